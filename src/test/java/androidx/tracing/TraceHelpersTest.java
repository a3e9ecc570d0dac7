/*
 * Checks, under Robolectric, the statically imported helpers that create ad-services and WebView
 * builders and cast or read Topics objects. Each test builds real platform objects through a
 * helper and reads them back with the platform getters, so a helper passes only if it hands its
 * arguments through unchanged. The cast helpers are also checked on wrong types and on null.
 */
package androidx.tracing;

import static androidx.tracing.Trace$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.EncryptedTopic;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.net.Uri;
import android.webkit.TracingConfig;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers of Trace$$ExternalSyntheticApiModelOutline0, imported statically. */
@RunWith(RobolectricTestRunner.class)
public class TraceHelpersTest {
    /**
     * Used as the source request's top origin, the trigger request's destination and the update
     * URI, so each getter can be compared with this one constant.
     */
    private static final Uri ORIGIN = Uri.parse("https://game.example");

    @Test
    public void buildsMeasurementRequests() {
        DeletionRequest deletion = newDeletionRequestBuilder()
                .setDeletionMode(DeletionRequest.DELETION_MODE_EXCLUDE_INTERNAL_DATA).build();
        assertEquals(DeletionRequest.DELETION_MODE_EXCLUDE_INTERNAL_DATA,
                deletion.getDeletionMode());

        // Two sources with different URIs, so the list equality check on getSourceParams also
        // covers their order.
        List<WebSourceParams> sources = List.of(
                newWebSourceParamsBuilder(Uri.parse("https://a.example/s")).build(),
                newWebSourceParamsBuilder(Uri.parse("https://b.example/s")).build());
        WebSourceRegistrationRequest source =
                newWebSourceRegistrationRequestBuilder(sources, ORIGIN).build();
        assertEquals(sources, source.getSourceParams());
        assertEquals(ORIGIN, source.getTopOriginUri());

        List<WebTriggerParams> triggers =
                List.of(newWebTriggerParamsBuilder(Uri.parse("https://a.example/t")).build());
        WebTriggerRegistrationRequest trigger =
                newWebTriggerRegistrationRequestBuilder(triggers, ORIGIN).build();
        assertEquals(triggers, trigger.getTriggerParams());
        assertEquals(ORIGIN, trigger.getDestination());

        // An empty source list is refused by the builder's constructor itself, so the lambda fails
        // before any build call.
        assertThrows(IllegalArgumentException.class,
                () -> newWebSourceRegistrationRequestBuilder(Collections.emptyList(), ORIGIN));
    }

    @Test
    public void buildsSignalsAndTopics() {
        assertEquals(ORIGIN, newUpdateSignalsRequestBuilder(ORIGIN).build().getUpdateUri());
        assertEquals("sdk",
                newGetTopicsRequestBuilder().setAdsSdkName("sdk").build().getAdsSdkName());

        Topic topic = new Topic(1, 2, 3);
        List<EncryptedTopic> encrypted =
                List.of(new EncryptedTopic(new byte[] {1}, "key", new byte[] {2}));
        GetTopicsResponse response =
                new GetTopicsResponse.Builder(List.of(topic), encrypted).build();
        // assertSame rather than assertEquals: each cast helper must return the very object it was
        // given.
        assertSame(response, toGetTopicsResponse(response));
        assertSame(topic, toTopic(topic));
        // Compared by equality, since the list read back from the response need not be the same
        // list object passed to the builder.
        assertEquals(encrypted, getEncryptedTopics(response));
        assertSame(TopicsManager.class, topicsManagerClass());
        // TopicsManager.get needs a Context, taken here from Robolectric's application.
        TopicsManager manager = TopicsManager.get(RuntimeEnvironment.getApplication());
        assertSame(manager, toTopicsManager(manager));
    }

    @Test
    public void castsRefuseOtherTypesButPassNull() {
        // A value of another type, here a String, makes each cast helper throw ClassCastException
        // instead of returning null.
        assertThrows(ClassCastException.class, () -> toGetTopicsResponse("x"));
        assertThrows(ClassCastException.class, () -> toTopic("x"));
        assertThrows(ClassCastException.class, () -> toTopicsManager("x"));
        // Null passes every cast helper and comes back as null, as a plain Java cast does.
        assertNull(toGetTopicsResponse(null));
        assertNull(toTopic(null));
        assertNull(toTopicsManager(null));
        // Unlike the casts, getEncryptedTopics reads from its argument, so null throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> getEncryptedTopics(null));
    }

    @Test
    public void buildsTracingConfig() {
        TracingConfig config = newTracingConfigBuilder()
                .addCategories(TracingConfig.CATEGORIES_WEB_DEVELOPER)
                .setTracingMode(TracingConfig.RECORD_CONTINUOUSLY).build();
        // With only one category added, the predefined-categories bitmask equals that single
        // constant.
        assertEquals(TracingConfig.CATEGORIES_WEB_DEVELOPER, config.getPredefinedCategories());
        assertEquals(TracingConfig.RECORD_CONTINUOUSLY, config.getTracingMode());
    }
}
