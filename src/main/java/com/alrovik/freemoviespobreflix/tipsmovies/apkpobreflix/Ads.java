/*
 * Shows the ads of the network chosen by DATA.ADS and routes screen changes through them.
 * initialiseAds starts the chosen SDK and loads one interstitial whose close callback starts the
 * intent held in next. showInters stores that intent, then either shows a loaded interstitial or
 * starts the intent itself, so initialiseAds must run first for an ad to appear. nativeAds and
 * nativeBannerAds load asynchronously and, once an ad arrives, put the inflated ad view into the
 * caller's RelativeLayout through fill. bindAdmob and bindFan fill an ad holder and are also used
 * by RecyclerAdapter for its ad rows.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Arrays;

/**
 * The ad helper of every screen. DATA.ADS picks the network (DATA.ADMOB or DATA.FAN); any other
 * value, or none, means no ads. The ad unit ids are the DATA fields named by network and format.
 */
public class Ads {
    /**
     * Starts the pending intent from both interstitial close callbacks and from showInters.
     */
    private final Activity activity;
    /**
     * Used to start the SDKs and to build the interstitials; the native-ad methods take their own
     * Context instead.
     */
    private final Context context;
    /**
     * At most one of these two is set, by initialiseAds for the chosen network; both stay null
     * when DATA.ADS names neither, which makes showInters start its intent at once.
     */
    private InterstitialAd admobInters;
    private com.facebook.ads.InterstitialAd fanInters;
    /**
     * The intent to start when the shown interstitial closes; showInters overwrites it on each
     * call, so if it is called twice before a close, the later intent is the one started.
     */
    private Intent next;

