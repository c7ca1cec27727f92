package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void launchStartsTheScreenInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHwGuideActivity.launch(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tapFinishesTheScreenAndTracksIt() {
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        activity.onClick(new View(activity));

        assertTrue(activity.isFinishing());
        assertFalse(ShadowLog.getLogsForTag("EventTracker").isEmpty());
    }
}
