/*
 * Screen for entering the server host, port and SSL flag. onCreate fills the fields from the
 * preferences loaded by the parent and sets the switch. changeSslSwitch keeps the port at 80 or
 * 443 when it was empty or one of those defaults. onClickBtnKaydet strips any scheme, fills an
 * empty port, commits the three values and closes the screen. Views and handlers are attached by
 * ButterKnife.bind, which must run after setContentView.
 */
package com.dorrimex.yemek;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

public class Settings extends RootAppCombatActivity {

    //UI Nesneleri
    @BindView(R.id.kaydet)
    Button btnKaydet;
    @BindView(R.id.geriDon)
    Button btnGeri;
    @BindView(R.id.settingsRelativeLayout)
    RelativeLayout settingsLayout;
    @BindView(R.id.Lay_transparent)
    LinearLayout Lay_transparent;

    @BindView(R.id.textViewInfo)
    TextView textViewInfo;
    @BindView(R.id.txtHbysIp)
    EditText txtHbysIp;
    @BindView(R.id.ssl)
    SwitchCompat sslSwitch;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.txtHbysPort)
    EditText txtHbysPort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        // Binding needs the content view set first, and the annotated fields stay null until this
        // line.
        ButterKnife.bind(this);


        txtHbysIp.requestFocus();

        // fntPrf was opened by the parent's onCreate, which ran inside super.onCreate above.
        hbysIp = fntPrf.getString("hbysIp", "");
        hbysPort = fntPrf.getString("hbysPort", "");
        hbysSSL = fntPrf.getBoolean("hbysSSL", false);


        // The saved values are shown only when both host and port exist; otherwise the fields keep
        // their layout defaults.
        if (!hbysIp.equals("") && !hbysPort.equals("")) {

            txtHbysIp.setText(hbysIp);
            txtHbysPort.setText(hbysPort);


        }

        // If the switch was off, this triggers changeSslSwitch through the bound listener, which may
        // rewrite the port field.
        if (hbysSSL){
            sslSwitch.setChecked(true);
        }

        settingsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                hideKeyboardForActivity(Settings.this);

                // Returning false leaves the touch unconsumed, so the layout still handles it
                // after the keyboard hides.
                return false;
            }
        });

    }

    @OnClick(R.id.geriDon)
    void onClickBtnGeri(){

        hideKeyboardForActivity(this);
        this.finish();
        onBackPressed();
    }

    @OnCheckedChanged(R.id.ssl)
    void changeSslSwitch() {
        hbysIp = txtHbysIp.getText().toString().trim();
        hbysPort = txtHbysPort.getText().toString().trim();
        hbysSSL = sslSwitch.isChecked();

        // Only an empty port or one of the two defaults is replaced, so a custom port such as 8080
        // stays as typed. For example, switching SSL on with port 80 gives 443, and switching it
        // off with 443 gives 80.
        if (hbysPort.equals("") || hbysPort == null || hbysPort.equals("80") || hbysPort.equals("443")) {
            hbysPort = "80";
            if (sslSwitch.isChecked()) {
                hbysPort = "443";

            } else {
                if (hbysPort.equals("443"))
                    hbysPort = "80";
            }
        }

        txtHbysIp.setText(hbysIp);
        txtHbysPort.setText(hbysPort);
        // setChecked with the state the switch already has does not fire the listener again, so
        // this line does not recurse.
        sslSwitch.setChecked(hbysSSL);

    }


    @OnClick(R.id.kaydet)
    void onClickBtnKaydet() {
        btnKaydet.setTransformationMethod(null);
        hideKeyboardForActivity(this);

        if (!txtHbysIp.getText().toString().trim().isEmpty()) {
            hbysIp = txtHbysIp.getText().toString().trim();
            hbysIp = hbysIp.replace("http://", "").replace("https://", "");

            hbysPort = txtHbysPort.getText().toString().trim();
            hbysSSL = sslSwitch.isChecked();

            // An empty port becomes 443 with SSL on and 80 otherwise, while a typed port is kept.
            if (hbysPort.equals("") || hbysPort == null) {
                hbysPort = "80";
                if (sslSwitch.isChecked()) {
                    hbysPort = "443";
                }
            }
            fntPrfEditor = fntPrf.edit();
            fntPrfEditor.putString("hbysIp", hbysIp);
            fntPrfEditor.putString("hbysPort", hbysPort);
            fntPrfEditor.putBoolean("hbysSSL",hbysSSL);
            // commit writes synchronously, so a screen extending the parent class reads the new
            // values in its next onStart.
            fntPrfEditor.commit();

            txtHbysIp.setText(hbysIp);
            txtHbysPort.setText(hbysPort);
            sslSwitch.setChecked(hbysSSL);
            onBackPressed();

        } else {
            // Nothing is saved when the host field is blank, and a snackbar asks for it.
            Snackbar.make(settingsLayout, "Lütfen HBYS ip giriniz.", Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this activity, so both the back button and the save path close the
        // screen without further work.
        this.finish();

    }
}
