package com.unity3d.player;

import android.app.Application;

/**
 * Registers the lifecycle timings, so every stage of every activity is sent through Analyst.
 */
public class PlayerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityAnalyst());
    }
}
