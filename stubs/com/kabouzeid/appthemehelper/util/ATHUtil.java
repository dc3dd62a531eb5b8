// Stand-in for the theme helper library's ATHUtil: resolves a colour from the theme.
package com.kabouzeid.appthemehelper.util;

import android.content.Context;
import android.content.res.TypedArray;

public class ATHUtil {

    // The theme's colour for attr, else fallback.
    public static int resolveColor(Context context, int attr, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
