/*
 * Builds an EventPayload from four strings, parsing extra as JSON properties and asking
 * EventConfigManager for the event type with 1 as default. The arguments map as follows: userId
 * becomes the trace id, eventType becomes the session id, and duration receives the current time
 * in milliseconds.
 */
package com.xiaomi.onetrack.event;

import com.xiaomi.onetrack.config.EventConfigManager;
import com.xiaomi.onetrack.core.EventPayload;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import org.json.JSONObject;

public class EventRecord extends EventPayload {

    private static final String logTag = s_2.d(new byte[]{}, "");

    public EventRecord(String eventName, String eventType, String userId, String extra) {
        super();
        try {
            setEventName(eventName);
            setTraceId(userId);
            setSessionId(eventType);
            setDuration(System.currentTimeMillis());
            JSONObject props = new JSONObject(extra);
            setProperties(props);
            setEventType(EventConfigManager.getInstance().getInt(eventName, userId, s_2.d(new byte[]{}, ""), 1));
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String message = z4.a_2.a(new byte[]{}, "", builder, e);
            Logger.error(s_2.d(new byte[]{}, ""), message);
        }
    }
}
