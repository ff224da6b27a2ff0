/*
 * Checks, under Robolectric, how the launch screen hands on to the game screen and how the restart
 * call returns to the launch screen. It also checks the slide animations that MyProperties puts on
 * menu views. launch() builds InicialActivity, idles the main looper so the interstitial's posted
 * failure callback runs, and returns the intent that was started next. The tests that begin with
 * it keep its controller in the inicial field. The slide tests lay out a bare view 100 pixels wide
 * and sample the animation's matrix at chosen times.
 */
package mobi.x13.pussymatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Set by launch(), so later pause and resume calls in the same test act on the same activity
	 * instance.
	 */
	private ActivityController<InicialActivity> inicial;

	/** Starts the manifest's launcher, lets the ad stand-in answer and returns the next screen's intent. */
	private Intent launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(InicialActivity.class.getName(), intent.getComponent().getClassName());
		inicial = Robolectric.buildActivity(InicialActivity.class, intent).setup();
		// Without this idle, callbacks posted during setup would not have run yet, and no next
		// intent would be found.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(inicial.get()).getNextStartedActivity();
	}

	@Test
	public void launchOpensGameWhenAdFails() {
		Intent next = launch();
		assertSame(RuntimeEnvironment.getApplication(), MyProperties.context);
		assertSame(MyProperties.getInstance(), MyProperties.getInstance());
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void resumeOpensGameOnceOnlyAfterShownAd() {
		launch();
		// getNextStartedActivity removes the intent it returns, so the null below means this
		// resume itself started nothing.
		inicial.pause().resume();
		assertNull(shadowOf(inicial.get()).getNextStartedActivity());
		// The received callback is called by hand with a null ad. The test expects only the next
		// resume to open MainActivity, and the one after that to open nothing.
		inicial.get().onInterstitialRecieved(null);
		inicial.pause().resume();
		assertEquals(MainActivity.class.getName(),
				shadowOf(inicial.get()).getNextStartedActivity().getComponent().getClassName());
		inicial.pause().resume();
		assertNull(shadowOf(inicial.get()).getNextStartedActivity());
	}

	@Test
	public void gameScreenOpensFromLaunch() {
		Intent next = launch();
		// A non-null resolution shows that the intent names an activity declared in the manifest.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0));
		assertTrue(Robolectric.buildActivity(MainActivity.class, next).setup().get().isResumed());
	}

	@Test
	public void fooLogs() {
		MainActivity.foo();
		// LogItem is compared by equality, so the level, tag and message must all match exactly,
		// repeated words included.
		assertTrue(ShadowLog.getLogsForTag("TEST").contains(
				new ShadowLog.LogItem(Log.DEBUG, "TEST", "Foo method is called is called", null)));
	}

	@Test
	public void restartStartsLaunchScreenInNewTask() {
		launch();
		assertSame(NativeLibrary.instance(), NativeLibrary.instance());
		NativeLibrary.instance().VolverComenzar();
		// The restart is read from the application's shadow. FLAG_ACTIVITY_NEW_TASK is what
		// Android requires for a start made outside an activity.
		Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(InicialActivity.class.getName(), restart.getComponent().getClassName());
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A process recreated straight into the game screen has had no launch screen.
		MyProperties.context = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		NativeLibrary.instance().VolverComenzar();
		assertEquals(InicialActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuInShowsAndSlidesInFromOneWidthLeft() {
		View view = viewOfWidth100();
		view.setVisibility(View.INVISIBLE);
		MyProperties.getMenuIn(view);
		assertEquals(View.VISIBLE, view.getVisibility());
		Animation slide = view.getAnimation();
		assertEquals(500, slide.getDuration());
		assertTrue(slide.getFillAfter());
		// With a width of 100, one width to the left gives an offset of -100 at time 0 and 0 at
		// the 500 ms end.
		assertEquals(-100f, xAt(slide, 0), 0f);
		assertEquals(0f, xAt(slide, 500), 0f);
	}

	@Test
	public void menuOutSlidesOneWidthLeftThenHides() {
		View view = viewOfWidth100();
		MyProperties.getMenuOut(view);
		Animation slide = view.getAnimation();
		assertEquals(500, slide.getDuration());
		assertEquals(0f, xAt(slide, 0), 0f);
		// The view is still visible after sampling time 0. Sampling at 500 ends the animation, and
		// its listener then hides the view and clears the animation.
		assertEquals(View.VISIBLE, view.getVisibility());
		assertEquals(-100f, xAt(slide, 500), 0f);
		assertEquals(View.INVISIBLE, view.getVisibility());
		assertNull(view.getAnimation());
	}

	private static View viewOfWidth100() {
		View view = new View(RuntimeEnvironment.getApplication());
		// Laying the view out gives it a width of 100, which is where the -100 offsets asserted
		// above come from.
		view.layout(0, 0, 100, 50);
		return view;
	}

	/** The slide's x offset at the given ms after it starts; at its end its listener runs. */
	private static float xAt(Animation slide, long time) {
		// View and parent both get 100 by 50, so relative values resolve against a width of 100
		// whether they refer to self or parent.
		slide.initialize(100, 50, 100, 50);
		// With a start time of 0, the time argument is the number of milliseconds since the start.
		// A time at or past the duration ends the animation.
		slide.setStartTime(0);
		Transformation t = new Transformation();
		slide.getTransformation(time, t);
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		// MTRANS_X is the horizontal translation entry of the 3x3 matrix.
		return values[Matrix.MTRANS_X];
	}
}
