/*
 * Opens MainActivity as a logged-in user, switches to its third tab and checks the LibraryFragment
 * hub. The hub has six practice tiles; the last is titled 背题模式 and opens PaperActivity under that
 * title. The error, collection and exam-record icons open LibraryTopActivity under two different
 * titles and then ExamRecordActivity, and follow is given the class each tap should start.
 */
package com.zenbeno.honghong.edu.mvp.library;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.library.view.ExamRecordActivity;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryFragment;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryTopActivity;
import com.zenbeno.honghong.edu.mvp.library.view.PaperActivity;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The library tab of the main screen: six practice tiles and the error book, collection and exam records. */
public class LibraryHubTest extends LibraryTestBase {

    @Test
    public void tilesAndEntriesOpenTheirScreens() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the tab bar sits beside the fragments' container (whose pages have a tabLayout of their own)
        ViewGroup root = (ViewGroup) main.findViewById(R.id.flContent).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Finds the tab bar by type among the container's siblings and taps its child 2, the
            // library tab.
            if (root.getChildAt(i) instanceof CommonTabLayout) click(((ViewGroup) root.getChildAt(i)).getChildAt(2));
        }
        View hub = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If no LibraryFragment is attached, hub stays null and the lookup below throws.
            if (f instanceof LibraryFragment) hub = f.getView();
        }
        RecyclerView tiles = hub.findViewById(R.id.recyclerView);
        assertEquals(6, tiles.getAdapter().getItemCount());
        assertEquals("背题模式", text(row(tiles, 5), R.id.tvTitle));
        click(row(tiles, 5));
        PaperActivity paper = follow(main, PaperActivity.class);
        assertEquals("背题模式", text(paper, R.id.libs_title_text));
        click(hub.findViewById(R.id.ivError));
        LibraryTopActivity errors = follow(main, LibraryTopActivity.class);
        // The same screen serves the error book and the collection, and only the title string
        // tells them apart.
        assertEquals(errors.getString(R.string.errorC), text(errors, R.id.libs_title_text));
        click(hub.findViewById(R.id.ivCollect));
        LibraryTopActivity collection = follow(main, LibraryTopActivity.class);
        assertEquals(collection.getString(R.string.collectionC), text(collection, R.id.libs_title_text));
        click(hub.findViewById(R.id.ivRecord));
        // For exam records, only the started class is checked.
        follow(main, ExamRecordActivity.class);
    }
}
