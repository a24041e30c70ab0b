/*
 * Connects the settings layout to Settings fields and handlers. The constructor binds the layouts,
 * text fields and buttons by id. It attaches debounced click listeners for save and back and a
 * check-change listener for the SSL switch, storing each listener's view. unbind may run once: it
 * clears the target, nulls the nine fields and detaches the three listeners, using the matching
 * listener setter for each view.
 */
package com.dorrimex.yemek;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Settings_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind then throws.
     */
    private Settings target;

    private View kaydetClickView;
    private View geriDonClickView;
    /**
     * Stored as a plain View and cast back to CompoundButton wherever its check listener is set or
     * cleared.
     */
    private View sslChangeView;

    public Settings_ViewBinding(Settings target) {
        // Starts the search at the window's decor view, so setContentView must have run already.
        this(target, target.getWindow().getDecorView());
    }

    public Settings_ViewBinding(final Settings target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing or the view is of
        // another type.
        target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settingsRelativeLayout, "field 'settingsLayout'", RelativeLayout.class);
        target.Lay_transparent = Utils.findRequiredViewAsType(source, R.id.Lay_transparent, "field 'Lay_transparent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.kaydet, "field 'btnKaydet' and method 'onClickBtnKaydet'");
        target.btnKaydet = Utils.castView(view, R.id.kaydet, "field 'btnKaydet'", Button.class);
        kaydetClickView = view;
        // Debounced, so a rapid double tap on save runs onClickBtnKaydet once and commits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnKaydet();
            }
        });
        view = Utils.findRequiredView(source, R.id.geriDon, "field 'btnGeri' and method 'onClickBtnGeri'");
        target.btnGeri = Utils.castView(view, R.id.geriDon, "field 'btnGeri'", Button.class);
        geriDonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnGeri();
            }
        });
        target.txtHbysIp = Utils.findRequiredViewAsType(source, R.id.txtHbysIp, "field 'txtHbysIp'", EditText.class);
        target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.txtHbysPort = Utils.findRequiredViewAsType(source, R.id.txtHbysPort, "field 'txtHbysPort'", EditText.class);
        // The switch gets a check-change listener, not a click listener. A setChecked call from
        // code that changes the state also runs changeSslSwitch.
        view = Utils.findRequiredView(source, R.id.ssl, "field 'sslSwitch' and method 'changeSslSwitch'");
        // castView checks that the view is a SwitchCompat and throws otherwise.
        target.sslSwitch = Utils.castView(view, R.id.ssl, "field 'sslSwitch'", SwitchCompat.class);
        sslChangeView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The new state p1 is ignored. changeSslSwitch reads the switch itself.
                target.changeSslSwitch();
            }
        });
    }

    @Override
    public void unbind() {
        Settings target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other steps, so a failure later still leaves the bindings marked as
        // gone.
        this.target = null;

        target.settingsLayout = null;
        target.Lay_transparent = null;
        target.btnKaydet = null;
        target.btnGeri = null;
        target.txtHbysIp = null;
        target.textViewInfo = null;
        target.info = null;
        target.txtHbysPort = null;
        target.sslSwitch = null;

        // Save and back lose their click listeners here; the switch never had a click listener, so
        // its check listener is cleared instead.
        kaydetClickView.setOnClickListener(null);
        kaydetClickView = null;
        geriDonClickView.setOnClickListener(null);
        geriDonClickView = null;
        ((CompoundButton) sslChangeView).setOnCheckedChangeListener(null);
        sslChangeView = null;
    }
}
