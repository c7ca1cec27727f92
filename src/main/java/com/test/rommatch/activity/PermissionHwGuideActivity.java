/*
 * Shows a guide screen with two tip texts tinted in the theme colour, the app's own name and icon,
 * and four custom switches. A looping animation moves a finger image across the switches and flips
 * them. The AnimatorSet plays slideIn with slideBack. AnimationChainListener and the switch
 * listeners then start the single animators one by one through playAfterDelay. ReplayListener
 * resets the switches and restarts the set. Every animator is kept in animators and every delay is
 * posted to handler, so onDestroy can drop pending steps and cancel everything.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.AppInfoUtil;
import com.test.rommatch.util.ColorUtil;
import com.test.rommatch.util.DimensionUtil;
import com.test.rommatch.util.EventTracker;
import com.test.rommatch.util.ThemeManager;
import com.test.rommatch.view.Switch;
import com.xmiles.step_xmiles.TextResolver;

import java.util.ArrayList;
import java.util.List;

public class PermissionHwGuideActivity extends AppCompatActivity {

    /**
     * These are package-private so the chain listeners can set each switch's checked state at
     * their stage.
     */
    Switch firstSwitch;
    Switch secondSwitch;
    Switch thirdSwitch;
    Switch fourthSwitch;
    /**
     * Every animator moves this view, and the listeners show or hide it.
     */
    ImageView guideFinger;
    private TextView tipsText1;
    private TextView tipsText2;

    /**
     * This stays null until startGuideAnimation builds it once. ReplayListener then reuses the
     * same set on every loop.
     */
    AnimatorSet animatorSet;
    /**
     * Holds all seven animators built in startGuideAnimation so stopAnimations can cancel them.
     */
    private List<ObjectAnimator> animators = new ArrayList<>(10);
    /**
     * Built while the activity is constructed on the main thread, so delayed steps run there.
     * onDestroy clears every pending step.
     */
    Handler handler = new Handler();

    private void stopAnimations() {
        if (animatorSet != null) {
            // Listeners are removed before cancel so the end callbacks from cancelling do not
            // start the next stage of the chain.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            TextResolver.resolve("");
            TextResolver.resolve("");
        }
        // Each single animator is stopped the same way. The list is then cleared, so a second call
        // skips this block.
        if (!animators.isEmpty()) {
            for (ObjectAnimator anim : animators) {
                anim.removeAllListeners();
                anim.cancel();
            }
            animators.clear();
            TextResolver.resolve("");
            TextResolver.resolve("");
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startGuideAnimation() {
        // No animation is built or started once the activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Resets the finger's offsets so every run starts from its layout position.
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);
        // The animators are created only on the first call. Later calls just start the existing
        // set again.
        if (null == animatorSet) {
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());

            // slideIn goes from 10 dp to 0, and slideBack from -100 dp to 0, both over 600 ms.
            // slideBack starts where moveReturn ends.
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), DimensionUtil.dp2px(10), 0);
            slideIn.setDuration(600);
            animators.add(slideIn);
            ObjectAnimator slideBack = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), -DimensionUtil.dp2px(100), 0);
            slideBack.setDuration(600);
            animators.add(slideBack);

            // moveDown goes from 0 to 142 dp over 1000 ms.
            ObjectAnimator moveDown = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), 0, DimensionUtil.dp2px(142));
            moveDown.setDuration(1000);
            animators.add(moveDown);


            // moveA, moveB and moveC cover 138→182, 182→227 and 227→274 dp at 500 ms each, so each
            // one picks up where the previous one stopped.
            ObjectAnimator moveA = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), DimensionUtil.dp2px(138), DimensionUtil.dp2px(182));
            moveA.setDuration(500);
            animators.add(moveA);

            ObjectAnimator moveB = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), DimensionUtil.dp2px(182), DimensionUtil.dp2px(227));
            moveB.setDuration(500);
            animators.add(moveB);

            ObjectAnimator moveC = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), DimensionUtil.dp2px(227), DimensionUtil.dp2px(274));
            moveC.setDuration(500);
            animators.add(moveC);

            // moveReturn goes from 0 to -100 dp over 500 ms, ending where slideBack later begins.
            ObjectAnimator moveReturn = ObjectAnimator.ofFloat(guideFinger, TextResolver.resolve(""), 0, -DimensionUtil.dp2px(100));
            moveReturn.setDuration(500);
            animators.add(moveReturn);

            // Only this pair belongs to the set. The other five animators run on their own from
            // the listeners.
            animatorSet.play(slideIn).with(slideBack);
            // The listener is attached once, and it stays on the set across the restarts done by
            // ReplayListener.
            animatorSet.addListener(new AnimationChainListener(this, moveDown, moveA, moveB, moveC, moveReturn, slideIn, slideBack));
        }
        animatorSet.start();
    }

    /**
     * After 200 ms, clears the animator's old listeners and attaches the given one. Because the
     * animators are reused every loop, this stops an earlier stage's listener from firing again.
     * Because the step is posted to handler, onDestroy can drop it if it has not run yet.
     */
    final void playAfterDelay(final ObjectAnimator animator, final Animator.AnimatorListener listener) {
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                animator.removeAllListeners();
                animator.addListener(listener);
                animator.start();
            }
        },200);
    }

    @Override
    public void finish() {
        // The event is tracked in finish itself, so both the close click and any other finish call
        // record it.
        EventTracker.track(TextResolver.resolve(""));
        super.finish();
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // Closes the screen, then reports the click to the analytics helper.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_hw_guide);

        // Name and icon both come from this app's own package.
        String appName = AppInfoUtil.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfoUtil.getAppIcon(getApplicationContext(), getPackageName());

        tipsText1 = findViewById(R.id.tips_tv1);
        String tips = TextResolver.resolve("") + appName + TextResolver.resolve("");
        // The text between the two markers is tinted with the theme colour. The span starts one
        // character after index1, so the first marker keeps the default colour. If either marker
        // is missing, the plain text is shown.
        int index1 = tips.indexOf(TextResolver.resolve(""));
        int index2 = tips.indexOf(TextResolver.resolve(""));
        if (index1 >= 0 &&  index2 >= 0) {
            SpannableString ss = new SpannableString(tips);
            ForegroundColorSpan span = new ForegroundColorSpan(ColorUtil.toColor(ThemeManager.getInstance().getThemeColor()));
            ss.setSpan(span, index1 + 1, index2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsText1.setText(ss);
        } else {
            tipsText1.setText(tips);
        }

        String tips2 = TextResolver.resolve("");
        tipsText2 = findViewById(R.id.tips_tv2);
        SpannableString ss2 = new SpannableString(tips2);
        ForegroundColorSpan span2 = new ForegroundColorSpan(ColorUtil.toColor(ThemeManager.getInstance().getThemeColor()));
        // Tints only the character at index 8. tips2 must have at least nine characters, or
        // setSpan throws IndexOutOfBoundsException.
        ss2.setSpan(span2, 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsText2.setText(ss2);

        TextView appTv = findViewById(R.id.tv_app_name);
        ImageView appImg = findViewById(R.id.iv_app_icon);
        appTv.setText(appName);
        appImg.setImageDrawable(appIcon);

        guideFinger = findViewById(R.id.guide_finger);

        // Start state is first switch on and the other three off. ReplayListener restores this
        // same state before every replay.
        firstSwitch = findViewById(R.id.switch_btn_1);
        firstSwitch.setChecked(true);
        firstSwitch.setColors(Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")),
                Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")));

        secondSwitch = findViewById(R.id.switch_btn_2);
        secondSwitch.setChecked(false);
        secondSwitch.setColors(Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")),
                Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")));

        thirdSwitch = findViewById(R.id.switch_btn_3);
        thirdSwitch.setChecked(false);
        thirdSwitch.setColors(Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")),
                Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")));

        fourthSwitch = findViewById(R.id.switch_btn_4);
        fourthSwitch.setChecked(false);
        fourthSwitch.setColors(Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")),
                Color.parseColor(TextResolver.resolve("")), Color.parseColor(TextResolver.resolve("")));

        // Starts the animation once all views are bound.
        startGuideAnimation();
    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed steps first, so none can restart an animator after stopAnimations
        // has cancelled it.
        handler.removeCallbacksAndMessages(null);
        stopAnimations();
        super.onDestroy();
    }

}
