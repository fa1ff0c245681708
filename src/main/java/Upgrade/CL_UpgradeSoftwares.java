package Upgrade;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CL_UpgradeSoftwares {

	/**
	 * Version lue dans le dernier fichier version téléchargé
	 */
	public static String VERSIONUPGRADE = "";

	/**
	 * Lit la version du fichier (première ligne) et dit si elle est plus haute que la version donnée,
	 * nombre par nombre (2025.10.1 est plus haute que 2025.7.29)
	 */
	public static boolean versionIsHigher( String _sFile , String _sVersion ) {
		try {
			VERSIONUPGRADE = Files.readAllLines(Paths.get(_sFile), StandardCharsets.UTF_8).get(0).trim();
		} catch (Exception e) {
			return false;
		}
		String[] upgrade = VERSIONUPGRADE.split("\\.");
		String[] current = _sVersion.split("\\.");
		for( int i = 0; i < Math.max(upgrade.length, current.length); i++ ) {
			int iUpgrade = i < upgrade.length ? Integer.parseInt(upgrade[i]) : 0;
			int iCurrent = i < current.length ? Integer.parseInt(current[i]) : 0;
			if( iUpgrade != iCurrent )
				return iUpgrade > iCurrent;
		}
		return false;
	}

}
