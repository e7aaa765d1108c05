// Stand-in for the city picker library (com.lljjcoder), not the library itself.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with province, city and (for PRO_CITY_DIS) district wheels over the list given to
 * init(); confirming reports the picked beans to the OnCityItemClickListener.
 */
public class CityPickerView {
    private Context context;
    private List<ProvinceBean> provinces = Collections.emptyList();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    /**
     * Takes the province tree from the caller, whereas the library's init takes only a Context and
     * loads its own national area data.
     */
    public void init(Context context, List<ProvinceBean> provinces) {
        this.context = context;
        this.provinces = provinces == null ? Collections.<ProvinceBean>emptyList() : provinces;
    }

    public void setConfig(CityConfig config) {
        if (config != null) this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null || provinces.isEmpty()) return;
        final boolean showDistrict = config.getWheelType() == CityConfig.WheelType.PRO_CITY_DIS;
        final NumberPicker provinceWheel = new NumberPicker(context);
        final NumberPicker cityWheel = new NumberPicker(context);
        final NumberPicker districtWheel = new NumberPicker(context);
        LinearLayout row = new LinearLayout(context);
        row.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (showDistrict) {
            row.addView(districtWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }

        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean p : provinces) provinceNames.add(name(p.getAreaName()));
        fill(provinceWheel, provinceNames, indexOf(provinceNames, config.getProvince()), config.isProvinceCyclic());
        showCities(provinceWheel, cityWheel, districtWheel, config.getCity(), config.getDistrict());
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(provinceWheel, cityWheel, districtWheel, null, null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(provinceWheel, cityWheel, districtWheel, null);
            }
        });

        DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener == null) return;
                ProvinceBean province = provinces.get(provinceWheel.getValue());
                CityBean city = item(province.getChild(), cityWheel.getValue());
                DistrictBean district = showDistrict && city != null
                        ? item(city.getChild(), districtWheel.getValue()) : null;
                listener.onSelected(province, city, district);
            }
        };
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(row)
                .setPositiveButton("确定", confirm)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .show();
    }

    private void showCities(NumberPicker provinceWheel, NumberPicker cityWheel, NumberPicker districtWheel,
                            String city, String district) {
        List<String> names = new ArrayList<>();
        List<CityBean> cities = provinces.get(provinceWheel.getValue()).getChild();
        if (cities != null) for (CityBean c : cities) names.add(name(c.getAreaName()));
        fill(cityWheel, names, indexOf(names, city), config.isCityCyclic());
        showDistricts(provinceWheel, cityWheel, districtWheel, district);
    }

    private void showDistricts(NumberPicker provinceWheel, NumberPicker cityWheel, NumberPicker districtWheel,
                               String district) {
        List<String> names = new ArrayList<>();
        CityBean city = item(provinces.get(provinceWheel.getValue()).getChild(), cityWheel.getValue());
        if (city != null && city.getChild() != null) {
            for (DistrictBean d : city.getChild()) names.add(name(d.getAreaName()));
        }
        fill(districtWheel, names, indexOf(names, district), config.isDistrictCyclic());
    }

    private static void fill(NumberPicker wheel, List<String> names, int selected, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.size() - 1));
        wheel.setDisplayedValues(names.isEmpty() ? new String[]{""} : names.toArray(new String[0]));
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static <T> T item(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static int indexOf(List<String> names, String name) {
        return Math.max(0, names.indexOf(name));
    }

    private static String name(String name) {
        return name == null ? "" : name;
    }
}
