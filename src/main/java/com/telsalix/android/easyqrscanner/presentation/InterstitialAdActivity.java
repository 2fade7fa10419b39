/*
 * Base activity that can show an AdMob interstitial. When it is built with showInterstitial set to
 * true, onCreate creates the interstitial and starts loading it, and subclasses read it through
 * getInterstitialAd, which throws if no ad was created. The request uses AdMob network extras to
 * limit ad content to the G rating.
 */
package com.telsalix.android.easyqrscanner.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telsalix.android.easyqrscanner.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 继承AppCompatActivity同时处理插页广告
 */
public abstract class InterstitialAdActivity extends AppCompatActivity {
	private final boolean showInterstitial;
	public InterstitialAd interstitialAd;

	public InterstitialAdActivity() {
		// Delegates to the mask constructor with bit 1 set, so showInterstitial defaults to false
		// and no ad is loaded.
		this(false, 1, null);
	}

	public InterstitialAdActivity(boolean showInterstitial) {
		this.showInterstitial = showInterstitial;
	}

	public InterstitialAdActivity(boolean showInterstitial, int mask, DefaultConstructorMarker marker) {
		// Bit 0 of mask marks the argument as omitted. With mask 1 the result is false whatever
		// value was passed; with mask 0 the passed value is kept.
		this((mask & 1) != 0 ? false : showInterstitial);
	}

	private final AdRequest createAdRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		Bundle bundle = new Bundle();
		// G is the strictest max_ad_content_rating value and limits ads to general audiences.
		bundle.putString("max_ad_content_rating", "G");
		builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
		AdRequest request = builder.build();
		Intrinsics.checkExpressionValueIsNotNull(request, "adRequestBuilder.build()");
		return request;
	}

	public final InterstitialAd getInterstitialAd() {
		InterstitialAd ad = this.interstitialAd;
		if (ad != null) {
			return ad;
		}
		// Reached when showInterstitial was false, or when onCreate has not run yet.
		Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
		throw null;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (this.showInterstitial) {
			this.interstitialAd = new InterstitialAd(this);
			//插页广告
			// The ad unit id must be set before loadAd.
			this.interstitialAd.setAdUnitId(getString(R.string.ad_fullscreen_popup_id));
			this.interstitialAd.loadAd(createAdRequest());
		}
	}
}
