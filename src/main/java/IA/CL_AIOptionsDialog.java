package IA;

import Application.CL_Application;
import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Cette classe permet d'afficher/modifier les options de l'intelligence artificielle
 *
 */
public class CL_AIOptionsDialog extends JDialog implements CL_Constants, ActionListener, Serializable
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
	 * INPUT : Modifier votre code ESREF
	 */
	private JTextField m_txtESREF = null;
	
	/**
	 * BTN : Enregistrer
	 */
	private JButton m_btnSave = null;
	
	/**
	 * Compteur des unités d'intelligence artificielle
	 */
	private JLabel m_lblCount = null;
	
	/**
	 * BTN : Valider le code ESREF
	 */
	private JButton m_btnSaveCount = null;
	
	/**
	 * BTN : Annuler le code ESREF
	 */
	private JButton m_btnCancelCount = null;
	
	/**
	 * BTN : Parcourir le site
	 */
	private JButton m_btnBrowse = null;
	
	/**
	 * CBO : Type d'AI
	 */
	private JComboBox<String> m_cboIA = null;
	
	/**
	 * Constructeur.<br>
	 * Crée la fenêtre des options de l'intelligence artificielle
	 */
	public CL_AIOptionsDialog(CL_Controller _controller)
	{
		// Paramètres de la fenêtre
		this.setFont(FONT_ARIAL_PLAIN_13);
		// Runs in the constructor, so the translation language is fixed when the dialog is built
		// and later language changes do not retitle it.
		this.setTitle(CL_Translations.translateByID(11, CL_Application.m_sLang));
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/iaassistant.gif"));
		this.setModal(true);
		m_controller = _controller;
		
		// JPanel (Layout : GridBagLayout)
		JPanel pnlTranslate = new JPanel();
		pnlTranslate.setLayout(new GridBagLayout());
		GridBagConstraints gbcTranslate = new GridBagConstraints();
		gbcTranslate.anchor = GridBagConstraints.WEST;
		
			// This sub-panel groups the code field, its validate and cancel buttons, the count
			// label and the browse button.
			JPanel pnlCount = new JPanel();
			pnlCount.setBorder(BorderFactory.createMatteBorder(1, 5, 1, 1, Color.MAGENTA));
			pnlCount.setLayout(new GridBagLayout());
			GridBagConstraints gbcCount = new GridBagConstraints();
			gbcCount.anchor = GridBagConstraints.WEST;
			
				gbcCount.gridx = 0;
				gbcCount.gridy = 0;
						JLabel lbl1 = null;
						pnlCount.add(lbl1 = new JLabel(CL_Translations.translateByID(70, CL_Application.m_sLang)), gbcCount);
						lbl1.setFont(FONT_ARIAL_BOLD_20);
						lbl1.setForeground(Color.MAGENTA);
				gbcCount.gridx = 1;
				gbcCount.gridy = 0;
						pnlCount.add(m_txtESREF = new JTextField(), gbcCount);
						m_txtESREF.setFont(FONT_ARIAL_BOLD_24);
						m_txtESREF.setPreferredSize(new Dimension(300, 32));
				gbcCount.gridx = 2;
				gbcCount.gridy = 0;
						pnlCount.add(m_btnSaveCount = new JButton(), gbcCount);
						m_btnSaveCount.setIcon(new ImageIcon(CL_Path.getDefault() + "Images/ok.png"));
						m_btnSaveCount.setPreferredSize(new Dimension(32, 32));
						m_btnSaveCount.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent e)
							{	
								// The count is queried with the text typed now, not the saved
								// ESREF. The code is written to the parameters only when Save is
								// pressed.
								CL_AI ai = new CL_AI();
								ai.AIonLine("GET", "COUNT", "TXT", m_txtESREF.getText(), "");
								
								if(ai.getCount() > 0)
								{
							          // A positive count locks the field and allows only cancel.
							          // For example, a count of 120 with 45 days left shows "> 120
							          // (45/90)".
							          m_lblCount.setText("> " + ai.getCount() + " (" + ai.getDaysLeft() + "/90)");
							          m_txtESREF.setEnabled(false);
							          m_btnSaveCount.setEnabled(false);
							          m_btnCancelCount.setEnabled(true);
								}
								else
								{
							          m_lblCount.setText("> 0");
							          // A code that returns no count is cleared, so the field is
							          // left editable and empty.
							          m_txtESREF.setText("");
							          m_txtESREF.setEnabled(true);
							          m_btnSaveCount.setEnabled(true);
							          m_btnCancelCount.setEnabled(false);
								}
								
								// This only drops the local reference.
								ai = null;
							}
						});
				gbcCount.gridx = 3;
				gbcCount.gridy = 0;
						pnlCount.add(m_btnCancelCount = new JButton(), gbcCount);
						m_btnCancelCount.setIcon(new ImageIcon(CL_Path.getDefault() + "Images/cancel.png"));
						m_btnCancelCount.setPreferredSize(new Dimension(32, 32));
						m_btnCancelCount.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent e)
							{	
				                  // Cancel resets only the controls. The stored ESREF keeps its
				                  // old value until Save writes the now empty field.
				                  m_lblCount.setText("> 0");
						          m_txtESREF.setText("");
						          m_txtESREF.setEnabled(true);
						          m_btnSaveCount.setEnabled(true);
						          m_btnCancelCount.setEnabled(false);
							}
						});
						
				gbcCount.gridx = 1;
				gbcCount.gridy = 1;
						pnlCount.add(m_lblCount = new JLabel("> 0"), gbcCount);
						m_lblCount.setFont(FONT_ARIAL_BOLD_20);
						m_lblCount.setForeground(Color.MAGENTA);
				gbcCount.gridx = 3;
				gbcCount.gridy = 1;
						pnlCount.add(m_btnBrowse = new JButton(), gbcCount);
						m_btnBrowse.setIcon(new ImageIcon(CL_Path.getDefault() + "Images/browse.png"));
						m_btnBrowse.setPreferredSize(new Dimension(32, 32));
						m_btnBrowse.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent e)
							{	
								// When browsing is not supported, the click does nothing. Failures
								// are only printed.
								if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
								{
									try
									{
										// The current language is passed as the LANGUAGE query
										// value.
										Desktop.getDesktop().browse(new URI("https://www.translation-software.example/translation-international-artificial-intelligence/ia_translation.aspx?LANGUAGE=" + CL_Application.m_sLang));
									}
									catch (URISyntaxException uriException)
									{
										uriException.printStackTrace();
									}
									catch (IOException ioException)
									{
										ioException.printStackTrace();
									}
								}
							}
						});
						
				gbcTranslate.gridx = 0;
				gbcTranslate.gridy = 0;
				// The count panel spans three columns. The width is set back to 1 below, because
				// later cells reuse this constraints object.
				gbcTranslate.gridwidth = 3;
				pnlTranslate.add(pnlCount, gbcTranslate);
				
				gbcTranslate.gridx = 0;
				// Rows 1 to 3 are empty, and GridBagLayout gives empty rows no height, so this
				// spacer sits right under the count panel.
				gbcTranslate.gridy = 4;
				gbcTranslate.gridwidth = 1;
				    pnlTranslate.add(new JLabel(" "), gbcTranslate);
					
			gbcTranslate.gridx = 0;
			gbcTranslate.gridy = 5;
			gbcTranslate.gridwidth = 1;
			pnlTranslate.add(CL_AWT.createLabel(FONT_ARIAL_BOLD_14, Color.BLACK, 30, 25, 2, "AI"), gbcTranslate);
			
			gbcTranslate.gridx = 1;
			gbcTranslate.gridy = 5;
			gbcTranslate.gridwidth = 1;
			pnlTranslate.add(m_cboIA = new JComboBox<String>(), gbcTranslate); 
			m_cboIA.setFont(FONT_ARIAL_BOLD_14);
			// The order of these items is the contract. TYPE_AI stores the selected index, and
			// isDeepSeekChat through isDallE3 test the fixed indexes 0 to 8. Inserting or
			// reordering an item changes which type saved settings select.
			m_cboIA.addItem("DEEPSEEK Chat (https://platform.deepseek.com/)");
			m_cboIA.addItem("DEEPSEEK Reasoner (https://platform.deepseek.com/)");
			m_cboIA.addItem("OPENAI GPT-X-turbo (https://platform.openai.com/)");
			m_cboIA.addItem("OPENAI GPT-X (https://platform.openai.com/)");
			m_cboIA.addItem("OPENAI oX-pro (https://platform.openai.com/)");
			m_cboIA.addItem("OPENAI oX (https://platform.openai.com/)");
			m_cboIA.addItem("OPENAI oX-mini (https://platform.openai.com/)");
			m_cboIA.addItem("OPENAI dall-e2 (https://platform.openai.com/)");
			m_cboIA.addItem("OPENAI dall-e3 (https://platform.openai.com/)");
			
			gbcTranslate.gridx = 0;
			gbcTranslate.gridy = 6;
			gbcTranslate.gridwidth = 1;
		    pnlTranslate.add(new JLabel(" "), gbcTranslate);
		    
         this.getContentPane().add(pnlTranslate, BorderLayout.CENTER);
		
		// JPanel (Layout : FlowLayout)
		JPanel pnlButtons = new JPanel();
		pnlButtons.add(m_btnSave = CL_AWT.createButton120(this, CL_Translations.translateByID(7, CL_Application.m_sLang)));
		this.getContentPane().add(pnlButtons, BorderLayout.SOUTH);
		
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
		// This is called from the constructor after every control exists, because it touches the
		// buttons and the count label.
		m_txtESREF.setText(CL_Parameters.get("ESREF"));
		// TYPE_AI must hold an integer from 0 to 8. Text that is not a number makes parseInt
		// throw, and an index outside the items makes setSelectedIndex throw.
		m_cboIA.setSelectedIndex(Integer.parseInt(CL_Parameters.get("TYPE_AI")));
		
		// An empty saved code leaves the field editable with only validate enabled. Any other code
		// locks the field and is checked against the count at once.
		if(m_txtESREF.getText().equals("") == true)
		{
			m_txtESREF.setEnabled(true);
			m_btnSaveCount.setEnabled(true);
			m_btnCancelCount.setEnabled(false);
			
		}
		else
		{			
	          m_txtESREF.setEnabled(false);
	          m_btnSaveCount.setEnabled(false);
	          m_btnCancelCount.setEnabled(true);
	          
				CL_AI ai = new CL_AI();
				ai.AIonLine("GET", "COUNT", "TXT", m_txtESREF.getText(), "");
	          
				if(ai.getCount() > 0)
				{
					m_lblCount.setText("> " + ai.getCount() + " (" + ai.getDaysLeft() + "/90)");
					m_txtESREF.setEnabled(false);
				}
				else
				{
					m_lblCount.setText("> 0");
					// The rejected code is cleared in the field only. The parameter changes when
					// Save is pressed.
					m_txtESREF.setText("");
					m_txtESREF.setEnabled(true);
				}

				ai = null;
		}
	}
	
	/**
	 * Permet d'enregistrer les paramètres
	 * sélectionnés en cours !
	 */
	private void updateParameters()
	{
		// An empty field is stored as is. An empty ESREF disables the instruction controls of
		// CL_AITXTDialog.
		CL_Parameters.set("ESREF", m_txtESREF.getText());
		CL_Parameters.set("TYPE_AI", m_cboIA.getSelectedIndex() + "");
	}

	/**
	 * Permet d'activer l'action "actionPerformed" sur le clic à la souris !
	 */
	public void actionPerformed(ActionEvent e)
	{		
		if(e.getSource() == m_btnSave) 
		{
			updateParameters();
			// This must follow updateParameters, because updateButtons reads ESREF back from
			// CL_Parameters.
			m_controller.getAITXTDialog().updateButtons();
			setVisible(false);
		}
	}

	/**
	 * Retourne le code ESREF
	 * @return le code ESREF
	 */
	public String getESREF()
	{
		// This returns the field text, which can differ from the saved ESREF until Save is
		// pressed.
		return m_txtESREF.getText();
	}
	
	public void setCount(String _sValue)
	{
		// The value is shown after the "> " prefix, without the days suffix.
		m_lblCount.setText("> " + _sValue);
	}
	
	/**
	 * Le type de IA est DeepSeek Chat
	 * @return true si le type de IA est DeepSeek Chat sinon false
	 */
	public boolean isDeepSeekChat()
	{
		// Index 0 is the first item added. Each of these tests must keep matching the addItem
		// order.
		if(m_cboIA.getSelectedIndex() == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est DeepSeek Reasoner
	 * @return true si le type de IA est DeepSeek Reasoner sinon false
	 */
	public boolean isDeepSeekReasoner()
	{
		if(m_cboIA.getSelectedIndex() == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI GPT-X-TURBO
	 * @return true si le type de IA est IA Builder Open AI GPT-X-TURBO sinon false
	 */
	public boolean isOpenAIGPTXTURBO()
	{
		if(m_cboIA.getSelectedIndex() == 2)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI GPT-X
	 * @return true si le type de IA est IA Builder Open AI GPT-X sinon false
	 */
	public boolean isOpenAIGPTX()
	{
		if(m_cboIA.getSelectedIndex() == 3)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI OX-PRO
	 * @return true si le type de IA est IA Builder Open AI OX-PRO sinon false
	 */
	public boolean isOpenAIOXPRO()
	{
		if(m_cboIA.getSelectedIndex() == 4)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI OX
	 * @return true si le type de IA est IA Builder Open AI OX sinon false
	 */
	public boolean isOpenAIOX()
	{
		if(m_cboIA.getSelectedIndex() == 5)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI OX-MINI
	 * @return true si le type de IA est IA Builder Open AI OX-MINI sinon false
	 */
	public boolean isOpenAIOXMINI()
	{
		if(m_cboIA.getSelectedIndex() == 6)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI dall-e2
	 * @return true si le type de IA est IA Builder Open AI dall-e2 sinon false
	 */
	public boolean isDallE2()
	{
		if(m_cboIA.getSelectedIndex() == 7)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Le type de IA est IA Builder Open AI dall-e3
	 * @return true si le type de IA est IA Builder Open AI dall-e3 sinon false
	 */
	public boolean isDallE3()
	{
		if(m_cboIA.getSelectedIndex() == 8)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
