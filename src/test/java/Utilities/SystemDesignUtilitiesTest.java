package Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The credential prompts are answered through Swing as a user would: the showing dialog gets the
 * text typed in its field and its OK button pressed, or, for a null answer, is closed.
 */
public class SystemDesignUtilitiesTest {

	/**
	 * Resolved against user.dir, so it is the same file testSetup is expected to write and
	 * testTearDown to delete.
	 */
	private final File savedFile = new File(System.getProperty("user.dir") + "/unAndPw/password_username.txt");

	@After
	public void removeSavedFile() {
		// Without this, a file saved by one test would make the next skip its prompts.
		savedFile.delete();
	}

	/**
	 * Answers each dialog that shows with the next of the answers, and counts those answered.
	 */
	private static AtomicInteger answer(final String... answers) {
		final AtomicInteger answered = new AtomicInteger();
		Thread thread = new Thread(() -> {
			try {
				// The loop ends once every answer is used. The test can also end it early by
				// setting the count to the number of answers.
				while (answered.get() < answers.length) {
					// Looked for and answered on the event thread, so a dialog closing meanwhile is not seen
					SwingUtilities.invokeAndWait(() -> {
						for (Window window : Window.getWindows())
							if (window instanceof JDialog && window.isShowing() && find((JDialog) window, JTextField.class) != null) {
								// The count rises before the answer is given, so the test reads
								// the full count as soon as the prompting call returns.
								String text = answers[answered.getAndIncrement()];
								if (text == null) {
									// A WINDOW_CLOSING event acts as the user closing the dialog,
									// which gives the null answer.
									window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
								} else {
									find((JDialog) window, JTextField.class).setText(text);
									// The first button in component order is taken as OK.
									find((JDialog) window, JButton.class).doClick();
								}
								// Only one dialog is answered per pass, so each answer waits for
								// its own dialog to show.
								return;
							}
					});
					Thread.sleep(50);
				}
			} catch (Exception e) {
				// This ends only this thread. The test sees it as a count short of the one
				// expected.
				throw new IllegalStateException(e);
			}
		});
		// As a daemon, a thread still waiting for a dialog that never shows does not keep the JVM
		// running.
		thread.setDaemon(true);
		thread.start();
		return answered;
	}

	/**
	 * Depth-first search in component order. It gives the first match, or null when there is none.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component))
				return type.cast(component);
			T inside = component instanceof Container ? find((Container) component, type) : null;
			if (inside != null)
				return inside;
		}
		return null;
	}

	@Test
	public void testSetupAsksForBothOnlyWhenNothingIsSaved() throws Exception {
		savedFile.delete();
		AtomicInteger answered = answer("tester", "secret");
		SystemDesignUtilities.testSetup();
		assertEquals(2, answered.get());
		assertEquals(Arrays.asList("tester", "secret"), Files.readAllLines(savedFile.toPath(), StandardCharsets.UTF_8));

		// With the file present, nothing must be asked, so the count stays 0.
		answered = answer("other", "other");
		SystemDesignUtilities.testSetup();
		// read, and stop the answers, at once
		assertEquals(0, answered.getAndSet(2));
		assertEquals(Arrays.asList("tester", "secret"), Files.readAllLines(savedFile.toPath(), StandardCharsets.UTF_8));
	}

	@Test
	public void testSetupSavesNothingWhenAPromptIsClosed() throws Exception {
		savedFile.delete();
		// Closing the first prompt still leads to the second, so the count is 2 and nothing is
		// saved.
		AtomicInteger answered = answer(null, "secret");
		SystemDesignUtilities.testSetup();
		assertEquals(2, answered.get());
		assertFalse(savedFile.exists());
	}

	@Test
	public void testTearDownDeletesOnlyOnTwoYesAnswers() throws Exception {
		savedFile.getParentFile().mkdirs();
		Files.write(savedFile.toPath(), Arrays.asList("tester", "secret"), StandardCharsets.UTF_8);

		AtomicInteger answered = answer("no");
		SystemDesignUtilities.testTearDown();
		assertEquals(1, answered.get());
		assertTrue(savedFile.exists());

		// a closed first dialog is a "no"; a closed second one keeps the file too
		answered = answer((String) null);
		SystemDesignUtilities.testTearDown();
		assertEquals(1, answered.get());
		assertTrue(savedFile.exists());

		// A yes followed by a closed second dialog keeps the file.
		answer("yes", null);
		SystemDesignUtilities.testTearDown();
		assertTrue(savedFile.exists());

		answer("yes", "no");
		SystemDesignUtilities.testTearDown();
		assertTrue(savedFile.exists());

		// Deletion after "YES" and "y" means the answers are expected to be read without case,
		// with "y" taken as yes.
		answered = answer("YES", "y");
		SystemDesignUtilities.testTearDown();
		assertEquals(2, answered.get());
		assertFalse(savedFile.exists());
	}
}
