/*
 * Drives a browser through a plate-availability web flow and records text checks and screenshots
 * for it. A driver factory starts Firefox, Chrome or Edge and builds the shared page object held
 * in a static field. The check methods then read element text from that page object and pass each
 * expected/actual pair to CompareThenPrintText.compareStrings, which returns the updated pass/fail
 * list for the caller to thread into the next check. The screenshot helpers scroll the page with
 * JavaScript and copy each capture into a per-test folder under the working directory.
 */
package Utilities;

import com.google.common.base.Function;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Wait;

import pageObjects.MAXPlateAvailabilityPageObject;

public class SeleniumUtilities{
	// Paths to the web drivers
	private static String currentDirectory = System.getProperty("user.dir");
	/**
	 * These paths use "//" as a separator, as SystemDesignUtilities does, and expect the driver
	 * executables in a Directory folder under the working directory.
	 */
	private static String gecko = currentDirectory + "//Directory//geckodriver.exe";
	private static String chrome = currentDirectory + "//Directory//chromedriver.exe";
	private static String edge = currentDirectory + "//Directory//msedgedriver.exe";
	/**
	 * Set only by the three driver factories and read by every check and click method, so one
	 * factory must run before any of them or they dereference null. Each factory call replaces it,
	 * so only the most recently created driver's page object is used.
	 */
	private static MAXPlateAvailabilityPageObject maxPlateAvailabilityPageObject;
	
	// Firefox driver
	public static WebDriver getFirefoxDriver() {
		// The driver executable path must be registered as a system property before the driver is
		// constructed, because the constructor looks it up at that moment.
		System.setProperty("webdriver.gecko.driver", gecko);
		WebDriver driver = new FirefoxDriver();
		// Binds the shared page object to this new driver. Calling another factory later points
		// all checks at that other driver instead.
		maxPlateAvailabilityPageObject = new MAXPlateAvailabilityPageObject(driver);
		return driver;
	}

	// Chrome driver
	public static WebDriver getChromeDriver() {
		// Registered before construction for the same reason as the Firefox path: the driver reads
		// the property when it starts.
		System.setProperty("webdriver.chrome.driver", chrome);
		WebDriver driver = new ChromeDriver();
		maxPlateAvailabilityPageObject = new MAXPlateAvailabilityPageObject(driver);
		return driver;
	}
	
	// Microsoft Edge driver
	public static WebDriver getEdgeDriver() {
		System.setProperty("webdriver.edge.driver", edge);
		// Edge follows the same order as the other factories: property first, then driver, then
		// the page object bound to it.
		WebDriver driver = new EdgeDriver();
		maxPlateAvailabilityPageObject =  new MAXPlateAvailabilityPageObject(driver);
		return driver;
	}
	
	// Takes a screenshot and stores it in a folder labeled with the test name
	public static void myScreenShotMethod(WebDriver driver, String folderName, String fileName) throws IOException {
		// The cast only works for drivers that implement TakesScreenshot, which the three driver
		// classes created above do.
		TakesScreenshot screenShot = (TakesScreenshot) driver;
		// Selenium writes the capture to a temporary file. It is copied into place below, not
		// moved.
		File source = screenShot.getScreenshotAs(OutputType.FILE);
		Path sourcePath = source.toPath();
		
		//Checks to see if program already made the directory, if not creates file
		File TEMP_DIRECTORY = new File(currentDirectory+"//PlateAvailabilityFiles");
    	// Creates the base folder only when SystemDesignUtilities.folderCheck returns true for it.
    	// The per-test folder below can only be created once its parent exists.
    	if(SystemDesignUtilities.folderCheck(TEMP_DIRECTORY)) {
    		SystemDesignUtilities.newFolder(TEMP_DIRECTORY);
    	}
    	
    	// Checks to see if folder for tests was previously made, if not creates folder
		File folderDirectory = new File(currentDirectory+"//PlateAvailabilityFiles//"+folderName);
		// The folder name comes from callers in the form testName_ScreenShots_N; for example test
		// "UseOfHalfSpace" with number 3 gives
		// PlateAvailabilityFiles//UseOfHalfSpace_ScreenShots_3.
		if(SystemDesignUtilities.folderCheck(folderDirectory)) {
			SystemDesignUtilities.newFolder(folderDirectory);
		}

		// Destination of the screenshot, replacing any previous file
		File destination = new File(currentDirectory+"//PlateAvailabilityFiles//"+folderName+"//"+fileName+".png");
		// Files.copy without a replace option throws FileAlreadyExistsException when the target
		// exists, so a stale file of the same name is removed first. Rerunning a test therefore
		// overwrites its earlier screenshots.
		if(destination.exists())
				destination.delete();
		// The destination is built with "//" separators like the folders above, relying on the
		// file system to accept the doubled separator.
		Path destinationPath = destination.toPath();

		// Insures each scroll is stored in the folder
		Files.copy(sourcePath, destinationPath);
	}

