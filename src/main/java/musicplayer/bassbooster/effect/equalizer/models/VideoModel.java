/*
 * Mutable holder for one video entry: an int id, title and duration text, size text, file path,
 * thumbnail and an ad flag. Nothing is validated, and each field stays 0, false or null until its
 * setter runs. PlayerUtils.videoModels keeps a shared list of these entries for the player to step
 * through.
 */
package musicplayer.bassbooster.effect.equalizer.models;

public class VideoModel {
    private boolean isAd;
    private int id;
    private String videoTitle;
    private String videoDuration;
    private String size;
    private String path;
    private String thumb;

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
