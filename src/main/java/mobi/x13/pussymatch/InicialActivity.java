/*
 * Launch screen that stores the application context in MyProperties, fetches an interstitial ad
 * and then opens MainActivity. When the ad arrives it is shown and mostroAd is set, so the next
 * onResume, after the ad is dismissed, calls salir. A failed ad calls salir at once.
 */
package mobi.x13.pussymatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.reporo.android.ads.AdView;
import com.reporo.android.ads.InterstitialAd;
import com.reporo.android.ads.ReporoAdListener;

public class InicialActivity extends Activity implements ReporoAdListener {

	private InterstitialAd inAd =  null;
	/**
	 * Set only after showAd; salir clears it so later resumes don't start MainActivity again.
	 */
	private boolean mostroAd = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inicial);
		
		MyProperties.context=getApplicationContext();
				
		inAd = new InterstitialAd(this);
		inAd.fetchNewAd();
		inAd.setListener(this); // Set listener
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		Log.v("TEST", "TEST pausa");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.v("TEST", "TEST resume");
		// Returning from the shown interstitial moves on to the game
		if (mostroAd)
			salir();
	}
		
	@Override
	public void onAdFailed(AdView ad) {
	}

	@Override
	public void onAdReceived(AdView ad) {
	}

	@Override
	public void onInterstitialFailed(InterstitialAd ad) {
		salir();
			
	}

	@Override
	public void onInterstitialRecieved(InterstitialAd ad) {
		inAd.isReady();
		inAd.showAd(this);
		Log.v("TEST","TEST");
		mostroAd=true;
	}
	
	public void salir()
	{
		mostroAd=false;
		Intent i = new Intent(getApplicationContext(),MainActivity.class);			
		startActivity(i);	
	}
	
	
	

}
