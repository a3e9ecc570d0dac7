package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's launcher activity. The engine's scripts reach it through ctx to simulate an ANR.
 */
public class AnrReporterActivity extends Activity {
    public static AnrReporterActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
    }

    /**
     * Hangs the UI thread for timeoutMs milliseconds; may be called from any thread.
     */
    public void simulateAnr(int timeoutMs) {
        runOnUiThread(() -> {
            try {
                // A real sleep, so that the main thread stops answering the ANR watchdog.
                Thread.sleep(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
