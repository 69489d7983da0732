// Stand-in for CityPicker's CityPickerView (liji.library.dev:citypickerview, not served here):
// a bottom dialog (layout pop_citypicker) with wheels for province, city and, for PRO_CITY_DIS,
// district, filled from the small data file stubs/res/raw/citypicker_city_data.json; confirm
// calls onSelected with the chosen beans, cancel calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private JSONArray provinces = new JSONArray();

    /** Reads the province/city/district data. */
    public void init(Context context) {
        this.context = context;
        try (InputStream in = context.getResources().openRawResource(R.raw.citypicker_city_data)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            provinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("city data unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(R.layout.pop_citypicker, null, false);
        final WheelView provinceWheel = root.findViewById(R.id.id_province);
        final WheelView cityWheel = root.findViewById(R.id.id_city);
        final WheelView districtWheel = root.findViewById(R.id.id_district);
        TextView cancel = root.findViewById(R.id.tv_cancel);
        TextView confirm = root.findViewById(R.id.tv_confirm);
        TextView title = root.findViewById(R.id.tv_title);
        root.findViewById(R.id.rl_title).setBackgroundColor(
                Color.parseColor(config.getTitleBackgroundColor()));
        title.setTextColor(Color.parseColor(config.getTitleTextColor()));
        cancel.setTextColor(Color.parseColor(config.getCancelTextColor()));
        confirm.setTextColor(Color.parseColor(config.getConfirmTextColor()));
        CityConfig.WheelType type = config.getWheelType();
        cityWheel.setVisibility(type == CityConfig.WheelType.PRO ? View.GONE : View.VISIBLE);
        districtWheel.setVisibility(
                type == CityConfig.WheelType.PRO_CITY_DIS ? View.VISIBLE : View.GONE);

        provinceWheel.setItems(names(provinces));
        cityWheel.setItems(names(cities(0)));
        districtWheel.setItems(names(districts(0, 0)));
        provinceWheel.setOnValueChangedListener((p, oldVal, newVal) -> {
            cityWheel.setItems(names(cities(newVal)));
            districtWheel.setItems(names(districts(newVal, 0)));
        });
        cityWheel.setOnValueChangedListener((p, oldVal, newVal) ->
                districtWheel.setItems(names(districts(provinceWheel.getCurrentItem(), newVal))));

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            if (!config.isShowBackground()) {
                window.setDimAmount(0f);
            }
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) {
                return;
            }
            int p = provinceWheel.getCurrentItem();
            int c = cityWheel.getCurrentItem();
            int d = districtWheel.getCurrentItem();
            JSONObject province = provinces.optJSONObject(p);
            JSONObject city = type == CityConfig.WheelType.PRO ? null : cities(p).optJSONObject(c);
            JSONObject district = type == CityConfig.WheelType.PRO_CITY_DIS
                    ? districts(p, c).optJSONObject(d) : null;
            listener.onSelected(
                    province == null ? null
                            : new ProvinceBean(province.optString("id"), province.optString("name")),
                    city == null ? null
                            : new CityBean(city.optString("id"), city.optString("name")),
                    district == null ? null
                            : new DistrictBean(district.optString("id"), district.optString("name")));
        });
        dialog.show();
    }

    private JSONArray cities(int province) {
        JSONObject p = provinces.optJSONObject(province);
        JSONArray list = p == null ? null : p.optJSONArray("cityList");
        return list == null ? new JSONArray() : list;
    }

    private JSONArray districts(int province, int city) {
        JSONObject c = cities(province).optJSONObject(city);
        JSONArray list = c == null ? null : c.optJSONArray("cityList");
        return list == null ? new JSONArray() : list;
    }

    private static List<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            names.add(array.optJSONObject(i).optString("name"));
        }
        return names;
    }
}
