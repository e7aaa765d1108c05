/*
 * Screen for editing a publish entry, driven by a presenter that reports back through the
 * IBianJIFanBuActivity callbacks. initData parses the JSON passed to startPage and builds two
 * fixed payment entries. initWidget registers four delivery and four trade check boxes, labels
 * them from cached config JSON, and shows the balances. It also enables the anonymous section only
 * above three account thresholds, wires the click listeners, and starts three presenter requests.
 * The callbacks fill the spinner and the prop lists that the ListDialog pickers show. Check box
 * changes write comma-joined selections into param, so the box arrays must be filled before any
 * box changes or is labelled.
 */
package com.rensalia.hudongwang.module.fabu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.dialog.ListDialog;
import com.rensalia.hudongwang.databinding.ActivityBianJifanBuBinding;
import com.rensalia.hudongwang.module.fabu.iview.IBianJIFanBuActivity;
import com.rensalia.hudongwang.module.fabu.presenter.BianJiFaBuPresenter;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.tchhy.toast.ToastUtils;

/**
 *      编辑发布
 *
 * */
public class BianJIFanBuActivity extends BaseActivity implements View.OnClickListener, IBianJIFanBuActivity {

    ActivityBianJifanBuBinding binding;
    BianJiFaBuPresenter presenter;
    /**
     * Product JSON passed through startPage; it stays an empty object when no extra is given, so
     * the title lookup in initWidget then yields null.
     */
    private JSONObject paramProducts = new JSONObject();
    /**
     * Collects the current delivery and trade selections, each as one comma-joined string rebuilt
     * on every check change.
     */
    private JSONObject param = new JSONObject();
    /**
     * Four slots each, filled by jiaogeType and payType in initWidget; the listeners and config
     * loop index every slot, so all four must be set first.
     */
    private CheckBox[] checkBoxes = new CheckBox[4];
    private CheckBox[] payTypeCheckBoxes = new CheckBox[4];
    /**
     * Parallel to agentChildArr: the object at index i has its name at agentChildArr[i]; the array
     * stays null while no non-empty list has arrived.
     */
    private JSONArray agentChildJson = new JSONArray();
    private String[] agentChildArr;
    /**
     * Props split by level in onPropsListSuccess: daojvJson gets levels other than "0",
     * daojvDieJiaJson gets level "0".
     */
    private JSONArray daojvJson = new JSONArray();
    private JSONArray daojvDieJiaJson = new JSONArray();
    /**
     * Payment options shown by the payment ListDialog; entries carry a name key, the same shape
     * the props are given.
     */
    private JSONArray payTypeJson = new JSONArray();

