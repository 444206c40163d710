/*
 * Serves as a screen that shows two ad containers and refuses to run under any other application
 * id. onCreate binds the layout, checks the package name, then builds an Ads helper bound to this
 * activity. The button hands an intent for page2 to that helper. Back opens a rate-or-exit dialog
 * whose two buttons both close the screen, one after opening the store listing.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class page1 extends AppCompatActivity{
    Ads adHelper;
    /**
     * The five parts are joined in order into the expected package name, which is compared with
     * getPackageName() in onCreate.
     */
    String packagePrefixCom = "com."; //package part 1
    String packagePartGuide = "alrovik."; //package part 2
    String packagePartFreeMovies = "freemoviespobreflix."; //package part 3
    String packagePartTips = "tipsmovies."; //package part 4
    String packagePartApk = "apkpobreflix"; //package part 5

    RelativeLayout nativeAds, nativeBannerAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);
        nativeAds = findViewById(R.id.nativelayout);
        nativeBannerAds = findViewById(R.id.nativeBannerlayout);

        // Crash on purpose when running under a different package name
        if (getPackageName().compareTo(packagePrefixCom + packagePartGuide + packagePartFreeMovies + packagePartTips + packagePartApk) != 0) {
            //noinspection ResultOfMethodCallIgnored
            ((String) null).getBytes();
        }

        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), page2.class);
                adHelper.showInters(intent);
            }
        });

        adHelper = new Ads(this, this);
        adHelper.initialiseAds();
        adHelper.nativeAds(this,nativeAds);
        adHelper.nativeBannerAds(this,nativeBannerAds);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so the activity closes only through a dialog button.
        setExitDialogue();
    }

    private void setExitDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(page1.this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_rate_exit, null);
        // Cancelable means tapping outside or pressing back dismisses the dialog and leaves the
        // activity open.
        builder.setView(view).setCancelable(true);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView rateApp = view.findViewById(R.id.rate_me);
        rateApp.setOnClickListener(v -> {
            getRateApp();
            dialog.dismiss();
            finish();
        });

        TextView rateNo = view.findViewById(R.id.rate_no);
        rateNo.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * Tries the market: scheme first; if no app handles it, ActivityNotFoundException sends the
     * same id to the web store URL instead, and a failure there is not caught.
     */
    private void getRateApp() {
        Uri uri;
        try {
            uri = Uri.parse("market://details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }


}
