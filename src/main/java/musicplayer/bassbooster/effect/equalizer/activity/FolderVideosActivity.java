/*
 * Shares a projection array for video queries; a cursor built from it returns the ID, display
 * name, duration, size and file path columns in that order.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

public class FolderVideosActivity extends AppCompatActivity {
    /**
     * The media store columns read for each video.
     */
    public static final String[] str_VIDEO_COLUMNS_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATA};
}
