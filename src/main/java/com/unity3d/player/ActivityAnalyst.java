/*
 * Times each activity lifecycle stage by storing an elapsed-realtime timestamp in the pre callback
 * and, in the matching post callback, reporting the difference in milliseconds through Analyst as
 * an "android_activity_lifecycle" event. One map, keyed only by stage name, is shared by every
 * activity these callbacks fire for. A stage that starts again before it stops therefore replaces
 * the earlier start time.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class ActivityAnalyst implements Application.ActivityLifecycleCallbacks {
    // Map to store the start time of each stage
    private Map<String, Long> startTimes = new HashMap<>();

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // The pre and post callbacks bracket the framework's own handling, so the measured time
        // covers the main callback and everything it runs.
        start("created");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        stop("created");
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        start("started");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        stop("started");
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        start("resumed");
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        stop("resumed");
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        start("paused");
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        stop("paused");
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        start("stopped");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        stop("stopped");
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        start("saveInstanceState");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        stop("saveInstanceState");
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        start("destroyed");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        stop("destroyed");
    }

    private void start(String stage) {
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so wall-clock changes do
        // not skew durations.
        long currentTime = SystemClock.elapsedRealtime();
        startTimes.put(stage, currentTime);
    }

    private void stop(String stage) {
        long currentTime = SystemClock.elapsedRealtime();
        Long startTime = startTimes.get(stage);
        // This is null when no start was recorded for the stage, for example when the callbacks
        // were registered partway through it; in that case nothing is sent.
        if (startTime != null) {
            // For example, a start at 10000 and a stop at 10250 report a duration of 250 ms.
            sendAnalyticsEvent(stage, currentTime - startTime);
        }
    }

    private void sendAnalyticsEvent(String stage, Long durationMilliseconds) {
        Map<String, Object> eventParameters = new HashMap<>();
        eventParameters.put("stage", stage);
        // The value is a Long, so JSON serialization later writes it as a number.
        eventParameters.put("duration", durationMilliseconds);
        Analyst.sendEvent("android_activity_lifecycle", eventParameters);
    }
}
