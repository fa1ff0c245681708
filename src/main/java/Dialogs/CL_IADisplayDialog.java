/*
 * Shows a small always-on-top notification window at the bottom-right of the screen, with a
 * picture on the left, a read-only HTML pane in the middle and a link footer. The constructor
 * builds and packs it but leaves it hidden; setText refreshes both picture and text, and
 * setDialogVisible or setDialogUnvisible slide it in from or out past the right screen edge. The
 * picture is the IMAGE parameter resolved under PATH_TEMP, replaced by a bundled default when the
 * parameter is empty or the file does not exist. actionPerformed hides it at once, without
 * sliding.
 */
package Dialogs;

import Application.Model.CL_Parameters;

import Constants.CL_Constants;

import Util.CL_LinkLabel;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Displays a dialogue box with all the information associated with the IA event.
 */
public class CL_IADisplayDialog extends JDialog implements ActionListener, CL_Constants {

    private static final long serialVersionUID = -7821497888177722419L;

    // COMPOSANTS AFFICHÉS
    private JTextPane ediPost = null;
    private JLabel    m_lblImage = null;



    /**
     * Constructor.
     */
    public CL_IADisplayDialog() {

        super();

        this.setTitle(CL_Parameters.get("NAME"));
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));
        this.setAlwaysOnTop(true);

        // Panel (logo)
        JPanel pnlWest = new JPanel();
        pnlWest.setLayout(new GridBagLayout());

        GridBagConstraints cw = new GridBagConstraints();
        cw.fill = GridBagConstraints.HORIZONTAL;
        cw.ipadx = 0;
        cw.ipady = 0;
        cw.gridx = 0;
        cw.gridy = 0;
        
        m_lblImage = new JLabel();
        String sPathImage = PATH_TEMP + CL_Parameters.get("IMAGE");
        // The same empty-or-missing fallback is repeated in setText, so the picture follows later
        // changes to the IMAGE parameter.
        if (CL_Parameters.get("IMAGE").equals("")) {
            sPathImage = CL_Path.getDefault() + "Images/default.gif";
        }
        if (!new File(sPathImage).exists()) {
            sPathImage = CL_Path.getDefault() + "Images/default.gif";
        }
        m_lblImage.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(sPathImage)));
        // The fixed preferred size keeps the image column at 150 by 175 whatever the picture's
        // size, matching the 175 height of the text area.
        m_lblImage.setPreferredSize(new Dimension(150, 175));
        
        pnlWest.add(m_lblImage, cw);

        this.getContentPane().add(pnlWest, BorderLayout.WEST);



        // Panel (post)
        JPanel pnlCenter = new JPanel();
        pnlCenter.setLayout(new GridBagLayout());

        GridBagConstraints cc = new GridBagConstraints();
        cc.fill = GridBagConstraints.HORIZONTAL;
        cc.ipadx = 0;
        cc.ipady = 0;
        cc.gridx = 0;
        cc.gridy = 0;
        
        ediPost = new JTextPane();
        ediPost.setFont(FONT_ARIAL_PLAIN_12);
        ediPost.setEditable(false);
        ediPost.setBackground(new Color(238, 238, 238));
        // With the HTML kit installed, setText interprets the text as HTML markup instead of
        // showing it literally.
        ediPost.setEditorKit(new HTMLEditorKit());
        JScrollPane scrPost = new JScrollPane(ediPost);
        scrPost.setPreferredSize(new Dimension(500, 175));
        
        pnlCenter.add(scrPost, cc);
        
        this.getContentPane().add(pnlCenter, BorderLayout.CENTER);



        // Panel (footer)
        JPanel pnlSouth = new JPanel();
        pnlSouth.setLayout(new BorderLayout());
        pnlSouth.setBackground(new Color(200, 200, 200));
        
        pnlSouth.add(new CL_LinkLabel("https://www.publisher.example/", "https://www.publisher.example/", 12), BorderLayout.CENTER);
        
        this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);

        // pack must come before setLocation, because the position is computed from the packed
        // width and height, which are zero before packing.
        this.pack();
        this.setResizable(false);
        // Flush with the right edge and 35 pixels above the bottom; setDialogVisible uses a
        // 50-pixel gap, so the shown position sits 15 pixels higher.
        this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width  - this.getWidth(), 
                         Toolkit.getDefaultToolkit().getScreenSize().height - this.getHeight() - 35);
        this.setVisible(false);
    }



    /**
     * Text displayed in the dialogue box.
     */
    public void setText(String _sText) {

        String sPathImage = PATH_TEMP + CL_Parameters.get("IMAGE");
        if (CL_Parameters.get("IMAGE").equals("")) {
            sPathImage = CL_Path.getDefault() + "Images/default.gif";
        }
        if (!new File(sPathImage).exists()) {
            sPathImage = CL_Path.getDefault() + "Images/default.gif";
        }
        
        m_lblImage.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(sPathImage)));
        // Turns escaped angle brackets back into real ones so text that arrives escaped renders as
        // HTML tags; a null argument throws NullPointerException here.
        _sText = _sText.replace("&lt;", "<");
        _sText = _sText.replace("&gt;", ">");
        ediPost.setText(_sText);
    }



    /**
     * Shows the dialogue box with animation.
     */
    public void setDialogVisible()  {

        // When already visible nothing happens, so a repeated call does not restart the slide.
        if (!this.isVisible()){

            this.setVisible(true);
            int i = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();

            // x drops one pixel per step from the screen width until i reaches screen width minus
            // dialog width minus 5; on a 1920-wide screen with a 660-wide dialog it runs 665 steps
            // and stops at x = 1256, 4 pixels short of flush. Each step sleeps about a
            // millisecond, and the calling thread is blocked for the whole slide.
            while ( i + 5 > (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth() - this.getWidth() ) {
                this.setLocation(new Point(i, (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() - this.getHeight() - 50)));
                i--;
                // An interrupt is swallowed and the loop carries on, so interrupting the thread
                // does not cut the slide short.
                try { Thread.sleep(1); } catch (InterruptedException e) { }
            }
        }
    }



    /**
     * Removes the dialogue box with animation.
     */
    public void setDialogUnvisible()  {

        if (this.isVisible()){

            int i = (int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() - this.getWidth());

            // Moves right one pixel per step from the flush position; with the same 1920 and 660
            // figures the last step places it at x = 1914 before it is hidden.
            while ( i + 5 <  (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth() ) {
                this.setLocation(new Point(i, (int)(Toolkit.getDefaultToolkit().getScreenSize().getHeight() - this.getHeight() - 50)));
                i++;
                try { Thread.sleep(1); } catch (InterruptedException e) { }
            }
            this.setVisible(false);
        }
    }



    @Override
    public void actionPerformed(ActionEvent e) {
        // Hides immediately at the current position, skipping the slide out.
        this.setVisible(false);
    }
}
