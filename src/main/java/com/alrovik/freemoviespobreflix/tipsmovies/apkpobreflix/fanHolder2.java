/*
 * A slimmer holder for a Facebook native ad row: it looks up only the title, social context,
 * sponsored label, icon and call to action inside the given NativeAdLayout.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public class fanHolder2 extends RecyclerView.ViewHolder {
    public NativeAdLayout nativeAdLayout ;
    /**
     * The media, body and ad choices fields are never assigned here and stay null, so binding code
     * for this holder must skip them.
     */
    public MediaView mvAdMedia;
    public TextView tvAdTitle;
    public TextView tvAdBody;
    public TextView tvAdSocialContext;
    public TextView tvAdSponsoredLabel;
    public TextView btnCallToAction;
    public MediaView ivAdIcon;
    public LinearLayout adChoicesContainer;

    public fanHolder2(NativeAdLayout adLayout){
        super(adLayout);

        nativeAdLayout = adLayout;

        tvAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        tvAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        tvAdSponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        ivAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        btnCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);


    }
}
