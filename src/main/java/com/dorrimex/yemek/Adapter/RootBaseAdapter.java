/*
 * A base list adapter that applies a stored language choice to the app when it is constructed and
 * gives subclasses helpers for handling raw string values. The constructor reads the "language"
 * key from the "fonetHbys" preferences, turns it into either "tr" or "en", and installs that as
 * the default Locale and in the context's resource configuration. The helpers turn empty-like
 * strings into "" or null, look up a string-array entry by a numeric string minus an offset, and
 * load string arrays from resources. Its own list methods report no rows and no views, so
 * subclasses override them.
 */
package com.dorrimex.yemek.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Locale;

import org.json.JSONObject;

public class RootBaseAdapter extends BaseAdapter {

    private Context context=null; // context otomatik gelemez cünkü adapter bir aktivite değil! Bir satırda işlem yapıyor o da kendini çağıran aktivitenin context ini almak zorundadır.
    /**
     * Filled by getLocale during construction; it stays null until then.
     */
    SharedPreferences prefs = null;

    public RootBaseAdapter(Context context) {
        this.context = context;
        // The locale is applied in the constructor, so it is in place before a subclass inflates
        // any rows with this context.
        String lang = getLocale();
        setLocale(lang);
    }

    private String getLocale() {
        prefs = context.getSharedPreferences("fonetHbys", Context.MODE_PRIVATE);
        // A missing key counts as "tr"; any other stored value, for example "de", ends up as "en".
        String dillisted = prefs.getString("language", "tr");
        String language = "tr";
        if(dillisted.equalsIgnoreCase("tr")) {
            language = "tr"; // Turk
        } else {
            language = "en"; // English
        }
        return language;
    }

    private void setLocale(String language) {
        Locale myLocale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not only for this adapter.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // The resources changed here belong to the context the caller passed in.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public String strNullControl (String str1) {
        // The empty branch leaves str1 as it is; null, "" and "-" all come back as "", so "-"
        // becomes "" and "5" stays "5".
        if (str1 != null && str1 != JSONObject.NULL && !str1.equals("") && str1.length()>0 && !str1.equals("-")) { //if it's not null and "" and has value
        }
        else {
            str1= "";
        }
        return str1;
    }

    public Integer intStrNullControl (String str1) {
        Integer in1= null;
        // Null or "" gives null; a non-numeric string such as "a" makes Integer.valueOf throw, and
        // nothing here catches it.
        if (str1 != null && str1 != JSONObject.NULL && !str1.equals("")) { //if it's not null and "" and has value
            in1= Integer.valueOf(str1);
        }
        return in1;
    }

    public String strArrayNullControl (String[] arrStr, String str1, Integer valToSub) {
        try {
            String arrReStr1 = "";
            if (str1 != null && str1 != JSONObject.NULL && !str1.equals("")) { //if it's not null and "" and has value
                // Example: str1 "3" with valToSub 1 returns arrStr[2]; an index out of range, a
                // non-numeric str1, a null array or a null valToSub all end in the catch and
                // return "".
                arrReStr1 = arrStr[Integer.valueOf(str1)-valToSub];
            } else {
                arrReStr1 = "";
            }
            return arrReStr1;
        } catch (Exception e) {
            return "";

        }
    }

    public String[] genArray (int x) {
        try {
            // An unknown resource id gives null instead of an exception, so callers must check for
            // null.
            return context.getResources().getStringArray(x);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
