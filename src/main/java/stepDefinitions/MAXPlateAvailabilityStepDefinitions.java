/*
 * Cucumber step definitions that drive a Chrome browser through a plate availability portal,
 * clicking links and buttons through a page object and recording check results in a shared
 * pass/fail list. Every step works on shared instance fields: the driver, the page object, the
 * result list, the test number and name, and the plate selection, plate name and language flag
 * that later checks read. The test number and name steps must run before the Service Arizona page
 * step, because it and later steps build screenshot and result names from them. The Service
 * Arizona page step creates the driver, page object and list that every later step uses. The end
 * program step writes the list to a file and closes the browser.
 */
package stepDefinitions;

import Utilities.CompareThenPrintText;
import Utilities.SeleniumUtilities;
import Utilities.SystemDesignUtilities;

import cucumber.api.PendingException;
import cucumber.api.java.en.Given;
import cucumber.api.java.en.Then;
import cucumber.api.java.en.When;

import java.io.IOException;
import java.util.ArrayList;

import org.openqa.selenium.WebDriver;

import pageObjects.MAXPlateAvailabilityPageObject;

/**
 * Holds one scenario's browser session and results; no field is reset except by the steps that
 * assign it.
 */
public class MAXPlateAvailabilityStepDefinitions {

	/**
	 * Starts null and is created only by the Service Arizona page step; each check step replaces
	 * it with the list the utility returns.
	 */
	ArrayList<String> passFailList;
	WebDriver driver;
	/**
	 * Boxed so toString can be called when building screenshot folder names; the test number step
	 * has to run first or those calls fail on null.
	 */
	Integer testNumber;
	String testName;
	
	/**
	 * Built in the Service Arizona page step from the driver, so every step that clicks a page
	 * element depends on that step having run.
	 */
	MAXPlateAvailabilityPageObject maxPlateAvailabilityPageObject;
	
	/**
	 * Set by the plate link steps and read by the character length and button checks, so a plate
	 * link step must come before those checks.
	 */
	String plateSelection;
	/**
	 * Set by the personalization steps and read by the availability message checks; it stays null
	 * if no personalization step ran.
	 */
	String plateName;
	
	/**
	 * Screenshot sequence number for the updated plate graphic step: the first call passes 1, the
	 * second 2, and so on.
	 */
	int count=1;
	
	/**
	 * Set to true once the language link is clicked and never set back to false here. Every later
	 * check receives it.
	 */
	boolean languageSpanish = false;
	
	/**
	 * Page label that each page check step assigns just before it passes the label to the page
	 * check helper.
	 */
	String page;

	@Given("^test number is (\\d+)$")
	public void test_number_is(int number) throws IOException {
		// Auto-unboxed from the int Cucumber parses with the (\d+) group.
		testNumber = number;
	}

	@Given("^test name is (.*)$")
	public void test_name_is(String name) throws IOException {
		testName = name;
	}


	@When("^Auto (.*) link is clicked$")
	public void auto_link_is_clicked(String linkName) throws Throwable {
		// Matches the link by the text captured from the step, through a static helper that finds
		// the element itself.
		SeleniumUtilities.autoClick(linkName);
	}

	@When("^Commercial (.*) link is clicked$")
	public void Commercial_link_is_clicked(String linkName) throws Throwable {
		SeleniumUtilities.commercialClick(linkName);
	}

	@When("^Trailer (.*) link is clicked$")
	public void Trailer_link_is_clicked(String linkName) throws Throwable {
		SeleniumUtilities.trailerClick(linkName);
	}

	@When("^select (.*) Standard link is clicked$")
	public void Standard_link_is_clicked(String linkName) throws Throwable {
		// Unlike the auto, commercial and trailer link steps, this one also records the captured
		// text as the plate selection.
		SeleniumUtilities.standardClick(linkName);
		
		//used for personalized page
		plateSelection = linkName;
	}
	
