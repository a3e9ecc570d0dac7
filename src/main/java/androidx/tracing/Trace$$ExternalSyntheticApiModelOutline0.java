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
    public static /* synthetic */ DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static /* synthetic */ WebSourceParams.Builder m(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * Both arguments go unchanged to the builder constructor; the raw List is not checked for its
     * element type here.
     */
    public static /* synthetic */ WebSourceRegistrationRequest.Builder m(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ WebTriggerParams.Builder m_3(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * Same pattern as the web source builder above, but for trigger registration.
     */
    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m_4(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ UpdateSignalsRequest.Builder m_5(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }

    public static /* synthetic */ GetTopicsRequest.Builder m_6() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Unchecked cast: an object of any other type throws ClassCastException, while null comes back
     * as null.
     */
    public static /* synthetic */ GetTopicsResponse m(Object obj) {
        return (GetTopicsResponse) obj;
    }

    public static /* synthetic */ Topic m_7(Object obj) {
        return (Topic) obj;
    }

    /**
     * Same cast rule as above, so a null argument returns null rather than failing here.
     */
    public static /* synthetic */ TopicsManager m_8(Object obj) {
        return (TopicsManager) obj;
    }

    public static /* synthetic */ TracingConfig.Builder m_9() {
        return new TracingConfig.Builder();
    }

    public static /* synthetic */ void m_10() {}

    /**
     * Gives the TopicsManager class object without creating an instance.
     */
    public static /* synthetic */ Class m$1() {
        return TopicsManager.class;
    }

    /**
     * The response is dereferenced directly, so a null argument throws NullPointerException.
     */
    public static /* synthetic */ List m$1(GetTopicsResponse response) {
        return response.getEncryptedTopics();
    }

    public static /* synthetic */ void m$1_2() {}

    public static /* synthetic */ void m$2() {}

    public static /* synthetic */ void m$3() {}

    public static /* synthetic */ void m$4() {}
}
