/* Stand-in for the ad SDK's interstitial: no ad network is reached, so every fetch fails. */
package com.reporo.android.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private ReporoAdListener listener;

	public InterstitialAd(Activity activity) {
	}

	/** Answers later on the main looper, as a network reply would, that no ad came. */
	public void fetchNewAd() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialFailed(this));
	}

	public void setListener(ReporoAdListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return false;
	}

	/** Shows nothing: there is never an ad. */
	public void showAd(Activity activity) {
	}
}
