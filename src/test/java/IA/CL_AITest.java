/*
 * Runs the program against local stub publisher servers where PAID-CODE is credited with 1000
 * units and 80 days, and checks the AI flows end to end. These cover the timed profile text, a
 * question through the Ask dialog with the units left shown, text and image models, the case with
 * no units left, and validating an unpaid code. Answers are read from the display dialog's text
 * pane, and models are chosen by their index in the options dialog's combo.
 */
package IA;

import static Util.CL_TestProgram.click;
import static Util.CL_TestProgram.field;
import static Util.CL_TestProgram.running;
import static Util.CL_TestProgram.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Application.Controller.CL_Controller;

import Util.CL_TestProgram;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.PublisherServers;

// The unpaid code's test, which empties the code for a while, runs last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CL_AITest {

	private static PublisherServers m_servers;
	private static CL_Controller m_controller;
	private static CL_AIOptionsDialog m_options;

	@BeforeClass
	public static void start() throws Exception {
		m_servers = new PublisherServers(0, new File(System.getProperty("basedir"), "stubs/www"));
		m_servers.credit("PAID-CODE", 1000, 80);
		// Set before the program starts, so it is already in place when the program reads the
		// stubs.port property.
		System.setProperty("stubs.port", "" + m_servers.getPort());
		m_controller = CL_TestProgram.start("FIRSTSTART=false", "ESREF=PAID-CODE", "TXT_PROFIL_AI_GBR=Say hello");
		m_options = m_controller.getAIProfilDialog().getAIOptionsDialog();
	}

	/**
	 * The answer shown, read under the document's lock, as the AI's thread writes it while it comes
	 */
	private static String displayed() throws Exception {
		JTextPane text = field(m_controller.m_dlgAIDisplayDlg, "ediPost");
		String[] sText = new String[1];
		// render runs the lambda under the document's read lock; the one-element array carries the
		// text out, because a lambda can only capture effectively final locals.
		text.getDocument().render(() -> sText[0] = text.getText());
		return sText[0];
	}

	/**
	 * Waits until no answer is on its way and the timer of the profile text runs
	 */
	private static void waitForTheTimer() throws Exception {
		// m_isAlive is read from the controller's field; a count of zero for CL_AIThread is taken
		// to mean no answer is on its way.
		waitFor(() -> CL_TestProgram.<Boolean>field(m_controller, "m_isAlive") && running("CL_AIThread") == 0);
	}

	/**
	 * Asks through the Ask the AI dialog with the model at this index of the options dialog
	 */
	private static void ask( int _iModel , String _sInstruction ) throws Exception {
		JComboBox<?> models = field(m_options, "m_cboIA");
		JTextField instruction = field(m_controller.getAITXTDialog(), "m_txtInstructionAI");
		SwingUtilities.invokeAndWait(() -> {
			models.setSelectedIndex(_iModel);
			instruction.setText(_sInstruction);
		});
		click(m_controller.getAITXTDialog(), "m_btnSave");
	}

	@Test
	public void theTimerSendsTheProfileTextWhoseAnswerHidesAfterTheDisplayTime() throws Exception {
		waitFor(() -> displayed().contains("Say hello (HTML)"));
		waitFor(() -> !m_controller.m_dlgAIDisplayDlg.isVisible());
		waitFor(() -> running("CL_ThreadDisplayTimer") == 0);
	}

	@Test
	public void aQuestionBringsTheAnswerAndTheUnitsLeft() throws Exception {
		ask(0, "What is Java?");
		waitFor(() -> displayed().contains("What is Java? (HTML)"));
		JLabel count = field(m_options, "m_lblCount");
		// The label shows the units left after "> " and then the days left out of 90, for example
		// "> 999 (80/90)". Only the days are matched exactly, because the unit count depends on
		// what earlier tests spent.
		assertTrue(count.getText(), count.getText().matches("> \\d+ \\(80/90\\)"));
	}

	@Test
	public void gptXTurboAnswers() throws Exception {
		ask(2, "Hello turbo");
		waitFor(() -> displayed().contains("Hello turbo (HTML)"));
	}

	@Test
	public void anImageModelShowsTheImageOrRefusesABlankInstruction() throws Exception {
		ask(7, "red cat");
		waitFor(() -> displayed().contains("img-red-cat.png"));
		ask(8, "  ");
		waitFor(() -> displayed().contains("The request is not valid."));
	}

	@Test
	public void anImageModelWithNoUnitsLeftSaysThereIsNoAnswerAndTheTimerGoesOn() throws Exception {
		JTextPane text = field(m_controller.m_dlgAIDisplayDlg, "ediPost");
		// The credit drops to zero for this test only; the finally block restores 1000 units even
		// if a wait fails, so later tests still have units.
		m_servers.credit("PAID-CODE", 0, 80);
		try {
			for (int iModel = 7; iModel <= 8; iModel++) {
				waitForTheTimer();
				// The pane is cleared first so that the NO_RESPONSE_IA check cannot match text
				// left from an earlier answer.
				SwingUtilities.invokeAndWait(() -> text.setText(""));
				ask(iModel, "red cat");
				waitFor(() -> displayed().contains("NO_RESPONSE_IA"));
				waitForTheTimer();
			}
		} finally {
			m_servers.credit("PAID-CODE", 1000, 80);
		}
	}

	@Test
	public void validatingAnUnpaidCodeClearsIt() throws Exception {
		JTextField esref = field(m_options, "m_txtESREF");
		JLabel count = field(m_options, "m_lblCount");
		click(m_options, "m_btnCancelCount");
		SwingUtilities.invokeAndWait(() -> esref.setText("UNPAID-CODE"));
		click(m_options, "m_btnSaveCount");
		waitFor(() -> count.getText().equals("> 0") && esref.getText().isEmpty() && esref.isEnabled());

		SwingUtilities.invokeAndWait(() -> esref.setText("PAID-CODE"));
		click(m_options, "m_btnSaveCount");
		// A saved paid code leaves the field disabled, while the cleared unpaid code left it empty
		// and enabled; that difference is how each outcome is told apart.
		waitFor(() -> !esref.isEnabled());
		assertEquals("PAID-CODE", esref.getText());
	}

}
