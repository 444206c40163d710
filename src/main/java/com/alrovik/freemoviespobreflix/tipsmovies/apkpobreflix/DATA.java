package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import java.util.ArrayList;
import java.util.List;

public class DATA {
    public static final String TAG ="dsqfdqsfsq";

    /**
     * Filled by SplashActivity from the downloaded JSON. MainActivity copies it once at creation,
     * so entries that arrive later are not shown.
     */
    public static List<Model> guideList = new ArrayList<>();
    public static List<Object> listObject = new ArrayList<>();

    /**
     * Compared with ADMOB and FAN to pick the native ad network. Stays null until the JSON
     * response is parsed.
     */
    public static String ADS ;
    public static String admobInterstitialId ;
    public static String fanNativeBannerId ;
    public static String fanInterstitialId ;

    public static String admobNativeId ;
    public static  final String ADMOB = "life";
    public static String fanNativeId ;
    public static  final String FAN = "mikerman";
    //this constant is the link of the json with the guides and the ads settings; the system property jsonurl replaces it
    public static final String JSONURL  = System.getProperty("jsonurl", "https://content-host.example/pobrf.json");
     //this constant is the link of app for the dialogue to go rate the app
    public static final String applink = "https://play.google.com/store/apps/details?id=";

}
