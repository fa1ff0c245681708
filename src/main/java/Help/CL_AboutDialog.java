/*
 * Builds a fixed-size About window. The logo image sits on the west side. A centred grid holds the
 * software name, its version and a link label. The title is translated into the current language.
 * The window is built hidden, so callers must show it with setVisible.
 */
package Help;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_LinkLabel;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Boîte "À propos" : nom et version du logiciel, site de l'éditeur
 */
public class CL_AboutDialog extends JDialog implements CL_Constants {

	private static final long serialVersionUID = -3212907335457946046L;

	public CL_AboutDialog() {

		super();

		this.setFont(FONT_ARIAL_PLAIN_13);
		// The title is translation number 5, looked up once in the language in force when the
		// dialog is built.
		this.setTitle(CL_Translations.translateByID(5, CL_Application.m_sLang));
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		// Panel (logo)
		this.getContentPane().add(new JLabel(new ImageIcon(CL_Path.getDefault() + "Images/iaassistant.gif")), BorderLayout.WEST);

		// Panel (software, version, publisher's site)
		JPanel pnlCenter = new JPanel();
		pnlCenter.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// Only gridy changes from one row to the next, so the three items stack in a single column
		// with a 3-pixel margin all round.
		c.insets = new Insets(3, 3, 3, 3);
		c.gridx = 0;
		c.gridy = 0;
		pnlCenter.add(CL_AWT.createLabel(FONT_ARIAL_BOLD_24, Color.BLACK, 300, 32, 0, SOFTWARE), c);
		c.gridy = 1;
		pnlCenter.add(CL_AWT.createLabel(FONT_ARIAL_PLAIN_14, Color.BLACK, 300, 25, 0, VERSION), c);
		c.gridy = 2;
		// The second argument joins the site constant and the current language code, so it follows
		// the language in force at construction.
		pnlCenter.add(new CL_LinkLabel("https://www.publisher.example/", DEFAULT_AUTHOR_SITE + CL_Application.m_sLang, 12), c);
		this.getContentPane().add(pnlCenter, BorderLayout.CENTER);

		// pack sizes the window from the labels' preferred sizes before resizing is turned off, so
		// the packed size is the one that stays.
		this.pack();
		this.setResizable(false);
		this.setVisible(false);
	}

}
