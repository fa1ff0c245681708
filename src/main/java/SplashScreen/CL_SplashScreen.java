package SplashScreen;

import Constants.CL_Constants;

import Util.CL_Path;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

public class CL_SplashScreen extends JFrame implements CL_Constants {

	private static final long serialVersionUID = -5734243938589578280L;

	public static Image splashImage = null;

	/**
	 * paint draws nothing until this flag is true, so splashImage must be set before it is.
	 */
	public static boolean imageLoaded = false;

	public CL_SplashScreen() {

		super();

		this.setTitle("IACompanion");

			//Icône de la fenêtre
			this.setIconImage ( 
					Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/" + "splashimage.gif"));

		this.setUndecorated(false);

		this.setResizable(false);

		//Ajouter un listener qui permet de repeindre le splash
		//quand il gagne ou perd le focus
		this.addWindowFocusListener(new WindowFocusListener() {
			public void windowGainedFocus( WindowEvent e ) { repaint(); }
			public void windowLostFocus( WindowEvent e ) { repaint(); }
		});

	}

	/**
	 * Positionner la fenêtre au centre de l'écran
	 */
	public void positionAtCenter( int _width , int _height ) {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: a 1920x1080 screen and a 400x300 window give x 760 and y 390.
		this.setBounds((screenSize.width - _width) / 2, (screenSize.height - _height) / 2 , _width,_height);
	}

	/**
	 * Peindre la fenêtre
	 */
	public void paint( Graphics g ) {

		//Dessiner l'image et la version
		if( imageLoaded ) {
			g.drawImage( splashImage,
					0,
					0,
					null);
			g.setColor( Color.BLACK );
			g.setFont( FONT_ARIAL_BOLD_32 );
			// Only the part of VERSION before the first dot is drawn, so "3.2.1" shows "3".
			// VERSION must contain a dot or substring throws. The text sits 30 px right of and 40
			// px below the image centre.
			g.drawString(VERSION.substring(0,VERSION.indexOf(".")), (splashImage.getWidth(null)/2 + 30 ), (splashImage.getHeight(null)/2 +40 ) );
		}

	}

	/**
	 * Repeindre sans effacer le fond
	 */
	public void update( Graphics g ) {
		// Painting directly skips the default clear, which avoids a blank flash before the image
		// appears.
		paint(g);
	}

}
