/*
 * Shows a mixed list of guides and native ads in a RecyclerView. getItemViewType picks one of
 * three view types from the item's class, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then fills it, passing ad rows to Ads.bindAdmob or Ads.bindFan and loading a
 * guide's picture with Glide while its progress bar shows.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.List;

/**
 * Rows of MainActivity.listObject: a Model is a guide row, a UnifiedNativeAd an AdMob row and a
 * Facebook NativeAd a Facebook row.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type numbers; they only need to differ from each other.
     */
    private static final int GUIDE = 0;
    private static final int ADMOB = 1;
    private static final int FAN = 2;
    private final Context context;
    /**
     * The caller's list itself is kept, so getItemCount and binding read it as it stands at that
     * moment.
     */
    private final List<Object> items;
    private final listener.OnItemClickListener listener;

    public RecyclerAdapter(Context context, List<Object> items, listener.OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Anything that is neither ad class counts as a guide, and onBindViewHolder then casts it
        // to Model.
        if (item instanceof UnifiedNativeAd) {
            return ADMOB;
        }
        return item instanceof NativeAd ? FAN : GUIDE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        if (viewType == ADMOB) {
            return new admobHolder(inflater.inflate(R.layout.ad_admob_native, parent, false));
        } else if (viewType == FAN) {
            return new fanHolder((NativeAdLayout) inflater.inflate(R.layout.ad_fan_native, parent, false));
        }
        return new GuideHolder(inflater, parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Chooses by holder class; getItemViewType and onCreateViewHolder keep the holder matching
        // the item at this position.
        if (holder instanceof admobHolder) {
            Ads.bindAdmob((admobHolder) holder, (UnifiedNativeAd) item);
        } else if (holder instanceof fanHolder) {
            Ads.bindFan(context, (fanHolder) holder, (NativeAd) item);
        } else {
            GuideHolder guideHolder = (GuideHolder) holder;
            Model model = (Model) item;
            guideHolder.title_textview.setText(model.getTitle());
            // Shown on every bind because a recycled holder may have had it hidden by an earlier
            // load.
            guideHolder.progressBar.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.getPicture()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    guideHolder.progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on to update item_wallpaper itself on failure
                    // or success; both callbacks only hide the progress bar.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    guideHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(guideHolder.item_wallpaper);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
