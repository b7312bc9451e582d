package com.zenbeno.honghong.edu.mvp.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Rows of a list as the tests read and tap them. */
final class HomeViews {

    /** The row at position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // scrollToPosition only asks for a scroll. Idling the main looper lets layout bind the
        // row; without it the view holder is null.
        rv.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Text of the view with that id in the row at position, after scrolling to it.
     */
    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }
}
