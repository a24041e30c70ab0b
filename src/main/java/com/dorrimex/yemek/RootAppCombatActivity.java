/*
 * Base activity that Settings extends, giving it shared server settings and helpers. onCreate
 * opens the "fonetYemek" preferences and reads the saved host, port, SSL flag, cookie and token
 * flag, then builds UrlHead from them and saves it. onStart reads the same keys again, so values
 * written by another screen are seen on return. The class also picks slide transitions by whether
 * the activity is new, routes the home menu item to AnaEkran, and offers static keyboard and
 * connectivity helpers.
 */
package com.dorrimex.yemek;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public class RootAppCombatActivity extends AppCompatActivity {

    //global var
    SharedPreferences fntPrf;
    /**
     * Shared with subclasses; Settings replaces it with a fresh editor before each save.
     */
    SharedPreferences.Editor fntPrfEditor;
    /**
     * Holds the scheme, host and port with a trailing slash.
     */
    public String UrlHead = "";
    public String hbysIp = "", hbysPort = "";
    public boolean hbysSSL;
    public String cookie = "";
    public boolean tokens = false;

    /**
     * Set to 1 after a fresh onCreate, or to 2 after a restored one or after the first onStart;
     * onStart uses it to choose the return transition.
     */
    int onStartCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fntPrf = getSharedPreferences("fonetYemek", Context.MODE_PRIVATE);
        fntPrfEditor = fntPrf.edit();

        onStartCount = 1;
        // A null bundle means a fresh start, so the left slide plays; a restored instance skips it
        // and starts the counter at 2.
        if (savedInstanceState == null) {
            this.overridePendingTransition(R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_left);
        } else {
            onStartCount = 2;
        }

        hbysIp = fntPrf.getString("hbysIp", "");
        hbysPort = fntPrf.getString("hbysPort", "");
        hbysSSL = fntPrf.getBoolean("hbysSSL", false);
        cookie = fntPrf.getString("sCookie", "");
        tokens = fntPrf.getBoolean("tokens", false);
        String HeadHttp = "http";
        if (hbysSSL) {
            HeadHttp = "https";
        }
        this.UrlHead = HeadHttp + "://" + hbysIp + ":" + hbysPort + "/";


        fntPrfEditor = fntPrf.edit();
        // Stored under "Urlhead" with a lowercase h, unlike the field name; commit writes
        // synchronously before onCreate continues.
        fntPrfEditor.putString("Urlhead", UrlHead);
        fntPrfEditor.commit();


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Rereads the same keys as onCreate, so a host or port saved in Settings takes effect when
        // this screen comes back into view.
        hbysIp = fntPrf.getString("hbysIp", "");
        hbysPort = fntPrf.getString("hbysPort", "");
        hbysSSL = fntPrf.getBoolean("hbysSSL", false);
        cookie = fntPrf.getString("sCookie", "");
        tokens = fntPrf.getBoolean("tokens", false);
        String HeadHttp = "http";
        if (hbysSSL == true) HeadHttp = "https";
        this.UrlHead = HeadHttp + "://" + hbysIp + ":" + hbysPort + "/";


        // The first onStart after a fresh create only bumps the count; every later onStart,
        // including the first after a restore, plays the right slide.
        if (onStartCount > 1) {
            this.overridePendingTransition(R.anim.anim_slide_in_right,
                    R.anim.anim_slide_out_right);
        } else if (onStartCount == 1) {
            onStartCount++;
        }
    }


    /**
     * Menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Only the home item is handled, and every selection still goes on to super.
        switch (item.getItemId()) {
            case R.id.icon_home:
                Intent intent = new Intent(getApplicationContext(), AnaEkran.class);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Hide Keyboard
     */

    public static void hideKeyboardForActivity(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, the root view's window token is used so the keyboard can still be
        // dismissed.
        if (view == null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Internet connection check
     */

    public static boolean internetIsOnline(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and so false, while a connection still being set up counts
        // as online.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

}
