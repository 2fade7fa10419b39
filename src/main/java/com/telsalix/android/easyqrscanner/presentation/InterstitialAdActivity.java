package com.telsalix.android.easyqrscanner.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalix.android.easyqrscanner.R;

import e.c.b.g_2;
import e.c.b.i;

/**
 * 继承AppCompatActivity同时处理插页广告
 */
public abstract class InterstitialAdActivity extends AppCompatActivity {
	/**
	 * Fixed at construction; only a true value makes onCreate create and load an interstitial.
	 */
	private final boolean showInterstitial;
	public InterstitialAd interstitialAd;

	public InterstitialAdActivity() {
		// Mask bit 1 set, so the default is false and no interstitial is loaded.
		this(false, 1, null);
	}

	public InterstitialAdActivity(boolean showInterstitial) {
		this.showInterstitial = showInterstitial;
	}

	public InterstitialAdActivity(boolean showInterstitial, int mask, g_2 marker) {
		// When bit 1 of mask is set the passed flag is ignored and false is used; marker is never
		// read.
		this((mask & 1) != 0 ? false : showInterstitial);
	}

	private final AdRequest createAdRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		Bundle bundle = new Bundle();
		// Limits served ads to G-rated content through the AdMob network extras.
		bundle.putString("max_ad_content_rating", "G");
		builder.a(AdMobAdapter.class, bundle);
		AdRequest request = builder.build();
		i.a(request, "adRequestBuilder.build()");
		return request;
	}

	/**
	 * Reaches the throw when no ad was created, so call it only after onCreate in a subclass built
	 * with true.
	 */
	public final InterstitialAd getInterstitialAd() {
		InterstitialAd ad = this.interstitialAd;
		if (ad != null) {
			return ad;
		}
		i.b("interstitialAd");
		throw null;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (this.showInterstitial) {
			this.interstitialAd = new InterstitialAd(this);
			InterstitialAd ad = this.interstitialAd;
			//插页广告
			if (ad != null) {
				// The ad unit id must be set before loadAd.
				ad.setAdUnitId(getString(R.string.ad_fullscreen_popup_id));
				InterstitialAd ad2 = this.interstitialAd;
				if (ad2 != null) {
					ad2.loadAd(createAdRequest());
				} else {
					i.b("interstitialAd");
					throw null;
				}
			} else {
				i.b("interstitialAd");
				throw null;
			}
		}
	}
}
