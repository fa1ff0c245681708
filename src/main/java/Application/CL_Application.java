package Application;

import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;

import Constants.CL_Constants;

import Options.CL_StartLangDialog;

import SplashScreen.CL_SplashScreen;

import Upgrade.CL_AutomaticUpgradeThread;

import Util.CL_Path;

import java.io.File;

import javax.swing.ImageIcon;

/**
 * Démarrage de IACompanion
 */
public class CL_Application implements CL_Constants {

	/**
	 * Code de la langue en cours (paramètre LANG)
	 */
	public static String m_sLang = CL_Parameters.get("LANG");

	/**
	 * Contrôleur du programme
	 */
	public static CL_Controller m_controller = null;

	public static void main( String[] args ) {
		// Dossiers où le programme écrit
		new File(PATH_TEMP).mkdirs();
		new File(PATH_UPGRADE).getParentFile().mkdirs();

		CL_Application application = new CL_Application();

		// Premier démarrage : choisir la langue, dont le bouton Enregistrer démarre le programme
		if( Boolean.parseBoolean(CL_Parameters.get("FIRSTSTART")) )
			new CL_StartLangDialog(application).setVisible(true);
		else
			application.start();
	}

	public void start() {
		m_sLang = CL_Parameters.get("LANG");

		// Splash pendant la création du contrôleur
		CL_SplashScreen splash = new CL_SplashScreen();
		CL_SplashScreen.splashImage = new ImageIcon(CL_Path.getDefault() + "Images/splashimage.gif").getImage();
		CL_SplashScreen.imageLoaded = true;
		splash.positionAtCenter(CL_SplashScreen.splashImage.getWidth(null), CL_SplashScreen.splashImage.getHeight(null));
		splash.setVisible(true);

		m_controller = new CL_Controller();

		splash.dispose();

		// Vérification automatique de la version
		new CL_AutomaticUpgradeThread(true);
	}

}
