/*
 * Builds the list screen: guides fetched by the splash are copied into a static list shared with
 * GuideActivity and shown through RecyclerAdapter, and a tap opens GuideActivity with the row's
 * position, directly or after an interstitial. The ADS setting then picks AdMob or Facebook native
 * ads, which arrive asynchronously and are inserted into that same list at computed slots before
 * the adapter is notified. Back press routes to page2 through the interstitial.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    Ads adHelper ;
    /**
     * Static so GuideActivity can read rows by position; once ads arrive it holds Model guides
     * mixed with native ad objects.
     */
    static List<Object> listObject;
    private AdLoader adLoader;
    RecyclerAdapter recyclerAdapter;
    NativeAdsManager nativeAdsManager;

    RecyclerView recycler ;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private List<NativeAd> nativeFbAdList = new ArrayList<>();
    int numberOfFbNativeAds;
    /**
     * Facebook ad n goes to list index n*AD_POSITION_EVERY_COUNT + AD_POSITION, that is 1, 4, 7,
     * leaving two rows between ads.
     */
    private final int AD_POSITION = 1 ;
    private final int  AD_POSITION_EVERY_COUNT = 3 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A fresh copy on each creation, so ad inserts never touch DATA.guideList.
        listObject = new ArrayList<>();
        listObject.addAll(DATA.guideList);

        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager( this));

        recyclerAdapter = new RecyclerAdapter(
                getApplicationContext(),listObject,
                ( v, position) -> {

                    Intent intent = new Intent(getApplicationContext(), GuideActivity.class);
                    intent.putExtra("position",position);

                    // An empty or unset ADS setting opens the guide directly. Any other value goes
                    // through the interstitial first.
                    if(DATA.ADS == null || DATA.ADS.isEmpty()){
                        startActivity(intent);

                    } else {
                        adHelper.showInters(intent);

                    }
                });

        recycler.setAdapter( recyclerAdapter);
        // One Facebook ad per two guides, rounded down: 7 guides ask for 3, a single guide asks
        // for none.
        numberOfFbNativeAds = listObject.size()/2;
        adHelper = new Ads(MainActivity.this, this);
        adHelper.initialiseAds();

        // Only the exact values of DATA.ADMOB and DATA.FAN enable native ads. Any other value
        // (or none) leaves the list without them.
        if (DATA.ADMOB.equals(DATA.ADS)) {
            loadAdmobNativeAds(DATA.admobNativeId);

        }else if (DATA.FAN.equals(DATA.ADS)) {
            loadFbNative();

        }


    }


    private void setExitDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View diaView = inflater.inflate(R.layout.dialog_rate_exit, null);
        builder.setView(diaView).setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView rate_me = diaView.findViewById(R.id.rate_me);
        rate_me.setOnClickListener(v -> {
                    getRateApp();
                    dialog.dismiss();
                    finish();
                }
        );
        TextView rate_no = diaView.findViewById(R.id.rate_no);
        rate_no.setOnClickListener(v -> {
            dialog.dismiss();
            showme();
            finish();
        });
    }
    /////////////////////////////////////////////////rate me
    private void getRateApp() {
        try{
            // Tries the store app's market URI first; if no app handles it, the
            // ActivityNotFoundException branch opens the web page built from DATA.applink plus the
            // package name.
            Uri ur = Uri.parse("market://details?id="+getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW,ur));
        }catch (ActivityNotFoundException ex)    {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(DATA.applink+getPackageName())));
        }
    }

    private void showme() {

    }

    @Override
    public void onBackPressed() {
        // Back from the list goes on to page2 rather than out of the app, with the interstitial
        // handled by showInters.
        Intent intent = new Intent(getApplicationContext(),page2.class);
        adHelper.showInters(intent);
    }

/*=========================================================
=======================> Native Ads  <========================
* ==========================================================*/
//admob native ads
private void insertAdsInMenuItems() {
    // Guards the division below against zero ads.
    if (mNativeAds.size() <= 0) {
        return;
    }
    try{
        // Spreads ads evenly: with 10 guides and 2 ads the offset is 6, so the first ad goes to
        // index 1 and the second to 7, counted in the list that already holds the first.
        int offset = (listObject.size() / mNativeAds.size()) + 1;
        int index = 1;
        for (UnifiedNativeAd ad : mNativeAds) {
            listObject.add(index, ad);
            index = index + offset;
        }
        recyclerAdapter.notifyDataSetChanged();
    }
    catch (Exception e){
        Log.d(DATA.TAG,"Native not replace correct : "+e);
    }




}



//////////////////////////////////////////////////////////////
/////////////////////Facebook Native/////////////////////////
////////////////////////////////////////////////////////////

    private void addNativeAd(final int position, NativeAd ad) {
        // A null ad leaves its slot empty.
        if(ad == null){
            return;
        }
        // An ad already at this position is replaced: its view is unregistered and both it and its
        // list row are removed before the new one goes in.
        if(nativeFbAdList.size() > position){
            if(nativeFbAdList.get(position) != null){
                nativeFbAdList.get(position).unregisterView();
                listObject.remove(position*AD_POSITION_EVERY_COUNT + AD_POSITION);
                nativeFbAdList.remove(position);
                recyclerAdapter.notifyDataSetChanged();

            }
        }
        nativeFbAdList.add(position, ad);
        // The ad gets a row only if its slot lies inside the list; with 6 guides and 3 ads the
        // slots 1, 4 and 7 fit because each insert grows the list by one (sizes 6, 7, 8).
        // Otherwise it stays in nativeFbAdList with no row.
        if(listObject.size() > (position*AD_POSITION_EVERY_COUNT + AD_POSITION)){
            listObject.add(position*AD_POSITION_EVERY_COUNT + AD_POSITION, ad);
            recyclerAdapter.notifyItemInserted(position*AD_POSITION_EVERY_COUNT + AD_POSITION);
        }
    }




    void loadFbNative(){
        nativeAdsManager = new NativeAdsManager(getApplicationContext(), DATA.fanNativeId,
                numberOfFbNativeAds);
        NativeAdsManager.Listener listener = new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                nativeAdsManager.getUniqueNativeAdCount();
                // Takes as many ads as were requested; any null result is dropped by addNativeAd.
                for (int i = 0; i < numberOfFbNativeAds; i++) {
                    NativeAd ad = nativeAdsManager.nextNativeAd();
                    addNativeAd(i, ad);
                }
            }

            @Override
            public void onAdError(AdError error) {
                // Load errors are only logged, so the list stays without Facebook ads.
                Log.d(DATA.TAG,"error fb native in recycler :" + error.getErrorMessage());
            }
        };
        nativeAdsManager.setListener(listener);
        nativeAdsManager.loadAds();
    }

//////////////////////////////////////////////////////////////
/////////////////////Admob Native/////////////////////////
////////////////////////////////////////////////////////////

    private void loadAdmobNativeAds(String adunitid) {

        AdLoader.Builder builder = new AdLoader.Builder(this, adunitid);
        adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        mNativeAds.add(ad);
                        // Each ad is collected as it arrives; insertion waits until the loader has
                        // finished, so all loaded ads are spread in one pass.
                        if (!adLoader.isLoading()) {
                              insertAdsInMenuItems();
                        }
                    }
                }).withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e(DATA.TAG, "The previous native ad failed to load. Attempting to"
                                + " load another.");
                    }
                }).build();

        // Load two native ads.
        adLoader.loadAds(new AdRequest.Builder().build(), 2);
    }



}
