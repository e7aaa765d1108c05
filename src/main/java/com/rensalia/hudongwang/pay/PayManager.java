/*
 * Runs deposit, annual-fee, coin and trade-order payments through one shared instance. Each pay
 * method stores the activity, channel type and order type in fields, posts a request to the
 * server, and then passes the returned data on. That data goes to the Alipay SDK, the WeChat pay
 * SDK, a WeChat mini program or the Alipay app, or a wallet (AMOUNT) payment is treated as done
 * once the server answers. Alipay SDK results reach the UI thread through a Handler, and WeChat
 * results arrive as an EventBus WxPayStatusEvent. On success both call getPayResult, which asks
 * the server for the state of the stored mOrderType and mOrderId, posts a PayStateEvent, tells an
 * optional PayCallBackListener and then opens a result screen through goSucActivity. A pay method
 * must therefore run before getPayResult so those fields describe the current order, and onDestory
 * unregisters from EventBus and drops the instance.
 */
package com.rensalia.hudongwang.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.api.bean.ChargeResultRes;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.goldcoin.activity.ChargeGoldCoinResultActivity;
import com.rensalia.hudongwang.module.myorder.dialog.CenterPaddingDialog;
import com.rensalia.hudongwang.module.myorder.event.PayStateEvent;
import com.rensalia.hudongwang.module.myorder.jiaoyibao.activity.OrderPayActivity;
import com.rensalia.hudongwang.module.setting.activity.SetPayPasswordActivity;
import com.rensalia.hudongwang.wxapi.WXEntryActivity;
import com.tchhy.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.net.URLEncoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public final class PayManager {
    /**
     * Channel codes passed as type: only TYPE_WX_PAY and TYPE_ALI_PAY are tested, so any other
     * value, including TYPE_AMOUNT and TYPE_KUAIJIE_PAY, takes the wallet (AMOUNT) branch of
     * payBaoZhengJin, payVip, payOrder and pay.
     */
    public static final int TYPE_WX_PAY = 1000;
    public static final int TYPE_ALI_PAY = 1001;
    public static final int TYPE_AMOUNT = 1002;
    public static final int TYPE_KUAIJIE_PAY = 1003;
    /**
     * Built lazily by getInstance and set back to null by onDestory, so one instance is shared
     * until then.
     */
    private static PayManager mPayManager;
    /**
     * Stays 0 until an Alipay SDK result arrives, then becomes 1 for status 9000 and -1 for
     * anything else; it keeps the last value across payments.
     */
    public int payResponCode = 0;
    private int mPayType;
    /**
     * Set true at the start of payBaoZhengJin, payVip, payOrder and pay; within this class only
     * the Alipay handler and onWxRespEvent clear it, so an early return for the password dialog or
     * a failed request leaves it true.
     */
    public boolean isWaitPay = false;
    /**
     * Screen of the payment in progress, used by onWxRespEvent, DelayRePay and goSucActivity; when
     * it is null, onWxRespEvent and goSucActivity skip their work.
     */
    private Activity activity;
    /**
     * mOrderType and mOrderId become the last two segments of the status URL in getPayResult; the
     * pay methods overwrite them, so only the most recent order can be checked.
     */
    private String mOrderType;
    /**
     * Channel-specific data string from the latest server response, handed to weixinPay or
     * aliPayV2.
     */
    private String mExt;
    private String mOrderId;
    private CenterPaddingDialog pwdHitDialog;

    private PayManager() {
        // Registering lets onWxRespEvent receive events; the check matters because EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * synchronized so two threads cannot each create and register an instance; after onDestory the
     * next call builds a fresh one, which registers again.
     */
    public static synchronized PayManager getInstance() {
        if (mPayManager == null) {
            mPayManager = new PayManager();
        }
        return mPayManager;
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Builds a new Handler on the activity's main looper for each call, so the Alipay worker
     * thread in aliPayV2 can hand its result map to the UI thread.
     */
    public Handler getHandler(Activity activity, String orderInfo) {
        Handler mHandler;
        mHandler = new Handler(activity.getMainLooper()) {
            @SuppressWarnings("unused")
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // msg.obj is the Map<String,String> returned by PayTask.payV2, and
                        // PayResult reads the status and result fields from it.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        Log.e("test", "resultStatus : " + resultStatus + " resultInfo : " + resultInfo);
                        // Only an exact match counts; TextUtils.equals treats a null status as
                        // unequal, so null and every other value fall to -1.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            payResponCode = 1;
                        } else {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            payResponCode = -1;
                        }
                        isWaitPay = false;
                        if (payResponCode == 1) {
                            // On success the server state is queried through getPayResult with the
                            // handler's activity as context and no listener, so the outcome
                            // reaches callers only through PayStateEvent and goSucActivity; a
                            // failure only toasts and never queries.
                            getPayResult(activity, null);
                        } else {
                            ToastUtils.show("支付失败");
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        return mHandler;
    }

    /**
     * 支付宝支付业务
     */
    private void aliPayV2(Activity activity, String orderInfo) {
        /**
         * orderInfo的获取必须来自服务端；
         */
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow, which is why it runs on
                // payThread and then posts its map back as an SDK_PAY_FLAG message.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("test", "支付宝result ：" + result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // A fresh main-looper handler is made per payment, so handleMessage runs on the UI
                // thread, where toasts and screen changes are allowed.
                Handler handler = getHandler(activity, orderInfo);
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付业务
     */
    private void weixinPay(Activity activity, String payJson) {
        //appid 可在文档首页基本信息里面查看
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
        try {
            // A null parse result and any exception while parsing or sending both end in the same
            // failure toast; no callback or event is raised, and isWaitPay stays as set.
            JSONObject json = JSON.parseObject(payJson);
            if (json != null) {
                Log.e("test", "weixinPay value : " + payJson);
                PayReq request = new PayReq();
                // Each field is read by the server's lowercase key; a missing key leaves that
                // PayReq field null, and the request is still sent.
                request.appId = json.getString("appid");
                request.partnerId = json.getString("partnerid");
                request.prepayId = json.getString("prepayid");
                request.nonceStr = json.getString("noncestr");
                request.timeStamp = json.getString("timestamp");
                request.packageValue = json.getString("package");
                request.sign = json.getString("sign");
                //在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                msgApi.sendReq(request);
            } else {
                Log.d("PAY_GET", "返回错误==");
                ToastUtils.show("支付失败");
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            ToastUtils.show("支付失败");
        }
    }

    /**
     * Delivered on the main thread; ERR_OK triggers the same server check as the Alipay path,
     * while any other code only toasts. If activity is still null because no pay method ran on
     * this instance, a success is dropped without a check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxRespEvent(WxPayStatusEvent wxPayStatusEvent) {
        Log.e("test", "wxPayStatusEvent status : " + wxPayStatusEvent.status);
        isWaitPay = false;
        if (wxPayStatusEvent.status == BaseResp.ErrCode.ERR_OK) { //支付成功
            if (activity != null) {
                getPayResult(activity, null);
            }
        } else {
            ToastUtils.show("支付失败");
        }
    }

    public void retryWxPay(PayCallBackListener callBackListener) {
    }

    @SuppressLint("HandlerLeak")
    private void DelayRePay(PayCallBackListener listener) {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                getPayResult(activity, listener);
            }
        };
        // Waits 1000 ms; handleMessage ignores the what value 1 and always re-queries with the
        // stored activity and the given listener.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * 支付保证金
     *
     * @param paymentAmount
     * @param paymentPwd
     * @param type          TYPE_WX_PAY 微信 TYPE_ALI_PAY 支付宝 其他 钱包支付
     */
    public void payBaoZhengJin(Activity activity, String paymentAmount, String paymentPwd, int type, String orderId) {
        this.activity = activity;
        isWaitPay = true;
        mOrderType = "UserDeposit";
        mPayType = type;
        JSONObject params = CommonInterface.getBaseParams();
        params.put("paymentAmount", paymentAmount);
        params.put("paymentPwd", paymentPwd);
        if (type == TYPE_WX_PAY) {
            params.put("paymentType", "WECHAT");
        } else if (type == TYPE_ALI_PAY) {
            params.put("paymentType", "ALIPAY");
        } else {
            params.put("paymentType", "AMOUNT");
            // The flag defaults to "true", so a missing value lets the wallet payment proceed; any
            // other stored value shows the set-password prompt and returns before the progress
            // dialog or the request.
            if (!"true".equals(LocalConfig.getString("isSetPayPassword", "true"))) {
                pwdHitDialog = new CenterPaddingDialog(activity, "提示", "您还未设置支付密码，无法完成支付", "去设置");
                pwdHitDialog.show();
                pwdHitDialog.setDialogClickListener(new CenterPaddingDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        pwdHitDialog.dismiss();
                    }

                    @Override
                    public void onDefineClick(View view) {
                        pwdHitDialog.dismiss();
                        Intent intent = new Intent(activity, SetPayPasswordActivity.class);
                        intent.putExtra("activityTag", "OrderPayActivity");
                        // Opens password setup for a result with OrderPayActivity's request code,
                        // so the answer returns to the passed activity's onActivityResult; the
                        // payment is not resumed here.
                        activity.startActivityForResult(intent, OrderPayActivity.ITN_SET_PWD_ACTIVITY);
                    }
                });
                return;
            }
        }
        // Shown before the POST and hidden at the top of both callbacks, so every response path
        // clears it.
        MyProgressUtil.showProgress(activity);
        DataRequset requset = new DataRequset("https://api.example/api/deposit/payment", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                // A request failure only hides the progress; no toast, listener call or event
                // follows.
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                // code is read as a string and must equal "200", and any other code shows the
                // server msg; data is itself a JSON string that Gson maps to ChargeResultRes.
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    ChargeResultRes chargeResultRes = new Gson().fromJson(data, ChargeResultRes.class);
                    mOrderId = chargeResultRes.getOrderId();
                    mExt = chargeResultRes.getData();
                    // Only WeChat and Alipay go on to an SDK; the wallet branch posts
                    // PayStateEvent(0) and finishes the activity without asking the server for the
                    // payment state.
                    if (type == TYPE_WX_PAY) {
                        //微信支付
                        weixinPay(activity, mExt);
                    } else if (type == TYPE_ALI_PAY) {
                        //支付宝支付
                        aliPayV2(activity, mExt);
                    } else {
                        //钱包支付
                        EventBus.getDefault().post(new PayStateEvent(0, "支付成功"));
                        ToastUtil.toastShortMessage("购买成功");
                        activity.finish();
                    }
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runPostRequset();
    }

    public void goAliPayApp(Activity activity, String qrcode) {
        // The QR string is URL-encoded with the platform default charset and passed as the qrcode
        // parameter of an alipayqr VIEW intent; startActivity throws ActivityNotFoundException if
        // no installed app handles that scheme.
        Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007" +
                "&qrcode=" + URLEncoder.encode(qrcode));
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        // goAliPayApp sets this static flag to true and goWeChatPay sets it to false.
        WXEntryActivity.wxIsPay = true;
    }

    /*
     * 调往小程序支付
     */
    public void goWeChatPay(Activity activity, String path) {
        WXEntryActivity.wxIsPay = false;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
        // Order fields are appended, unencoded, only when both are non-empty; for example path
        // "pages/pay" with mOrderId "A1" and mOrderType "GoldCoin" becomes
        // "pages/pay?orderId=A1&orderType=GoldCoin&token=" followed by the stored token, or by
        // nothing if none is stored.
        if (!TextUtils.isEmpty(mOrderId) && !TextUtils.isEmpty(mOrderType)) {
            String token = LocalConfig.getString("token", "");
            path += "?orderId=" + mOrderId + "&orderType=" + mOrderType + "&token=" + token;
            try {
                // extData repeats the two ids without the token; if building it throws, extData
                // stays unset but the path keeps its query string.
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.put("orderId", mOrderId);
                jsonObject.put("orderType", mOrderType);
                req.extData = jsonObject.toString(); // 可选打开
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        req.path = path;// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 支付会员
     *
     * @param applyRemark
     * @param levelId
     * @param paymentPwd
     * @param type        TYPE_WX_PAY 微信 TYPE_ALI_PAY 支付宝 其他 钱包支付
     */
    public void payVip(Activity activity, String applyRemark, String levelId, String paymentPwd, int type, String orderId) {
        this.activity = activity;
        isWaitPay = true;
        mPayType = type;
        mOrderType = "AnnualFee";
        JSONObject params = CommonInterface.getBaseParams();
        params.put("applyRemark", applyRemark);
        params.put("levelId", levelId);
        params.put("paymentPwd", paymentPwd);
        if (type == TYPE_WX_PAY) {
            params.put("paymentType", "WECHAT");
        } else if (type == TYPE_ALI_PAY) {
            params.put("paymentType", "ALIPAY");
        } else {
            params.put("paymentType", "AMOUNT");
        }
        MyProgressUtil.showProgress(activity);
        DataRequset requset = new DataRequset("https://api.example/api/user/annual/payment", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(data);
                        String dataS = jsonObject.optString("data", "");
                        // The "SUCCESS" toast fires for any type whose inner data equals that
                        // text, before the channel branch; the wallet branch then calls
                        // goSucActivity(true), which opens the result screen and finishes the
                        // activity.
                        if ("SUCCESS".equals(dataS)) {
                            //钱包支付
                            ToastUtils.show("支付成功");
                        }
                        // optString falls back to empty text, which getPayResult's null check does
                        // not catch, so a missing orderId still leads to a query.
                        mOrderId = jsonObject.optString("orderId", "");
                        mExt = dataS;
                        if (type == TYPE_WX_PAY) {
                            //微信支付
                            weixinPay(activity, mExt);
                        } else if (type == TYPE_ALI_PAY) {
                            //支付宝支付
                            aliPayV2(activity, mExt);
                        } else {
                            //钱包支付
                            goSucActivity(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runPostRequset();
    }

    /**
     * 确认快捷支付
     */
    public void payFastOrder(Activity activity, String orderId, String cardID, String code) {
        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId", orderId);
        params.put("payType", 10);
        params.put("payType2", 10);
        params.put("act", "confirmQuickPay");
        params.put("cardID", cardID);
        params.put("code", code);
        params.put("paymentPwd", "");
        MyProgressUtil.showProgress(activity);
        DataRequset requset = new DataRequset("https://api.example/api/trade/online/buyer/pay", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    EventBus.getDefault().post(new PayStateEvent(0, "支付成功"));
                    ToastUtil.toastShortMessage("支付成功");
                    activity.finish();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runPostRequset();
    }

    /**
     * 获取快捷验证码
     */
    public void getFastCode(OrderPayActivity activity, String orderId, String cardID) {
        this.activity = activity;
        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId", orderId);
        params.put("payType", 10);
        params.put("act", "applyQuickPayWithCheck");
        params.put("cardID", cardID);
        MyProgressUtil.showProgress(activity);
        DataRequset requset = new DataRequset("https://api.example/api/trade/online/buyer/pay", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    ChargeResultRes chargeResultRes = new Gson().fromJson(data, ChargeResultRes.class);
                    mOrderId = chargeResultRes.getOrderId();
                    mExt = chargeResultRes.getData();
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runPostRequset();
    }

    //支付订单和商品
    public void payOrder(Activity activity, String orderId, String paymentPwd, int type, String orderType, String path) {
        this.activity = activity;
        isWaitPay = true;
        mPayType = type;
        mOrderType = orderType;
        JSONObject params = CommonInterface.getBaseParams();
        params.put("orderId", orderId);
        params.put("paymentPwd", paymentPwd);
        if (type == TYPE_WX_PAY) {
            //微信支付
            params.put("payType", 8);
            params.put("bankType", "WX_XCX");
            mOrderId = orderId;
            goWeChatPay(activity, path);
            return;
        } else if (type == TYPE_ALI_PAY) {
            //支付宝支付
            params.put("payType", 8);
            params.put("payType2", 8);
            params.put("bankType", "ALIPAY"); // 8
        } else {
            //钱包支付
            params.put("payType", 3);
            // Same password gate as payBaoZhengJin: a stored value other than "true" shows the
            // prompt and stops before any request.
            if (!"true".equals(LocalConfig.getString("isSetPayPassword", "true"))) {
                pwdHitDialog = new CenterPaddingDialog(activity, "提示", "您还未设置支付密码，无法完成支付", "去设置");
                pwdHitDialog.show();
                pwdHitDialog.setDialogClickListener(new CenterPaddingDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        pwdHitDialog.dismiss();
                    }

                    @Override
                    public void onDefineClick(View view) {
                        pwdHitDialog.dismiss();
                        Intent intent = new Intent(activity, SetPayPasswordActivity.class);
                        intent.putExtra("activityTag", "OrderPayActivity");
                        activity.startActivityForResult(intent, OrderPayActivity.ITN_SET_PWD_ACTIVITY);
                    }
                });
                return;
            }
        }
        MyProgressUtil.showProgress(activity);
        DataRequset requset = new DataRequset("https://api.example/api/trade/online/buyer/pay", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    ChargeResultRes chargeResultRes = new Gson().fromJson(data, ChargeResultRes.class);
                    mOrderId = chargeResultRes.getOrderId();
                    mExt = chargeResultRes.getData();
                    if (type == TYPE_WX_PAY) {
                        //微信支付
                        goWeChatPay(activity, path);
                    } else if (type == TYPE_ALI_PAY) {
                        //支付宝支付
                        if (chargeResultRes.getData().contains("error")) {
                            ToastUtils.show(chargeResultRes.getData());
                            return;
                        }
                        goAliPayApp(activity, chargeResultRes.getData());
                    } else {
                        //钱包支付
                        EventBus.getDefault().post(new PayStateEvent(0, "支付成功"));
                        ToastUtil.toastShortMessage("购买成功");
                        activity.finish();
                    }
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runPostRequset();
    }

    /**
     * @param type TYPE_WX_PAY 微信 TYPE_ALI_PAY 支付宝 其他 钱包支付
     */
    public void pay(Activity activity, String coinId, String paymentPwd, int type, String orderType, String orderId) {
        this.activity = activity;
        isWaitPay = true;
        mPayType = type;
        mOrderType = orderType;
        JSONObject params = CommonInterface.getBaseParams();
        params.put("coinId", coinId);
        params.put("paymentPwd", paymentPwd);
        if (type == TYPE_WX_PAY) {
            params.put("paymentType", "WECHAT");
        } else if (type == TYPE_ALI_PAY) {
            params.put("paymentType", "ALIPAY");
        } else {
            //钱包支付
            params.put("paymentType", "AMOUNT");
            if (!"true".equals(LocalConfig.getString("isSetPayPassword", "true"))) {
                pwdHitDialog = new CenterPaddingDialog(activity, "提示", "您还未设置支付密码，无法完成支付", "去设置");
                pwdHitDialog.show();
                pwdHitDialog.setDialogClickListener(new CenterPaddingDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        pwdHitDialog.dismiss();
                    }

                    @Override
                    public void onDefineClick(View view) {
                        pwdHitDialog.dismiss();
                        Intent intent = new Intent(activity, SetPayPasswordActivity.class);
                        intent.putExtra("activityTag", "OrderPayActivity");
                        activity.startActivityForResult(intent, OrderPayActivity.ITN_SET_PWD_ACTIVITY);
                    }
                });
                return;
            }
        }
        MyProgressUtil.showProgress(activity);
        DataRequset requset = new DataRequset("https://api.example/api/coin/unifiedOrder", params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    Log.e("test", "金豆充值参数 pay data : " + data);
                    ChargeResultRes chargeResultRes = new Gson().fromJson(data, ChargeResultRes.class);
                    mOrderId = chargeResultRes.getOrderId();
                    mExt = chargeResultRes.getData();
                    if (type == TYPE_WX_PAY) {
                        //微信支付
                        weixinPay(activity, mExt);
                    } else if (type == TYPE_ALI_PAY) {
                        //支付宝支付
                        aliPayV2(activity, mExt);
                    } else {
                        //钱包支付
                        EventBus.getDefault().post(new PayStateEvent(0, "支付成功"));
                        ToastUtil.toastShortMessage("购买成功");
                        activity.finish();
                    }
                } else {
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runPostRequset();
    }

    /**
     * Queries the stored order's state by GET; the guard stops only when both fields are null, so
     * with just one missing the URL contains the text "null". For example, mOrderType "GoldCoin"
     * and mOrderId "123" end the URL with /GoldCoin/123. context only hosts the progress dialog,
     * while result screens use the activity field.
     */
    public void getPayResult(Context context, PayCallBackListener callBackListener) {
        if (mOrderType == null && mOrderId == null) {
            Log.e("test", "mOrderType和mOrderId 都为空了");
            return;
        }
        JSONObject params = CommonInterface.getBaseParams();
        MyProgressUtil.showProgress(context);
        String path = "https://api.example/api/payment/state/app/" + mOrderType + "/" + mOrderId;
        DataRequset requset = new DataRequset(path, params, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String error) {
                MyProgressUtil.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject result) {
                Log.e("test", "检查支付是否成功result  : " + result);
                MyProgressUtil.hideProgress();
                if (TextUtils.equals(result.getString("code"), "200")) {
                    String data = result.getString("data");
                    JSONObject object = JSON.parseObject(data);
                    boolean status = object.getBoolean("status");
                    // status comes from data.status; the listener runs first, then PayStateEvent 0
                    // or -1 is posted, and goSucActivity opens the matching screen for either
                    // outcome.
                    if (status) {
                        if (callBackListener != null) {
                            callBackListener.onSuccess();
                        }
                        //支付成功
                        EventBus.getDefault().post(new PayStateEvent(0, "支付成功"));
                    } else {
                        if (callBackListener != null) {
                            callBackListener.onFailture("支付失败");
                        }
                        //支付失败
                        EventBus.getDefault().post(new PayStateEvent(-1, "支付失败"));
                    }
                    goSucActivity(status);
                } else {
                    if (callBackListener != null) {
                        callBackListener.onFailture(result.getString("msg"));
                    }
                    ToastUtils.show(result.getString("msg"));
                }
            }
        });
        requset.runGetRequset();
    }

    /**
     * Does nothing when activity is null. GoldCoin orders get top-up titles and every other order
     * type gets payment titles; status picks the success or failure text, and the stored activity
     * is then finished so the result screen replaces it.
     */
    private void goSucActivity(boolean status) {
        if (activity != null) {

            if ("GoldCoin".equals(mOrderType)) {
                if (status) {
                    ChargeGoldCoinResultActivity.startPage(activity, true, mOrderId, "金豆充值", "充值成功");
                } else {
                    ChargeGoldCoinResultActivity.startPage(activity, false, mOrderId, "金豆充值", "充值失败");
                }
            } else {
                if (status) {
                    ChargeGoldCoinResultActivity.startPage(activity, true, mOrderId, "付款", "付款成功");
                } else {
                    ChargeGoldCoinResultActivity.startPage(activity, false, mOrderId, "付款", "付款失败");
                }
            }
            activity.finish();
        }
    }

    /**
     * Unregisters and drops the singleton; a caller still holding this instance keeps its order
     * fields but no longer receives WeChat results.
     */
    public void onDestory() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activity = null;
        mPayManager = null;
    }
}
