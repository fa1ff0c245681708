package Util;

import Application.CL_Application;

import Constants.CL_Constants;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

public class CL_AWT implements CL_Constants {

	// Label
	public static JLabel createLabel( String _s ) {
		return createLabel(FONT_ARIAL_PLAIN_13, _s);
	}
	// Label (bold)
	public static JLabel createLabelB( String _s ) {
		return createLabel(FONT_ARIAL_BOLD_13, _s);
	}
	private static JLabel createLabel( Font _f , String _s ) {
		JLabel lbl = new JLabel(_s);
		lbl.setFont(_f);
		if( CL_Application.m_sLang.equals("ARA") )
			lbl.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		return lbl;
	}
	// Label 120
	public static JLabel createLabel120( String _s ) {
		return CL_AWT2.createLabel(FONT_ARIAL_PLAIN_13, Color.BLACK, 120, 25, _s);
	}


	// Text Field 300
	public static JTextField createTextField300() {
		return CL_AWT2.createTextField(FONT_ARIAL_PLAIN_13, Color.BLACK, 300, 25, "");
	}
	// Text Field 500x32
	public static JTextField createTextField500x32() {
		return CL_AWT2.createTextField(FONT_ARIAL_PLAIN_13, Color.BLACK, 500, 32, "");
	}


	// Combo Box 100
	public static JComboBox<String> createCombo100() {
		return CL_AWT2.createCombo((JDialog) null, FONT_ARIAL_PLAIN_13, Color.BLACK, 100, 25, false);
	}
	// Combo Box 120
	public static JComboBox<String> createCombo120() {
		return CL_AWT2.createCombo((JDialog) null, FONT_ARIAL_PLAIN_13, Color.BLACK, 120, 25, false);
	}


	// Check Box
	public static JCheckBox createCheckBox( String _s ) {
		return CL_AWT2.createCheckBox(FONT_ARIAL_PLAIN_13, null, _s, false);
	}


	// Buttons
	public static JButton createButton32x32( JDialog _d , String _s ) {
		return CL_AWT2.createButton(_d, FONT_ARIAL_PLAIN_13, null, 32, 32, _s, null);
	}
	// Buttons
	public static JButton createButton120( JDialog _d , String _s ) {
		return CL_AWT2.createButton(_d, FONT_ARIAL_PLAIN_13, null, 120, 30, _s, null);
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
		return CL_AWT2.createRadioButtonMenuItem(FONT_ARIAL_PLAIN_13, _a, null, _s, _b);
	}

}
