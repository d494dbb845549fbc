/*
 * Plays short sound clips from a screen of sixteen text views, and shows an interstitial ad once
 * one has loaded. onCreate starts the ad load and gives each view a click handler. Every handler
 * goes through stopPlaying before it builds a new player, so all clips share the one player field
 * and only one clip sounds at a time. The ad callbacks do nothing except onReceiveAd, which shows
 * the loaded interstitial, and onDestroy releases whatever player is left.
 */
package com.dorvaro.police;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.obrania.police2.R;

public class MainActivity extends Activity implements AdListener {
	/**
	 * The only player the click handlers keep; it is null before the first click and after each
	 * stopPlaying call, and a handler replaces it on every tap.
	 */
	MediaPlayer ses;

	/**
	 * Built once in onCreate and compared by identity in onReceiveAd to decide whether a loaded ad
	 * is this interstitial.
	 */
	private InterstitialAd interstitial;

	/**
	 * The listener is attached after loadAd is called, and the sixteen handlers differ only in
	 * which view id and raw clip they pair.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Create the interstitial
		interstitial = new InterstitialAd(this,
				"ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest();

		// Begin loading your interstitial
		interstitial.loadAd(adRequest);

		// Set Ad Listener to use the callbacks below
		interstitial.setAdListener(this);

		TextView sound1 = (TextView) findViewById(R.id.textView1);
		sound1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The old player must be stopped and released before the field is overwritten;
				// otherwise it would keep playing with no reference left to stop or free it.
				stopPlaying();

				// create returns a player that is already prepared, so start can follow at once
				// without a prepare call.
				ses = MediaPlayer.create(MainActivity.this, R.raw.s1);
				ses.start();
			}
		});

		// From here the view ids run one behind the clip numbers: TextView01 plays s2, and so on
		// up to TextView15, which plays s16.
		TextView sound2 = (TextView) findViewById(R.id.TextView01);
		sound2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();
				ses = MediaPlayer.create(MainActivity.this, R.raw.s2);
				ses.start();
			}
		});

		TextView sound3 = (TextView) findViewById(R.id.TextView02);
		sound3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();
				ses = MediaPlayer.create(MainActivity.this, R.raw.s3);
				ses.start();
			}
		});

		TextView sound4 = (TextView) findViewById(R.id.TextView03);
		sound4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s4);
				ses.start();
			}
		});

		TextView sound5 = (TextView) findViewById(R.id.TextView04);
		sound5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();
				ses = MediaPlayer.create(MainActivity.this, R.raw.s5);
				ses.start();
			}
		});
		TextView sound6 = (TextView) findViewById(R.id.TextView05);
		sound6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s6);
				ses.start();
			}
		});

		TextView sound7 = (TextView) findViewById(R.id.TextView06);
		sound7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s7);
				ses.start();
			}
		});

		TextView sound8 = (TextView) findViewById(R.id.TextView07);
		sound8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s8);
				ses.start();
			}
		});

		TextView sound9 = (TextView) findViewById(R.id.TextView08);
		sound9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s9);
				ses.start();
			}
		});

		TextView sound10 = (TextView) findViewById(R.id.TextView09);
		sound10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s10);
				ses.start();
			}
		});

		TextView sound11 = (TextView) findViewById(R.id.TextView10);
		sound11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s11);
				ses.start();
			}
		});

		TextView sound12 = (TextView) findViewById(R.id.TextView11);
		sound12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s12);
				ses.start();
			}
		});

		TextView sound13 = (TextView) findViewById(R.id.TextView12);
		sound13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s13);
				ses.start();
			}
		});

		TextView sound14 = (TextView) findViewById(R.id.TextView13);
		sound14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s14);
				ses.start();
			}
		});

		TextView sound15 = (TextView) findViewById(R.id.TextView14);
		sound15.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();

				ses = MediaPlayer.create(MainActivity.this, R.raw.s15);
				ses.start();
			}
		});

		TextView sound16 = (TextView) findViewById(R.id.TextView15);
		sound16.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopPlaying();
				ses = MediaPlayer.create(MainActivity.this, R.raw.s16);
				ses.start();
			}
		});

	}

	// INTERSTITIAL
	@Override
	public void onDismissScreen(Ad ad) {

	}

	/**
	 * A failed load is ignored, and nothing calls loadAd again, so on failure no interstitial
	 * appears for this activity.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode arg1) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Only this activity's interstitial is shown, and it is shown the moment it finishes
		// loading, whatever the user is doing.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		// A sound still playing ends with the screen, and its player is released.
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * The null check lets this run when nothing has played yet. Stopping and then releasing frees
	 * the player's resources, and clearing the field keeps a later call from touching a released
	 * player.
	 */
	private void stopPlaying() {
		if (ses != null) {
			ses.stop();
			ses.release();
			// Clearing the field also means a second call in a row, such as a click followed by
			// onDestroy, does nothing.
			ses = null;
		}
	}

}
