/*
 * Receives a reported ANR's duration together with its log text.
 */
package com.unity3d.player;

public interface AnrCallback {

    void onAnr(long duration, String logs);

}
