/*
 * A modal-style profile editor that lets the user edit the AI profile: name, image, text, execute
 * and display times, and beep. It holds these settings in the shared CL_Parameters store, keyed by
 * name. The constructor builds the form and calls restoreParameters to fill it from that store.
 * Save writes the form back through updateParameters, but only when the profile text is non-empty.
 * Cancel reloads the stored values, which discards any edits. An image picked by the user is
 * copied into PATH_TEMP under a random name and resized to 150x175; only its file name is stored.
 */
package Dialogs;

import Application.CL_Application;
import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import IA.CL_AIOptionsDialog;

import Util.CL_AWT;
import Util.CL_File;
import Util.CL_OptionOpenPane;
import Util.CL_OptionPane;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.security.SecureRandom;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog to edit the AI profile: name, image, text, execute time, display
 * time and beep.
 */
public class CL_IAProfilDialog extends JDialog implements ActionListener,
        CL_Constants
{
    private static final long serialVersionUID = -7821497888177722419L;

    /**
     * Controller of the system
     */
    private CL_Controller m_controller = null;

    /**
     * IA options
     */
    public CL_AIOptionsDialog m_AIOptionsDlg = null;

    /**
     * TEXT FIELDS
     */
    private JTextField m_txtName = null;
    private JTextArea m_taaText = null;
    /**
     * Holds only a file name inside PATH_TEMP, not a full path, because that is the value stored
     * under IMAGE.
     */
    private JTextField m_txtFile = null;

    /**
     * BUTTONS
     */
    private JButton m_btnAIOptions = null;
    private JButton m_btnSave = null;
    private JButton m_btnCancel = null;
    /**
     * The preview area is 150x175, the same size that resizeImage produces for a chosen image.
     */
    private JLabel m_lblImage = null;
    private JButton m_btnFile = null;
    private JButton m_btnFileX = null;

    /**
     * CHECKBOX
     */
    private JCheckBox m_chkBeep = null;

    /**
     * COMBO
     */
    private JComboBox<String> m_cboExecuteTime = null;
    /**
     * Its last item is translated text rather than a number, so getDisplayTime handles that index
     * separately.
     */
    private JComboBox<String> m_cboDisplayTime = null;

    /**
     * Constructor
     *
     * @param _controller Controller of the system
     */
    public CL_IAProfilDialog(CL_Controller _controller)
    {
        // Define the icon
        setFont(FONT_ARIAL_PLAIN_13);
        setTitle(CL_Translations.translateByID(12, CL_Application.m_sLang));
        setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()
                + "Images/splashimage.gif"));

        // MVC
        m_controller = _controller;

        // Init.
        m_AIOptionsDlg = new CL_AIOptionsDialog(_controller);

        // Panel Central
        JPanel pnlCenter = new JPanel();
        pnlCenter.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);

        // Profil name
        c.gridx = 0;
        c.gridy = 0;
        pnlCenter.add(
                CL_AWT.createLabelB(CL_Translations
                        .translateByID(17, CL_Application.m_sLang)), c);

        // Profil name
        c.gridx = 0;
        c.gridy = 1;
        pnlCenter.add(m_txtName = CL_AWT.createTextField300(), c);

        // Image image
        c.gridx = 0;
        c.gridy = 2;
        pnlCenter.add(
                CL_AWT.createLabelB(CL_Translations.translateByID(
                        18, CL_Application.m_sLang)), c);

        // Image
        m_lblImage = new JLabel();
        // Rebuilds the full preview path from the stored file name, the same way the file button
        // names its copies.
        String sPathImage = PATH_TEMP + CL_Parameters.get("IMAGE");

        // An empty IMAGE would yield the bare PATH_TEMP directory, so the default picture is used
        // instead.
        if (CL_Parameters.get("IMAGE").equals(""))
            sPathImage = CL_Path.getDefault() + "Images/default.gif";

        // A stored name whose temp copy no longer exists also falls back to the default picture.
        if (!(new File(sPathImage)).exists())
            sPathImage = CL_Path.getDefault() + "Images/default.gif";

        m_lblImage.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(
                sPathImage)));
        m_lblImage.setPreferredSize(new Dimension(150, 175));

        c.gridx = 0;
        c.gridy = 3;
        pnlCenter.add(m_lblImage, c);

        // Image
        c.gridx = 0;
        c.gridy = 4;
        pnlCenter.add(
                m_txtFile = CL_AWT.createTextField(FONT_ARIAL_PLAIN_13, Color.black,
                        500, 32, ""), c);

        // File delete
        c.gridx = 1;
        c.gridy = 4;
        pnlCenter.add(m_btnFileX = CL_AWT.createButton32x32(this, ""), c);
        m_btnFileX.setIcon(new ImageIcon(CL_Path.getDefault()
                + "Images/cancel.png"));

        // File
        c.gridx = 2;
        c.gridy = 4;
        pnlCenter.add(m_btnFile = CL_AWT.createButton32x32(this, ""), c);
        m_btnFile.setIcon(new ImageIcon(CL_Path.getDefault()
                + "Images/path.png"));

        // Text IA
        c.gridx = 0;
        c.gridy = 5;
        pnlCenter.add(
                CL_AWT.createLabelB(CL_Translations.translateByID(
                        8, CL_Application.m_sLang)), c);

        // IA text
        m_taaText = new JTextArea();
        // With line wrapping on, long profile text stays within the 500-pixel-wide scroll pane and
        // needs no horizontal scrolling.
        m_taaText.setLineWrap(true);

        // Active the right to left text
        if (CL_Application.m_sLang.equals("ARA"))
            m_taaText.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);

        // The text area is wrapped in a scroll pane so that text longer than the 100-pixel height
        // can still be scrolled.
        JScrollPane scr = new JScrollPane(m_taaText);
        scr.setPreferredSize(new Dimension(500, 100));

        c.gridx = 0;
        c.gridy = 6;
        pnlCenter.add(scr, c);

        // IA options
        c.gridx = 1;
        c.gridy = 6;
        pnlCenter.add(m_btnAIOptions = CL_AWT.createButton32x32(this, ""), c);
        m_btnAIOptions.setIcon(new ImageIcon(CL_Path.getDefault()
                + "Images/options.png"));

        // Execute time
        c.gridx = 0;
        c.gridy = 7;
        pnlCenter.add(
                CL_AWT.createLabelB(CL_Translations.translateByID(
                        9, CL_Application.m_sLang)), c);

        // Execute time
        c.gridx = 0;
        c.gridy = 8;

        JPanel pnlExecuteTime = new JPanel();
        pnlExecuteTime.add(m_cboExecuteTime = CL_AWT.createCombo100(), c);
        // Items are added in ascending order, and their indexes are what get stored, so "5" is
        // index 0 and "120" is index 6.
        m_cboExecuteTime.addItem("5");
        m_cboExecuteTime.addItem("15");
        m_cboExecuteTime.addItem("30");
        m_cboExecuteTime.addItem("45");
        m_cboExecuteTime.addItem("60");
        m_cboExecuteTime.addItem("90");
        m_cboExecuteTime.addItem("120");
        pnlExecuteTime.add(CL_AWT.createLabel(CL_Translations.translateByID(
                15, CL_Application.m_sLang)));
        pnlCenter.add(pnlExecuteTime, c);

        // Visible time
        c.gridx = 0;
        c.gridy = 9;
        pnlCenter.add(
                CL_AWT.createLabelB(CL_Translations.translateByID(
                        14, CL_Application.m_sLang)), c);

        // Visible time
        c.gridx = 0;
        c.gridy = 10;

        JPanel pnlDisplayTime = new JPanel();
        pnlDisplayTime.add(m_cboDisplayTime = CL_AWT.createCombo100(), c);
        m_cboDisplayTime.addItem("10");
        m_cboDisplayTime.addItem("20");
        m_cboDisplayTime.addItem("30");
        m_cboDisplayTime.addItem("40");
        m_cboDisplayTime.addItem("50");
        m_cboDisplayTime.addItem("60");
        // This translated entry is index 6, the value getDisplayTime tests for.
        m_cboDisplayTime.addItem(CL_Translations.translateByID(
                26, CL_Application.m_sLang));
        pnlDisplayTime.add(CL_AWT.createLabel(CL_Translations.translateByID(
                16, CL_Application.m_sLang)));
        pnlCenter.add(pnlDisplayTime, c);

        // Beep
        c.gridx = 0;
        c.gridy = 11;
        pnlCenter.add(m_chkBeep = CL_AWT.createCheckBox("Beep"), c);

        getContentPane().add(pnlCenter, BorderLayout.CENTER);

        // Panel South
        JPanel buttonPane = new JPanel();
        buttonPane.add(m_btnSave = CL_AWT.createButton120(this,
                CL_Translations.translateByID(7,
                        CL_Application.m_sLang)));
        buttonPane.add(m_btnCancel = CL_AWT.createButton120(this,
                CL_Translations.translateByID(10,
                        CL_Application.m_sLang)));

        // Container
        getContentPane().add(buttonPane, BorderLayout.SOUTH);

        // Restore last parameters
        restoreParameters();

        // Window option
        pack();
        // A null parent centres the dialog on the screen.
        setLocationRelativeTo(null);
        setResizable(false);
        // The dialog is built hidden; the caller shows it when the user opens the profile.
        setVisible(false);
    }

    /**
     * Fills every control from CL_Parameters. It needs all fields to exist, so the constructor
     * calls it only after building the form.
     */
    public void restoreParameters()
    {
        m_txtName.setText(CL_Parameters.get("NAME"));
        m_taaText.setText(CL_Parameters.get("TXT_PROFIL_AI_" + CL_Application.m_sLang));
        m_txtFile.setText(CL_Parameters.get("IMAGE"));
        // EXECUTETIME and DISPLAYTIME hold combo indexes: a stored "2" selects "30".
        // Integer.parseInt throws NumberFormatException on a non-numeric value, and
        // setSelectedIndex throws IllegalArgumentException on an index outside 0 to 6.
        m_cboExecuteTime.setSelectedIndex(Integer.parseInt(CL_Parameters
                .get("EXECUTETIME")));
        m_cboDisplayTime.setSelectedIndex(Integer.parseInt(CL_Parameters
                .get("DISPLAYTIME")));
        m_chkBeep.setSelected(Boolean.parseBoolean(CL_Parameters.get("BEEP")));
    }

    /**
     * Writes the form back to CL_Parameters; the profile text key carries the current language
     * code, so each language keeps its own text.
     */
    public void updateParameters()
    {
        CL_Parameters.set("NAME", m_txtName.getText());
        CL_Parameters.set("TXT_PROFIL_AI_" + CL_Application.m_sLang, m_taaText.getText());
        CL_Parameters.set("IMAGE", m_txtFile.getText());
        // Indexes are stored, not values; selecting "45" stores "3", which restoreParameters reads
        // back as index 3.
        CL_Parameters.set("EXECUTETIME",
                "" + m_cboExecuteTime.getSelectedIndex());
        CL_Parameters.set("DISPLAYTIME",
                "" + m_cboDisplayTime.getSelectedIndex());
        CL_Parameters.set("BEEP", "" + m_chkBeep.isSelected());
    }

    // ---------------------------------------------------------------
    // ActionListener
    // ---------------------------------------------------------------
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Background remove
        m_taaText.setBackground(Color.WHITE);

        // The dispatch compares the event source by identity, and each branch handles one of the
        // five buttons.
        if (e.getSource() == m_btnFile)
        {
            File file = CL_OptionOpenPane.showOpenDialogFile(m_controller,
                    new JFileChooser(), CL_Translations.translateByID(28,
                            CL_Application.m_sLang) + " (150x175)", CL_Translations.translateByID(
                    27, CL_Application.m_sLang), null);

            // A null result means the user picked no file, and nothing changes.
            if (file != null)
            {
                String sExtension = CL_File.getExtension(file);

                if (sExtension != null)
                {
                    // The extension check is case-sensitive, so "PNG" shows the error message
                    // rather than being accepted.
                    if (sExtension.equals("bmp") || sExtension.equals("jpg")
                            || sExtension.equals("gif")
                            || sExtension.equals("png"))
                    {
                        // Define the new file
                        File fTemp = new File(PATH_TEMP
                                + generateRandomString(12) + "."
                                + CL_File.getExtension(file));
                        // The picked file is copied so that resizing never touches the user's own
                        // file; the copy keeps the original extension.
                        CL_File.copy(file, fTemp);

                        // Resize image
                        resizeImage(fTemp.getPath(), 150, 175);

                        // Reinit preview image
                        m_txtFile.setText(fTemp.getName());
                        // The text field receives only the copy's name, matching how the
                        // constructor rebuilds the path from PATH_TEMP.
                        m_lblImage.setIcon(new ImageIcon(fTemp.getPath()));
                    }
                    else
                    {
                        // Unsupported extensions show an error dialog and leave the current image
                        // unchanged.
                        CL_OptionPane
                                .showMessageDialog(
                                        CL_Application.m_controller,
                                        CL_AWT.createLabel(CL_Translations
                                                .translateByID(
                                                        29,
                                                        CL_Application.m_sLang)),
                                        "IACompanion",
                                        JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        }
        else if (e.getSource() == m_btnAIOptions)
        {
            // The options dialog is re-centred on each opening before it is shown.
            m_AIOptionsDlg.setLocationRelativeTo(null);
            m_AIOptionsDlg.setVisible(true);
        }
        else if (e.getSource() == m_btnFileX)
        {
            // Clearing the name makes the next constructor-time load fall back to the default
            // picture; the preview icon itself is not reset here.
            m_txtFile.setText("");
            m_txtFile.setBackground(Color.WHITE);
        }
        else if (e.getSource() == m_btnSave)
        {
            // Background remove
            m_taaText.setBackground(Color.WHITE);

            // An empty profile text blocks the save; the red background marks the field until the
            // next button press clears it at the top of this method.
            if (!m_taaText.getText().equals(""))
            {
                updateParameters();
                setVisible(false);
            }
            else
                m_taaText.setBackground(Color.RED);
        }
        else if (e.getSource() == m_btnCancel)
        {
            // Reloading from CL_Parameters throws away unsaved edits, so the dialog reopens with
            // the last saved values.
            restoreParameters();
            setVisible(false);
        }
    }

    /**
     * Builds a string from a 62-character alphanumeric alphabet, so 12 characters give 62^12
     * possible names. A length of 0 returns an empty string, and a negative length makes the
     * StringBuilder constructor throw.
     */
    public static String generateRandomString(int length)
    {
        // Caractères autorisés (alphanumériques)
        final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

        // Création d'un générateur aléatoire sécurisé
        SecureRandom random = new SecureRandom();

        // Création d'un StringBuilder pour plus de performances
        StringBuilder sb = new StringBuilder(length);

        // Génération des caractères aléatoires
        for (int i = 0; i < length; i++)
        {
            // nextInt(62) returns 0 to 61, which is always a valid index into CHARACTERS.
            int index = random.nextInt(CHARACTERS.length());
            sb.append(CHARACTERS.charAt(index));
        }

        return sb.toString();
    }

    /**
     * Resizes the image file in place, overwriting it with the scaled version. Any failure is
     * printed to standard error, and the file is left as it was before the call.
     */
    private static void resizeImage(String inputPath, int newWidth, int newHeight)
    {
        try
        {
            // ImageIO.read returns null for a format it cannot decode; the null then fails inside
            // the try and is reported by the catch.
            BufferedImage originalImage = ImageIO.read(new File(inputPath));
            // TYPE_INT_RGB has no alpha channel, so transparent areas of PNG or GIF input lose
            // their transparency.
            BufferedImage resizedImage = new BufferedImage(newWidth, newHeight,
                    BufferedImage.TYPE_INT_RGB);

            Graphics2D g = resizedImage.createGraphics();
            // The image is stretched to exactly 150x175 without keeping its aspect ratio, so a
            // 300x175 source is squeezed to half its width.
            g.drawImage(originalImage.getScaledInstance(newWidth, newHeight,
                            Image.SCALE_SMOOTH), 0, 0, null);
            g.dispose();

            // The file extension doubles as the ImageIO format name, so a jpg copy is written back
            // as JPEG.
            ImageIO.write(resizedImage,
                    CL_File.getExtension(new File(inputPath)), new File(inputPath));

        }
        catch (Exception e)
        {
            System.err.println("Erreur : " + e.getMessage());
        }
    }

    /**
     * Overrides Component.getName, so callers get the profile name typed by the user rather than
     * the component's name.
     */
    @Override
    public String getName()
    {
        return m_txtName.getText();
    }

    public String getText()
    {
        return m_taaText.getText();
    }

    /**
     * Returns the value shown in the combo, not its index: index 2 returns 30.
     */
    public int getExecuteTime()
    {
        return Integer.parseInt(m_cboExecuteTime.getSelectedItem().toString());
    }

    public int getDisplayTime()
    {
        // The last entry means "never" and maps to 999
        if (m_cboDisplayTime.getSelectedIndex() == 6)
            return 999;

        // Every index except 6 holds a numeric label, so the parse succeeds; for example, index 3
        // returns 40.
        return Integer.parseInt(m_cboDisplayTime.getSelectedItem().toString());
    }

    public boolean isBeep()
    {
        return m_chkBeep.isSelected();
    }

    public CL_AIOptionsDialog getAIOptionsDialog()
    {
        return m_AIOptionsDlg;
    }
}
