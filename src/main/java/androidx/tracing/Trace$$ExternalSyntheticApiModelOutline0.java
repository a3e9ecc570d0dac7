/*
 * Static helpers that build Android ad-services request builders (measurement deletion, web source
 * and trigger registration, signals updates, topics requests) and a webkit TracingConfig builder,
 * and that cast plain Object values to topics types. Each method makes exactly one constructor
 * call, cast or getter call and keeps no state, so calls can come in any order.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.signals.UpdateSignalsRequest;
import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.net.Uri;
import android.webkit.TracingConfig;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * Both arguments go unchanged to the builder constructor; the raw List is not checked for its
     * element type here.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(
            List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * Same pattern as the web source builder above, but for trigger registration.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(
            List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static UpdateSignalsRequest.Builder newUpdateSignalsRequestBuilder(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Unchecked cast: an object of any other type throws ClassCastException, while null comes back
     * as null.
     */
    public static GetTopicsResponse toGetTopicsResponse(Object obj) {
        return (GetTopicsResponse) obj;
    }

    public static Topic toTopic(Object obj) {
        return (Topic) obj;
    }

    /**
     * Same cast rule as above, so a null argument returns null rather than failing here.
     */
    public static TopicsManager toTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static /* synthetic */ void m_10() {}

    /**
     * Gives the TopicsManager class object without creating an instance.
     */
    public static Class topicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * The response is dereferenced directly, so a null argument throws NullPointerException.
     */
    public static List getEncryptedTopics(GetTopicsResponse response) {
        return response.getEncryptedTopics();
    }

    public static /* synthetic */ void m$1_2() {}

    public static /* synthetic */ void m$2() {}

    public static /* synthetic */ void m$3() {}

    public static /* synthetic */ void m$4() {}
}
