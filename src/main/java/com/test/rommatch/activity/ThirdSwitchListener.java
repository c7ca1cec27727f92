/*
 * Ends moveStepA. It turns the third switch on and queues moveStepB with a FourthSwitchListener
 * through playAfterDelay.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 第一段移动完成
 * 设置第三个开关打开
 * 移动手指
 */
class ThirdSwitchListener extends AnimatorListenerAdapter {
    /**
     * Later listeners reach the activity and the animators through secondListener.chain.
     */
    final SecondSwitchListener secondListener;

    ThirdSwitchListener(SecondSwitchListener secondListener) {
        this.secondListener = secondListener;
    }

    public void onAnimationEnd(Animator animation) {
        secondListener.chain.activity.thirdSwitch.setChecked(true);
        // Passing this links FourthSwitchListener into the same chain of back-references.
        secondListener.chain.activity.playAfterDelay(secondListener.chain.moveStepB, new FourthSwitchListener(this));
    }
}
