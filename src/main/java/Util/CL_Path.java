package Util;

import java.io.File;

public class CL_Path {

	/**
	 * Dossier du programme (le dossier de travail), terminé par un séparateur
	 */
	public static String getDefault() {
		return new File("").getAbsolutePath() + File.separator;
	}

}
