/*
 * Builds a full-screen VideoView in code, attaches the platform media controller to it and starts
 * playback right away.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video file in the extra "selectedvideo", in the orientation given by "vid_orientation".
 */
public class VideoPlayerActivity extends AppCompatActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is set before the content view; if the extra is missing it falls back to
        // portrait.
        setRequestedOrientation(getIntent().getIntExtra("vid_orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // The path arrives as a string extra, and it has to be set before start is called.
        videoView.setVideoPath(getIntent().getStringExtra("selectedvideo"));
        videoView.start();
    }
}
