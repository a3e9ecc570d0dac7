package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Stands in for the engine's scripts, the host of this player code (the engine is not rebuilt):
 * it launches the game's activity, then calls Analyst.init, AnrController.startTracking and
 * simulate as those scripts do. Run it with: mvn -B test -Dtest=EngineScriptsExample
 */
@RunWith(RobolectricTestRunner.class)
public class EngineScriptsExample {
    @Test
    public void run() throws InterruptedException {
        ActivityController<AnrReporterActivity> game =
                Robolectric.buildActivity(AnrReporterActivity.class).setup();
        Analyst.init((eventName, json) -> System.out.println("event " + eventName + " " + json));
        Analyst.sendEvent("engine_started", Map.of("scene", "menu"));

        AtomicBoolean reported = new AtomicBoolean();
        new AnrController().startTracking(500, (duration, logs) -> {
            System.out.println("ANR of " + duration + " ms: " + logs.split("\n")[0]);
            reported.set(true);
        });
        // The engine's own thread asks for a hang of five times the timeout.
        new Thread(() -> new AnrController().simulate(2500)).start();
        // Keeps the main looper running, as Android's main thread would, for at most ten seconds.
        for (int i = 0; i < 1000 && !reported.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        game.pause().stop().destroy();
    }
}
