/*
 * Shows one guide chosen by the "position" extra: the entry is read from MainActivity's static
 * list, Glide loads its picture into the cover and its text fills the guide view, then an Ads
 * helper fills the native layout. Back press leads to MainActivity through the helper's
 * interstitial call.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class GuideActivity extends AppCompatActivity {
    TextView guide;
    ImageView cover ;
    Ads adHelper;
    RelativeLayout nativelayout ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        nativelayout = findViewById(R.id.nativelayout);
        guide = findViewById(R.id.guide);
        cover = findViewById(R.id.cover);
        int position = getIntent().getIntExtra("position", 0);
        if (MainActivity.listObject == null) {
            // Restored alone after the process was killed: the list is gone, so it is reloaded
            // from the splash.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        // The index is into the same list the adapter shows, so the cast needs the tapped row to
        // be a guide, not an ad.
        Model model = (Model) MainActivity.listObject.get(position);
        Glide.with(this).load(model.getPicture()).into(cover);
        guide.setText(model.getGuide());

        adHelper = new Ads(GuideActivity.this, this);
        adHelper.initialiseAds();
        adHelper.nativeAds(getApplicationContext(),nativelayout);
    }

    @Override
    public void onBackPressed() {

        // Super is not called, so leaving this screen relies on showInters starting the intent.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        adHelper.showInters(intent);
    }
}
