/*
 * Launches the main activity under Robolectric and prints the labels of the five chapter buttons.
 * It asserts nothing, so it passes whenever startup and the view lookups succeed.
 */
package the.sanapps.android.steeldrawings;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher would and prints the main screen's buttons.
 * Not a test: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(SteelDrawings.class).setup().get();
		for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
			// The cast throws if any of these ids is not a Button.
			System.out.println(((Button) activity.findViewById(id)).getText());
		}
	}
}
