package Util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CL_File {

	/**
	 * Extension du fichier en minuscules, sans le point (null s'il n'en a pas)
	 */
	public static String getExtension( File _f ) {
		String sName = _f.getName();
		int i = sName.lastIndexOf('.');
		if( i <= 0 || i == sName.length() - 1 )
			return null;
		return sName.substring(i + 1).toLowerCase();
	}

	public static void copy( File _source , File _destination ) {
		try {
			Files.copy(_source.toPath(), _destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) { e.printStackTrace(); }
	}

}
