package stepDefinitions;

import cucumber.api.CucumberOptions;
import cucumber.api.junit.Cucumber;

import org.junit.runner.RunWith;

/**
 * The English step paths, a scenario a job, on the stand-in portal. A check that records a FAIL
 * line also fails its step, and so its scenario.
 */
@RunWith(Cucumber.class)
@CucumberOptions(
		features = {"src/test/resources/features"},
		glue = {"stepDefinitions"},
		plugin = {"pretty"},
		monochrome = true
		)
public class EnglishStepsTest {

}
