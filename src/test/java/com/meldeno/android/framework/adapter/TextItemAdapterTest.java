/*
 * Checks that the adapter shows each item's describe() text in its rows and drop-down rows, and
 * that setItems replaces the list rather than appending to it.
 */
package com.meldeno.android.framework.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldeno.android.framework.location.Describable;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextItemAdapterTest {
    @Test public void rowsShowDescribeAndSetItemsReplaces() {
        Context context = RuntimeEnvironment.getApplication();
        // The same layout is used for both normal and drop-down rows, and text1 is the TextView
        // that receives the text.
        TextItemAdapter<Describable> adapter = new TextItemAdapter<>(context,
                android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, android.R.id.text1);
        FrameLayout parent = new FrameLayout(context);
        Describable paris = () -> "Paris";
        adapter.setItems(Arrays.asList(paris, () -> "Lyon"));
        assertEquals(2, adapter.getCount());
        assertEquals(paris, adapter.getItem(0));
        TextView row = (TextView) adapter.getView(1, null, parent);
        assertEquals("Lyon", row.getText().toString());

        // Setting a one-item list after a two-item list leaves a count of 1.
        adapter.setItems(Collections.singletonList(() -> "Nice"));
        assertEquals(1, adapter.getCount());
        // When the old row is passed as convertView it comes back reused and rebound with the new
        // item's text.
        assertEquals(row, adapter.getView(0, row, parent));
        assertEquals("Nice", row.getText().toString());
        assertEquals("Nice", ((TextView) adapter.getDropDownView(0, null, parent)).getText().toString());
    }
}
