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
	 * Public and static so that Answers and ChapterList build their banners with the same unit id.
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
		Button cbutton = (Button) findViewById(R.id.button1);
		Button cppbutton = (Button) findViewById(R.id.button2);
		Button dsbutton = (Button) findViewById(R.id.button3);
		Button osbutton = (Button) findViewById(R.id.button4);
		Button gcbutton = (Button) findViewById(R.id.button5);

		int colorval = 0xffadd8e6;
		cbutton.setTextSize(16);
		cbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		cppbutton.setTextSize(16);
		cppbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		dsbutton.setTextSize(16);
		dsbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		osbutton.setTextSize(16);
		osbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		gcbutton.setTextSize(16);
		gcbutton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);

		LinearLayout layout = (LinearLayout)findViewById(R.id.addLayout);

		adView = new AdView(this, AdSize.BANNER, SteelDrawings.MY_AD_UNIT_ID);

		layout.addView(adView);

		adView.loadAd(new AdRequest());
	}

	/**
	 * Public with a single View parameter, the signature a layout onClick attribute needs.
	 * CHAPTER_NUM must match a case in Repository.getAnswers, and CHAPTER names the asset file
	 * that ChapterList reads one row per line from.
	 */
	public void onPushBasesButton(View view)
	{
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
