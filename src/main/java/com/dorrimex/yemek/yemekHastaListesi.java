/*
 * Shows a dated, filterable list of diet meal records fetched from the HBYS server. On start,
 * birimGetir loads the units into a searchable spinner and restores the last used position. The
 * search button then starts HastaListesiGetirAsync, which builds a JSON filter from the date,
 * unit, acceptance and tray spinners and fills the ListView through itemHastaAdapter. Both tasks
 * read server settings and the session cookie from the same preferences file and report failures
 * through the shared errorException field. The search needs birimGetir to have finished, because
 * it reads birimList by spinner position.
 */
package com.dorrimex.yemek;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dorrimex.yemek.Adapter.itemHastaAdapter;
import com.dorrimex.yemek.Items.HastaItem;
import com.dorrimex.yemek.Items.OrganizasyonItem;
import com.google.android.material.snackbar.Snackbar;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that owns the filter controls, the result list and the two background tasks that fill
 * them.
 */
public class yemekHastaListesi extends RootAppCombatActivity {
    /**
     * Rows from the last diet-list request; a new list is assigned at the start of each search,
     * before the request.
     */
    private List<HastaItem> hastaList;
    /**
     * Units in the same order as birimDizi, so a spinner position indexes both lists.
     */
    private List<OrganizasyonItem> birimList;

    /**
     * Preferences file holding the server address, port, cookie string, orgId and the saved unit
     * spinner position.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Display names fed to the unit spinner's adapter, kept parallel to birimList.
     */
    List<String> birimDizi;
    ListAdapter listAdapter;
    ListView listView;

    LinearLayout swipeRefreshLayout;
    LinearLayout aramaLayout;
    Button btnAra;
    /**
     * Holds the unit spinner's selected position, not a unit id; it is written to preferences
     * after a successful search.
     */
    Integer polBirimID;

    /**
     * Shared between both tasks: cleared in onPreExecute, set in doInBackground and read in
     * onPostExecute to choose between showing data and showing the error.
     */
    Exception errorException = null;

    LinearLayout tarih1Layout;
    DatePickerDialog dpd;
    TextView txtTarih1;

