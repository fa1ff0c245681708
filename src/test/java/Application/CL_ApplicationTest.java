/*
 * Drives a first start from the language dialog through to the running program. It picks French
 * and saves, then checks that the language code and the first-start flag are stored, that the menu
 * texts are French and that the French item is selected. It then picks German, which stores the
 * new code but leaves the running language as it was, with a message saying the change applies at
 * the next start.
 */
package Application;

import static Util.CL_TestProgram.answer;
import static Util.CL_TestProgram.click;
import static Util.CL_TestProgram.showing;
import static Util.CL_TestProgram.waitFor;
import static org.junit.Assert.assertEquals;

import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;

import Options.CL_StartLangDialog;

import Util.CL_TestProgram;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CL_ApplicationTest {

	@Test
	public void firstStartAsksTheLanguageThenStartsInItAndTheMenuSavesAnother() throws Exception {
		CL_TestProgram.main();

		// The language dialog, in the default language, comes first
		CL_StartLangDialog dialog = showing(CL_StartLangDialog.class);
		assertEquals("Choose your language", dialog.getTitle());
		JComboBox<?> languages = CL_TestProgram.field(dialog, "m_cboLang");
		// The selection is changed on the event thread, as Swing requires, and the test waits for
		// that before clicking Save.
		SwingUtilities.invokeAndWait(() -> languages.setSelectedItem("Français"));
		click(dialog, "m_btnSave");

		// Its Save starts the program in that language
		CL_Controller controller = waitFor(() -> CL_Application.m_controller);
		assertEquals("FRA", CL_Application.m_sLang);
		assertEquals("FRA", CL_Parameters.get("LANG"));
		assertEquals("false", CL_Parameters.get("FIRSTSTART"));
		assertEquals("Quitter", controller.m_mnuItemExit.getText());
		assertEquals("Demander à l'IA", controller.m_mnuItemAskAI.getText());
		assertEquals(true, controller.m_mnuItemFrench.isSelected());

		// Another language chosen in the menu is saved, and said to apply at the next start
		SwingUtilities.invokeLater(() -> controller.m_mnuItemGerman.setSelected(true));
		assertEquals("La nouvelle langue sera appliquée au prochain démarrage.", answer(JOptionPane.OK_OPTION));
		assertEquals("DEU", CL_Parameters.get("LANG"));
		assertEquals("FRA", CL_Application.m_sLang);
	}

}