	// Closes the first tab and switches to the next one
	public static void closeLastTab(WebDriver driver) {
		// getWindowHandles returns a set, so the list order is that set's iteration order. At
		// least two handles must be open, or the index 1 lookup below throws
		// IndexOutOfBoundsException.
		ArrayList<String> tabs = new ArrayList<String> (driver.getWindowHandles());
		// The driver must be on the handle being closed, because close() acts on the current
		// window.
		driver.switchTo().window(tabs.get(0));
		driver.close();
		// After the close the driver has no current window, so it must switch before any further
		// command: to the handle that followed the closed one.
		driver.switchTo().window(tabs.get(1));
	}
	
	/**
	 * Moves focus to the second handle in iteration order, typically a tab just opened by a click.
	 * With only one window open, get(1) throws IndexOutOfBoundsException.
	 */
	public static WebDriver switchWindows(WebDriver driver) {
		ArrayList<String> tabs = new ArrayList<String> (driver.getWindowHandles());
		driver.switchTo().window(tabs.get(1));
		// Returns the same driver instance, now focused on the other window, so calls can be
		// chained.
		return driver;
	}
	
	/**
	 * Scrolls the window by howMuch pixels (positive is down) and then captures the screen. The
	 * folder name is built the same way as the other helpers, so all captures of one test run land
	 * in one folder.
	 */
	public static void scrollDownTakeScreenshot(WebDriver driver, String folderName, String file,Integer testNumber, int howMuch) throws IOException {
		JavascriptExecutor js = (JavascriptExecutor) driver;
		// The pixel count is concatenated straight into the script, so for howMuch 500 the browser
		// runs scrollBy(0,500).
		js.executeScript("scrollBy(0,"+howMuch+")");
		SeleniumUtilities.myScreenShotMethod(driver, folderName+"_ScreenShots_"+testNumber.toString(), file);
	}
	
	/**
	 * Scrolls up by the same 500 pixels that callers pass to scrollDownTakeScreenshot, so one
	 * scroll up undoes one scroll down before the next capture pair.
	 */
	public static void scrollUp(WebDriver driver) {
		JavascriptExecutor js = (JavascriptExecutor) driver;
		js.executeScript("scrollBy(0,-500)");
	}
	
	// Checks to see if an element on the page exists, if not, the page is not loaded
	public static ArrayList<String> pageCheck(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber,  WebElement element, String page) throws IOException {
		// When the element is not displayed, the page name is compared against an empty string so
		// the list records a mismatch for this page.
		if(!element.isDisplayed())
			passFailList = CompareThenPrintText.compareStrings(driver, "link",page, "", passFailList, testName, testNumber);
		// This comparison runs in every case and compares the page name with itself, so it always
		// adds a matching entry after any mismatch recorded above.
		passFailList = CompareThenPrintText.compareStrings(driver, "link",page, page, passFailList, testName, testNumber);
		return passFailList;
	}
	
