/*
 * Checks the screens the main screen opens once the patient list has been fetched into the app's
 * database: tray label plus wristband, wristband or companion TC alone, and tray collection. The
 * organisation picked at login decides which delivery screen opens. Each test reads Snackbar and
 * field texts, then the local rows through HastaYemekDao, and after sending, the server's copy of
 * the same rows.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;

import com.dorrimex.yemek.dao.AppDatabase;
import com.dorrimex.yemek.dao.HastaYemekDao;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeslimTest extends Uygulama {

    /**
     * Fetching the list fills the database that the delivery screens search; bekle runs what the
     * fetch posted to the main looper before any screen opens.
     */
    AnaEkran listeyleGiris(String organizasyon) {
        AnaEkran ana = girisYap(organizasyon);
        ana.btnHastaListeGetir.performClick();
        bekle();
        return ana;
    }

    /**
     * Fetched anew on each call, since Uygulama closes and clears the shared database instance
     * after every test.
     */
    static HastaYemekDao dao(AnaEkran ana) {
        return AppDatabase.getAppDatabase(ana).hastaYemekDao();
    }

    /** The row id of the meal whose window holds now: 00-11, 11-17, 17-24 in the data file. */
    static long simdikiOgun(long kahvaltiId) {
        int saat = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // At 14:00 saat is 14, not below 11 but below 17, so the offset is 1 and simdikiOgun(201)
        // gives 202; at 18:00 it gives 203. The breakfast, lunch and dinner rows must therefore
        // sit at consecutive ids.
        return kahvaltiId + (saat < 11 ? 0 : saat < 17 ? 1 : 2);
    }

    /** Tray label and wristband mark the meal given locally; sending reaches the server. */
    @Test
    public void tepsiVeBileklikleYemekVerilir() {
        AnaEkran ana = listeyleGiris("Merkez Hastanesi");
        ana.btnYemekVer.performClick();
        yemekTeslimOffline ekran = sonraki(ana, yemekTeslimOffline.class);

        yaz(ekran.txtTabildot, "999");
        assertEquals("Tepsi Kaydı Bulunamadı.", snackbar(ekran));
        yaz(ekran.txtTabildot, "101");
        assertEquals("Adı Soyadı: Ali Demir", ekran.txtadiSoyadi.getText().toString());
        assertEquals("Oda No/Yatak No: 201 / 1", ekran.txtodaYatak.getText().toString());
        assertEquals("Alıcı: Hasta", ekran.txtAlici.getText().toString());
        // A wristband that does not match the tray's patient clears the tray field, so both are
        // read again below.
        yaz(ekran.txtBileklik, "5002");
        assertEquals("TEPSİ HASTA UYUMSUZ !!!", snackbar(ekran));
        assertEquals("", ekran.txtTabildot.getText().toString());

        yaz(ekran.txtTabildot, "101");
        yaz(ekran.txtBileklik, "5001");
        ekran.btnKaydet.performClick();
        assertEquals("Kayıt Başarılı...!", snackbar(ekran));
        // Row 102 must keep state 2: saving marks only the scanned tray's row.
        assertEquals(Integer.valueOf(1), dao(ana).findById(101L).getOgunDurum());
        assertEquals(Integer.valueOf(2), dao(ana).findById(102L).getOgunDurum());

        ana.btnHastaListeGonder.performClick();
        bekle();
        // The server stores the sent state as a Long, hence 1L.
        assertEquals(1L, sunucu.satir(101).get("ogunDurum"));
    }

    /** A scanned tray label and then a scanned wristband do what typed ones do. */
    @Test
    public void kamerayaOkutulanBarkodlar() {
        AnaEkran ana = listeyleGiris("Merkez Hastanesi");
        ana.btnYemekVer.performClick();
        yemekTeslimOffline ekran = sonraki(ana, yemekTeslimOffline.class);

        // tara answers through the scan result, so this covers the activity-result path rather
        // than the Enter key.
        tara(ekran, ekran.txtTabildotButton, "121");
        assertEquals("Adı Soyadı: Zeynep Kaya", ekran.txtadiSoyadi.getText().toString());
        tara(ekran, ekran.txtBileklikButton, "5002");
        assertEquals("5002", ekran.txtBileklik.getText().toString());
        ekran.btnKaydet.performClick();
        assertEquals("Kayıt Başarılı...!", snackbar(ekran));
        assertEquals(Integer.valueOf(1), dao(ana).findById(121L).getOgunDurum());
    }

    /** Without trays, the wristband or the companion's TC finds the meal of this hour. */
    @Test
    public void tepsisizHastaVeRefakatciyeYemekVerilir() {
        AnaEkran ana = listeyleGiris("Semt Hastanesi");
        ana.btnYemekVer.performClick();
        yemekTeslimv2Offline ekran = sonraki(ana, yemekTeslimv2Offline.class);

        yaz(ekran.txtBileklik, "5001");
        // Wristband 5001 finds no meal row for the current hour in this organisation's list.
        assertEquals("Bu saatte verilecek yemek kaydı bulunamadı.", snackbar(ekran));
        yaz(ekran.txtBileklik, "6001");
        assertEquals("Adı Soyadı: Hasan Çelik", ekran.txtadiSoyadi.getText().toString());
        ekran.btnKaydet.performClick();
        assertEquals("Kayıt Başarılı...!", snackbar(ekran));

        // The companion option makes the same field take a TC number instead of a wristband.
        ekran.findViewById(R.id.rbRefakatci).performClick();
        yaz(ekran.txtBileklik, "10987654321");
        assertEquals("Alıcı: Refakatçi", ekran.txtAlici.getText().toString());
        ekran.btnKaydet.performClick();
        assertEquals("Kayıt Başarılı...!", snackbar(ekran));

        // Patient meals start at row 201 and the companion's at 211; the hour the test runs
        // decides which of each three was given.
        long hasta = simdikiOgun(201), refakatci = simdikiOgun(211);
        assertEquals(2, dao(ana).getOgunVerildiList().size());
        assertEquals(Integer.valueOf(1), dao(ana).findById(hasta).getOgunDurum());
        assertEquals(Integer.valueOf(1), dao(ana).findById(refakatci).getOgunDurum());

        ana.btnHastaListeGonder.performClick();
        // snackbar idles the looper itself, so no bekle is needed before reading the count of sent
        // rows.
        assertEquals("Gönderilen Veri Sayısı: 2", snackbar(ana));
        assertEquals(1L, sunucu.satir(hasta).get("ogunDurum"));
        assertEquals(1L, sunucu.satir(refakatci).get("ogunDurum"));
    }

    /** A tray is collected only from a patient whose meal was given. */
    @Test
    public void tepsiToplama() {
        AnaEkran ana = listeyleGiris("Merkez Hastanesi");
        ana.btnTepsiToplama.performClick();
        tepsiTeslimOffline ekran = sonraki(ana, tepsiTeslimOffline.class);

        ekran.btnKaydet.performClick();
        assertEquals("Lütfen tabildot barkodunu okutunuz.", snackbar(ekran));
        yaz(ekran.txtTabildot, "101");
        assertEquals("Yemek Teslim Edilmeyen Hastadan Tepsi Alım işlemi yapamazsınız.", snackbar(ekran));
        // The refused lookup leaves the patient fields blank, and saving still refuses and leaves
        // tepsiDurum at 0.
        assertEquals("Adı Soyadı: ", ekran.txtadiSoyadi.getText().toString());
        ekran.btnKaydet.performClick();
        assertEquals("Yemek Teslim Edilmeyen Hastadan Tepsi Alım işlemi yapamazsınız.", snackbar(ekran));
        assertEquals(Integer.valueOf(0), dao(ana).findById(101L).getTepsiDurum());

        // The meal is marked given directly through the DAO, so the test needs no delivery screen.
        dao(ana).setOgunDurum(101L);
        yaz(ekran.txtTabildot, "101");
        assertEquals("Adı Soyadı: Ali Demir", ekran.txtadiSoyadi.getText().toString());
        ekran.btnKaydet.performClick();
        assertEquals("Kayıt Başarılı...!", snackbar(ekran));
        assertEquals(Integer.valueOf(1), dao(ana).findById(101L).getTepsiDurum());
    }
}
