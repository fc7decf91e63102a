/*
 * Shows one answer page: a banner ad goes into the layout's linear container, then the chapter and
 * question numbers from the launching intent are turned by Repository into an asset HTML name,
 * which the WebView loads from the app's asset folder.
 */
package the.sanapps.android.steeldrawings;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Answers extends Activity {
	Repository repository = new Repository();
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.answers);

        LinearLayout llouter = (LinearLayout)findViewById(R.id.answertextlinearLayout);

		adView = new AdView(this, AdSize.BANNER, SteelDrawings.MY_AD_UNIT_ID);
		llouter.addView(adView);
		adView.loadAd(new AdRequest());

		// Both default to 0 when absent, and Repository maps chapter 0 to an empty name.
		int questionNum = getIntent().getIntExtra("QUESTION_NUM", 0);
		int chapterNum = getIntent().getIntExtra("CHAPTER_NUM", 0);
		
		WebView wv = (WebView) findViewById(R.id.awebView1);
		
		String urlStr = "file:///android_asset/"+ repository.getAnswers(chapterNum, questionNum);
		wv.loadUrl(urlStr);
		
	}
}
