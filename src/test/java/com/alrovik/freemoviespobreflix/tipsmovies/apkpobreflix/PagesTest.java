/*
 * Checks page1 and page2 navigation. page1's button starts page2, and back on page1 shows a
 * cancelable rating dialog instead of finishing. The dialog's rate_me button opens the store
 * listing, with the web page as a fallback, and its rate_no button only finishes. page2's button
 * starts MainActivity, and its back starts page1.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PagesTest extends ScreenTestBase {
    /**
     * Back must leave page1 open and show a dialog that can be cancelled; the dialog is returned
     * so the caller can press its buttons.
     */
    private static Dialog backOn(page1 page) {
        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        assertFalse(page.isFinishing());
        return dialog;
    }

    @Test
    public void page1ButtonOpensPage2() {
        page1 page = Robolectric.setupActivity(page1.class);
        page.findViewById(R.id.button).performClick();
        assertStarted(page, page2.class);
    }

    @Test
    public void rateMeOpensTheStoreAppAndFinishes() {
        page1 page = Robolectric.setupActivity(page1.class);
        backOn(page).findViewById(R.id.rate_me).performClick();
        Intent rate = shadowOf(page).getNextStartedActivity();
        // The market link carries the app's own package name.
        assertEquals("market://details?id=" + page.getPackageName(), rate.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAStoreAppRateMeOpensTheWebPage() {
        Application app = getApplication();
        // Makes startActivity fail for intents that no installed activity handles, so the market
        // intent fails.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https store page resolves, to a made-up browser, so the page has to fall back
        // to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        page1 page = Robolectric.setupActivity(page1.class);
        backOn(page).findViewById(R.id.rate_me).performClick();
        assertEquals(web.getData(), shadowOf(page).getNextStartedActivity().getData());
        assertTrue(page.isFinishing());
    }

    @Test
    public void rateNoFinishes() {
        page1 page = Robolectric.setupActivity(page1.class);
        backOn(page).findViewById(R.id.rate_no).performClick();
        // Nothing is started: rate_no finishes without opening anything.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    @Test
    public void page2ButtonOpensTheListAndBackOpensPage1() {
        page2 page = Robolectric.setupActivity(page2.class);
        page.findViewById(R.id.button2).performClick();
        // assertStarted takes each started intent off the queue, so the next call sees the one
        // that back started.
        assertStarted(page, MainActivity.class);
        page.onBackPressed();
        assertStarted(page, page1.class);
    }
}
