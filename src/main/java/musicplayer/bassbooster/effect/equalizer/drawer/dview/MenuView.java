/*
 * Extends ListView and installs its own item click handler in the three-argument constructor,
 * which the two shorter constructors chain to, so every way of building it installs that handler.
 */
package musicplayer.bassbooster.effect.equalizer.drawer.dview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The drawer's list of options; a click on a row is handed to the OnMenuClickListener. */
public class MenuView extends ListView {
    private OnMenuClickListener onMenuClickListener;

    public interface OnMenuClickListener {
        void onFooterClicked();

        void onHeaderClicked();

        void onOptionClicked(int position, Object objectClicked);
    }

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        // listViewStyle keeps the platform list appearance when the view is inflated from XML.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemClickListener((parent, view, position, id) -> {
            // Clicks that come before a listener is set are dropped.
            if (onMenuClickListener != null) {
                // Passes the row's adapter item along, so the listener does not have to query the
                // adapter.
                onMenuClickListener.onOptionClicked(position, parent.getItemAtPosition(position));
            }
        });
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }
}
