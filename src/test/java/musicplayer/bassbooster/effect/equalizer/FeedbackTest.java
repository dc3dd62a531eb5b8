/*
 * Exercises FeedbackActivity against a local MockWebServer. Empty fields give a toast and send
 * nothing. A valid form is posted once even when tapped twice, and the fields are cleared on
 * success. An unreachable server keeps the text and suggests the store. The back button finishes
 * the screen. ApiClient.BASE_URL is static, so setUp points it at the mock server before the
 * activity is built, and tearDown restores it.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import musicplayer.bassbooster.effect.equalizer.activity.FeedbackActivity;
import musicplayer.bassbooster.effect.equalizer.admodels.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Captures the default before setUp replaces it, for tearDown to restore.
     */
    private final String defaultUrl = ApiClient.BASE_URL;
    private FeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        ApiClient.BASE_URL = server.url("/api/").toString();
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        ApiClient.BASE_URL = defaultUrl;
        server.shutdown();
    }

    @Test
    public void missingFieldsAreToldAndNothingIsSent() {
        activity.btn_SendEmail.performClick();
        assertEquals(activity.getString(R.string.TITLE_TEXT_SET_PRE_CONDITION), ShadowToast.getTextOfLatestToast());
        activity.et_TextTitle.setText("Bass");
        activity.btn_SendEmail.performClick();
        assertEquals(activity.getString(R.string.DESCRIPTION_TEXT_SET_PRE_CONDITION), ShadowToast.getTextOfLatestToast());
        // Neither validation failure reached the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void feedbackIsPostedOnceAndFieldsCleared() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"message\":\"Thanks for your feedback\"}"));
        activity.et_TextTitle.setText("Bass");
        activity.et_TextDescription.setText("More bass please");
        activity.btn_SendEmail.performClick();
        // A second tap while the first request is pending must not send again; the count of 1
        // below confirms this.
        activity.btn_SendEmail.performClick();
        Idle.until(() -> "Thanks for your feedback".equals(ShadowToast.getTextOfLatestToast()));

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/feedback", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is form-encoded, so spaces become %20.
        assertTrue(body, body.contains("title=Bass") && body.contains("description=More%20bass%20please"));
        assertEquals(1, server.getRequestCount());
        assertEquals("", activity.et_TextTitle.getText().toString());
        assertEquals("", activity.et_TextDescription.getText().toString());
    }

    @Test
    public void unreachableServerAsksForStoreFeedbackAndKeepsText() throws Exception {
        // Shutting the server down first makes the request fail.
        server.shutdown();
        activity.et_TextTitle.setText("Bass");
        activity.et_TextDescription.setText("More bass please");
        activity.btn_SendEmail.performClick();
        Idle.until(() -> !activity.isFatching);
        assertEquals("Please send feedback in playstore", ShadowToast.getTextOfLatestToast());
        // The title survives a failed send.
        assertEquals("Bass", activity.et_TextTitle.getText().toString());
    }

    @Test
    public void backFinishes() {
        activity.btn_back.performClick();
        assertTrue(activity.isFinishing());
    }
}
