package com.dorrimex.yemek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrimex.yemek.dao.AppDatabase;

import butterknife.internal.DebouncingOnClickListener;

import hbys.HbysServer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test helper: the server stand-in from stubs/ on a free port of this machine, AsyncTasks run to
 * the end in execute(), and the app's screens followed as the app opens them.
 */
public abstract class Uygulama {
    protected HbysServer sunucu;

    @Before
    public void sunucuyuBaslat() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // ButterKnife turns clicks back on through a posted runnable that an earlier test's end
        // may have dropped with the looper's queue.
        Field tiklama = DebouncingOnClickListener.class.getDeclaredField("enabled");
        tiklama.setAccessible(true);
        tiklama.set(null, true);
        sunucu = HbysServer.start(0, new File("stubs/server/hbys-data.json"));
    }

    @After
    public void kapat() throws Exception {
        sunucu.stop();
        Field f = AppDatabase.class.getDeclaredField("INSTANCE");
        f.setAccessible(true);
        AppDatabase db = (AppDatabase) f.get(null);
        if (db != null) db.close();
        f.set(null, null);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fonetYemek", Context.MODE_PRIVATE);
    }

    /** What Settings stores for the stand-in. */
    void sunucuAyarli() {
        prefs().edit().putString("hbysIp", "127.0.0.1").putString("hbysPort", String.valueOf(sunucu.port()))
                .putBoolean("hbysSSL", false).commit();
    }

    static void bekle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T ac(Class<T> ekran) {
        T a = Robolectric.buildActivity(ekran).setup().get();
        bekle();
        return a;
    }

    /** Builds the screen that this one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T sonraki(Activity a, Class<T> beklenen) {
        bekle();
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(beklenen.getName()))
            throw new AssertionError(beklenen.getSimpleName() + " açılmadı: " + i);
        T b = (T) Robolectric.buildActivity(beklenen, i).setup().get();
        bekle();
        return b;
    }

    /** Logs in through LoginScreen as a user would, and gives the main screen it opens. */
    AnaEkran girisYap(String organizasyon) {
        sunucuAyarli();
        LoginScreen giris = ac(LoginScreen.class);
        giris.spnIlgiliKurum.setSelection(giris.kurumDizi.indexOf(organizasyon));
        giris.kullaniciAdi.setText("mutfak");
        giris.sifre.setText("1234");
        giris.btnGiris.performClick();
        bekle();
        return sonraki(giris, AnaEkran.class);
    }

    /** The scanner app answers the scan that this button starts with the given barcode. */
    static void tara(Activity a, View dugme, String barkod) {
        Intent tarama = new Intent("com.google.zxing.client.android.SCAN").addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo tarayici = new ResolveInfo();
        tarayici.activityInfo = new ActivityInfo();
        tarayici.activityInfo.packageName = "com.google.zxing.client.android";
        tarayici.activityInfo.name = "com.google.zxing.client.android.CaptureActivity";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(tarama, tarayici);
        dugme.performClick();
        ShadowActivity.IntentForResult istek = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(istek.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", barkod).putExtra("SCAN_RESULT_FORMAT", "CODE_128"));
        bekle();
    }

    /** Typing into a field and pressing Enter (the keyboard's next action). */
    static void yaz(EditText alan, String metin) {
        alan.setText(metin);
        alan.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        bekle();
    }

    /** The text of the Snackbar shown last on this screen, or null. */
    static String snackbar(Activity a) {
        // Time for a Snackbar still on screen to slide out and the new one to slide in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return snackbar(a.getWindow().getDecorView());
    }

    private static String snackbar(View v) {
        String bulunan = null;
        if (v.getId() == com.google.android.material.R.id.snackbar_text) bulunan = ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = snackbar(((ViewGroup) v).getChildAt(i));
                if (s != null) bulunan = s;
            }
        }
        return bulunan;
    }
}