	/**
	 * Compares the on-page character limit hint with the text expected for the plate type. Only
	 * the label passed to compareStrings depends on the language; the expected text comes from
	 * plateLengthText.
	 */
	public static ArrayList<String> characterLengthTextCheck(WebDriver driver, String testName, Integer testNumber, ArrayList<String> passFailList,
			String plateType, boolean languageSpanish) throws IOException {
		String expectedTitle = plateLengthText(plateType,languageSpanish);
		if(languageSpanish)
			passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check", expectedTitle,
				maxPlateAvailabilityPageObject.personalizeCharacterAmountCheck.getText(), passFailList, testName, testNumber);
		else
			passFailList = CompareThenPrintText.compareStrings(driver, "personalize plate parameters", expectedTitle,
					maxPlateAvailabilityPageObject.personalizeCharacterAmountCheck.getText(), passFailList, testName, testNumber);
		return passFailList;
	}
	
	/**
	 * Maps a plate type to its maximum character count and returns the hint sentence for that
	 * count. Labels must match exactly, including case. Any type not listed falls to 6, so length
	 * is always 5, 6 or 7 and textBack is never left empty. A null plateType makes the string
	 * switch throw NullPointerException.
	 */
	public static String plateLengthText(String plateType, boolean languageSpanish) {
		String textBack = "";
		int length = 0;
		switch(plateType) {
		case "First responders":
		case "Arizona Science Center":
		case "Channel 8 PBS":
		case "Hunger Relief":
		case "Environmental":
		case "Childhood cancer":
		case "Families fallen police":
		case "Arizona Highway":
		case "Military Support Freedom":
		case "Masonic fraternity":
		case "Golden Rule":
		case "Trailer":
		// Example: "Auto" falls through to length 7, so in English the result is "Use up to 7
		// characters including letters, numbers, and spaces."
		case "Auto":
			length = 7;
			break;
		case "Motorcycle":
		case "Collegiate - Northern Arizona University":
		case "Luke Air Force Base":
		case "Southwest PGA":
		case "Gold Star Family":
			// Example: "Motorcycle" sets 5, so the Spanish result is "Ingrese hasta 5 caracteres,
			// teniendo en cuenta letras, números y espacios."
			length = 5;
			break;
		default:
			// Any other label, e.g. "Purple heart", takes the 6-character limit.
			length = 6;
		}
		
		if(languageSpanish) {
			switch(length) {
			case 7:
				textBack = "Ingrese hasta 7 caracteres, teniendo en cuenta letras, números y espacios.";
				break;
			case 6:
				textBack = "Ingrese hasta 6 caracteres, teniendo en cuenta letras, números y espacios.";
				break;
			case 5:
				textBack = "Ingrese hasta 5 caracteres, teniendo en cuenta letras, números y espacios.";
				break;
			}
		}
		else {
			switch(length) {
			case 7:
				textBack = "Use up to 7 characters including letters, numbers, and spaces.";
				break;
			case 6:
				textBack = "Use up to 6 characters including letters, numbers, and spaces.";
				break;
			case 5:
				textBack = "Use up to 5 characters including letters, numbers, and spaces.";
				break;
			}
		}
		return textBack;
	}
	
	/**
	 * Checks the button labels on the personalization page. "Purple heart" is the only plate name
	 * that skips the fourth check, the order-without-personalization button. The other three
	 * checks run for every plate.
	 */
	public static ArrayList<String> buttonDisplayed(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber, String plateName, boolean languageSpanish) throws IOException {	
		if(languageSpanish) {
			if(!plateName.equals("Purple heart")) {
				// The Spanish back label is read from spanishBackButton, while the English branch
				// reads backButton. The other buttons use the same page-object fields in both
				// languages.
				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Atrás", 
						maxPlateAvailabilityPageObject.spanishBackButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Ver su personalización", 
						maxPlateAvailabilityPageObject.seeYourPersonalizationButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Verificar la disponibilidad de la placa",
						maxPlateAvailabilityPageObject.checkPeronalizationAvailabilityButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Ordenar esta placa sin personalización", 
						maxPlateAvailabilityPageObject.orderThisPlateWithoutPeronalizatoinButton.getText(), passFailList, testName, testNumber);
			}
			else {
				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Atrás", 
						maxPlateAvailabilityPageObject.spanishBackButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Ver su personalización", 
						maxPlateAvailabilityPageObject.seeYourPersonalizationButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Verificar la disponibilidad de la placa",
						maxPlateAvailabilityPageObject.checkPeronalizationAvailabilityButton.getText(), passFailList, testName, testNumber);
			}
		}
		else {
			// The plate name must match "Purple heart" exactly, including case. Any other spelling
			// takes this four-button branch.
			if(!plateName.equals("Purple heart")) {
				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "Back", maxPlateAvailabilityPageObject.backButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "See your personalization", 
						maxPlateAvailabilityPageObject.seeYourPersonalizationButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "Check personalization availability",
						maxPlateAvailabilityPageObject.checkPeronalizationAvailabilityButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "Order this plate without personalization", 
						maxPlateAvailabilityPageObject.orderThisPlateWithoutPeronalizatoinButton.getText(), passFailList, testName, testNumber);
			}
			else {
				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "Back", maxPlateAvailabilityPageObject.backButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "See your personalization", 
						maxPlateAvailabilityPageObject.seeYourPersonalizationButton.getText(), passFailList, testName, testNumber);

				passFailList = CompareThenPrintText.compareStrings(driver, "button check", "Check personalization availability",
						maxPlateAvailabilityPageObject.checkPeronalizationAvailabilityButton.getText(), passFailList, testName, testNumber);
			}
		}
		
		return passFailList;
	}
		
	/**
	 * Waits up to 30 seconds, polling every 500 ms, for the first h1 inside a div whose class
	 * contains h_billboard__title. Missing-element errors are ignored between polls. If the
	 * element never appears, until throws a timeout exception to the caller.
	 */
	public static WebElement mvdWait(WebDriver driver) {
		//Declare and initialize a fluent wait
		Wait<WebDriver> wait = new FluentWait<WebDriver>(driver).
				withTimeout(30, TimeUnit.SECONDS).
				pollingEvery(500, TimeUnit.MILLISECONDS).
				ignoring(NoSuchElementException.class);
		//Define the condition for the fluent wait 
		WebElement element = wait.until(new Function<WebDriver, WebElement>() {
			public WebElement apply(WebDriver driver) {
				// contains() on the class attribute matches even when the div carries more classes
				// than this one.
				return driver.findElement(By.xpath("//div[contains(@class,'h_billboard__title')]/h1[1]"));
			}
		});
		return element;
	}
	
	/**
	 * Takes a pair of screenshots, top of page then 500 pixels lower, after a plate label changes.
	 * When count is 1 the files are named plate_with_new_label1/2. Any other count, including 0,
	 * uses the last_plate_with_new_label names.
	 */
	public static void updatedPlateScreenshots(WebDriver driver, String testName, Integer testNumber, int count) throws IOException {
		if(count==1) {	
			// With count 1, test NoNoListGOFTW takes no screenshots at all.
			if(!testName.equals("NoNoListGOFTW")) {
				// Scrolls up first so the first capture starts from the same offset as the
				// scroll-down capture that follows it.
				scrollUp(driver);
				myScreenShotMethod(driver, testName+"_ScreenShots_"+testNumber.toString(), "plate_with_new_label1");
				scrollDownTakeScreenshot(driver, testName,"plate_with_new_label2", testNumber, 500);
			}
		}else {
			scrollUp(driver);
			myScreenShotMethod(driver, testName+"_ScreenShots_"+testNumber.toString(), "last_plate_with_new_label1");
			scrollDownTakeScreenshot(driver, testName,"last_plate_with_new_label2", testNumber, 500);
		}
	}
	
	// Checks the plate availability message
	public static ArrayList<String> plateMessageCheck(WebDriver driver, String plateName, ArrayList<String> passFailList, String testName, Integer testNumber, boolean languageSpanish) throws IOException {	
		// The expected sentence depends on language and test. OnlineOrdersMustBeOrderedByMail
		// expects only the short "is available" sentence, while other tests expect the sentence
		// with ordering instructions.
		if(languageSpanish) {
			try {
				if(!testName.equals("OnlineOrdersMustBeOrderedByMail")) {
					passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "La placa "+plateName+" está disponible, haga su pedido ahora o haga una nueva búsqueda.", 
							maxPlateAvailabilityPageObject.plateAvailableText.getText(), passFailList, testName, testNumber);
				}
				else {
					passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "La placa "+plateName+" está disponible.", 
							maxPlateAvailabilityPageObject.plateAvailableText.getText(), passFailList, testName, testNumber);
				}
			}catch(Exception e) {
				passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "La placa "+plateName+" está disponible.", 
								"", passFailList, testName, testNumber);
			}
		}else {
			try {
				if(!testName.equals("OnlineOrdersMustBeOrderedByMail")) {
					// Example: for plate name ABC123 the expected text starts "The plate number
					// ABC123 is available." and includes the quoted button name.
					passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "The plate number "+plateName+" is available. To order, click \"Order your personalized plate\", or try another personalization and search again.", 
							maxPlateAvailabilityPageObject.plateAvailableText.getText(), passFailList, testName, testNumber);
				}
				else {
					passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "The plate number "+plateName+" is available.", 
							maxPlateAvailabilityPageObject.plateAvailableText.getText(), passFailList, testName, testNumber);
				}
			}catch(Exception e) {
				passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "The plate number "+plateName+" is available.", 
								"", passFailList, testName, testNumber);
			}
		}
		return passFailList;
	}
	
	/**
	 * Checks the not-available message for a plate and, when that check returns, captures two
	 * screenshots of the message area.
	 */
	public static ArrayList<String> plateTextCheck( WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber, String plateName) throws IOException {
		try {
			passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "Plate "+plateName+" is not available. It is either assigned to a vehicle or is not available due to unacceptable content. Please search again.", 
					maxPlateAvailabilityPageObject.plateAvailableText.getText(), passFailList, testName, testNumber);
			// The screenshots are taken only on this path, after the comparison has been recorded.
			scrollUp(driver);
			myScreenShotMethod(driver, testName+"_ScreenShots_"+testNumber.toString(), "plate_available_message1");
			scrollDownTakeScreenshot(driver, testName,"plate_available_message2", testNumber, 500);
		}catch(Exception e) {
			passFailList = CompareThenPrintText.compareStrings(driver, "availability message",  "Plate "+plateName+" is not available. It is either assigned to a vehicle or is not available due to unacceptable content. Please search again.", 
				"", passFailList, testName, testNumber);
		}
		return passFailList;
	}
	
	// Screenshot maker tool for cases with plate selected
	public static void plateScreenshot(WebDriver driver, String testName, Integer testNumber) throws IOException {
		myScreenShotMethod(driver, testName+"_ScreenShots_"+testNumber.toString(), "plate_page1");
		switch(testName) {
		case "UseOfHalfSpace":
			// A count of 4 makes plateScroll capture plate_page2 and plate_page3.
			plateScroll(driver, testName,testNumber,4);
			break;
		case "OnlineOrdersMustBeOrderedByMail":
			// A count of 7 captures plate_page2 through plate_page6, five extra scrolls of 500
			// pixels each.
			plateScroll(driver, testName,testNumber,7);
			break;
		default:
			// The default count of 3 adds only plate_page2.
			plateScroll(driver, testName,testNumber,3);
		}
	}
	
	/**
	 * Numbering starts at 2 because the caller has already saved plate_page1. The loop runs
	 * scrollNum - 2 times, so any scrollNum of 2 or less takes no screenshots. Each pass scrolls
	 * down 500 pixels before capturing.
	 */
	public static void plateScroll(WebDriver driver, String testName, Integer testNumber, int scrollNum) throws IOException {
		int i = 2;
		while(i<scrollNum) {
			scrollDownTakeScreenshot(driver, testName,"plate_page"+i, testNumber, 500);
			i++;
		}
	}
	
	/**
	 * Confirms which page is shown by comparing a heading text with the text expected for that
	 * page and language. A page name not listed in the switch adds nothing and returns the list
	 * unchanged.
	 */
	public static ArrayList<String> pageCheckWithLangauge(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber,String page, boolean languageSpanish) throws IOException {
		if(languageSpanish) {
			switch(page) {
			case  "Payment Page":
				// The payment page heading is the same in both languages and is located with
				// mvdWait, so this case blocks for up to 30 seconds when the heading is absent.
				passFailList = CompareThenPrintText.compareStrings(driver, "link","Your AZ MVD, online", mvdWait(driver).getText(), passFailList, testName, testNumber);
				break;
			case "Plate Selection":
				// Spanish reads the intro through plateSelectionWait, which polls for up to 30
				// seconds, while the English case below reads the page-object field directly with
				// no wait.
				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish link","Haga clic en el estilo de placa de su elección. Podrá verificar su elección de personalización en la siguiente pantalla.", 
						plateSelectionWait(driver).getText(), passFailList, testName, testNumber);
				break;
			case "Plate Graphic":
				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish link",  "Esta es la placa que seleccionó:",
						maxPlateAvailabilityPageObject.plateAvailabilityPageCheck.getText(), passFailList, testName, testNumber);
				break;
			case "Plate Availability":
				passFailList = CompareThenPrintText.compareStrings(driver, "Spanish link","ServiceArizona tiene más de 30 modelos de placas para elegir. ¿Qué tipo de placa desea buscar?",
						maxPlateAvailabilityPageObject.maxPlateAvailabilityPageCheck.getText(), passFailList, testName, testNumber);
				// Only the Spanish availability page also checks the labels of the four link
				// groups, in the order auto, motorcycle, commercial, trailer.
				passFailList = checkAutoSpanish(driver,passFailList,testName,testNumber);
				passFailList = checkMotorcycle(driver,passFailList,testName,testNumber);
				passFailList = checkCommercial(driver,passFailList,testName,testNumber);
				passFailList = checkTrailer(driver,passFailList,testName,testNumber);
				break;
			case "Service Arizona":
				// Compares the constant with itself, so this case always adds a matching entry
				// without reading the page.
				passFailList = CompareThenPrintText.compareStrings(driver, "link", "Service Arizona" , "Service Arizona", passFailList, testName, testNumber);
				break;
			}
		}
		else {
			switch(page) {
			case  "Payment Page":
				passFailList = CompareThenPrintText.compareStrings(driver, "link","Your AZ MVD, online", mvdWait(driver).getText(), passFailList, testName, testNumber);
				break;
			case "Plate Selection":
				passFailList = CompareThenPrintText.compareStrings(driver, "link","Click on the plate style of your choice. You will be able to check your personalization choice on the next screen.", 
						maxPlateAvailabilityPageObject.plateSelectionPage.getText(), passFailList, testName, testNumber);
				break;
			case "Plate Graphic":
				passFailList = CompareThenPrintText.compareStrings(driver, "link",  "Here is the plate you selected:",
						maxPlateAvailabilityPageObject.plateAvailabilityPageCheck.getText(), passFailList, testName, testNumber);
				break;
			case "Plate Availability":
				passFailList = CompareThenPrintText.compareStrings(driver, "link","ServiceArizona has more than 30 plates to choose from. Which type of plate do you want to browse?",
						maxPlateAvailabilityPageObject.maxPlateAvailabilityPageCheck.getText(), passFailList, testName, testNumber);
				break;
			case "Service Arizona":
				passFailList = CompareThenPrintText.compareStrings(driver, "link", "Service Arizona" , "Service Arizona", passFailList, testName, testNumber);
				break;
			}
		}
		return passFailList;
	}

	/**
	 * Checks the Spanish labels of the trailer link group: the top link first, then its seven
	 * sub-links. Each result is chained into the list in that order.
	 */
	private static ArrayList<String> checkTrailer(WebDriver driver, ArrayList<String> passFailList, String testName,
			Integer testNumber) throws IOException {
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Remolque", 
				maxPlateAvailabilityPageObject.trailerLink.getText(), passFailList, testName, testNumber);
	
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Estándar", 
				maxPlateAvailabilityPageObject.trailerStandardLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Escuelas/Universidades", 
				maxPlateAvailabilityPageObject.trailerSchoolsUniversitiesLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Equipos de deportes/Aire libre", 
				maxPlateAvailabilityPageObject.trailerSportsTeamsOutdoorsLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Servicio/Comunidad",
				maxPlateAvailabilityPageObject.trailerServiceCommunityLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Juventud", 
				maxPlateAvailabilityPageObject.trailerYouthLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Apoyo militar/veterano", 
				maxPlateAvailabilityPageObject.trailerVeteranMilitaryLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Trailer", "Todas", 
				maxPlateAvailabilityPageObject.trailerAllLink.getText(), passFailList, testName, testNumber);

		return passFailList;
	}

	/**
	 * Same eight Spanish label checks as the trailer group, read from the commercial link fields.
	 */
	private static ArrayList<String> checkCommercial(WebDriver driver, ArrayList<String> passFailList, String testName,
			Integer testNumber) throws IOException {
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Comercial", 
				maxPlateAvailabilityPageObject.commercialLink.getText(), passFailList, testName, testNumber);
	
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Estándar", 
				maxPlateAvailabilityPageObject.commercialStandard.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Escuelas/Universidades", 
				maxPlateAvailabilityPageObject.commercialSchoolsUniversitiesLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Equipos de deportes/Aire libre", 
				maxPlateAvailabilityPageObject.commercialSportsTeamsOutdoorsLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Servicio/Comunidad",
				maxPlateAvailabilityPageObject.commercialServiceCommunityLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Juventud", 
				maxPlateAvailabilityPageObject.commercialYouthLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Apoyo militar/veterano", 
				maxPlateAvailabilityPageObject.commercialVeteranMilitaryLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Commercial", "Todas", 
				maxPlateAvailabilityPageObject.commercialAll.getText(), passFailList, testName, testNumber);
		return passFailList;
	}

	/**
	 * The motorcycle group has only four sub-links checked and no top-level link label.
	 */
	private static ArrayList<String> checkMotorcycle(WebDriver driver, ArrayList<String> passFailList, String testName,
			Integer testNumber) throws IOException {
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Motorcycle", "Estándar", 
				maxPlateAvailabilityPageObject.motorcycleStandardLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Motorcycle", "Servicio/Comunidad",
				maxPlateAvailabilityPageObject.motorcycleServiceCommunityLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Motorcycle", "Apoyo militar/veterano", 
				maxPlateAvailabilityPageObject.motorcycleVeteranMilitaryLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Motorcycle", "Todas", 
				maxPlateAvailabilityPageObject.motorcycleAll.getText(), passFailList, testName, testNumber);
		return passFailList;
	}

	/**
	 * Checks the Spanish auto group labels; the top-level link is expected to read "Automotora".
	 */
	private static ArrayList<String> checkAutoSpanish(WebDriver driver, ArrayList<String> passFailList, String testName,
			Integer testNumber) throws IOException {
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Automotora", 
				maxPlateAvailabilityPageObject.autoLink.getText(), passFailList, testName, testNumber);
		
		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Estándar", 
				maxPlateAvailabilityPageObject.autoStandard.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Escuelas/Universidades", 
				maxPlateAvailabilityPageObject.autoSchoolsUniversityLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Equipos de deportes/Aire libre", 
				maxPlateAvailabilityPageObject.autoSportsTeamsOutdoorsLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Servicio/Comunidad",
				maxPlateAvailabilityPageObject.autoServiceCommunityLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Juventud", 
				maxPlateAvailabilityPageObject.autoYouthLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Apoyo militar/veterano", 
				maxPlateAvailabilityPageObject.autoVeteranMilitaryLink.getText(), passFailList, testName, testNumber);

		passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check Auto", "Todas", 
				maxPlateAvailabilityPageObject.autoAll.getText(), passFailList, testName, testNumber);
		return passFailList;
	}

	/**
	 * Both languages read the same personalizeFowardSlashCheck element. Only the expected sentence
	 * and the result label change.
	 */
	public static ArrayList<String> slashAndBlankWithLanguage(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber, boolean languageSpanish) throws IOException {
		if(languageSpanish)
			passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check", "Ingrese una barra (/) para indicar medios espacios y presione la barra espaciadora (espacio en blanco) para indicar un espacio completo.", 
				maxPlateAvailabilityPageObject.personalizeFowardSlashCheck.getText(), passFailList, testName, testNumber);
		else
			passFailList = CompareThenPrintText.compareStrings(driver, "personalize plate parameters", "Use a forward slash ( / ) to indicate half spaces and press the spacebar (blank) to indicate a full space.", 
					maxPlateAvailabilityPageObject.personalizeFowardSlashCheck.getText(), passFailList, testName, testNumber);
		return passFailList;
	}

	/**
	 * Checks the content-review notice on the personalization page; the element is the same in
	 * both languages.
	 */
	public static ArrayList<String> reviewedForContentWithLanguage(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber, boolean languageSpanish) throws IOException {
		if(languageSpanish) {
			passFailList = CompareThenPrintText.compareStrings(driver, "Spanish Check", "Todas las placas se revisan para garantizar que el contenido sea adecuado.", 
					maxPlateAvailabilityPageObject.personalizeReviewedForAcceptableCheck.getText(), passFailList, testName, testNumber);
		}
		else {
			passFailList = CompareThenPrintText.compareStrings(driver, "personalize plate parameters", "All plates are reviewed for acceptable content.", 
					maxPlateAvailabilityPageObject.personalizeReviewedForAcceptableCheck.getText(), passFailList, testName, testNumber);
		}
		return passFailList;
	}
	
	/**
	 * The Spanish expected label is the literal text "Ordenar esta placa con ?", and the page text
	 * must match it exactly.
	 */
	public static ArrayList<String> personalizedPlateButtonCheck(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber, boolean languageSpanish) throws IOException {
		if(languageSpanish)
			passFailList = CompareThenPrintText.compareStrings(driver, "Spanish button check", "Ordenar esta placa con ?", 
					maxPlateAvailabilityPageObject.orderYourPersonalizedPlateButton.getText(), passFailList, testName, testNumber);
		else
			passFailList = CompareThenPrintText.compareStrings(driver, "button check", "Order your personalized plate", 
					maxPlateAvailabilityPageObject.orderYourPersonalizedPlateButton.getText(), passFailList, testName, testNumber);
		return passFailList;
	}

	/**
	 * Checks the leave-site confirmation text; the popup must already be present when this runs.
	 */
	public static ArrayList<String> popUpCheck(WebDriver driver, ArrayList<String> passFailList, String testName, Integer testNumber, boolean languageSpanish) throws IOException {
		if(languageSpanish)
			passFailList = CompareThenPrintText.compareStrings(driver, "leaving pop up", "Será redirigido al sitio de MVD para pedir la placa. ¿Estás seguro de que te gustaría continuar al sitio de MVD?", 
				maxPlateAvailabilityPageObject.leavingServiceArizonaPopup.getText(), passFailList, testName, testNumber);
		else
			passFailList = CompareThenPrintText.compareStrings(driver, "leaving pop up", "You will be redirected to the MVD site to order the plate. Are you sure you would like to continue to the MVD site?", 
					maxPlateAvailabilityPageObject.leavingServiceArizonaPopup.getText(), passFailList, testName, testNumber);
		return passFailList;
	}
		
	/**
	 * Clicks an auto sub-link chosen by exact label. Any other label is ignored without error, so
	 * a misspelled label clicks nothing.
	 */
	public static void autoClick(String childLink) {
		switch(childLink) {
		case "Veteran/Military Support":
			maxPlateAvailabilityPageObject.autoVeteranMilitaryLink.click();
			break;
		case "Schools/University":
			maxPlateAvailabilityPageObject.autoSchoolsUniversityLink.click();
			break;
		}
	}
		
	/**
	 * Unlike the other cases, "Childhood cancer research" clicks the plate element itself rather
	 * than a commercial sub-link. Unmatched labels click nothing.
	 */
	public static void commercialClick(String childLink) {
		switch(childLink){
		case "Childhood cancer research":
			maxPlateAvailabilityPageObject.plateChildhoodCancerResearch.click();
			break;
		case "Youth":
			maxPlateAvailabilityPageObject.commercialYouthLink.click();
			break;
		case "Service/Community":
			maxPlateAvailabilityPageObject.commercialServiceCommunityLink.click();
			break;
		case "Sports Teams/Outdoor":
			maxPlateAvailabilityPageObject.commercialSportsTeamsOutdoorsLink.click();
			break;
		}
	}
	
	/**
	 * The childLink argument is not read; the trailer sports teams/outdoors link is clicked for
	 * every value.
	 */
	public static void trailerClick( String childLink) {
		maxPlateAvailabilityPageObject.trailerSportsTeamsOutdoorsLink.click();
	}
	
	/**
	 * The argument selects which vehicle group's Standard link to click. Any label other than the
	 * three listed does nothing.
	 */
	public static void standardClick( String childLink) {
		switch(childLink) {
		case "Auto":
			maxPlateAvailabilityPageObject.autoStandard.click();
			break;
		case "Trailer":
			maxPlateAvailabilityPageObject.trailerStandardLink.click();
			break;
		case "Motorcycle":
			maxPlateAvailabilityPageObject.motorcycleStandardLink.click();
			break;
		}
	}
	
	/**
	 * Same polling wait as mvdWait, but for a div whose class attribute is exactly intro. A div
	 * that carries an extra class will not match this XPath.
	 */
	public static WebElement plateSelectionWait(WebDriver driver) throws IOException {		
		//Declare and initialize a fluent wait
		Wait<WebDriver> wait = new FluentWait<WebDriver>(driver).
				withTimeout(30, TimeUnit.SECONDS).
				pollingEvery(500, TimeUnit.MILLISECONDS).
				ignoring(NoSuchElementException.class);
		//Define the condition for the fluent wait 
		WebElement element = wait.until(new Function<WebDriver, WebElement>() {
			public WebElement apply(WebDriver driver) {
				return driver.findElement(By.xpath("//div[@class='intro']"));
			}
		});
		return element;
	}
}
