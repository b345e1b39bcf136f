/*
 * Maps the plate availability pages of a vehicle services site to Selenium element handles that
 * tests read and click. A test builds one instance per driver. The constructor passes the object
 * to PageFactory, which fills every annotated WebElement field with a proxy. Each proxy runs its
 * XPath against whatever page the driver shows when a method is called on that field. The fields
 * cover the site header, the vehicle type menu and its submenus, the plate entries, the
 * personalization form and a confirmation popup, and the calling test decides the order of
 * navigation.
 */
package pageObjects;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class MAXPlateAvailabilityPageObject {

	/**
	 * Kept so the page object holds the driver it was built with; the element proxies reach the
	 * browser through a locator factory built from this same driver, so both always refer to one
	 * session.
	 */
	WebDriver driver;
	
	/**
	 * Must run before any field is used, because the WebElement fields stay null until
	 * initElements fills them.
	 */
	public MAXPlateAvailabilityPageObject(WebDriver driver)
	{
		this.driver = driver;
		// Each field becomes a lazy proxy, so building the object on a page that lacks an element
		// does not fail. The lookup, and any NoSuchElementException, happens only when a method
		// such as click or getText is called. No field carries @CacheLookup, so the XPath re-runs
		// on every call and the instance stays usable after the driver moves to another page.
		PageFactory.initElements(driver, this);
	}
	
	/**
	 * Positional path through the header navigation; a change in the number or order of any
	 * ancestor div, nav, ul or li moves it to another element or to none.
	 */
	@FindBy(xpath = "html[1]/body[1]/div[1]/nav[1]/ul[1]/li[1]/ul[1]/li[1]/a[1]/img[1]")
	public WebElement serviceArizona;
	
	@FindBy(xpath = "//div[contains(@class,'-')]/p[1]/a[1]")
	public WebElement languageLink;
	
	/**
	 * Found by position inside the form with id plateForm, so only the order of divs within that
	 * form matters, not the text they show.
	 */
	@FindBy(xpath = "//form[@id='plateForm']/div[2]/div[1]")
	public WebElement plateAvailableText;
	
	/**
	 * The substring 'buttons' also occurs in 'buttonset', the class the popup buttons below rely
	 * on, so any div containing either class text is a candidate and the first in document order
	 * wins.
	 */
	@FindBy(xpath = "//div[contains(@class,'buttons')]/button[4]")
	public WebElement orderYourPersonalizedPlateButton;
	
	/**
	 * Matched on the exact href value, so changed link text does not affect it but a changed path
	 * does.
	 */
	@FindBy(xpath = "//a[@href='/plateAvailability/plate']")
	public WebElement maxPlateAvailabilityLink;
	
	@FindBy(xpath = "//img[@usemap='#headermap1']")
	public WebElement vehicleRegistrationRenewalButton;
	
	@FindBy(xpath = "//p[@class='instruction']")
	public WebElement maxPlateAvailabilityPageCheck;
	
	/**
	 * The vehicle type menu is the first list in the third div under id b2c. Entries li[1] to
	 * li[6] are taken purely by position, so reordering the menu swaps which field hits which
	 * entry.
	 */
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/a[1]")
	public WebElement autoLink;
	
	@FindBy(xpath = "//div[@class='intro']")
	public WebElement plateSelectionPage;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[2]/a[1]")
	public WebElement motorcycleLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/a[1]")
	public WebElement commercialLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/a[1]")
	public WebElement trailerLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[5]/a[1]")
	public WebElement allLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[6]/a[1]")
	public WebElement standardLink;
	
	/**
	 * Submenus nest one level deeper: li[n]/ul[1]/li[m] is entry m under type n. For example,
	 * autoAll is li[1]/ul[1]/li[7], the seventh entry under the first type, while motorcycleAll is
	 * li[2]/ul[1]/li[4], the last of four mapped motorcycle entries.
	 */
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[1]/a[1]")
	public WebElement autoStandard;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[2]/a[1]")
	public WebElement autoSchoolsUniversityLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[3]/a[1]")
	public WebElement autoSportsTeamsOutdoorsLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[4]/a[1]")
	public WebElement autoServiceCommunityLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[5]/a[1]")
	public WebElement autoYouthLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[6]/a[1]")
	public WebElement autoVeteranMilitaryLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[1]/ul[1]/li[7]/a[1]")
	public WebElement autoAll;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[2]/ul[1]/li[1]/a[1]")
	public WebElement motorcycleStandardLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[2]/ul[1]/li[2]/a[1]")
	public WebElement motorcycleServiceCommunityLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[2]/ul[1]/li[3]/a[1]")
	public WebElement motorcycleVeteranMilitaryLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[2]/ul[1]/li[4]/a[1]")
	public WebElement motorcycleAll;
	
	/**
	 * The commercial and trailer submenus are mapped with the same seven positions as the auto
	 * one, so commercialAll and trailerAllLink both sit at li[7].
	 */
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[1]/a[1]")
	public WebElement commercialStandard;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[2]/a[1]")
	public WebElement commercialSchoolsUniversitiesLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[3]/a[1]")
	public WebElement commercialSportsTeamsOutdoorsLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[4]/a[1]")
	public WebElement commercialServiceCommunityLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[5]/a[1]")
	public WebElement commercialYouthLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[6]/a[1]")
	public WebElement commercialVeteranMilitaryLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[3]/ul[1]/li[7]/a[1]")
	public WebElement commercialAll;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[1]/a[1]")
	public WebElement trailerStandardLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[2]/a[1]")
	public WebElement trailerSchoolsUniversitiesLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[3]/a[1]")
	public WebElement trailerSportsTeamsOutdoorsLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[4]/a[1]")
	public WebElement trailerServiceCommunityLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[5]/a[1]")
	public WebElement trailerYouthLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[6]/a[1]")
	public WebElement trailerVeteranMilitaryLink;
	
	@FindBy(xpath = "//div[@id='b2c']/div[3]/ul[1]/li[4]/ul[1]/li[7]/a[1]")
	public WebElement trailerAllLink;
	
	/**
	 * Plate entries are located by a substring of their text on any element. In XPath 1.0,
	 * contains(text(), ...) tests only the element's first text node, and when several elements
	 * match, the first in document order is returned.
	 */
	@FindBy(xpath = "//*[contains(text(),'Collegiate - Arizona State University')]")
	public WebElement plateArizonaState;
	
	@FindBy(xpath = "//*[contains(text(),'Collegiate - Northern Arizona University')]")
	public WebElement plateNorthernArizona;
	
	@FindBy(xpath = "//*[contains(text(),'Collegiate - University of Arizona')]")
	public WebElement plateUniversityOfArizona;
	
	@FindBy(xpath = "//*[contains(text(),'Grand Canyon University')]")
	public WebElement plateGrandCanyonUniversity;
	
	@FindBy(xpath = "//*[contains(text(),'Midwestern University')]")
	public WebElement plateMidwesternUniversity;
	
	@FindBy(xpath = "//*[contains(text(),'Thunderbird School of Global Management')]")
	public WebElement plateThunderbirdSchoolOfGlobalManagement;
	
	@FindBy(xpath = "//*[contains(text(),'University of Phoenix')]")
	public WebElement plateUniversityOfPhoenix;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Cardinals')]")
	public WebElement plateArizonaCardinals;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Coyotes')]")
	public WebElement plateArizonaCoyotes;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Diamondbacks')]")
	public WebElement plateArizonaDiamondbacks;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Highways')]")
	public WebElement plateArizonaHighways;
	
	/**
	 * A single short word like this matches any element whose first text node contains it
	 * anywhere, including headings or longer plate names.
	 */
	@FindBy(xpath = "//*[contains(text(),'Environmental')]")
	public WebElement plateEnvironmental;
	
	@FindBy(xpath = "//*[contains(text(),'Keep Arizona Beautiful')]")
	public WebElement plateKeepArizonaBeautiful;
	
	@FindBy(xpath = "//*[contains(text(),'Phoenix International Raceway')]")
	public WebElement platePhoenixInternationalRaceway;
	
	@FindBy(xpath = "//*[contains(text(),'Phoenix Suns')]")
	public WebElement platePhoenixSuns;
	
	@FindBy(xpath = "//*[contains(text(),'Route 66')]")
	public WebElement plateRoute66;
	
	@FindBy(xpath = "//*[contains(text(),'Southwest PGA')]")
	public WebElement plateSouthwestPGA;
	
	@FindBy(xpath = "//*[contains(text(),'Special Olympics Arizona')]")
	public WebElement plateSpecialOlympicsArizona;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Centennial')]")
	public WebElement plateArizonaCentennial;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Historical Society')]")
	public WebElement plateArizonaHistoricalSociety;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Science Center')]")
	public WebElement plateArizonaScienceCenter;
	
	@FindBy(xpath = "//*[contains(text(),'Choose Life')]")
	public WebElement plateChooseLife;
	
	@FindBy(xpath = "//*[contains(text(),'Extraordinary Educators')]")
	public WebElement plateExtraordinaryEducators;
	
	@FindBy(xpath = "//*[contains(text(),'Families of Fallen Police Officers')]")
	public WebElement plateFamiliesOfFallenPoliceOfficers;
	
	@FindBy(xpath = "//*[contains(text(),'Barrett-Jackson')]")
	public WebElement plateBarrettJackson;
	
	@FindBy(xpath = "//*[contains(text(),'Channel 8 PBS')]")
	public WebElement plateChannel8PBS;
	
	@FindBy(xpath = "//*[contains(text(),'Firefighter Safety Training')]")
	public WebElement plateFirefighterSafetyTraining;
	
	@FindBy(xpath = "//*[contains(text(),'First Responder')]")
	public WebElement plateFirstResponder;
	
	@FindBy(xpath = "//*[contains(text(),'Golden Rule')]")
	public WebElement plateGoldenRule;
	
	@FindBy(xpath = "//*[contains(text(),'Historic Vehicle')]")
	public WebElement plateHistoricVehicle;
	
	@FindBy(xpath = "//*[contains(text(),'Hunger Relief')]")
	public WebElement plateHungerRelief;
	
	@FindBy(xpath = "//*[contains(text(),'In God We Trust')]")
	public WebElement plateInGodWeTrust;
	
	@FindBy(xpath = "//*[contains(text(),'Masonic Fraternity')]")
	public WebElement plateMasonicFraternity;
	
	@FindBy(xpath = "//*[contains(text(),'Navajo Nation')]")
	public WebElement plateNavajoNation;
	
	@FindBy(xpath = "//*[contains(text(),'Pet Friendly/Spay and Neuter')]")
	public WebElement platePetFriendlySpayAndNeuter;
	
	@FindBy(xpath = "//*[contains(text(),'Pink Ribbon/Cancer Awareness')]")
	public WebElement platePinkRibbonCancerAwareness;
	
	@FindBy(xpath = "//*[contains(text(),'Professional Fire Fighter')]")
	public WebElement plateProfessionalFireFighter;
	
	@FindBy(xpath = "//*[contains(text(),'San Carlos Apache Tribe')]")
	public WebElement plateSanCarlosApacheTribe;
	
	@FindBy(xpath = "//*[contains(text(),'Transplantation Awareness (Organ Donor)')]")
	public WebElement plateTransplantationAwarenessOrganDonor;
	
	@FindBy(xpath = "//*[contains(text(),'White Mountain Apache Tribe')]")
	public WebElement plateWhiteMountainApacheTribe;
	
	@FindBy(xpath = "//*[contains(text(),'Arizona Agriculture')]")
	public WebElement plateArizonaAgriculture;
	
	@FindBy(xpath = "//*[contains(text(),'Boy Scouts of Arizona')]")
	public WebElement plateBoyScoutsOfArizona;
	
	@FindBy(xpath = "//*[contains(text(),'Character Education')]")
	public WebElement plateCharacterEducation;
	
	@FindBy(xpath = "//*[contains(text(),'Child Abuse Prevention')]")
	public WebElement plateChildAbusePrevention;
	
	@FindBy(xpath = "//*[contains(text(),'Childhood Cancer Research')]")
	public WebElement plateChildhoodCancerResearch;
	
	@FindBy(xpath = "//*[contains(text(),'Gold Star Family')]")
	public WebElement plateGoldStarFamily;
	
	@FindBy(xpath = "//*[contains(text(),'Luke Air Force Base')]")
	public WebElement plateLukeAirForceBase;
	
	@FindBy(xpath = "//*[contains(text(),'Military Scholarship (Marine)')]")
	public WebElement plateMilitaryScholarshipMarine;
	
	@FindBy(xpath = "//*[contains(text(),'Military Support/Freedom')]")
	public WebElement plateMilitarySupportFreedom;
	
	@FindBy(xpath = "//*[contains(text(),'National Guard')]")
	public WebElement plateNationalGuard;
	
	/**
	 * 'Veteran' is also a substring of 'Women Veterans', so this field resolves to whichever
	 * matching element comes first in the document.
	 */
	@FindBy(xpath = "//*[contains(text(),'Veteran')]")
	public WebElement plateVeteran;
	
	@FindBy(xpath = "//*[contains(text(),'Women Veterans')]")
	public WebElement  plateWomenVeterans;
	
	/**
	 * Same XPath as plateSelectionPage, so both fields resolve to one element; the class attribute
	 * must equal 'intro' exactly.
	 */
	@FindBy(xpath = "//div[@class='intro']")
	public WebElement pageCheck;
	
	/**
	 * Targets a p element with class intro, so it cannot match the div used by pageCheck.
	 */
	@FindBy(xpath = "//p[@class='intro']")
	public WebElement plateAvailabilityPageCheck;
	
	/**
	 * The three instruction items are read by position, li[1] to li[3], within the first list
	 * whose class contains 'instruction'.
	 */
	@FindBy(xpath = "//ul[contains(@class,'instruction')]/li[1]")
	public WebElement personalizeCharacterAmountCheck;
	
	@FindBy(xpath = "//ul[contains(@class,'instruction')]/li[2]")
	public WebElement personalizeFowardSlashCheck;
	
	@FindBy(xpath = "//ul[contains(@class,'instruction')]/li[3]")
	public WebElement personalizeReviewedForAcceptableCheck;
	
	/**
	 * Form buttons are addressed by position, button[2] to button[5], in the third div of the
	 * first form; an added or removed button shifts every later field.
	 */
	@FindBy(xpath = "html[1]/body[1]/div[1]/div[3]/form[1]/div[3]/button[2]")
	public WebElement seeYourPersonalizationButton;
	
	@FindBy(xpath = "html[1]/body[1]/div[1]/div[3]/form[1]/div[3]/button[3]")
	public WebElement checkPeronalizationAvailabilityButton;
	
	@FindBy(xpath = "html[1]/body[1]/div[1]/div[3]/form[1]/div[3]/button[4]")
	public WebElement orderThisPlateWithoutPeronalizatoinButton;
	
	@FindBy(xpath = "html[1]/body[1]/div[1]/div[3]/form[1]/div[3]/button[5]")
	public WebElement orderThisPlateWithoutPeronalizatoinWithExtraButton;
	
	/**
	 * Looked up under the body's second top-level div, while the form buttons above sit under the
	 * first.
	 */
	@FindBy(xpath = "html[1]/body[1]/div[2]/div[2]/p[1]")
	public WebElement leavingServiceArizonaPopup;
	
	/**
	 * Yes and No are the first and second buttons of the same buttonset container, so their
	 * meaning follows the button order on the popup.
	 */
	@FindBy(xpath = "//div[contains(@class,'buttonset')]/button[1]")
	public WebElement popupYesButton;
	
	/**
	 * Substring match on the class, so longer class names containing it also qualify; the first h1
	 * inside that div is returned.
	 */
	@FindBy(xpath = "//div[contains(@class,'h_billboard__title')]/h1[1]")
	public WebElement mvdPaymentPage;
	
	@FindBy(xpath = "//div[contains(@class,'buttonset')]/button[2]")
	public WebElement popupNoButton;
	
	/**
	 * Found through its onkeypress attribute containing 'return ', so the lookup depends on that
	 * script attribute rather than on an id or name.
	 */
	@FindBy(xpath = "//input[contains(@onkeypress,'return ')]")
	public WebElement personalizationTextbox;
	
	/**
	 * Matches the visible label 'Back', whereas spanishBackButton finds a button by position in
	 * plateForm's third div and so does not depend on its label.
	 */
	@FindBy(xpath = "//button[contains(text(),'Back')]")
	public WebElement backButton;
	
	@FindBy(xpath = "//form[@id='plateForm']/div[3]/button[1]")
	public WebElement spanishBackButton;
	
	/**
	 * The deepest positional chain in the class: it counts thirteen sibling divs, so adding or
	 * removing any earlier group moves it to another link.
	 */
	@FindBy(xpath = "//div[contains(@class,'-')]/div[2]/div[13]/div[2]/div[1]/a[1]")
	public WebElement purpleHeartAllLink;
	
}
