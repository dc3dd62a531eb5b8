/*
 * Points MainActivity's promo API at a local MockWebServer and checks the promo card. A reply
 * whose status and flag are both true shows the card, loads its image from the URL in the reply
 * and makes the gift button open the link. A false status or an HTTP 500 leaves the card hidden
 * and without an image. The static ADS_API_URL is replaced in setUp and put back in tearDown so
 * that later tests see the real value.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import musicplayer.bassbooster.effect.equalizer.activity.MainActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class PromoCardTest {
    private final MockWebServer server = new MockWebServer();
    private final String defaultUrl = MainActivity.ADS_API_URL;

    @Before
    public void setUp() throws Exception {
        server.start();
        MainActivity.ADS_API_URL = server.url("/api/").toString();
    }

    @After
    public void tearDown() throws Exception {
        MainActivity.ADS_API_URL = defaultUrl;
        server.shutdown();
    }

    @Test
    public void flaggedPromoShowsCardWithImageAndGiftOpensLink() throws Exception {
        String image = server.url("/promo.png").toString();
        // The image URL points back at the same server, which answers in the order responses are
        // queued: the API call gets the JSON, and the image fetch gets the PNG queued next.
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"data\":{\"flage\":true,\"url\":\"https://promo.example/play\",\"image\":\"" + image + "\"}}"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("res/drawable/theme_bg1.png")))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView img = activity.findViewById(R.id.img);
        // The request and the image load finish off the main thread, so Idle runs the looper until
        // the ImageView has a drawable.
        Idle.until(() -> img.getDrawable() != null);

        // The activity appends "playdata" to the base URL.
        assertEquals("/api/playdata", server.takeRequest().getPath());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qurekaads).getVisibility());
        activity.findViewById(R.id.giftBtn).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://promo.example/play", browse.getDataString());
    }

    @Test
    public void unflaggedOrFailedReplyLeavesCardHidden() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":false}"));
        // One response for each turn of the loop: the first activity gets status false and the
        // second gets a 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        for (int i = 0; i < 2; i++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // takeRequest blocks until the activity has made its call; the sleep then gives the
            // reply time to arrive before the looper runs whatever was posted to it.
            server.takeRequest();
            Thread.sleep(500);
            shadowOf(activity.getMainLooper()).idle();
            assertEquals(View.GONE, activity.findViewById(R.id.qurekaads).getVisibility());
            assertNull(((ImageView) activity.findViewById(R.id.img)).getDrawable());
        }
    }
}
