/*
 * Clicks each of the five chapter buttons on the main screen in turn. For each one it checks the
 * button's label and the intent it started: that intent must target ChapterList, carry a 1-based
 * CHAPTER_NUM and name the chapter's list asset in CHAPTER.
 */
package the.sanapps.android.steeldrawings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SteelDrawingsTest {
	@Test
	public void eachChapterButtonOpensItsChapterList() {
		SteelDrawings activity = Robolectric.buildActivity(SteelDrawings.class).setup().get();
		int[] ids = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
		String[] labels = {"Bases", "Column Battened", "Column Lacing", "Connections", "Plate Girder"};
		String[] assets = {"BasesChapterList.txt", "CBChapterList.txt", "CLChapterList.txt",
				"ConnChapterList.txt", "PGChapterList.txt"};
		for (int i = 0; i < ids.length; i++) {
			Button button = (Button) activity.findViewById(ids[i]);
			assertEquals(labels[i], button.getText().toString());
			button.performClick();
			// getNextStartedActivity removes the intent it returns, so each pass through the loop
			// sees only the intent from its own click.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(ChapterList.class.getName(), started.getComponent().getClassName());
			assertEquals(i + 1, started.getIntExtra("CHAPTER_NUM", 0));
			assertEquals(assets[i], started.getStringExtra("CHAPTER"));
		}
	}
}
