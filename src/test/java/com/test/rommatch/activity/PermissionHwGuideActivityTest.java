/*
 * Robolectric tests of PermissionHwGuideActivity. They check how launch builds its intent, how a
 * click ends the screen and logs an event, and that the looping guide animation keeps one listener
 * per step when it replays.
 */
package com.test.rommatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.test.rommatch.view.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    @Test
    public void launchStartsTheScreenInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        // The application is not an Activity, so the started intent must carry
        // FLAG_ACTIVITY_NEW_TASK, which the last assert checks.
        PermissionHwGuideActivity.launch(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tapFinishesTheScreenAndTracksIt() {
        // get() without create() means onCreate never runs, so view fields stay unset unless the
        // test assigns them.
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        // A fresh View with no id is passed, so the click target itself is not what ends the
        // screen.
        activity.onClick(new View(activity));

        assertTrue(activity.isFinishing());
        // ShadowLog captures android.util.Log calls, so this passes only if EventTracker logged
        // under its simple class name.
        assertFalse(ShadowLog.getLogsForTag("EventTracker").isEmpty());
    }

    @Test
    public void guideReplaysWithOneListenerPerStep() {
        PermissionHwGuideActivity activity = Robolectric.buildActivity(PermissionHwGuideActivity.class).get();
        // The switches and finger are filled in by hand because the activity's layout was never
        // inflated.
        activity.firstSwitch = new Switch(activity, null);
        activity.secondSwitch = new Switch(activity, null);
        activity.thirdSwitch = new Switch(activity, null);
        activity.fourthSwitch = new Switch(activity, null);
        activity.guideFinger = new ImageView(activity);
        // Each step is a 100 ms translationY animator on the finger. Only steps 5 and 6 go into
        // the set, played together, and all seven go to AnimationChainListener.
        ObjectAnimator[] steps = new ObjectAnimator[7];
        for (int i = 0; i < steps.length; i++) {
            steps[i] = ObjectAnimator.ofFloat(activity.guideFinger, "translationY", 0, 1).setDuration(100);
        }
        activity.animatorSet = new AnimatorSet();
        activity.animatorSet.play(steps[5]).with(steps[6]);
        activity.animatorSet.addListener(new AnimationChainListener(activity,
                steps[0], steps[1], steps[2], steps[3], steps[4], steps[5], steps[6]));
        activity.animatorSet.start();

        // One pass takes 1.3 s and the replay starts the set 3 s after it ends.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // The finger must still be shown after a pass and part of the replay.
        assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // After a second pass step 0 still has one listener, so a count above 1 would mean each
        // replay adds another.
        assertEquals(1, steps[0].getListeners().size());
    }
}
