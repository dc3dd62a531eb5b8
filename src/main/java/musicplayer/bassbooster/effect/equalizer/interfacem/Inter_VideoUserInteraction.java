/*
 * Callbacks that a video list reports to: selecting a video or folder, and long-pressing one.
 */
package musicplayer.bassbooster.effect.equalizer.interfacem;

public interface Inter_VideoUserInteraction {
    void onVideoSelected(String path, int position, long videoId, boolean isFolder);

    void onVideoLongPressed(String path, int resId, int position);
}
