/*
 * Shared base of the Robolectric screen tests: it resets static app state after each test, checks
 * which activity a screen started, and runs the main looper until a condition holds.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Resets the app's static state after each test; tells which activity a screen started; runs the
 * main looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    @After
    public void resetStaticState() {
        // DATA and MainActivity.listObject are static, so without this reset one test's guides and
        // ad settings would carry into the next.
        DATA.guideList.clear();
        DATA.ADS = DATA.fanInterstitialId = DATA.fanNativeId
                = DATA.admobInterstitialId = DATA.admobNativeId = DATA.fanNativeBannerId = null;
        MainActivity.listObject = null;
    }

    static Model guide(String title, String text) {
        Model model = new Model();
        model.setTitle(title);
        model.setPicture("http://127.0.0.1:1/none.png");
        model.setGuide(text);
        return model;
    }

    static Intent assertStarted(Activity from, Class<?> expected) {
        // Takes the intent off the queue, so a second call sees the next start; at least one start
        // is expected.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 300 rounds of 50 ms, about 15 s; on timeout it returns quietly and the
        // caller's asserts report the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