	@Given("^user is on service Arizona page$")
	public void user_is_on_service_arizona_page() throws IOException {
		
		// The driver is created here, so any step that uses the driver or page object before this
		// one has nothing to work with.
		driver = SeleniumUtilities.getChromeDriver();
		// The portal address can be set with the portal.url system property; without it the
		// example address is used.
		driver.get(System.getProperty("portal.url", "https://test.plate-portal.example/"));
		
		maxPlateAvailabilityPageObject = new MAXPlateAvailabilityPageObject(driver);
		
		boolean mainPage = maxPlateAvailabilityPageObject.serviceArizona.isDisplayed();
		
		passFailList = new ArrayList<String>();
		
		if(!mainPage){
			// When the main page element is not displayed, the expected label is compared against
			// an empty actual string, so the result is recorded in the list.
			passFailList = CompareThenPrintText.compareStrings(driver,"link", "Service Arizona Main Page", "", passFailList, testName, testNumber);
		}
		
		//check we are on correct page
		page = "Service Arizona";
		passFailList = CompareThenPrintText.compareStrings(driver, "link", "Service Arizona", 
				"Service Arizona", passFailList, testName, testNumber);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
					"service_arizona1");
		// Each call scrolls further down before capturing, so together with the first screenshot
		// three images cover successive parts of the page; 500 is passed through to the scroll
		// helper.
		SeleniumUtilities.scrollDownTakeScreenshot(driver,testName,"service_arizona2",testNumber,500);
		SeleniumUtilities.scrollDownTakeScreenshot(driver,testName,"service_arizona3",testNumber,500);
	}

	@When("^Plate Availability link is clicked$")
	public void Plate_Availability_link_is_clicked() throws IOException {
		maxPlateAvailabilityPageObject.maxPlateAvailabilityLink.click();
	}

	@Then("^Plate Availability home page displays$")
	public void Plate_Availability_home_page_displays() throws IOException {
		
		//check we are on correct page
		page = "Plate Availability";
		// The language flag goes with the page label, so the check runs with the language chosen
		// earlier in the scenario.
		passFailList = SeleniumUtilities.pageCheckWithLangauge(driver, passFailList, testName, 
				testNumber, page, languageSpanish);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
					"plate_availability_home_page1");
		SeleniumUtilities.scrollDownTakeScreenshot(driver,testName,"plate_availability_home_page2",testNumber,500);
	}

	@Then("^the plate number is available message is returned$")
	public void the_plate_number_is_available_message_is_returned() throws IOException {
		
		//check we get the correct plate message
		passFailList = SeleniumUtilities.plateMessageCheck(driver, plateName, passFailList, testName, testNumber, languageSpanish);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
				"plate_availability_message");
	}

	@Then("^the plate number is not available message is returned$")
	public void the_plate_number_is_not_available_message_is_returned() throws IOException {
		
		//check the message
		passFailList = SeleniumUtilities.plateTextCheck(driver, passFailList, testName, testNumber, plateName);
	}
	
	@Then("^Auto Schools/University plate selection page displays$")
	public void Auto_Schools_University_plate_selection_page_displays() throws IOException {
		
		maxPlateAvailabilityPageObject.autoSchoolsUniversityLink.click();
	}

	@Then("^enter the personalization of (.*) in the personalization field$")
	public void enter_the_personalization_of_in_the_personalization_field(String personalization) throws IOException {
		
		// Clicking and clearing before typing means text left from an earlier entry is not added
		// to.
		maxPlateAvailabilityPageObject.personalizationTextbox.click();
		maxPlateAvailabilityPageObject.personalizationTextbox.clear();
		maxPlateAvailabilityPageObject.personalizationTextbox.sendKeys(personalization);
		
		//to know the plate name being used
		plateName = personalization;
	}
	
	@Then("^personalization of lick with space in the personalization field$")
	public void personalization_of_lick_with_space_in_the_personalization_field() throws IOException {
		
		maxPlateAvailabilityPageObject.personalizationTextbox.click();
		maxPlateAvailabilityPageObject.personalizationTextbox.clear();
		// The typed text has a leading space, which the "cannot have spaces at its beginning or
		// end" message step expects to trigger.
		maxPlateAvailabilityPageObject.personalizationTextbox.sendKeys(" LICK");
		
		//to know the plate name being used
		plateName = "LICK";
	}
	

	@When("^UniversityOfArizona link is clicked$")
	public void universityofarizona_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateUniversityOfArizona.click();
		// Plate selection values set in the link steps are fixed labels that the character length
		// and button checks receive.
		plateSelection = "University Of Arizona";
	}
	
	@When("^click the button labeled Check personalization availability$")
	public void click_the_button_labeled_Check_personalization_availability() throws IOException {
		  
		maxPlateAvailabilityPageObject.checkPeronalizationAvailabilityButton.click();
	}

	@When("^language link is clicked$")
	public void language_link_is_clicked() throws IOException {
		  
		maxPlateAvailabilityPageObject.languageLink.click();
		// Only clicks the link and sets the flag; no step here clicks it back, so the flag stays
		// true for the rest of the scenario.
		languageSpanish = true;
	}
	
	
	@Then("^plate graphic page displays$")
	public void plate_graphic_page_displays() throws IOException {
		
		//check we are on correct page
		page = "Plate Graphic";
		passFailList = SeleniumUtilities.pageCheckWithLangauge(driver, passFailList, testName, 
				testNumber, page, languageSpanish);
		
		//scroll to top
		SeleniumUtilities.scrollUp(driver);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
				"personalization_plate_page1");
		SeleniumUtilities.scrollDownTakeScreenshot(driver,testName,"personalization_plate_page2",testNumber,500);
	}

	@Then("^school plate is correct$")
	public void school_plate_is_correct() throws IOException {
		// Cucumber reports this step as pending instead of passing or failing it.
		throw new PendingException();
	}

	@Then("^character length text displays$")
	public void character_length_text_displays() throws IOException {
		
		// Depends on plateSelection from an earlier plate link step, because the expected length
		// text is chosen from the selected plate.
		passFailList = SeleniumUtilities.characterLengthTextCheck(driver, testName, testNumber, 
				passFailList, plateSelection, languageSpanish);
	}

	@Then("^/ and blank text displays$")
	public void and_blank_text_displays() throws IOException {
		
		passFailList = SeleniumUtilities.slashAndBlankWithLanguage(driver, passFailList, testName,
				testNumber, languageSpanish);
	}

	@Then("^reviewed for acceptable content text displays$")
	public void reviewed_for_acceptable_content_text_displays() throws IOException {
		
		passFailList = SeleniumUtilities.reviewedForContentWithLanguage(driver, passFailList, testName,
				testNumber, languageSpanish);
	}

	@Then("^all buttons are displayed$")
	public void all_buttons_are_displayed() throws IOException {
		
		passFailList = SeleniumUtilities.buttonDisplayed(driver, passFailList, testName, testNumber, plateSelection, languageSpanish);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
					"buttons_available");
	}
	
	
	@When("^updated plate graphic page displays$")
	public void updated_plate_graphic_page_displays() throws IOException {
		
		// The current count goes into the screenshot names, so repeated updates of the graphic do
		// not overwrite each other.
		SeleniumUtilities.updatedPlateScreenshots(driver,testName,testNumber,count);
		//screenshot order
		count++;
	}
	
	
	@When("^Motorcycle All link is clicked$")
	public void Motorcycle_All_link_is_clicked() throws IOException {
		maxPlateAvailabilityPageObject.motorcycleAll.click();
	}

	@When("^FirstResponderMotorcycle link is clicked$")
	public void FirstResponderMotorcycle_link_is_clicked() throws IOException {
		maxPlateAvailabilityPageObject.plateFirstResponder.click();
		plateSelection = "First responders";
	}

	@When("^arizonaCentennial link is clicked$")
	public void arizonaCentennial_link_is_clicked() throws IOException {
		maxPlateAvailabilityPageObject.plateArizonaCentennial.click();
		plateSelection = "Arizona centennial";
	}
	
	@Then("^plate selection page displays$")
	public void plate_selection_page_displays() throws IOException {
		
		//check we are on correct page
		page = "Plate Selection";
		passFailList = SeleniumUtilities.pageCheckWithLangauge(driver, passFailList, testName, testNumber, 
				page, languageSpanish);
		
		//take screenshot
		SeleniumUtilities.plateScreenshot(driver, testName, testNumber);
	}
	
	
	//HomeBusiness page - plate links
	@When("^Women Veterans link is clicked$")
	public void Women_Veterans_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateWomenVeterans.click();
		plateSelection = "Women Veterans";
	}


	//Interest page - plate links
	@When("^Phoenix Suns link is clicked$")
	public void Phoenix_Suns_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.platePhoenixSuns.click();
		plateSelection = "Phoenix Suns";
	}
	
	@When("^Keep Arizona Beautiful link is clicked$")
	public void Keep_Arizona_Beautiful_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateKeepArizonaBeautiful.click();
		plateSelection = "Keep Arizona Beautiful";
	}
	
	
	//Special Interest Page - plate links
	@When("^Childhood cancer research link is clicked$")
	public void childhoodcancerresearch_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateChildhoodCancerResearch.click();
		plateSelection = "Childhood cancer";
	}

	
	@When("^Order your personalized plate button is clicked$")
	public void order_your_personalized_plate_button_is_clicked() throws IOException {
		   
		maxPlateAvailabilityPageObject.orderYourPersonalizedPlateButton.click();
	}
	
	
	//pop up windows
	@Then("^leaving Service Arizona pop up window appears$")
	public void leaving_Service_Arizona_pop_up_window_appears() throws IOException {
		
		//check the pop up text
		passFailList = SeleniumUtilities.popUpCheck(driver, passFailList, testName, testNumber, 
				languageSpanish);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
				"leaving_service_Arizona_popup");
	}

	@Then("^yes is selected$")
	public void yes_is_selected() throws IOException {
		   
		// Accepts the leaving Service Arizona pop up, so the MVD payment page step can follow.
		maxPlateAvailabilityPageObject.popupYesButton.click();
	}
	
	@Then("^MVD payment page displays$")
	public void mvd_payment_page_displays() throws IOException {
		
		//check we are on correct page
		page = "Payment Page";
		// Page label "Payment Page" with the language flag, checked the same way as the other page
		// checks.
		passFailList = SeleniumUtilities.pageCheckWithLangauge(driver, passFailList, testName, testNumber,
				page, languageSpanish);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
				"MVD_payment_page");
	}
	
	
	@Then("^The plate text cannot have spaces at its beginning or end message is returned$")
	public void the_plate_text_cannot_have_spaces_at_its_beginning_or_end_message_is_returned() throws IOException {
		  
		// The expected text is fixed English and does not depend on languageSpanish; the actual
		// text is read from the element when this step runs.
		passFailList = CompareThenPrintText.compareStrings(driver, "availability message", 
				"The plate text cannot have spaces at its beginning or end", 
				maxPlateAvailabilityPageObject.plateAvailableText.getText(),
				passFailList, testName, testNumber);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
						"cannot_have_space_message");
	}

	@Then("^The length of the plate text is longer than the plate allows. Please reduce the length message is returned$")
	public void The_length_of_the_plate_text_is_longer_than_the_plate_allows_Please_reduce_the_length_message_is_returned() throws IOException {
		  
		// Compares against the message text with its final period, while the step pattern has
		// none.
		passFailList = CompareThenPrintText.compareStrings(driver, "availability message", 
				"The length of the plate text is longer than the plate allows. Please reduce the length.",
				maxPlateAvailabilityPageObject.plateAvailableText.getText(),
				passFailList, testName, testNumber);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
				"length_of_plate_name_message");
			
	}
	
	
	@Then("^end program$")
	public void end_program() throws IOException {
		  
		//final pass fail for the test
		SystemDesignUtilities.makeFolderAndFile(passFailList, testName + "_PassFailText_" + testNumber,
				"pass_fail.txt", "PlateAvailabilityFiles");
		//end program
		driver.quit();
	}
	
	
	//auto section
	@When("^all plate link$")
	public void all_plate_link() throws IOException {
		
		maxPlateAvailabilityPageObject.allLink.click();
	}
	
	
	@When("^back button is clicked$")
	public void back_button_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.backButton.click();
	}
	
	
	@When("^Arizona Cardinals link is clicked$")
	public void Arizona_Cardinals_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateArizonaCardinals.click();
		plateSelection = "Arizona Cardinals";
	}

	
	//collegiate page
	@When("^Collegiate - Northern Arizona University link is clicked$")
	public void collegiate_Northern_Arizona_University_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateNorthernArizona.click();
		plateSelection = "Collegiate - Northern Arizona University";
	}
	
	
	@When("^ArizonaState link is clicked$")
	public void arizonastate_link_is_clicked() throws IOException {
		
		maxPlateAvailabilityPageObject.plateArizonaState.click();
		plateSelection = "Arizona State";
	}
	
	
	//special interest page
	@When("^PurpleHeart link is clicked$")
	public void PurpleHeart_link_is_clicked() throws IOException {
		
		// Goes through the "all" Purple Heart link element and then records the plate selection
		// for later checks.
		maxPlateAvailabilityPageObject.purpleHeartAllLink.click();
		plateSelection = "Purple heart";

	}
	
	
	@Then("^Order your personalized plate button displays$")
	public void order_your_personalized_plate_button_displays() throws IOException {
		  
		// Checks the personalized plate button with the current language flag before saving the
		// screenshot.
		passFailList = SeleniumUtilities.personalizedPlateButtonCheck(driver, passFailList,
				testName, testNumber, languageSpanish);
		
		//take screenshot
		SeleniumUtilities.myScreenShotMethod(driver, testName + "_ScreenShots_" + testNumber.toString(),
				"order_your_personalized_plate_button");
	}
	
	
}
