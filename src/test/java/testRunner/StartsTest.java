/*
 * Runs the two entry points end to end and judges them by the pass_fail.txt each writes under
 * PlateAvailabilityFiles. ExecutableDriver runs in a separate JVM, which must exit with 0 and
 * record the Spanish checks with no FAIL line. TestRunner runs through JUnitCore in this JVM,
 * which must succeed and record GOFTW and HELL as not available. Old result files are deleted
 * first so only this run's lines are read.
 */
package testRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Runs both starts over the scenarios in Features, as a user starts them from the project folder,
 * and reads the pass_fail.txt each leaves.
 */
public class StartsTest {

	/**
	 * Paths are relative to the working directory, the project folder.
	 */
	private static List<String> passFailLines(String folder) throws IOException {
		return Files.readAllLines(new File("PlateAvailabilityFiles/" + folder + "/pass_fail.txt").toPath(), StandardCharsets.UTF_8);
	}

	private static void deleteOldResults(String folder) {
		new File("PlateAvailabilityFiles/" + folder + "/pass_fail.txt").delete();
	}

	@Test
	public void executableDriverRunsTheSpanishScenario() throws Exception {
		deleteOldResults("SpanishAutoStandard_PassFailText_1");
		// Cucumber's command line ends its JVM, so the start runs in a JVM of its own.
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + "/bin/java");
		// This run's JVM options, such as -D properties like portal.url, are passed on so the
		// child sees the same settings.
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add("testRunner.ExecutableDriver");
		Process process = new ProcessBuilder(command).directory(new File(System.getProperty("user.dir")))
				.redirectErrorStream(true).redirectOutput(new File("target/ExecutableDriver.log")).start();
		// waitFor blocks until the child ends, and any exit code but 0 fails the test before the
		// results are read.
		assertEquals(0, process.waitFor());

		List<String> lines = passFailLines("SpanishAutoStandard_PassFailText_1");
		assertTrue(lines.contains("PASS -> SPANISH BUTTON DISPLAYED CHECK Atrás"));
		assertTrue(lines.contains("PASS -> SPANISH TRAILER SECTION CHECK Remolque"));
		assertTrue(lines.contains("PASS -> LINK CHECK Your AZ MVD, online"));
		// Each line is checked, with the line itself as the failure message.
		for (String line : lines)
			assertFalse(line, line.startsWith("FAIL"));
	}

	@Test
	public void testRunnerRunsTheNoNoListScenario() throws IOException {
		deleteOldResults("NoNoListGOFTW_PassFailText_2");
		assertTrue(JUnitCore.runClasses(TestRunner.class).wasSuccessful());

		List<String> lines = passFailLines("NoNoListGOFTW_PassFailText_2");
		assertTrue(lines.contains("PASS -> AVAILABILITY CHECK Plate GOFTW is not available. It is either assigned to a vehicle or is not available due to unacceptable content. Please search again."));
		assertTrue(lines.contains("PASS -> AVAILABILITY CHECK Plate HELL is not available. It is either assigned to a vehicle or is not available due to unacceptable content. Please search again."));
	}
}
