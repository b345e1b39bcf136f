Feature: Plate availability

	@SpanishTest
	Scenario: Order a free Auto Standard personalization in Spanish
		Given test number is 1
		And test name is SpanishAutoStandard
		And user is on service Arizona page
		When Plate Availability link is clicked
		And language link is clicked
		Then Plate Availability home page displays
		When select Auto Standard link is clicked
		Then plate graphic page displays
		And character length text displays
		And / and blank text displays
		And reviewed for acceptable content text displays
		And all buttons are displayed
		When enter the personalization of SOL in the personalization field
		And click the button labeled Check personalization availability
		Then the plate number is available message is returned
		And Order your personalized plate button displays
		When Order your personalized plate button is clicked
		Then leaving Service Arizona pop up window appears
		And yes is selected
		And MVD payment page displays
		And end program

	@NoNoList
	Scenario: Texts on the no-no list are not available
		Given test number is 2
		And test name is NoNoListGOFTW
		And user is on service Arizona page
		When Plate Availability link is clicked
		And Auto Veteran/Military Support link is clicked
		Then plate selection page displays
		When Women Veterans link is clicked
		And enter the personalization of GOFTW in the personalization field
		And click the button labeled Check personalization availability
		And updated plate graphic page displays
		Then the plate number is not available message is returned
		When enter the personalization of HELL in the personalization field
		And click the button labeled Check personalization availability
		And updated plate graphic page displays
		Then the plate number is not available message is returned
		And end program
