/*
 * Shares a video by its file path through the system chooser. shareFile queries the MediaStore
 * video table for a row whose DATA column equals the path. On a match, it sends a content address
 * built from that row's id. With no match or a null cursor, it sends the path parsed as a Uri.
 */
package musicplayer.bassbooster.effect.equalizer.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class LongPressOptions {
    /**
     * Shares the video through its media store address, since a plain file address may not leave
     * the app.
     */
    public static void shareFile(Context context, String path) {
        Uri uri = Uri.parse(path);
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null)) {
            if (c != null && c.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the chosen app read access to the content address.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share video"));
    }
}
