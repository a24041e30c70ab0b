/*
 * Sends a card number, typed or scanned, to the server as a JSON POST and reports the outcome in a
 * snackbar. Keyboard Enter or Next, a ZXing scan result and the save button all end in the save
 * button's click handler, which starts the background task. The task and the activity share
 * errorException: onPreExecute clears it, doInBackground sets it on any failure, and onPostExecute
 * reads it to decide between clearing the field for the next card and showing the error text.
 */
package com.dorrimex.yemek;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.net.URLConnection;
import java.util.ConcurrentModificationException;

import org.json.JSONObject;

/**
 * Staff meal delivery: the staff member's card number is sent to the server, which records the
 * meal. Works online only; AnaEkran opens it after a session check.
 */
public class personelYemekTeslim extends RootAppCombatActivity {
    RelativeLayout settingsLayout;
    Button btnGeri, btnKaydet;
    EditText txtKartNo;
    ImageView txtKartNoButton;
    /**
     * Result of the last save: null means success, otherwise its message is what the user sees. It
     * is reset before every run so an earlier failure is not reported again.
     */
    Exception errorException = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Personel Yemek Verme İşlemi");
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.personel_yemek_teslim);

        settingsLayout = findViewById(R.id.settingsRelativeLayout);
        btnGeri = findViewById(R.id.geriDon);
        btnKaydet = findViewById(R.id.kaydet);
        txtKartNo = findViewById(R.id.txtKartNo);
        txtKartNoButton = findViewById(R.id.txtKartNoButton);
        txtKartNo.requestFocus();

        // One integrator serves every scan; its result comes back through onActivityResult.
        final IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        txtKartNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentIntegrator.initiateScan();
            }
        });

        txtKartNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both a hardware Enter key and the soft keyboard's Next action submit, so input
                // that ends with Enter saves without a tap.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    // A key press delivers a down and an up event; only the down event saves, and
                    // the up event is consumed so it does not start a second save.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    btnKaydet.callOnClick();
                    return true;
                }
                return false;
            }
        });

        // Removes the button's text transformation so its label is shown as written rather than
        // altered, for example upper-cased by the theme.
        btnKaydet.setTransformationMethod(null);
        btnGeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                onBackPressed();
            }
        });
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // Whitespace-only input counts as empty, so no request is sent and focus returns
                // to the field.
                if (txtKartNo.getText().toString().trim().isEmpty()) {
                    Snackbar.make(settingsLayout, "Lütfen personel kartını okutunuz.", Snackbar.LENGTH_LONG).show();
                    txtKartNo.requestFocus();
                } else {
                    new personelYemekKaydetIslem().execute();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass; a cancelled scan yields null contents and changes nothing.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult != null) {
            if (scanningResult.getContents() != null) {
                txtKartNo.setText(scanningResult.getContents());
                // A successful scan submits at once through the same click handler as the button.
                btnKaydet.callOnClick();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs one save; the dialog covers the screen while the request is in flight.
     */
    protected class personelYemekKaydetIslem extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(personelYemekTeslim.this);

        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Kayıt yapılıyor...");
            progress.show();
            // Made non-cancelable so the screen stays blocked until onPostExecute dismisses the
            // dialog.
            progress.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Stored cookies are one string with entries separated by '//'.
            String serverCookie = fntPrf.getString("sCookie", "");
            String urlSt = "";
            // An empty UrlHead leaves urlSt empty, which is reported as missing settings instead
            // of attempting a connection.
            if (!UrlHead.equals("")) {
                urlSt = UrlHead + "hbys-rs/hbys/Yemekhane/Mobil/personelYemekVer";
            }

            BufferedReader reader = null;

            if (urlSt.equals("")) {
                // The exception type only carries the message text through to onPostExecute.
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            } else {
                try {
                    URL url = new URL(urlSt);
                    URLConnection connection = url.openConnection();

                    CookieManager cookieManager = new CookieManager();
                    if (serverCookie != null && serverCookie.length() > 0) {
                        for (String cookie : serverCookie.split("//")) {
                            // Each '//'-separated entry is parsed and its first cookie kept; for
                            // example two stored entries give two cookies, joined with ';' into
                            // one Cookie header below.
                            cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
                        }
                    }
                    if (cookieManager.getCookieStore().getCookies().size() > 0) {
                        connection.setRequestProperty("Cookie", TextUtils.join(";", cookieManager.getCookieStore().getCookies()));
                    }

                    JSONObject jsonParam = new JSONObject();
                    // The body is a JSON object holding the trimmed card number under kartNo.
                    jsonParam.put("kartNo", txtKartNo.getText().toString().trim());

                    connection.setRequestProperty("Content-Type", "application/json");
                    // Enabling output makes the connection send the JSON body as a POST.
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    os.writeBytes(jsonParam.toString());
                    os.flush();

                    // The response is read as UTF-8 and its lines are concatenated without breaks
                    // before being parsed as one JSON object.
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                    StringBuffer result = new StringBuffer();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    JSONObject jsonObject = new JSONObject(result.toString());
                    // Only a success value of exactly "true" counts as saved; any other value,
                    // such as "false", becomes the error text, and a reply without the key gets a
                    // generic message.
                    if (jsonObject.has("success")) {
                        if (!jsonObject.getString("success").equals("true")) {
                            errorException = new ConcurrentModificationException(jsonObject.getString("success"));
                        }
                    } else {
                        errorException = new ConcurrentModificationException("Beklenmeyen bir hata oluştu.");
                    }
                } catch (Exception ex) {
                    // Any failure, including connection, HTTP or JSON errors, is kept here and its
                    // message shown after the dialog closes.
                    errorException = ex;
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.dismiss();
            // On success the field is cleared and refocused for the next card; on failure the card
            // number stays so it can be sent again.
            if (errorException == null) {
                txtKartNo.setText("");
                txtKartNo.requestFocus();
                Snackbar.make(settingsLayout, "Kayıt Başarılı...!", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(settingsLayout, errorException.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
