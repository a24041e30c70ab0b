/*
 * Checks the main screen's gates, its fetch of the day's diet list into the local database, and
 * its sending of given meals and collected trays, using helpers inherited from Uygulama.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorrimex.yemek.dao.AppDatabase;
import com.dorrimex.yemek.dao.HastaYemek;
import com.dorrimex.yemek.dao.HastaYemekDao;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnaEkranTest extends Uygulama {

    /** Never logged in, no trays, an empty local list and an expired session. */
    @Test
    public void anaEkranKapilari() {
        sunucuAyarli();
        // Opening the main screen without a login leads straight to LoginScreen.
        sonraki(ac(AnaEkran.class), LoginScreen.class);

        AnaEkran ana = girisYap("Semt Hastanesi");
        // After a login to Semt Hastanesi the tray collection button is hidden, while GirisTest
        // sees it shown for Merkez Hastanesi.
        assertEquals(View.GONE, ana.btnTepsiToplama.getVisibility());
        ana.btnYemekVer.performClick();
        assertEquals("Yemek verme işlemini kullanabilmek için HBYS'den hasta listesi almanız gerekmektedir.", snackbar(ana));
        ana.btnTepsiToplama.performClick();
        assertEquals("Tepsi toplama işlemini kullanabilmek için HBYS'den hasta listesi almanız gerekmektedir.", snackbar(ana));

        // A session cookie the server rejects makes the fetch send the user back to login and
        // store no rows.
        prefs().edit().putString("sCookie", "JSESSIONID=suresiDolmus//").commit();
        ana.btnHastaListeGetir.performClick();
        sonraki(ana, LoginScreen.class);
        assertEquals(0, AppDatabase.getAppDatabase(ana).hastaYemekDao().countHastaYemek());
    }

    /** Today's approved rows of the organisation are stored; a second fetch finds them there. */
    @Test
    public void gununDiyetListesiGetirilir() throws Exception {
        AnaEkran ana = girisYap("Merkez Hastanesi");
        ana.btnHastaListeGetir.performClick();
        // The first fetch reports 9 new rows and none already present.
        assertEquals("Yeni: 9 - Mevcut: 0", snackbar(ana));

        HastaYemekDao dao = AppDatabase.getAppDatabase(ana).hastaYemekDao();
        assertEquals(9, dao.countHastaYemek());
        HastaYemek ogle = dao.findById(102L);
        String bugun = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        assertEquals(bugun, ogle.getTarih());
        assertEquals(Long.valueOf(5001), ogle.islemNo);
        // The meal start is stored as today at 11:00, in epoch milliseconds.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(bugun + " 11:00:00").getTime(),
                ogle.ogunBaslangicTarihi.getTime());
        // Rows 131 and 132 of the server data are not stored.
        assertEquals(null, dao.findById(131L));
        assertEquals(null, dao.findById(132L));

        ana.btnHastaListeGetir.performClick();
        // A second fetch finds all 9 rows already present and adds none.
        assertEquals("Yeni: 0 - Mevcut: 9", snackbar(ana));
    }

    /** Given meals go to the server, then collected trays; nothing is sent twice. */
    @Test
    public void durumlarSunucuyaGonderilir() {
        AnaEkran ana = girisYap("Merkez Hastanesi");
        ana.btnHastaListeGetir.performClick();
        bekle();
        HastaYemekDao dao = AppDatabase.getAppDatabase(ana).hastaYemekDao();
        // Meals 101 and 102 are marked given and tray 101 collected; row 103 is left untouched.
        dao.setOgunDurum(101L);
        dao.setOgunDurum(102L);
        dao.setTepsiDurum(101L);

        ana.btnHastaListeGonder.performClick();
        // The message counts tray rows sent, so 1 here for row 101.
        assertEquals("Gönderilen Tepsi Veri Sayısı: 1", snackbar(ana));
        assertEquals(1L, sunucu.satir(101).get("ogunDurum"));
        assertEquals(1L, sunucu.satir(102).get("ogunDurum"));
        assertEquals(2L, sunucu.satir(103).get("ogunDurum"));
        assertEquals(1L, sunucu.satir(101).get("tepsiDurum"));
        assertEquals(0L, sunucu.satir(102).get("tepsiDurum"));
        // Once sent, neither local list holds anything.
        assertTrue(dao.getOgunVerildiList().isEmpty());
        assertTrue(dao.getTepsiVerildiList().isEmpty());

        // The server row is reset so that a resend would show up as 1; it stays 2, so nothing went
        // twice.
        sunucu.satir(101).put("ogunDurum", 2L);
        ana.btnHastaListeGonder.performClick();
        assertEquals("Gönderilen Tepsi Veri Sayısı: 0", snackbar(ana));
        assertEquals(2L, sunucu.satir(101).get("ogunDurum"));
    }
}
