/*
 * Maps a chapter number and a question number to the name of an HTML answer file among the assets,
 * for Answers to load.
 */
package the.sanapps.android.steeldrawings;

public class Repository {
	/**
	 * The outer switch picks a chapter 1 to 5 and the inner one the question, e.g. (3, 4) returns
	 * ch3quest4.html; an inner switch with no matching case reaches its break and then the
	 * empty-string return.
	 */
	public String getAnswers(int chaptNum, int questionNum){
		switch(chaptNum){
		case 1:
			switch(questionNum){
						case 1: return "ch1quest1.html";
						case 2: return "ch1quest2.html";
						case 3: return "ch1quest3.html";
						}
			break;
		case 2:
			switch(questionNum){
						case 1: return "ch2quest1.html";
						case 2: return "ch2quest2.html";
						}
			break;
		case 3:
			switch(questionNum){
						case 1: return "ch3quest1.html";
						case 2: return "ch3quest2.html";
						case 3: return "ch3quest3.html";
						case 4: return "ch3quest4.html";
						case 5: return "ch3quest5.html";
						case 6: return "ch3quest6.html";
						}
			break;
		case 4:
			switch(questionNum){
						case 1: return "ch4quest1.html";
						case 2: return "ch4quest2.html";
						case 3: return "ch4quest3.html";
						case 4: return "ch4quest4.html";
						case 5: return "ch4quest5.html";
						case 6: return "ch4quest6.html";
						case 7: return "ch4quest7.html";
						case 8: return "ch4quest8.html";
						}
			break;
		// This last case needs no break, since an unmatched question leaves the outer switch
		// anyway.
		case 5:
			switch(questionNum){
						case 1: return "ch5quest1.html";
						case 2: return "ch5quest2.html";
						case 3: return "ch5quest3.html";
						case 4: return "ch5quest4.html";
						case 5: return "ch5quest5.html";
						}
		}
		// Reached for chapters outside 1 to 5, or for questions the chapter does not list, such as
		// (1, 4).
		return "";
	}
}
