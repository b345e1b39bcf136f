/*
 * Launches Cucumber's command-line runner on the Features folder beneath the working directory.
 */
package testRunner;

import cucumber.api.cli.Main;

public class ExecutableDriver {

	public static void main(String[] args) throws Throwable {
		
		String FEATURE_PATH = System.getProperty("user.dir")+ "//Features";
		// Only scenarios tagged @SpanishTest run.
		String[] cmds = {"--glue", "stepDefinitions", "--plugin", "pretty", "--monochrome", "--tags", "@SpanishTest", FEATURE_PATH};
		Main.main(cmds);

	}

}
