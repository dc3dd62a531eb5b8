/*
 * Replaces the media store with an in-memory SQLite provider registered under MediaStore.AUTHORITY
 * and fills it with three videos backed by real empty files in a temporary folder.
 * SearchVideoActivity is then driven through its toolbar search view. The tests check the filtered
 * list, playing a video by tapping it, and the long-press menu's delete, rename and share actions,
 * comparing the list, the files on disk and the provider's rows. Each test starts from setUp's
 * search for "  CL ", which matches two of the three names.
 */
package musicplayer.bassbooster.effect.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import musicplayer.bassbooster.effect.equalizer.activity.SearchVideoActivity;
import musicplayer.bassbooster.effect.equalizer.activity.VideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchTest {
    /** The device's media store, held in memory: one table of videos, also reached as files. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Tests write rows into this database and read them back directly, without going through
         * the provider methods.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database that lives only as long as this provider
            // instance.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, duration INTEGER, _size INTEGER, _data TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the URI: every query, whatever the path under the authority, reads the one
            // video table; delete and update below do the same.
            return db.query("video", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("video", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("video", values, selection, args);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MediaStoreProvider store;
    /** A folder named like a video in it: holiday.mp4 and myclip.mp4 live here, "Clip one.mp4" above. */
    private File dir;
    private SearchVideoActivity activity;
    private android.widget.ListView list;

    @Before
    public void setUp() throws Exception {
        // Registers the provider so that resolver calls under MediaStore.AUTHORITY reach it;
        // setupContentProvider also runs onCreate.
        store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // holiday.mp4's path contains "myclip" yet "CL" does not list it, and that count of 2
        // shows the search matches display names, not paths.
        dir = folder.newFolder("myclip");
        String[] names = {"Clip one.mp4", "holiday.mp4", "myclip.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(i == 0 ? folder.getRoot() : dir, names[i]);
            file.createNewFile();
            // Rows get ids 1 to 3 and date_added 0 to 2, so myclip.mp4 (id 3) is the newest and
            // lists first, and "Clip one.mp4" (id 1) comes second; every row has a duration of
            // 65000 and a size of 10.
            store.db.execSQL("INSERT INTO video VALUES (?, ?, 65000, 10, ?, ?)", new Object[]{i + 1, names[i], file.getPath(), i});
        }
        activity = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        // Runs the looper so the activity's loading is done before the list is read.
        shadowOf(activity.getMainLooper()).idle();
        list = activity.findViewById(R.id.recyclerview);
        // The surrounding spaces and the upper case check that the query is trimmed and compared
        // without regard to case.
        search("  CL ");
    }

    /**
     * With submit set to false, only the text-change listener fires, so the list filters as the
     * user types.
     */
    private void search(String text) {
        ((SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView()).setQuery(text, false);
    }

    private View row(int position) {
        ListAdapter adapter = list.getAdapter();
        // Builds a fresh row view from the adapter, not a laid-out child, so clicks reach the
        // listeners the adapter sets on its own views.
        return adapter.getView(position, null, list);
    }

    private void longPress(int position, int itemId) {
        row(position).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric does not display the popup, so its item listener is called directly with the
        // chosen menu item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    private int storeCount() {
        try (Cursor c = store.db.rawQuery("SELECT * FROM video", null)) {
            return c.getCount();
        }
    }

    private String displayName(int id) {
        try (Cursor c = store.db.rawQuery("SELECT _display_name FROM video WHERE _id = " + id, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void typedTextListsMatchingTitlesNewestFirstAndTapPlays() {
        // Row 0 is myclip.mp4, played with its file path and store id 3.
        assertEquals(2, list.getAdapter().getCount());
        row(0).performClick();
        android.content.Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(dir, "myclip.mp4").getPath(), play.getStringExtra("selectedvideo"));
        assertEquals(3L, play.getLongExtra("selectedvideo_id", 0));

        Robolectric.buildActivity(VideoPlayerActivity.class, play).setup();
        // An empty query gives an empty list, not every video.
        search("");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void deleteRemovesFileRowAndListEntry() {
        // Row 1 is "Clip one.mp4", which lies in the root folder.
        longPress(1, R.id.long_press_menu_delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();

        assertFalse(new File(folder.getRoot(), "Clip one.mp4").exists());
        // The file, its store row (3 rows become 2) and its list entry are all removed.
        assertEquals(2, storeCount());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        search("clip");
        // Searching again still finds only myclip.mp4, so the deleted video was dropped from the
        // full list too.
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void renameMovesFileAndUpdatesStore() {
        // "my" matches only myclip.mp4.
        search("my");
        longPress(0, R.id.long_press_menu_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.rename_edit_text);
        // The name is offered without its extension; the text typed in gets ".mp4" back when the
        // file is renamed.
        assertEquals("myclip", name.getText().toString());
        name.setText("holiday");
        dialog.findViewById(R.id.btn_yes).performClick();
        // holiday.mp4 already exists in the same folder, so the rename is refused and the dialog
        // stays open for another try.
        assertEquals("Same File Exists", ShadowToast.getTextOfLatestToast());

        name.setText("seaclip");
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(new File(dir, "seaclip.mp4").exists());
        assertFalse(new File(dir, "myclip.mp4").exists());
        // Store row 3 takes the new display name, and the dialog closes on success.
        assertEquals("seaclip.mp4", displayName(3));
        assertFalse(dialog.isShowing());

        // The rows shown now, found by path, are the ones acted on, and the full list is searched.
        longPress(0, R.id.long_press_menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(new File(dir, "seaclip.mp4").exists());
        search("one");
        // "one" finds "Clip one.mp4", which the list had dropped from the current search.
        assertEquals(1, list.getAdapter().getCount());

        // A file that is gone cannot be renamed, and its store row stays as it was.
        new File(folder.getRoot(), "Clip one.mp4").delete();
        longPress(0, R.id.long_press_menu_rename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rename_edit_text)).setText("other");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The store row keeps its old name when the file is missing.
        assertEquals("Rename Failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Clip one.mp4", displayName(1));
    }

    @Test
    public void shareSendsTheVideoThroughAChooser() {
        longPress(0, R.id.long_press_menu_share);
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // Row 0 is id 3, shared as a content URI built from the external video media URI plus that
        // id.
        assertEquals("content://media/external/video/media/3", send.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString());
    }
}
