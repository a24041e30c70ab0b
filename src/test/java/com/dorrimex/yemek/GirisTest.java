/*
 * Checks the login screen against the configured server: the organisation list, what a successful
 * login stores, a first-time login, an unreachable server, and the password field's controls.
 */
package com.dorrimex.yemek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GirisTest extends Uygulama {

    /** The server's organisations fill the spinner and the one saved last is selected. */
    @Test
    public void organizasyonlarGelirKayitliOlanSecilir() {
        sunucuAyarli();
        // The saved orgAdi decides which of the server's two organisations is selected.
        prefs().edit().putString("orgAdi", "Semt Hastanesi").commit();
        LoginScreen giris = ac(LoginScreen.class);
        assertEquals(2, giris.spnIlgiliKurum.getAdapter().getCount());
        assertEquals("Merkez Hastanesi", giris.spnIlgiliKurum.getAdapter().getItem(0));
        assertEquals("Semt Hastanesi", giris.spnIlgiliKurum.getSelectedItem());
    }

    /** A login stores the session, the user, the rights and DIYET11, and opens the main screen. */
    @Test
    public void girisOturumuVeTepsiParametresiniSaklar() {
        AnaEkran ana = girisYap("Merkez Hastanesi");
        assertTrue(prefs().getString("sCookie", "").startsWith("JSESSIONID="));
        assertEquals(7L, prefs().getLong("userId", 0));
        assertEquals(1L, prefs().getLong("orgId", 0));
        assertEquals("Ayşe Yılmaz", prefs().getString("adSoyad", null));
        // The menu rights are stored as one string, each name ended by //.
        assertEquals("YEMEKHANE_DIYET//YEMEKHANE_MOBIL//", prefs().getString("stringMenuListe", null));
        // tabildotDurum is stored true, and the tray collection button is then shown.
        assertTrue(prefs().getBoolean("tabildotDurum", false));
        assertFalse("şifre yalnız \"Beni hatırla\" ile saklanır", prefs().contains("userPassword"));
        assertEquals(android.view.View.VISIBLE, ana.btnTepsiToplama.getVisibility());
    }

    /** A first-time user (nothing saved) picks nothing and logs in to the organisation shown. */
    @Test
    public void ilkKezGirenKullanici() {
        sunucuAyarli();
        LoginScreen giris = ac(LoginScreen.class);
        // Nothing saved and no selection made: the login goes to the first organisation, Merkez
        // Hastanesi with id 1.
        giris.kullaniciAdi.setText("mutfak");
        giris.sifre.setText("1234");
        giris.btnGiris.performClick();
        sonraki(giris, AnaEkran.class);
        assertEquals(1L, prefs().getLong("orgId", 0));
        assertEquals("Merkez Hastanesi", prefs().getString("orgAdi", null));
    }

    /** The server can't be reached: the organisations fail, and a later tap on login still answers. */
    @Test
    public void sunucuyaUlasilamazsaGirisYineDenetlenir() throws Exception {
        sunucuAyarli();
        // The server is stopped before the screen opens, so loading organisations fails and the
        // spinner stays empty.
        sunucu.stop();
        LoginScreen giris = ac(LoginScreen.class);
        assertEquals("Bir sorun oluştu. Lütfen tekrar deneyin", snackbar(giris));
        giris.kullaniciAdi.setText("mutfak");
        giris.sifre.setText("1234");
        giris.btnGiris.performClick();
        // With no organisation to choose, a later tap still answers, asking for an organisation or
        // the server settings.
        assertEquals("Lütfen organizasyon seçiniz veya HBYS ayarlarını yapınız.", snackbar(giris));
    }

    /** Wrong password, an empty field, "Beni hatırla" and the show/hide button. */
    @Test
    public void hataliSifreBosAlanBeniHatirlaVeSifreGoster() {
        sunucuAyarli();
        LoginScreen giris = ac(LoginScreen.class);
        giris.kullaniciAdi.setText("mutfak");
        giris.sifre.setText("yanlis");
        giris.btnGiris.performClick();
        assertEquals("Kullanıcı adı veya şifreniz hatalı!", snackbar(giris));
        // A wrong password opens nothing and stores no session cookie.
        assertNull(shadowOf(giris).getNextStartedActivity());
        assertFalse(prefs().contains("sCookie"));

        giris.sifre.setText("");
        giris.btnGiris.performClick();
        // An empty password gives the fill-all-fields message.
        assertEquals("Lütfen tüm alanları doldurunuz.", snackbar(giris));

        giris.btnShowAndHide.performClick();
        // The toggle shows the password in plain text with the label Gizle, and masks it again
        // with Göster.
        assertEquals("Gizle", giris.btnShowAndHide.getText().toString());
        assertFalse(giris.sifre.getTransformationMethod() instanceof PasswordTransformationMethod);
        bekle();
        giris.btnShowAndHide.performClick();
        assertEquals("Göster", giris.btnShowAndHide.getText().toString());
        assertTrue(giris.sifre.getTransformationMethod() instanceof PasswordTransformationMethod);

        bekle();
        giris.sifre.setText("1234");
        // With Beni hatırla checked, a successful login keeps the user name and password, so a new
        // login screen opens filled in and checked.
        giris.chkBeniHatirla.setChecked(true);
        giris.btnGiris.performClick();
        sonraki(giris, AnaEkran.class);
        LoginScreen tekrar = ac(LoginScreen.class);
        assertEquals("mutfak", tekrar.kullaniciAdi.getText().toString());
        assertEquals("1234", tekrar.sifre.getText().toString());
        assertTrue(tekrar.chkBeniHatirla.isChecked());
    }
}
