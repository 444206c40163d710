/*
 * Checks MainActivity's guide list: one row per guide in DATA.guideList, and a tap that opens
 * GuideActivity with the row's position. It also checks that back leads to page2, that the private
 * addNativeAd replaces an ad in an existing slot, and that RecyclerAdapter picks a holder per item
 * kind. listOf seeds DATA before launching, and ScreenTestBase clears that state after each test.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideListTest extends ScreenTestBase {
    /**
     * Guides are appended before the activity is set up, so they are in place when MainActivity is
     * created.
     */
    private static MainActivity listOf(String ads, String... titles) {
        DATA.ADS = ads;
        for (String title : titles) {
            DATA.guideList.add(guide(title, title + " text"));
        }
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static void tapSecondRow(MainActivity main) {
        View row = main.recycler.getChildAt(1);
        assertEquals("Two", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        row.findViewById(R.id.ll).performClick();
        // -1 is the default when the extra is missing, so a tap that started GuideActivity without
        // a position fails here.
        assertEquals(1, assertStarted(main, GuideActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void showsARowPerGuideAndATapOpensItDirectlyWithoutAds() {
        // An empty string matches neither network, so no ads are involved.
        MainActivity main = listOf("", "One", "Two");
        assertEquals(2, main.recycler.getChildCount());
        tapSecondRow(main);
    }

    @Test
    public void withAdsATapGoesThroughTheInterstitialHelperAndBackOpensPage2() {
        // DATA.FAN is set, but no interstitial can load in the test, so the tap still starts
        // GuideActivity at once through the helper.
        MainActivity main = listOf(DATA.FAN, "One", "Two", "Three");
        tapSecondRow(main);
        main.onBackPressed();
        assertStarted(main, page2.class);
    }

    @Test
    public void aSecondFacebookAdForASlotReplacesTheFirst() throws Exception {
        MainActivity main = listOf(DATA.FAN, "One", "Two", "Three");
        // Snapshot of the three guides taken before the ads go in.
        List<Object> guides = new ArrayList<>(MainActivity.listObject);
        Method addNativeAd = MainActivity.class.getDeclaredMethod("addNativeAd", int.class, NativeAd.class);
        addNativeAd.setAccessible(true);
        NativeAd first = new NativeAd(main, "first");
        NativeAd second = new NativeAd(main, "second");
        addNativeAd.invoke(main, 0, first);
        addNativeAd.invoke(main, 0, second);
        // Slot 0 puts the ad after the first guide, and the second call replaces the first ad, so
        // the list grows by one, not two: One, second, Two, Three.
        assertEquals(Arrays.asList(guides.get(0), second, guides.get(1), guides.get(2)), MainActivity.listObject);
    }

    @Test
    public void eachKindOfRowGetsItsOwnHolder() {
        // A null network means no ads; the activity is only needed as a context and as a parent.
        MainActivity main = listOf(null);
        RecyclerAdapter adapter = new RecyclerAdapter(main, Arrays.asList(
                new Model(), mock(UnifiedNativeAd.class), new NativeAd(main, "native")), (v, position) -> { });
        assertTrue(adapter.onCreateViewHolder(main.recycler, adapter.getItemViewType(0)) instanceof GuideHolder);
        assertTrue(adapter.onCreateViewHolder(main.recycler, adapter.getItemViewType(1)) instanceof admobHolder);
        assertTrue(adapter.onCreateViewHolder(main.recycler, adapter.getItemViewType(2)) instanceof fanHolder);
    }
}
