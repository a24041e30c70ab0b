/*
 * Checks the Settings screen: that a new user reaches it through login, and how it saves host,
 * port and SSL.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyarlarTest extends Uygulama {

    /** A new user is sent from the main screen to login and on to Settings, which saves. */
    @Test
    public void yeniKullaniciAyarlaraGelirVeSunucuyuKaydeder() {
        AnaEkran ana = ac(AnaEkran.class);
        LoginScreen giris = sonraki(ana, LoginScreen.class);
        Settings ayarlar = sonraki(giris, Settings.class);

        ayarlar.txtHbysIp.setText("http://127.0.0.1");
        ayarlar.txtHbysPort.setText("" + sunucu.port());
        ayarlar.btnKaydet.performClick();

        assertEquals("127.0.0.1", prefs().getString("hbysIp", null));
        assertEquals("" + sunucu.port(), prefs().getString("hbysPort", null));
        assertFalse(prefs().getBoolean("hbysSSL", true));
        assertTrue(ayarlar.isFinishing());
    }

    /** Settings' port rules: blank port by SSL, the switch swaps 80/443 and keeps others, empty host. */
    @Test
    public void portKurallari() {
        Settings ayarlar = ac(Settings.class);
        ayarlar.txtHbysIp.setText("https://hbys.local");
        ayarlar.sslSwitch.setChecked(true);
        // With SSL on, a blank port becomes 443; turning it off swaps that to 80, while a custom
        // port such as 8080 is kept.
        assertEquals("443", ayarlar.txtHbysPort.getText().toString());
        ayarlar.sslSwitch.setChecked(false);
        assertEquals("80", ayarlar.txtHbysPort.getText().toString());
        ayarlar.txtHbysPort.setText("8080");
        ayarlar.sslSwitch.setChecked(true);
        assertEquals("8080", ayarlar.txtHbysPort.getText().toString());

        ayarlar.txtHbysPort.setText("");
        // Saving an https host with an empty port stores the bare host, port 443 and SSL on.
        ayarlar.btnKaydet.performClick();
        assertEquals("hbys.local", prefs().getString("hbysIp", null));
        assertEquals("443", prefs().getString("hbysPort", null));
        assertTrue(prefs().getBoolean("hbysSSL", false));

        prefs().edit().clear().commit();
        Settings bos = ac(Settings.class);
        // With cleared preferences and no host, saving only shows a message and writes no host.
        bos.btnKaydet.performClick();
        assertEquals("Lütfen HBYS ip giriniz.", snackbar(bos));
        assertFalse(prefs().contains("hbysIp"));
    }
}
