/*
 * Runs the splash screen under Robolectric against a local FilesHost. One test points the ad-id
 * URL at a served JSON file, waits for the three placement fields to be filled, and then checks
 * the hand-off to LetsGoActivity three seconds later. The other test checks that a refused
 * connection, or a JSON file without those ids, still leads to LetsGoActivity. UrlConfig fields
 * are static and shared between tests, so each test sets the URL before it builds the activity.
 */
package zenrenix.duplicatefileremover.filecleaner.storagecleaner.remover.ShreejiVilla_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.time.Duration;

import filehost.FilesHost;
import testsupport.Loop;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static FilesHost host;

    /**
     * One host serves every test in the class: it binds a free loopback port when built and is
     * stopped once, after the last test.
     */
    @BeforeClass
    public static void startHost() throws Exception {
        host = new FilesHost();
    }

    @AfterClass
    public static void stopHost() {
        host.stop();
    }

    @Test
    public void storesTheAdIdsAndOpensLetsGoThreeSecondsLater() {
        UrlConfig.ADS_ID_URL = host.url("/apps/RemoveDuplicateFiles/AdsId.json");
        // Clearing the id lets the wait below detect when the fetched values arrive; a value left
        // by an earlier run would end the wait at once.
        UrlConfig.FB_NATIVE_ID = "";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Loop.until(() -> !UrlConfig.FB_NATIVE_ID.isEmpty());
        assertEquals("stub-native-placement", UrlConfig.FB_NATIVE_ID);
        assertEquals("stub-native-banner-placement", UrlConfig.FB_NATIVE_BANNER_ID);
        assertEquals("stub-interstitial-placement", UrlConfig.FB_INDUSTRIAL_ID);
        // The ids are already stored but nothing has started yet, so the hand-off depends on the
        // timer and not on the fetch alone.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the paused main looper by three seconds runs the delayed task that starts the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpenedLetsGo(splash);
    }

    @Test
    public void opensLetsGoWhenTheHostIsDownOrItsJsonIsBad() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port that was free a moment ago, so
        // a connection to it is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The second address is a file the host does serve, but it is not the ad-id file, so the
        // expected ids cannot be read from it.
        String[] urls = {"http://127.0.0.1:" + closedPort + "/AdsId.json", host.url("/apps/RemoveDuplicateFiles/AppList.json")};
        for (String url : urls) {
            UrlConfig.ADS_ID_URL = url;
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Loop.until(splash::isFinishing, Duration.ofMillis(100));
            assertOpenedLetsGo(splash);
        }
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, and a null intent fails
     * the test through the dereference.
     */
    private static void assertOpenedLetsGo(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LetsGoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
