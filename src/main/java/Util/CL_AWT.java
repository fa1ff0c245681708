/*
 * Static factories that build Swing labels, fields, combos, buttons, check boxes and menu items.
 * Each one sets the given font, colour, preferred size and, where asked, an icon, and wires the
 * given listener. Each factory reads the current language code and sets right-to-left orientation
 * when it is ARA, so orientation is fixed at the moment the component is built. The short
 * factories near the end fix common defaults (Arial 13, black, set widths and heights) and
 * delegate to the general ones. The dialog and frame overloads cast their window to
 * ActionListener, so that window must implement it.
 */
package Util;

import Application.CL_Application;

import Constants.CL_Constants;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.ParseException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.text.MaskFormatter;

public class CL_AWT implements CL_Constants {
	
	// Label
	public static JLabel createLabel( Font _f , Color _c , int _w , int _h , int _sc , String _s ) {
		// _sc is the horizontal alignment handed to JLabel; for example, the About dialog passes
		// 0, which is SwingConstants.CENTER.
		JLabel lbl = new JLabel(_s,_sc);
		lbl.setFont(_f);
		lbl.setForeground(_c);
		// Only the preferred size is fixed; minimum and maximum are left to the component and the
		// layout manager.
		lbl.setPreferredSize(new Dimension(_w,_h));
		// m_sLang is read on every call, so it must not be null here, or equals would throw a
		// NullPointerException.
		if( CL_Application.m_sLang.equals("ARA") )
			lbl.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);			
		return lbl;
	}
	// Label
	public static JLabel createLabel( Font _f , Color _c , int _w , int _h , String _s ) {
		JLabel lbl = new JLabel(_s);
		lbl.setFont(_f);
		lbl.setForeground(_c);
		lbl.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			lbl.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);			
		return lbl;
	}
	
	
	// Combo Box
	public static JComboBox<String> createCombo( JDialog _d , Font _f , Color _c , int _w , int _h , boolean _isEditable  ) {
		JComboBox<String> combo = new JComboBox<String>();
		// A null dialog leaves the combo without a listener, and the fixed-size combo factories
		// below rely on this. Otherwise the cast throws a ClassCastException if the dialog does
		// not implement ActionListener.
		if( _d != null )
			combo.addActionListener((ActionListener) _d);
		combo.setFont(_f);
		combo.setForeground(_c);
		combo.setEditable(_isEditable);
		combo.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			combo.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return combo;
	}
	// Combo Box
	public static JComboBox<String> createCombo( JFrame _d , Font _f , Color _c , int _w , int _h , boolean _isEditable  ) {
		JComboBox<String> combo = new JComboBox<String>();
		if( _d != null )
			combo.addActionListener((ActionListener) _d);
		combo.setFont(_f);
		combo.setForeground(_c);
		combo.setEditable(_isEditable);
		combo.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			combo.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return combo;
	}
	
	
	// Text Field
	public static JTextField createTextField( Font _f , Color _c , int _w , int _h , String _s ) {
		JTextField txt = new JTextField(_s);
		txt.setFont(_f);
		txt.setForeground(_c);
		txt.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			txt.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return txt;
	}
	// Formatted Text Field
	public static JFormattedTextField createMaskedTextField( Font _f , Color _c , int _w , int _h , String _m ) {
		// If the mask pattern is invalid, the ParseException is swallowed and m stays null, so the
		// field is built without a mask.
		MaskFormatter m = null;
		try {
			m = new MaskFormatter(_m);
		}
		catch ( ParseException e ) {}
		JFormattedTextField ftxt = new JFormattedTextField(m);
		ftxt.setFont(_f);
		ftxt.setForeground(_c);
		ftxt.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			ftxt.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return ftxt;
	}
	
	
	// Password Field
	public static JPasswordField createPasswordField( Font _f , Color _c , int _w , int _h , String _s ) {
		JPasswordField ptxt = new JPasswordField(_s);
		// The echo character is forced to '*' whatever the look-and-feel default is.
		ptxt.setEchoChar('*');
		ptxt.setFont(_f);
		ptxt.setForeground(_c);
		ptxt.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			ptxt.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return ptxt;
	}
	
	
	// Buttons
	public static JButton createButton( JDialog _d, Font _f , Color _c , int _w , int _h , String _s, String _p ) {
		JButton btn = new JButton(_s);
		// The dialog receives the button's clicks in its actionPerformed; a dialog that is not an
		// ActionListener makes the cast throw.
		btn.addActionListener((ActionListener) _d);
		btn.setFont(_f);
		// A null colour or a null icon path keeps the look-and-feel default; the icon path is a
		// file path read by ImageIcon.
		if( _c != null )
			btn.setForeground(_c);
		if( _p != null )
			btn.setIcon(new ImageIcon(_p));
		btn.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			btn.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);			
		return btn;
	}
	// Buttons
	public static JButton createButton( JFrame _j , Font _f , Color _c , int _w , int _h , String _s, String _p ) {
		JButton btn = new JButton(_s);
		btn.addActionListener((ActionListener) _j);
		btn.setFont(_f);
		if( _c != null )
			btn.setForeground(_c);
		if( _p != null )
			btn.setIcon(new ImageIcon(_p));
		btn.setPreferredSize(new Dimension(_w,_h));
		if( CL_Application.m_sLang.equals("ARA") )
			btn.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);			
		return btn;
	}
	
	
	// Menu Items
	public static JCheckBoxMenuItem createCheckBoxMenuItem( Font _f, ItemListener _a, String _si, String _s, boolean _b ) {
		JCheckBoxMenuItem item = new JCheckBoxMenuItem(_s);
		// The state is set before the listener is added, so building the item fires no item event
		// for its initial value.
		item.setState(_b);
		item.addItemListener(_a);
		item.setFont(_f);
		if( _si != null )
		item.setIcon(new ImageIcon(_si));
		if( CL_Application.m_sLang.equals("ARA") )
			item.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return item;
	}
	
	
	// Menu Items
	public static JRadioButtonMenuItem createRadioButtonMenuItem( Font _f, ItemListener _a, String _si, String _s, boolean _b ) {
		// The selection is passed to the constructor before any listener is added, so the starting
		// state fires no event.
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(_s,_b);
		if( _a != null )
			item.addItemListener(_a);
		item.setFont(_f);
		if( _si != null )
		item.setIcon(new ImageIcon(_si));
		if( CL_Application.m_sLang.equals("ARA") )
			item.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return item;
	}
	
	
	// Check Box
	public static JCheckBox createCheckBox( Font _f, ActionListener _a, String _s, boolean _b ) {
		JCheckBox item = new JCheckBox(_s,_b);
		// The initial state comes from the constructor before the listener is added, so it fires
		// no event. createCheckBox(String) passes null here, which Swing ignores, leaving the box
		// without a listener.
		item.addActionListener(_a);
		item.setFont(_f);
		if( CL_Application.m_sLang.equals("ARA") )
			item.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return item;
	}
	
	
	// Radio Button
	public static JRadioButton createRadioButton( Font _f, ActionListener _a, String _s, boolean _b ) {
		JRadioButton item = new JRadioButton(_s,_b);
		if( _a != null )
			item.addActionListener(_a);
		item.setFont(_f);
		if( CL_Application.m_sLang.equals("ARA") )
			item.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return item;
	}


	// Label
	public static JLabel createLabel( String _s ) {
		return createLabel(FONT_ARIAL_PLAIN_13, _s);
	}
	// Label (bold)
	public static JLabel createLabelB( String _s ) {
		return createLabel(FONT_ARIAL_BOLD_13, _s);
	}
	/**
	 * Private helper for the plain and bold one-argument labels. Unlike the public label
	 * factories, it sets no colour and no preferred size, so the label keeps its natural size.
	 */
	private static JLabel createLabel( Font _f , String _s ) {
		JLabel lbl = new JLabel(_s);
		lbl.setFont(_f);
		if( CL_Application.m_sLang.equals("ARA") )
			lbl.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return lbl;
	}
	// Label 120
	public static JLabel createLabel120( String _s ) {
		// A 120 by 25 black label that goes through the general factory, so the ARA check runs
		// there.
		return createLabel(FONT_ARIAL_PLAIN_13, Color.BLACK, 120, 25, _s);
	}


	// Text Field 300
	public static JTextField createTextField300() {
		// An empty black Arial 13 field, 300 by 25.
		return createTextField(FONT_ARIAL_PLAIN_13, Color.BLACK, 300, 25, "");
	}
	// Text Field 500x32
	public static JTextField createTextField500x32() {
		return createTextField(FONT_ARIAL_PLAIN_13, Color.BLACK, 500, 32, "");
	}


	// Combo Box 100
	public static JComboBox<String> createCombo100() {
		// The cast to JDialog is needed because a bare null would match both the JDialog and the
		// JFrame overloads and would not compile; the null also leaves the combo without a
		// listener.
		return createCombo((JDialog) null, FONT_ARIAL_PLAIN_13, Color.BLACK, 100, 25, false);
	}
	// Combo Box 120
	public static JComboBox<String> createCombo120() {
		return createCombo((JDialog) null, FONT_ARIAL_PLAIN_13, Color.BLACK, 120, 25, false);
	}


	// Check Box
	public static JCheckBox createCheckBox( String _s ) {
		return createCheckBox(FONT_ARIAL_PLAIN_13, null, _s, false);
	}


	// Buttons
	public static JButton createButton32x32( JDialog _d , String _s ) {
		// Colour and icon are null, so the button keeps the default foreground and has no icon; at
		// 32 by 32 there is room for only a very short text.
		return createButton(_d, FONT_ARIAL_PLAIN_13, null, 32, 32, _s, null);
	}
	// Buttons
	public static JButton createButton120( JDialog _d , String _s ) {
		return createButton(_d, FONT_ARIAL_PLAIN_13, null, 120, 30, _s, null);
	}


	// Menu
	public static JMenu createMenu( String _s ) {
		JMenu menu = new JMenu(_s);
		menu.setFont(FONT_ARIAL_PLAIN_13);
		if( CL_Application.m_sLang.equals("ARA") )
			menu.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return menu;
	}
	// Menu Items
	public static JMenuItem createMenuItem( ActionListener _a , String _s ) {
		return createMenuItem(_a, FONT_ARIAL_PLAIN_13, _s);
	}
	// Menu Items (bold)
	public static JMenuItem createMenuItemB( ActionListener _a , String _s ) {
		return createMenuItem(_a, FONT_ARIAL_BOLD_13, _s);
	}
	/**
	 * Shared by createMenuItem and createMenuItemB, which differ only in the font they pass.
	 */
	private static JMenuItem createMenuItem( ActionListener _a , Font _f , String _s ) {
		JMenuItem item = new JMenuItem(_s);
		item.addActionListener(_a);
		item.setFont(_f);
		if( CL_Application.m_sLang.equals("ARA") )
			item.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return item;
	}
	// Radio Menu Items
	public static JRadioButtonMenuItem createRadioButtonMenuItem( ItemListener _a , String _s , boolean _b ) {
		// No icon, Arial 13; a null listener is skipped by the general factory.
		return createRadioButtonMenuItem(FONT_ARIAL_PLAIN_13, _a, null, _s, _b);
	}

}
