/*
 * Starts the app: it fetches the JSON at DATA.JSONURL with Volley, filling DATA.guideList and the
 * ad settings in DATA, and, if a network is present, runs a timer of about 7.5 seconds before
 * opening page1. The two paths share no signal, so page1 opens when the timer ends whether or not
 * the response has arrived; without a network only a toast is shown and the screen stays.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    /**
     * The timer counts from 0 to 100 with waited ms per step: 100 × 75 ms is about 7.5 s.
     */
    private int counter =0 ;
    private final int waited = 75;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getData(DATA.JSONURL);
        checkNetwork();
    }
    /**======================> Get The Json File <======================**/
    private void getData(String jsonUrl) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(jsonUrl,null,
                new Response.Listener<JSONObject>() {
                    JSONArray jsonArrayGuides ;
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {

                            // Expected shape: "ydem" is an array of arrays, each holding title,
                            // picture and guide text at indexes 0, 1 and 2.
                            jsonArrayGuides = jsonObject.getJSONArray("ydem");
                            // Cleared before filling, so a repeat fetch replaces the guides
                            // instead of adding duplicates.
                            DATA.guideList.clear();


                            for (int i =0; i<jsonArrayGuides.length(); i++) {
                                JSONArray data = jsonArrayGuides.getJSONArray(i) ;

                                Model model = new Model() ;
                                model.setTitle(data.getString(0));
                                model.setPicture(data.getString(1));
                                model.setGuide(data.getString(2));

                                DATA.guideList.add(model);

                            }
                            // These are read after the guides, so a missing key here throws after
                            // the list is already filled; the catch logs it and the later ad
                            // fields keep their earlier values, null on the first run.
                            DATA.ADS = jsonObject.getString("kanxofk");
                            DATA.fanInterstitialId = jsonObject.getString("ziva");
                            DATA.fanNativeId = jsonObject.getString("bosa");
                            DATA.admobInterstitialId = jsonObject.getString("los");
                            DATA.admobNativeId = jsonObject.getString("loe");
                            DATA.fanNativeBannerId = jsonObject.getString("mwah");



                            Log.d(DATA.TAG,"DATA.ADS "+DATA.ADS);

                        }catch (Exception e ) {
                            Log.d(DATA.TAG,"Exception "+e.getMessage());
                        }
                    }

                },
                new Response.ErrorListener(){
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(DATA.TAG,"VolleyError "+error.getMessage());
                    }
                });

        // Caching is turned off and the queue cache cleared so each launch fetches the JSON
        // afresh.
        jsonObjectRequest.setShouldCache(false);
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.getCache().clear();
        requestQueue.add(jsonObjectRequest);
    }
/*======================> Progress timer, then open the next page <======================
    */
    public void setProgress() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (counter < 100) {
                        counter ++;
                        sleep(waited);
                    }
                } catch (InterruptedException e) {
                    e.toString();
                } finally {

                    // In finally, so page1 opens even if the sleep is interrupted.
                    startActivity(new Intent(getApplicationContext(),page1.class));
                    finish();
                }
            }
        };
        thread.start();
    }
    //here is the conditional check into the internet network
    void checkNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, hence the null check.
        if (ni != null && ni.isConnectedOrConnecting()) {

            setProgress();

        } else {
            Toast.makeText(getApplicationContext(),"Not Connected",Toast.LENGTH_SHORT).show();

        }
    }
}
