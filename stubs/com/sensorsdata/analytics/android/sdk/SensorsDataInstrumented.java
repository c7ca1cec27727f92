package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for the analytics SDK's marker of instrumented click handlers: the SDK is served only as AARs.
 */
public @interface SensorsDataInstrumented {
}
