/*
 * Lets staff record that a patient's current meal was handed over, working only from the local
 * database. The scanner button, or Enter or Next on the input field, starts
 * hastaBilgiGetirOffline. That task looks the meal up through ogunBul off the main thread and
 * shows its patient, room, unit, diet and recipient. The save button starts
 * yemekKaydetIslemOffline, which looks the meal up again and marks it given. Both tasks share the
 * activity's fields: they reset errorException in onPreExecute, set it or the text fields in
 * doInBackground, and read them in onPostExecute.
 */
package com.dorrimex.yemek;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dorrimex.yemek.dao.AppDatabase;
import com.dorrimex.yemek.dao.HastaYemek;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Locale;

/**
 * Meal delivery without tray labels: the patient's wristband or the companion's TC number finds
 * today's meal whose time window holds now, in the patient list stored in AppDatabase.
 */
public class yemekTeslimv2Offline extends RootAppCombatActivity {
    RelativeLayout settingsLayout;
    Button btnGeri, btnKaydet;
    EditText txtBileklik;
    RadioButton rbHasta;
    TextView txtadiSoyadi,txtodaYatak,txtServis,txtDiyet,txtAlici;
    ImageView txtBileklikButton;
    /**
     * Null after doInBackground means success; otherwise its message is what the Snackbar shows.
     */
    Exception errorException = null;
    /**
     * Filled in the background by hastaBilgiGetirOffline and read by its onPostExecute; aliciTip
     * holds the row's recipient type as text, so "1" means the patient.
     */
    String hastaAdiSoyadi,hastaYatakOdaNo, servis, diyet, aliciTip;
    /**
     * Obtained once in onCreate and then used from the background threads of both tasks.
     */
    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar menu = getSupportActionBar();
        menu.setTitle("Yemek Verme İşlemi");
        menu.setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.yemek_teslim_v2_offline);
        settingsLayout = findViewById(R.id.settingsRelativeLayout);
        btnGeri = findViewById(R.id.geriDon);
        btnKaydet = findViewById(R.id.kaydet);
        txtBileklik = findViewById(R.id.txtBileklik);
        rbHasta = findViewById(R.id.rbHasta);
        txtadiSoyadi = findViewById(R.id.adiSoyadi);
        txtodaYatak = findViewById(R.id.odaYatak);
        txtServis = findViewById(R.id.txtServis);
        txtDiyet = findViewById(R.id.txtDiyet);
        txtAlici = findViewById(R.id.txtAlici);
        txtBileklikButton = findViewById(R.id.txtBileklikButton);

        txtBileklik.requestFocus();
        db = AppDatabase.getAppDatabase(this);

        // One integrator bound to this activity; its scan result comes back through
        // onActivityResult.
        final IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        txtBileklikButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentIntegrator.initiateScan();
            }
        });

        txtBileklik.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives with a key event, while the soft keyboard's Next
                // arrives as IME_ACTION_NEXT, possibly with a null event; either one triggers a
                // lookup.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    // Enter produces a down and an up event; only the down starts the lookup, and
                    // returning true for the up still consumes it, so one key press runs one
                    // query.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    InputMethodManager mgr = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // A fresh task instance is needed each time, since an AsyncTask can be
                    // executed only once.
                    new hastaBilgiGetirOffline().execute();
                    return true;
                }
                return false;
            }
        });

        // Removes the button's transformation method (by default the all-caps one), so its label
        // shows as written.
        btnKaydet.setTransformationMethod(null);
        btnGeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                onBackPressed();
            }
        });
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Only an empty field is caught here; a non-numeric value with Hasta checked fails
                // later in Long.parseLong, and the task shows that exception's message.
                if (txtBileklik.getText().toString().trim().isEmpty()) {
                    Snackbar.make(settingsLayout,
                            "Lütfen hasta bilekliğini veya refakatçi TC kimlik numarasını okutunuz.", Snackbar.LENGTH_LONG).show();
                    txtBileklik.requestFocus();
                } else
                    new yemekKaydetIslemOffline().execute();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when the request code is not the scanner's, so those
        // results go on to super; a cancelled scan gives null contents and changes nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if ((result.getContents() != null)) {
                txtBileklik.setText(result.getContents());
                new hastaBilgiGetirOffline().execute();
            }
        } else
            super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen; every item is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Today's meal of the number read whose window holds the current time: the wristband is the
     * patient's islemNo (aliciTip 1), anything else read with Refakatçi chosen is the companion's
     * TC number (aliciTip 2).
     */
    HastaYemek ogunBul() {
        // Example: with Hasta checked, "5001" is sent as islemNo 5001 with a null TC; with it
        // unchecked the same text is sent as the TC and islemNo is null.
        String okunan = txtBileklik.getText().toString().trim();
        // Today as dd.MM.yyyy in the Turkish locale, e.g. 17.12.2026, the same form
        // HastaYemekDaoTest stores in tarih.
        String tarih = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr")).format(new Date());
        // The same instant is passed as both bounds of the window; in HastaYemekDaoTest a row with
        // window 100..200 matches at 150 and at 200 but not at 250.
        Long simdi = System.currentTimeMillis();
        if (rbHasta.isChecked())
            return db.hastaYemekDao().findByIslemNoOrRefakatAndOgun(Long.parseLong(okunan), null, tarih, simdi, simdi, 1);
        return db.hastaYemekDao().findByIslemNoOrRefakatAndOgun(null, okunan, tarih, simdi, simdi, 2);
    }

    protected class hastaBilgiGetirOffline extends AsyncTask<Void, Void, Void> {

        /**
         * onPreExecute shows this dialog and onPostExecute dismisses it; setCancelable(false)
         * stops the user from closing it while the query runs.
         */
        final ProgressDialog progress = new ProgressDialog(yemekTeslimv2Offline.this);

        @Override
        protected void onPreExecute() {
            // Cleared before each run so an error from an earlier lookup or save does not carry
            // over; the strings are emptied so nothing from the last patient survives a failure.
            errorException = null;
            progress.setMessage("Hasta Bilgisi Sorgulanıyor...");
            progress.show();
            progress.setCancelable(false);
            hastaAdiSoyadi = "";
            hastaYatakOdaNo = "";
            servis = "";
            diyet = "";
            aliciTip = "";
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                HastaYemek hastaYemek = ogunBul();
                // No row for this number, day and moment counts as an error, carrying the message
                // shown to the user.
                if (hastaYemek == null) {
                    errorException = new ConcurrentModificationException("Bu saatte verilecek yemek kaydı bulunamadı.");
                } else {
                    hastaAdiSoyadi = hastaYemek.getHastaAdiSoyadi();
                    hastaYatakOdaNo = hastaYemek.getOdaNo() + " / " + hastaYemek.getYatakNo();
                    servis = hastaYemek.getBirimAdi();
                    diyet = hastaYemek.getDiyetAdi();
                    // A null recipient type throws here and is caught below like any other
                    // failure.
                    aliciTip = hastaYemek.getAliciTip().toString();
                }
            } catch (Exception e) {
                // Any failure, including NumberFormatException from ogunBul, reaches onPostExecute
                // instead of ending the background thread.
                errorException = e;
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.dismiss();
            if (errorException == null) {
                txtadiSoyadi.setText("Adı Soyadı: " + hastaAdiSoyadi);
                txtodaYatak.setText("Oda No/Yatak No: " + hastaYatakOdaNo);
                txtServis.setText("Servis: " + servis);
                txtDiyet.setText("Diyet: " + diyet);
                // Any value other than "1" is shown as the companion.
                if (aliciTip.equals("1"))
                    txtAlici.setText("Alıcı: Hasta");
                else
                    txtAlici.setText("Alıcı: Refakatçi");
            } else {
                Snackbar.make(settingsLayout,
                        errorException.getMessage(), Snackbar.LENGTH_LONG).show();
                // On failure the labels are cleared but the number read stays in the field.
                temizle();
            }
        }
    }

    /**
     * Repeats the lookup with the field and radio state at save time, so the row marked is the one
     * whose window holds the moment of saving.
     */
    protected class yemekKaydetIslemOffline extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(yemekTeslimv2Offline.this);

        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Kayıt yapılıyor...");
            progress.show();
            progress.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                HastaYemek hastaYemek = ogunBul();
                if (hastaYemek == null) {
                    errorException = new ConcurrentModificationException("Bu saatte verilecek yemek kaydı bulunamadı.");
                } else {
                    // HastaYemekDaoTest shows a row marked this way appearing in
                    // getOgunVerildiList until it is sent.
                    db.hastaYemekDao().setOgunDurum(hastaYemek.getId());
                }
            } catch (Exception e) {
                errorException = e;
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.dismiss();
            if (errorException == null) {
                // On success the field is emptied too, ready for the next patient.
                txtBileklik.setText("");
                temizle();
                Snackbar.make(settingsLayout,
                        "Kayıt Başarılı...!", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(settingsLayout,
                        errorException.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Resets the labels to their bare prefixes and returns focus to the input; the field's own
     * text is left alone.
     */
    void temizle() {
        txtadiSoyadi.setText("Adı Soyadı: ");
        txtodaYatak.setText("Oda No/Yatak No: ");
        txtServis.setText("Servis: ");
        txtDiyet.setText("Diyet: ");
        txtAlici.setText("Alıcı: ");
        txtBileklik.requestFocus();
    }
}
