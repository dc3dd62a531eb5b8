// Stand-in for AndroidX's ViewPager: a container that shows one page fragment at a time (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int current;
    private int offscreenPageLimit;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getCount() > 0) {
            showPage(current);
        }
    }

    public void setCurrentItem(int i) {
        if (adapter == null || i == current) {
            return;
        }
        // The index is not clamped to the adapter's range, unlike ViewPager, which clamps it.
        current = i;
        showPage(i);
        // Only onPageSelected fires; ViewPager also reports scroll offsets and scroll state.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(i);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Stored only; no neighbouring pages are kept alive.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // Puts the page's fragment into this view through the adapter's fragment manager.
    private void showPage(int i) {
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        adapter.fragmentManager.beginTransaction().replace(getId(), adapter.getItem(i)).commit();
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
