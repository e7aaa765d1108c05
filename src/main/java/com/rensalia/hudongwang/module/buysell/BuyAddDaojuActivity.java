/*
 * Screen for adding props to one goods item, identified by the "goodsId" intent extra that
 * initData stores and getData sends. Loading takes two steps: getData fetches this item's current
 * prop state and posts it to mHandler, and the handler keeps it in addBuyDaojuData and calls
 * updateDaojuLayout, which fetches the prop catalogue to label the rows and set the starting
 * selection. Each of the three rows opens a BottomMsgDialog. The dialog's choice changes propId,
 * redFireUseEnd or propPayType, then posts a message so mHandler closes the dialog and updates the
 * row label. Confirming sends that shared state to the server. On code "200" it opens the success
 * screen, and when that screen returns, this one closes with result 201.
 */
package com.rensalia.hudongwang.module.buysell;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.buysell.bean.AddBuyDaojuData;
import com.rensalia.hudongwang.module.buysell.bean.TotalUserData;
import com.rensalia.hudongwang.module.buysell.http.BuySellHttpHelper;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.myorder.dialog.BottomMsgDialog;
import com.ljx.lib.util.GsonUtil;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyAddDaojuActivity extends LBaseActivity {
    private static final String TAG = "BuyAddDaojuActivity";
    /**
     * Message codes that carry work from the callbacks back to mHandler. They only need to be
     * distinct from each other.
     */
    private static final int INT_QIANJIN_TYPE = 101;
    private static final int INT_DIEJIA_TYPE = 102;
    private static final int INT_PAYWAY_TYPE = 103;
    private static final int INT_ADD_STATE = 104;
    private static final int INT_ADD_SUCCESS = 105;
    /**
     * Request code for the success screen. BuyGoodsSuccessActivity also returns it as its result
     * code.
     */
    public static final int ACTIVITY_ADD_SUCCESS = 301;

    private View layout_deijiadaoju, layout_usedaoju, layout_payuse;
    private TextView txt_daojustate;
    private TextView txt_redfire, txt_qianjin_ding;
    private TextView txt_jin_dou;
    private String goodsId;
    /**
     * Index of the chosen pay option: 0 for the first dialog entry and 1 for the second. The
     * default 0 matches the entry shown first.
     */
    private int propPayType;
    private String itn_qinjinName = "大千斤顶";
    private String itn_diejiaName = "红色火焰";
    private String itn_paywayName = "金豆购买";
    /**
     * Flag sent with the add request. It is set by updateDaojuLayout from the server state and
     * changed by the stacking dialog.
     */
    private boolean redFireUseEnd;
    /**
     * Stays null until INT_ADD_STATE is handled, so userDaoju and determineBuy do nothing before
     * then.
     */
    private AddBuyDaojuData addBuyDaojuData;
    /**
     * Holds only the most recently opened dialog, and mHandler dismisses that one.
     */
    private BottomMsgDialog bottomMsgDialog;

    @Override
    public View initLayout() {
        return getLayoutInflater().inflate(R.layout.activity_buy_add_daoju, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTIVITY_ADD_SUCCESS) {
            setResult(201, new Intent(this, BuyPanInfoActivity.class));
            finish();
        }
    }

    @Override
    public void initWidget() {
        setTitle("加道具");
        txt_daojustate = findViewById(R.id.txt_daoju_state);
        // Stays hidden until updateDaojuLayout finds a prop already in use.
        txt_daojustate.setVisibility(View.GONE);
        layout_usedaoju = findViewById(R.id.layout_use_daoju);
        txt_qianjin_ding = findViewById(R.id.txt_qianjinding);
        layout_deijiadaoju = findViewById(R.id.layout_deijia_daoju);
        txt_redfire = findViewById(R.id.txt_red_fire);
        layout_payuse = findViewById(R.id.layout_pay_use);
        txt_jin_dou = findViewById(R.id.txt_jindou);

        layout_usedaoju.setOnClickListener(this);
        layout_deijiadaoju.setOnClickListener(this);
        layout_payuse.setOnClickListener(this);
        findViewById(R.id.btn_determine).setOnClickListener(this);

        getData();
        // Registers this screen under TAG with TotalUseUtil, which the success screen later asks
        // to remove all activities.
        TotalUseUtil.inst().addKeyActivity(TAG, this);
    }

    private void getData() {
        // The progress dialog stays up through both requests. It is hidden on either request's
        // failure or once the catalogue request succeeds.
        MyProgressUtil.showProgress(this, false);
        BuySellHttpHelper.requestDaojuyUserInfo(this, goodsId, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                Log.e(TAG, "requestDaojuyUserInfo-onFail");
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                String sCode = result.getString("code");
                String sMsg = result.getString("msg");
                String sData = result.getString("data");

                Log.e(TAG, "requestDaojuyUserInfo-OK-sData:" + sData);
                // The parsed entity is posted to mHandler rather than stored here, so
                // addBuyDaojuData is assigned and the layout updated inside the handler, whose
                // Looper is the one current when the activity was built.
                AddBuyDaojuData entity = GsonUtil.inst().getTypeJson(sData, AddBuyDaojuData.class);
                Message message = mHandler.obtainMessage(INT_ADD_STATE);
                message.obj = entity;
                mHandler.sendMessage(message);
            }
        });
    }

    private void updateDaojuLayout() {
        BuySellHttpHelper.requestPropsList(new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                MyProgressUtil.hideProgress();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                Log.e("test", "onSuccess result : " + result);
                String data = result.getJSONArray("data").toJSONString();
                List<TotalUserData.Props> props = new Gson().fromJson(data, new TypeToken<List<TotalUserData.Props>>() {
                }.getType());
                if (props != null) {
                    // Captures the server's propId before the branches below overwrite it.
                    int addPropId = addBuyDaojuData.propId;
                    for (TotalUserData.Props prop : props) {
                        int coinNumbers = prop.coinNumbers;
                        int scoreNumbers = prop.scoreNumbers;
                        String propName = prop.propName;
                        // Builds a label of the form name plus a coin and score price. For
                        // example, a prop "红色火焰" costing 5 and 50 becomes "红色火焰(扣5金豆/50积分兑换)".
                        String propNeedJinDou = propName + "(扣" + coinNumbers + "金豆/" + scoreNumbers + "积分兑换)";
                        if (propName.contains("红色火焰")) {
                            txt_redfire.setText(propNeedJinDou);
                        } else if (propName.contains("大千斤顶")) {
                            txt_qianjin_ding.setText(propNeedJinDou);
                        }
                    }

                    // If the server reports the flame prop, the stacking row is hidden and the
                    // local flag is cleared. If it reports a jack (propId 2 or 3), the use row is
                    // hidden and the flag is set. Otherwise the flag is set and propId defaults to
                    // 3.
                    if (addBuyDaojuData.redFireUseEnd) {
                        txt_daojustate.setVisibility(View.VISIBLE);
                        txt_daojustate.setText("正在使用：红色火焰");
                        itn_diejiaName = "红色火焰";
                        layout_deijiadaoju.setVisibility(View.GONE);
                        redFireUseEnd = false;
                        addBuyDaojuData.propId = 3;
                    } else if (addPropId == 2 || addPropId == 3) {
                        layout_usedaoju.setVisibility(View.GONE);
                        String stateString;
                        if (addPropId == 3) {
                            itn_qinjinName = "大千斤顶";
                            addBuyDaojuData.propId = 3;
                            stateString = "正在使用：" + itn_qinjinName;
                        } else {
                            itn_qinjinName = "小千斤顶";
                            addBuyDaojuData.propId = 2;
                            stateString = "正在使用：" + itn_qinjinName;
                        }
                        txt_daojustate.setVisibility(View.VISIBLE);
                        txt_daojustate.setText(stateString);
                        redFireUseEnd = true;
                    } else {
                        redFireUseEnd = true;
                        addBuyDaojuData.propId = 3;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
        }
    }

    private void userDaoju() {
        if (addBuyDaojuData == null) {
            return;
        }
        TotalUserData result = TotalUseUtil.inst().getTotalUserData();
        // The options come from TotalUseUtil's cached TotalUserData, not from the catalogue
        // fetched in updateDaojuLayout.
        List<TotalUserData.Props> props = result.props;
        List<String> list = new ArrayList<>();
        for (TotalUserData.Props prop : props) {
            String propName = prop.propName;
            int coinNumbers = prop.coinNumbers;
            int scoreNumbers = prop.scoreNumbers;
            if (propName.contains("千斤顶")) {
                String buyMsg = propName + "(扣" + coinNumbers + "金豆/" + scoreNumbers + "积分兑换)";
                list.add(buyMsg);
            }
        }
        // The "不选择" entry is always added last, so the list is never empty even if no prop name
        // contains "千斤顶".
        list.add("不选择");

        bottomMsgDialog = new BottomMsgDialog(this, "使用道具", list);
        bottomMsgDialog.show();
        bottomMsgDialog.setOnSelectListener((pos, text) -> {
            // Looks up the id by checking whether the chosen label contains a prop name, across
            // all props. The first prop in list order whose name appears in the label wins.
            for (TotalUserData.Props prop : props) {
                String propName = prop.propName;
                if (text.contains(propName)) {
                    addBuyDaojuData.propId = prop.id;
                    break;
                }
            }
            if ("不选择".equals(text)) {
                // The no-choice entry sets propId to 0, which clears any earlier selection.
                addBuyDaojuData.propId = 0;
            }

            Message message = mHandler.obtainMessage(INT_QIANJIN_TYPE);
            message.obj = text;
            mHandler.sendMessage(message);
        });
    }

    private void diejiaDaoju() {
        //红色火焰
        TotalUserData result = TotalUseUtil.inst().getTotalUserData();
        List<TotalUserData.Props> props = result.props;
        List<String> list = new ArrayList<>();
        for (TotalUserData.Props prop : props) {
            String propName = prop.propName;
            int coinNumbers = prop.coinNumbers;
            int scoreNumbers = prop.scoreNumbers;
            if (propName.contains("火焰")) {
                String buyMsg = propName + "(扣" + coinNumbers + "金豆/" + scoreNumbers + "积分兑换)";
                list.add(buyMsg);
            }
        }
        list.add("不选择");

        bottomMsgDialog = new BottomMsgDialog(BuyAddDaojuActivity.this, "叠加道具", list);
        bottomMsgDialog.show();
        bottomMsgDialog.setOnSelectListener((pos, option) -> {
            for (TotalUserData.Props prop : props) {
                String propName = prop.propName;
                if (option.contains(propName)) {
                    // Choosing a flame prop only sets the flag and leaves propId as it was.
                    redFireUseEnd = true;
                    break;
                }
            }
            // The no-choice entry sets propId to 0, clearing a jack chosen in the other dialog,
            // and also clears the flag.
            if ("不选择".equals(option)) {
                if (addBuyDaojuData != null) {
                    addBuyDaojuData.propId = 0;
                }
                redFireUseEnd = false;
            }

            Message message = mHandler.obtainMessage(INT_DIEJIA_TYPE);
            message.obj = option;
            mHandler.sendMessage(message);
        });
    }

    private void userPayWay() {
        //默认选中也是这个方式
        List<String> list = new ArrayList<>();
        list.add("金豆购买");
        list.add("积分购买");
        bottomMsgDialog = new BottomMsgDialog(BuyAddDaojuActivity.this, "有偿使用", list);
        bottomMsgDialog.show();
        bottomMsgDialog.setOnSelectListener((pos, text) -> {
            // The position in the list becomes the pay type: 0 for "金豆购买" and 1 for "积分购买".
            propPayType = pos;
            Message message = mHandler.obtainMessage(INT_PAYWAY_TYPE);
            message.obj = text;
            mHandler.sendMessage(message);
        });
    }

    private void determineBuy() {
        // Sends whatever the server state and the dialogs left behind. Does nothing until
        // addBuyDaojuData is loaded.
        if (addBuyDaojuData == null) {
            return;
        }
        // The server state is passed in as it stands. For example, if nothing was chosen after a
        // jack with propId 2 was loaded, the request sends propId 2, pay type 0 and redFireUseEnd
        // true.
        BuySellHttpHelper.requestDaojuAdd(this, goodsId, addBuyDaojuData.propId, propPayType, redFireUseEnd, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String msg) {
                Log.e(TAG, "requestDaojuAdd-onFail");
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                Log.e(TAG, "requestDaojuAdd-onSuccess");
                String sCode = result.getString("code");
                Log.e(TAG, "requestDaojuAdd-OK-code:" + sCode);
                String sMsg = result.getString("msg");
                Log.e(TAG, "requestDaojuAdd-OK-msg:" + sMsg);
                String sData = result.getString("data");
                // Only code "200" counts as success. Any other code shows the server message, or
                // nothing if that message is empty.
                if (sCode.equals("200")) {
                    mHandler.sendEmptyMessage(INT_ADD_SUCCESS);
                } else if (!TextUtils.isEmpty(sMsg)) {
                    ToastUtils.show(sMsg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout_use_daoju:
                userDaoju();
                break;
            case R.id.layout_deijia_daoju:
                diejiaDaoju();
                break;
            case R.id.layout_pay_use:
                userPayWay();
                break;
            case R.id.btn_determine:
                determineBuy();
                break;
            default:
                break;
        }
    }

    /**
     * Runs every UI change posted from the network callbacks and dialog listeners. The dialog
     * cases dismiss whichever dialog was opened last.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case INT_QIANJIN_TYPE:
                    bottomMsgDialog.dismiss();
                    itn_qinjinName = (String) msg.obj;
                    txt_qianjin_ding.setText(itn_qinjinName);
                    break;
                case INT_DIEJIA_TYPE:
                    bottomMsgDialog.dismiss();
                    itn_diejiaName = (String) msg.obj;
                    txt_redfire.setText(itn_diejiaName);
                    break;
                case INT_ADD_SUCCESS:
                    MyProgressUtil.hideProgress();
                    Intent intent = new Intent(BuyAddDaojuActivity.this, BuyGoodsSuccessActivity.class);
                    startActivityForResult(intent, ACTIVITY_ADD_SUCCESS);
                    break;
                case INT_PAYWAY_TYPE:
                    bottomMsgDialog.dismiss();
                    itn_paywayName = (String) msg.obj;
                    // An empty label keeps the previous text on screen.
                    if (!itn_paywayName.isEmpty()) {
                        txt_jin_dou.setText(itn_paywayName);
                    }
                    break;
                case INT_ADD_STATE:
                    addBuyDaojuData = (AddBuyDaojuData) msg.obj;
                    // A null entity stops loading here, so the catalogue is not requested.
                    if (addBuyDaojuData != null) {
                        updateDaojuLayout();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
