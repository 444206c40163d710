/*
 * Shows two ad containers and sends the user forward to MainActivity from its button, or back to
 * page1 on the back key, each time by handing the target intent to an Ads helper's showInters.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class page2 extends AppCompatActivity {

    RelativeLayout nativeAds, nativeBannerAds;
    Ads adHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

        nativeAds = findViewById(R.id.nativelayout);
        nativeBannerAds = findViewById(R.id.nativeBannerlayout);

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                adHelper.showInters(intent);
            }
        });

        adHelper = new Ads(this, this);
        adHelper.initialiseAds();
        // Unlike page1, the native ad gets the application context while the banner gets the
        // activity.
        adHelper.nativeAds(getApplicationContext(),nativeAds);
        adHelper.nativeBannerAds(this,nativeBannerAds);
    }

    /**
     * Back never simply finishes here; it goes through the same ad helper toward page1.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), page1.class);
        adHelper.showInters(intent);
    }
}
