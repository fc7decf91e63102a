/*
 * Drives AppRater through launches of the main activity under Robolectric, which assumes that
 * building SteelDrawings reaches AppRater.app_launched. Each test seeds the preferences file
 * directly so that the next launch lands on the thresholds. Checks read
 * ShadowAlertDialog.getLatestAlertDialog: getting back the same dialog object as before shows that
 * no new dialog was built on that launch.
 */
package the.sanapps.android.steeldrawings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	/**
	 * One day in milliseconds; the long literal keeps the product from overflowing int.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private SteelDrawings launch() {
		return Robolectric.buildActivity(SteelDrawings.class).setup().get();
	}

	/** The next launch is the one that reaches the launch count, daysAgo after the first. */
	private void usedBefore(long daysAgo) {
		// Storing one below the threshold means the next launch increments to exactly
		// LAUNCHES_UNTIL_PROMPT, for example from 6 to 7.
		prefs().edit().putLong("launch_count", AppRater.LAUNCHES_UNTIL_PROMPT - 1)
				.putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * DAY).commit();
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(AppRater.PREFS_NAME, 0);
	}

	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling the main looper lets the click handler and the dialog dismissal run before the
		// test asserts anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void belowEitherThresholdNoDialogShows() {
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, prefs().getLong("launch_count", 0));
		// The launch count will now reach 7, but the first launch is only 2 days back, so this
		// checks the time condition on its own.
		usedBefore(AppRater.DAYS_UNTIL_PROMPT - 1);
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void rateOpensTheStorePageAndAsksNoMore() {
		usedBefore(AppRater.DAYS_UNTIL_PROMPT + 1);
		SteelDrawings activity = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=the.sanapps.android.steeldrawings", market.getDataString());
		launch();
		// The flag set by Rate makes app_launched return early, so no newer dialog replaces the
		// first one.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void remindLaterAsksAgainAndNoThanksEndsTheAsking() {
		usedBefore(AppRater.DAYS_UNTIL_PROMPT + 1);
		launch();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		click(first, AlertDialog.BUTTON_NEUTRAL);
		assertFalse(first.isShowing());
		launch();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// Remind me later stores nothing, so the next launch still passes both thresholds and
		// builds a fresh dialog.
		assertTrue(second != first && second.isShowing());
		click(second, AlertDialog.BUTTON_NEGATIVE);
		launch();
		assertSame(second, ShadowAlertDialog.getLatestAlertDialog());
	}
}
