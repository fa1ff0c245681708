/*
 * Builds a dialog that lets the user pick a language from a combo holding one country name per
 * language from CL_Languages, with a save button. The constructor preselects the stored LANG
 * parameter and leaves the window hidden, so it appears only when a caller makes it visible.
 * Pressing save hides it, stores the chosen language code and FIRSTSTART=false through
 * CL_Parameters, and then calls start on the application passed in.
 */
package Options;

import Application.CL_Application;
import Application.Model.CL_Languages;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Bean.CL_BeanLanguage;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class CL_StartLangDialog extends JDialog implements CL_Constants, ActionListener, Serializable {

	private static final long serialVersionUID = 4790804931016682934L;

	private CL_Application m_application = null;

	private JButton m_btnSave = null;
	private JComboBox<String> m_cboLang = null;

	public CL_StartLangDialog ( final CL_Application _application ) {

		super();

		this.setFont(FONT_ARIAL_PLAIN_13);

		this.setTitle(CL_Translations.translateByID(22, CL_Application.m_sLang));

		//Icône de la fenêtre
		this.setIconImage ( 
				Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/" + "splashimage.gif"));

		this.m_application = _application;

		JPanel pnlDatas = new JPanel();
		pnlDatas.setLayout(new GridLayout(1,2,3,3));		
		m_cboLang = CL_AWT.createCombo120();	
		// Items are added in selectAll order, and the combo index is later used as the language
		// ID, so each language's position must equal its ID.
		ArrayList<CL_BeanLanguage> al = CL_Languages.selectAll();
		for( int i = 0; i < al.size(); i++ ) {
			m_cboLang.addItem(al.get(i).getCountry());
		}
		pnlDatas.add( CL_AWT.createLabel120(CL_Translations.translateByID(2, CL_Application.m_sLang)) );
		pnlDatas.add(m_cboLang);
		this.getContentPane().add(pnlDatas,BorderLayout.CENTER);

		JPanel pnlButtons = new JPanel();
		pnlButtons.add ( m_btnSave = CL_AWT.createButton120(this , CL_Translations.translateByID(7, CL_Application.m_sLang) ) );
		this.getContentPane().add(pnlButtons,BorderLayout.SOUTH);

		restoreParameters();

		this.pack();

		this.setResizable(false);
		this.setLocationRelativeTo(null);
		this.setVisible(false);
	}


	//---------------- restore / update -----------------------------

	private void restoreParameters() {
		// Maps the stored code to its language and selects the entry whose index is that
		// language's ID.
		m_cboLang.setSelectedIndex(CL_Languages.selectByCode(CL_Parameters.get("LANG")).getID());
	}

	/**
	 * Mettre à jour les paramètres
	 * par rapport aux composants
	 */
	private void updateParameters() {
		// Reverse of restoreParameters: the selected index is looked up as an ID and that
		// language's code is saved.
		CL_Parameters.set("LANG",CL_Languages.selectByID(m_cboLang.getSelectedIndex()).getCode());
		CL_Parameters.set("FIRSTSTART","false");
	}

	//---------------- Events -----------------------------------------

	public void actionPerformed( ActionEvent e ) {
		if (e.getSource() == m_btnSave) {
			//Masquer la fenêtre
			this.setVisible(false);
			// Parameters are written before start, so the application starts with the new language
			// and the first-start flag already cleared.
			updateParameters();
			m_application.start();
		}
	}

}
