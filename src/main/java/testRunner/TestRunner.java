/*
 * JUnit entry running Features scenarios tagged @NoNoList.
 */
package testRunner;

import cucumber.api.CucumberOptions;
import cucumber.api.junit.Cucumber;

import org.junit.runner.RunWith;

/**
 * With dryRun false, steps actually execute rather than only being matched.
 */
@RunWith(Cucumber.class)
@CucumberOptions(
		features = {"Features"},
		glue = {"stepDefinitions"},
		plugin = {"pretty"},
		monochrome = true,
		dryRun = false,
		tags = {"@NoNoList"}
		)

public class TestRunner {

}
