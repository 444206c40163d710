/*
 * Holds the views of one guide row inflated from item_recycler and passes taps on its ll container
 * to the given listener with the row's position.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class GuideHolder extends RecyclerView.ViewHolder {
    public ImageView item_wallpaper;
    public TextView title_textview  ;
    public ProgressBar progressBar ;
    public LinearLayout ll ;
    public GuideHolder(LayoutInflater inflater,
                        ViewGroup container, final listener.OnItemClickListener listener){
        // attachToRoot is false because the RecyclerView adds the row itself.
        super(inflater.inflate( R.layout.item_recycler, container, false));
        ll = itemView.findViewById(R.id.ll);
        progressBar = itemView.findViewById(R.id.progressBar);
        title_textview = itemView.findViewById( R.id.item_title);
        item_wallpaper = itemView.findViewById(R.id.serie_picture);
        // The position is read at tap time, not bind time, so it stays right after ads are
        // inserted into the list above this row.
        ll.setOnClickListener(v -> listener.OnClick(v, getAdapterPosition()));

    }
}
