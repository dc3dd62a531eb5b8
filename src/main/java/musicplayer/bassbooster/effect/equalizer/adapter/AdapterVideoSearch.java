/*
 * Binds a list of VideoModel rows into a RecyclerView using the item_video_search layout, and each
 * row shows a title and a duration. A tap reports the video's path, position and id to the
 * interaction callback, with false as the last argument. A long press opens a popup of the
 * long-press menu and reports the chosen item id together with the path and position. The adapter
 * keeps the caller's list itself, so after changing that list the caller has to notify the
 * adapter.
 */
package musicplayer.bassbooster.effect.equalizer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.interfacem.Inter_VideoUserInteraction;
import musicplayer.bassbooster.effect.equalizer.models.VideoModel;

public class AdapterVideoSearch extends RecyclerView.Adapter<AdapterVideoSearch.ViewHolder> {
    private final Context context;
    private final ArrayList<VideoModel> videoList;
    private final Inter_VideoUserInteraction userInteraction;

    public AdapterVideoSearch(Context context, ArrayList<VideoModel> videoList, Inter_VideoUserInteraction userInteraction) {
        this.context = context;
        this.videoList = videoList;
        this.userInteraction = userInteraction;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still lets the layout params resolve.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_search, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoModel video = videoList.get(position);
        holder.title.setText(video.getVideoTitle());
        holder.duration.setText(video.getVideoDuration());
        // Without a listener (the empty list of an empty query) rows do nothing.
        if (userInteraction == null) {
            return;
        }
        // Both listeners are set again on every bind, so a recycled row never keeps the callbacks
        // of the video it showed before.
        holder.itemView.setOnClickListener(v -> userInteraction.onVideoSelected(video.getPath(), position, video.getId(), false));
        holder.itemView.setOnLongClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, v);
            popupMenu.inflate(R.menu.long_press_menu);
            popupMenu.setOnMenuItemClickListener(item -> {
                userInteraction.onVideoLongPressed(video.getPath(), item.getItemId(), position);
                // Returning true marks the menu choice as handled.
                return true;
            });
            popupMenu.show();
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Caches the two text views once per inflated row, so binding does not call findViewById
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView duration;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.video_title);
            duration = itemView.findViewById(R.id.video_duration);
        }
    }
}
