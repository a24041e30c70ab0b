/*
 * Checks that HastaAdapter binds each HastaItem's name and islemNo into its row view.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import com.dorrimex.yemek.Adapter.HastaAdapter;
import com.dorrimex.yemek.Items.HastaItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HastaAdapterTest {

    /** Each HastaItem shows its name and islemNo in hasta_list_item_3. */
    @Test
    public void hastaSatiri() {
        HastaAdapter adapter = new HastaAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                new HastaItem(101L, "17.12.2026", "1", "1", "5001", "Ali Demir", "Diyabetik", "2", "201", "1", "2", "0"),
                new HastaItem(121L, "17.12.2026", "1", "1", "5002", "Zeynep Kaya", "Tuzsuz", "3", "305", "2", "1", "0")));
        ListView liste = new ListView(RuntimeEnvironment.getApplication());
        View satir = adapter.getView(0, null, liste);
        // The first row's view goes back in as convertView, so this checks that a recycled row is
        // rebound to the new item rather than keeping Ali Demir's values.
        satir = adapter.getView(1, satir, liste);
        assertEquals(2, adapter.getCount());
        assertEquals("Zeynep Kaya", ((TextView) satir.findViewById(R.id.txtSatir1a)).getText().toString());
        assertEquals("5002", ((TextView) satir.findViewById(R.id.txtSatir1b)).getText().toString());
    }
}
