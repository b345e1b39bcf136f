/*
 * Exercises SeleniumUtilities in two ways: plateLengthText, which turns a plate name and a Spanish
 * flag into the length instruction, and the window helpers, driven in Chrome against the page at
 * the portal.url property.
 */
package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

public class SeleniumUtilitiesTest {

	@Test
	public void plateLengthTextGivesSevenFiveOrSixInEitherLanguage() {
		// The names cover all three limits in each language, 7, 5 and 6, and true selects the
		// Spanish wording.
		assertEquals("Use up to 7 characters including letters, numbers, and spaces.", SeleniumUtilities.plateLengthText("First responders", false));
		assertEquals("Use up to 5 characters including letters, numbers, and spaces.", SeleniumUtilities.plateLengthText("Motorcycle", false));
		assertEquals("Use up to 6 characters including letters, numbers, and spaces.", SeleniumUtilities.plateLengthText("Women Veterans", false));
		assertEquals("Ingrese hasta 7 caracteres, teniendo en cuenta letras, números y espacios.", SeleniumUtilities.plateLengthText("Trailer", true));
		assertEquals("Ingrese hasta 5 caracteres, teniendo en cuenta letras, números y espacios.", SeleniumUtilities.plateLengthText("Gold Star Family", true));
		assertEquals("Ingrese hasta 6 caracteres, teniendo en cuenta letras, números y espacios.", SeleniumUtilities.plateLengthText("Arizona centennial", true));
	}

	@Test
	public void closeLastTabAndSwitchWindowsMoveToTheSecondWindow() throws Exception {
		WebDriver driver = SeleniumUtilities.getChromeDriver();
		try {
			driver.get(System.getProperty("portal.url"));
			String first = driver.getWindowHandle();
			((JavascriptExecutor) driver).executeScript("window.open('/mvd')");

			// window.open leaves the driver on the first window, so the MVD heading is only found
			// if switchWindows moved it to the new one.
			SeleniumUtilities.switchWindows(driver);
			assertEquals("Your AZ MVD, online", SeleniumUtilities.mvdWait(driver).getText());

			driver.switchTo().window(first);
			// The focused first window is the one closed: the window left shows the MVD heading,
			// so closeLastTab also moved the driver onto it.
			SeleniumUtilities.closeLastTab(driver);
			assertEquals(1, driver.getWindowHandles().size());
			assertEquals("Your AZ MVD, online", SeleniumUtilities.mvdWait(driver).getText());
		} finally {
			driver.quit();
		}
	}
}