    SearchableSpinner spnBirimDurumFiltre;
    Spinner spnKabulDurumFiltre, spnTepsiDurumFiltre;
    /**
     * Request values taken at search time: the selected unit's server id and the raw positions of
     * the two status spinners.
     */
    Long birimId, kabulDurumId, tepsiDurumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yemek_hasta_listesi);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Yemek Listesi");
        actionBar.setDisplayHomeAsUpEnabled(true);

        listView = findViewById(R.id.lstHastalarim);
        prefs = getSharedPreferences("fonetYemek", Context.MODE_PRIVATE);
        editor = prefs.edit();
        swipeRefreshLayout = findViewById(R.id.hastalist_swipe_refresh_layout);
        aramaLayout = findViewById(R.id.hastaAramaLayout);
        tarih1Layout = findViewById(R.id.tarih1Layout);


        // The unit spinner starts with no adapter; birimGetir attaches its adapter once the server
        // responds.
        spnBirimDurumFiltre = findViewById(R.id.spnBirimDurumFiltre);
        spnBirimDurumFiltre.setTitle("Birim Seçiniz...");
        spnBirimDurumFiltre.setPositiveButton("Kapat");
        spnKabulDurumFiltre = findViewById(R.id.spnKabulDurumFiltre);
        spnTepsiDurumFiltre = findViewById(R.id.spnTepsiDurumFiltre);

        // Acceptance-state choices come from a resource array; the selected position is later sent
        // as the filter value.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.kabulDurum2, R.layout.spinner_items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spnKabulDurumFiltre.setAdapter(adapter);


        adapter = ArrayAdapter.createFromResource(this,
                R.array.tepsiDurum, R.layout.spinner_items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spnTepsiDurumFiltre.setAdapter(adapter);


        txtTarih1 = findViewById(R.id.txtTarih1);

        btnAra = findViewById(R.id.btnHastaAra);

        // Starts loading units straight away, so the search button cannot resolve a unit until
        // this task has finished.
        new birimGetir().execute();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added here for the displayed text and subtracted
        // again wherever the picker receives it.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Picker starts on today; choosing a date rewrites txtTarih1, the only place the search
        // reads the date from.
        dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Writes day.month.year without leading zeros, the same shape as the initial text
                // set below.
                txtTarih1.setText(dayOfMonth + "." + (monthOfYear + 1) + "." + year);
            }
        }, year, (month - 1), day);

        tarih1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dpd.show();
            }
        });


        dpd.getDatePicker().updateDate(year, month - 1, day);

        // Shows today's date in the same format the picker writes, so a search works before the
        // picker is ever opened.
        txtTarih1.setText(day + "." + month + "." + year);

        // The search panel starts visible; the menu action can hide and show it again later.
        aramaLayout.setVisibility(View.VISIBLE);

        btnAra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the soft keyboard before the request starts so it does not cover the
                // results.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                String text = txtTarih1.getText().toString();
                Date date = null;
                // The pattern is two-digit, but SimpleDateFormat's default lenient parsing also
                // accepts the one-digit day and month written above.
                DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
                try {
                    date = formatter.parse(text);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A position below zero means nothing is selected, which is the case while the
                // unit list has not loaded.
                polBirimID = spnBirimDurumFiltre.getSelectedItemPosition();
                if (polBirimID < 0) {
                    Snackbar.make(swipeRefreshLayout, "Lütfen birim seçiniz.", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Converts the spinner position to the unit's server id through the parallel
                // birimList.
                birimId = birimList.get(spnBirimDurumFiltre.getSelectedItemPosition()).getId();
                // Status filters send spinner positions; position 0 leaves that filter out of the
                // request.
                kabulDurumId = (long) spnKabulDurumFiltre.getSelectedItemPosition();
                tepsiDurumId = (long) spnTepsiDurumFiltre.getSelectedItemPosition();

                Calendar c = Calendar.getInstance();
                c.setTime(date);

                // The date is passed as the displayed text, and the task appends the time part
                // when building the filter.
                HastaListesiGetirAsync listesiGetirAsync = new HastaListesiGetirAsync(
                        txtTarih1.getText().toString(),
                        birimId.toString(), kabulDurumId.toString(), tepsiDurumId.toString());
                listesiGetirAsync.execute();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menuler, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home (up) button closes the activity; the date-search item toggles the search panel.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menuitemtariharama:
                // The search panel is toggled only while results are visible; otherwise this item
                // does nothing.
                if (listView.getVisibility() == View.VISIBLE) {
                    if (aramaLayout.getVisibility() == View.GONE) {
                        Animation animFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                                android.R.anim.fade_in);
                        animFadeIn.setDuration(500);
                        aramaLayout.startAnimation(animFadeIn);
                        aramaLayout.setVisibility(View.VISIBLE);
                    } else if (aramaLayout.getVisibility() == View.VISIBLE) {
                        Animation animFadeOut = AnimationUtils.loadAnimation(getApplicationContext(),
                                android.R.anim.fade_out);
                        animFadeOut.setDuration(500);
                        aramaLayout.startAnimation(animFadeOut);
                        // GONE is set after 300 ms so the fade-out can start before the panel
                        // disappears.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                aramaLayout.setVisibility(View.GONE);
                            }
                        }, 300);
                    }
                }
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads all clinic units into birimList and birimDizi on a background thread, then binds them
     * to the unit spinner.
     */
    protected class birimGetir extends AsyncTask<Void, Void, Void> {
        final ProgressDialog progress = new ProgressDialog(yemekHastaListesi.this);

        @Override
        protected void onPreExecute() {
            // Clears any error left by an earlier task so this run is judged only on its own
            // outcome.
            errorException = null;
            progress.setMessage("Birimler yükleniyor...");
            progress.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Both lists are replaced before the request, so a failed load leaves them empty
            // rather than stale.
            birimList = new ArrayList<OrganizasyonItem>();
            birimDizi = new ArrayList<String>();

            String targetUrl = "";
            String hbysIp = prefs.getString("hbysIp", "");
            String hbysPort = prefs.getString("hbysPort", "");
            String sCookie = prefs.getString("sCookie", "");
            // The URL is built only when both address and port are saved; UrlHead supplies the
            // start of the request address.
            if (!"".equals(hbysIp) && !"".equals(hbysPort)) {
                targetUrl = UrlHead+"hbys-rs/hbys/Sistem/SelectList/getList/birimKlinik?page=1&start=0&limit=500&sort=%5B%7B%22property%22%3A%22id%22%2C%22direction%22%3A%22ASC%22%7D%5D";
            }

            // An empty URL means the settings are missing; the exception only carries the message
            // shown in onPostExecute.
            if(targetUrl.equals("")){
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            }else {

                BufferedReader reader = null;


                try {
                    URL url = new URL(targetUrl);
                    URLConnection yc = url.openConnection();

                    CookieManager cm = new CookieManager();
                    if (sCookie != null && sCookie.length() > 0) {
                        // Stored cookies are separated by "//"; each part is parsed and only the
                        // first cookie parsed from it is kept.
                        String[] cookies = sCookie.split("//");
                        if (cookies != null) {
                            for (String cookie : cookies) {
                                List<HttpCookie> ck = HttpCookie.parse(cookie);
                                cm.getCookieStore().add(null, ck.get(0));
                            }
                        }
                    }
                    // The kept cookies are joined with semicolons into a single Cookie header, and
                    // the header is sent only when at least one exists.
                    if (cm.getCookieStore().getCookies().size() > 0) {
                        yc.setRequestProperty("Cookie",
                                TextUtils.join(";",  cm.getCookieStore().getCookies()));
                    }

                    // The whole response body is read line by line into one string before being
                    // parsed as JSON.
                    reader = new BufferedReader(new InputStreamReader(yc.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";

                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }

                    JSONObject root = new JSONObject(buffer.toString());

                    // Expects a "data" array; each element needs "id" and "adi", and a missing key
                    // throws and is handled as a failed load.
                    JSONArray array = root.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject result = array.getJSONObject(i);
                        String kisaAdi = "";
                        // kisaAdi is optional and falls back to an empty string.
                        if (result.has("kisaAdi")) {
                            kisaAdi = result.get("kisaAdi").toString();
                        }
                        OrganizasyonItem birimItem = new OrganizasyonItem(
                                Long.parseLong(result.get("id").toString()),
                                result.get("adi").toString(),
                                kisaAdi);
                        birimList.add(birimItem);
                        birimDizi.add(result.get("adi").toString());
                    }

                } catch (Exception e) {
                    // Any failure (network, JSON or number parse) ends the load; its exception
                    // message is shown when the task finishes.
                    Snackbar.make(swipeRefreshLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.",
                            Snackbar.LENGTH_LONG).show();
                    errorException = e;
                } finally {
                    // Closes the reader on every path, including the settings error where it was
                    // never opened.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // With no error, binds the unit names and restores the position saved by the last
            // successful search.
            if (errorException == null) {

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                        getBaseContext(), R.layout.spinner_items, birimDizi);
                dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                spnBirimDurumFiltre.setAdapter(dataAdapter);

                // The saved value is a spinner position; the default "0" selects the first unit.
                String polBirimID = prefs.getString("polBirimID", "0");
                try {
                    // If the saved position is past the end of the newly loaded list, get throws
                    // and the first unit is selected instead.
                    int polBirimPos = Integer.parseInt(polBirimID);
                    // Checks that the saved position still exists in the list
                    birimList.get(polBirimPos);
                    spnBirimDurumFiltre.setSelection(polBirimPos);
                }catch (NullPointerException | IndexOutOfBoundsException e){
                    spnBirimDurumFiltre.setSelection(0);
                }
            } else {
                // The snackbar's "Geri Dön" action leaves the screen through onBackPressed.
                Snackbar.make(swipeRefreshLayout,
                        "Sunucuyla bağlantı kurulamıyor. Hata: "+errorException.getMessage(),
                        Snackbar.LENGTH_LONG).setAction("Geri Dön", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }).show();

            }
            progress.dismiss();
        }
    }

    /**
     * Fetches diet meal records for the selected date, unit and status filters and shows them in
     * listView.
     */
    private class HastaListesiGetirAsync extends AsyncTask<Void, Void, Void> {

        final ProgressDialog progress = new ProgressDialog(yemekHastaListesi.this);

        /**
         * Filter values are kept as strings because they are concatenated straight into the JSON
         * filter.
         */
        String tarih1, birimId, kabulDurumId, tepsiDurumId;

        public HastaListesiGetirAsync(String tarih1, String birimId,
                                      String kabulDurumId, String tepsiDurumId) {
            this.tarih1 = tarih1;
            this.birimId = birimId;
            this.kabulDurumId = kabulDurumId;
            this.tepsiDurumId = tepsiDurumId;
        }

        @Override
        protected void onPreExecute() {
            errorException = null;
            progress.setMessage("Yükleniyor...");
            progress.show();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // A new result list is assigned before the request, so a failed search never shows the
            // earlier rows.
            hastaList = new ArrayList<HastaItem>();

            String targetUrl = "";
            String hbysIp = prefs.getString("hbysIp", "");
            String hbysPort = prefs.getString("hbysPort", "");
            String sCookie = prefs.getString("sCookie", "");
            // The orgId preference, defaulting to 0, becomes the last path segment of the request
            // URL.
            String yemekhaneId = String.valueOf(prefs.getLong("orgId", 0));
            if (!"".equals(hbysIp) && !"".equals(hbysPort)) {
                targetUrl = UrlHead+"hbys-rs/hbys/Yemekhane/Diyet/getYemekhaneDiyetList/"+yemekhaneId;
            }

            if(targetUrl.equals("")){
                errorException = new ConcurrentModificationException("Lütfen HBYS ayarlarını giriniz.");
            }else {

                BufferedReader reader = null;

                try {

                    targetUrl = targetUrl+"?filter=";
                    // The first filter always applies and keeps records whose date is at or after
                    // midnight of the chosen day.
                    String filter = "[{\"index\":1,\"property\":\"tarih\",\"value\":\"" +
                            this.tarih1 +" 00:00:00\",\"filterType\":\"kriterPanel\",\"type\":\"date\"," +
                            "\"operator\":\">=\"}";

                    // The acceptance filter is added only for positions above 0, and the position
                    // is sent unchanged as the enum value.
                    if(Integer.parseInt(kabulDurumId) > 0) {
                        filter += ",{\"index\":2,\"property\":\"ogunDurum\",\"value\":" + kabulDurumId +
                                ",\"filterType\":\"kriterPanel\",\"type\":\"tr.com.fonet.hbys.common.enums." +
                                "DiyetOgunDurum\",\"isEnum\":true,\"operator\":\"=\"}";
                    }

                    // The tray filter is added only for positions above 0 and sends the position
                    // minus one, so position 1 sends 0 and position 3 sends 2.
                    if(Integer.parseInt(tepsiDurumId) > 0) {
                        filter += ",{\"index\":3,\"property\":\"tepsiDurum\",\"value\":" +
                                String.valueOf(Integer.parseInt(tepsiDurumId) - 1) +
                                ",\"filterType\":\"kriterPanel\",\"type\":\"tr.com.fonet.hbys." +
                                "common.enums.DiyetTepsiDurum\",\"isEnum\":true,\"operator\":\"=\"}";
                    }

                    // The unit filter is added only when the selected unit's server id is above 0.
                    if(Integer.parseInt(birimId) > 0){
                        filter += ",{\"index\":4,\"property\":\"klinik.birimSevk.birim.id\"," +
                                "\"value\":" + birimId +
                                ",\"filterType\":\"kriterPanel\",\"type\":\"Long\"," +
                                "\"operator\":\"=\"}";
                    }

                    // Closing bracket completes the JSON array; every optional filter above starts
                    // with a comma so the array stays well formed.
                    filter += "]";

                    // The filter and sort JSON are URL-encoded so their quotes and brackets
                    // survive in the query string.
                    String encodedFilter = URLEncoder.encode(filter, "UTF-8");
                    targetUrl += encodedFilter;
                    targetUrl += "&sort=" + URLEncoder.encode("[{\"property\":\"id\",\"direction\":\"ASC\"}]", "UTF-8");

                    URL url = new URL(targetUrl);
                    URLConnection yc = url.openConnection();

                    CookieManager cm = new CookieManager();
                    if (sCookie != null && sCookie.length() > 0) {
                        String[] cookies = sCookie.split("//");
                        if (cookies != null) {
                            for (String cookie : cookies) {
                                List<HttpCookie> ck = HttpCookie.parse(cookie);
                                cm.getCookieStore().add(null, ck.get(0));
                            }
                        }
                    }



                    if (cm.getCookieStore().getCookies().size() > 0) {
                        yc.setRequestProperty("Cookie",
                                TextUtils.join(";",  cm.getCookieStore().getCookies()));
                    }



                    reader = new BufferedReader(new InputStreamReader(yc.getInputStream()));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";

                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                    }

                    JSONObject root = new JSONObject(buffer.toString());

                    // A server-side "exception" object is turned into the error, and its message
                    // is shown instead of the list.
                    if (root.has("exception")){
                        JSONObject exceptionObject = root.getJSONObject("exception");
                        errorException = new ConcurrentModificationException(exceptionObject.get("message").toString());
                    }else {
                        // Each record must have every key read below; if one is missing, a
                        // JSONException fails the whole search.
                        JSONArray array = root.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject result = array.getJSONObject(i);
                            HastaItem hastaItem = new HastaItem(
                                    Long.parseLong(result.get("id").toString()),
                                    result.get("tarih").toString(),
                                    result.get("aliciTip").toString(),
                                    result.get("ogun").toString(),
                                    result.get("islemNo").toString(),
                                    result.get("hastaAdiSoyadi").toString(),
                                    result.get("diyetAdi").toString(),
                                    result.get("kat").toString(),
                                    result.get("odaNo").toString(),
                                    result.get("yatakNo").toString(),
                                    result.get("ogunDurum").toString(),
                                    result.get("tepsiDurum").toString());
                            hastaList.add(hastaItem);
                        }
                    }

                } catch (Exception e) {
                    Snackbar.make(swipeRefreshLayout, "Bir sorun oluştu. Lütfen tekrar deneyin.",
                            Snackbar.LENGTH_LONG).show();
                    errorException = e;
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (errorException == null) {
                // An empty successful result hides the list and reports that no patient was found.
                if (hastaList.size()<1){
                    listView.setVisibility(View.GONE);
                    Snackbar.make(swipeRefreshLayout, "Hasta Bulunamadı!",
                            Snackbar.LENGTH_LONG).show();
                } else {
                    listView.setVisibility(View.VISIBLE);
                    // The adapter is rebuilt on every search from the newly assigned hastaList.
                    listAdapter = new itemHastaAdapter(getApplicationContext(), hastaList);
                    listView.setAdapter(listAdapter);
                }
                // The unit position is saved only after a request without errors, and birimGetir
                // restores it on the next launch.
                editor.putString("polBirimID", polBirimID.toString());
                editor.commit();
            } else {
                // Errors keep the previous list on screen and offer leaving the screen through the
                // snackbar action.
                Snackbar.make(swipeRefreshLayout,
                        "Sunucuyla bağlantı kurulamıyor. Hata: "+errorException.getMessage(),
                        Snackbar.LENGTH_LONG).setAction("Geri Dön", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }).show();


            }
            // Closes the progress dialog on both paths after the result or error has been shown.
            progress.dismiss();
        }
    }
}
