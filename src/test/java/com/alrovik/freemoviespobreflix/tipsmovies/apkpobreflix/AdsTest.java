package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdsTest extends ScreenTestBase {
    /** page2 initialises the network's ads and asks for both native slots; none can load here. */
    @Test
    public void eachNetworkStartsTheIntentAtOnceWhenNoInterstitialIsLoaded() {
        for (String network : new String[] {DATA.ADMOB, DATA.FAN}) {
            DATA.ADS = network;
            DATA.fanInterstitialId = DATA.fanNativeId
                    = DATA.admobInterstitialId = DATA.admobNativeId = DATA.fanNativeBannerId = "unit";
            page2 page = Robolectric.setupActivity(page2.class);
            page.findViewById(R.id.button2).performClick();
            assertStarted(page, MainActivity.class);
        }
    }
}
