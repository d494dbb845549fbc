/*
 * Robolectric tests drive MainActivity through its lifecycle and check its launcher entry, its
 * sixteen sound buttons, how it handles its media player and when it shows its interstitial. Each
 * test builds its own activity. The ad test relies on InterstitialAd posting its load result to
 * the main looper and logging under the "InterstitialAd" tag each time it is shown.
 */
package com.dorvaro.police;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** The sixteen sound buttons, in the order of activity_main. */
	private static ViewGroup soundButtons(MainActivity activity) {
		// android.R.id.content is the frame that holds the inflated layout, so its first child is
		// the root of activity_main.
		ViewGroup screen = activity.findViewById(android.R.id.content);
		return (ViewGroup) screen.getChildAt(0);
	}

	@Test
	public void launcherStartsMainActivityWithSixteenSoundButtons() {
		// The package manager knows the app by its application id, which differs from the Java
		// package.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obrania.police2");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ViewGroup buttons = soundButtons(activity);
		assertEquals(16, buttons.getChildCount());
		for (int i = 0; i < 16; i++) {
			assertTrue(((TextView) buttons.getChildAt(i)).getText().length() > 0);
		}
	}

	@Test
	public void eachTapPlaysItsOwnSoundAndReleasesThePlayerBefore() {
		// Giving every data source an empty MediaInfo lets the shadow player load any raw
		// resource.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo());
		ActivityController<MainActivity> controller =
				Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		ViewGroup buttons = soundButtons(activity);
		MediaPlayer before = null;
		for (int i = 0; i < 16; i++) {
			buttons.getChildAt(i).performClick();
			ShadowMediaPlayer player = shadowOf(activity.ses);
			// Button i must play raw resource s(i+1), so the first button plays s1 and the
			// sixteenth plays s16.
			assertEquals(activity.getResources().getIdentifier("s" + (i + 1), "raw",
					activity.getPackageName()), player.getSourceResId());
			assertEquals(State.STARTED, player.getState());
			if (before != null) {
				// The previous player must already be released when the next tap creates a new
				// one.
				assertEquals(State.END, shadowOf(before).getState());
			}
			before = activity.ses;
		}
		// Destroying the activity must also release the last player.
		controller.destroy();
		assertEquals(State.END, shadowOf(before).getState());
	}

	@Test
	public void interstitialIsShownOnceItHasLoaded() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling runs the posted load callback, whose onReceiveAd shows the ad once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		// A later onReceiveAd must not show the ad again, so the log count stays at one.
		activity.onReceiveAd(new Ad() {
		});
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
