/*
 * Buffers analytics events until a facade is supplied, then forwards each one as a JSON string.
 * sendEvent queues events while no facade is set. init stores the facade, replays the queued
 * events in arrival order and then empties the queue.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class Analyst
{
    public static class Event
    {
        public String eventName;
        public Map<String, Object> parameters;
        public Event(String eventName, Map<String, Object> parameters)
        {
            this.eventName = eventName;
            this.parameters = parameters;
        }
    }

    private static ArrayList<Event> savedEvents = new ArrayList<>();
    private static AnalyticsFacade facade;

    public static void init(AnalyticsFacade analytics)
    {
        // The facade must be set before the replay, because sendEventInternal dereferences it.
        Analyst.facade = analytics;

        for (Event item : savedEvents)
        {
            Analyst.sendEventInternal(item.eventName, item.parameters);
        }

        savedEvents.clear();
    }

    public static void sendEvent(String eventName, Map<String, Object> parameters)
    {
        if (Analyst.facade != null)
        {
            Analyst.sendEventInternal(eventName, parameters);
        }
        else
        {
            Analyst.savedEvents.add(new Event(eventName, parameters));
        }
    }

    private static void sendEventInternal(String eventName, Map<String, Object> parameters)
    {
        // JSONObject serializes the parameter map into a single JSON object string.
        Analyst.facade.sendEvent(eventName, new JSONObject(parameters).toString());
    }
}
