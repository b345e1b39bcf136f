package testRunner;

import cucumber.api.CucumberOptions;
import cucumber.api.junit.Cucumber;

import org.junit.runner.RunWith;

@RunWith(Cucumber.class)
@CucumberOptions(
		features = {"C:\\Users\\SampleUser\\Documents\\GIT\\selenium_app_testing\\app_test\\PlateAvailabilityTest\\src\\test\\java\\features"},
		glue = {"stepDefinitions"},
		plugin = {"pretty"},
		monochrome = true,
		dryRun = false,
		tags = {"@NoNoList"}
		)

public class TestRunner {

}
