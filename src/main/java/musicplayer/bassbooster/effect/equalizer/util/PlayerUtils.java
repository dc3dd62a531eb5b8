/*
 * Static helpers for video playback: a shared list the player steps through, a formatter from
 * milliseconds to clock text, and a screen orientation chosen from a video's own width and height
 * metadata.
 */
package musicplayer.bassbooster.effect.equalizer.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;

import musicplayer.bassbooster.effect.equalizer.models.VideoModel;

public class PlayerUtils {
    /**
     * The list the player steps through; set by the screen that opens it.
     */
    public static ArrayList<VideoModel> videoModels = new ArrayList<>();

    public static String timeConversion(long millis) {
        // Integer division drops the remainder. 3,725,000 ms is 3725 s, at least an hour, so the
        // result is "1:02:05"; 65,000 ms gives "01:05". Below an hour the minutes are not wrapped,
        // and Locale.US keeps ASCII digits.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Landscape for a video wider than high, portrait otherwise or when the file can't be read.
     */
    public static int rotateScreen(Context context, Uri uri) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(context, uri);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A square video, a missing dimension or a parse failure caught below all end in
            // portrait.
            if (width != null && height != null && Integer.parseInt(width) > Integer.parseInt(height)) {
                return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
