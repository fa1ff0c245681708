/*
 * Tests the AI profile dialog of a program started with first start off and with a name and a
 * profile text set in the parameters. One dialog is shared by all the tests and shown once before
 * them, so a test that hides it shows it again at its end. Saving stores the name and the text.
 * Cancel brings back the saved text. An empty text turns the field red and keeps the dialog open.
 * Choosing a file either gives a 150 by 175 copy in the Temp folder or refuses a file that is not
 * an image.
 */
package Dialogs;

import static Util.CL_TestProgram.answer;
import static Util.CL_TestProgram.click;
import static Util.CL_TestProgram.field;
import static Util.CL_TestProgram.showing;
import static Util.CL_TestProgram.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Application.Model.CL_Parameters;

import Util.CL_TestProgram;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class CL_IAProfilDialogTest {

	private static CL_IAProfilDialog m_dialog;

	@BeforeClass
	public static void start() throws Exception {
		m_dialog = CL_TestProgram.start("FIRSTSTART=false", "NAME=Marie", "TXT_PROFIL_AI_GBR=Say hello").getAIProfilDialog();
		SwingUtilities.invokeAndWait(() -> m_dialog.setVisible(true));
	}

	private static void setText( String _sField , String _sText ) throws Exception {
		// The text is set on the event thread and the call waits for it, so the next click sees
		// the new value.
		javax.swing.text.JTextComponent field = field(m_dialog, _sField);
		SwingUtilities.invokeAndWait(() -> field.setText(_sText));
	}

	@Test
	public void saveKeepsTheProfileAndCancelRestoresIt() throws Exception {
		setText("m_txtName", "Paul");
		setText("m_taaText", "Tell a joke");
		click(m_dialog, "m_btnSave");
		waitFor(() -> !m_dialog.isVisible());
		assertEquals("Paul", CL_Parameters.get("NAME"));
		assertEquals("Tell a joke", CL_Parameters.get("TXT_PROFIL_AI_GBR"));

		SwingUtilities.invokeAndWait(() -> m_dialog.setVisible(true));
		setText("m_taaText", "Something else");
		click(m_dialog, "m_btnCancel");
		waitFor(() -> !m_dialog.isVisible());
		assertEquals("Tell a joke", m_dialog.getText());
		assertEquals("Tell a joke", CL_Parameters.get("TXT_PROFIL_AI_GBR"));
		// Shown again so the tests that follow find the dialog open.
		SwingUtilities.invokeAndWait(() -> m_dialog.setVisible(true));
	}

	@Test
	public void anEmptyTextIsRefused() throws Exception {
		String sSaved = CL_Parameters.get("TXT_PROFIL_AI_GBR");
		setText("m_taaText", "");
		click(m_dialog, "m_btnSave");
		JTextArea text = field(m_dialog, "m_taaText");
		waitFor(() -> Color.RED.equals(text.getBackground()));
		assertTrue(m_dialog.isVisible());
		assertEquals(sSaved, CL_Parameters.get("TXT_PROFIL_AI_GBR"));
	}

	@Test
	public void anImageChosenIsCopiedAndResizedAndAnotherFileIsRefused() throws Exception {
		// A 400 by 300 image with an upper-case .PNG extension checks two things: the copy's name
		// ends in lower-case .png, and the copy is scaled to 150 by 175 whatever the source size.
		File image = File.createTempFile("photo", ".PNG");
		ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", image);
		choose(image);
		JTextField file = field(m_dialog, "m_txtFile");
		waitFor(() -> file.getText().endsWith(".png"));
		BufferedImage copy = ImageIO.read(new File("Temp", file.getText()));
		assertEquals(150, copy.getWidth());
		assertEquals(175, copy.getHeight());

		File notes = File.createTempFile("notes", ".txt");
		Files.writeString(notes.toPath(), "not an image");
		String sChosen = file.getText();
		choose(notes);
		// The test expects answer to return the message shown and to close it with OK; the chosen
		// file name must stay unchanged after the refusal.
		assertEquals("This file is not an image (bmp, jpg, gif, png).", answer(JOptionPane.OK_OPTION));
		assertEquals(sChosen, file.getText());
	}

	private static void choose( File _file ) throws Exception {
		click(m_dialog, "m_btnFile");
		JFileChooser chooser = showing(JFileChooser.class);
		assertEquals("Choose an image (150x175)", chooser.getDialogTitle());
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(_file);
			chooser.approveSelection();
		});
	}

}
