/*
 * Boots the app from its launcher screen under Robolectric and follows each screen it opens. It
 * then prints the visible texts of the last screen and saves a PNG of it. A server is started here
 * on a free port from the JSON data only when no hbys.port property is given, and only in that
 * case is it stopped at the end.
 */
package com.dorrimex.yemek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import hbys.HbysServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: Robolectric creates the launcher activity (AnaEkran) and every
 * screen the app opens from there, against the server stand-in. Prints the screen it reaches and
 * writes a PNG of it. Run: mvn -B -q test -Dtest=AppStart [-Dhbys.port=PORT of a running stand-in]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String port = System.getProperty("hbys.port", "");
        HbysServer sunucu = null;
        if (port.isEmpty()) {
            // Port 0 lets the server pick a free port, read back through port().
            sunucu = HbysServer.start(0, new File("stubs/server/hbys-data.json"));
            port = String.valueOf(sunucu.port());
        }
        System.out.println("HBYS stand-in: http://127.0.0.1:" + port + "/hbys-rs/hbys/ (host 127.0.0.1, port " + port + " in Settings)");
        try {
            Activity ekran = Robolectric.buildActivity(AnaEkran.class).setup().get();
            // Running queued main-looper work lets the screen finish starting, so any activity it
            // launches is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass takes the intent the current screen started, builds that activity with it
            // and moves on; the loop stops at the first screen that starts nothing.
            for (Intent sonraki; (sonraki = shadowOf(ekran).getNextStartedActivity()) != null; ) {
                Class<? extends Activity> sinif = Class.forName(sonraki.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("-> " + sinif.getSimpleName());
                ekran = Robolectric.buildActivity(sinif, sonraki).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Screen: " + ekran.getClass().getSimpleName() + " \"" + ekran.getTitle() + "\"");
            yaz(ekran.getWindow().getDecorView(), "  ");

            View kok = ekran.getWindow().getDecorView();
            // NATIVE graphics mode makes draw render real pixels into this bitmap, sized to the
            // decor view.
            Bitmap resim = Bitmap.createBitmap(kok.getWidth(), kok.getHeight(), Bitmap.Config.ARGB_8888);
            kok.draw(new Canvas(resim));
            File png = new File("target/ekran.png").getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                resim.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png);
        } finally {
            if (sunucu != null) sunucu.stop();
        }
    }

    static void yaz(View v, String girinti) {
        // A hidden view is skipped together with its whole subtree.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String metin = t.getText().toString();
            // An empty EditText shows its hint in brackets, a checkable button adds its on or off
            // state, and texts that stay empty are not printed.
            if (t instanceof EditText && metin.isEmpty() && t.getHint() != null) metin = "[" + t.getHint() + "]";
            if (t instanceof CompoundButton) metin += ((CompoundButton) t).isChecked() ? " (açık)" : " (kapalı)";
            if (!metin.isEmpty()) System.out.println(girinti + v.getClass().getSimpleName() + ": " + metin);
        }
        if (v instanceof ViewGroup) {
            // Children keep their parent's indent, so the output is a flat list in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) yaz(((ViewGroup) v).getChildAt(i), girinti);
        }
    }
}
