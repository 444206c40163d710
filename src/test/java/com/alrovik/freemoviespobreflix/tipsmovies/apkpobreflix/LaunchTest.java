/*
 * Runs SplashActivity against a local HTTP server that returns the JSON held in json. Each test
 * sets the body and the network state through launch. It then waits for the download to fill
 * DATA.guideList and the six DATA settings, and for the splash to start page1.
 */
package com.alrovik.freemoviespobreflix.tipsmovies.apkpobreflix;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class LaunchTest extends ScreenTestBase {
    /**
     * Tail of the JSON object; each test supplies the opening brace and the 'ydem' entry. The
     * first test expects its six values, in order, in DATA.ADS, fanInterstitialId, fanNativeId,
     * admobInterstitialId, admobNativeId and fanNativeBannerId.
     */
    private static final String SETTINGS = "'kanxofk':'life','ziva':'a','bosa':'b','los':'c','loe':'d','mwah':'e'}";
    private static HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile.
     */
    private static volatile String json;

    @BeforeClass
    public static void serveTheJson() throws Exception {
        // Listens on the port of the jsonurl system property, and every path gets the same reply.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(System.getProperty("jsonurl")).getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 body, which can differ from the
            // string's length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterClass
    public static void stopServing() {
        server.stop(0);
    }

    private static SplashActivity launch(String body, boolean network) {
        json = body;
        if (!network) {
            // A null active network is how the connectivity check sees no connection.
            shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        return Robolectric.setupActivity(SplashActivity.class);
    }

    @Test
    public void downloadsTheGuidesAndSettingsThenOpensPage1() throws Exception {
        // Each 'ydem' entry is a title, a picture and a guide text, in the order the asserts below
        // read them.
        SplashActivity splash = launch("{'ydem':[['One','p1','g1'],['Two','p2','g2']]," + SETTINGS, true);
        // Waits until fanNativeBannerId is set, then checks the guides and the other settings.
        waitFor(() -> DATA.fanNativeBannerId != null);
        assertEquals(2, DATA.guideList.size());
        assertEquals(Arrays.asList("Two", "p2", "g2"), Arrays.asList(DATA.guideList.get(1).getTitle(),
                DATA.guideList.get(1).getPicture(), DATA.guideList.get(1).getGuide()));
        assertEquals(Arrays.asList("life", "a", "b", "c", "d", "e"),
                Arrays.asList(DATA.ADS, DATA.fanInterstitialId, DATA.fanNativeId,
                        DATA.admobInterstitialId, DATA.admobNativeId, DATA.fanNativeBannerId));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertStarted(splash, page1.class);
    }

    @Test
    public void withoutANetworkItToastsAndStays() throws Exception {
        SplashActivity splash = launch("{'ydem':[]," + SETTINGS, false);
        assertEquals("Not Connected", ShadowToast.getTextOfLatestToast());
        // Real time passes, and still nothing may have been started.
        Thread.sleep(8000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aMalformedEntryLeavesTheSettingsUnsetAndTheListStillOpens() throws Exception {
        // The second 'ydem' entry is a string rather than an array; the guide before it is kept,
        // and DATA.ADS stays null.
        launch("{'ydem':[['One','p1','g1'],'bad']," + SETTINGS, false);
        waitFor(() -> DATA.guideList.size() == 1);
        assertNull(DATA.ADS);
        // The list screen still opens, showing the one guide.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, main.recycler.getAdapter().getItemCount());
    }
}
