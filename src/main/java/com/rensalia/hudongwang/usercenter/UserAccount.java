/*
 * Keeps the signed-in user's state in LocalConfig key-value storage and refreshes it from the
 * server. Each request method sends CommonInterface base params as a DataRequset GET, and a "200"
 * code leads to saving the response: user info goes into many flat keys through saveLogInData,
 * system config into one JSON string, and protocol URLs into two keys. Login state is simply a
 * non-empty "token" key, so saveLogInData logs the user in and resetLogInData logs them out. Both
 * post a sticky USER_DATA EventBus event so views can refresh. Apart from the lazily created
 * singleton holding a Context, every account method is static.
 */
package com.rensalia.hudongwang.usercenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.tchhy.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class UserAccount {
    private static final String TAG = "UserAccount";
    /**
     * Volatile so a thread that sees a non-null value in getInstance's unlocked check also sees a
     * fully built instance.
     */
    private static volatile UserAccount mUserAccount;
    private Context mContext;

    //-------------------------------私有化 start---------------------------------
    private UserAccount() {

    }

    //-------------------------------私有化 end---------------------------------
    public UserAccount(Context mContext) {
        this.mContext = mContext;
    }

    //--------------------------------对外公共访问点 start-----------------------------
    public static UserAccount getInstance(Context context) {
        // Unlocked fast path; only early calls reach init, which checks again under the class lock
        // so concurrent first calls still create a single instance.
        if (mUserAccount == null) {
            init(context);
        }
        return mUserAccount;
    }


    public static void init(Context context) {
        synchronized (UserAccount.class) {
            synchronized (UserAccount.class) {
                // Checked again inside the lock: a thread that waited here finds the instance
                // already set and keeps it, so the Context from the first caller is the one
                // stored.
                if (mUserAccount == null) {
                    mUserAccount = new UserAccount(context);
                }
            }
        }
    }
    //--------------------------------对外公共访问点 end-----------------------------

    public static void requestUserDetail() {
        // With no stored token the method returns without sending anything.
        if (!UserAccount.isLogIn()) return;

        JSONObject param = CommonInterface.getBaseParams();
        DataRequset dataRequset = new DataRequset("https://api.shop.example/api/user/info", param, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                String code = result.getString("code");
                // Codes are compared as strings, so a response without a code counts as a failure
                // and shows its errMsg.
                if (TextUtils.equals(code, "200")) {
                    JSONObject data = result.getJSONObject("data");
                    saveLogInData(data);
                } else {
                    ToastUtils.show(result.getString("errMsg"));
                }
            }

            // Network failures are ignored, and previously stored user data stays as it was.
            @Override
            public void onFail(String errorMessage) {

            }
        });

        dataRequset.runGetRequset();

    }

    /**
     * Variant for callers that need to know the request ended; when not logged in it returns
     * without calling either listener method.
     */
    public static void requestUserDetail(OnGetUserInfoListener listener) {
        if (!UserAccount.isLogIn()) return;

        JSONObject param = CommonInterface.getBaseParams();
        DataRequset dataRequset = new DataRequset("https://api.shop.example/api/user/info", param, new DataRequset.QueryCallback() {
            @Override
            public void onFail(String errorMessage) {
                listener.onGetUserInfoFail();
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Success is reported before the code is checked, so a non-200 response still
                // reaches onGetUserInfoSuccess, and the listener always runs before saveLogInData
                // has stored anything.
                listener.onGetUserInfoSuccess();
                String code = result.getString("code");
                if (TextUtils.equals(code, "200")) {
                    JSONObject data = result.getJSONObject("data");
                    saveLogInData(data);
                } else {
                    ToastUtils.show(result.getString("errMsg"));
                }
            }
        });
        dataRequset.runGetRequset();
    }

    /**
     * Sent whether or not a user is logged in.
     */
    public static void requestSysConfig() {
        JSONObject param = CommonInterface.getBaseParams();
        DataRequset dataRequset = new DataRequset("https://api.shop.example/api/sys/config", param, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                String code = result.getString("code");
                if (TextUtils.equals(code, "200")) {
                    JSONObject data = result.getJSONObject("data");
                    // The whole data object is kept as a single JSON string under configData, so
                    // readers must parse it back.
                    LocalConfig.putString("configData", data.toJSONString());
                } else {
                    ToastUtils.show(result.getString("errMsg"));
                }
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });

        dataRequset.runGetRequset();
    }

    public static void requestLoginProtocol() {
        JSONObject param = CommonInterface.getBaseParams();
        DataRequset dataRequset = new DataRequset("https://api.shop.example/api/login/protocol", param, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                String code = result.getString("code");
                // A non-200 code or a failure leaves the earlier loginUrl and privacyUrl in place
                // and shows no toast.
                if (TextUtils.equals(code, "200")) {
                    JSONObject data = result.getJSONObject("data");
                    LocalConfig.putString("loginUrl", data.getString("loginUrl"));
                    LocalConfig.putString("privacyUrl", data.getString("privacyUrl"));
                }
            }

            @Override
            public void onFail(String errorMessage) {

            }
        });

        dataRequset.runGetRequset();
    }

    /**
     * Only a null data object is guarded; data is expected to carry userinfo, which in turn holds
     * creditScore, userCreditLine and userTransactionInfo objects.
     */
    public static void saveLogInData(JSONObject data) {
        if (data == null) return;

        // agent, checkAuth and checkPhone are written here from the top level and then again from
        // userinfo below, so the userinfo values are the ones left stored.
        LocalConfig.putString("agent", data.getString("agent"));
        LocalConfig.putString("checkAuth", data.getString("checkAuth"));
        LocalConfig.putString("checkPhone", data.getString("checkPhone"));
        LocalConfig.putString("loginTime", data.getString("loginTime"));
        LocalConfig.putString("token", data.getString("token"));

        JSONObject userInfo = data.getJSONObject("userinfo");

        LocalConfig.putString("activityCity", userInfo.getString("activityCity"));
        LocalConfig.putBoolean("isAuth", userInfo.getBoolean("isAuth"));
        LocalConfig.putString("agent", userInfo.getString("agent"));
        LocalConfig.putString("authState", userInfo.getString("authState"));
        LocalConfig.putString("authType", userInfo.getString("authType"));
        LocalConfig.putString("trueName", userInfo.getString("trueName"));
        LocalConfig.putString("balance", userInfo.getString("balance"));
        LocalConfig.putString("checkAuth", userInfo.getString("checkAuth"));
        LocalConfig.putString("checkPhone", userInfo.getString("checkPhone"));
        LocalConfig.putString("dealAmount", userInfo.getString("dealAmount"));
        LocalConfig.putString("dealTimes", userInfo.getString("dealTimes"));
        LocalConfig.putString("goldCoin", userInfo.getString("goldCoin"));
        LocalConfig.putString("id", userInfo.getString("id"));
        LocalConfig.putString("inviteCode", userInfo.getString("inviteCode"));
        LocalConfig.putString("inviteUrl", userInfo.getString("inviteUrl"));
        LocalConfig.putString("isSetPaymentPwd", userInfo.getString("isSetPaymentPwd"));
        LocalConfig.putString("levelId", userInfo.getString("levelId"));
        LocalConfig.putString("levelWeight", userInfo.getString("levelWeight"));
        LocalConfig.putString("personalScore", userInfo.getString("personalScore"));
        LocalConfig.putString("phone", userInfo.getString("phone"));
        LocalConfig.putString("regTime", userInfo.getString("regTime"));
        LocalConfig.putString("sex", userInfo.getString("sex"));
        LocalConfig.putString("state", userInfo.getString("state"));
        LocalConfig.putString("userName", userInfo.getString("userName"));
        LocalConfig.putString("vipEndTime", userInfo.getString("vipEndTime"));
        LocalConfig.putString("vipIcon", userInfo.getString("vipIcon"));
        LocalConfig.putString("vipName", userInfo.getString("vipName"));
        LocalConfig.putString("vipYears", userInfo.getString("vipYears"));
        LocalConfig.putString("headImg", userInfo.getString("headImg"));
        LocalConfig.putBoolean("isFirstModifyUserName", userInfo.getBoolean("isFirstModifyUserName"));

        JSONObject creditScore = userInfo.getJSONObject("creditScore");
        LocalConfig.putString("creditLevel", creditScore.getString("creditLevel"));
        LocalConfig.putString("creditNumber", creditScore.getString("creditNumber"));
        LocalConfig.putString("creditScore", creditScore.getString("creditScore"));
        LocalConfig.putString("differenceNext", creditScore.getString("differenceNext"));
        LocalConfig.putString("icon", creditScore.getString("icon"));
        LocalConfig.putString("nextCreditLevel", creditScore.getString("nextCreditLevel"));
        LocalConfig.putString("nextLevelMax", creditScore.getString("nextLevelMax"));
        LocalConfig.putString("nextLevelMin", creditScore.getString("nextLevelMin"));
        LocalConfig.putString("thisLevelMax", creditScore.getString("thisLevelMax"));
        LocalConfig.putString("thisLevelMin", creditScore.getString("thisLevelMin"));

        JSONObject userCreditLine = userInfo.getJSONObject("userCreditLine");
        LocalConfig.putString("availableCreditLine", userCreditLine.getString("availableCreditLine"));
        LocalConfig.putString("buyCreditLine", userCreditLine.getString("buyCreditLine"));
        LocalConfig.putString("buyCreditLineRemain", userCreditLine.getString("buyCreditLineRemain"));
        LocalConfig.putString("depositAmount", userCreditLine.getString("depositAmount"));
        LocalConfig.putString("depositCreditLine", userCreditLine.getString("depositCreditLine"));
        LocalConfig.putString("fixedCreditLine", userCreditLine.getString("fixedCreditLine"));
        LocalConfig.putString("orderCreditLine", userCreditLine.getString("orderCreditLine"));
        LocalConfig.putString("orderCreditLineRemain", userCreditLine.getString("orderCreditLineRemain"));
        LocalConfig.putString("sellCreditLine", userCreditLine.getString("sellCreditLine"));
        LocalConfig.putString("sellCreditLineRemain", userCreditLine.getString("sellCreditLineRemain"));
        LocalConfig.putString("totalCreditLine", userCreditLine.getString("totalCreditLine"));
        LocalConfig.putString("useCreditLine", userCreditLine.getString("useCreditLine"));

        JSONObject userCreditLine1 = userInfo.getJSONObject("userCreditLine");
        LocalConfig.putString("appPush", userCreditLine1.getString("appPush"));
        LocalConfig.putString("loginSms", userCreditLine1.getString("loginSms"));
        LocalConfig.putString("publicInfo", userCreditLine1.getString("publicInfo"));
        LocalConfig.putString("smsPush", userCreditLine1.getString("smsPush"));
        LocalConfig.putString("sysMail", userCreditLine1.getString("sysMail"));
        LocalConfig.putString("tradeAmount", userCreditLine1.getString("tradeAmount"));
        LocalConfig.putString("userId", userCreditLine1.getString("userId"));
        LocalConfig.putString("wechatPush", userCreditLine1.getString("wechatPush"));

        JSONObject userTransactionInfo = userInfo.getJSONObject("userTransactionInfo");
        // getIntValue yields 0 for a missing count, so 0 is stored in that case.
        LocalConfig.putInt("offlineTradeCount", userTransactionInfo.getIntValue("offlineTradeCount"));
        LocalConfig.putInt("onlineTradeCount", userTransactionInfo.getIntValue("onlineTradeCount"));
        LocalConfig.putInt("publishCount", userTransactionInfo.getIntValue("publishCount"));


        // Posted after every key above is written, and posted sticky so a view that registers
        // later still receives the latest USER_DATA notice.
        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA));
    }

    public static boolean isUserAuth() {
        // Defaults to true only when checkAuth was never written. The comparison ignores case, so
        // "TRUE" passes, while the empty string written by resetLogInData makes this false.
        if (LocalConfig.getString("checkAuth", "true").equalsIgnoreCase("true")) {
            return true;
        }
        return false;
    }

    public static void resetImData(String imUserId, String imSig) {
        // Stored exactly as given; resetLogInData does not clear these two keys.
        LocalConfig.putString("imUserId", imUserId);
        LocalConfig.putString("imSig", imSig);
    }

    /**
     * Numeric display keys (authState, balance, goldCoin, personalScore, creditScore) are reset to
     * "0" and the other keys to the empty string. Keys that saveLogInData writes but that are not
     * listed here are left holding their last values: isAuth, isFirstModifyUserName, trueName and
     * the three trade counts.
     */
    public static void resetLogInData() {
        LocalConfig.putString("agent", "");
        LocalConfig.putString("checkAuth", "");
        LocalConfig.putString("checkPhone", "");
        LocalConfig.putString("loginTime", "");
        // Emptying token is what makes isLogIn return false from now on.
        LocalConfig.putString("token", "");

        LocalConfig.putString("activityCity", "");
        LocalConfig.putString("agent", "");
        LocalConfig.putString("authState", "0");
        LocalConfig.putString("authType", "");

        LocalConfig.putString("balance", "0");
        LocalConfig.putString("checkAuth", "");
        LocalConfig.putString("checkPhone", "");
        LocalConfig.putString("dealAmount", "");
        LocalConfig.putString("dealTimes", "");
        LocalConfig.putString("goldCoin", "0");
        LocalConfig.putString("id", "");
        LocalConfig.putString("inviteCode", "");
        LocalConfig.putString("inviteUrl", "");
        LocalConfig.putString("isSetPaymentPwd", "");
        LocalConfig.putString("levelId", "");
        LocalConfig.putString("levelWeight", "");
        LocalConfig.putString("personalScore", "0");
        LocalConfig.putString("phone", "");
        LocalConfig.putString("regTime", "");
        LocalConfig.putString("sex", "");
        LocalConfig.putString("state", "");
        LocalConfig.putString("userName", "");
        LocalConfig.putString("vipEndTime", "");
        LocalConfig.putString("vipIcon", "");
        LocalConfig.putString("vipName", "");
        LocalConfig.putString("vipYears", "");

        LocalConfig.putString("creditLevel", "");
        LocalConfig.putString("creditNumber", "");
        LocalConfig.putString("creditScore", "0");
        LocalConfig.putString("differenceNext", "");
        LocalConfig.putString("icon", "");
        LocalConfig.putString("nextCreditLevel", "");
        LocalConfig.putString("nextLevelMax", "");
        LocalConfig.putString("nextLevelMin", "");
        LocalConfig.putString("thisLevelMax", "");
        LocalConfig.putString("thisLevelMin", "");

        LocalConfig.putString("availableCreditLine", "");
        LocalConfig.putString("buyCreditLine", "");
        LocalConfig.putString("buyCreditLineRemain", "");
        LocalConfig.putString("depositAmount", "");
        LocalConfig.putString("depositCreditLine", "");
        LocalConfig.putString("fixedCreditLine", "");
        LocalConfig.putString("orderCreditLine", "");
        LocalConfig.putString("orderCreditLineRemain", "");
        LocalConfig.putString("sellCreditLine", "");
        LocalConfig.putString("sellCreditLineRemain", "");
        LocalConfig.putString("totalCreditLine", "");
        LocalConfig.putString("useCreditLine", "");

        LocalConfig.putString("appPush", "");
        LocalConfig.putString("loginSms", "");
        LocalConfig.putString("publicInfo", "");
        LocalConfig.putString("smsPush", "");
        LocalConfig.putString("sysMail", "");
        LocalConfig.putString("tradeAmount", "");
        LocalConfig.putString("userId", "");
        LocalConfig.putString("wechatPush", "");
        LocalConfig.putString("headImg", "");

        // Same sticky USER_DATA event as on save, so views redraw with the cleared values.
        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.USER_DATA));
    }

    public static boolean isLogIn() {
        // Login is judged only by a non-empty stored token; the server is not consulted.
        return !TextUtils.isEmpty(LocalConfig.getString("token", ""));
    }
    public static String getId(){
        // Returns the empty string when no user id has been saved or after a reset.
        return LocalConfig.getString("id","");
    }
    public static String getToken(){
        return LocalConfig.getString("token","");
    }

    /**
     * Callback for the listener variant of requestUserDetail; a network failure calls
     * onGetUserInfoFail and any response calls onGetUserInfoSuccess.
     */
    public interface OnGetUserInfoListener {
        void onGetUserInfoSuccess();

        void onGetUserInfoFail();
    }

}
