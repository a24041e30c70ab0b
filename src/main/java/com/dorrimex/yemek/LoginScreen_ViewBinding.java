/*
 * Connects the login screen's layout to LoginScreen fields and handlers. The constructor binds
 * text inputs, a checkbox, a searchable spinner, a progress bar and layouts by id. It gives the
 * login, show/hide and settings buttons debounced click listeners that call into LoginScreen.
 * unbind may run once: it nulls each bound field and removes the three listeners it stored.
 */
package com.dorrimex.yemek;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class LoginScreen_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here means the bindings are gone.
     */
    private LoginScreen target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View btnGirisYapClickView;
    private View btnShowAndHideClickView;
    private View settingClickView;

    /**
     * Searches from the window's decor view, so setContentView must have run first.
     */
    public LoginScreen_ViewBinding(LoginScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginScreen_ViewBinding(final LoginScreen target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with this description if the id is missing or the view has a
        // different type.
        target.kullaniciAdi = Utils.findRequiredViewAsType(source, R.id.txtKullaniciAdi, "field 'kullaniciAdi'", EditText.class);
        target.sifre = Utils.findRequiredViewAsType(source, R.id.txtSifre, "field 'sifre'", EditText.class);
        target.chkBeniHatirla = Utils.findRequiredViewAsType(source, R.id.chkBeniHatirla, "field 'chkBeniHatirla'", CheckBox.class);
        // Here txtVersion comes from textView7, a different id from the one the main screen uses
        // for its version field.
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'txtVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnGirisYap, "field 'btnGiris' and method 'btnLogin'");
        target.btnGiris = Utils.castView(view, R.id.btnGirisYap, "field 'btnGiris'", Button.class);
        btnGirisYapClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only the login handler receives the clicked view; the other two handlers take no
                // arguments.
                target.btnLogin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShowAndHide, "field 'btnShowAndHide' and method 'clickBtnShowAndHide'");
        target.btnShowAndHide = Utils.castView(view, R.id.btnShowAndHide, "field 'btnShowAndHide'", Button.class);
        btnShowAndHideClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnShowAndHide();
            }
        });
        // The settings button's id is setting while its field is btnSetting, so renaming either
        // side needs this line updated.
        view = Utils.findRequiredView(source, R.id.setting, "field 'btnSetting' and method 'clickBtnSetting'");
        target.btnSetting = Utils.castView(view, R.id.setting, "field 'btnSetting'", Button.class);
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtnSetting();
            }
        });
        // spnIlgiliKurum is a SearchableSpinner from a library, bound to the txtOrganizasyon id.
        target.spnIlgiliKurum = Utils.findRequiredViewAsType(source, R.id.txtOrganizasyon, "field 'spnIlgiliKurum'", SearchableSpinner.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layOrgField = Utils.findRequiredViewAsType(source, R.id.layOrgField, "field 'layOrgField'", TextInputLayout.class);
        target.girisLayout = Utils.findRequiredViewAsType(source, R.id.girisRelativeLayout, "field 'girisLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoginScreen target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kullaniciAdi = null;
        target.sifre = null;
        target.chkBeniHatirla = null;
        target.txtVersion = null;
        target.btnGiris = null;
        target.btnShowAndHide = null;
        target.btnSetting = null;
        target.spnIlgiliKurum = null;
        target.progressBar = null;
        target.layOrgField = null;
        target.girisLayout = null;

        // Each stored view loses its listener, so the handlers no longer reach the cleared
        // activity.
        btnGirisYapClickView.setOnClickListener(null);
        btnGirisYapClickView = null;
        btnShowAndHideClickView.setOnClickListener(null);
        btnShowAndHideClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
    }
}
