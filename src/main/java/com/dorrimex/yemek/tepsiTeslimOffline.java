/*
 * Runs the tray collection screen: the user scans or types a tray barcode, the record with that
 * numeric id is looked up, the patient's name, room and bed, unit, diet and recipient type are
 * shown, and saving marks the tray in the local database. The scan button and the Enter/Next key
 * both start tepsiBilgiGetirOffline, and the save button starts tepsiKaydetIslemOffline once the
 * field is non-empty; both read the local database through db and accept a record only when its
 * meal status is 1. Two more tasks, hastaBilgiGetir and tepsiKaydetIslem, do a lookup and a save
 * against a remote endpoint built from UrlHead, sending cookies kept in shared preferences. The
 * tasks share errorException and the display strings with the activity: onPreExecute clears
 * errorException, doInBackground fills the strings or sets errorException, and onPostExecute picks
 * its success or failure branch from it.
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

public class tepsiTeslimOffline extends RootAppCombatActivity {
    RelativeLayout settingsLayout;
    Button btnGeri, btnKaydet;
    EditText txtTabildot;
    TextView txtadiSoyadi,txtodaYatak,txtServis,txtDiyet,txtAlici;
    ImageView txtTabildotButton;
    /**
     * Shared result flag for every task below: null means the last background step succeeded,
     * otherwise its getMessage() text is shown in a Snackbar. Because all tasks write this one
     * field, it reflects whichever task wrote it last.
     */
    Exception errorException = null;
    /**
     * Filled by the lookup tasks in doInBackground and read in their onPostExecute to build the
     * labels; three of the tasks reset them to empty strings in onPreExecute so a failed lookup
     * never shows values from an earlier tray.
     */
    String hastaAdiSoyadi,hastaYatakOdaNo, servis, diyet, aliciTip;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Local database handle used by the two offline tasks; it is set in onCreate, so those tasks
     * must only start after onCreate has run.
     */
    AppDatabase db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //XXXXX SYSTEM BAR DE İSMİ DEĞİŞTİR
        ActionBar menu = getSupportActionBar();
        menu.setTitle("Tepsi Toplama İşlemi");
        //Geri Butonu Ekle
        menu.setDisplayHomeAsUpEnabled(true);

        // The layout must be set before the findViewById calls below, otherwise every view lookup
        // returns null.
        setContentView(R.layout.tepsi_teslim_offline);
        //XXXXX XML DEKİ GİBİ DEĞİŞKENLERİMİZİ EKLİYORUZ
        settingsLayout = findViewById(R.id.settingsRelativeLayout);
        btnGeri = findViewById(R.id.geriDon);
        btnKaydet = findViewById(R.id.kaydet);
        txtTabildot = findViewById(R.id.txtTabildot);
        txtadiSoyadi = findViewById(R.id.adiSoyadi);
        txtodaYatak = findViewById(R.id.odaYatak);
        txtServis = findViewById(R.id.txtServis);
        txtDiyet = findViewById(R.id.txtDiyet);
        txtAlici = findViewById(R.id.txtAlici);
        txtTabildotButton = findViewById(R.id.txtTabildotButton);

        //Ekrana geldiğinde tıklamadan yazmaya başlayabilirsiniz.
        txtTabildot.requestFocus();
        //XXXXX Shared PRefTanımlama

        prefs = this.getSharedPreferences("fonetYemek", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Opened once per activity and reused by each offline lookup and save.
        db = AppDatabase.getAppDatabase(this);
        //XXXXX CAMERA SCANNER CLICLK

        final IntentIntegrator intentIntegrator = new IntentIntegrator(this);

        // The scan result is not handled here; it arrives in onActivityResult, which fills the
        // barcode field and starts the lookup.
        txtTabildotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentIntegrator.initiateScan();
            }
        });

        //TABİLDOT EDİTTEXT ENTER BASILINCA NE YAPILACAĞI
        txtTabildot.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either a hardware Enter key event or the soft keyboard's Next action;
                // for the soft keyboard action the event can be null, hence the null checks before
                // reading key codes.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    //Enter'ın bırakılması da buraya gelir; sorgu yalnız basılınca başlar
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    //Bastığımızda alttaki satırı çalıştır. Klavyeyi gizle
                    InputMethodManager mgr = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Lookup reads only the local database; returning true consumes the action so
                    // focus stays on the barcode field.
                    new tepsiBilgiGetirOffline().execute();
                    return true;
                }
                // Any other editor action falls through to the default handling.
                return false;
            }
        });

        // Clearing the transformation method shows the button label as written instead of the
        // theme's default transformed text.
        btnKaydet.setTransformationMethod(null);
        //GERİ BUTONUNA BASINCA OLACAKLAR BURADA CLICLKLER
        btnGeri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Klavyeyi Kapat
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);

                //Geri dön
                onBackPressed();
            }
        });
        // Only emptiness is checked here; existence of the record and its meal status are checked
        // again by tepsiKaydetIslemOffline itself, so saving without a prior lookup is still
        // validated.
        btnKaydet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Klavyeyi Kapat
                InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);

                //Tabildot Boşmu bak
                if (txtTabildot.getText().toString().trim().isEmpty()) {
                    // Example: a field containing only spaces trims to empty, shows this message
                    // and returns focus to the field without starting any task.
                    Snackbar.make(settingsLayout,
                            "Lütfen tabildot barkodunu okutunuz.", Snackbar.LENGTH_LONG).show();
                    txtTabildot.requestFocus();
                    return;
                }
                else
                    new tepsiKaydetIslemOffline().execute();
            }
        });
    }

    //TABILDOT KARE BAKRODA TIKLANINCA EKRANDA ÇIKAN BUTONA SCAN MENU SORANDA OLACAKLAR
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //Dönen sonuç scan işlemine mi ait yakala
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // parseActivityResult gives null for results that do not belong to the scanner, which are
        // handed to the superclass; a non-null result with null contents is a cancelled scan and
        // does nothing.
        if (result != null) {
            //dönen barkod boş değilse
            if ((result.getContents() != null)) {
                //barkod değerini tabildot alanına ekle
                txtTabildot.setText(result.getContents());
                // A scanned barcode starts the lookup immediately, whereas typed input waits for
                // Enter or Next.
                new tepsiBilgiGetirOffline().execute();
            }
        } else
            //scan sonucu değilse üst sınıfa gönder
            super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Only delegates to the superclass; nothing is saved or restored around pause and resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //sayımı yoksa harf mi diye kontrol et
    public static boolean isNumeric(String str) {
        // Parses as much of the string as the default-locale number format accepts and reports
        // true only if the whole string was consumed. Example: "123" leaves the index at 3, equal
        // to its length, so true; "12a" stops at index 2 against length 3, so false; an empty
        // string leaves index 0 against length 0, so true.
        NumberFormat formatter = NumberFormat.getInstance();
        ParsePosition pos = new ParsePosition(0);
        formatter.parse(str, pos);
        return str.length() == pos.getIndex();
    }

    //SEÇENEKLERİ ACTION MENU BAR AÇARKEN
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own; the action bar shows only what the superclass provides plus
        // the up arrow.
        return super.onCreateOptionsMenu(menu);
    }

    //SEÇİLEN MENÜYE GÖRE OLACAKLAR
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //Geri Butonu
        if (id == android.R.id.home) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen;
            // the item is still passed to the superclass afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    //BARKODDAN SONRA ASENKRON OLARAK HASTA BİLGİSİ ÇEKMEK GEREKİYOR
    protected class hastaBilgiGetir extends AsyncTask<Void, Void, Void> {

        /**
         * Each task instance creates its own dialog, and an AsyncTask instance runs once, so every
         * lookup shows a fresh dialog that its own onPostExecute dismisses.
         */
        final ProgressDialog progress = new ProgressDialog(tepsiTeslimOffline.this);

        @Override
        protected void onPreExecute() {
            //PROGRESS DİALOG AÇ YANİ BEKLE İBARESİ VS
            //Hata Yakalama Değişkenini SIFIRLAYALIM
            errorException = null;
            progress.setMessage("Hasta Bilgisi Kontrol Ediliyor...");
            progress.show();
            //YANİ BU İMLECE ARKA PLANA TIKLAYINCA GİDECEK MİSİN GİTMEYECEK MİSİN ?
            progress.setCancelable(false);
            // Clearing these first means a response without a data array leaves every label empty
            // rather than showing the previous patient.
            hastaAdiSoyadi = "";
            hastaYatakOdaNo = "";
            servis = "";
            diyet = "";
            aliciTip = "";

        }

        @Override
        protected Void doInBackground(Void... params) {

            //XXXXX HBYS BAĞLANTI ADRESİ ÇEKİYORUZ SHARED PREF DEN
            String sDefaultHbysIP="", sDefaultHbysPort="",sCookie="";
            // Both settings default to empty strings when they were never saved; they only decide
            // whether a URL is built, the address itself comes from UrlHead.
            sDefaultHbysIP=prefs.getString("hbysIp", "");
            sDefaultHbysPort=prefs.getString("hbysPort", "");
            sCookie=prefs.getString("sCookie", "");

            //BAĞLANTI URLSİNİ YAPALIM
            String baglantiURL = "";
            if ((sDefaultHbysIP != "") && (sDefaultHbysPort != ""))
                baglantiURL = UrlHead + "hbys-rs/hbys/Yemekhane/Mobil/getBileklikInfo/" + txtTabildot.getText();


            // No URL means missing settings; the exception type only carries the message that
            // onPostExecute displays.
            if (baglantiURL.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
                return null;
            } else {

                BufferedReader reader = null;
                try {
                    URL url = new URL(baglantiURL);
                    URLConnection connection = url.openConnection();
                    // A fresh cookie store per request: the saved cookie string is split on "//"
                    // and the first cookie parsed from each piece is added. Example: "a=1//b=2"
                    // yields two cookies, which are then joined with ";" into one Cookie header.
                    CookieManager cookieManager = new CookieManager();
                    //COOKIE Sorgu
                    if (sCookie != null && sCookie.length() > 0) {
                        String[] cookies = sCookie.split("//");
                        if (cookies != null) {
                            for (String cookie : cookies) {
                                cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
                            }
                        }
                    }
                    // The header is added only when at least one cookie was parsed, so an empty
                    // saved string sends no Cookie header.
                    if (cookieManager.getCookieStore().getCookies().size() > 0) {
                        connection.setRequestProperty("Cookie",
                                TextUtils.join(";", cookieManager.getCookieStore().getCookies()));
                    }
                    //Bilgileri GÖNDER
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    try {
                        // Lines are concatenated without separators, which does not change how the
                        // JSON is parsed.
                        StringBuffer stringBuffer = new StringBuffer();
                        String cevap = "";
                        while ((cevap = reader.readLine()) != null) {
                            stringBuffer.append(cevap);
                        }
                        JSONObject jo = new JSONObject(stringBuffer.toString());
                        // Any response that contains a "success" key is treated as "patient not
                        // found", whatever its value; only a response without it is read as data.
                        if(jo.has("success") ){
                            errorException = new ConcurrentModificationException("Hasta Bulunamadı.");
                        }
                        else {
                            JSONArray ja = jo.getJSONArray("data");
                            // Each element overwrites the same fields, so with several entries
                            // only the last one is shown; with an empty array the fields stay
                            // empty, and the recipient label ends up as "Refakatçi" because an
                            // empty aliciTip is not "1".
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject j = ja.getJSONObject(i);
                                hastaAdiSoyadi= j.getString("adiSoyadi");
                                // Room and bed are joined with a slash, e.g. odaNo 12 and yatakNo
                                // 3 give "12 / 3".
                                hastaYatakOdaNo = j.getString("odaNo") + " / " + j.getString("yatakNo");
                                servis = j.getString("birimAdi");
                                diyet = j.getString("diyetAdi");
                                aliciTip = j.getString("aliciTip");

                            }
                        }
                    } catch (Exception e) {
                        // Covers reading and JSON parsing, such as a missing "data" key or a
                        // non-JSON body; recording the exception makes onPostExecute take its
                        // failure branch.
                        Snackbar.make(settingsLayout,
                                "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                        errorException = e;

                    }
                } catch (Exception e) {
                    // Covers URL creation, opening the connection and cookie parsing failures,
                    // with the same effect on errorException.
                    Snackbar.make(settingsLayout,
                            "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                    errorException = e;

                } finally {
                    //KAYNAKLARI TEMİZLİYORUZ
                    if (reader != null)
                        try {
                            reader.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                }
            }

            return null;
        }

        /**
         * Runs on the UI thread after doInBackground; the dialog is dismissed before either branch
         * so it never stays on screen.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            //DOĞRU Yükleme işlemi sonlandıktan sonra progress bar kapansın
            progress.dismiss();
            //Eğer Burada işlem başarısızsa başarısızlık mesajı gçster
            if (errorException == null) {
                txtadiSoyadi.setText("Adı Soyadı: " + hastaAdiSoyadi);
                txtodaYatak.setText("Oda No/Yatak No: " + hastaYatakOdaNo);
                txtServis.setText("Servis: " + servis);
                txtDiyet.setText("Diyet: " + diyet);
                // Recipient type "1" is shown as the patient; any other value, including an empty
                // string, is shown as the companion.
                if(aliciTip.equals("1"))
                    txtAlici.setText("Alıcı: Hasta");
                else
                    txtAlici.setText("Alıcı: Refakatçi");
            } else {
                // On failure the labels are reset to their bare captions and focus returns to the
                // barcode field for another attempt.
                Snackbar.make(settingsLayout,
                        errorException.getMessage(), Snackbar.LENGTH_LONG).show();
                txtadiSoyadi.setText("Adı Soyadı: ");
                txtodaYatak.setText("Oda No/Yatak No: ");
                txtServis.setText("Servis: ");
                txtDiyet.setText("Diyet: ");
                txtAlici.setText("Alıcı: ");
                txtTabildot.requestFocus();
            }

        }
    }

    //BARKODDAN SONRA ASENKRON OLARAK TEPSİ KAYDETME
    protected class tepsiKaydetIslem extends AsyncTask<Void, Void, Void> {

        /**
         * Unlike the lookup tasks, this save task leaves the display strings untouched in
         * onPreExecute; its success branch clears the labels directly.
         */
        final ProgressDialog progress = new ProgressDialog(tepsiTeslimOffline.this);

        @Override
        protected void onPreExecute() {
            //PROGRESS DİALOG AÇ YANİ BEKLE İBARESİ VS
            //Hata Yakalama Değişkenini SIFIRLAYALIM
            errorException = null;
            progress.setMessage("Kayıt yapılıyor...");
            progress.show();
            //YANİ BU İMLECE ARKA PLANA TIKLAYINCA GİDECEK MİSİN GİTMEYECEK MİSİN ?
            progress.setCancelable(false);

        }

        @Override
        protected Void doInBackground(Void... params) {

            //XXXXX HBYS BAĞLANTI ADRESİ ÇEKİYORUZ SHARED PREF DEN
            String sDefaultHbysIP="", sDefaultHbysPort="",sCookie="";
            sDefaultHbysIP=prefs.getString("hbysIp", "");
            sDefaultHbysPort=prefs.getString("hbysPort", "");
            sCookie=prefs.getString("sCookie", "");

            //BAĞLANTI URLSİNİ YAPALIM
            String baglantiURL = "";
            if ((sDefaultHbysIP != "") && (sDefaultHbysPort != ""))
                baglantiURL = UrlHead + "hbys-rs/hbys/Yemekhane/Mobil/updateTepsiDurum";


            if (baglantiURL.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
                return null;
            } else {

                BufferedReader reader = null;
                try {
                    URL url = new URL(baglantiURL);
                    URLConnection connection = url.openConnection();
                    CookieManager cookieManager = new CookieManager();
                    //COOKIE Sorgu
                    if (sCookie != null && sCookie.length() > 0) {
                        String[] cookies = sCookie.split("//");
                        if (cookies != null) {
                            for (String cookie : cookies) {
                                cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
                            }
                        }
                    }
                    if (cookieManager.getCookieStore().getCookies().size() > 0) {
                        connection.setRequestProperty("Cookie",
                                TextUtils.join(";", cookieManager.getCookieStore().getCookies()));
                    }
                    // The body is a single JSON object holding the barcode field's text under the
                    // key "diyetOgunId".
                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("diyetOgunId", txtTabildot.getText());

                    //JSON göndereceğimiz için header değiştirelim
                    connection.setRequestProperty("Content-Type", "application/json");
                    // Enabling output makes an HTTP connection send the body, and the request goes
                    // out as POST rather than GET.
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    //WRİTE İŞLEMİ
                    DataOutputStream cikis = new DataOutputStream(connection.getOutputStream());
                    //XXXXX İSTEK Yazıyoruz
                    cikis.writeBytes(jsonParam.toString());
                    //ÇIKTIYI TEMİZLE
                    cikis.flush();
                    //Bilgileri GÖNDER
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    // The response is read only after the body has been written and flushed.
                    try {
                        StringBuffer stringBuffer = new StringBuffer();
                        String cevap = "";
                        while ((cevap = reader.readLine()) != null) {
                            stringBuffer.append(cevap);
                        }
                        JSONObject jo = new JSONObject(stringBuffer.toString());
                        // Success requires a "success" key whose string form is "true", e.g.
                        // {"success":true} or {"success":"true"}; any other value becomes the
                        // error message itself, and a missing key gives the generic message.
                        if(jo.has("success") ){
                            if(!jo.getString("success").equals("true"))
                                errorException = new ConcurrentModificationException(jo.getString("success"));
                        }
                        else {
                            errorException = new ConcurrentModificationException("Beklenmeyen bir hata oluştu.");
                        }
                    } catch (Exception e) {
                        Snackbar.make(settingsLayout,
                                "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                        errorException = e;

                    }
                } catch (Exception e) {
                    Snackbar.make(settingsLayout,
                            "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                    errorException = e;

                } finally {
                    //KAYNAKLARI TEMİZLİYORUZ
                    if (reader != null)
                        try {
                            reader.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                }
            }

            return null;
        }

        /**
         * On success the field and labels are cleared and focus returns to the barcode field,
         * ready for the next tray.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            //DOĞRU Yükleme işlemi sonlandıktan sonra progress bar kapansın
            progress.dismiss();
            //Eğer Burada işlem başarısızsa başarısızlık mesajı gçster
            if (errorException == null) {
                txtTabildot.setText("");
                txtadiSoyadi.setText("Adı Soyadı: ");
                txtodaYatak.setText("Oda No/Yatak No: ");
                txtServis.setText("Servis: ");
                txtDiyet.setText("Diyet: ");
                txtAlici.setText("Alıcı: ");
                txtTabildot.requestFocus();
                Snackbar.make(settingsLayout,
                        "Kayıt Başarılı...!", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(settingsLayout,
                        errorException.getMessage(), Snackbar.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Marks a tray in the local database without any network call, after the same existence and
     * meal-status checks used by tepsiBilgiGetirOffline.
     */
    protected class tepsiKaydetIslemOffline extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(tepsiTeslimOffline.this);

        @Override
        protected void onPreExecute() {
            //PROGRESS DİALOG AÇ YANİ BEKLE İBARESİ VS
            //Hata Yakalama Değişkenini SIFIRLAYALIM
            errorException = null;
            progress.setMessage("Tepsi Bilgisi Kaydediliyor...");
            progress.show();
            //YANİ BU İMLECE ARKA PLANA TIKLAYINCA GİDECEK MİSİN GİTMEYECEK MİSİN ?
            progress.setCancelable(false);
            // These strings are not used by this task's onPostExecute; they are cleared so no
            // earlier lookup values linger.
            hastaAdiSoyadi = "";
            hastaYatakOdaNo = "";
            servis = "";
            diyet = "";
            aliciTip = "";

        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                // The text must be a whole number: Long.parseLong throws on letters or an empty
                // string, e.g. "12a", and the catch below turns that into the displayed error.
                String tabildot=txtTabildot.getText().toString();
                //YEREL KAYIT KONTROL
                HastaYemek hastaYemek = db.hastaYemekDao().findById(Long.parseLong(tabildot));
                //Teps Kaydı Değil ise
                if(hastaYemek==null) {
                    errorException = new ConcurrentModificationException("TEPSİ BULUNAMADI !!!");
                    return null;
                }
                else if (hastaYemek.getOgunDurum() !=1) {
                    errorException = new ConcurrentModificationException("Yemek Teslim Edilmeyen Hastadan Tepsi Alım işlemi yapamazsınız.");
                    return null;
                }
                else { //Tepsi Kaydı değişicek
                    // The same parsed id is passed to the DAO's setTepsiDurum to record the
                    // collection.
                    db.hastaYemekDao().setTepsiDurum(Long.parseLong(tabildot));
                }
            } catch (Exception e) {
                // Parse and database errors both end up here, so onPostExecute shows their message
                // instead of the success text.
                errorException = e;
            }

            return null;
        }

        /**
         * Mirrors the online save's UI handling: clear and refocus on success, only a Snackbar on
         * failure so the user can correct the entry.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            //DOĞRU Yükleme işlemi sonlandıktan sonra progress bar kapansın
            progress.dismiss();
            //Eğer Burada işlem başarısızsa başarısızlık mesajı gçster
            if (errorException == null) {
                txtTabildot.setText("");
                txtadiSoyadi.setText("Adı Soyadı: ");
                txtodaYatak.setText("Oda No/Yatak No: ");
                txtServis.setText("Servis: ");
                txtDiyet.setText("Diyet: ");
                txtAlici.setText("Alıcı: ");
                txtTabildot.requestFocus();
                Snackbar.make(settingsLayout,
                        "Kayıt Başarılı...!", Snackbar.LENGTH_LONG).show();
            } else {
                Snackbar.make(settingsLayout,
                        errorException.getMessage(), Snackbar.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Local counterpart of hastaBilgiGetir: it reads the record by numeric id and shows its
     * details only when the meal status is 1, the same rule the offline save applies.
     */
    protected class tepsiBilgiGetirOffline extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(tepsiTeslimOffline.this);

        @Override
        protected void onPreExecute() {
            //PROGRESS DİALOG AÇ YANİ BEKLE İBARESİ VS
            //Hata Yakalama Değişkenini SIFIRLAYALIM
            errorException = null;
            progress.setMessage("Tepsi Bilgisi Sorgulanıyor...");
            progress.show();
            //YANİ BU İMLECE ARKA PLANA TIKLAYINCA GİDECEK MİSİN GİTMEYECEK MİSİN ?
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
                // Read before the database call; non-numeric text fails in parseLong and is
                // reported through errorException.
                String tabildot = txtTabildot.getText().toString();
                //YEREL KAYIT KONTROL
                HastaYemek hastaYemek = db.hastaYemekDao().findById(Long.parseLong(tabildot));
                //Teps Kaydı Değil ise
                if (hastaYemek == null) {
                    errorException = new ConcurrentModificationException("Tepsi Kaydı Bulunamadı.");
                    return null;
                } else { //Tepsi Kaydı
                    //OK Kaydı Değil ise Tepsi Alım yasak
                    if (hastaYemek.getOgunDurum() !=1) {
                        errorException = new ConcurrentModificationException("Yemek Teslim Edilmeyen Hastadan Tepsi Alım işlemi yapamazsınız.");
                        return null;
                    }
                    else {
                        hastaAdiSoyadi = hastaYemek.getHastaAdiSoyadi();
                        // Room and bed are formatted as in the online lookup, e.g. "12 / 3".
                        hastaYatakOdaNo = hastaYemek.getOdaNo() + " / " + hastaYemek.getYatakNo();
                        servis = hastaYemek.getBirimAdi();
                        diyet = hastaYemek.getDiyetAdi();
                        // Converted to a string so onPostExecute can compare it with "1"; a stored
                        // value of 1 is shown as the patient.
                        aliciTip = hastaYemek.getAliciTip().toString();
                    }
                }
            } catch (Exception e) {
                errorException = e;
            }

            return null;
        }

        /**
         * On success the labels show the record, otherwise the message is shown, the labels are
         * cleared and focus returns to the barcode field.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            //DOĞRU Yükleme işlemi sonlandıktan sonra progress bar kapansın
            progress.dismiss();
            //Eğer Burada işlem başarısızsa başarısızlık mesajı gçster
            if (errorException == null) {
                txtadiSoyadi.setText("Adı Soyadı: " + hastaAdiSoyadi);
                txtodaYatak.setText("Oda No/Yatak No: " + hastaYatakOdaNo);
                txtServis.setText("Servis: " + servis);
                txtDiyet.setText("Diyet: " + diyet);

                if(aliciTip.equals("1"))
                    txtAlici.setText("Alıcı: Hasta");
                else
                    txtAlici.setText("Alıcı: Refakatçi");
            } else {
                Snackbar.make(settingsLayout,
                        errorException.getMessage(), Snackbar.LENGTH_LONG).show();
                txtadiSoyadi.setText("Adı Soyadı: ");
                txtodaYatak.setText("Oda No/Yatak No: ");
                txtServis.setText("Servis: ");
                txtDiyet.setText("Diyet: ");
                txtAlici.setText("Alıcı: ");
                txtTabildot.requestFocus();
            }

        }
    }
}
