/*
 * Acts as the drawer's listener so it can refresh the description after each change of state. It
 * has to be registered with setDrawerListener, or the description only changes when syncState
 * runs. syncState installs the icon and a click handler that toggles the drawer according to the
 * layout's own flag.
 */
package musicplayer.bassbooster.effect.equalizer.drawer.widgets;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import musicplayer.bassbooster.effect.equalizer.drawer.dview.DuoDrawerLayout;

/**
 * Ties the toolbar's navigation button to the drawer. Its content description names what a tap
 * does: the open string while closed, the close string while open.
 */
public class DuoDrawerToggle implements DuoDrawerLayout.DrawerListener {
    private final Activity activity;
    private final DuoDrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    public DuoDrawerToggle(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    public void syncState() {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        // Reading the layout's flag keeps this button in step with any other code that calls
        // openDrawer or closeDrawer.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen()) {
                drawerLayout.closeDrawer();
            } else {
                drawerLayout.openDrawer();
            }
        });
        // Sets the first description, so syncState should be called once the layout's state is
        // known.
        updateDescription();
    }

    private void updateDescription() {
        toolbar.setNavigationContentDescription(activity.getString(
                drawerLayout.isDrawerOpen() ? closeDrawerContentDescRes : openDrawerContentDescRes));
    }

    /**
     * The layout calls this after setting its flag, so updateDescription reads the new state.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        updateDescription();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        updateDescription();
    }
}