    public Ads(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void initialiseAds() {
        // The constant is on the left, so a null DATA.ADS compares as false instead of throwing.
        if (DATA.ADMOB.equals(DATA.ADS)) {
            MobileAds.initialize(context);
            admobInters = new InterstitialAd(context);
            admobInters.setAdUnitId(DATA.admobInterstitialId);
            admobInters.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Runs only after the ad was shown and then closed, by which time showInters
                    // has set next.
                    activity.startActivity(next);
                }
            });
            admobInters.loadAd(new AdRequest.Builder().build());
        } else if (DATA.FAN.equals(DATA.ADS)) {
            AudienceNetworkAds.initialize(context);
            fanInters = new com.facebook.ads.InterstitialAd(context, DATA.fanInterstitialId);
            fanInters.setAdListener(new AbstractAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    activity.startActivity(next);
                }
            });
            fanInters.loadAd();
        }
    }

    /** Shows a loaded interstitial and starts the intent when it closes; with none, at once. */
    public void showInters(Intent intent) {
        // Stored before showing, because the close callback reads next rather than taking the
        // intent as an argument.
        next = intent;
        if (admobInters != null && admobInters.isLoaded()) {
            admobInters.show();
        } else if (fanInters != null && fanInters.isAdLoaded()) {
            fanInters.show();
        } else {
            // Reached when no network is chosen or the ad has not loaded, so the screen change
            // happens without an ad.
            activity.startActivity(intent);
        }
    }

    /**
     * When DATA.ADS names neither network, nothing is loaded and the layout keeps its current
     * views.
     */
    public void nativeAds(Context context, RelativeLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (DATA.ADMOB.equals(DATA.ADS)) {
            // The view is built inside the load callback, so the layout changes only if an ad
            // actually arrives.
            new AdLoader.Builder(context, DATA.admobNativeId).forUnifiedNativeAd(ad -> {
                admobHolder holder = new admobHolder(inflater.inflate(R.layout.ad_admob_native, layout, false));
                bindAdmob(holder, ad);
                fill(layout, holder.itemView);
            }).build().loadAd(new AdRequest.Builder().build());
        } else if (DATA.FAN.equals(DATA.ADS)) {
            NativeAd ad = new NativeAd(context, DATA.fanNativeId);
            ad.setAdListener(new FanListener() {
                @Override
                public void onAdLoaded(Ad loaded) {
                    fanHolder holder = new fanHolder((NativeAdLayout) inflater.inflate(R.layout.ad_fan_native, layout, false));
                    bindFan(context, holder, ad);
                    fill(layout, holder.itemView);
                }
            });
            ad.loadAd();
        }
    }

    /** A Facebook native banner; AdMob has no such format, so its native ad fills the slot. */
    public void nativeBannerAds(Context context, RelativeLayout layout) {
        // Example: with DATA.ADS equal to DATA.ADMOB this loads an AdMob native ad into the slot;
        // with no network chosen, nativeAds does nothing either.
        if (!DATA.FAN.equals(DATA.ADS)) {
            nativeAds(context, layout);
            return;
        }
        NativeBannerAd ad = new NativeBannerAd(context, DATA.fanNativeBannerId);
        ad.setAdListener(new FanListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                fanHolder2 holder = new fanHolder2((NativeAdLayout) LayoutInflater.from(context)
                        .inflate(R.layout.ad_fan_native_banner, layout, false));
                holder.tvAdTitle.setText(ad.getAdvertiserName());
                holder.tvAdSocialContext.setText(ad.getAdSocialContext());
                holder.tvAdSponsoredLabel.setText(ad.getSponsoredTranslation());
                holder.btnCallToAction.setText(ad.getAdCallToAction());
                // Only the title and the button take clicks; the icon view receives the ad's icon.
                ad.registerViewForInteraction(holder.itemView, holder.ivAdIcon,
                        Arrays.asList(holder.tvAdTitle, holder.btnCallToAction));
                fill(layout, holder.itemView);
            }
        });
        ad.loadAd();
    }

    /**
     * Expects the holder's UnifiedNativeAdView to have its headline, body, call-to-action, price,
     * store, advertiser, icon and rating views set, since each getter result is cast and used
     * without a check.
     */
    static void bindAdmob(admobHolder holder, UnifiedNativeAd ad) {
        UnifiedNativeAdView adView = holder.getAdView();
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((TextView) adView.getPriceView()).setText(ad.getPrice());
        ((TextView) adView.getStoreView()).setText(ad.getStore());
        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
        // Icon and star rating may be absent from an ad, so their views are left untouched in that
        // case.
        if (ad.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        }
        if (ad.getStarRating() != null) {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
        }
        // Called only after every asset view has been filled.
        adView.setNativeAd(ad);
    }

    static void bindFan(Context context, fanHolder holder, NativeAd ad) {
        // Clears any views this ad registered before, so binding it again, as a rebound recycler
        // row does, starts from none.
        ad.unregisterView();
        holder.tvAdTitle.setText(ad.getAdvertiserName());
        holder.tvAdBody.setText(ad.getAdBodyText());
        holder.tvAdSocialContext.setText(ad.getAdSocialContext());
        holder.tvAdSponsoredLabel.setText(ad.getSponsoredTranslation());
        holder.btnCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between ads.
        holder.btnCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // Emptied first so that a rebound holder does not collect a second AdOptionsView.
        holder.adChoicesContainer.removeAllViews();
        holder.adChoicesContainer.addView(new AdOptionsView(context, ad, holder.nativeAdLayout));
        // The media view and icon show the ad's media; only the title and button are registered as
        // clickable.
        ad.registerViewForInteraction(holder.itemView, holder.mvAdMedia, holder.ivAdIcon,
                Arrays.asList(holder.tvAdTitle, holder.btnCallToAction));
    }

    /**
     * Replaces the layout's children rather than appending, so a second load into the same layout
     * leaves exactly one ad.
     */
    private static void fill(RelativeLayout layout, View adView) {
        layout.removeAllViews();
        layout.addView(adView);
    }

    /**
     * NativeAdListener also requires onMediaDownloaded; this empty one lets each load listener
     * above override only onAdLoaded.
     */
    private abstract static class FanListener extends AbstractAdListener implements NativeAdListener {
        @Override
        public void onMediaDownloaded(Ad ad) {
        }
    }
}
