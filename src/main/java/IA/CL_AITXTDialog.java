/*
 * Builds a modal dialog where an instruction for the AI is typed and run. Pressing the run button
 * stores the text under the TXT_INSTRUCTION_AI parameter, hides the dialog and hands the text to
 * the controller's aiApply. The options button opens the AI options dialog, reached through the
 * controller. The instruction field and run button are enabled only while the stored ESREF
 * parameter is non-empty, and updateButtons re-checks this after the options dialog saves.
 */
package IA;

import Application.CL_Application;
import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Cette classe permet de saisir une instruction pour l'intelligence artificielle
 *
 */
public class CL_AITXTDialog extends JDialog implements CL_Constants, ActionListener, Serializable
{	
	/**
	 * Serial version
	 */
	private static final long serialVersionUID = 4790804931016682934L;
	
	/**
	 * Controleur général
	 */
	private CL_Controller m_controller = null;

	/**
	 * INPUT : AI Instruction
	 */
	private JTextField m_txtInstructionAI = null;
	
	/**
	 * BTN : Lancer IA
	 */
	private JButton m_btnSave = null;
	
	/**
	 * BTN : Options
	 */
	private JButton m_btnOptions = null;
	
	/**
	 * Constructeur.<br>
	 * Crée la fenêtre de saisie de l'instruction IA
	 */
	public CL_AITXTDialog(CL_Controller _controller)
	{
		// Paramètres de la fenêtre
		this.setFont(FONT_ARIAL_PLAIN_13);
		this.setTitle(CL_Translations.translateByID(11, CL_Application.m_sLang));
		this.setIconImage(Toolkit.getDefaultToolkit().getImage("Images/ai.png"));
		this.setModal(true);
		m_controller = _controller;

		JPanel pnlC = new JPanel();
		pnlC.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.ipadx = 10;
		gbc.ipady = 10;
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		pnlC.add(m_txtInstructionAI = CL_AWT.createTextField500x32(), gbc);
		
		gbc.gridx = 1;
		gbc.gridy = 0;
		pnlC.add(m_btnSave = CL_AWT.createButton32x32(this, ""), gbc);
		
		gbc.gridx = 2;
		gbc.gridy = 0;
		pnlC.add(m_btnOptions = CL_AWT.createButton32x32(this, ""), gbc);
		
		m_btnSave.setIcon(new ImageIcon(CL_Path.getDefault() + "Images/run.png"));
		m_btnOptions.setIcon(new ImageIcon(CL_Path.getDefault() + "Images/options.png"));
	
		this.getContentPane().add(pnlC, BorderLayout.CENTER);
						
		// An empty stored ESREF disables typing and running; the options button stays usable so a
		// code can still be entered there.
		m_txtInstructionAI.setEnabled(!CL_Parameters.get("ESREF").equals(""));
		m_btnSave.setEnabled(!CL_Parameters.get("ESREF").equals(""));
		
		// Récupérer les paramètres enregistrés
		restoreParameters();
				
		// Fin
		this.pack();
		this.setResizable(false);

		// Centrer la boite de dialogue
		this.setLocationRelativeTo(_controller);
		
		// Masquer la boite de dialogue
		this.setVisible(false);
	}

	/**
	 * Récupére les paramètres
	 */
	private void restoreParameters()
	{
		   // The saved instruction is restored even when the field is disabled, so it reappears
		   // once an ESREF code is set.
		   m_txtInstructionAI.setText(CL_Parameters.get("TXT_INSTRUCTION_AI"));
	}
	
	/**
	 * Permet d'enregistrer l'instruction IA
	 * saisie en cours !
	 */
	private void updateParameters()
	{
		CL_Parameters.set("TXT_INSTRUCTION_AI", m_txtInstructionAI.getText());
	}

	/**
	 * Permet d'activer l'action "actionPerformed" sur le clic à la souris !
	 */
	public void actionPerformed(ActionEvent e)
	{		
		if(e.getSource() == m_btnSave)
		{
			// The instruction is stored and the dialog hidden before aiApply runs, so the modal
			// window is closed while the controller handles it.
			updateParameters();
			this.setVisible(false);
			m_controller.aiApply(m_txtInstructionAI.getText());
		}
		else if(e.getSource() == m_btnOptions)
		{
			// Re-centred on each opening because the options dialog was placed only once at
			// construction; as a modal dialog, setVisible(true) blocks until its save button hides
			// it.
			m_controller.getAIProfilDialog().getAIOptionsDialog().setLocationRelativeTo(m_controller);
			m_controller.getAIProfilDialog().getAIOptionsDialog().setVisible(true);
		}
	}

	/**
	 * Called by the options dialog's save handler after it writes ESREF, so the enabled state here
	 * follows the newly saved value.
	 */
	public void updateButtons()
	{
	   m_txtInstructionAI.setEnabled(!CL_Parameters.get("ESREF").equals(""));
	   m_btnSave.setEnabled(!CL_Parameters.get("ESREF").equals(""));
	}
	
	/**
	 * Returns the live field text, which can differ from the stored parameter until run is
	 * pressed.
	 */
	public String getInstructionAI()
	{
		return m_txtInstructionAI.getText();
	}
}
