// Stand-in for the PushDownAnim library: shrinks a view on press and restores it on release or
// cancel; the click still fires.
package com.thekhaeng.pushdownanim;

import android.animation.TimeInterpolator;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

/**
 * Scales the view down on press and back to 1 on release or cancel through its touch listener,
 * returning false so the click still fires.
 */
public class PushDownAnim {
    public static final int MODE_STATIC_DP = 1;
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    private final WeakReference<View> weakView;
    // MODE_STATIC_DP: scale is in dp taken off each side; otherwise scale is the scale itself.
    private int mode;
    /**
     * Unset fields stay zero or null here, so a press with no setScale call shrinks the view to
     * nothing; the library defaults to a 0.97 scale and nonzero durations.
     */
    private float scale;
    private long durationPush;
    private long durationRelease;
    private TimeInterpolator interpolatorPush;
    private TimeInterpolator interpolatorRelease;

    private PushDownAnim(View view) {
        weakView = new WeakReference<>(view);
    }

    public static PushDownAnim setPushDownAnimTo(View view) {
        PushDownAnim anim = new PushDownAnim(view);
        view.setOnTouchListener(anim::onTouch);
        return anim;
    }

    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setDurationPush(long duration) {
        durationPush = duration;
        return this;
    }

    public PushDownAnim setDurationRelease(long duration) {
        durationRelease = duration;
        return this;
    }

    public PushDownAnim setInterpolatorPush(TimeInterpolator interpolator) {
        interpolatorPush = interpolator;
        return this;
    }

    public PushDownAnim setInterpolatorRelease(TimeInterpolator interpolator) {
        interpolatorRelease = interpolator;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        if (weakView.get() != null) {
            weakView.get().setOnClickListener(listener);
        }
        return this;
    }

    private boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            float pushScale = scale;
            if (mode == MODE_STATIC_DP) {
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scale,
                        view.getResources().getDisplayMetrics());
                int width = view.getWidth();
                // Not laid out yet: no shrink (the ratio would not be finite).
                pushScale = width > 0 ? (width - 2 * px) / width : 1f;
            }
            animate(view, pushScale, durationPush, interpolatorPush);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate(view, 1f, durationRelease, interpolatorRelease);
        }
        // Not consumed, so the click still fires.
        return false;
    }

    private static void animate(View view, float scale, long duration, TimeInterpolator interpolator) {
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).setInterpolator(interpolator).start();
    }
}
