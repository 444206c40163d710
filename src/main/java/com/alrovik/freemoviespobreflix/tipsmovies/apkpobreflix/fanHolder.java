/*
 * Keeps the asset views of one Facebook native ad row, looked up once inside the given
 * NativeAdLayout, which is also the row's root view. Binding code can then set title, body, media,
 * icon, call to action and ad choices without searching again.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public class fanHolder extends RecyclerView.ViewHolder {
    public NativeAdLayout nativeAdLayout ;
    public MediaView mvAdMedia;
    public TextView tvAdTitle;
    public TextView tvAdBody;
    public TextView tvAdSocialContext;
    public TextView tvAdSponsoredLabel;
    public TextView btnCallToAction;
    public MediaView ivAdIcon;
    public LinearLayout adChoicesContainer;

    public fanHolder(NativeAdLayout adLayout){
    // The ad layout itself is the row root, so callers must inflate it before building the holder.
    super(adLayout);

        nativeAdLayout = adLayout ;
        mvAdMedia = nativeAdLayout.findViewById(R.id.native_ad_media);
         tvAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
         tvAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
         tvAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
         tvAdSponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
         btnCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
         ivAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
         adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);

    }
}
