/*
 * Checks runtime permissions through a context stored once by init; checkPermission throws a
 * RuntimeException if init was never called, and returns true only when the permission is granted.
 */
package musicplayer.bassbooster.effect.equalizer.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public class ManagingPermissions {
    private static Context context;
    public static void init(Context context) {
        ManagingPermissions.context = context;
    }
    public static boolean checkPermission(String permission) {
        if (context == null) throw new RuntimeException(
                "Before comparing permissions you need to call ManagingPermissions.init"
                        + "(context)");
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
