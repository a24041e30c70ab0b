/*
 * Checks HastaYemekDao's state flow for meals and trays and its lookup rules, on rows built by
 * satir with a fixed date and windows in plain milliseconds.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrimex.yemek.dao.AppDatabase;
import com.dorrimex.yemek.dao.HastaYemek;
import com.dorrimex.yemek.dao.HastaYemekDao;

import java.sql.Timestamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HastaYemekDaoTest extends Uygulama {

    /**
     * Each row starts with ogunDurum 2, tepsiDurum 0 and a window from baslangic to bitis.
     */
    static HastaYemek satir(long id, Long islemNo, String tc, int aliciTip, long baslangic, long bitis) {
        HastaYemek h = new HastaYemek();
        h.setId(id);
        h.setTarih("17.12.2026");
        h.setIslemNo(islemNo);
        h.setRefakatciTc(tc);
        h.setAliciTip(aliciTip);
        h.setOgunDurum(2);
        h.setTepsiDurum(0);
        h.setOgunBaslangicTarihi(new Timestamp(baslangic));
        h.setOgunBitisTarihi(new Timestamp(bitis));
        return h;
    }

    static long idler(java.util.List<HastaYemek> liste) {
        // Returns the id of a one-row list, otherwise minus its size, e.g. 0 for empty and -2 for
        // two rows, so a wrong list fails with a telling number.
        return liste.size() == 1 ? liste.get(0).getId() : -liste.size();
    }

    /** Meal given, sent, tray collected, sent: each list holds a row only in its own step. */
    @Test
    public void ogunVeTepsiDurumAkisi() {
        HastaYemekDao dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).hastaYemekDao();
        dao.insertAll(satir(1, 5001L, null, 1, 100, 200), satir(2, 5002L, null, 1, 100, 200));

        // Collecting a tray before its meal is given does not put the row in the tray list.
        dao.setTepsiDurum(1L);
        assertTrue(dao.getTepsiVerildiList().isEmpty());
        dao.setOgunDurum(1L);
        assertEquals(1L, idler(dao.getOgunVerildiList()));
        assertTrue(dao.getTepsiVerildiList().isEmpty());

        // Sending the meal sets ogunDurum to 1 and, since the tray was already set, moves the row
        // into the tray list.
        dao.updateOgunDurum(1L);
        assertTrue(dao.getOgunVerildiList().isEmpty());
        assertEquals(1L, idler(dao.getTepsiVerildiList()));
        assertEquals(Integer.valueOf(1), dao.findById(1L).getOgunDurum());

        dao.updateTepsiDurum(1L);
        assertTrue(dao.getTepsiVerildiList().isEmpty());
        // Row 2 never changed and keeps ogunDurum 2.
        assertEquals(Integer.valueOf(2), dao.findById(2L).getOgunDurum());
    }

    /** The window and OR rules of findByIslemNoOrRefakatAndOgun, and findByIdAndKodu's pairing. */
    @Test
    public void pencereVeVeyaKurallari() {
        HastaYemekDao dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).hastaYemekDao();
        dao.insertAll(satir(1, 5001L, null, 1, 100, 200), satir(2, 5001L, null, 1, 300, 400),
                satir(11, 5001L, "12345678901", 2, 100, 200));

        // Row 11 shares islemNo 5001 and the window but has recipient type 2, so the type 1 query
        // returns row 1.
        assertEquals(Long.valueOf(1), dao.findByIslemNoOrRefakatAndOgun(5001L, null, "17.12.2026", 150L, 150L, 1).getId());
        // 300 equals row 2's start, so the start bound is inclusive.
        assertEquals(Long.valueOf(2), dao.findByIslemNoOrRefakatAndOgun(5001L, null, "17.12.2026", 300L, 300L, 1).getId());
        // 250 lies between the two windows, and 150 on another day matches nothing.
        assertNull(dao.findByIslemNoOrRefakatAndOgun(5001L, null, "17.12.2026", 250L, 250L, 1));
        assertNull(dao.findByIslemNoOrRefakatAndOgun(5001L, null, "18.12.2026", 150L, 150L, 1));
        // 200 equals row 11's end, so the end bound is inclusive too; the same TC with type 1
        // matches nothing.
        assertEquals(Long.valueOf(11), dao.findByIslemNoOrRefakatAndOgun(null, "12345678901", "17.12.2026", 200L, 200L, 2).getId());
        assertNull(dao.findByIslemNoOrRefakatAndOgun(null, "12345678901", "17.12.2026", 150L, 150L, 1));

        // findByIdAndKodu needs both the id and its islemNo to match.
        assertEquals(Long.valueOf(1), dao.findByIdAndKodu(1L, 5001L).getId());
        assertNull(dao.findByIdAndKodu(1L, 5002L));
        assertEquals(3, dao.countHastaYemek());
    }
}
