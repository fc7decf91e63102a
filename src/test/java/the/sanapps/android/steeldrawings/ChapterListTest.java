/*
 * Opens each ChapterList through a button on the main screen and checks its rows, which are held
 * in list.tv with the heading in row 0. The checks cover row colours, the bounds of text zoom, and
 * what happens when a row is tapped: the tapped row is highlighted, an Answers activity starts,
 * and the row's colour comes back when a result arrives. The tests also check that every question
 * row has an answer asset whose h2 matches the row text. open() clicks a button, takes the intent
 * that click started and builds ChapterList from that intent.
 */
package the.sanapps.android.steeldrawings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {
	/**
	 * Heading rows use HEADING; question rows alternate, with odd rows BISQUE and even rows
	 * ANTIQUE_WHITE.
	 */
	private static final int HEADING = 0xffe0ffff, ANTIQUE_WHITE = 0xfffaebd7, BISQUE = 0xffffe4c4;
	private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};

	/**
	 * JUnit creates a new instance for each test method, so every test starts from a freshly
	 * set-up main activity.
	 */
	private final SteelDrawings main = Robolectric.buildActivity(SteelDrawings.class).setup().get();

	private ChapterList open(int button) {
		main.findViewById(button).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(ChapterList.class, intent).setup().get();
	}

	private static int colour(TextView row) {
		return ((ColorDrawable) row.getBackground()).getColor();
	}

	private static String read(Activity activity, String asset) throws IOException {
		try (InputStream in = activity.getAssets().open(asset)) {
			// The \A delimiter makes the whole stream a single token; an empty asset has no token,
			// and next would throw.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
	}

	@Test
	public void chapterShowsItsHeadingAndQuestionsInAlternatingColours() {
		ChapterList list = open(R.id.button4);
		// The Connections chapter shows its heading plus eight question rows, which makes nine
		// children.
		assertEquals(9, ((ViewGroup) list.tv[0].getParent()).getChildCount());
		assertEquals("Connections", list.tv[0].getText().toString());
		assertEquals(HEADING, colour(list.tv[0]));
		assertEquals("Bolted lap joint", list.tv[1].getText().toString());
		for (int row = 1; row < 9; row++) {
			assertEquals(row % 2 == 1 ? BISQUE : ANTIQUE_WHITE, colour(list.tv[row]));
		}
	}

	@Test
	public void zoomStaysBetween16And26() {
		ChapterList list = open(R.id.button1);
		list.zoomInButton.performClick();
		// One step in from the starting size gives 21; the later loops show that size is clamped
		// at 26 and at 16.
		assertEquals(21f, list.tv[1].getTextSize(), 0f);
		for (int i = 0; i < 10; i++) list.zoomInButton.performClick();
		assertEquals(26f, list.tv[1].getTextSize(), 0f);
		for (int i = 0; i < 20; i++) list.zoomOutButton.performClick();
		assertEquals(16f, list.tv[1].getTextSize(), 0f);
	}

	@Test
	public void tappedQuestionOpensItsAnswerPageAndGetsItsColourBack() throws IOException {
		ChapterList list = open(R.id.button4);
		list.tv[0].performClick();
		// The heading row starts no activity.
		assertNull(shadowOf(list).getNextStartedActivity());
		for (int row = 2; row <= 3; row++) {
			list.tv[row].performClick();
			// The tapped row turns 0xffff8c00 while its answer page is open.
			assertEquals(0xffff8c00, colour(list.tv[row]));
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertEquals(row, intent.getIntExtra("QUESTION_NUM", 0));
			assertEquals(4, intent.getIntExtra("CHAPTER_NUM", 0));
			Answers answers = Robolectric.buildActivity(Answers.class, intent).setup().get();
			String url = shadowOf((WebView) answers.findViewById(R.id.awebView1)).getLastLoadedUrl();
			assertEquals("file:///android_asset/ch4quest" + row + ".html", url);
			assertTrue(read(answers, url.substring(22)).contains(list.tv[row].getText()));
			shadowOf(list).receiveResult(intent, Activity.RESULT_CANCELED, null);
			// A cancelled result restores the colour that matches the row's parity: row 2 gets
			// ANTIQUE_WHITE and row 3 gets BISQUE.
			assertEquals(row == 2 ? ANTIQUE_WHITE : BISQUE, colour(list.tv[row]));
		}
	}

	@Test
	public void everyQuestionRowHasItsOwnAnswerPage() throws IOException {
		Repository repository = new Repository();
		for (int chapter = 1; chapter <= BUTTONS.length; chapter++) {
			ChapterList list = open(BUTTONS[chapter - 1]);
			// NUM_QUESTIONS counts the heading row too, so the questions are rows 1 to
			// NUM_QUESTIONS-1, and a chapter needs at least one.
			assertTrue(list.NUM_QUESTIONS > 1);
			for (int row = 1; row < list.NUM_QUESTIONS; row++) {
				String page = read(list, repository.getAnswers(chapter, row));
				assertTrue(page.contains("<h2>" + list.tv[row].getText() + "</h2>"));
			}
			// A question past the chapter's list leads to no other chapter's page.
			String next = repository.getAnswers(chapter, list.NUM_QUESTIONS);
			// The path is passed as the failure message; an empty result, or a page belonging to
			// the same chapter, both pass.
			assertTrue(next, next.isEmpty() || next.startsWith("ch" + chapter + "quest"));
		}
	}
}
