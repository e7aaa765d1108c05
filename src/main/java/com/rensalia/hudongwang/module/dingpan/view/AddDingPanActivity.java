/*
 * Screen for creating a new dingpan entry: the user fills in a form and presses release, and the
 * activity validates the choices and sends them to AdddingpanPresenter.addDingpan as strings. The
 * type comes from a pop-up, and the product name from FaBuSearchActivity through onActivityResult.
 * Two lazily created dialogs and two list adapters each keep the chosen items in their own
 * selectList, and the activity mirrors each dialog's picks as removable chip views. Expiry time,
 * three toggles, prices and quantity are the rest of the form. On success it flags the list page
 * for refresh, opens AddDingpanSuccessActivity with the returned bean and closes itself.
 */
package com.rensalia.hudongwang.module.dingpan.view;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SearchProductSummary;
import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.ActivityAddDingpanBinding;
import com.rensalia.hudongwang.databinding.ChildSelectPinxiangBinding;
import com.rensalia.hudongwang.databinding.ChildSelectUnitBinding;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.dingpan.adapter.SelectDeliveryMethodsAdapter;
import com.rensalia.hudongwang.module.dingpan.adapter.SelectTradeWayAdapter;
import com.rensalia.hudongwang.module.dingpan.iview.IAddDingpanAct;
import com.rensalia.hudongwang.module.dingpan.presenter.AdddingpanPresenter;
import com.rensalia.hudongwang.module.dingpan.widget.SelectLeibiePopWindow;
import com.rensalia.hudongwang.module.dingpan.widget.SelectPinxiangDialog;
import com.rensalia.hudongwang.module.dingpan.widget.SelectUnitDialog;
import com.rensalia.hudongwang.module.fabu.activity.FaBuSearchActivity;
import com.rensalia.hudongwang.utils.SysConfigUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tchhy.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddDingPanActivity extends BaseActivity implements IAddDingpanAct {
    /**
     * Set in initLayout and read by nearly every other member, so initLayout must run before
     * initWidget or any click handler.
     */
    ActivityAddDingpanBinding binding;
    /**
     * Stays 0 until the type pop-up calls back, and onReleaseClick refuses to submit while it is
     * 0.
     */
    int tradeType = 0;
    /**
     * Epoch milliseconds as a decimal string. initWidget defaults it to 48 hours ahead, and only
     * an accepted picker choice changes it.
     */
    String expiryTime = "";
    /**
     * This field and the three below are built just before submitting as the chosen getValue()
     * strings joined with a trailing comma, e.g. values "2" and "5" give "2,5,".
     */
    String exteriorId = "";
    String unitsId = "";
    String tradeWay = "";
    String deliveryMethods = "";

    /**
     * These four are copied from the text fields only when release passes validation.
     */
    String maxPrice = "";
    String minPrice = "";
    String productName = "";
    String quantity = "";

    /**
     * Each flag is flipped by its row click and sent as "true" or "false" through String.valueOf.
     */
    boolean anonymous = false;
    boolean bulk = false;
    boolean smsNotice = false;

    AdddingpanPresenter adddingpanPresenter;

    SelectDeliveryMethodsAdapter selectDeliveryMethodsAdapter;
    SelectTradeWayAdapter selectTradeWayAdapter;

    @Override
    public View initLayout() {
        // Inflated without a parent, and the returned root becomes the activity's content.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_dingpan, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        setTitle("新增盯盘");

        // Registers this screen with TotalUseUtil under a fixed key, the same registry that the
        // success page's backToMain later clears.
        TotalUseUtil.inst().addKeyActivity("AddDingPanActivity",this);

        adddingpanPresenter = new AdddingpanPresenter(this, this);

        // A single listener serves every clickable view in the layout and dispatches by view id.
        binding.setListener(onClickListener);

        selectDeliveryMethodsAdapter = new SelectDeliveryMethodsAdapter(this);
        binding.deliveryListview.setAdapter(selectDeliveryMethodsAdapter);
        binding.deliveryListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the item's membership in the adapter's selectList, using the
                // bean's equals for contains and remove. notifyDataSetChanged then redraws the
                // rows.
                SysConfigBean.DeliveryMethodsBean item = selectDeliveryMethodsAdapter.list.get(position);
                if (selectDeliveryMethodsAdapter.selectList.contains(item)) {
                    selectDeliveryMethodsAdapter.selectList.remove(item);
                } else {
                    selectDeliveryMethodsAdapter.selectList.add(item);
                }
                selectDeliveryMethodsAdapter.notifyDataSetChanged();
            }
        });

        selectTradeWayAdapter = new SelectTradeWayAdapter(this);
        binding.tradeListview.setAdapter(selectTradeWayAdapter);
        binding.tradeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same toggle as the delivery list, kept in selectTradeWayAdapter.selectList.
                SysConfigBean.TradeWaysBean item = selectTradeWayAdapter.list.get(position);
                if (selectTradeWayAdapter.selectList.contains(item)) {
                    selectTradeWayAdapter.selectList.remove(item);
                } else {
                    selectTradeWayAdapter.selectList.add(item);
                }
                selectTradeWayAdapter.notifyDataSetChanged();
            }
        });

        // 48 * 3600 * 1000 = 172,800,000 still fits in an int, so the product does not overflow
        // before it is added to the long timestamp.
        long selectTime = System.currentTimeMillis() + 48 * 3600 * 1000;

        expiryTime = String.valueOf(selectTime);
        binding.timeTv.setText(Tools.stampToDate(selectTime + "", "yyyy/MM/dd HH:mm"));

        // The SMS cost shown in the label is read from the "p_sms" gold payment item of the system
        // config.
        int goldCoin = SysConfigUtil.getGoldPaymentItem("p_sms").getCoinNumbers();
        binding.tvJinDou.setText("(成功发送短信扣减" + goldCoin + "金豆)");

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ids are compared in turn, and a click on a view that matches none of them does
            // nothing.
            if (v.getId() == binding.leibieTv.getId()) {
                onLeibieClick();
            } else if (v.getId() == binding.pinxiangTv.getId()) {
                onPinxiangClick();
            } else if (v.getId() == binding.unitsTv.getId()) {
                onUnitClick();
            } else if (v.getId() == binding.expiryTime.getId()) {
                onExpiryTimeClick();
            }
            //是否允许批量
            else if (v.getId() == binding.bulkLayout.getId()) {
                // Each toggle flips its flag and then swaps the radio image, so the image always
                // matches the value that will be sent.
                bulk = !bulk;
                if (bulk) {
                    binding.bulkImg.setImageResource(R.drawable.ic_radio_yes);
                } else {
                    binding.bulkImg.setImageResource(R.drawable.ic_radio_no);
                }

            }
            //是否匿名
            else if (v.getId() == binding.anonymousLayout.getId()) {
                anonymous = !anonymous;
                if (anonymous) {
                    binding.anonymousImg.setImageResource(R.drawable.ic_radio_yes);
                } else {
                    binding.anonymousImg.setImageResource(R.drawable.ic_radio_no);
                }
            }
            //是否短信通知
            else if (v.getId() == binding.smsNoticeLayout.getId()) {
                smsNotice = !smsNotice;
                if (smsNotice) {
                    binding.smsNoticeImg.setImageResource(R.drawable.ic_radio_yes);
                } else {
                    binding.smsNoticeImg.setImageResource(R.drawable.ic_radio_no);
                }
            }
            //发布按钮
            else if (v.getId() == binding.releaseBtn.getId()) {
                onReleaseClick();
            }
            //品名
            else if (v.getId() == binding.nameEt.getId()) {
                onNameClick();
            }
        }
    };

    /**
     * Ties the search page's result back to this screen, and onActivityResult ignores results with
     * any other request code.
     */
    private final int KEY_REQUEST_CODE = 4385;

    private void onNameClick() {
        FaBuSearchActivity.startPage(this, KEY_REQUEST_CODE, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the serializable "data" extra is read. A missing intent or empty bean leaves the
        // name unchanged, and only the name text is kept, which release later reads back from
        // nameEt.
        if (requestCode == KEY_REQUEST_CODE) {
            if (data != null) {
                SearchProductSummary bean = (SearchProductSummary) data.getSerializableExtra("data");
                if (!Tools.isEmpty(bean))
                    binding.nameEt.setText(bean.getPname());
            }
        }
    }

    /**
     * Checks run in a fixed order: member level, type, name, selections, trade ways, delivery,
     * then gold balance for anonymous. The first failure shows a toast and returns, so nothing is
     * sent.
     */
    private void onReleaseClick() {
        // A missing levelId defaults to 0 and so fails the check, which requires level 4 or
        // higher.
        int agentId = LocalConfig.getInt("levelId", 0);
        if (agentId < 4) {
            ToastUtil.toastShortMessage("您非精英VIP以上会员，暂无法使用");
            return;
        }
        if (tradeType == 0) {
            ToastUtil.toastShortMessage("请选择类别");
            return;
        }

        if (Tools.isEmpty(binding.nameEt.getText().toString())) {
            ToastUtil.toastShortMessage("请输入名称");
            return;
        }

        // A null dialog means it was never opened, so nothing can have been picked.
        if (selectPinxiangDialog == null || selectPinxiangDialog.selectList.size() == 0) {
            ToastUtil.toastShortMessage("请选择品相");
            return;
        }

        // Called only after the check above, so the dialog exists and its list is non-empty.
        getPinxiang();

        if (selectUnitDialog == null || selectUnitDialog.selectList.size() == 0) {
            ToastUtil.toastShortMessage("请选择单位");
            return;
        }

        getUnitString();

        if (selectTradeWayAdapter.selectList.size() == 0) {
            ToastUtil.toastShortMessage("请选择交易方式");
            return;
        }

        getTradeWayString();

        if (selectDeliveryMethodsAdapter.selectList.size() == 0) {
            ToastUtil.toastShortMessage("请选择交割方式");
            return;
        }

        if (anonymous) {
            // The balance is stored as a string, defaults to "0", and must be at least 1000 for an
            // anonymous entry.
            int giveCoin = Integer.valueOf(LocalConfig.getString("goldCoin", "0"));
            if (giveCoin < 1000) {
                ToastUtil.toastShortMessage("金豆不足1000,无法匿名确认");
                return;
            }
        }

        getDeliveryMethodsString();

        maxPrice = binding.maxPriceEt.getText().toString();
        minPrice = binding.minPriceEt.getText().toString();
        productName = binding.nameEt.getText().toString();
        quantity = binding.countTv.getText().toString();

        // The presenter takes the arguments positionally, so this order must match its parameter
        // list, and the last one is sent empty.
        adddingpanPresenter.addDingpan(String.valueOf(anonymous), String.valueOf(bulk),
                deliveryMethods, expiryTime, exteriorId, maxPrice, minPrice, productName,
                quantity, String.valueOf(smsNotice), String.valueOf(tradeType), tradeWay, unitsId, "");
    }

    private void getPinxiang() {
        // Reset first so that pressing release again after a failed attempt rebuilds the string
        // instead of appending to the old one.
        exteriorId = "";
        for (int i = 0; i < selectPinxiangDialog.selectList.size(); i++) {
            exteriorId += selectPinxiangDialog.selectList.get(i).getValue() + ",";
        }
    }

    private void getUnitString() {
        unitsId = "";
        for (int i = 0; i < selectUnitDialog.selectList.size(); i++) {
            unitsId += selectUnitDialog.selectList.get(i).getValue() + ",";
        }
    }

    private void getTradeWayString() {
        tradeWay = "";
        for (int i = 0; i < selectTradeWayAdapter.selectList.size(); i++) {
            tradeWay += selectTradeWayAdapter.selectList.get(i).getValue() + ",";
        }
    }

    private void getDeliveryMethodsString() {
        deliveryMethods = "";
        for (int i = 0; i < selectDeliveryMethodsAdapter.selectList.size(); i++) {
            deliveryMethods += selectDeliveryMethodsAdapter.selectList.get(i).getValue() + ",";
        }
    }

    private void onExpiryTimeClick() {
        // The picker always opens 48 hours ahead rather than at the current expiryTime, and the
        // chosen value is checked in the callback below.
        long selectTime = System.currentTimeMillis() + 48 * 3600 * 1000;
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder().setCyclic(false) //是否循环滚动
                .setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))//滚轮文字的颜色
                .setWheelItemTextSelectorColor(Color.parseColor("#333333"))//滚轮选中的文字颜色
                .setWheelItemTextSize(18)//滚轮文字大小
                .setCurrentMillseconds(selectTime)//当前选中时间
                .setMinMillseconds(-28800000)//最小时间
                .setMaxMillseconds(3001947610000L)//最大时间
                .setTitleStringId("有效期")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(long millseconds) {
                        // Whole days ahead, truncated by integer division at 86,400,000 ms per
                        // day. 30 days 23 hours ahead gives 30 and is accepted, while 31 days
                        // gives 31 and is rejected. A time in the past is rejected.
                        long day = (millseconds - System.currentTimeMillis()) / (60 * 60 * 24 * 1000);
                        // Only an accepted time updates the label and expiryTime, and a rejected
                        // one keeps the previous value.
                        if (millseconds > System.currentTimeMillis() && day <= 30) {
                            binding.timeTv.setText(Tools.stampToDate(millseconds + "", "yyyy/MM/dd HH:mm"));
                            expiryTime = String.valueOf(millseconds);
                            Log.e("millseconds", "" + String.valueOf(millseconds));
                        } else {
                            ToastUtils.show("有效期最长不可超过30天");
                        }
                    }
                });
        // Shown as a fragment through the support fragment manager under this tag.
        builder.build().show(getSupportFragmentManager(), "yxqMoreView");
    }

    /**
     * Created on first use and then reused, so its selectList keeps the picks across openings and
     * is what release reads.
     */
    SelectUnitDialog selectUnitDialog;

    private void onUnitClick() {
        if (selectUnitDialog == null) {
            selectUnitDialog = new SelectUnitDialog(this);
            selectUnitDialog.setOnSelectUnitBack(onSelectUnitBack);
        }
        selectUnitDialog.show();
    }

    /**
     * Maps each unit's getValue() to its chip view so that it can be removed later, and a second
     * bean with the same value would replace the first entry.
     */
    Map<String, View> selectUnitViewMap = new HashMap<>();


    private SelectUnitDialog.OnSelectUnitBack onSelectUnitBack = new SelectUnitDialog.OnSelectUnitBack() {
        @Override
        public void onBack(SysConfigBean.UnitsBean unitsBean) {
            // Called after the dialog toggles a unit. If the unit is now in selectList a chip is
            // added, otherwise its chip is removed.
            if (selectUnitDialog.selectList.contains(unitsBean)) {
                // This local binding shadows the activity's field, which is why the wrap layout is
                // reached through AddDingPanActivity.this.
                ChildSelectUnitBinding binding = ChildSelectUnitBinding.inflate(getLayoutInflater(), null, false);
                binding.conTv.setText(unitsBean.getName());
                AddDingPanActivity.this.binding.unitWarpLayout.addView(binding.getRoot());
                binding.getRoot().setTag(unitsBean);
                binding.getRoot().setOnClickListener(onUnitSelectClick);
                selectUnitViewMap.put(unitsBean.getValue(), binding.getRoot());

            } else {
                View childView = selectUnitViewMap.get(unitsBean.getValue());
                AddDingPanActivity.this.binding.unitWarpLayout.removeView(childView);
                selectUnitViewMap.remove(unitsBean.getValue());
            }
        }
    };


    private View.OnClickListener onUnitSelectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping a chip deselects it: the unit comes out of the dialog's list and the chip
            // comes out of the layout and the map, keeping all three in step.
            SysConfigBean.UnitsBean unitsBean = (SysConfigBean.UnitsBean) v.getTag();
            selectUnitDialog.selectList.remove(unitsBean);
            View childView = selectUnitViewMap.get(unitsBean.getValue());
            AddDingPanActivity.this.binding.unitWarpLayout.removeView(childView);
            selectUnitViewMap.remove(unitsBean.getValue());
        }
    };

    SelectPinxiangDialog selectPinxiangDialog;

    private void onPinxiangClick() {
        if (selectPinxiangDialog == null) {
            selectPinxiangDialog = new SelectPinxiangDialog(this);
            selectPinxiangDialog.setOnSelectPinxiangBack(onSelectPinxiangBack);
        }

        selectPinxiangDialog.show();
    }

    Map<String, View> selectPinxiangViewMap = new HashMap<>();


    SelectPinxiangDialog.OnSelectPinxiangBack onSelectPinxiangBack = new SelectPinxiangDialog.OnSelectPinxiangBack() {
        @Override
        public void onBack(SysConfigBean.ExteriorsBean exteriorsBean) {

            // Same add-or-remove chip logic as the unit callback, driven by
            // selectPinxiangDialog.selectList.
            if (selectPinxiangDialog.selectList.contains(exteriorsBean)) {
                ChildSelectPinxiangBinding binding = ChildSelectPinxiangBinding.inflate(getLayoutInflater(), null, false);
                binding.conTv.setText(exteriorsBean.getName());
                AddDingPanActivity.this.binding.pinxiangWarpLayout.addView(binding.getRoot());
                binding.getRoot().setTag(exteriorsBean);
                binding.getRoot().setOnClickListener(onPinxiangSelectClick);
                selectPinxiangViewMap.put(exteriorsBean.getValue(), binding.getRoot());

            } else {
                View childView = selectPinxiangViewMap.get(exteriorsBean.getValue());
                AddDingPanActivity.this.binding.pinxiangWarpLayout.removeView(childView);
                selectPinxiangViewMap.remove(exteriorsBean.getValue());
            }

        }
    };

    private View.OnClickListener onPinxiangSelectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Removes the tapped item from the dialog's list, the wrap layout and the map
            // together.
            SysConfigBean.ExteriorsBean exteriorsBean = (SysConfigBean.ExteriorsBean) v.getTag();
            selectPinxiangDialog.selectList.remove(exteriorsBean);
            View childView = selectPinxiangViewMap.get(exteriorsBean.getValue());
            AddDingPanActivity.this.binding.pinxiangWarpLayout.removeView(childView);
            selectPinxiangViewMap.remove(exteriorsBean.getValue());
        }
    };

    private void onLeibieClick() {
        // A new pop-up is built on each click. Its callback stores the chosen type code, which
        // makes tradeType non-zero, and shows the name.
        SelectLeibiePopWindow popWindow = new SelectLeibiePopWindow(this);
        popWindow.showPopupWindow(binding.leibieTv);
        popWindow.setOnSelectLeibeiBace(new SelectLeibiePopWindow.OnSelectLeibeiBace() {
            @Override
            public void onSelect(int type, String name) {
                tradeType = type;
                binding.leibieTv.setText(name);
            }
        });
    }

    @Override
    public void addDingpanSuccess(DingpanListBean bean) {
        // The static flag tells DingPanListActivity to reload, and finish() removes the form so
        // that going back from the success page skips it.
        DingPanListActivity.isRefreshData = true;
        Intent intent = new Intent(this, AddDingpanSuccessActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
        finish();
    }

    @Override
    public void addDingpanFail() {

    }
}
