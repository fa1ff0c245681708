package Application.View;

import Application.Controller.CL_Controller;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Souris sur l'icône de la barre système : le menu là où est la souris, le double clic pour demander à l'IA
 */
public class CL_MouseAdapter extends MouseAdapter {

	private CL_Controller m_controller = null;
	private JPopupMenu m_popup = null;

	/**
	 * Fenêtre invisible qui porte le menu (l'icône n'est pas un composant Swing)
	 */
	private JDialog m_dlgInvoker = null;

	public CL_MouseAdapter( CL_Controller _controller , JPopupMenu _popup ) {
		m_controller = _controller;
		m_popup = _popup;
		m_dlgInvoker = new JDialog();
		m_dlgInvoker.setUndecorated(true);
		m_dlgInvoker.setSize(1, 1);
		m_dlgInvoker.addWindowFocusListener(new WindowAdapter() {
			public void windowLostFocus( WindowEvent e ) { m_popup.setVisible(false); }
		});
		m_popup.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible( PopupMenuEvent e ) { }
			public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) { m_dlgInvoker.setVisible(false); }
			public void popupMenuCanceled( PopupMenuEvent e ) { }
		});
	}

	public void mousePressed( MouseEvent e ) {
		showPopup(e);
	}

	public void mouseReleased( MouseEvent e ) {
		showPopup(e);
	}

	public void mouseClicked( MouseEvent e ) {
		if( e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2 )
			m_controller.iconDoubleClick();
	}

	private void showPopup( MouseEvent e ) {
		if( e.isPopupTrigger() ) {
			// Les coordonnées des événements de l'icône sont celles de l'écran
			m_dlgInvoker.setLocation(e.getX(), e.getY());
			m_dlgInvoker.setVisible(true);
			m_popup.show(m_dlgInvoker, 0, 0);
		}
	}

}
