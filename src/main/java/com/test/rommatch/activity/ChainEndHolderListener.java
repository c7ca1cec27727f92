/*
 * Listener for moveStepC that overrides no callback, so reaching the end of moveStepC advances
 * nothing; the loop continues only through ReplayListener.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

/**
 * 第三段移动的监听，不做任何处理
 */
class ChainEndHolderListener extends AnimatorListenerAdapter {
    final FourthSwitchListener fourthListener;

    ChainEndHolderListener(FourthSwitchListener fourthListener) {
        this.fourthListener = fourthListener;
    }

}
