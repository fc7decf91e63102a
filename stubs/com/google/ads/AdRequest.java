// Stand-in for the AdMob SDK's AdRequest, which is not rebuilt here: a request with no options.
package com.google.ads;

public class AdRequest {
}
