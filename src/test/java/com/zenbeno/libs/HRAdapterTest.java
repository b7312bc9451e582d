package com.zenbeno.libs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = HApplication.class)
public class HRAdapterTest {

    static class Row extends HRViewHolder<String> {
        String data;
        int position = -1;

        Row(Context context, ViewGroup parent) {
            super(context, parent, android.R.layout.simple_list_item_1, null);
        }

        @Override
        public void bindData(String data, int position, int dataSize) {
            this.data = data;
            this.position = position;
        }
    }

    @Test
    public void addMoreShowsTheAccumulatedListOnceWithHeaderAndFooter() {
        final Context context = RuntimeEnvironment.getApplication();
        ViewGroup parent = new FrameLayout(context);
        HRAdapter<String> adapter = new HRAdapter<String>() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new Row(context, parent);
            }

            @Override
            protected HRViewHolder setHeaderHolder(ViewGroup parent) {
                return new Row(context, parent);
            }

            @Override
            protected HRViewHolder setFooterHolder(ViewGroup parent) {
                return new Row(context, parent);
            }
        };
        // first page, then the caller adds the second page to the same list and passes it again
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        adapter.addMore(list);
        list.addAll(Arrays.asList("d", "e"));
        adapter.addMore(list);
        assertEquals(5, adapter.getItemCount());

        // a refresh passes a new first page: it replaces the rows
        adapter.addMore(new ArrayList<>(Arrays.asList("x", "y")));
        assertEquals(2, adapter.getItemCount());

        adapter.showHeaderViewHolder(true);
        adapter.showFooterViewHolder(true);
        assertEquals(4, adapter.getItemCount());
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) {
            types[i] = adapter.getItemViewType(i);
        }
        assertEquals(types[1], types[2]);
        assertEquals(3, new java.util.HashSet<>(Arrays.asList(types[0], types[1], types[3])).size());

        // the data row after the header gets the first item and its data index
        Row row = (Row) adapter.onCreateViewHolder(parent, types[1]);
        adapter.onBindViewHolder(row, 1);
        assertEquals("x", row.data);
        assertEquals(0, row.position);
        Row header = (Row) adapter.onCreateViewHolder(parent, types[0]);
        adapter.onBindViewHolder(header, 0);
        assertNull(header.data);
    }
}
