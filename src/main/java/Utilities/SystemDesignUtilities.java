package Utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class SystemDesignUtilities {
	
	private static String currentDirectory = System.getProperty("user.dir");

	
	public static void makeFolderAndFile(ArrayList<String> fileInfo, String folderName, String fileName)
			throws IOException {
		// The path uses "//" as a separator, so the folder is made under the working directory.
		String full_directory = currentDirectory + "//" + folderName + "//" + fileName;
		File NEW_FOLDER = new File(currentDirectory + "//" + folderName);
		
		//create the folder if it doesnt already exist
		newFolder(NEW_FOLDER);
		//make a new file in folder with one line per list entry
		newTextFileMadeWithArray(full_directory, fileInfo);
	}
	
	
	// overload that nests the folder inside a test folder
	public static void makeFolderAndFile(ArrayList<String> fileInfo, String folderName, String fileName, String test)
			throws IOException {
		String full_directory = currentDirectory + "//" + test + "//" + folderName + "//" + fileName;
		File NEW_FOLDER = new File(currentDirectory + "//" + test);
		// The child can only be made after its parent, so newFolder is called for the test folder
		// first.
		File NEW_CHILD_FOLDER = new File(currentDirectory + "//" + test + "//" + folderName);
		
		//create the folder if it doesnt already exist
		newFolder(NEW_FOLDER);
		//create the child 
		newFolder(NEW_CHILD_FOLDER);
		//make a new file in folder with one line per list entry
		newTextFileMadeWithArray(full_directory, fileInfo);
	}
	

	/**
	 * @param folderPath check the folderPath passed in for existence. Returns true when it does not exist
	 */
	public static boolean folderCheck(File folderPath) {
		if (!folderPath.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @param folderPath makes a new folder at the value passed in
	 */
	public static void newFolder(File folderPath) {
		if (!folderPath.exists()) {
			// mkdir makes one level and does not create missing parents, and its result is not
			// checked.
			folderPath.mkdir();
		}
	}
	
	/**
	 * Each entry becomes one line ending in "\n", so an empty list gives an empty file.
	 */
	public static void newTextFileMadeWithArray(String full_directory, ArrayList<String> arrayListToFile) throws IOException {
		Writer output = makeNewFile(full_directory);
		int sz = arrayListToFile.size();
		try {
			for (int i = 0; i < sz; i++) {
				output.write(arrayListToFile.get(i).toString() + "\n");
			}
		} finally {
			// Closing flushes the buffered writer, and closes the file also when a write throws.
			output.close();
		}
	}
	
	public static Writer makeNewFile(String full_directory) throws IOException {
		File testFile = new File(full_directory);
		if (fileExists(testFile)) {
			// remove it from folder
			testFile.delete();
			}
		FileWriter fw = new FileWriter(full_directory);
		Writer output = new BufferedWriter(fw);
		return output;
	}
	
	public static boolean fileExists(File testFile) {
		if (testFile.exists()) {
			return true;
		}
		return false;
	}
	
	public static void testSetup() throws IOException {
		String full_directory = currentDirectory + "//unAndPw//password_username.txt";
		ArrayList<String> unAndPw = new ArrayList<String>();
		
		File testFile = new File(full_directory);
		// The prompts only appear when no saved file exists, so a later run reuses the stored
		// values.
		if (!fileExists(testFile)) {
			String username = JOptionPane.showInputDialog("Enter a username");
			unAndPw.add(username);
			String password = JOptionPane.showInputDialog("Enter a password");
			unAndPw.add(password);
			
			// create the new File, only when neither prompt was cancelled, so a later run asks again
			if (username != null && password != null) {
				makeFolderAndFile(unAndPw, "unAndPw", "password_username.txt");
			}
		}
		
	}
	
	public static void testTearDown() {
		String answer = "", doubleCheck = "";
		answer = JOptionPane.showInputDialog("ARE YOU DONE TESTING WITH THIS USERNAME AND PASSWORD?");
		// A cancelled or closed dialog returns null, which is taken as "no".
		answer = (answer == null) ? "no" : answer.toLowerCase();
		
		// Any answer other than "no" leads to the second prompt, but only "yes" or "y" to both
		// prompts deletes the file.
		if (!answer.equals("no")) {
			doubleCheck = JOptionPane.showInputDialog("ARE YOU SURE YOUR DONE USERNAME AND PASSWORD?");
			doubleCheck = (doubleCheck == null) ? "no" : doubleCheck.toLowerCase();
		}
		
		if ((answer.equals("yes") || answer.equals("y")) && (doubleCheck.equals("yes")|| doubleCheck.equals("y"))) {
			File file = new File(currentDirectory + "//unAndPw//password_username.txt");
			file.delete();
		}
		
	}



}
