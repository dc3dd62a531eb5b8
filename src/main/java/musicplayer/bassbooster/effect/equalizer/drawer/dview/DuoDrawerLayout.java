/*
 * Tracks whether it is open in a boolean flag rather than by inspecting the views, and reports
 * each open or close to one optional listener after the views have changed. getMenuView and
 * getContentView return children 0 and 1, so both children must exist before openDrawer or
 * closeDrawer is called.
 */
package musicplayer.bassbooster.effect.equalizer.drawer.dview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the menu (child 0) behind the content (child 1). Opening shows the menu above the content
 * (by raising its Z, so the child order stays the same) and slides the content aside.
 */
public class DuoDrawerLayout extends FrameLayout {
    private DrawerListener drawerListener;
    private boolean open;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getMenuView() {
        return getChildAt(0);
    }

    public View getContentView() {
        return getChildAt(1);
    }

    public void setDrawerListener(DrawerListener listener) {
        drawerListener = listener;
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawer() {
        View menu = getMenuView();
        View content = getContentView();
        open = true;
        menu.setAlpha(1);
        // Setting Z one above the content puts the menu in front whatever elevation the content
        // has.
        menu.setTranslationZ(content.getZ() + 1);
        // The content slides right by 60% of this layout's width, so a width of 1080 px gives 648
        // px.
        content.setTranslationX(getWidth() * 0.6f);
        invalidate();
        // The flag is already set, so isDrawerOpen returns true inside the callback.
        if (drawerListener != null) {
            drawerListener.onDrawerOpened(menu);
        }
    }

    public void closeDrawer() {
        View menu = getMenuView();
        open = false;
        // Alpha 0 hides the menu while it stays laid out, and Z 0 drops it back behind the
        // content.
        menu.setAlpha(0);
        menu.setTranslationZ(0);
        getContentView().setTranslationX(0);
        invalidate();
        if (drawerListener != null) {
            drawerListener.onDrawerClosed(menu);
        }
    }
}
