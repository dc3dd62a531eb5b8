/*
 * Lets the user find device videos and act on them. When the options menu is built, every video in
 * MediaStore's external store is loaded, newest first, into searchedList. Each change of the
 * search text filters that list by title into temp, which is both the list shown and the list that
 * tap and long-press positions index. A tap opens VideoPlayerActivity, and a long press deletes,
 * renames or shares the item. Delete removes the file, its store row and its entries in both
 * lists; rename renames the file, updates its store row and rebuilds both lists from the store.
 */
package musicplayer.bassbooster.effect.equalizer.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.a.a.a.a.r1;
import g.a.a.a.a.s1;
import g.a.a.a.a.t1;

import java.io.File;
import java.util.ArrayList;

import musicplayer.bassbooster.effect.equalizer.R;
import musicplayer.bassbooster.effect.equalizer.adapter.AdapterVideoSearch;
import musicplayer.bassbooster.effect.equalizer.interfacem.Inter_VideoUserInteraction;
import musicplayer.bassbooster.effect.equalizer.models.VideoModel;
import musicplayer.bassbooster.effect.equalizer.util.LongPressOptions;
import musicplayer.bassbooster.effect.equalizer.util.PlayerUtils;
import musicplayer.bassbooster.effect.equalizer.util.Utils;

import org.apache.commons.io.FilenameUtils;

public class SearchVideoActivity extends BaseMusicActivity implements SearchView.OnQueryTextListener, Inter_VideoUserInteraction {

    private InputMethodManager mImm;
    private SearchView mSearchView;
    public Toolbar toolbar;
    public String searchText;
    public Cursor cursor;
    public Window window;
    /**
     * The adapters receive this activity through this field, so taps and long presses call back
     * into it.
     */
    public Inter_VideoUserInteraction videoUserInteraction;
    private RecyclerView recyclerView;
    private AdapterVideoSearch adapter;

    /**
     * Every video in the store, filled by getVideoList. Title searches run over it and never
     * shrink it; only delete and a reload change it.
     */
    private ArrayList<VideoModel> searchedList;
    /**
     * The list currently shown. It is replaced on each search or reload, and its indices are the
     * positions passed to the callbacks.
     */
    public ArrayList<VideoModel> temp;

