/*
 * Events are logged at info level under the tag "EventTracker", the simple class name, which tests
 * read back.
 */
package com.test.rommatch.util;

import android.util.Log;

/**
 * The screen's event tracking; its analytics backend isn't here, so each event goes to the Android log.
 */
public class EventTracker {
    private static final String TAG = EventTracker.class.getSimpleName();

    public static void track(String event) {
        Log.i(TAG, event);
    }
}
