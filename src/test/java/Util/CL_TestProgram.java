package Util;

import static org.junit.Assert.fail;

import Application.CL_Application;
import Application.Controller.CL_Controller;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program as a user does (the working directory, target/, is its folder) and finds its windows
 */
public class CL_TestProgram {

	/**
	 * Saves the parameters (KEY=value) as the program does, then calls main: must come before any other class
	 */
	public static void main( String... _parameters ) throws Exception {
		// Replaces any earlier file, so each start sees only these parameters.
		Files.write(Paths.get("iacompanion.properties"), Arrays.asList(_parameters));
		CL_Application.main(new String[0]);
	}

	public static CL_Controller start( String... _parameters ) throws Exception {
		main(_parameters);
		return waitFor(() -> CL_Application.m_controller);
	}

	public static <T> T waitFor( Callable<T> _condition ) throws Exception {
		// 1000 tries, 20 ms apart: about 20 seconds before the test fails.
		for (int i = 0; i < 1000; i++) {
			T result = _condition.call();
			// null and FALSE mean "not yet", so a Boolean condition returns TRUE.
			if (result != null && !Boolean.FALSE.equals(result)) return result;
			Thread.sleep(20);
		}
		fail("timed out");
		// Never reached, as fail throws; the compiler still needs a return.
		return null;
	}

	/**
	 * How many threads of this class (its simple name) are alive
	 */
	public static long running( String _sThreadClass ) {
		// Matches the Thread object's own class, so a plain Thread running a Runnable counts as
		// "Thread".
		return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getClass().getSimpleName().equals(_sThreadClass)).count();
	}

	@SuppressWarnings("unchecked")
	public static <T> T field( Object _object , String _sName ) throws Exception {
		// Only fields declared in the object's own class are found, not inherited ones.
		Field field = _object.getClass().getDeclaredField(_sName);
		field.setAccessible(true);
		// Unchecked: a wrong type fails at the caller's assignment, not here.
		return (T) field.get(_object);
	}

	/**
	 * Clicks the button from the event thread, without waiting (a modal dialog may follow)
	 */
	public static void click( Object _owner , String _sButton ) throws Exception {
		AbstractButton button = field(_owner, _sButton);
		SwingUtilities.invokeLater(button::doClick);
	}

	/**
	 * The first component of this type in a showing window
	 */
	public static <T> T showing( Class<T> _type ) throws Exception {
		return waitFor(() -> {
			for (Window window : Window.getWindows())
				if (window.isShowing()) {
					T found = find(window, _type);
					if (found != null) return found;
				}
			return null;
		});
	}

	private static <T> T find( Component _component , Class<T> _type ) {
		// Depth first, and the window itself may be the match.
		if (_type.isInstance(_component)) return _type.cast(_component);
		if (_component instanceof Container)
			for (Component child : ((Container) _component).getComponents()) {
				T found = find(child, _type);
				if (found != null) return found;
			}
		return null;
	}

	/**
	 * The option pane showing: its message (a label's text or a string), then it is closed with the answer given
	 */
	public static String answer( int _iAnswer ) throws Exception {
		JOptionPane pane = showing(JOptionPane.class);
		// Read before closing, as setValue makes the modal call return _iAnswer and closes the
		// pane.
		Object message = pane.getMessage();
		SwingUtilities.invokeAndWait(() -> pane.setValue(_iAnswer));
		return message instanceof javax.swing.JLabel ? ((javax.swing.JLabel) message).getText() : message.toString();
	}

}
