// Stand-in for CountryRegionPicker's Country (com.sahooz.library:countryregionpicker, not served
// here): a country or region with its dialling code. The list comes from the small data file
// stubs/res/raw/sahooz_countries.json; PickActivity returns the chosen one as JSON (toJson), which
// callers read back with fromJson.
package com.sahooz.library.countryregionpicker;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class Country {

    private static final ArrayList<Country> countries = new ArrayList<>();

    public int code;
    public String name;
    public String locale;
    public String en;

    public Country(int code, String name, String en, String locale) {
        this.code = code;
        this.name = name;
        this.en = en;
        this.locale = locale;
    }

    /** Reads the country list (once; destroy() drops it). */
    public static void load(Context ctx) {
        synchronized (countries) {
            if (!countries.isEmpty()) {
                return;
            }
            int id = ctx.getResources().getIdentifier("sahooz_countries", "raw",
                    ctx.getPackageName());
            try (InputStream in = ctx.getResources().openRawResource(id)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    countries.add(fromJsonObject(array.getJSONObject(i)));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("country list unreadable", e);
            }
        }
    }

    /** The loaded list (empty before load). */
    public static ArrayList<Country> getAll() {
        synchronized (countries) {
            return new ArrayList<>(countries);
        }
    }

    public static void destroy() {
        synchronized (countries) {
            countries.clear();
        }
    }

    public static Country fromJson(String json) {
        try {
            return fromJsonObject(new JSONObject(json));
        } catch (JSONException | NullPointerException e) {
            return new Country(0, "", "", "");
        }
    }

    private static Country fromJsonObject(JSONObject o) {
        return new Country(o.optInt("code"), o.optString("name"), o.optString("en"),
                o.optString("locale"));
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("en", en)
                    .put("locale", locale).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name in the device language (Chinese, otherwise English). */
    public String displayName() {
        return Locale.getDefault().getLanguage().equals("zh") ? name : en;
    }
}