    /**
     * Passed as the flags to hideSoftInputFromWindow, where 0 asks for no extra behavior.
     */
    public static final int DEFAULT_VALUE = 0;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.black));

        videoUserInteraction = this;
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        FindByIds();
    }

    public void FindByIds() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Drawable imgBack = ContextCompat.getDrawable(this, R.drawable.ic_back);
        // getDrawable can return null; then no tint is applied and the toolbar gets a null
        // navigation icon.
        if (imgBack != null) {
            imgBack.setTint(ContextCompat.getColor(this, R.color.white));
        }
        toolbar.setNavigationIcon(imgBack);
        toolbar.setNavigationOnClickListener(new s1(this));
        TextView textView = toolbar.findViewById(R.id.app_title);
        textView.setText("");
        // Runs after the toolbar is set up, so the menu inflated in onCreateOptionsMenu lands on
        // it.
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Relies on the first item of menu_search holding a SearchView as its action view.
        mSearchView = (SearchView) menu.getItem(0).getActionView();
        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FolderVideosActivity.str_VIDEO_COLUMNS_PROJECTION, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The full list is loaded before the listener is attached, so searchedList exists by the
        // first text event. getVideoList closes this cursor, so the field cannot be read again.
        getVideoList(cursor);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setQueryHint("Search Videos");
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        // Expands the search item at once so the field is open when the screen appears.
        searchMenuItem.expandActionView();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting reuses the live filter, then hides the keyboard. Returning true marks the
        // submit as handled.
        onQueryTextChange(query);
        hideInputManager();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchText = newText;
        // Blank text shows an empty list through a new adapter built without the interaction
        // callback.
        if (!TextUtils.isEmpty(newText)) {
            searchVideo(searchedList, newText);
        } else {
            AdapterVideoSearch adapter = new AdapterVideoSearch(SearchVideoActivity.this, new ArrayList<>(), null);
            recyclerView.setAdapter(adapter);
        }
        return true;
    }

    public void updateList(RecyclerView recyclerView, ArrayList<VideoModel> temp) {
        // Each call builds a new adapter and keeps it in the field, so the delete handler notifies
        // the one on screen.
        this.adapter = new AdapterVideoSearch(SearchVideoActivity.this, temp, videoUserInteraction);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void getAllVideos(String query) {
        ContentResolver contentResolver = getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";

        // Matches against the DATA column, the file path, not the title. Example: search text "
        // clip " becomes the pattern "%clip%", so "/Movies/clip1.mp4" matches.
        String selection = MediaStore.Video.Media.DATA + " like?";
        String[] selectionArgs = new String[]{"%" + query.trim() + "%"};

        Cursor cursor = contentResolver.query(uri, FolderVideosActivity.str_VIDEO_COLUMNS_PROJECTION, selection, selectionArgs, sortOrder);
        updateVideoList(cursor);
    }

    /**
     * Replaces searchedList with one model per cursor row. moveToFirst plus getCount bounds the
     * loop, so an empty cursor gives an empty list.
     */
    private void getVideoList(Cursor c) {
        searchedList = new ArrayList<>();
        c.moveToFirst();
        for (int count = 0; count < c.getCount(); count++) {
            VideoModel videos = new VideoModel();
            videos.setAd(false);
            videos.setId(c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            videos.setVideoTitle(c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
            videos.setVideoDuration(PlayerUtils.timeConversion(c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))));
            // The byte count is stored as its decimal string; for example, 1048576 becomes
            // "1048576".
            videos.setSize(String.valueOf(c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
            videos.setId(c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            videos.setPath(c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA)));
            // The thumbnail source is the video file path itself.
            videos.setThumb(c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
            searchedList.add(videos);
            c.moveToNext();
        }
        c.close();
    }

    private void searchVideo(ArrayList<VideoModel> al, String t) {
        temp = new ArrayList<>();
        for (VideoModel d : al) {
            // Case-insensitive substring match on the title: both sides are lower-cased and
            // trimmed, so "Trip " finds "My_trip.mp4".
            if (d.getVideoTitle().toLowerCase().trim().contains(t.toLowerCase().trim()))
                temp.add(d);
        }
        //update recyclerview
        updateList(recyclerView, temp);
    }

    private void updateVideoList(Cursor c) {
        // The rows found become the shown list, temp, which the tap and long-press handlers
        // index; searchedList keeps every video for later searches.
        temp = new ArrayList<>();
        c.moveToFirst();
        for (int count = 0; count < c.getCount(); count++) {
            VideoModel videos = new VideoModel();
            videos.setAd(false);
            videos.setId(c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            videos.setVideoTitle(c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
            videos.setVideoDuration(PlayerUtils.timeConversion(c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))));
            videos.setSize(String.valueOf(c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))));
            videos.setId(c.getInt(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
            videos.setPath(c.getString(c.getColumnIndex(MediaStore.Video.Media.DATA)));
            videos.setThumb(c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
            temp.add(videos);
            c.moveToNext();
        }

        c.close();
        adapter = new AdapterVideoSearch(SearchVideoActivity.this, temp, videoUserInteraction);
        recyclerView.setAdapter(adapter);
    }

    public void hideInputManager() {
        // Back can arrive before the menu exists, while mSearchView is still null.
        if (mSearchView != null) {
            if (mImm != null) {
                mImm.hideSoftInputFromWindow(mSearchView.getWindowToken(), DEFAULT_VALUE);
            }

            mSearchView.clearFocus();
        }
    }

    @Override
    public void onBackPressed() {
        hideInputManager();
        // Finishes directly after hiding the keyboard instead of letting the superclass handle
        // back.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onVideoSelected(String path, int position, long videoId, boolean isFolder) {
        hideInputManager();
        // PlayerUtils.videoModels is set to the shown list, so the position sent along indexes
        // temp, not searchedList.
        PlayerUtils.videoModels = temp;
        Intent intent = new Intent(SearchVideoActivity.this, VideoPlayerActivity.class);
        intent.putExtra("selectedvideo", path);
        intent.putExtra("selectedvideopos", position);
        intent.putExtra("selectedvideo_id", videoId);
        intent.putExtra("isFolder", isFolder);
        // Orientation is worked out from the file by PlayerUtils.rotateScreen and sent along with
        // the path, position and id.
        intent.putExtra("vid_orientation", PlayerUtils.rotateScreen(SearchVideoActivity.this, Uri.parse(path)));
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onVideoLongPressed(String view, int resId, int pos) {

        // Any other menu id does nothing. The string argument is what shareFile receives.
        switch (resId) {
            case R.id.long_press_menu_delete:
                DeleteDialog(pos);
                break;
            case R.id.long_press_menu_rename:
                RenameDialog(pos);
                break;
            case R.id.long_press_menu_share:
                LongPressOptions.shareFile(SearchVideoActivity.this, view);
                break;
        }

    }

    /**
     * Nothing is deleted until the user presses OK; the cancel button is handled by t1.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void DeleteDialog(int position) {

        // Rows in the Files table are matched by file path below, not by the video id.
        final Uri uri = MediaStore.Files.getContentUri("external");

        View deleteDialog = getLayoutInflater().inflate(R.layout.dialog_delete_video, null);

        Button btnCancel = deleteDialog.findViewById(R.id.btn_Cancel);
        Button btnOk = deleteDialog.findViewById(R.id.btn_yes);

        AlertDialog.Builder builder = new AlertDialog.Builder(SearchVideoActivity.this);
        builder.setView(deleteDialog);
        builder.setCancelable(true);
        AlertDialog myDialog = builder.create();
        // A transparent window background lets only the inflated layout show.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        myDialog.show();

        btnCancel.setOnClickListener(new t1(myDialog));
        btnOk.setOnClickListener(v -> {

            myDialog.dismiss();

            try {
                // The store row and the list entry go only once the file is gone; a file that
                // could not be deleted keeps both.
                File file = new File(temp.get(position).getPath());
                if (file.delete()) {
                    Toast.makeText(SearchVideoActivity.this, "Deleted", Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(SearchVideoActivity.this, new String[]{
                            file.getPath()}, null, null);
                }
                if (file.exists()) {
                    return;
                }
                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{
                        file.getPath()});
            } catch (Exception e) {
                // Any exception shows its message and returns before the lists are touched, so
                // both stay as they were.
                Toast.makeText(SearchVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The video also leaves the full list, so a later search does not bring it back.
            searchedList.removeIf(video -> video.getId() == temp.get(position).getId());
            // Must follow the removeIf above, which reads temp at this position. In the other
            // order it would match the next video.
            temp.remove(position);
            // Both notifications go to the adapter now on screen, the one kept by the last list
            // update.
            adapter.notifyItemRemoved(position);
            adapter.notifyDataSetChanged();
            Utils.className = SearchVideoActivity.class.getName();
        });

    }

    /**
     * Renames the video shown at position in temp. Example: title "holiday.mp4" gives
     * originalTitle "holiday" and ext ".mp4", and the edit box starts at "holiday".
     */
    public void RenameDialog(int position) {

        String oldFileName = temp.get(position).getVideoTitle();
        int id = temp.get(position).getId();
        String originalTitle = FilenameUtils.getBaseName(new File(oldFileName).getName());
        // A display name without a '.' has no extension.
        String ext = oldFileName.lastIndexOf('.') < 0 ? "" : oldFileName.substring(oldFileName.lastIndexOf('.'));

        View renameVideoDialog = getLayoutInflater().inflate(R.layout.dialog_video_renaming, null);
        Button btnCancel = renameVideoDialog.findViewById(R.id.btn_Cancel);
        Button btnOk = renameVideoDialog.findViewById(R.id.btn_yes);
        EditText editText = renameVideoDialog.findViewById(R.id.rename_edit_text);

        editText.setText(originalTitle);

        AlertDialog.Builder builder = new AlertDialog.Builder(SearchVideoActivity.this);
        builder.setView(renameVideoDialog);
        builder.setCancelable(true);
        AlertDialog myDialog = builder.create();
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

        btnCancel.setOnClickListener(new r1(myDialog));

        btnOk.setOnClickListener(v -> {

            // Example: "/Movies/holiday.mp4" with "beach" typed gives "/Movies/beach.mp4".
            String curPath = temp.get(position).getPath();
            File from = new File(curPath);
            // The old title is replaced in the file name only; the folders stay as they are.
            String newPath = new File(from.getParent(), from.getName().replace(originalTitle, editText.getText().toString())).getPath();
            File to = new File(newPath);
            // On a name clash, or on a failed rename below, the dialog stays open so another name
            // can be tried.
            if (to.exists()) {
                //check if filename with that name exists
                Toast.makeText(SearchVideoActivity.this, "Same File Exists", Toast.LENGTH_LONG).show();
            } else {
                // The store's display name gets the old extension back; for example, "beach" plus
                // ".mp4".
                String newFileName = editText.getText().toString() + ext;
                // The store row is updated only when the file was renamed.
                if (!from.renameTo(to)) {
                    Toast.makeText(SearchVideoActivity.this, "Rename Failed", Toast.LENGTH_LONG).show();
                    return;
                }

                String path = to.toString();
                // Capacity 2 fits the two columns written.
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Video.Media.DATA, path);
                values.put(MediaStore.Video.Media.DISPLAY_NAME, newFileName);
                // Only the row with this video's id changes, so its path and display name now
                // match the renamed file.
                getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values, MediaStore.Video.Media._ID + "=" + id,
                        null);
                // Reloads the full list from the store, then shows the rows whose path holds the
                // current search text.
                getVideoList(getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FolderVideosActivity.str_VIDEO_COLUMNS_PROJECTION, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"));
                getAllVideos(searchText);
                myDialog.dismiss();
            }
        });
    }
}
