/*
 * Starts a hang watchdog and sends each detected hang's duration and stack-trace text to a
 * callback; it also passes simulated hangs on to the activity context when one exists.
 */
package com.unity3d.player;

import android.util.Log;

import com.github.anrwatchdog.ANRWatchDog;

import java.io.PrintWriter;
import java.io.StringWriter;

final public class AnrController {
    /**
     * Overwritten on every startTracking call, but the listener reads the captured parameter
     * instead.
     */
    public static AnrCallback callback;

    final public void startTracking(int timeoutMs, final AnrCallback callback) {
        AnrController.callback = callback;

        new ANRWatchDog(timeoutMs).setANRListener(error -> {
            Log.e("AnrReporterActivity", "ANR detected");

            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            error.printStackTrace(pw);
            String stackTrace = sw.toString();

            // With a null callback, the hang is only logged.
            if (callback != null) {
                callback.onAnr(error.duration, stackTrace);
            }
        }).start();

        Log.d("AnrReporterActivity", "Started watching ANRs");
    }

    final public void simulate(int timeoutMs){
        // Does nothing until the activity context is set.
        if(AnrReporterActivity.ctx != null) {
            AnrReporterActivity.ctx.simulateAnr(timeoutMs);
        }
    }
}
