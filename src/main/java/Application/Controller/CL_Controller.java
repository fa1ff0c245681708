/*
 * Runs a system-tray front end that sends text prompts to a remote AI service, either on a
 * repeating timer or on demand, and shows each reply in a pop-up dialog. The constructor builds
 * the dialogs, the language radio items, the popup menu and the tray icon, then calls initialize.
 * initialize starts a timer thread that sends the profile text at once and then again after each
 * configured number of minutes. Each request runs on its own CL_AIThread: it picks a model from
 * the options dialog, gets the reply through AI, trims it, and shows either the reply or the
 * options dialog when the ESREF parameter is empty. The shared m_isAlive flag links these threads:
 * the timer loops while it is true, aiApply(String) and reset clear it, and an AI thread that
 * finishes while it is false starts a fresh timer.
 */
package Application.Controller;

import Application.CL_Application;
import Application.Model.CL_Languages;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;
import Application.View.CL_MouseAdapter;

import Constants.CL_Constants;

import Dialogs.CL_IADisplayDialog;
import Dialogs.CL_IAProfilDialog;

import Help.CL_AboutDialog;

import IA.CL_AI;
import IA.CL_AITXTDialog;

import Upgrade.CL_AutomaticUpgradeThread;

import Util.CL_AWT;
import Util.CL_OptionPane;
import Util.CL_Path;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

//
// Controller : control the Model and the View
//
public class CL_Controller extends JFrame implements CL_Constants, ActionListener, ItemListener
{
	/* -----------------------------------------------------------
	  Constantes
	  ----------------------------------------------------------- */
	private static final long serialVersionUID = 1756013282490261187L;

	/* -----------------------------------------------------------
	  Properties
	  ----------------------------------------------------------- */
	final Image icon = Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/iacompanion.gif");
	/**
	 * Tray icon built in the constructor from the icon image; the popup menu reaches it only
	 * through the CL_MouseAdapter attached there.
	 */
	public TrayIcon m_trayIcon = null;
	public CL_AboutDialog m_dlgAbout = null;
	public CL_AITXTDialog m_AITXTDlg = null;
	public CL_IAProfilDialog m_AIProfilDlg = null;
	public CL_IADisplayDialog m_dlgAIDisplayDlg = null;
	/**
	 * One radio item per language code; the constructor pre-selects only the one matching the
	 * session language and puts all fifteen in a single ButtonGroup.
	 */
	public JRadioButtonMenuItem m_mnuItemFrench = null;
	public JRadioButtonMenuItem m_mnuItemEnglish = null;
	public JRadioButtonMenuItem m_mnuItemGerman = null;
	public JRadioButtonMenuItem m_mnuItemItalien = null;
	public JRadioButtonMenuItem m_mnuItemNeerlandais = null;
	public JRadioButtonMenuItem m_mnuItemEspagnol = null;
	public JRadioButtonMenuItem m_mnuItemPortugais = null;
	public JRadioButtonMenuItem m_mnuItemPolonais = null;
	public JRadioButtonMenuItem m_mnuItemArabe = null;
	public JRadioButtonMenuItem m_mnuItemChinois = null;
	public JRadioButtonMenuItem m_mnuItemJaponais = null;
	public JRadioButtonMenuItem m_mnuItemGrec = null;
	public JRadioButtonMenuItem m_mnuItemRusse = null;
	public JRadioButtonMenuItem m_mnuItemSuedois = null;
	public JRadioButtonMenuItem m_mnuItemCoreen = null;
	public JMenuItem m_mnuItemAskAI = null;
	public JMenuItem m_mnuItemAIProfil = null;
	public JMenu m_mnuItemFormat = null;
	public JMenu m_mnuItemLang = null;
	public JMenuItem m_mnuItemExit = null;
	public JMenuItem m_mnuItemHelp = null;
	public JMenuItem m_mnuItemAbout = null;
	public JMenuItem m_mnuItemEuropeSoftwares = null;
	public JMenuItem m_mnuItemLastVersion = null;
	/**
	 * Run flag shared by the execute timer, the display timers and every CL_AIThread; each of them
	 * reads it from its own thread.
	 */
	private Boolean m_isAlive = false;
	/**
	 * Undecorated modal "AI ..." waiting dialog; every CL_AIThread hides it at the end of its run,
	 * whatever model branch was taken.
	 */
	private JDialog m_dlg = null;

