/*
 * Connects the main screen's layout to its AnaEkran fields and click handlers. The constructor
 * looks up each view under a root view, casts it and stores it in the matching target field. For
 * the seven buttons it also keeps the view in a local field and attaches a debounced click
 * listener that calls the named AnaEkran method. unbind reverses this once: it nulls every target
 * field and detaches every listener, so the activity and the views stop referencing each other.
 */
package com.dorrimex.yemek;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnaEkran_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and unbind uses that to refuse a second call.
     */
    private AnaEkran target;

    /**
     * These button views are kept only so unbind can remove their click listeners after the target
     * fields are cleared.
     */
    private View btnYemekVerClickView;
    private View btnTepsiToplamaClickView;
    private View btnHastaListeClickView;
    private View btnPersonelYemekClickView;
    private View btnHastaListeGonderClickView;
    private View btnHastaListeGetirClickView;
    private View btnLoginScreenClickView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set or
     * the required lookups fail.
     */
    public AnaEkran_ViewBinding(AnaEkran target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnaEkran_ViewBinding(final AnaEkran target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnYemekVer, "field 'btnYemekVer' and method 'btnYemekVerClick'");
        // castView throws if the view found is not a Button, so a change of widget type in the
        // layout shows up here at bind time.
        target.btnYemekVer = Utils.castView(view, R.id.btnYemekVer, "field 'btnYemekVer'", Button.class);
        btnYemekVerClickView = view;
        // The debouncing listener drops clicks that arrive before its re-enable runs on the main
        // thread, so a fast double tap runs btnYemekVerClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnYemekVerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTepsiToplama, "field 'btnTepsiToplama' and method 'btnTepsiToplamaClick'");
        target.btnTepsiToplama = Utils.castView(view, R.id.btnTepsiToplama, "field 'btnTepsiToplama'", Button.class);
        btnTepsiToplamaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnTepsiToplamaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHastaListe, "field 'btnHastaListe' and method 'btnHastaListeClick'");
        target.btnHastaListe = Utils.castView(view, R.id.btnHastaListe, "field 'btnHastaListe'", Button.class);
        btnHastaListeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHastaListeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPersonelYemek, "field 'btnPersonelYemek' and method 'btnPersonelYemekClick'");
        target.btnPersonelYemek = Utils.castView(view, R.id.btnPersonelYemek, "field 'btnPersonelYemek'", Button.class);
        btnPersonelYemekClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPersonelYemekClick();
            }
        });
        // The version text comes from id textView72, not from an id matching the field name, so
        // changing that layout id means changing it here too.
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.textView72, "field 'txtVersion'", TextView.class);
        // girisLayout is bound but gets no listener, so unbind only nulls it.
        target.girisLayout = Utils.findRequiredViewAsType(source, R.id.girisRelativeLayout, "field 'girisLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btnHastaListeGonder, "field 'btnHastaListeGonder' and method 'btnHastaListeGonder'");
        target.btnHastaListeGonder = Utils.castView(view, R.id.btnHastaListeGonder, "field 'btnHastaListeGonder'", Button.class);
        btnHastaListeGonderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Here the handler method has the same name as the button, unlike the first four
                // buttons, whose handlers end in Click.
                target.btnHastaListeGonder();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHastaListeGetir, "field 'btnHastaListeGetir' and method 'btnHastaListeGetir'");
        target.btnHastaListeGetir = Utils.castView(view, R.id.btnHastaListeGetir, "field 'btnHastaListeGetir'", Button.class);
        btnHastaListeGetirClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnHastaListeGetir();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLoginScreen, "field 'btnLoginScreen' and method 'btnLoginScreen'");
        target.btnLoginScreen = Utils.castView(view, R.id.btnLoginScreen, "field 'btnLoginScreen'", Button.class);
        btnLoginScreenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnLoginScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // Takes a local copy and clears this.target before anything else, so a second unbind call
        // fails fast even if a later step throws.
        AnaEkran target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the target fields lets the views be collected with their layout instead of
        // staying reachable through the activity.
        target.btnYemekVer = null;
        target.btnTepsiToplama = null;
        target.btnHastaListe = null;
        target.btnPersonelYemek = null;
        target.txtVersion = null;
        target.girisLayout = null;
        target.btnHastaListeGonder = null;
        target.btnHastaListeGetir = null;
        target.btnLoginScreen = null;

        // The listeners hold the target, so each one is removed from its view before the view
        // reference is dropped.
        btnYemekVerClickView.setOnClickListener(null);
        btnYemekVerClickView = null;
        btnTepsiToplamaClickView.setOnClickListener(null);
        btnTepsiToplamaClickView = null;
        btnHastaListeClickView.setOnClickListener(null);
        btnHastaListeClickView = null;
        btnPersonelYemekClickView.setOnClickListener(null);
        btnPersonelYemekClickView = null;
        btnHastaListeGonderClickView.setOnClickListener(null);
        btnHastaListeGonderClickView = null;
        btnHastaListeGetirClickView.setOnClickListener(null);
        btnHastaListeGetirClickView = null;
        btnLoginScreenClickView.setOnClickListener(null);
        btnLoginScreenClickView = null;
    }
}
