/*
 * Checks that CL_UpgradeSoftwares.versionIsHigher reads a downloaded version from a file and
 * compares it part by part as numbers. Each check writes the version to a fresh temporary file
 * first.
 */
package Upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CL_UpgradeSoftwaresTest {

	private static boolean isHigher( String _sDownloaded , String _sVersion ) throws Exception {
		File file = File.createTempFile("iacompanion", ".txt");
		Files.writeString(file.toPath(), _sDownloaded + "\n");
		return CL_UpgradeSoftwares.versionIsHigher(file.getPath(), _sVersion);
	}

	@Test
	public void theVersionsAreComparedNumberByNumber() throws Exception {
		assertTrue(isHigher("2025.8.3", "2025.7.29"));
		// A higher version read from the file is expected to be kept in VERSIONUPGRADE.
		assertEquals("2025.8.3", CL_UpgradeSoftwares.VERSIONUPGRADE);
		assertFalse(isHigher("2025.7.29", "2025.7.29"));
		assertFalse(isHigher("2024.12.31", "2025.7.29"));
		// 2025.10.1 counts as higher only because 10 > 7 as numbers; compared as text, "1" would
		// sort before "7".
		assertTrue(isHigher("2025.10.1", "2025.7.29"));
		assertFalse(isHigher("2025.7.29", "2025.10.1"));
	}

}
