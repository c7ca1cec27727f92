/*
 * Ends the third finger move, moveStepB. It turns the fourth switch on, then queues both moveStepC
 * and moveReturn. It reaches the activity and the animators through
 * thirdListener.secondListener.chain.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 第二段移动完成
 * 设置第四个开关打开
 * 移动手指并回归原位
 */
class FourthSwitchListener extends AnimatorListenerAdapter {
    final ThirdSwitchListener thirdListener;

    FourthSwitchListener(ThirdSwitchListener thirdListener) {
        this.thirdListener = thirdListener;
    }

    public void onAnimationEnd(Animator animation) {
        thirdListener.secondListener.chain.activity.fourthSwitch.setChecked(true);

        // Both steps are posted with the same 200 ms delay, so moveStepC and moveReturn start one
        // right after the other on guideFinger. Only moveReturn's listener carries the loop
        // forward.
        thirdListener.secondListener.chain.activity.playAfterDelay(thirdListener.secondListener.chain.moveStepC, new ChainEndHolderListener(this));
        thirdListener.secondListener.chain.activity.playAfterDelay(thirdListener.secondListener.chain.moveReturn, new ReplayListener(this));
    }
}
