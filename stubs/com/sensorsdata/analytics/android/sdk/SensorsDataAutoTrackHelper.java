package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;

/**
 * Stand-in for the analytics SDK's click tracking: the SDK is served only as AARs and its service isn't here,
 * so a tracked click (the view's id) goes to the Android log, nothing more.
 */
public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        // A view with no id logs "-1", View.NO_ID, whereas the SDK records element details such as
        // the view's type and text.
        Log.i(SensorsDataAutoTrackHelper.class.getSimpleName(), String.valueOf(view.getId()));
    }
}
