/*
 * Checks the patient meal list screen: loading units, filtering by unit, acceptance, date and tray
 * state, its menu, and that an SSL setting makes it connect over TLS.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HastaListesiTest extends Uygulama {

    /**
     * Builds row i afresh with no convertView and returns its text, islemNo and name separated by
     * a space.
     */
    static String satir(yemekHastaListesi ekran, int i) {
        View v = ekran.listView.getAdapter().getView(i, null, ekran.listView);
        return ((TextView) v.findViewById(R.id.txtIslemNoAdiSoyadi)).getText().toString();
    }

    /** Units load; date, unit, meal and tray state filter the list; the menu's items. */
    @Test
    public void hastaYemekListesiSuzulur() {
        AnaEkran ana = girisYap("Merkez Hastanesi");
        ana.btnHastaListe.performClick();
        yemekHastaListesi ekran = sonraki(ana, yemekHastaListesi.class);
        // The unit spinner holds 4 entries after loading.
        assertEquals(4, ekran.spnBirimDurumFiltre.getAdapter().getCount());

        ekran.spnBirimDurumFiltre.setSelection(2);
        ekran.btnAra.performClick();
        bekle();
        assertEquals(View.VISIBLE, ekran.listView.getVisibility());
        assertEquals(3, ekran.listView.getAdapter().getCount());
        assertEquals("5002 Zeynep Kaya", satir(ekran, 0));
        // Searching unit 2 returns 3 rows and saves the chosen unit id as polBirimID.
        assertEquals("2", prefs().getString("polBirimID", null));

        ekran.spnBirimDurumFiltre.setSelection(0);
        ekran.spnKabulDurumFiltre.setSelection(1);
        ekran.btnAra.performClick();
        // Unit 0 with acceptance filter 1 finds nothing, so the list is hidden and a message
        // shown.
        assertEquals("Hasta Bulunamadı!", snackbar(ekran));
        assertEquals(View.GONE, ekran.listView.getVisibility());

        Calendar dun = Calendar.getInstance();
        dun.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday in d.M.yyyy, without zero padding, together with tray filter 2 leaves only Ali
        // Demir's row.
        ekran.txtTarih1.setText(new SimpleDateFormat("d.M.yyyy").format(dun.getTime()));
        ekran.spnTepsiDurumFiltre.setSelection(2);
        ekran.btnAra.performClick();
        bekle();
        assertEquals(1, ekran.listView.getAdapter().getCount());
        assertEquals("5001 Ali Demir", satir(ekran, 0));

        shadowOf(ekran).clickMenuItem(R.id.menuitemtariharama);
        // Runs main-looper work posted up to 500 ms ahead before the layout's visibility is
        // checked; the same menu item then shows it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, ekran.aramaLayout.getVisibility());
        shadowOf(ekran).clickMenuItem(R.id.menuitemtariharama);
        assertEquals(View.VISIBLE, ekran.aramaLayout.getVisibility());
        // The home item returns to AnaEkran.
        shadowOf(ekran).clickMenuItem(R.id.icon_home);
        sonraki(ekran, AnaEkran.class);
    }

    /** With SSL set the list asks over TLS; when its units fail to load, search asks for a unit. */
    @Test
    public void sslAyariVeYuklenmeyenBirimler() throws Exception {
        // A backlog of 1 on a loopback port the system picks; closing it at the end makes accept
        // throw, which ends the reader thread's loop.
        try (ServerSocket dinleyen = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            prefs().edit().putString("hbysIp", "127.0.0.1").putString("hbysPort", String.valueOf(dinleyen.getLocalPort()))
                    .putBoolean("hbysSSL", true).commit();
            // Reads the first byte of each connection and closes it (HttpURLConnection retries once).
            CompletableFuture<Integer> ilkBayt = new CompletableFuture<>();
            new Thread(() -> {
                while (!dinleyen.isClosed()) {
                    try (Socket s = dinleyen.accept()) {
                        // Only the first completion counts; later connections change nothing.
                        ilkBayt.complete(s.getInputStream().read());
                    } catch (Exception kapandi) {
                    }
                }
            }).start();
            yemekHastaListesi ekran = ac(yemekHastaListesi.class);
            // 0x16 is the TLS handshake record type, so the screen's first request spoke TLS
            // rather than plain HTTP.
            assertEquals("TLS el sıkışması (0x16)", 0x16, (int) ilkBayt.get(10, TimeUnit.SECONDS));
            ekran.btnAra.performClick();
            // The socket never answers, so no units load and a search asks for a unit.
            assertEquals("Lütfen birim seçiniz.", snackbar(ekran));
        }
    }
}
