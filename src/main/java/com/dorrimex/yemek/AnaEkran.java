/*
 * Main screen that sends button taps to other screens and runs background tasks against the server
 * API under UrlHead. The fetch, send and personnel buttons first run loginControl, a GET session
 * check using the cookies saved under "sCookie". If the check passes, its onPostExecute starts
 * diyetListesiGetir (download today's list into the local database), diyetListesiGonder (upload
 * locally marked ids, then mark the local rows), or opens personelYemekTeslim; if it fails, it
 * opens LoginScreen. All tasks share errorException and the counters on the activity. Each task
 * resets them before its work and reads them in onPostExecute. The tabildotDurum flag, loaded in
 * onStart, sets which delivery screen opens, whether the tray button shows, and whether a tray
 * upload follows the meal upload.
 */
package com.dorrimex.yemek;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrimex.yemek.dao.AppDatabase;
import com.dorrimex.yemek.dao.HastaYemek;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on members inherited from RootAppCombatActivity: fntPrf (a store read through getString,
 * getLong, getBoolean and contains), UrlHead, hbysIp, hbysSSL and internetIsOnline.
 */
public class AnaEkran extends RootAppCombatActivity {
    @BindView(R.id.btnHastaListeGetir) Button btnHastaListeGetir;
    @BindView(R.id.btnHastaListeGonder) Button btnHastaListeGonder;
    @BindView(R.id.btnTepsiToplama) Button btnTepsiToplama;
    @BindView(R.id.btnLoginScreen) Button btnLoginScreen;
    @BindView(R.id.girisRelativeLayout) RelativeLayout girisLayout;
    @BindView(R.id.btnHastaListe) Button btnHastaListe;
    @BindView(R.id.textView72) TextView txtVersion;
    @BindView(R.id.btnYemekVer) Button btnYemekVer;
    @BindView(R.id.btnPersonelYemek) Button btnPersonelYemek;
    /**
     * Holds this activity and is used to open the database in onCreate.
     */
    Activity context;
    AppDatabase db;
    /**
     * Shared by all four AsyncTask classes. Each onPreExecute sets it to null, doInBackground
     * stores any failure in it, and onPostExecute checks it to choose the message or the next
     * step.
     */
    Exception errorException = null;
    /**
     * Set to empty in onCreate. The tasks do not use it; they read the cookie string from fntPrf
     * under "sCookie".
     */
    String sCookie;
    /**
     * Read from the launching intent; it is 0 when the extra is absent.
     */
    int loginBack = 0;
    /**
     * Number of rows inserted by the fetch task, or rows marked after a successful upload; shown
     * in the result Snackbar.
     */
    int eklemeSayi = 0;
    /**
     * Number of fetched records whose id already exists locally; only the fetch task updates it.
     */
    int varolanSayi = 0;
    /**
     * Stays false until onStart loads it from fntPrf, so onStart must run before it affects the
     * clicks.
     */
    boolean tabildotDurum = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ana_ekran);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        context = this;
        sCookie = "";
        loginBack = getIntent().getIntExtra("loginBack",0);
        // A null transformation method stops the theme from transforming the button text
        // (typically to upper case), so each label shows exactly as written.
        btnTepsiToplama.setTransformationMethod(null);
        btnYemekVer.setTransformationMethod(null);
        btnHastaListe.setTransformationMethod(null);
        btnPersonelYemek.setTransformationMethod(null);
        db = AppDatabase.getAppDatabase(context);
        PackageManager manager = getPackageManager();
        PackageInfo info;
        try {
            // Reads this app's own package info for the version label. If NameNotFoundException is
            // thrown, it is ignored and the label keeps its layout text.
            info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            txtVersion.setText("Anka Yemek -  v "+version);
        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    @OnClick(R.id.btnLoginScreen)
    void btnLoginScreen() {
        Intent i = new Intent(this,LoginScreen.class);
        startActivity(i);
    }

    @OnClick(R.id.btnHastaListeGetir)
    void btnHastaListeGetir() {
        // Code 1 tells loginControl to start diyetListesiGetir once the session check passes.
        if (internetIsOnline(this)) new loginControl(1).execute();
        else {
            Snackbar.make(girisLayout, "İnternet bağlantınız olmadan hasta listesini çekemezsiniz.", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btnHastaListeGonder)
    void btnHastaListeGonder() {
        // Code 2 tells loginControl to start diyetListesiGonder once the session check passes.
        if (internetIsOnline(this)) new loginControl(2).execute();
        else {
            Snackbar.make(girisLayout, "İnternet bağlantınız olmadan hasta listesini gönderemezsiniz.", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btnYemekVer)
    void btnYemekVerClick() {
        // Delivery needs at least one locally stored record. With an empty table only the Snackbar
        // is shown.
        if (db.hastaYemekDao().countHastaYemek()>0) {
            // A true tabildotDurum opens yemekTeslimOffline; otherwise yemekTeslimv2Offline opens.
            if (tabildotDurum) {
                Intent i = new Intent(this, yemekTeslimOffline.class);
                startActivity(i);
            } else {
                Intent i = new Intent(this, yemekTeslimv2Offline.class);
                startActivity(i);
            }
        } else {
            Snackbar.make(girisLayout, "Yemek verme işlemini kullanabilmek için HBYS'den hasta listesi almanız gerekmektedir.",Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btnTepsiToplama)
    void btnTepsiToplamaClick() {
        // Tray collection has the same gate: the local table must have at least one record.
        if (db.hastaYemekDao().countHastaYemek()>0) {
            Intent i = new Intent(this, tepsiTeslimOffline.class);
            startActivity(i);
        } else {
            Snackbar.make(girisLayout, "Tepsi toplama işlemini kullanabilmek için HBYS'den hasta listesi almanız gerekmektedir.",Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.btnHastaListe)
    void btnHastaListeClick() {
        // Opens the list screen with no record-count or network check.
        Intent i = new Intent(this, yemekHastaListesi.class);
        startActivity(i);
    }

    @OnClick(R.id.btnPersonelYemek)
    void btnPersonelYemekClick() {
       // Code 3 tells loginControl to open personelYemekTeslim once the session check passes.
       if (internetIsOnline(this)) new loginControl(3).execute();
       else {
           Snackbar.make(girisLayout, "İnternet bağlantınız olmadan personel yemek verme işlemi yapamazsınız.", Snackbar.LENGTH_LONG).show();
       }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // An hbysIp shorter than four characters counts as not configured, and the user is sent to
        // the login screen. This runs on every onStart, including each return from LoginScreen,
        // until it is set.
        if (hbysIp.length()<4) {
            btnLoginScreen();
        } else {
            // A missing "tabildotDurum" key also sends the user to login. The flag and the tray
            // button's visibility are only updated once the key exists.
            if (!fntPrf.contains("tabildotDurum")) {
                btnLoginScreen();
            } else {
                // The false default is never used here, because the contains check above already
                // excluded a missing key.
                tabildotDurum = fntPrf.getBoolean("tabildotDurum",false);
                if (tabildotDurum) {
                    btnTepsiToplama.setVisibility(View.VISIBLE);
                } else {
                    btnTepsiToplama.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Downloads today's list for the stored orgId and inserts each record whose id is not yet
     * stored locally.
     */
    protected class diyetListesiGetir extends AsyncTask<Void, Void, Void> {
        final ProgressDialog progress = new ProgressDialog(AnaEkran.this);
        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Diyet Listesi Getiriliyor...");
            progress.show();
            progress.setCancelable(false);
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            // This one pattern builds the date filter and also parses ogunBaslangicTarihi and
            // ogunBitisTarihi. A server timestamp in any other shape throws ParseException and
            // stops the loop.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", new Locale("tr"));
            eklemeSayi = 0;
            varolanSayi = 0;
            String sCok = fntPrf.getString("sCookie","");
            long orgId;
            String sUrlNew = "";
            // orgId defaults to 0 when it was never stored, and is appended as the last path
            // segment.
            orgId = fntPrf.getLong("orgId",0);
            String sOrgId = String.valueOf(orgId);
            // With an empty UrlHead, sUrlNew stays empty. The exception below then only carries
            // the failure, and onPostExecute shows the connection message.
            if (!UrlHead.equals("")) {
                sUrlNew = UrlHead + "hbys-rs/hbys/Yemekhane/Diyet/getYemekhaneDiyetList/" + sOrgId;
            }
            if (sUrlNew.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            } else {
                BufferedReader reader = null;
                try {
                    // Filter: today's date and diet status 2
                    String urlIn = sUrlNew+"?filter="+ URLEncoder.encode("[{\"index\":1,\"property\":\"tarih\",\"value\":\""+
                            dateFormat.format(new Date()).substring(0,10)+" 00:00:00\",\"filterType\":\"kriterPanel\",\"type\":\"date\",\"operator\":\"=\"}," +
                            "{\"index\":2,\"property\":\"diyetDurum\",\"value\":2,\"filterType\":\"kriterPanel\",\"type\":\"tr.com.fonet.hbys.common.enums.DiyetDurum\",\"isEnum\":true,\"operator\":\"=\"}]"
                            ,"UTF-8");
                    // The whole filter JSON is URL-encoded into one "filter" parameter. The day
                    // part is the first ten characters of the formatted current time, with the
                    // time fixed to 00:00:00.
                    URL url = new URL(urlIn);
                    URLConnection connection = url.openConnection();
                    // A fresh CookieManager is used only to parse the saved cookies and join them.
                    // It is not installed as the default handler, so any cookies the response sets
                    // are not kept.
                    CookieManager manager = new CookieManager();
                    String[] cookielist = null;

                    // Stored cookies are separated by "//"
                    if (sCok != null && sCok.length() > 0) {
                        // Saved cookies are split on "//", and only the first cookie parsed from
                        // each piece is kept. For example, "A=1//B=2" gives two cookies joined by
                        // ";" into one Cookie header. A piece that cannot be parsed throws, and
                        // the catch below handles it.
                        cookielist = sCok.split("//");
                        if (cookielist != null)
                            for (String aCookieString : cookielist)
                                manager.getCookieStore().add(null, HttpCookie.parse(aCookieString).get(0));
                    }
                    // The Cookie header is sent only when at least one cookie was parsed.
                    if (manager.getCookieStore().getCookies().size() > 0) {
                        connection.setRequestProperty("Cookie", TextUtils.join(";",  manager.getCookieStore().getCookies()));
                    }
                    // getInputStream performs the request. An HTTP error status raises an
                    // IOException, which the catch below records.
                    reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    String readLine;
                    // Lines are joined without separators, which does not affect the JSON parse.
                    while ((readLine = reader.readLine()) != null) {
                        buffer.append(readLine);
                    }
                    JSONObject jsonObject  = new JSONObject(buffer.toString());
                    // The response must have a top-level "data" array, or a JSONException ends the
                    // task. Rows inserted before a failure partway through stay in the database.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i=0;i<jsonArray.length();i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);
                        HastaYemek hastaYemek = new HastaYemek();
                        // Records missing id, tarih or hastaAdiSoyadi are skipped and counted in
                        // neither counter.
                        if (jo.has("id") && jo.has("tarih") && jo.has("hastaAdiSoyadi")) {
                            long gelenId = jo.getLong("id");
                            // An existing id is only counted. The stored row keeps its old values
                            // and is not refreshed from the server.
                            if (db.hastaYemekDao().findById(gelenId)!=null) varolanSayi++;
                            else {
                                hastaYemek.setId(gelenId);
                                // Only the first ten characters of tarih are stored; a shorter
                                // value throws StringIndexOutOfBoundsException.
                                hastaYemek.setTarih(jo.getString("tarih").substring(0,10));
                                hastaYemek.setHastaAdiSoyadi(jo.getString("hastaAdiSoyadi"));
                                // Optional fields are set only when their key is present;
                                // otherwise they keep HastaYemek's defaults.
                                if (jo.has("aliciTip")) hastaYemek.setAliciTip(jo.getInt("aliciTip"));
                                if (jo.has("bina")) hastaYemek.setBina(jo.getString("bina"));
                                if (jo.has("birimAdi")) hastaYemek.setBirimAdi(jo.getString("birimAdi"));
                                if (jo.has("birimSevkId")) hastaYemek.setBirimSevkId(jo.getLong("birimSevkId"));
                                if (jo.has("diyetAdi")) hastaYemek.setDiyetAdi(jo.getString("diyetAdi"));
                                if (jo.has("durum")) hastaYemek.setDurum(jo.getInt("durum"));
                                if (jo.has("kat")) hastaYemek.setKat(jo.getString("kat"));
                                if (jo.has("odaNo")) hastaYemek.setOdaNo(jo.getString("odaNo"));
                                if (jo.has("yatakNo")) hastaYemek.setYatakNo(jo.getString("yatakNo"));
                                if (jo.has("yemekler")) hastaYemek.setYemekler(jo.getString("yemekler"));
                                if (jo.has("diyetDurum")) hastaYemek.setDiyetDurum(jo.getInt("diyetDurum"));
                                if (jo.has("ogun")) hastaYemek.setOgun(jo.getInt("ogun"));
                                if (jo.has("ogunDurum")) hastaYemek.setOgunDurum(jo.getInt("ogunDurum"));
                                if (jo.has("tepsiDurum")) hastaYemek.setTepsiDurum(jo.getInt("tepsiDurum"));
                                if (jo.has("diyetId")) hastaYemek.setDiyetId(jo.getLong("diyetId"));
                                if (jo.has("hastaGelisId")) hastaYemek.setHastaGelisId(jo.getLong("hastaGelisId"));
                                if (jo.has("hastaId")) hastaYemek.setHastaId(jo.getLong("hastaId"));
                                if (jo.has("islemNo")) hastaYemek.setIslemNo(jo.getLong("islemNo"));
                                if (jo.has("ogunBaslangicTarihi")) {
                                    Date parsedDate = dateFormat.parse(jo.getString("ogunBaslangicTarihi"));
                                    // The parsed local time is stored as a Timestamp of the same
                                    // epoch milliseconds.
                                    Timestamp timestamp = new Timestamp(parsedDate.getTime());
                                    hastaYemek.setOgunBaslangicTarihi(timestamp);
                                }
                                if (jo.has("ogunBitisTarihi")) {
                                    Date parsedDate = dateFormat.parse(jo.getString("ogunBitisTarihi"));
                                    Timestamp timestamp = new Timestamp(parsedDate.getTime());
                                    hastaYemek.setOgunBitisTarihi(timestamp);
                                }
                                if (jo.has("refakatciTc")) hastaYemek.setRefakatciTc(jo.getString("refakatciTc"));
                                // Each record is inserted on its own, so eklemeSayi matches the
                                // inserts that completed.
                                db.hastaYemekDao().insertAll(hastaYemek);
                                eklemeSayi++;
                            }
                        }
                    }
                } catch (Exception e) {
                    Snackbar.make(girisLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                    // Keeping the exception makes onPostExecute show the connection message
                    // instead of the counts.
                    errorException = e;
                } finally {
                    // The reader is closed on success and on failure. A failure to close is only
                    // printed.
                    if (reader != null) try { reader.close(); } catch (IOException ioe) {ioe.printStackTrace(); }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.dismiss();
            // Any error shows the same connection message, whether the cause was missing settings,
            // network, JSON or date parsing.
            if (errorException==null)
                Snackbar.make(girisLayout, "Yeni: "+eklemeSayi+" - Mevcut: "+varolanSayi, Snackbar.LENGTH_LONG).show();
            else {
                Snackbar.make(girisLayout, "Sunucuyla bağlantı kurulamıyor. Lütfen tekrar deneyiniz.", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Uploads the ids of rows returned by getOgunVerildiList. After a success response it marks
     * each of them through updateOgunDurum.
     */
    protected class diyetListesiGonder extends AsyncTask<Void, Void, Void> {
        final ProgressDialog progress = new ProgressDialog(AnaEkran.this);
        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Diyet Öğün Durumları Gönderiliyor...");
            progress.show();
            progress.setCancelable(false);
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            // Reset so that an early return or a failure reports 0 sent.
            eklemeSayi = 0;
            String sCok = fntPrf.getString("sCookie","");
            String sUrlNew = "";
            if (!UrlHead.equals("")) {
                sUrlNew = UrlHead + "hbys-rs/hbys/Yemekhane/Diyet/updateOgunDurum";
            }
            if (sUrlNew.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            } else {
                BufferedReader reader = null;
                try {
                    List<HastaYemek> hastaYemekList = db.hastaYemekDao().getOgunVerildiList();
                    // With nothing to send it returns before any request. errorException stays
                    // null, so "0" is reported and the tray upload can still follow.
                    if (hastaYemekList.size()<1) return null;
                    URL url = new URL(sUrlNew);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    CookieManager manager = new CookieManager();
                    String[] cookielist = null;
                    if (sCok != null && sCok.length() > 0) {
                        cookielist = sCok.split("//");
                        if (cookielist != null)
                            for (String aCookieString : cookielist)
                                manager.getCookieStore().add(null, HttpCookie.parse(aCookieString).get(0));
                    }
                    if (manager.getCookieStore().getCookies().size() > 0) {
                        conn.setRequestProperty("Cookie",  TextUtils.join(";",  manager.getCookieStore().getCookies()));
                    }
                    // The body is JSON: {"diyetOgunId":1,"ids":[...]} with one entry per local
                    // row.
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    // getOutputStream opens the connection. The cookie and content-type headers
                    // must be set before this line.
                    DataOutputStream request = new DataOutputStream( conn.getOutputStream());
                    JSONObject mJson = new JSONObject();
                    // This task sends the fixed value 1; diyetTepsiListesiGonder sends 0 to its
                    // own endpoint.
                    mJson.put("diyetOgunId",1);
                    JSONArray ja = new JSONArray();
                    for (HastaYemek hastaYemek : hastaYemekList) {
                        ja.put(hastaYemek.getId());
                    }
                    mJson.put("ids",ja);
                    // writeBytes keeps only the low eight bits of each char. That is enough here
                    // because the body holds only ASCII keys and numeric ids.
                    request.writeBytes(mJson.toString());
                    request.flush();
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    String readLine;
                    while ((readLine = reader.readLine()) != null) {
                        buffer.append(readLine);
                    }
                    JSONObject resultObject = new JSONObject(buffer.toString());
                    // An "exception" key marks the call as failed. The "success" check below is
                    // separate, so a response with both keys updates the rows and still shows the
                    // error message.
                    if (resultObject.has("exception")) {
                        errorException = new ConcurrentModificationException(resultObject.getJSONObject("exception").toString());
                    }
                    if (resultObject.has("success")) {
                        // Local rows are marked only after the server answers with "success".
                        // Otherwise they stay in getOgunVerildiList and are sent again next time.
                        // The count is the size of the sent list, not a per-id confirmation.
                        for (HastaYemek hastaYemek : hastaYemekList) {
                            eklemeSayi++;
                            db.hastaYemekDao().updateOgunDurum(hastaYemek.getId());
                        }
                    }
                } catch (Exception e) {
                    Snackbar.make(girisLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                    errorException = e;
                } finally {
                    if (reader != null) try { reader.close(); } catch (IOException ioe) {ioe.printStackTrace(); }
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.dismiss();
            if (errorException==null)
                Snackbar.make(girisLayout, "Gönderilen Veri Sayısı: "+eklemeSayi, Snackbar.LENGTH_LONG).show();
            else {
                Snackbar.make(girisLayout, "Sunucuyla bağlantı kurulamıyor. Lütfen tekrar deneyiniz.", Snackbar.LENGTH_LONG).show();
            }
            // The tray upload is chained only when tabildotDurum is true. It starts whatever the
            // result of this upload, and resets errorException for its own run.
            if (tabildotDurum) new diyetTepsiListesiGonder().execute();
        }
    }

    /**
     * Same flow as diyetListesiGonder, but for rows from getTepsiVerildiList, the updateTepsiDurum
     * endpoint and the local updateTepsiDurum marking.
     */
    protected class diyetTepsiListesiGonder extends AsyncTask<Void, Void, Void> {
        final ProgressDialog progress = new ProgressDialog(AnaEkran.this);
        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Diyet Tepsi Durumları Gönderiliyor...");
            progress.show();
            progress.setCancelable(false);
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            // Reset here as well, because this task reuses the activity-wide counter that the meal
            // upload just reported.
            eklemeSayi = 0;
            String sCok = fntPrf.getString("sCookie","");
            String sUrlNew = "";
            if (!UrlHead.equals("")) {
                sUrlNew = UrlHead + "hbys-rs/hbys/Yemekhane/Diyet/updateTepsiDurum";
            }
            if (sUrlNew.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            } else {
                BufferedReader reader = null;
                try {
                    List<HastaYemek> hastaYemekList = db.hastaYemekDao().getTepsiVerildiList();
                    // An empty tray list returns at once, and 0 is reported.
                    if (hastaYemekList.size()<1) return null;
                    URL url = new URL(sUrlNew);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    CookieManager manager = new CookieManager();
                    String[] cookielist = null;
                    if (sCok != null && sCok.length() > 0) {
                        cookielist = sCok.split("//");
                        if (cookielist != null)
                            for (String aCookieString : cookielist)
                                manager.getCookieStore().add(null, HttpCookie.parse(aCookieString).get(0));
                    }
                    if (manager.getCookieStore().getCookies().size() > 0) {
                        conn.setRequestProperty("Cookie",  TextUtils.join(";",  manager.getCookieStore().getCookies()));
                    }
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    DataOutputStream request = new DataOutputStream( conn.getOutputStream());
                    JSONObject mJson = new JSONObject();
                    // The fixed value here is 0, in place of the 1 that the meal upload sends.
                    mJson.put("diyetOgunId",0);
                    JSONArray ja = new JSONArray();
                    for (HastaYemek hastaYemek : hastaYemekList) {
                        ja.put(hastaYemek.getId());
                    }
                    mJson.put("ids",ja);
                    request.writeBytes(mJson.toString());
                    request.flush();
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    String readLine;
                    while ((readLine = reader.readLine()) != null) {
                        buffer.append(readLine);
                    }
                    JSONObject resultObject = new JSONObject(buffer.toString());
                    if (resultObject.has("exception")) {
                        errorException = new ConcurrentModificationException(resultObject.getJSONObject("exception").toString());
                    }
                    // Rows are marked sent locally only on a "success" key. Unmarked rows are sent
                    // again on the next run.
                    if (resultObject.has("success")) {
                        for (HastaYemek hastaYemek : hastaYemekList) {
                            eklemeSayi++;
                            db.hastaYemekDao().updateTepsiDurum(hastaYemek.getId());
                        }
                    }
                } catch (Exception e) {
                    Snackbar.make(girisLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                    errorException = e;
                } finally {
                    if (reader != null) try { reader.close(); } catch (IOException ioe) {ioe.printStackTrace(); }
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progress.dismiss();
            // The tray count is shown in its own Snackbar, after the meal upload's Snackbar.
            if (errorException==null)
                Snackbar.make(girisLayout, "Gönderilen Tepsi Veri Sayısı: "+eklemeSayi, Snackbar.LENGTH_LONG).show();
            else {
                Snackbar.make(girisLayout, "Sunucuyla bağlantı kurulamıyor. Lütfen tekrar deneyiniz.", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Checks that the saved session is still accepted by the server before any online action, then
     * runs the follow-up chosen by btnTip.
     */
    protected class loginControl extends AsyncTask<String, Void, String> {
        final ProgressDialog progress = new ProgressDialog(AnaEkran.this);
        /**
         * Only 1, 2 and 3 start a follow-up. Any other value passes the check and does nothing.
         */
        int btnTip = 0;
        public loginControl(int pBtnTip) {
            this.btnTip = pBtnTip;
        }
        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Kontrol Ediliyor...");
            // The dialog can be neither cancelled nor dismissed by touching outside it, so the
            // user waits for the check to finish.
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }
        @Override
        protected String doInBackground(String... url) {
            // Uses the same "sCookie" entry and "//" separator as the other tasks.
            String sCok = fntPrf.getString("sCookie","");
            String sUrlNew = "";
            if (!UrlHead.equals("")) {
                sUrlNew = UrlHead + "hbys-rs/hbys/Sistem/KullaniciGiris/checkLogin";
            }
            if (sUrlNew.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            } else {
                BufferedReader reader = null;
                try {
                    URL url1 = new URL(sUrlNew);
                    CookieManager manager = new CookieManager();
                    String[] cookielist = null;
                    if (sCok != null && sCok.length() > 0) {
                        cookielist = sCok.split("//");
                        if (cookielist != null)
                            for (String aCookieString : cookielist)
                                manager.getCookieStore().add(null, HttpCookie.parse(aCookieString).get(0));
                    }
                    // hbysSSL only chooses a cast to HttpsURLConnection; both branches send the
                    // same request. If the URL scheme does not match, the cast throws
                    // ClassCastException, which counts as a failed check.
                    if (hbysSSL) {
                        HttpsURLConnection conn = (HttpsURLConnection) url1.openConnection();
                        if (manager.getCookieStore().getCookies().size() > 0) {
                            conn.setRequestProperty("Cookie",  TextUtils.join(";",  manager.getCookieStore().getCookies()));
                        }
                        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    } else {
                        URLConnection conn = url1.openConnection();
                        if (manager.getCookieStore().getCookies().size() > 0) {
                            conn.setRequestProperty("Cookie",  TextUtils.join(";",  manager.getCookieStore().getCookies()));
                        }
                        reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    }
                    StringBuffer buffer = new StringBuffer();
                    String readLine;
                    while ((readLine = reader.readLine()) != null) {
                        buffer.append(readLine);
                    }
                    // Any response that is not a JSON object throws and counts as a failed check.
                    // So does a JSON object with an "exception" key.
                    JSONObject resultObject = new JSONObject(buffer.toString());
                    if (resultObject.has("exception")) {
                        errorException = new ConcurrentModificationException(resultObject.getJSONObject("exception").toString());
                    }
                } catch (Exception e) {
                    // Unlike the other tasks, no Snackbar is shown. The failure leads straight to
                    // the login screen in onPostExecute.
                    errorException = e;
                } finally {
                    if (reader != null) try { reader.close(); } catch (IOException ioe) {ioe.printStackTrace(); }
                }
            }
            // The result is unused; only errorException carries the outcome.
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress.dismiss();
            // Follow-ups start from onPostExecute on the main thread, after the dialog closes. The
            // session check therefore always finishes before the fetch, upload or personnel screen
            // begins.
            if (errorException==null) {
                if (btnTip==1) new diyetListesiGetir().execute();
                else if (btnTip==2) new diyetListesiGonder().execute();
                else if (btnTip==3) {
                    // The personnel screen opens only after a successful session check.
                    Intent i2 = new Intent(AnaEkran.this,personelYemekTeslim.class);
                    startActivity(i2);
                }
            } else {
                // Session check failed: go back to login
                Intent i = new Intent(AnaEkran.this,LoginScreen.class);
                // Every failure, including missing settings or no server response, leads here.
                startActivity(i);
            }
        }
    }
}
