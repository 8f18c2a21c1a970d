/*
 * Hands events to TaskExecutor and returns at once. enqueueEvent wraps its four strings in an
 * EventTask and enqueueDelayedEvent in a DelayedEventTask, and the processing runs wherever
 * TaskExecutor schedules it.
 */
package com.xiaomi.onetrack.core;

import com.xiaomi.onetrack.util.TaskExecutor;

import ijiami_1011.s.s.s_2;

/**
 * 事件异步处理分发类
 */
public class EventDispatcher {
    private static final String TAG = s_2.d(new byte[]{}, "");

    public static void enqueueDelayedEvent(String eventId, String eventName, String scene, String extra) {
        TaskExecutor.execute(new DelayedEventTask(eventId, eventName, scene, extra));
    }

    public static void enqueueEvent(String eventId, String eventName, String scene, String extra) {
        TaskExecutor.execute(new EventTask(eventId, eventName, scene, extra));
    }
}
