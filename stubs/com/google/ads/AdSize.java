// Stand-in for the AdMob SDK's AdSize, which is not rebuilt here: the banner sizes, in dp.
package com.google.ads;

public class AdSize {
	/**
	 * Only BANNER is defined here, while the library's AdSize also offers other fixed sizes such
	 * as IAB_MRECT.
	 */
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