	/* -----------------------------------------------------------
	  Constructor
	  ----------------------------------------------------------- */
	public CL_Controller()
	{
		// Initialize the controller sub-objects
		this.setFont(FONT_ARIAL_PLAIN_13);

		// The frame icon uses the splash image, a different image from the one on the tray icon.
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		// The profile dialog supplies the prompt for timed runs, the beep, execute-time and
		// display-time settings, and the options dialog that picks the model.
		this.m_AIProfilDlg = new CL_IAProfilDialog(this);

		this.m_AITXTDlg = new CL_AITXTDialog(this);

		this.m_dlgAIDisplayDlg = new CL_IADisplayDialog();

		this.m_dlgAbout = new CL_AboutDialog();

		// Create waiting dialog ("AI ...")
		this.m_dlg = new JDialog();
		this.m_dlg.setUndecorated(true);
		// Being modal, a setVisible(true) on this dialog blocks its caller until the dialog is
		// hidden again, which happens at the end of a CL_AIThread run.
		this.m_dlg.setModal(true);
		this.m_dlg.getContentPane().add(CL_AWT.createLabel(FONT_ARIAL_BOLD_48, Color.BLACK, 100, 50, 0, "AI ..."));
		this.m_dlg.setResizable(false);
		// pack sizes the dialog to the single label, since it is not resizable.
		this.m_dlg.pack();

		// Create all radio menu item
		this.m_mnuItemGerman = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("DEU").getCountry(), CL_Application.m_sLang.equals("DEU") ? true : false);
		// The label text comes from CL_Languages for the code, and the boolean selects the item
		// only when it matches the session language; for example, with m_sLang "ESP" only the
		// Spanish item starts selected.
		this.m_mnuItemEnglish = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("GBR").getCountry(), CL_Application.m_sLang.equals("GBR") ? true : false);
		this.m_mnuItemEspagnol = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("ESP").getCountry(), CL_Application.m_sLang.equals("ESP") ? true : false);
		this.m_mnuItemFrench = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("FRA").getCountry(), CL_Application.m_sLang.equals("FRA") ? true : false);
		this.m_mnuItemItalien = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("ITA").getCountry(), CL_Application.m_sLang.equals("ITA") ? true : false);
		this.m_mnuItemNeerlandais = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("NEE").getCountry(), CL_Application.m_sLang.equals("NEE") ? true : false);
		this.m_mnuItemPolonais = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("POL").getCountry(), CL_Application.m_sLang.equals("POL") ? true : false);
		this.m_mnuItemPortugais = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("POR").getCountry(), CL_Application.m_sLang.equals("POR") ? true : false);
		this.m_mnuItemArabe = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("ARA").getCountry(), CL_Application.m_sLang.equals("ARA") ? true : false);
		this.m_mnuItemChinois = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("CHI").getCountry(), CL_Application.m_sLang.equals("CHI") ? true : false);
		this.m_mnuItemJaponais = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("JAP").getCountry(), CL_Application.m_sLang.equals("JAP") ? true : false);
		this.m_mnuItemGrec = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("GRE").getCountry(), CL_Application.m_sLang.equals("GRE") ? true : false);
		this.m_mnuItemRusse = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("RUS").getCountry(), CL_Application.m_sLang.equals("RUS") ? true : false);
		this.m_mnuItemSuedois = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("SUE").getCountry(), CL_Application.m_sLang.equals("SUE") ? true : false);
		this.m_mnuItemCoreen = CL_AWT.createRadioButtonMenuItem(this, CL_Languages.selectByCode("COR").getCountry(), CL_Application.m_sLang.equals("COR") ? true : false);

		// Add all radio menu item on the menu
		this.m_mnuItemLang = CL_AWT.createMenu(CL_Translations.translateByID(2, CL_Application.m_sLang));
		// The menu title is translation 2 in the session language, and the items are added in the
		// same order they were created.
		this.m_mnuItemLang.add(this.m_mnuItemGerman);
		this.m_mnuItemLang.add(this.m_mnuItemEnglish);
		this.m_mnuItemLang.add(this.m_mnuItemEspagnol);
		this.m_mnuItemLang.add(this.m_mnuItemFrench);
		this.m_mnuItemLang.add(this.m_mnuItemItalien);
		this.m_mnuItemLang.add(this.m_mnuItemNeerlandais);
		this.m_mnuItemLang.add(this.m_mnuItemPolonais);
		this.m_mnuItemLang.add(this.m_mnuItemPortugais);
		this.m_mnuItemLang.add(this.m_mnuItemArabe);
		this.m_mnuItemLang.add(this.m_mnuItemChinois);
		this.m_mnuItemLang.add(this.m_mnuItemJaponais);
		this.m_mnuItemLang.add(this.m_mnuItemGrec);
		this.m_mnuItemLang.add(this.m_mnuItemRusse);
		this.m_mnuItemLang.add(this.m_mnuItemSuedois);
		this.m_mnuItemLang.add(this.m_mnuItemCoreen);

		// Add all radio menu items on a button group
		ButtonGroup buttonGroup = new ButtonGroup();
		// The ButtonGroup keeps at most one item selected, so choosing a language deselects the
		// previous one; itemStateChanged acts only on the selection event.
		buttonGroup.add(this.m_mnuItemGerman);
		buttonGroup.add(this.m_mnuItemEnglish);
		buttonGroup.add(this.m_mnuItemEspagnol);
		buttonGroup.add(this.m_mnuItemFrench);
		buttonGroup.add(this.m_mnuItemItalien);
		buttonGroup.add(this.m_mnuItemNeerlandais);
		buttonGroup.add(this.m_mnuItemPolonais);
		buttonGroup.add(this.m_mnuItemPortugais);
		buttonGroup.add(this.m_mnuItemArabe);
		buttonGroup.add(this.m_mnuItemChinois);
		buttonGroup.add(this.m_mnuItemJaponais);
		buttonGroup.add(this.m_mnuItemGrec);
		buttonGroup.add(this.m_mnuItemRusse);
		buttonGroup.add(this.m_mnuItemSuedois);
		buttonGroup.add(this.m_mnuItemCoreen);

		// Create icon menu item
		this.m_mnuItemExit = CL_AWT.createMenuItem(this, CL_Translations.translateByID(1, CL_Application.m_sLang));
		this.m_mnuItemHelp = CL_AWT.createMenuItem(this, CL_Translations.translateByID(3, CL_Application.m_sLang));
		this.m_mnuItemAbout = CL_AWT.createMenuItem(this, CL_Translations.translateByID(5, CL_Application.m_sLang));
		// This item uses a fixed web address as its label rather than a translated text.
		this.m_mnuItemEuropeSoftwares = CL_AWT.createMenuItem(this, "https://www.vendor-site.example/");
		this.m_mnuItemLastVersion = CL_AWT.createMenuItem(this, CL_Translations.translateByID(24, CL_Application.m_sLang));
		this.m_mnuItemAIProfil = CL_AWT.createMenuItem(this, CL_Translations.translateByID(12, CL_Application.m_sLang));
		this.m_mnuItemAskAI = CL_AWT.createMenuItemB(this, CL_Translations.translateByID(13, CL_Application.m_sLang));

		// Create pop of the component menu item
		final JPopupMenu popup = new JPopupMenu();
		// The popup puts the ask item first, followed by profile, help, language, about, version
		// check, web site and exit, with separators between the groups.
		popup.add(this.m_mnuItemAskAI);
		popup.addSeparator();
		popup.add(this.m_mnuItemAIProfil);
		popup.addSeparator();
		popup.add(this.m_mnuItemHelp);
		popup.add(this.m_mnuItemLang);
		popup.add(this.m_mnuItemAbout);
		popup.addSeparator();
		popup.add(this.m_mnuItemLastVersion);
		popup.addSeparator();
		popup.add(this.m_mnuItemEuropeSoftwares);
		popup.addSeparator();
		popup.add(this.m_mnuItemExit);

		// Create trayIcon, link it with the menu and add it to the Window System
		m_trayIcon = new TrayIcon(icon, "", null);
		// Auto-size scales the image to whatever icon size the system tray uses.
		m_trayIcon.setImageAutoSize(true);
		m_trayIcon.addMouseListener(new CL_MouseAdapter(this, popup));

		try
		{
			// An AWTException from adding the icon is swallowed, so the application keeps running
			// with no tray icon and no way to open the popup.
			SystemTray.getSystemTray().add(m_trayIcon);
		}
		catch (AWTException e) { }

		// Because initialize is called here, the first AI request is sent as soon as the
		// controller is built, before the user has done anything.
		initialize();
	}

	/**
	 * Each call starts a new CL_ThreadExecuteTimer. Besides the constructor, CL_AIThread calls it
	 * when it finishes and finds m_isAlive false.
	 */
	public void initialize()
	{
		// Create a timer that execute AI every * min
		new CL_ThreadExecuteTimer().start();
	}

	/* -----------------------------------------------------------
	  Methods
	  ----------------------------------------------------------- */
    public void iconDoubleClick()
    {
    	// Display ASK AI dialog
		this.m_AITXTDlg.setLocationRelativeTo(null);
		// setLocationRelativeTo(null) centres the ask dialog on the screen, just as the Ask AI
		// menu item does.
		this.m_AITXTDlg.setVisible(true);
    }

    /**
     * Dispatches by comparing the event source with each stored menu item by reference; a source
     * that matches none of them is ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
    	// Exit from application
    	if (e.getSource() == m_mnuItemExit)
    	{
    		// Ends the JVM at once with status 0; no dialog or thread is shut down first.
    		System.exit(0);
    	}
    	// Display Help dialog (online Help)
    	else if (e.getSource() == m_mnuItemHelp)
    	{
    		// When the desktop cannot browse, nothing happens and the user sees no message. The
    		// help query carries the session language code, and any IO or URI error is only
    		// printed to standard error.
    		if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
    		{
				try
				{
					Desktop.getDesktop().browse(new URI("https://help.vendor-site.example/default.aspx?SOFTWARE=IC0&LANGUAGE=" + CL_Application.m_sLang));
				}
				catch (IOException e1) { e1.printStackTrace(); } catch (URISyntaxException e1) { e1.printStackTrace(); }
    		}
    	}
    	// Display the vendor Web site
    	else if (e.getSource() == m_mnuItemEuropeSoftwares)
    	{
    		// Same flow as the help item: browse only when supported, send the session language as
    		// a query parameter, and print any error.
    		if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
    		{
				try
				{
					Desktop.getDesktop().browse(new URI("https://www.vendor-site.example/default.aspx?LANGUAGE=" + CL_Application.m_sLang));
				}
				catch (IOException e1) { e1.printStackTrace(); } catch (URISyntaxException e1) { e1.printStackTrace(); }
    		}
    	}
    	// About (display about dialog)
    	else if (e.getSource() == m_mnuItemAbout)
    	{
    		// The about dialog is re-centred on every opening.
    		this.m_dlgAbout.setLocationRelativeTo(null);
    		this.m_dlgAbout.setVisible(true);
    	}
    	// Check if a new version exists
    	else if (e.getSource() == m_mnuItemLastVersion)
    	{
    		// A CL_AutomaticUpgradeThread is constructed with false, and the reference is not
    		// kept.
    		new CL_AutomaticUpgradeThread(false);
    	}
    	// Ask AI (display the dialog to ask AI a question)
    	else if (e.getSource() == m_mnuItemAskAI)
    	{
    		this.m_AITXTDlg.setLocationRelativeTo(null);
    		this.m_AITXTDlg.setVisible(true);
    	}
    	// AI Profil (display the dialog to define all AI parameters)
    	else if (e.getSource() == m_mnuItemAIProfil)
    	{
    		// The profile dialog is re-centred on every opening.
    		this.m_AIProfilDlg.setLocationRelativeTo(null);
    		this.m_AIProfilDlg.setVisible(true);
    	}
    }

    /**
     * Stores the chosen language in the parameters and tells the user with message 4; the session
     * language m_sLang itself is not changed here.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
    	// Only SELECTED events are handled, so the DESELECTED event for the previously chosen
    	// radio item does nothing.
    	if (e.getStateChange() == ItemEvent.SELECTED)
    	{
    		if (e.getSource() == m_mnuItemFrench)
    		{
    			// Saves "FRA" under the "LANG" key. Message 4 is translated with the current
    			// m_sLang, so it appears in the old language, not the one just chosen; the other
    			// branches do the same with their own codes.
    			CL_Parameters.set("LANG", "FRA");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemEnglish)
    		{
    			CL_Parameters.set("LANG", "GBR");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemGerman)
    		{
    			CL_Parameters.set("LANG", "DEU");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemItalien)
    		{
    			CL_Parameters.set("LANG", "ITA");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemNeerlandais)
    		{
    			CL_Parameters.set("LANG", "NEE");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemPortugais)
    		{
    			CL_Parameters.set("LANG", "POR");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemEspagnol)
    		{
    			CL_Parameters.set("LANG", "ESP");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemPolonais)
    		{
    			CL_Parameters.set("LANG", "POL");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemArabe)
    		{
    			CL_Parameters.set("LANG", "ARA");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemChinois)
    		{
    			CL_Parameters.set("LANG", "CHI");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemJaponais)
    		{
    			CL_Parameters.set("LANG", "JAP");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemGrec)
    		{
    			CL_Parameters.set("LANG", "GRE");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemRusse)
    		{
    			CL_Parameters.set("LANG", "RUS");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemSuedois)
    		{
    			CL_Parameters.set("LANG", "SUE");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    		else if (e.getSource() == m_mnuItemCoreen)
    		{
    			CL_Parameters.set("LANG", "COR");
        		CL_OptionPane.showMessageDialog(CL_Application.m_controller, CL_AWT.createLabel(CL_Translations.translateByID(4, CL_Application.m_sLang)), "IACompanion", JOptionPane.INFORMATION_MESSAGE);
    		}
    	}
    }

    /**
     * Execute AI
     *
     * @param _sAI instruction sent to the AI
     */
	public void aiApply(String _sAI)
	{
		// Stop thread
		this.m_isAlive = false;

		// Execute AI in a separate thread
		new CL_AIThread(_sAI).start();
	}

    /**
     * Execute AI
     */
	public void aiApply()
	{
		// Execute AI in a separate thread with the profile text
		new CL_AIThread(this.m_AIProfilDlg.getText()).start();
	}

	/**
	 * Class managing a thread to execute AI
	 */
	class CL_AIThread extends Thread
	{
	   /**
	    * Prompt fixed when the thread is built, so editing the profile text later does not change
	    * a request already running.
	    */
	   private String m_sAI = null;

	   /**
	    * aiApply(String) passes the user's question here, and aiApply() passes the profile
	    * dialog's current text.
	    */
	   public CL_AIThread(String _sAI)
	   {
		   // Set object properties
		   this.m_sAI = _sAI;
	   }
	   
	   /**
	    * Tests the model flags of the options dialog in a fixed order, and the first true one
	    * wins. If none is true, no request is sent, but the waiting dialog is still hidden and the
	    * beep, display and restart steps still run.
	    */
	   @Override
	   public void run()
	   {
			// Exectute AI DeepSeek
			if (m_AIProfilDlg.getAIOptionsDialog().isDeepSeekChat())
			{
	    		// AI returns either the non-empty response text or "NO_RESPONSE_IA", so this
	    		// branch always passes some text to the display dialog, including that marker when
	    		// there is no reply.
	    		String sAI = AI("DEEPSEEK_CHAT", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    			if (!sAI.equals(""))
	    			{
	    		    	// A reply wrapped in HTML is cut down to the inner part of its body; any
	    		    	// other reply is shown as it came back.
	    		    	if (sAI.contains("<body>"))
	    		    	{
	    			        // The start index is just past "<body>". For example, with
	    			        // "<html><body>Hi</body></html>", "<body>" is at 6, so the start is
	    			        // 12; "</body>" is at 14, which gives "Hi".
	    			        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    			        m_dlgAIDisplayDlg.setText(sAI);
	    		    	}
	    		    	else m_dlgAIDisplayDlg.setText(sAI);
	    			}
	    		}
			}
			// Exectute AI DeepSeek
			else if (m_AIProfilDlg.getAIOptionsDialog().isDeepSeekReasoner())
			{
	    		// Same handling as the branch above, with a different model identifier string
	    		// passed to AI.
	    		String sAI = AI("DEEPSEEK_REASONER", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    			if (!sAI.equals(""))
	    			{
	    		    	if (sAI.contains("<body>"))
	    		    	{
	    			        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    			        m_dlgAIDisplayDlg.setText(sAI);
	    		    	}
	    		    	else m_dlgAIDisplayDlg.setText(sAI);
	    			}
	    		}
			}
			// Execute AI OpenAI GPTx Turbo
			else if (m_AIProfilDlg.getAIOptionsDialog().isOpenAIGPTXTURBO())
			{
	    		// Same body extraction, but the reply is only checked once for emptiness before
	    		// trimming.
	    		String sAI = AI("OPENAI_GPTXTURBO", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    	    	if (sAI.contains("<body>"))
	    	    	{
	    		        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    		        m_dlgAIDisplayDlg.setText(sAI);
	    	    	}
	    	    	else m_dlgAIDisplayDlg.setText(sAI);
	    		}
			}
			// Exectute AI OpenAI GPTx
			else if (m_AIProfilDlg.getAIOptionsDialog().isOpenAIGPTX())
			{
	    		// Same handling again, with the OPENAI_GPTX identifier.
	    		String sAI = AI("OPENAI_GPTX", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    			if (!sAI.equals(""))
	    			{
	    		    	if (sAI.contains("<body>"))
	    		    	{
	    			        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    			        m_dlgAIDisplayDlg.setText(sAI);
	    		    	}
	    		    	else m_dlgAIDisplayDlg.setText(sAI);
	    			}
	    		}
			}
			// Execute AI OpenAI OmXMini
			else if (m_AIProfilDlg.getAIOptionsDialog().isOpenAIOXMINI())
			{
	    		// Same single-check flow as the branch before, with the OPENAI_OXMINI identifier.
	    		String sAI = AI("OPENAI_OXMINI", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    	    	if (sAI.contains("<body>"))
	    	    	{
	    		        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    		        m_dlgAIDisplayDlg.setText(sAI);
	    	    	}
	    	    	else m_dlgAIDisplayDlg.setText(sAI);
	    		}
			} 
			// Execute AI OpenAI Om
			else if (m_AIProfilDlg.getAIOptionsDialog().isOpenAIOX())
			{
	    		// Same flow, with the OPENAI_OX identifier.
	    		String sAI = AI("OPENAI_OX", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    	    	if (sAI.contains("<body>"))
	    	    	{
	    		        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    		        m_dlgAIDisplayDlg.setText(sAI);
	    	    	}
	    	    	else m_dlgAIDisplayDlg.setText(sAI);
	    		}
			}
			// Execute AI OpenAI Om Pro
			else if (m_AIProfilDlg.getAIOptionsDialog().isOpenAIOXPRO())
			{
	    		// Same flow, with the OPENAI_OXPRO identifier.
	    		String sAI = AI("OPENAI_OXPRO", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
	    	    	if (sAI.contains("<body>"))
	    	    	{
	    		        sAI = sAI.substring(sAI.indexOf("<body>") + "<body>".length(), sAI.indexOf("</body>")); // Extract string from the HTML body
	    		        m_dlgAIDisplayDlg.setText(sAI);
	    	    	}
	    	    	else m_dlgAIDisplayDlg.setText(sAI);
	    		}
			} 
			// Execute AI OpenAI Dall-E2
			else if (m_AIProfilDlg.getAIOptionsDialog().isDallE2())
			{
	    		// Image models return either one of two error codes, which are replaced by red
	    		// HTML messages built from translations 68 and 69, or a reference that is cut down
	    		// to its image file name.
	    		String sAI = AI("OPENAI_DALLE2", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
		    		if (sAI.equals("ERROR_CREATING_IMAGE")) { sAI = "<font color='red' size='3'>" + CL_Translations.translateByID(68, CL_Application.m_sLang) + "</font><br/>"; }
		    		else if (sAI.equals("ERROR_INVALID_REQUEST")) { sAI = "<font color='red' size='3'>" + CL_Translations.translateByID(69, CL_Application.m_sLang) + "</font><br/>"; }
		    	    else
		    	    {
				    	// The cut starts one past the last "/img-", so it begins at "img-", and it
				    	// ends at the first "?" or at the end of the text. For example,
				    	// "a/b/img-x.png?s=1" becomes "img-x.png". "NO_RESPONSE_IA" contains
				    	// neither marker (-1 + 1 = 0, no "?"), so it passes through unchanged.
				    	sAI = sAI.substring(sAI.lastIndexOf("/img-") + 1, sAI.contains("?") ? sAI.indexOf("?") : sAI.length());
		    	    }

				    // Display the text generated
	    		    m_dlgAIDisplayDlg.setText(sAI);
	    		}
			}
			// Execute AI OpenAI Dall-E3
			else if (m_AIProfilDlg.getAIOptionsDialog().isDallE3())
			{
	    		// Same image handling as the branch above, with the OPENAI_DALLE3 identifier.
	    		String sAI = AI("OPENAI_DALLE3", this.m_sAI); // execute IA one-line

	    		// IA executed
	    		if (!sAI.equals(""))
	    		{
	    			// Check if a response is obtained
		    		if (sAI.equals("ERROR_CREATING_IMAGE")) { sAI = "<font color='red' size='3'>" + CL_Translations.translateByID(68, CL_Application.m_sLang) + "</font><br/>"; }
		    		else if (sAI.equals("ERROR_INVALID_REQUEST")) { sAI = "<font color='red' size='3'>" + CL_Translations.translateByID(69, CL_Application.m_sLang) + "</font><br/>"; }
		    	    else
		    	    {
				    	// Same file-name extraction as above: from "img-" up to the first "?", or
				    	// to the end of the text.
				    	sAI = sAI.substring(sAI.lastIndexOf("/img-") + 1, sAI.contains("?") ? sAI.indexOf("?") : sAI.length());
		    	    }

				    // Display the text generated
	    		    m_dlgAIDisplayDlg.setText(sAI);
	    		}
			}

			// Stop display of dialog "..."
			m_dlg.setVisible(false);

			// Is "beep" is set (emit a sound when the AI response is displayed)
			if (m_AIProfilDlg.isBeep()) Toolkit.getDefaultToolkit().beep();

			// Check if "Options AI" is correctly defined before displaying panel
			if (CL_Parameters.get("ESREF").equals(""))
			{
				// Display AI Options dialog
				m_AIProfilDlg.getAIOptionsDialog().setLocationRelativeTo(null);
				// When the ESREF parameter is empty, the options dialog opens instead of the
				// reply, so the text just set on the display dialog stays unseen for this run.
				m_AIProfilDlg.getAIOptionsDialog().setVisible(true);
			}
			else
			{
				// Display the AI Display dialog
				m_dlgAIDisplayDlg.setDialogVisible();

				// Create a timer that cause to hide the AI response
				if (m_AIProfilDlg.getDisplayTime() != 999) new CL_ThreadDisplayTimer().start();
			}

			// Restart thread
			if (!m_isAlive)
			{
				// Runs only when aiApply(String) or reset cleared the flag during this request.
				// The new timer sets the flag again and at once sends another request with the
				// profile text, before its first wait.
				initialize();
			}
	   }
	}
	
    /**
     * Execute AI
     *
     * @param _sAI identification of the AI
     * @param _sInstruction text of the instruction
     *
     * @return the AI text generated (result)
     */
	private String AI(String _sAI, String _sInstruction)
	{
		// Create the AI object
		CL_AI ai = new CL_AI();

		// Send the line of code to AI (instruction on one line)
		String sTextFormatProperty = "HTML";
		// Tabs, carriage returns and newlines become spaces, and the format is appended. For
		// example, "Hi\nthere" is sent as "Hi there (HTML)", with the ESREF value taken from the
		// options dialog.
		ai.AIonLine("POST", _sAI, sTextFormatProperty, m_AIProfilDlg.getAIOptionsDialog().getESREF(), _sInstruction.replace("\n", " ").replace("\t", " ").replace("\r", " ") + " (" + sTextFormatProperty + ")");

		// Check if the command line is executed
	    if (!ai.getResponseText().equals(""))
	    {
	    	// On a reply, the options dialog's counter shows the count and the days left over 90;
	    	// for example, 12 and 30 give "12 (30/90)".
	    	this.m_AIProfilDlg.getAIOptionsDialog().setCount(ai.getCount() + " (" + ai.getDaysLeft() + "/90)");

	    	// The raw response is returned untouched; CL_AIThread does the HTML or image-name
	    	// trimming.
	    	return ai.getResponseText();
	    }

		// Free this object
		ai = null;

		// Messages error
		return "NO_RESPONSE_IA"; // No response
	}

	/**
	 * Class managing a timer to execute AI
	 */
	class CL_ThreadExecuteTimer extends Thread implements Runnable
	{
	    /* -----------------------------------------------------------
	      Methods
	      ----------------------------------------------------------- */
		@Override
		public void run()
		{
    		// The flag is set at thread start, which re-arms the loop even if it was cleared just
    		// before this timer began.
    		m_isAlive = true;

			// Each pass sends one request and then waits; clearing the flag ends the loop after
			// the current wait step.
			while (m_isAlive)
			{
	    		// aiApply() starts a CL_AIThread and returns at once, so each wait is measured
	    		// from when the request is sent, not from when the reply arrives.
	    		if (m_isAlive) aiApply();

	    		// Sleep for the execute time (minutes), one second at a time
	    		for (int i = 0 ; i < (m_AIProfilDlg.getExecuteTime() * 60) && m_isAlive ; i++)
	    		{
	    			// Sleeping one second at a time lets a cleared flag stop the wait within about
	    			// a second. The limit is re-read on every step: an execute time of 5 gives 300
	    			// steps, and 0 skips the wait, so requests are sent back to back.
	    			try { Thread.sleep(1 * 1000); } catch (Exception e) { }
	    		}
			}
		}
	}

	/**
	 * Class managing a timer to display the AI text generated
	 */
	class CL_ThreadDisplayTimer extends Thread implements Runnable
	{
	    /* -----------------------------------------------------------
	      Methods
	      ----------------------------------------------------------- */
		@Override
		public void run()
		{
			// If the flag is already false when this timer starts, it does nothing and the reply
			// dialog stays on screen.
			if (m_isAlive)
			{
	    		// Sleep for the display time (seconds), one second at a time
	    		for (int i = 0 ; i < m_AIProfilDlg.getDisplayTime() && m_isAlive ; i++)
	    		{
	    			// A display time of 10 gives up to ten one-second sleeps. Clearing the flag
	    			// cuts the wait short, and the dialog is then hidden at once.
	    			try { Thread.sleep(1 * 1000); } catch (Exception e) { }
	    		}
	
	    		// Hides the reply once the display time has run out or the run flag has been
	    		// cleared.
	    		m_dlgAIDisplayDlg.setDialogUnvisible();
			}
		}
	}

	/**
	 * Clearing the flag stops the execute timer within about a second and makes running display
	 * timers hide their dialog early. The next CL_AIThread to finish will start a new timer.
	 */
	public void reset()
	{
		m_isAlive = false;
	}

	/* -----------------------------------------------------------
	  Accessors
	  ----------------------------------------------------------- */
	public CL_IAProfilDialog getAIProfilDialog() { return this.m_AIProfilDlg; } 
	/**
	 * Returns the ask dialog created in the constructor; it is the same instance every time.
	 */
	public CL_AITXTDialog getAITXTDialog() { return this.m_AITXTDlg; } 
}
