package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HastaListesiTest extends Uygulama {

    static String satir(yemekHastaListesi ekran, int i) {
        View v = ekran.listView.getAdapter().getView(i, null, ekran.listView);
        return ((TextView) v.findViewById(R.id.txtIslemNoAdiSoyadi)).getText().toString();
    }

    /** Job 10: units load; date, unit, meal and tray state filter the list; the menu's items. */
    @Test
    public void hastaYemekListesiSuzulur() {
        AnaEkran ana = girisYap("Merkez Hastanesi");
        ana.btnHastaListe.performClick();
        yemekHastaListesi ekran = sonraki(ana, yemekHastaListesi.class);
        assertEquals(4, ekran.spnBirimDurumFiltre.getAdapter().getCount());

        ekran.spnBirimDurumFiltre.setSelection(2);
        ekran.btnAra.performClick();
        bekle();
        assertEquals(View.VISIBLE, ekran.listView.getVisibility());
        assertEquals(3, ekran.listView.getAdapter().getCount());
        assertEquals("5002 Zeynep Kaya", satir(ekran, 0));
        assertEquals("2", prefs().getString("polBirimID", null));

        ekran.spnBirimDurumFiltre.setSelection(0);
        ekran.spnKabulDurumFiltre.setSelection(1);
        ekran.btnAra.performClick();
        assertEquals("Hasta Bulunamadı!", snackbar(ekran));
        assertEquals(View.GONE, ekran.listView.getVisibility());

        Calendar dun = Calendar.getInstance();
        dun.add(Calendar.DAY_OF_MONTH, -1);
        ekran.txtTarih1.setText(new SimpleDateFormat("d.M.yyyy").format(dun.getTime()));
        ekran.spnTepsiDurumFiltre.setSelection(2);
        ekran.btnAra.performClick();
        bekle();
        assertEquals(1, ekran.listView.getAdapter().getCount());
        assertEquals("5001 Ali Demir", satir(ekran, 0));

        shadowOf(ekran).clickMenuItem(R.id.menuitemtariharama);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, ekran.aramaLayout.getVisibility());
        shadowOf(ekran).clickMenuItem(R.id.menuitemtariharama);
        assertEquals(View.VISIBLE, ekran.aramaLayout.getVisibility());
        shadowOf(ekran).clickMenuItem(R.id.icon_home);
        sonraki(ekran, AnaEkran.class);
    }
}
