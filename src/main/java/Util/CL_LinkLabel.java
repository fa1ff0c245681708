/*
 * Shows underlined blue text with a hand cursor. A click opens the given address in the desktop
 * browser, but only where the platform supports browsing; elsewhere the click does nothing.
 */
package Util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Lien : ouvre l'adresse dans le navigateur au clic, là où le bureau sait naviguer
 */
public class CL_LinkLabel extends JLabel {

	private static final long serialVersionUID = 2797616374584387751L;

	public CL_LinkLabel( String _sText , final String _sAddress , int _iFontSize ) {
		// The html wrapper lets the label draw the underline, and the text is inserted as is, so
		// any markup in it is rendered.
		super("<html><u>" + _sText + "</u></html>", SwingConstants.CENTER);
		this.setFont(new Font("Arial Unicode MS", Font.PLAIN, _iFontSize));
		this.setForeground(Color.BLUE);
		this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		this.addMouseListener(new MouseAdapter() {
			public void mouseClicked( MouseEvent e ) {
				if( Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE) ) {
					try {
						Desktop.getDesktop().browse(new URI(_sAddress));
					} catch (Exception e1) { e1.printStackTrace(); }
				}
			}
		});
	}

}
