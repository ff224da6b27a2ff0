/*
 * Walks the app's chain of screens under Robolectric. It starts the activity the manifest names as
 * launcher, then repeatedly builds whichever activity the current screen started. It stops when a
 * screen starts none.
 */
package mobi.x13.pussymatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under Robolectric: opens the manifest's launcher, then each screen it hands on to. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (intent != null) {
			Activity screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Screen opened: " + screen.getClass().getSimpleName());
			// Idling first runs work that was posted to the main looper during setup, so a screen
			// that moves on from a delayed callback has done so before its next intent is read.
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}
}
