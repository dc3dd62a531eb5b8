// Stand-in for the PushDownAnim library's touch listener (shrunk name c.r.a.a_2): shrinks the view on
// press and restores it on release or cancel.
package c.r.a;

import android.animation.TimeInterpolator;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class a_2 implements View.OnTouchListener {
    private final d_2 anim;

    public a_2(d_2 anim) {
        this.anim = anim;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            float scale = anim.d;
            if (anim.b == 1) {
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, anim.d,
                        view.getResources().getDisplayMetrics());
                int width = view.getWidth();
                // Not laid out yet: no shrink (the ratio would not be finite).
                scale = width > 0 ? (width - 2 * px) / width : 1f;
            }
            animate(view, scale, anim.e, anim.g);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animate(view, 1f, anim.f, anim.h);
        }
        // Not consumed, so the click still fires.
        return false;
    }

    private static void animate(View view, float scale, long duration, TimeInterpolator interpolator) {
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration).setInterpolator(interpolator).start();
    }
}
