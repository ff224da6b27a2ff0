package mobi.x13.pussymatch;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept here too, for a process that the system recreates straight into this screen.
		MyProperties.context=getApplicationContext();
	}

	/**
	 * Static and argument-free, so callers need no instance; it only logs.
	 */
	public static void foo()
	{
		Log.d("TEST", "Foo method is called is called");
	}

}
