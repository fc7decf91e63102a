/*
 * Counts launches in a preferences file and, once the app has been launched enough times and
 * enough time has passed since the first launch, shows a dialog asking the user to rate the app.
 * app_launched is meant to run on every launch: it increments the stored count, records the
 * first-launch time only once, commits both, then checks the two thresholds. Rate and No thanks
 * set a flag that makes every later call return at once, while Remind me later leaves the state
 * unchanged, so the next launch asks again.
 */
package the.sanapps.android.steeldrawings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches and, once it has been used for a while, asks the reader to rate it.
 */
public class AppRater
{
	static final int DAYS_UNTIL_PROMPT = 3;
	static final int LAUNCHES_UNTIL_PROMPT = 7;
	static final String PREFS_NAME = "apprater";

	public static void app_launched(Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
		if (prefs.getBoolean("dontshowagain", false))
			return;

		SharedPreferences.Editor editor = prefs.edit();
		// A missing count reads as 0, so the first launch stores 1 and the seventh stores 7, which
		// meets LAUNCHES_UNTIL_PROMPT.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been recorded, so the time is written only once and
		// later launches measure from it.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}
		editor.commit();

		// The 24L keeps the sum in long arithmetic; with 3 days the prompt waits 259,200,000 ms
		// after the first launch, and both conditions must hold.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis()
				>= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs)
	{
		String appName = context.getString(R.string.app_name);
		new AlertDialog.Builder(context)
			.setTitle("Rate " + appName)
			.setMessage("If you enjoy using " + appName + ", please take a moment to rate it.")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The flag is committed before the store opens, so leaving through the store
					// page still stops further prompts.
					prefs.edit().putBoolean("dontshowagain", true).commit();
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton("Remind me later", null)
			.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).commit();
				}
			})
			.show();
	}
}
