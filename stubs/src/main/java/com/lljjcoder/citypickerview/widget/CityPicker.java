// Stand-in for the city picker library (com.lljjcoder), not the library itself.
package com.lljjcoder.citypickerview.widget;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;

/**
 * The older picker, working on a small built-in region table (REGIONS below, not the full
 * national list). It reports the picked province, city and district names ("" for the district
 * when onlyShowProvinceAndCity is set). Colours, text size, padding and visible item count are
 * accepted and ignored.
 */
public class CityPicker {
    /** Each row: province, city, then that city's districts. */
    private static final String[][] REGIONS = {
            {"北京市", "北京市", "东城区", "西城区", "朝阳区", "海淀区"},
            {"上海市", "上海市", "黄浦区", "徐汇区", "浦东新区"},
            {"广东省", "广州市", "越秀区", "天河区", "海珠区"},
            {"广东省", "深圳市", "福田区", "罗湖区", "南山区"},
            {"浙江省", "杭州市", "上城区", "西湖区", "滨江区"},
            {"浙江省", "宁波市", "海曙区", "江北区", "鄞州区"},
            {"江苏省", "南京市", "玄武区", "秦淮区", "鼓楼区"},
            {"江苏省", "苏州市", "姑苏区", "吴中区", "相城区"},
            {"安徽省", "合肥市", "瑶海区", "庐阳区", "蜀山区"},
            {"安徽省", "宿州市", "埇桥区", "砀山县", "萧县"},
    };

    /**
     * The stub hands back only province, city and district names, whereas the library's listener
     * also passes the area code as a fourth value, so citySelected[3] does not exist here.
     */
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private final Context context;
    private final CityConfig config;
    private OnCityItemClickListener listener;

    private CityPicker(Context context, CityConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        CityPickerView view = new CityPickerView();
        view.init(context, regions());
        view.setConfig(config);
        view.setOnCityItemClickListener(new com.lljjcoder.Interface.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                if (listener != null) {
                    listener.onSelected(province.getAreaName(), city == null ? "" : city.getAreaName(),
                            district == null ? "" : district.getAreaName());
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) listener.onCancel();
            }
        });
        view.showCityPicker();
    }

    private static ArrayList<ProvinceBean> regions() {
        ArrayList<ProvinceBean> provinces = new ArrayList<>();
        for (String[] row : REGIONS) {
            ProvinceBean province = provinces.isEmpty() ? null : provinces.get(provinces.size() - 1);
            if (province == null || !province.getAreaName().equals(row[0])) {
                province = new ProvinceBean();
                province.setAreaName(row[0]);
                province.setChild(new ArrayList<CityBean>());
                provinces.add(province);
            }
            CityBean city = new CityBean();
            city.setAreaName(row[1]);
            city.setChild(new ArrayList<DistrictBean>());
            for (int i = 2; i < row.length; i++) {
                DistrictBean district = new DistrictBean();
                district.setAreaName(row[i]);
                city.getChild().add(district);
            }
            province.getChild().add(city);
        }
        return provinces;
    }

    public static class Builder {
        private final Context context;
        private final CityConfig.Builder config = new CityConfig.Builder();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            config.title(title);
            return this;
        }

        public Builder province(String province) {
            config.province(province);
            return this;
        }

        public Builder city(String city) {
            config.city(city);
            return this;
        }

        public Builder district(String district) {
            config.district(district);
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic(cyclic);
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic(cyclic);
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic(cyclic);
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            config.setCityWheelType(only ? CityConfig.WheelType.PRO_CITY : CityConfig.WheelType.PRO_CITY_DIS);
            return this;
        }

        public Builder textSize(int size) {
            return this;
        }

        public Builder textColor(int color) {
            return this;
        }

        public Builder backgroundPop(int color) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(context, config.build());
        }
    }
}
