/*
 * Receives an event name with parameters already serialized to JSON.
 */
package com.unity3d.player;

public interface AnalyticsFacade {
    void sendEvent(String eventName, String jsonParameters);
}
