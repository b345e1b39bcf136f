Feature: Plate availability in English

	Scenario: Browse a category group to a plate and back
		Given test number is 11
		And test name is BrowseSchools
		And user is on service Arizona page
		When Plate Availability link is clicked
		Then Plate Availability home page displays
		When Auto Schools/University link is clicked
		Then plate selection page displays
		When Collegiate - Northern Arizona University link is clicked
		Then plate graphic page displays
		And character length text displays
		And / and blank text displays
		And reviewed for acceptable content text displays
		And all buttons are displayed
		When back button is clicked
		Then plate selection page displays
		And end program

	Scenario: Availability answers for free, spaced and long texts
		Given test number is 12
		And test name is AvailabilityAnswers
		And user is on service Arizona page
		When Plate Availability link is clicked
		And Trailer Sports Teams/Outdoors link is clicked
		And Phoenix Suns link is clicked
		And enter the personalization of SUNS in the personalization field
		And click the button labeled Check personalization availability
		Then the plate number is available message is returned
		When personalization of lick with space in the personalization field
		And click the button labeled Check personalization availability
		Then The plate text cannot have spaces at its beginning or end message is returned
		When enter the personalization of SUNS123 in the personalization field
		And click the button labeled Check personalization availability
		Then The length of the plate text is longer than the plate allows. Please reduce the length message is returned
		And end program

	Scenario: A plate ordered by mail gets the short available answer
		Given test number is 13
		And test name is OnlineOrdersMustBeOrderedByMail
		And user is on service Arizona page
		When Plate Availability link is clicked
		And Commercial Service/Community link is clicked
		Then plate selection page displays
		When arizonaCentennial link is clicked
		And enter the personalization of AZ100 in the personalization field
		And click the button labeled Check personalization availability
		Then the plate number is available message is returned
		And end program

	Scenario: Order a personalized plate through the leaving dialog
		Given test number is 14
		And test name is OrderCardinals
		And user is on service Arizona page
		When Plate Availability link is clicked
		And Commercial Sports Teams/Outdoor link is clicked
		And Arizona Cardinals link is clicked
		And enter the personalization of BIRDS in the personalization field
		And click the button labeled Check personalization availability
		Then Order your personalized plate button displays
		When Order your personalized plate button is clicked
		Then leaving Service Arizona pop up window appears
		And yes is selected
		And MVD payment page displays
		And end program

	Scenario: The Purple Heart plate from the All page has three buttons
		Given test number is 15
		And test name is PurpleHeartButtons
		And user is on service Arizona page
		When Plate Availability link is clicked
		And all plate link
		And PurpleHeart link is clicked
		Then plate graphic page displays
		And all buttons are displayed
		And end program

	Scenario: First Responder under Motorcycle All takes seven characters
		Given test number is 16
		And test name is FirstResponderMotorcycle
		And user is on service Arizona page
		When Plate Availability link is clicked
		And Motorcycle All link is clicked
		And FirstResponderMotorcycle link is clicked
		Then character length text displays
		And end program
