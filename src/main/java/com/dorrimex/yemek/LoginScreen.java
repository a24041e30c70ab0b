/*
 * Runs the login screen: each time it starts, it loads the organization list from the configured
 * server into a searchable spinner, or opens Settings when no server address is set. Pressing the
 * login button (or Enter/Done in the password field) chains three background tasks: versionControl
 * requests the application version, then loginCheck validates the form and starts loginIslemGetir.
 * That task posts the credentials as JSON and, on success, saves the user, organization, session
 * cookie and permission ids to shared preferences. tabildotParametreControl then reads one server
 * parameter with that cookie and opens AnaEkran. The tasks share errorException, where null means
 * success: each task's background step writes it, and its onPostExecute reads it on the UI thread.
 */
package com.dorrimex.yemek;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrimex.yemek.Items.OrganizasyonItem;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginScreen extends RootAppCombatActivity {

    /**
     * sCookie is emptied in onCreate and replaced by the "//"-joined cookies of a successful
     * login; kullaniciId and AdSoyad come from the login response's kullanici object.
     */
    String sCookie, kullaniciId, AdSoyad;

    @BindView(R.id.txtKullaniciAdi)
    EditText kullaniciAdi;
    @BindView(R.id.txtSifre)
    EditText sifre;

    @BindView(R.id.btnShowAndHide)
    Button btnShowAndHide;

    @BindView(R.id.layOrgField)
    TextInputLayout layOrgField;
    @BindView(R.id.txtOrganizasyon)
    SearchableSpinner spnIlgiliKurum;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.chkBeniHatirla)
    CheckBox chkBeniHatirla;

    /**
     * kAdi and sfr are copied from the fields in loginCheck, so the background login reads fixed
     * values even if the user keeps typing; orgAdi is the selected spinner text.
     */
    String kayitliKullaniciAdi, kayitliSifre, kAdi, sfr, orgAdi;
    /**
     * userId stays 0 when the login response carries an exception, and onPostExecute treats a
     * non-zero value as a successful login.
     */
    long orgId, userId;
    /**
     * Organization names in the same order as kurumList, used as the spinner's adapter data and to
     * find the last used organization by name.
     */
    List<String> kurumDizi;

    /**
     * Filled in parallel with kurumDizi, so a spinner position indexes the matching item;
     * loginCheck relies on this to get orgId.
     */
    private List<OrganizasyonItem> kurumList;

    @BindView(R.id.girisRelativeLayout)
    RelativeLayout girisLayout;

    @BindView(R.id.btnGirisYap)
    Button btnGiris;

    @BindView(R.id.textView7)
    TextView txtVersion;
    /**
     * Holds the yetkiId values of the last login; it is replaced at the start of every attempt and
     * saved "//"-joined under stringMenuListe.
     */
    ArrayList<String> stringMenuList = new ArrayList<String>();

    @BindView(R.id.setting)
    Button btnSetting;
    /**
     * Shared result flag for the tasks: a background step stores a failure here and onPostExecute
     * branches on whether it is null.
     */
    Exception errorException = null;
    /**
     * Receives the errorId of a login response that contains an exception object.
     */
    String hataKodu = null;

    /**
     * Binds the views, makes a touch on the layout hide the keyboard, makes Enter/Done submit,
     * restores remembered credentials and shows the version label.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_screen);
        // Must run before any bound view is touched; every statement below uses them.
        ButterKnife.bind(this);

        sCookie = "";

        sifre.setTypeface(Typeface.DEFAULT);
        spnIlgiliKurum.setTitle("Organizasyon Seçiniz...");
        spnIlgiliKurum.setPositiveButton("Kapat");

        // Removes the button's text transformation, so the label is shown exactly as written
        // instead of in all caps.
        btnGiris.setTransformationMethod(null);

        girisLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboardForActivity(LoginScreen.this);
                // Returning false does not consume the touch, so child views still receive it
                // after the keyboard is hidden.
                return false;
            }
        });

        sifre.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives with a KeyEvent, while the soft keyboard's Done arrives
                // with actionId set and event possibly null, so both are checked.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    hideKeyboardForActivity(LoginScreen.this);
                    // Goes through btnLogin, so keyboard submission runs the same version check
                    // and login chain as the button.
                    btnGiris.callOnClick();
                    sifre.clearFocus();
                }
                return false;
            }
        });

        kayitliKullaniciAdi = fntPrf.getString("userName", "");
        kayitliSifre = fntPrf.getString("userPassword", "");

        // Prefills only when beniHatirla is true and both stored values are non-empty; with a
        // saved name but a removed password, both fields stay blank.
        if (fntPrf.getBoolean("beniHatirla", false)) {
            if (!kayitliKullaniciAdi.equals("") && !kayitliSifre.equals("")) {
                kullaniciAdi.setText(kayitliKullaniciAdi);
                sifre.setText(kayitliSifre);
                chkBeniHatirla.setChecked(true);
            }

        }

        // Shows versionName in the label; if the package lookup fails, the exception is ignored
        // and the label keeps its layout text.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            txtVersion.setText("Fonet HBYS -  v " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

    }

    /**
     * Uses the button text as the state: "Göster" means the password is hidden, so it is switched
     * to a visible password input type; otherwise the password transformation is restored.
     */
    @OnClick(R.id.btnShowAndHide)
    void clickBtnShowAndHide() {
        if (btnShowAndHide.getText().toString().equals("Göster")) {
            sifre.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            btnShowAndHide.setText("Gizle");
            btnShowAndHide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_hide, 0, 0, 0);
        } else {
            sifre.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btnShowAndHide.setText("Göster");
            btnShowAndHide.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_password_show, 0, 0, 0);
        }
    }

    /**
     * Shown when the post-login parameter request fails.
     */
    public void uyariMesaj() {
        Snackbar.make(girisLayout, "Tepsi Doğrulama Bilgisi parametre kontrolü için lütfen sisteme giriş yapınız...", Snackbar.LENGTH_LONG).show();
    }

    @OnClick(R.id.setting)
    void clickBtnSetting() {
        Intent myIntent = new Intent(this, Settings.class);
        startActivity(myIntent);
    }

    /**
     * Does not log in directly: versionControl runs first and its onPostExecute calls loginCheck.
     */
    @OnClick(R.id.btnGirisYap)
    void btnLogin(View view) {
        new versionControl().execute();
    }

    /**
     * Runs every time the activity becomes visible, including after returning from Settings, so
     * the organization list is fetched again with the current server settings.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Clearing smsSifre makes the next login body omit the smsSifre field.
        smsSifre = null;

        progressBar.setVisibility(View.VISIBLE);
        // A placeholder adapter built from R.array.yukleniyor is shown, with the progress bar,
        // until organizasyonGetir replaces it.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(getBaseContext(), R.array.yukleniyor, R.layout.item_spinner_beyaz);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown);
        spnIlgiliKurum.setAdapter(adapter2);

        // Empties the stored permission list, so it stays empty until a successful login writes it
        // again.
        fntPrfEditor = fntPrf.edit();
        fntPrfEditor.putString("stringMenuListe", "");
        fntPrfEditor.commit();

        layOrgField.setVisibility(View.VISIBLE);
        // An hbysIp shorter than 4 characters is treated as not configured; for example "" has
        // length 0 and opens Settings instead of fetching organizations.
        if (hbysIp.length() < 4) {
            clickBtnSetting();
        } else {
            new organizasyonGetir().execute();
        }

    }

    /**
     * Checks the selection and the fields, then starts loginIslemGetir; an empty kurumList (fetch
     * failed or returned no items) only shows a message.
     */
    private void loginCheck() {
        if (!kurumList.isEmpty()) {
            // The spinner position maps straight into kurumList because both lists were filled in
            // the same order.
            orgId = kurumList.get(spnIlgiliKurum.getSelectedItemPosition()).getId();
            orgAdi = spnIlgiliKurum.getSelectedItem().toString();
            // The placeholder text still showing means no real organization list is on the
            // spinner.
            if (orgAdi.equals("Yükleniyor")) {
                hideKeyboardForActivity(LoginScreen.this);
                Snackbar.make(girisLayout, "Lütfen organizasyon seçiniz veya HBYS ayarlarını yapınız.", Snackbar.LENGTH_LONG).show();
            } else {
                // Name and password are checked after trimming, so a password of only spaces
                // counts as empty; the password is then sent untrimmed while the name is trimmed,
                // e.g. "  ali " becomes "ali".
                if (kullaniciAdi.getText().toString().trim().isEmpty() ||
                        sifre.getText().toString().trim().isEmpty() ||
                        String.valueOf(orgId).isEmpty()) {
                    hideKeyboardForActivity(LoginScreen.this);
                    Snackbar.make(girisLayout, "Lütfen tüm alanları doldurunuz.", Snackbar.LENGTH_LONG).show();
                } else {
                    kAdi = kullaniciAdi.getText().toString().trim();
                    sfr = sifre.getText().toString();
                    // When offline, the snackbar's "Tamam" action ends the whole process with
                    // System.exit(0).
                    if (internetIsOnline(this)) {
                        new loginIslemGetir().execute();
                    } else {
                        Snackbar.make(girisLayout, "Lütfen internet bağlantınızı kontrol edin.", Snackbar.LENGTH_LONG).setAction("Tamam", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                System.exit(0);
                            }
                        }).show();
                    }
                }

            }
        } else {
            hideKeyboardForActivity(LoginScreen.this);
            Snackbar.make(girisLayout, "Lütfen organizasyon seçiniz veya HBYS ayarlarını yapınız.", Snackbar.LENGTH_LONG).show();
        }


    }

    /**
     * Requests the application version from a URL ending in hbysIp:hbysPort, sending any saved
     * cookies. Its catch leaves errorException untouched, so only a missing UrlHead keeps
     * onPostExecute from calling loginCheck.
     */
    protected class versionControl extends AsyncTask<String, Void, String> {

        /**
         * Non-cancelable dialog that blocks input until onPostExecute dismisses it.
         */
        final ProgressDialog progress = new ProgressDialog(LoginScreen.this);
        String versionNumber;

        @Override
        protected void onPreExecute() {
            errorException = null;

            progress.setMessage("Yükleniyor...");
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {

            String savedCookie = fntPrf.getString("sCookie", "");
            BufferedReader reader2 = null;

            String urlString = "";
            if (!UrlHead.equals("")) {
                urlString = UrlHead + "hbys-rs/hbys/Sistem/Sistem/getApplicationVersiyonJs/" + hbysIp + ":" + hbysPort;
            }
            // With no UrlHead, the task returns early with a ConcurrentModificationException
            // carrying the message, and onPostExecute then skips loginCheck.
            if (urlString.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
                return null;
            }
            try {
                URL baseUrl = new URL(urlString);

                CookieManager msCookieManager = new CookieManager();

                if (savedCookie != null && savedCookie.length() > 0) {
                    // Stored cookies have the form "a=1//b=2//"; split drops the trailing empty
                    // part and gives ["a=1", "b=2"], and only the first cookie parsed from each
                    // part is added to a fresh in-memory store.
                    String[] cookiesArray = savedCookie.split("//");

                    if (cookiesArray != null) {
                        for (int i = 0; i < cookiesArray.length; i++) {
                            msCookieManager.getCookieStore().add(null, HttpCookie.parse(cookiesArray[i]).get(0));
                        }
                    }
                }

                // Both branches send the same Cookie header, made of the stored cookies' string
                // forms joined with ";"; the HTTPS branch differs only in the cast.
                if (hbysSSL) {
                    HttpsURLConnection urlConnection2 = (HttpsURLConnection) baseUrl.openConnection();

                    if (msCookieManager.getCookieStore().getCookies().size() > 0) {
                        urlConnection2.setRequestProperty("Cookie",
                                TextUtils.join(";", msCookieManager.getCookieStore().getCookies()));
                    }

                    reader2 = new BufferedReader(new InputStreamReader(urlConnection2.getInputStream()));
                } else {
                    URLConnection urlConnection2 = baseUrl.openConnection();

                    if (msCookieManager.getCookieStore().getCookies().size() > 0) {
                        urlConnection2.setRequestProperty("Cookie",
                                TextUtils.join(";", msCookieManager.getCookieStore().getCookies()));
                    }

                    reader2 = new BufferedReader(new InputStreamReader(urlConnection2.getInputStream()));
                }

                // Concatenates the body lines without separators before parsing, which leaves the
                // JSON unchanged.
                StringBuffer buffer2 = new StringBuffer();
                String line2;
                while ((line2 = reader2.readLine()) != null) {
                    buffer2.append(line2);
                }

                JSONObject response2 = new JSONObject(buffer2.toString());
                // A body with an exception key leaves versionNumber unset; otherwise versionNumber
                // takes the "versiyon" value.
                if (response2.has("exception")) {
                    response2.getJSONObject("exception");
                } else {
                    versionNumber = response2.get("versiyon").toString();

                }
            } catch (Exception e1) {

            } finally {
                // Closes the reader on every path, including the early returns after it was
                // opened.
                if (reader2 != null) {
                    try {
                        reader2.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress.dismiss();

            // Continues the chain only when no missing-URL error was recorded.
            if (errorException == null) {
                loginCheck();
            }
        }
    }

    /**
     * Posts the credentials as JSON, then reads the user, session cookies and module permissions
     * from the response for onPostExecute to save.
     */
    protected class loginIslemGetir extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(LoginScreen.this);
        String userKimlikId;

        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Giriş yapılıyor...");
            progress.show();
            progress.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // A new list per attempt keeps permissions from a previous try from piling up.
            stringMenuList = new ArrayList<>();

            String urlString = "";

            if (!UrlHead.equals("")) {
                urlString = UrlHead + "hbys-rs/hbys/HBYSSistem/KullaniciGiris/login?mobile=true";
            }
            if (urlString.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
                return null;
            }

            BufferedReader reader = null;

            try {
                URL baseUrl = new URL(urlString);

                // Encoding to UTF-8 and decoding back returns the same text for ordinary strings;
                // the writer below sets the body's actual encoding.
                String safeSifre = new String(sfr.getBytes("UTF-8"), "UTF-8");
                String safeKullaniciAdi = new String(kAdi.getBytes("UTF-8"), "UTF-8");

                // Body shape: kullaniciAdi, sifre, organizasyon (orgId as a string, e.g. "42"),
                // locale "tr-TR", plus smsSifre only when it is non-null.
                JSONObject loginValues = new JSONObject();
                loginValues.put("kullaniciAdi", safeKullaniciAdi);
                loginValues.put("sifre", safeSifre);
                loginValues.put("organizasyon", String.valueOf(orgId));
                loginValues.put("locale", "tr-TR");
                if (smsSifre != null) {
                    loginValues.put("smsSifre", smsSifre);
                }

                URLConnection urlConnection = null;
                HttpsURLConnection httpsURLConnection = null;
                BufferedWriter writer;

                // Both branches set 10-second connect and read timeouts and enable output, which
                // makes the URL connection send a POST; the body is written and flushed before
                // getInputStream sends the request and reads the reply.
                if (hbysSSL) {
                    httpsURLConnection = (HttpsURLConnection) baseUrl.openConnection();
                    httpsURLConnection.setConnectTimeout(10000);
                    httpsURLConnection.setReadTimeout(10000);
                    httpsURLConnection.setDoOutput(true);
                    httpsURLConnection.setDoInput(true);
                    httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                    writer = new BufferedWriter(new OutputStreamWriter(httpsURLConnection.getOutputStream(), "UTF-8"));
                    writer.write(loginValues.toString());
                    writer.flush();
                    reader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "UTF-8"));

                } else { // http
                    urlConnection = baseUrl.openConnection();
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
                    writer.write(loginValues.toString());
                    writer.flush();
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                }

                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                JSONObject response = new JSONObject(buffer.toString());

                // An exception object in the body means rejected credentials: userId 0 makes
                // onPostExecute show the wrong username/password message.
                if (response.has("exception")) {
                    userId = 0;
                    hataKodu = response.getJSONObject("exception").getString("errorId");
                } else {
                    // Reads Set-Cookie from whichever connection was used and stores the first
                    // cookie of each header followed by "//", the format the other tasks split;
                    // without Set-Cookie, sCookie keeps its earlier value.
                    Map<String, List<String>> headers = hbysSSL ? httpsURLConnection.getHeaderFields() : urlConnection.getHeaderFields();
                    List<String> cookies = headers.get("Set-Cookie");
                    if (cookies != null) {
                        StringBuilder builder = new StringBuilder();
                        for (String cookieString : cookies) {
                            builder.append(HttpCookie.parse(cookieString).get(0));
                            builder.append("//");
                        }
                        sCookie = builder.toString();
                    }

                    // Expects data.kullanici with id and kimlik {id, adi, soyadi}, and
                    // data.modulYetkiList items with yetkiId; a missing key throws a JSONException
                    // that the catch records.
                    JSONObject jsonData = response.getJSONObject("data");

                    JSONArray menuArray = jsonData.getJSONArray("modulYetkiList");
                    JSONObject jsonKullanici = jsonData.getJSONObject("kullanici");
                    JSONObject jsonKimlik = jsonKullanici.getJSONObject("kimlik");
                    kullaniciId = jsonKullanici.getString("id");
                    AdSoyad = jsonKimlik.getString("adi") + " " + jsonKimlik.getString("soyadi");
                    // A non-numeric id throws NumberFormatException, which is recorded like any
                    // other failure.
                    userId = Long.parseLong(jsonKullanici.getString("id"));
                    userKimlikId = jsonKimlik.getString("id");
                    for (int i = 0; i < menuArray.length(); i++) {
                        JSONObject menuObject = menuArray.getJSONObject(i);
                        stringMenuList.add(menuObject.getString("yetkiId"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Snackbar.make(girisLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                // A recorded exception makes onPostExecute show the server-connection message
                // instead of the credentials one.
                errorException = e;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            return null;
        }

        /**
         * Three outcomes: exception means a connection message, userId 0 means wrong credentials,
         * and otherwise the session is saved and the parameter check starts.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            progress.dismiss();
            if (errorException == null) {
                if (userId != 0) {
                    progress.dismiss();
                    fntPrfEditor = fntPrf.edit();
                    fntPrfEditor.putLong("userId", userId);
                    fntPrfEditor.putString("adSoyad", AdSoyad);
                    fntPrfEditor.putString("userName", kAdi);
                    fntPrfEditor.putLong("orgId", orgId);
                    fntPrfEditor.putString("orgAdi", orgAdi);
                    fntPrfEditor.putBoolean("girisYapildi", true);
                    fntPrfEditor.putString("sCookie", sCookie);
                    fntPrfEditor.putString("myLoginAdi", AdSoyad);
                    fntPrfEditor.putString("userKimlikId", userKimlikId);
                    fntPrfEditor.putBoolean("tokens", true);
                    fntPrfEditor.putBoolean("tabildotDurum", false);
                    fntPrfEditor.putString("kullaniciId", kullaniciId);
                    // The password is stored only with the checkbox ticked; unticking removes it,
                    // so onCreate will not prefill it next time, while userName is always kept.
                    if (chkBeniHatirla.isChecked()) {
                        fntPrfEditor.putBoolean("beniHatirla", true);
                        fntPrfEditor.putString("userPassword", sfr);
                    } else {
                        fntPrfEditor.putBoolean("beniHatirla", false);
                        fntPrfEditor.remove("userPassword");
                    }
                    // Each id gets a trailing "//", e.g. ["5", "12"] becomes "5//12//".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < stringMenuList.size(); i++) {
                        stringBuilder.append(stringMenuList.get(i));
                        stringBuilder.append("//");
                    }
                    String menuList = stringBuilder.toString();

                    fntPrfEditor.putString("stringMenuListe", menuList);

                    // commit writes synchronously, so the sCookie value that
                    // tabildotParametreControl reads in its background step is already stored.
                    fntPrfEditor.commit();

                    new tabildotParametreControl().execute();

                } else {
                    Snackbar.make(girisLayout, "Kullanıcı adı veya şifreniz hatalı!", Snackbar.LENGTH_LONG).show();
                }
            } else {
                Snackbar.make(girisLayout, "Sunucuya bağlantı kurulamıyor. Lütfen tekrar deneyiniz.", Snackbar.LENGTH_LONG).show();
                Log.d("login", "onPostExecute: " + errorException.getMessage());
            }
        }
    }

    /**
     * Starts as "" but onStart sets it to null before any login can run.
     */
    private String smsSifre = "";

    /**
     * Fetches the organization list without cookies, since no one is logged in yet, and fills
     * kurumList and kurumDizi in the same order.
     */
    protected class organizasyonGetir extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            errorException = null;
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // New lists on every run, so the refetch in onStart replaces the previous entries
            // instead of appending to them.
            kurumList = new ArrayList<>();

            kurumDizi = new ArrayList<>();

            String urlString = "";

            if (!UrlHead.equals("")) {
                urlString = UrlHead + "hbys-rs/hbys/Yonetim/Organizasyon/getLoginOrganizasyonList";
            }
            if (urlString.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
                return null;
            }

            BufferedReader reader = null;

            try {

                URL baseUrl = new URL(urlString);

                URLConnection urlConnection = null;
                HttpsURLConnection httpsURLConnection = null;

                if (hbysSSL) {
                    httpsURLConnection = (HttpsURLConnection) baseUrl.openConnection();
                    reader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
                } else { // http
                    urlConnection = baseUrl.openConnection();
                    reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                }

                StringBuffer buffer = new StringBuffer();
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                JSONObject response = new JSONObject(buffer.toString());
                JSONArray jsonArray = response.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectData = jsonArray.getJSONObject(i);

                    // kisaAdi is optional and defaults to "", while id and adi are required and id
                    // must parse as a long; any failure is recorded by the catch.
                    String kisaAdi = jsonObjectData.has("kisaAdi") ? jsonObjectData.get("kisaAdi").toString() : "";

                    OrganizasyonItem organizasyonItem = new OrganizasyonItem(
                            Long.parseLong(jsonObjectData.get("id").toString()),
                            jsonObjectData.get("adi").toString(),
                            kisaAdi);
                    kurumList.add(organizasyonItem);
                    kurumDizi.add(jsonObjectData.get("adi").toString());
                }

            } catch (Exception e) {
                Snackbar.make(girisLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.", Snackbar.LENGTH_LONG).show();
                errorException = e;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // On success, hides the progress bar and replaces the placeholder adapter with the
            // real names.
            if (errorException == null) {

                progressBar.setVisibility(View.INVISIBLE);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getBaseContext(), R.layout.item_spinner_beyaz, kurumDizi);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown);
                spnIlgiliKurum.setAdapter(adapter);

                // Reselects the organization saved at the last login by name; indexOf gives -1
                // when the name is absent, e.g. on a first run with no orgAdi stored.
                String spinerOrgAdi = fntPrf.getString("orgAdi", "");
                int selectedIndex = kurumDizi.indexOf(spinerOrgAdi);
                spnIlgiliKurum.setSelection(selectedIndex);

            } else {
                progressBar.setVisibility(View.INVISIBLE);
                Snackbar.make(girisLayout, "Bir sorun oluştu. Lütfen tekrar deneyin", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * After a successful login, reads one parameter with the session cookie and saves
     * tabildotDurum as true only when the data equals "EVET", then opens AnaEkran. errorException
     * is not reset here; it is already null because this task starts only from loginIslemGetir's
     * success branch.
     */
    protected class tabildotParametreControl extends AsyncTask<String, Void, String> {

        final ProgressDialog progress = new ProgressDialog(LoginScreen.this);
        Boolean tabildotParam = false;
        @Override
        protected void onPreExecute() {

            progress.setMessage("Yükleniyor...");
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Reads the cookie string that loginIslemGetir has just committed.
            String savedCookie = fntPrf.getString("sCookie", "");
            BufferedReader reader2 = null;

            String urlString = "";
            if (!UrlHead.equals("")) {
                urlString = UrlHead + "hbys-rs/hbys/Sistem/Parametre/getParametreValue/DIYET11";
            }
            if (urlString.equals("")) {
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
                return null;
            }
            try {
                URL baseUrl = new URL(urlString);

                CookieManager msCookieManager = new CookieManager();

                if (savedCookie != null && savedCookie.length() > 0) {
                    String[] cookiesArray = savedCookie.split("//");

                    if (cookiesArray != null) {
                        for (int i = 0; i < cookiesArray.length; i++) {
                            msCookieManager.getCookieStore().add(null, HttpCookie.parse(cookiesArray[i]).get(0));
                        }
                    }
                }

                if (hbysSSL) {
                    HttpsURLConnection urlConnection2 = (HttpsURLConnection) baseUrl.openConnection();

                    if (msCookieManager.getCookieStore().getCookies().size() > 0) {
                        urlConnection2.setRequestProperty("Cookie",
                                TextUtils.join(";", msCookieManager.getCookieStore().getCookies()));
                    }

                    reader2 = new BufferedReader(new InputStreamReader(urlConnection2.getInputStream()));
                } else {
                    URLConnection urlConnection2 = baseUrl.openConnection();

                    if (msCookieManager.getCookieStore().getCookies().size() > 0) {
                        urlConnection2.setRequestProperty("Cookie",
                                TextUtils.join(";", msCookieManager.getCookieStore().getCookies()));
                    }

                    reader2 = new BufferedReader(new InputStreamReader(urlConnection2.getInputStream()));
                }

                StringBuffer buffer2 = new StringBuffer();
                String line2;
                while ((line2 = reader2.readLine()) != null) {
                    buffer2.append(line2);
                }

                JSONObject response2 = new JSONObject(buffer2.toString());
                // An exception in the response leaves tabildotParam false but still counts as
                // success, so tabildotDurum is saved as false and navigation goes ahead; any value
                // other than "EVET" also gives false.
                if (response2.has("exception")) {
                    response2.getJSONObject("exception");
                } else {
                    String sonuc = response2.get("data").toString();
                    if ("EVET".equals(sonuc)){
                        tabildotParam = true;
                    }

                }
            } catch (Exception e1) {
                // Network or parse failures stop navigation: onPostExecute shows uyariMesaj and
                // the screen stays, although the login preferences are already committed.
                errorException = e1;
            } finally {
                if (reader2 != null) {
                    try {
                        reader2.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progress.dismiss();

            if (errorException == null) {
                fntPrfEditor = fntPrf.edit();
                fntPrfEditor.putBoolean("tabildotDurum", tabildotParam);
                fntPrfEditor.commit();
                // Opens AnaEkran with the extra loginBack set to 1, after tabildotDurum has been
                // committed.
                Intent i = new Intent(LoginScreen.this, AnaEkran.class);
                i.putExtra("loginBack",1);
                startActivity(i);
            } else {
                uyariMesaj();
            }
        }
    }

}
