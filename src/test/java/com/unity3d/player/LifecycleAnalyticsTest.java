/*
 * Checks how ActivityAnalyst and Analyst report activity lifecycle stages. Stages seen before
 * Analyst.init are held and then sent in order at init. Later stages go straight to the sink. Each
 * event's duration spans a stage's Pre and Post callbacks.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleAnalyticsTest {
    private final List<String> sent = new ArrayList<>();

    @Before
    public void forgetEarlierTests() {
        // Analyst's state is static: flush what an earlier test left, then stand before init again.
        Analyst.init((eventName, json) -> {});
        Analyst.init(null);
    }

    private void initAnalyst() {
        Analyst.init((eventName, json) -> sent.add(eventName + " " + json));
    }

    private void assertStages(String... stages) {
        assertEquals(stages.length, sent.size());
        for (int i = 0; i < stages.length; i++) {
            // Each event must be named android_activity_lifecycle and carry JSON with a
            // whole-number duration followed by the stage. Events are matched in order after the
            // size check.
            assertTrue(sent.get(i), sent.get(i).matches(
                    "android_activity_lifecycle \\{\"duration\":\\d+,\"stage\":\"" + stages[i] + "\"}"));
        }
    }

    @Test
    public void launchStagesAreKeptUntilInit() {
        // setup drives the activity through create, start and resume, and those events stay held
        // because init has not yet run.
        Robolectric.buildActivity(AnrReporterActivity.class).setup();
        assertTrue(sent.isEmpty());
        initAnalyst();
        assertStages("created", "started", "resumed");
    }

    @Test
    public void stagesAfterInitGoStraightToTheFacade() {
        ActivityController<AnrReporterActivity> launched =
                Robolectric.buildActivity(AnrReporterActivity.class).setup();
        initAnalyst();
        // Drops the three launch stages, so the next check sees only what pause sends.
        sent.clear();
        launched.pause();
        assertStages("paused");
        launched.stop().destroy();
        // sent still holds the earlier paused event, so the list grows to three.
        assertStages("paused", "stopped", "destroyed");
    }

    @Test
    public void durationRunsFromPreToPost() {
        initAnalyst();
        ActivityAnalyst analyst = new ActivityAnalyst();
        // A Post with no matching Pre sends nothing. The null stands in for the activity, and
        // these calls accept it.
        analyst.onActivityPostStarted(null);
        assertTrue(sent.isEmpty());
        analyst.onActivityPreStarted(null);
        SystemClock.sleep(250);
        // The exact 250 holds only because Robolectric's clock advances by exactly the slept time
        // between Pre and Post.
        analyst.onActivityPostStarted(null);
        assertEquals("android_activity_lifecycle {\"duration\":250,\"stage\":\"started\"}", sent.get(0));
    }
}
