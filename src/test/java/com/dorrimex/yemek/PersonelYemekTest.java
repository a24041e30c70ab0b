/*
 * Drives the staff-meal screen end to end: it logs in against the local test server, opens the
 * staff-meal screen from the main screen, then checks the prompt and the server's list of recorded
 * meals for an empty, a known and an unknown card.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonelYemekTest extends Uygulama {

    /** After the session check, a known card is recorded and an unknown one refused. */
    @Test
    public void personelKartiylaYemekVerilir() {
        AnaEkran ana = girisYap("Merkez Hastanesi");
        ana.btnPersonelYemek.performClick();
        personelYemekTeslim ekran = sonraki(ana, personelYemekTeslim.class);

        ekran.btnKaydet.performClick();
        assertEquals("Lütfen personel kartını okutunuz.", snackbar(ekran));
        // The keyboard's next action on the card field saves at once, with no Save click.
        yaz(ekran.txtKartNo, "P1002");
        assertEquals("Kayıt Başarılı...!", snackbar(ekran));
        assertEquals("", ekran.txtKartNo.getText().toString());
        assertEquals(1, sunucu.personelYemekleri.size());
        assertEquals("Elif Şahin", sunucu.personelYemekleri.get(0).get("adiSoyadi"));

        yaz(ekran.txtKartNo, "P9999");
        assertEquals("Personel kaydı bulunamadı.", snackbar(ekran));
        assertEquals(1, sunucu.personelYemekleri.size());
    }
}
