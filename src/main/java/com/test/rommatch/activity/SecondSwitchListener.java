/*
 * Ends moveDown. It turns the second switch on and, 200 ms later, starts moveStepA with a
 * ThirdSwitchListener. Later stages reach the activity and the animators through chain.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 手指下移完成
 * 设置第二个开关打开
 * 移动手指
 */
class SecondSwitchListener extends AnimatorListenerAdapter {
    final AnimationChainListener chain;

    SecondSwitchListener(AnimationChainListener chain) {
        this.chain = chain;
    }

    public void onAnimationEnd(Animator animation) {
        chain.activity.secondSwitch.setChecked(true);
        // Passing this lets ThirdSwitchListener reach chain through secondListener.
        chain.activity.playAfterDelay(chain.moveStepA, new ThirdSwitchListener(this));
    }
}
