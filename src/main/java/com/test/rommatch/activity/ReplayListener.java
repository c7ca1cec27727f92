/*
 * Ends the last stage when moveReturn finishes. After 1000 ms it restores the switches to their
 * onCreate state and hides the finger. At 3000 ms from the same moment, so 2000 ms after the
 * reset, it puts slideIn and slideBack back in the activity's AnimatorSet and starts it. Starting
 * the set fires AnimationChainListener again and repeats the loop. Both delays go through the
 * activity's handler, so onDestroy removes them if they have not run.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 四个动作完成
 * 复位开关，隐藏手指
 * 重新编排首段动画
 */
class ReplayListener extends AnimatorListenerAdapter {
    final FourthSwitchListener fourthListener;

    ReplayListener(FourthSwitchListener fourthListener) {
        this.fourthListener = fourthListener;
    }

    private void resetSwitches() {
        fourthListener.thirdListener.secondListener.chain.activity.firstSwitch.setChecked(true);
        fourthListener.thirdListener.secondListener.chain.activity.secondSwitch.setChecked(false);
        fourthListener.thirdListener.secondListener.chain.activity.thirdSwitch.setChecked(false);
        fourthListener.thirdListener.secondListener.chain.activity.fourthSwitch.setChecked(false);

        // Uses GONE here, and AnimationChainListener.onAnimationStart makes the finger visible
        // again when the set restarts.
        fourthListener.thirdListener.secondListener.chain.activity.guideFinger.setVisibility(View.GONE);
    }

    private void playPair(final ObjectAnimator animator1, final ObjectAnimator animator2) {
        // Starting the set triggers AnimationChainListener's start callback now and its end
        // callback later, which runs the switch chain again.
        fourthListener.thirdListener.secondListener.chain.activity.animatorSet.play(animator1).with(animator2);
        fourthListener.thirdListener.secondListener.chain.activity.animatorSet.start();
    }

    public void onAnimationEnd(Animator animation) {
        // The two posts share one starting moment: the reset runs at 1000 ms and the replay at
        // 3000 ms.
        fourthListener.thirdListener.secondListener.chain.activity.handler.postDelayed(() -> resetSwitches(), 1000);
        fourthListener.thirdListener.secondListener.chain.activity.handler.postDelayed(() -> playPair(fourthListener.thirdListener.secondListener.chain.slideIn,
                fourthListener.thirdListener.secondListener.chain.slideBack), 3000);
    }
}