    /**
     * data is expected to be a JSON object string; initData parses it into paramProducts.
     */
    public static void startPage(Context context, String data){
        Intent intent = new Intent(context, BianJIFanBuActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public View initLayout() {
        // Created before initWidget runs, since initWidget calls the three request methods; this
        // activity is both the context and the callback view.
        presenter = new BianJiFaBuPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bian_jifan_bu, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        String data = getIntent().getStringExtra("data");
        if(!TextUtils.isEmpty(data)){
            paramProducts = JSON.parseObject(data);
        }

        // The first of these two fixed entries becomes the default text of xzdjView in initWidget.
        JSONObject payTypeEntityWb =  new JSONObject();
        JSONObject payTypeEntityJf =  new JSONObject();
        payTypeEntityWb.put("name", "金豆支付");
        payTypeEntityJf.put("name", "积分支付");
        payTypeJson.add(payTypeEntityWb);
        payTypeJson.add(payTypeEntityJf);
    }

    @Override
    public void initWidget() {
        setTitle(paramProducts.getString("title"));
        // Must run for indexes 0 to 3 before the config loop below writes text into checkBoxes[i]
        // and payTypeCheckBoxes[i].
        jiaogeType(binding.jaogeItem1, 0);
        jiaogeType(binding.jaogeItem2, 1);
        jiaogeType(binding.jaogeItem3, 2);
        jiaogeType(binding.jaogeItem4, 3);

        payType(binding.payTypeItem1, 0);
        payType(binding.payTypeItem2, 1);
        payType(binding.payTypeItem3, 2);
        payType(binding.payTypeItem4, 3);

        addNiMingListener(binding.jsyxCheckBoxView, "jsyxCheckBoxView");
        addNiMingListener(binding.jsdhCheckBoxView, "jsdhCheckBoxView");
        addNiMingListener(binding.xyjfCheckBoxView, "xyjfCheckBoxView");

        // Cached config JSON; it is read for deliveryMethods and tradeWays arrays of objects with
        // a name field, and is skipped when empty.
        String sjson = LocalConfig.getString("configData", "");

        if(!TextUtils.isEmpty(sjson)){
            JSONObject object = JSON.parseObject(sjson);
            JSONArray deliveryMethods = object.getJSONArray("deliveryMethods");
            JSONArray tradeWays = object.getJSONArray("tradeWays");

            // Only the first four entries map to boxes; e.g. six methods label boxes 0 to 3 and
            // drop the rest, while two leave boxes 2 and 3 with their layout text.
            for(int i = 0; i < deliveryMethods.size(); i++){
                if(i < 4){
                    JSONObject entity = deliveryMethods.getJSONObject(i);
                    checkBoxes[i].setText(entity.getString("name"));
                }
            }

            // Trade boxes are made visible only for entries present, so with two trade ways boxes
            // 2 and 3 keep their layout visibility.
            for(int i = 0; i < tradeWays.size(); i++){
                if(i < 4){
                    JSONObject entity = tradeWays.getJSONObject(i);
                    payTypeCheckBoxes[i].setText(entity.getString("name"));
                    payTypeCheckBoxes[i].setVisibility(View.VISIBLE);
                }
            }
        }

        // Account figures are cached as strings defaulting to "0" and parsed with Integer.parseInt
        // below.
        String czh = LocalConfig.getString("tradeCount", "0");
        String level = LocalConfig.getString("levelWeight", "0");
        String integral = LocalConfig.getString("personalScore", "0");
        String mon = LocalConfig.getString("goldCoin", "0");
        binding.yueView.setText(String.format("您当前的积分余额："+integral+"      金豆余额："+mon));
        // Anonymous options need tradeCount ≥ 20, goldCoin ≥ 100 and levelWeight ≥ 1; e.g. 25,
        // 150, 1 opens the switch and attaches its click listener, while 25, 80, 1 closes it with
        // no listener, so it cannot be toggled.
        if(Integer.parseInt(czh) >= 20
                && Integer.parseInt(mon) >= 100 && Integer.parseInt(level) >= 1){
            binding.notDisturbSwitchView.setOnClickListener(this);
            binding.notDisturbSwitchView.setOpen(true);
            binding.nmlayout.setVisibility(View.VISIBLE);
        }else {
            binding.notDisturbSwitchView.setOpen(false);
            binding.nmlayout.setVisibility(View.GONE);
        }



        binding.xzdjView.setText(payTypeJson.getJSONObject(0).getString("name"));
        // Prop layout visibility starts in step with the sydjView switch; onClick keeps it in step
        // on each toggle.
        binding.dvLayout.setVisibility(binding.sydjView.isOpen() ? View.VISIBLE : View.GONE);
        binding.sydjView.setOnClickListener(this);
        binding.dvitemLayout.setOnClickListener(this);
        binding.dvdjLayout.setOnClickListener(this);
        binding.payTypeLayout.setOnClickListener(this);
        binding.dizhiLayout.setOnClickListener(this);

        // Results come back through onUserAgentProductSuccess, onPropsListSuccess and
        // onAreasTreeSuccess.
        presenter.requestUserAgentProduct();
        presenter.requestPropsList();
        presenter.requestAreasTree();
    }

    @Override
    public void onClick(View v) {
        // Each switch branch flips the switch first, then reads the new state to show or hide its
        // layout.
        if(v.getId() == binding.notDisturbSwitchView.getId()){
            binding.notDisturbSwitchView.setOpen(!binding.notDisturbSwitchView.isOpen());
            binding.nmlayout.setVisibility(binding.notDisturbSwitchView.isOpen() ? View.VISIBLE : View.GONE);
        }else if(v.getId() == binding.sydjView.getId()){
            binding.sydjView.setOpen(!binding.sydjView.isOpen());
            binding.dvLayout.setVisibility(binding.sydjView.isOpen() ? View.VISIBLE : View.GONE);
        }else if(v.getId() == binding.dvitemLayout.getId()){
            // Lists whatever daojvJson holds at click time, so it is empty if opened before the
            // props request has returned.
            ListDialog.buildDialog(this, daojvJson).setTitleName("选择道具").setOnCallbackListener(
                    new ListDialog.OnCallbackListener() {
                        @Override
                        public void onItemClick(String text, int position) {
                            binding.djView.setText(text);
                        }
                    }).show();
        }else if(v.getId() == binding.dvdjLayout.getId()){
            ListDialog.buildDialog(this, daojvDieJiaJson).setTitleName("叠加道具").setOnCallbackListener(
                    new ListDialog.OnCallbackListener() {
                        @Override
                        public void onItemClick(String text, int position) {
                            binding.djdjView.setText(text);
                        }
                    }).show();
        }else if(v.getId() == binding.payTypeLayout.getId()){
            ListDialog.buildDialog(this, payTypeJson).setTitleName("支付方式").setOnCallbackListener(
                    new ListDialog.OnCallbackListener() {
                        @Override
                        public void onItemClick(String text, int position) {
                            binding.xzdjView.setText(text);
                        }
                    }).show();
        }else if(v.getId() == binding.dizhiLayout.getId()){
            addDizhiDialog();
        }

    }

    @Override
    public void onUserAgentProductSuccess(JSONArray list) {
        // Names are appended to agentChildJson, not replaced; an empty list leaves agentChildArr
        // as it was, and initSpinnerView then shows the no-data toast when it is still null.
        if(list.size() > 0){
            agentChildArr = new String[list.size()];
            for(int i = 0; i< list.size(); i++){
                agentChildJson.add(list.getJSONObject(i));
                agentChildArr[i] = list.getJSONObject(i).getString("name");
            }
        }

        initSpinnerView(binding.dwiSpinnerView, binding.dwView, agentChildArr);
    }

    @Override
    public void onPropsListSuccess(JSONArray data) {
        // Each prop gets name copied from propName so the ListDialog entries match payTypeJson;
        // TextUtils.equals treats a missing level as not "0", so such props land in daojvJson.
        for(int i = 0; i< data.size(); i++){
            JSONObject object = data.getJSONObject(i);
            object.put("name", object.getString("propName"));
            if(TextUtils.equals(object.getString("level"), "0")){
                daojvDieJiaJson.add(object);
            }else {
                daojvJson.add(object);
            }
        }
        // Preselects the first prop of each list as the shown text; an empty list leaves its text
        // untouched.
        if(daojvJson.size() > 0){
            binding.djView.setText(daojvJson.getJSONObject(0).getString("propName"));
        }
        if(daojvDieJiaJson.size() > 0) {
            binding.djdjView.setText(daojvDieJiaJson.getJSONObject(0).getString("propName"));
        }
    }

    /**
     * Stores the box in its slot and rebuilds the whole delivery string from all four boxes on
     * each change, so unchecking every box stores an empty string.
     */
    private void jiaogeType(CheckBox checkBox, int index){
        checkBoxes[index] = checkBox;
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Joins the text of the checked boxes with a trailing comma, e.g. "A,C,".
                String deliveryMethods = "";
                for(int i = 0; i < checkBoxes.length; i++){
                    if(checkBoxes[i].isChecked()){
                        deliveryMethods += checkBoxes[i].getText().toString()+",";
                    }
                }
                param.put("deliveryMethods", deliveryMethods);
            }
        });
    }

    /**
     * Same scheme as jiaogeType for trade ways; e.g. checking boxes labelled X then Z stores
     * "X,Z," under tradeWays.
     */
    private void payType(CheckBox checkBox, int index){
        payTypeCheckBoxes[index] = checkBox;
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String tradeWays = "";
                for(int i = 0; i < payTypeCheckBoxes.length; i++){
                    if(payTypeCheckBoxes[i].isChecked()){
                        tradeWays += payTypeCheckBoxes[i].getText().toString()+",";
                    }
                }
                param.put("tradeWays", tradeWays);
            }
        });
    }

    /**
     * A null or empty name array shows a toast instead of attaching an adapter; otherwise each
     * selection copies name[position] into showTextView.
     */
    private void initSpinnerView(Spinner spinnerView, TextView showTextView, String[] name){
        if(name != null && name.length != 0){
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, name);
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            spinnerView.setAdapter(adapter);
            spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The tag must be a non-null String, since switching on a null String throws
                    // NullPointerException; the text is set after the switch whatever the tag is.
                    switch ((String) showTextView.getTag()){
                        case "3":
                            break;
                        case "2":

                            break;
                        case "1":

                            break;
                    }
                    showTextView.setText(name[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }else{
            ToastUtils.show("无数据");
        }
    }

    /**
     * type names the box, and the switch picks a branch by that name on every check change.
     */
    private void addNiMingListener(CheckBox checkBox, String type){
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (type) {
                    case "jsyxCheckBoxView":

                        break;
                    case "jsdhCheckBoxView":

                        break;
                    case "xyjfCheckBoxView":

                        break;
                }
            }
        });
    }

    /**
     * Builds a three-level province, city and district picker with preset default selections; only
     * the province wheel wraps around.
     */
    private void addDizhiDialog(){
        CityPicker cityPicker = new CityPicker.Builder(this).textSize(20).title("地址选择").backgroundPop(0xa0000000)
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#007AFF")
                .backgroundPop(0xa0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#B9B9B9")
                .province("安徽省")
                .city("宿州市")
                .district("砀山县")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
            }

            @Override
            public void onCancel() {

            }
        });


        cityPicker.show();

    }

    @Override
    public void onAreasTreeSuccess(JSONArray data) {

    }

    @Override
    public void onRequestFail() {

    }
}
