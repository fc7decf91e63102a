// Stand-in for the AdMob SDK's AdView, which is not rebuilt here: an empty View that takes the
// size of its banner and shows no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;

	/**
	 * The ad unit id is ignored here, whereas the library's AdView uses it to name the ad unit
	 * whose ads it requests.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.getWidth() * density),
				Math.round(adSize.getHeight() * density));
	}

	/** Fetches nothing: there is no ad service here. */
	public void loadAd(AdRequest request) {
	}
}
