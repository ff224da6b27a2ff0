/* Stand-in for the ad SDK's listener: the callbacks InicialActivity implements. */
package com.reporo.android.ads;

public interface ReporoAdListener {

	void onAdFailed(AdView ad);

	void onAdReceived(AdView ad);

	void onInterstitialFailed(InterstitialAd ad);

	void onInterstitialRecieved(InterstitialAd ad);
}
