/*
 * Runs the first stage of a looping guide animation on PermissionHwGuideActivity. When the
 * activity's AnimatorSet starts, the finger image is shown. When the set ends, the first switch is
 * turned off and the downward finger move is queued. It holds every animator in the chain, so each
 * later listener reaches the animators and the activity through it. Each later stage starts
 * through playAfterDelay, so the stages run one after another, each after a 200 ms pause.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.xmiles.step_xmiles.TextResolver;

class AnimationChainListener implements Animator.AnimatorListener {
    /**
     * Later listeners use this reference to reach the switches, the finger view, the handler and
     * playAfterDelay.
     */
    final PermissionHwGuideActivity activity;
    /**
     * These five animators are played one at a time by this listener, SecondSwitchListener,
     * ThirdSwitchListener and FourthSwitchListener, in that order.
     */
    final ObjectAnimator moveDown;
    final ObjectAnimator moveStepA;
    final ObjectAnimator moveStepB;
    final ObjectAnimator moveStepC;
    final ObjectAnimator moveReturn;
    /**
     * slideIn and slideBack form the AnimatorSet pair, which ReplayListener plays again on every
     * loop.
     */
    final ObjectAnimator slideIn;
    final ObjectAnimator slideBack;

    AnimationChainListener(PermissionHwGuideActivity activity, ObjectAnimator moveDown, ObjectAnimator moveStepA,
                           ObjectAnimator moveStepB, ObjectAnimator moveStepC, ObjectAnimator moveReturn,
                           ObjectAnimator slideIn, ObjectAnimator slideBack) {
        this.activity = activity;
        this.moveDown = moveDown;
        this.moveStepA = moveStepA;
        this.moveStepB = moveStepB;
        this.moveStepC = moveStepC;
        this.moveReturn = moveReturn;
        this.slideIn = slideIn;
        this.slideBack = slideBack;
    }

    /**
     * 首段动画结束
     * 第一个开关关闭
     * 手指开始下移
     */
    public void onAnimationEnd(Animator animation) {
        TextResolver.resolve("");
        TextResolver.resolve("");
        // The first switch starts checked in onCreate, and ReplayListener checks it again before
        // each replay, so every loop shows it going off.
        activity.firstSwitch.setChecked(false);
        // Passing this lets SecondSwitchListener, and every listener after it, walk back to the
        // same activity and animators.
        activity.playAfterDelay(moveDown, new SecondSwitchListener(this));
    }

    public void onAnimationStart(Animator animation) {
        // ReplayListener sets the finger to GONE before each replay, so it must be made visible
        // again every time the set starts.
        activity.guideFinger.setVisibility(View.VISIBLE);
        TextResolver.resolve("");
        TextResolver.resolve("");
    }

    /**
     * stopAnimations removes the set's listeners before cancelling, so this listener is not called
     * during teardown.
     */
    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
