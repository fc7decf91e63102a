/*
 * Shows one chapter's questions as a scrolling column of text rows, under a banner ad and two
 * buttons that grow or shrink the text. onCreate first reads the chapter's asset file into
 * cQuestions, which also sets NUM_QUESTIONS to the file's line count, and only then builds the
 * rows. setQuestionText colours every row, marks the heading rows listed in headingValueArr and
 * attaches click handlers; it runs again on each zoom step. Tapping a question row highlights it,
 * records it in globalQuestionNum and globalFlag, and opens Answers; onActivityResult uses those
 * two fields to restore the row.
 */
package the.sanapps.android.steeldrawings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ChapterList extends Activity
{
	/**
	 * Capacity of tv and cQuestions; readQuestions lowers it to the number of lines read, so later
	 * row loops cover only those lines while the arrays keep 92 slots.
	 */
	int NUM_QUESTIONS = 92;
	int BUTTON_WIDTH = 40;
	int BUTTON_HEIGHT = 40;
	int resourceQuestionId[] = new int[1];
	TextView tv[] = new TextView[NUM_QUESTIONS];
	String cQuestions[] = new String[NUM_QUESTIONS];
	int FONT_SIZE = 20;
	Button zoomInButton;
	Button zoomOutButton;
	
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	PointF start = new PointF();
	PointF mid = new PointF();
	float oldDist = 1f;
	int mode = NONE;
	boolean ZOOM_MODE = false;

	boolean globalFlag;
	/**
	 * Stripe colours saved by setQuestionText so onActivityResult can repaint the opened row.
	 */
	int gColor, gNextColor;
	int globalQuestionNum;
	/**
	 * Question counts of the two sections; each section is preceded by one heading row.
	 */
	int numQuestionEachSection[] = {30,90};
	int headingValueArr[] = new int[numQuestionEachSection.length];
	private static final int ANSWER_REQUEST = 1;  // The request code
	private AdView adView;
	String questionPaper = "";
	int chaptNum = 0;
	String MY_AD_UNIT_ID = "YOUR_LEGACY_AD_UNIT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chapters);
		
		headingValueArr[0] = 0;
		headingValueArr[1] = 0;
		// Each heading row follows the previous section's questions
		for(int nqes=1;nqes<numQuestionEachSection.length;nqes++){
			// With {30, 90} this gives 0 + 30 + 1 = 31, so the headings sit at rows 0 and 31.
			headingValueArr[nqes] = headingValueArr[nqes-1]+numQuestionEachSection[nqes-1]+1;
		}
		// The asset path is read by readQuestions; the chapter number is passed on to Answers.
		questionPaper = getIntent().getStringExtra("CHAPTER");
		chaptNum = getIntent().getIntExtra("CHAPTER_NUM", 0);
		// A read failure is only logged, so NUM_QUESTIONS keeps 92 and the unread entries of
		// cQuestions stay null.
		try {
			readQuestions();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		ScrollView sv = new ScrollView(this);
		TableLayout tl = new TableLayout(this);
		TableRow tr = new TableRow(this);
		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundResource(R.drawable.background);

		adView = new AdView(this, AdSize.BANNER, SteelDrawings.MY_AD_UNIT_ID);
		ll.addView(adView);
		adView.loadAd(new AdRequest());
        
		LinearLayout ll1 = new LinearLayout(this);
		ll1.setOrientation(LinearLayout.VERTICAL);
		
		// Created after readQuestions so the count matches the file.
		for(int i=0;i<NUM_QUESTIONS;i++)
		{
			tv[i] = new TextView(this);
		}

		zoomInButton = new Button(this);
		zoomInButton.setText("zZ");
		zoomInButton.setScrollContainer(false);
		zoomInButton.setHeight(20);
		zoomInButton.setWidth(5);
		int colorval = 0xffadd8e6;
		zoomInButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		zoomInButton.setOnClickListener(new View.OnClickListener( )
		{
			@Override
			public void onClick(View v) 
			{
				// Growth stops once the size passes 25, so the largest size is 26; each step
				// re-runs setQuestionText, which also clears any highlight.
				if(FONT_SIZE <= 25){
					FONT_SIZE++;
					setQuestionText();
				}
			}
		});
		
		zoomOutButton = new Button(this);
		zoomOutButton.setText("Zz");
		zoomOutButton.setScrollContainer(false);
		zoomOutButton.setHeight(20);
		zoomOutButton.setWidth(5);
		zoomOutButton.getBackground().setColorFilter(colorval, PorterDuff.Mode.MULTIPLY);
		zoomOutButton.setOnClickListener(new View.OnClickListener( )
		{
			@Override
			public void onClick(View v) 
			{
				// Shrinking stops at 16.
				if(FONT_SIZE > 16){
					FONT_SIZE--;
					setQuestionText();
				}
			}
		});
		
		tr.addView(zoomInButton, BUTTON_HEIGHT, BUTTON_WIDTH);
		tr.addView(zoomOutButton, BUTTON_HEIGHT, BUTTON_WIDTH);
		tl.addView(tr);
		ll.addView(tl);
		// Must run after the TextViews exist, since it sets their text, colours and listeners.
		setQuestionText();
		for(int i=0;i<NUM_QUESTIONS;i++)
		{
			ll1.addView(tv[i]);
		}
		sv.addView(ll1);
		ll.addView(sv);
		this.setContentView(ll);
	}
	
	/**
	 * Applies text, size and colours to each of the first NUM_QUESTIONS rows and rebinds their
	 * click handlers; it is safe to call repeatedly because every property is set afresh.
	 */
	private void setQuestionText(){
		boolean flag = true;
        int AntiqueWhite = 0xfffaebd7;
        int Bisque = 0xffffe4c4;
        int cellColor = AntiqueWhite;
        gColor = cellColor;
        int nextCellColor = Bisque;
        gNextColor = nextCellColor;
        int fontColor = Color.BLACK;
        int headingColor = 0xffe0ffff;
        for(int i=0;i<NUM_QUESTIONS;i++)
		{	
			tv[i].setText(cQuestions[i]);
			int width =0;
			int height =0;
			tv[i].measure(width, height);
            tv[i].setMinimumHeight(height);
            tv[i].setMinWidth(width);
            tv[i].setLineSpacing(2f, 1f);
            tv[i].setTypeface(Typeface.SANS_SERIF);
            tv[i].setTextSize(FONT_SIZE);
            // Rows alternate between AntiqueWhite and Bisque by flipping flag on each row; a
            // heading row then gets light cyan instead.
            if (flag){
				tv[i].setTextColor(fontColor);
				tv[i].setBackgroundColor(cellColor);
                for(int j=0;j<headingValueArr.length; j++){
                    if(i==headingValueArr[j]){
                        tv[i].setBackgroundColor(headingColor);
                        tv[i].measure(width, height);
                        tv[i].setMinimumHeight(height);
                        tv[i].setMinWidth(width);
                    }
                }
				flag = false;                
            }
            else{
				tv[i].setTextColor(fontColor);
				tv[i].setBackgroundColor(nextCellColor);
                for(int j=0;j<headingValueArr.length; j++){
                    if(i==headingValueArr[j]){
                        tv[i].setBackgroundColor(headingColor);
                        tv[i].measure(width, height);
                        tv[i].setMinimumHeight(height);
                        tv[i].setMinWidth(width);
                    }
                }
				flag = true;                
			}
            // setQuestionNum captures flag after the flip, so it is false for AntiqueWhite rows
            // and true for Bisque rows; onActivityResult relies on this, e.g. row 2 is
            // AntiqueWhite, stores false and is restored with gColor.
            final int questNum=i;
            final boolean setQuestionNum=flag;
	        tv[i].setOnClickListener(new View.OnClickListener( )
			{
				@Override
				public void onClick(View v)
				{
					// Heading rows ignore taps.
					boolean skipHeaderFlag = false;
					for(int j=0;j<headingValueArr.length; j++){
						if(questNum==headingValueArr[j]){
							skipHeaderFlag = true;
						}
					}
					if(!skipHeaderFlag){
					tv[questNum].setBackgroundColor(0xffff8c00);
					globalQuestionNum=questNum;
					globalFlag=setQuestionNum;
					Intent myIntent = new Intent(ChapterList.this, Answers.class);
					// The row index is sent as the question number, so row 1 opens question 1
					// because heading row 0 comes first.
					myIntent.putExtra("QUESTION_NUM", questNum);
					myIntent.putExtra("CHAPTER_NUM", chaptNum);
					// Starting for a result makes onActivityResult run when Answers closes.
					startActivityForResult(myIntent, ANSWER_REQUEST);
					}
				}
			});
		}
	}
	
	/**
	 * Ignores requestCode and resultCode; ANSWER_REQUEST is the only request started here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Restore the row colour of the question that was opened
		if(globalFlag)
			tv[globalQuestionNum].setBackgroundColor(gNextColor);
		else
			tv[globalQuestionNum].setBackgroundColor(gColor);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		showHelp();
		return true;
	}

	private void showHelp()
	{
	}

        /**
         * Reads the asset named by questionPaper, one line per question, into cQuestions from
         * index 0; at end of file NUM_QUESTIONS becomes the count read, e.g. a 40-line file gives
         * 40. The finally block closes the reader even when a read throws.
         */
        public void readQuestions() throws IOException{
                Log.d("QUESTIONS", questionPaper);
                InputStream in = this.getAssets().open(questionPaper);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line = null;
        int i = 0;
        try {
        while(true){
                line = reader.readLine();
                if(line!=null)
                        {
                                cQuestions[i] = line;
                        }
                else if(line == null)
                        {
                                NUM_QUESTIONS = i;
                                break;
                        }
                i++;
                }
        } finally {
                reader.close();
        }
        }
}
