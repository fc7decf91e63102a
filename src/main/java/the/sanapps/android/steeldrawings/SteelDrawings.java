/*
 * Entry screen with five chapter buttons, each tinted light blue with text size 16, above a banner
 * ad. Each onPush handler starts ChapterList with a chapter number from 1 to 5 and the asset name
 * of that chapter's question list. ChapterList forwards the number to Answers, and Repository uses
 * it to choose answer files, so each number must stay paired with its matching list file. The
 * handlers have the public void (View) signature that Android's layout onClick attribute requires,
 * and no listener is set on the buttons here.
 */
package the.sanapps.android.steeldrawings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SteelDrawings extends Activity
{
	/**
	 * Static so ChapterList and Answers build their banners with the same ad unit.
	 */
	public static String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private AdView adView;
	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AppRater.app_launched(this);
		Button basesButton = (Button) findViewById(R.id.button1);
		Button columnBattenedButton = (Button) findViewById(R.id.button2);
		Button columnLacingButton = (Button) findViewById(R.id.button3);
		Button connectionsButton = (Button) findViewById(R.id.button4);
		Button plateGirderButton = (Button) findViewById(R.id.button5);

		// MULTIPLY tints each button's existing background with this light blue rather than
		// replacing it.
		int colorval = 0xffadd8e6;
		basesButton.setTextSize(16);
		basesButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		columnBattenedButton.setTextSize(16);
		columnBattenedButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		columnLacingButton.setTextSize(16);
		columnLacingButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		connectionsButton.setTextSize(16);
		connectionsButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		plateGirderButton.setTextSize(16);
		plateGirderButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);

		LinearLayout layout = (LinearLayout)findViewById(R.id.addLayout);

		adView = new AdView(this, AdSize.BANNER, SteelDrawings.MY_AD_UNIT_ID);

		layout.addView(adView);

		adView.loadAd(new AdRequest());
	}

	public void onPushBasesButton(View view)
	{
		// Chapter 1 pairs with BasesChapterList.txt; Repository serves three answers for it.
		Intent myIntent = new Intent(this, ChapterList.class);
		myIntent.putExtra("CHAPTER_NUM", 1);
		myIntent.putExtra("CHAPTER", "BasesChapterList.txt");
		startActivity(myIntent);
	}

	public void onPushColumnBattenedButton(View view){
		Intent myIntent = new Intent(this, ChapterList.class);
		myIntent.putExtra("CHAPTER_NUM", 2);
		myIntent.putExtra("CHAPTER", "CBChapterList.txt");
        startActivity(myIntent);
    }

    public void onPushColumnLacingButton(View view){
		Intent myIntent = new Intent(this, ChapterList.class);
		myIntent.putExtra("CHAPTER_NUM", 3);
		myIntent.putExtra("CHAPTER", "CLChapterList.txt");
        startActivity(myIntent);
    }

    /**
     * Chapter 4 has the most answer pages in Repository, eight.
     */
    public void onPushConnetionsButton(View view){
		Intent myIntent = new Intent(this, ChapterList.class);
		myIntent.putExtra("CHAPTER_NUM", 4);
		myIntent.putExtra("CHAPTER", "ConnChapterList.txt");
        startActivity(myIntent);
    }

    public void onPushPlateGirderButton(View view){
		Intent myIntent = new Intent(this, ChapterList.class);
		myIntent.putExtra("CHAPTER_NUM", 5);
		myIntent.putExtra("CHAPTER", "PGChapterList.txt");
        startActivity(myIntent);
    }
}
