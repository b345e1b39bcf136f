/*
 * Checks that CompareThenPrintText.compareStrings, on a title mismatch, throws
 * AssertionFailedError, saves a screenshot, writes the pass/fail list with a FAIL line appended,
 * and closes the browser, with its files under folders named from "Mismatch" and 21.
 */
package Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import junit.framework.AssertionFailedError;

import org.junit.Test;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;

public class CompareThenPrintTextTest {

	@Test
	public void mismatchSavesScreenshotAndFailLineThenClosesTheBrowser() throws Exception {
		// Deleted first so the checks below only pass on files this run wrote.
		new File("PlateAvailabilityFiles/Mismatch_ScreenShots_21/FailedScreenshot.png").delete();
		new File("PlateAvailabilityFiles/Mismatch_PassFailText_21/pass_fail.txt").delete();
		WebDriver driver = SeleniumUtilities.getChromeDriver();
		driver.get(System.getProperty("portal.url"));
		ArrayList<String> passFailList = new ArrayList<String>();
		passFailList.add("PASS -> LINK CHECK Service Arizona");
		try {
			CompareThenPrintText.compareStrings(driver, "link", "Plate Availability", "Plate Selection", passFailList, "Mismatch", 21);
			// fail throws a plain AssertionError, which this catch of the AssertionFailedError
			// subtype lets through.
			fail("a mismatch must fail");
		} catch (AssertionFailedError expected) {
		}
		assertTrue(new File("PlateAvailabilityFiles/Mismatch_ScreenShots_21/FailedScreenshot.png").exists());
		List<String> lines = Files.readAllLines(new File("PlateAvailabilityFiles/Mismatch_PassFailText_21/pass_fail.txt").toPath(), StandardCharsets.UTF_8);
		// The seeded PASS line, then the appended FAIL line.
		assertEquals(2, lines.size());
		assertEquals("FAIL -> LINK CHECK expected title = Plate Availability. Actual title = Plate Selection", lines.get(1));
		// Calls on a quit session throw WebDriverException, so getting past this one means the
		// browser was left open.
		try {
			driver.getWindowHandles();
			fail("the browser is still open");
		} catch (WebDriverException expected) {
		} finally {
			try {
				driver.quit();
			} catch (WebDriverException closedAlready) {
			}
		}
	}
}
