/*
 * Checks GuideActivity. It shows the text of the guide at the "position" extra from
 * MainActivity.listObject, and back starts MainActivity. With no list, it starts SplashActivity
 * and finishes.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class GuideTest extends ScreenTestBase {
    @Test
    public void showsTheTappedGuideAndBackOpensTheList() {
        // Set directly so that the screen can be tested without going through MainActivity.
        MainActivity.listObject = new ArrayList<>(Arrays.asList(guide("One", "first text"), guide("Two", "second text")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("position", 1);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertEquals("second text", ((TextView) guide.findViewById(R.id.guide)).getText().toString());
        guide.onBackPressed();
        assertStarted(guide, MainActivity.class);
    }

    @Test
    public void restoredAloneWithoutTheListItReloadsFromTheSplash() {
        // listObject is null here, because ScreenTestBase resets it after each test, so the
        // activity starts with no list to read from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("position", 1);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        assertStarted(guide, SplashActivity.class);
        assertTrue(guide.isFinishing());
    }
}
