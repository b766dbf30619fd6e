/*
 * Builds three equal-width wheels in code and loads the region tree from assets once, in the
 * constructor. It keeps the wheels consistent: the province drives the city list and the city
 * drives the area list. Each refill resets the wheels below to their first entry, and getAddress
 * reads the three current values back as names.
 */
package com.rennefen.guanghetech.module.mall.address.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Three wheels, province / city / area, filled from assets/region.json. Changing a wheel refills
 * the wheels right of it.
 */
public class CityPicker extends LinearLayout {
    /**
     * Stays an empty list if reading or parsing throws. The wheels then each show one blank entry,
     * and getAddress gives three empty strings.
     */
    private List<Province> provinces = new ArrayList<>();
    private NumberPicker npProvince, npCity, npArea;

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        npProvince = addWheel(context);
        npCity = addWheel(context);
        npArea = addWheel(context);
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("region.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listeners go on before the first fill. fillCity is then called directly to load the
        // city and area wheels for province 0.
        npProvince.setOnValueChangedListener((picker, oldVal, newVal) -> fillCity());
        npCity.setOnValueChangedListener((picker, oldVal, newVal) -> fillArea());
        List<String> names = new ArrayList<>();
        for (Province p : provinces) {
            names.add(p.name);
        }
        fill(npProvince, names);
        fillCity();
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so values are picked only by
        // scrolling.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 splits the row equally among the three wheels.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fill(NumberPicker picker, List<String> values) {
        if (values.isEmpty()) {
            // A wheel cannot show zero entries, so an empty list becomes one blank entry; this
            // changes the caller's list.
            values.add("");
        }
        // Old labels are cleared before the range changes, so a shorter old array is never paired
        // with a larger max value.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    private Province province() {
        return provinces.isEmpty() ? null : provinces.get(npProvince.getValue());
    }

    private City city() {
        Province p = province();
        return p == null || p.city == null || p.city.isEmpty() ? null : p.city.get(npCity.getValue());
    }

    private void fillCity() {
        List<String> names = new ArrayList<>();
        Province p = province();
        if (p != null && p.city != null) {
            for (City c : p.city) {
                names.add(c.name);
            }
        }
        fill(npCity, names);
        fillArea();
    }

    private void fillArea() {
        City c = city();
        // The area list is copied so that the blank entry fill may add never lands in the parsed
        // data.
        fill(npArea, c == null || c.area == null ? new ArrayList<>() : new ArrayList<>(c.area));
    }

    public ProvinceCityAreaBean getAddress() {
        Province p = province();
        City c = city();
        // For example, if the selected city's area list is empty, the wheel shows one blank and
        // area is "".
        String area = c == null || c.area == null || c.area.isEmpty() ? "" : c.area.get(npArea.getValue());
        return new ProvinceCityAreaBean(p == null ? "" : p.name, c == null ? "" : c.name, area);
    }

    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }
}
