/*
 * Appends a labelled PASS or FAIL line for one title comparison to a caller-owned list, and on a
 * mismatch saves a screenshot, writes the whole list to a text file, closes the browser and fails
 * the test. Callers thread the same list through successive calls to build up a running log, and
 * the returned list is that same object.
 */
package Utilities;

import java.io.IOException;
import java.util.ArrayList;

import junit.framework.Assert;

import org.openqa.selenium.WebDriver;

public class CompareThenPrintText {

	/**
	 * Holds the list from the latest call; it is static, so concurrent callers would overwrite
	 * each other's reference.
	 */
	static ArrayList<String> arrayList;

	public CompareThenPrintText() {

	}

	/**
	 * The step name is matched case-sensitively against fixed labels; an unknown name appends
	 * nothing but still passes or fails on the titles, and a null actualTitle throws
	 * NullPointerException.
	 */
	public static ArrayList<String> compareStrings(WebDriver driver, String stepName, String expectedTitle, String actualTitle, ArrayList<String> passFailList, String test, int testNumber)
			throws IOException {
		arrayList = passFailList;

		if (actualTitle.equals(expectedTitle)) {
			switch (stepName) {
			case "link":
				arrayList.add("PASS -> LINK CHECK " + actualTitle);
				break;
			case "personalize plate parameters":
				arrayList.add("PASS -> PLATE PARAMETER CHECK " + actualTitle);
				break;
			case "availability message":
				arrayList.add("PASS -> AVAILABILITY CHECK " + actualTitle);
				break;
			case "button check":
				arrayList.add("PASS -> BUTTON DISPLAYED CHECK " + actualTitle);
				break;
			case "Spanish link":
				arrayList.add("PASS ->SPANISH LINK CHECK " + actualTitle);
				break;
			case "Spanish button check":
				arrayList.add("PASS -> SPANISH BUTTON DISPLAYED CHECK " + actualTitle);
				break;
			case "Spanish Check":
				arrayList.add("PASS -> SPANISH CHECK " + actualTitle);
				break;
			case "Spanish Check Auto":
				arrayList.add("PASS -> SPANISH AUTO SECTION CHECK " + actualTitle);
				break;
			case "Spanish Check Motorcycle":
				arrayList.add("PASS -> SPANISH MOTORCYCLE SECTION CHECK " + actualTitle);
				break;
			case "Spanish Check Trailer":
				arrayList.add("PASS -> SPANISH TRAILER SECTION CHECK " + actualTitle);
				break;
			case "Spanish Check Commercial":
				arrayList.add("PASS -> SPANISH COMMERCIAL SECTION CHECK " + actualTitle);
				break;
			}
			Assert.assertTrue(true);
		} else {
			switch (stepName) {
			case "link":
				arrayList.add("FAIL -> LINK CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "personalize plate parameters":
				arrayList.add("FAIL -> PLATE PARAMETERS CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "availability message":
				arrayList.add("FAIL -> AVAILABILITY MESSAGE CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "button check":
				arrayList.add("FAIL -> BUTTON DISPLAYED CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish link":
				arrayList.add("FAIL -> SPANISH LINK CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish button check":
				arrayList.add("FAIL -> SPANISH BUTTON DISPLAYED CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish Check":
				arrayList.add("FAIL -> SPANISH CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish Check Auto":
				arrayList.add("FAIL -> SPANISH AUTO SECTION CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish Check Motorcycle":
				arrayList.add("FAIL -> SPANISH MOTORCYCLE SECTION CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish Check Trailer":
				arrayList.add("FAIL -> SPANISH TRAILER SECTION CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			case "Spanish Check Commercial":
				arrayList.add("FAIL -> SPANISH COMMERCIAL SECTION CHECK expected title = " + expectedTitle + ". Actual title = " + actualTitle);
				break;
			}
			// For test "Plate" and testNumber 3 the screenshot name passed is
			// "Plate_ScreenShots_3".
			SeleniumUtilities.myScreenShotMethod(driver, test + "_ScreenShots_" + testNumber, "FailedScreenshot");

			// The four-argument overload nests folders, so with the same example the log goes to
			// user.dir//PlateAvailabilityFiles//Plate_PassFailText_3//pass_fail.txt, replacing any
			// earlier file.
			SystemDesignUtilities.makeFolderAndFile(arrayList, test + "_PassFailText_" + testNumber, "pass_fail.txt", "PlateAvailabilityFiles");
			// The window is closed before the assertion because the assertion throws and nothing
			// after it runs.
			driver.close();
			Assert.assertTrue(false);
		}
		// Reached only when the titles match, since a mismatch ends in a thrown assertion failure.
		return arrayList;
	}
}
