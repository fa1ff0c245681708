/*
 * Serves a version file from a temporary folder through the stub servers and starts the program.
 * It waits for the program's own start-up check to finish, then uses the last-version menu item
 * twice. With the first version file, the user is told the version is the latest. After the file
 * is rewritten with a higher number, the install is offered, the user answers No, and no installer
 * file appears.
 */
package Upgrade;

import static Util.CL_TestProgram.answer;
import static Util.CL_TestProgram.running;
import static Util.CL_TestProgram.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import Application.Controller.CL_Controller;

import Constants.CL_Constants;

import Util.CL_TestProgram;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;

import org.junit.Test;

import stubs.PublisherServers;

public class CL_AutomaticUpgradeThreadTest {

	@Test
	public void theMenuSaysTheVersionIsTheLatestOrOffersTheNewerOne() throws Exception {
		File www = Files.createTempDirectory("www").toFile();
		File version = new File(www, "UPGRADE/iacompanion.txt");
		version.getParentFile().mkdirs();
		Files.writeString(version.toPath(), "2025.7.29\n");
		System.setProperty("stubs.port", "" + new PublisherServers(0, www).getPort());
		File upgrade = new File(CL_Constants.PATH_UPGRADE);
		// Deleting the upgrade file lets the wait below know when the start-up check has written
		// it again.
		upgrade.delete();
		CL_Controller controller = CL_TestProgram.start("FIRSTSTART=false");
		// The start's own check writes the same version file: it ends before the menu's check begins
		waitFor(() -> upgrade.exists() && running("CL_AutomaticUpgradeThread") == 0);

		controller.m_mnuItemLastVersion.doClick();
		assertEquals("You have the latest version.", answer(JOptionPane.OK_OPTION));

		Files.writeString(version.toPath(), "2025.10.1\n");
		controller.m_mnuItemLastVersion.doClick();
		assertEquals("A new version is available. Install it now?", answer(JOptionPane.NO_OPTION));
		// The comparison is part by part, so the rewritten file wins on its second number, and the
		// version read is kept in VERSIONUPGRADE.
		assertEquals("2025.10.1", CL_UpgradeSoftwares.VERSIONUPGRADE);
		assertFalse(new File("Upgrade/java_iacompanion_install.jar").exists());
	}

}
