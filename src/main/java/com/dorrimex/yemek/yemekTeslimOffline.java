/*
 * Pairs a tray label with a patient wristband and marks that meal in the local Room database. The
 * tray number, typed or scanned, is looked up by tepsiBilgiGetirOffline, which fills the patient
 * labels and stores the record's islemNo; the wristband entered next must equal islemNo, or both
 * fields are cleared and focus returns to the tray. Saving runs yemekKaydetIslemOffline, which
 * finds the record by both numbers and updates it. The Offline tasks replace only doInBackground,
 * so dialog, field reset and result display come from the online tasks they extend, all sharing
 * errorException and the patient fields.
 */
package com.dorrimex.yemek;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dorrimex.yemek.dao.AppDatabase;
import com.dorrimex.yemek.dao.HastaYemek;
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
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ConcurrentModificationException;

import org.json.JSONArray;
import org.json.JSONObject;

public class yemekTeslimOffline extends RootAppCombatActivity {
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    /**
     * Outcome of the running task, shared by both task pairs: null is success, otherwise its
     * message is shown. Each onPreExecute resets it.
     */
    Exception errorException = null;
    Button btnGeri,btnKaydet;
    RelativeLayout settingsLayout;
    EditText txtBileklik,txtTabildot,txtAciklama;
    TextView txtadiSoyadi,txtodaYatak,txtServis,txtDiyet,txtAlici;
    Spinner spnKabulDurumFiltre ;
    ImageView txtBileklikButton,txtTabildotButton;
    /**
     * Which field the next scan fills: 0 for the wristband, 1 for the tray label. The two scan
     * buttons set it just before the scanner starts.
     */
    Integer cameraCheck = 0;
    /**
     * Patient details from the last tray lookup, written in the background and shown in
     * onPostExecute. islemNo is the value the wristband must equal; it is emptied before each
     * lookup, after a failed lookup and after a successful save.
     */
    String hastaAdiSoyadi,hastaYatakOdaNo,servis,diyet,aliciTip,islemNo;
    /**
     * Local meal list that the Offline tasks read and update.
     */
    AppDatabase db;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Yemek Verme İşlemi");
        actionBar.setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.yemek_teslim);

        settingsLayout = findViewById(R.id.settingsRelativeLayout);
        btnGeri = findViewById(R.id.geriDon);
        btnKaydet = findViewById(R.id.kaydet);
        txtBileklik = findViewById(R.id.txtBileklik);
        txtTabildot = findViewById(R.id.txtTabildot);
        txtadiSoyadi= findViewById(R.id.adiSoyadi);
        txtodaYatak= findViewById(R.id.odaYatak);
        txtServis= findViewById(R.id.txtServis);
        txtDiyet= findViewById(R.id.txtDiyet);
        txtAlici= findViewById(R.id.txtAlici);
        txtAciklama = findViewById(R.id.aciklama);
        // No tray is matched yet, so a wristband confirmed with Enter before any tray lookup is
        // rejected.
        islemNo = "";

        spnKabulDurumFiltre = findViewById(R.id.spnKabulDurumFiltre);
        txtBileklikButton = findViewById(R.id.txtBileklikButton);
        txtTabildotButton = findViewById(R.id.txtTabildotButton);

        //Odaklanma Assetleri
        txtTabildot.requestFocus();

        //Verileri Al
        prefs = getSharedPreferences("fonetYemek", MODE_PRIVATE);
        editor = prefs.edit();
        db = AppDatabase.getAppDatabase(this);

        //Barkod Okutma İşlemi
        final IntentIntegrator intentIntegrator = new IntentIntegrator(this);

        // Both scan buttons share one integrator; cameraCheck records which field the result
        // belongs to, because onActivityResult receives no other hint.
        txtBileklikButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraCheck=0;
                intentIntegrator.initiateScan();
            }
        });

        txtTabildotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraCheck=1;
                intentIntegrator.initiateScan();
            }
        });

        txtTabildot.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or the Next action on the tray field starts the lookup; an empty field
                // returns false so the key is handled normally and nothing runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    if (txtTabildot.getText().length()<1) {
                        return false;
                    }

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // The lookup runs asynchronously, and focus moves to the wristband field right
                    // away rather than after the lookup finishes.
                    new tepsiBilgiGetirOffline().execute();
                    txtBileklik.requestFocus();

                    return true;
                }
                return false;
            }
        });

        txtBileklik.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    if (txtBileklik.getText().length()<1) {
                        return false;
                    }

                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // A wristband equal to islemNo is accepted with no further action, and saving
                    // still needs the save button. Any other value clears both fields and restarts
                    // at the tray. The key is consumed in both cases.
                    if(txtBileklik.getText().length()>0 && txtBileklik.getText().toString().equals(islemNo)){

                    }else {
                        Snackbar.make(settingsLayout, "TEPSİ HASTA UYUMSUZ !!!", Snackbar.LENGTH_LONG).show();
                        txtTabildot.setText("");
                        txtBileklik.setText("");
                        txtTabildot.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });

        // Shows the button label as written, without the theme's text transformation.
        btnKaydet.setTransformationMethod(null);
        btnGeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                onBackPressed();
            }
        });

        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                // The wristband is checked before the tray, so with both empty the wristband
                // message shows first; whitespace-only text counts as empty.
                if (txtBileklik.getText().toString().trim().isEmpty()) {
                    Snackbar.make(settingsLayout, "Lütfen hasta bilekliğini okutunuz.", Snackbar.LENGTH_LONG).show();
                    txtBileklik.requestFocus();
                } else if (txtTabildot.getText().toString().trim().isEmpty()) {
                    Snackbar.make(settingsLayout, "Lütfen tepsi etiketini okutunuz.", Snackbar.LENGTH_LONG).show();
                    txtTabildot.requestFocus();
                } else {
                    // Only emptiness is checked here; whether tray and wristband go together is
                    // decided again by the record lookup in yemekKaydetIslemOffline.
                    new yemekKaydetIslemOffline().execute();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results not from the scanner come back as null and go to the superclass; a cancelled
        // scan has null contents and leaves both fields untouched.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(
                requestCode,
                resultCode,
                intent);
        if (scanningResult != null) {
            if(scanningResult.getContents() != null){
                // With cameraCheck 1 the result is the tray label: it is written to the tray field
                // and looked up, just as the tray field's Enter handler does.
                if(cameraCheck==1){
                    txtTabildot.setText(scanningResult.getContents());
                }

                if(cameraCheck==1){
                    new tepsiBilgiGetirOffline().execute();
                    txtBileklik.requestFocus();
                } else {
                    // Otherwise the result is the wristband. The comparison runs only for results
                    // longer than one character: a scanned "12345" that differs from islemNo
                    // clears both fields, while a one-character result stays in the field
                    // unchecked.
                    txtBileklik.setText(scanningResult.getContents());
                    if(txtBileklik.getText().length()>1 && !(txtBileklik.getText().length()>0 && txtBileklik.getText().toString().equals(islemNo))){
                        Snackbar.make(settingsLayout, "TEPSİ HASTA UYUMSUZ !!!", Snackbar.LENGTH_LONG).show();
                        txtTabildot.setText("");
                        txtBileklik.setText("");
                        txtTabildot.requestFocus();
                    }
                }
            }
        }else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Online save that posts tray, wristband, recipient type, note and spinner state to the
     * server. The screen starts only its Offline subclass, which reuses this class's onPreExecute
     * and onPostExecute.
     */
    protected class yemekKaydetIslem extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(yemekTeslimOffline.this);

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
            //Uri Oluşturma
            final String serverAddress = prefs.getString("hbysIp", "");
            final String serverPort = prefs.getString("hbysPort", "");
            String serverCookie = prefs.getString("sCookie", "");
            String urlSt = "";

            // A URL is built only when both the address and port preferences are set, although the
            // URL itself comes from UrlHead; otherwise missing settings are reported without
            // connecting.
            if (!"".equals(serverAddress) && !"".equals(serverPort)) {
                urlSt = UrlHead + "hbys-rs/hbys/Yemekhane/Mobil/updateOgunDurum";
            }

            BufferedReader reader = null;

            if (urlSt.equals("")){
                // The exception type only carries the text through to onPostExecute.
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");

            } else {
                try {
                    URL url = new URL(urlSt);
                    URLConnection connection = url.openConnection();

                    CookieManager cookieManager = new CookieManager();
                    if (serverCookie != null) {
                        if (serverCookie.length() > 0) {
                            String[] cookies = serverCookie.split("//");
                            if (cookies != null) {
                                for (String cookie : cookies) {
                                    // The stored cookie string holds entries separated by '//';
                                    // the first parsed cookie of each entry is kept, and all are
                                    // sent as one Cookie header joined with ';'.
                                    cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
                                }
                            }
                        }
                    }
                    if(cookieManager.getCookieStore().getCookies().size() > 0) {
                        //Cookies are joined with ';'
                        connection.setRequestProperty("Cookie",  TextUtils.join(";",  cookieManager.getCookieStore().getCookies()));
                    }

                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("hastaBileklik", txtBileklik.getText());
                    jsonParam.put("diyetOgunId", txtTabildot.getText());
                    // aliciTip is the recipient type left by the last tray lookup.
                    jsonParam.put("aliciTip", aliciTip);
                    jsonParam.put("aciklama", txtAciklama.getText());
                    // Spinner position 0 sends ogunDurum "1"; any other position sends "3".
                    if(spnKabulDurumFiltre.getSelectedItemPosition()==0){
                        jsonParam.put("ogunDurum", "1");
                    } else {
                        jsonParam.put("ogunDurum", "3");
                    }

                    connection.setRequestProperty("Content-Type", "application/json");
                    // Enabling output makes the connection send the JSON body as a POST.
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    os.writeBytes(jsonParam.toString());

                    os.flush();

                    // Response lines are concatenated without breaks and parsed as one JSON
                    // object.
                    reader = new BufferedReader(new InputStreamReader(
                            connection.getInputStream()));

                    StringBuffer result = new StringBuffer();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    JSONObject jsonObject = new JSONObject(result.toString());
                    // Only success "true" counts as saved; another value such as "false" becomes
                    // the shown error, and a reply without the key gets a generic message.
                    if(jsonObject.has("success")){
                        if(!jsonObject.getString("success").equals("true")){
                            errorException = new ConcurrentModificationException(jsonObject.getString("success"));
                        }
                    } else {
                        errorException = new ConcurrentModificationException("Beklenmeyen bir hata oluştu.");
                    }
                }
                catch (Exception ex) {
                    Snackbar.make(settingsLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                    // Any connection, HTTP or JSON failure ends here, and its message is shown
                    // after the dialog closes.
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
            // Success resets every input, the spinner and the labels and clears islemNo, so the
            // next hand-over starts with a new tray lookup; on failure the fields are kept for
            // another try.
            if (errorException == null) {
                txtBileklik.setText("");
                txtTabildot.setText("");
                txtAciklama.setText("");
                spnKabulDurumFiltre.setSelection(0);
                txtadiSoyadi.setText("Adı Soyadı: ");
                txtodaYatak.setText("Oda No/Yatak No: ");
                txtServis.setText("Servis: ");
                txtDiyet.setText("Diyet: ");
                txtAlici.setText("Alıcı: ");
                islemNo = "";
                txtTabildot.requestFocus();
                Snackbar.make(settingsLayout, "Kayıt Başarılı...!", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(settingsLayout, errorException.getMessage(),Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Online tray lookup by GET with the tray number in the path. Only its Offline subclass is
     * started here; this class still supplies onPreExecute and onPostExecute for it.
     */
    protected class tepsiBilgiGetir extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(yemekTeslimOffline.this);

        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Tepsi Bilgisi Sorgulanıyor...");
            progress.show();
            progress.setCancelable(false);
            // Patient fields are cleared before each lookup, so a failed lookup leaves no earlier
            // patient behind and islemNo empty.
            hastaAdiSoyadi="";
            hastaYatakOdaNo="";
            servis="";
            diyet="";
            aliciTip="";
            islemNo="";
        }

        @Override
        protected Void doInBackground(Void... params) {
            //Uri Oluşturma
            final String serverAddress = prefs.getString("hbysIp", "");
            final String serverPort = prefs.getString("hbysPort", "");
            String serverCookie = prefs.getString("sCookie", "");
            String urlSt = "";

            if (!"".equals(serverAddress) && !"".equals(serverPort)) {
                // The tray text is appended to the path exactly as typed.
                urlSt = UrlHead + "hbys-rs/hbys/Yemekhane/Mobil/getBileklikInfo/" + txtTabildot.getText().toString();
            }

            BufferedReader reader = null;

            if (urlSt.equals("")){
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");

            } else {
                try {
                    URL url = new URL(urlSt);
                    URLConnection connection = url.openConnection();

                    CookieManager cookieManager = new CookieManager();
                    if (serverCookie != null) {
                        if (serverCookie.length() > 0) {
                            String[] cookies = serverCookie.split("//");
                            if (cookies != null) {
                                for (String cookie : cookies) {
                                    cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
                                }
                            }
                        }
                    }
                    if(cookieManager.getCookieStore().getCookies().size() > 0) {
                        //Cookies are joined with ';'
                        connection.setRequestProperty("Cookie",  TextUtils.join(";",  cookieManager.getCookieStore().getCookies()));
                    }

                    reader = new BufferedReader(new InputStreamReader(
                            connection.getInputStream()));

                    StringBuffer result = new StringBuffer();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    JSONObject jsonObject = new JSONObject(result.toString());
                    // Any reply that has a success key is treated as not found; otherwise data
                    // holds the records, and when there are several, the last one's values win.
                    if(jsonObject.has("success")){
                        errorException = new ConcurrentModificationException("Tepsi Kaydı Bulunamadı.");
                    } else {
                        JSONArray hastaArray = jsonObject.getJSONArray("data");
                        // For an empty data array the fields keep their cleared values, so the
                        // labels show empty values, the recipient shows Refakatçi and islemNo
                        // stays empty.
                        for (int i = 0; i < hastaArray.length(); i++) {
                            JSONObject hasta = hastaArray.getJSONObject(i);
                            hastaAdiSoyadi = hasta.getString("adiSoyadi") ;
                            hastaYatakOdaNo = hasta.getString("odaNo") + " / " + hasta.getString("yatakNo") ;
                            servis = hasta.getString("birimAdi") ;
                            diyet = hasta.getString("diyetAdi") ;
                            aliciTip = hasta.getString("aliciTip") ;
                            islemNo = hasta.getString("islemNo") ;
                    }
                    }
                }
                catch (Exception ex) {
                    Snackbar.make(settingsLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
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
            if (errorException == null) {
                txtadiSoyadi.setText("Adı Soyadı: " + hastaAdiSoyadi);
                txtodaYatak.setText("Oda No/Yatak No: " + hastaYatakOdaNo);
                txtServis.setText("Servis: " + servis);
                txtDiyet.setText("Diyet: " + diyet);
                // aliciTip "1" shows the patient as recipient; any other value, including an empty
                // one, shows the companion.
                if("1".equals(aliciTip)) {
                    txtAlici.setText("Alıcı: Hasta");
                } else {
                    txtAlici.setText("Alıcı: Refakatçi");
                }
            } else {
                // On failure the error is shown, the labels and islemNo are cleared and focus
                // returns to the tray, so no wristband can match until another tray is found.
                Snackbar.make(settingsLayout, errorException.getMessage(),Snackbar.LENGTH_LONG).show();
                txtadiSoyadi.setText("Adı Soyadı: ");
                txtodaYatak.setText("Oda No/Yatak No: ");
                txtServis.setText("Servis: ");
                txtDiyet.setText("Diyet: ");
                txtAlici.setText("Alıcı: ");
                islemNo = "";
                txtTabildot.requestFocus();
            }
        }
    }

    /** tepsiBilgiGetir on the local list: the tray label is the diet-meal id. */
    protected class tepsiBilgiGetirOffline extends tepsiBilgiGetir {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The tray text must parse as a long; non-numeric text throws
                // NumberFormatException, which is caught and its message shown like any other
                // error. A missing record gives the not-found message.
                HastaYemek hastaYemek = db.hastaYemekDao().findById(Long.parseLong(txtTabildot.getText().toString()));
                if (hastaYemek == null) {
                    errorException = new ConcurrentModificationException("Tepsi Kaydı Bulunamadı.");
                } else {
                    hastaAdiSoyadi = hastaYemek.getHastaAdiSoyadi();
                    hastaYatakOdaNo = hastaYemek.getOdaNo() + " / " + hastaYemek.getYatakNo();
                    servis = hastaYemek.getBirimAdi();
                    diyet = hastaYemek.getDiyetAdi();
                    // Values pass through String.valueOf so they compare as text with the
                    // wristband field and with the "1" test in onPostExecute.
                    aliciTip = String.valueOf(hastaYemek.getAliciTip());
                    islemNo = String.valueOf(hastaYemek.getIslemNo());
                }
            } catch (Exception e) {
                errorException = e;
            }
            return null;
        }
    }

    /** yemekKaydetIslem on the local list: marks the meal of this tray and wristband given. */
    protected class yemekKaydetIslemOffline extends yemekKaydetIslem {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The record must match both the tray number and the wristband number, each
                // trimmed and parsed as a long. A failed match is reported with the same mismatch
                // text as the wristband check, and non-numeric input fails parsing and shows its
                // own message.
                HastaYemek hastaYemek = db.hastaYemekDao().findByIdAndKodu(
                        Long.parseLong(txtTabildot.getText().toString().trim()),
                        Long.parseLong(txtBileklik.getText().toString().trim()));
                if (hastaYemek == null) {
                    errorException = new ConcurrentModificationException("TEPSİ HASTA UYUMSUZ !!!");
                } else {
                    // The update is keyed by the found record's id; the inherited onPostExecute
                    // then resets the screen.
                    db.hastaYemekDao().setOgunDurum(hastaYemek.getId());
                }
            } catch (Exception e) {
                errorException = e;
            }
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * True when NumberFormat consumes the whole string: "12a" stops at index 2 of 3 and gives
     * false, while an empty string parses nothing, leaves the index at 0 and gives true.
     */
    public static boolean isNumeric(String str) {
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        return str.length() == pos.getIndex();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
