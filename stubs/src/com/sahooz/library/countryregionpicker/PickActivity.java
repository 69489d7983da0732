// Stand-in for CountryRegionPicker's PickActivity (com.sahooz.library:countryregionpicker, not
// served here): lists the countries with their dialling codes (Country's data file), filtered by
// the search box; a tap finishes with RESULT_OK and the chosen Country as JSON in extra "country".
package com.sahooz.library.countryregionpicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class PickActivity extends Activity {

    private final ArrayList<Country> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Country.load(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("搜索");
        search.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("country", shown.get(position).toJson());
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        root.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        filter("");
    }

    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        ArrayList<String> rows = new ArrayList<>();
        for (Country c : Country.getAll()) {
            if (q.isEmpty() || c.name.contains(q) || c.en.toLowerCase(Locale.ROOT).contains(q)
                    || String.valueOf(c.code).startsWith(q.replace("+", ""))) {
                shown.add(c);
                rows.add(c.displayName() + "  +" + c.code);
            }
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}
