/*
 * Runs AnrController against a launched AnrReporterActivity under Robolectric. It checks that a
 * responsive main looper yields no report, that one hang yields exactly one report, and that
 * simulate does nothing when ctx is null.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnrControllerTest {
    /**
     * A thread-safe list, because the listener may add to it from a thread other than the test
     * thread.
     */
    private final List<String> reports = new CopyOnWriteArrayList<>();

    /** Keeps the main looper running, as Android's main thread would, for at most maxMs. */
    private void runMainLooper(long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        // Stops as soon as a report arrives. Each idle runs the main-looper tasks posted so far,
        // including a hang posted by simulate.
        while (System.currentTimeMillis() < end && reports.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void simulatedHangIsReported() throws InterruptedException {
        Robolectric.buildActivity(AnrReporterActivity.class).setup();
        AnrController controller = new AnrController();
        controller.startTracking(400, (duration, logs) -> reports.add(duration + " " + logs));
        runMainLooper(1500);
        assertTrue(reports.isEmpty());

        // The engine's scripts call simulate from their own thread.
        Thread engine = new Thread(() -> controller.simulate(2000));
        engine.start();
        // join only waits for simulate to return. Work posted to the main thread runs in the
        // runMainLooper call below.
        engine.join();
        runMainLooper(10000);
        assertEquals(1, reports.size());
        // The reported duration is the 400 ms timeout given to startTracking, not the 2000 ms
        // hang.
        assertTrue(reports.get(0), reports.get(0).startsWith("400 "));
        assertTrue(reports.get(0), reports.get(0).contains("ANRError"));
    }

    @Test
    public void simulateWithoutActivityDoesNothing() {
        AnrReporterActivity.ctx = null;
        long start = System.currentTimeMillis();
        new AnrController().simulate(5000);
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing in under 1000 ms, far below the 5000 ms requested, shows that no hang ran.
        assertTrue(System.currentTimeMillis() - start < 1000);
    }
}
