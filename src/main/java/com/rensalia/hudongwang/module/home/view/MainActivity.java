/*
 * Hosts four main tabs in a pager plus a publish button, and keeps the visible page in step with
 * tab clicks, event-bus messages and login state. During setup it registers with EventBus, checks
 * for an app update and loads a system config into a shared holder. For logged-in users it also
 * registers the push ID with the server and may show an identity-auth prompt. The fragment list
 * filled in initData backs the pager adapter, which reads it on demand. Tab selection and pager
 * position stay matched because changeTabSelect is called alongside setCurrentItem.
 */
package com.rensalia.hudongwang.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.api.CommonInterface;
import com.rensalia.hudongwang.api.DataRequset;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.dialog.FaBuMenuDialog;
import com.rensalia.hudongwang.databinding.ActivityMainBinding;
import com.rensalia.hudongwang.module.buysell.bean.TotalUserData;
import com.rensalia.hudongwang.module.buysell.http.BuySellHttpHelper;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.event.GuideIndexEvent;
import com.rensalia.hudongwang.module.event.LoginEvent;
import com.rensalia.hudongwang.module.fabu.activity.BatchPublishActivity;
import com.rensalia.hudongwang.module.fabu.activity.FabuNoAuthActivity;
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity;
import com.rensalia.hudongwang.module.fabu.dialog.UpVipDialog;
import com.rensalia.hudongwang.module.home.fragment.HomeFragment;
import com.rensalia.hudongwang.module.home.fragment.InformationFragment;
import com.rensalia.hudongwang.module.home.fragment.JiaoYiFragment;
import com.rensalia.hudongwang.module.home.fragment.MyCenterFragment;
import com.rensalia.hudongwang.module.login.activity.IdentityAuthenticationActivity;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.module.login.dialog.RegisterSuccessDialog;
import com.rensalia.hudongwang.module.vip.activity.VipIntroActivity;
import com.rensalia.hudongwang.update.AppVersionBean;
import com.rensalia.hudongwang.update.DownloadFileProgressDialog;
import com.rensalia.hudongwang.update.UpdateAppDialog;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.rensalia.hudongwang.utils.AppUtils;
import com.ljx.lib.util.GsonUtil;
import com.tchhy.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    public static final String KEY_REGISTER = "key_register";

    /**
     * The flag set here makes initData show the registration-success dialog.
     */
    public static void startPage(Context mContext, boolean isRegister) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra(KEY_REGISTER, isRegister);
        mContext.startActivity(intent);
    }
    /**
     * Time of the last back press in milliseconds. It is 0 until the first press, so the first
     * press only shows the hint.
     */
    private long time;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second press within 5 s finishes the activity. E.g. presses at 1000 and 4000 ms
            // exit, while presses at 1000 and 7000 ms only restart the window.
            if ((System.currentTimeMillis() - time) < 5 * 1000) {
                finish();
            } else {
                time = System.currentTimeMillis();
                ToastUtils.show("需返回两次才能退出app");
            }
            // Returning true consumes the back key, so the default handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The list order fixes the page indices: HomeFragment is 0 and MyCenterFragment is 3. Tab
     * clicks and onEventMainThread both rely on this order.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    ActivityMainBinding binding;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleDisplay(false);
        setSteep(true);
        // Highlights the first tab to match the pager's initial page 0.
        changeTabSelect(0);
        updateApp();
        if (UserAccount.isLogIn()){
            checkAuth();
        }

        binding.tab1.setOnClickListener(this);
        binding.tab2.setOnClickListener(this);
        binding.tab3.setOnClickListener(this);
        binding.tab4.setOnClickListener(this);
        binding.fabugView.setOnClickListener(this);
        // The adapter reads mFragments when it is called, so the list must be filled before the
        // pager requests pages.
        binding.pageView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.startPage(MainActivity.this, "");
            }
        });
        getLogin();

        // Only a response whose code is "200" updates the shared TotalUserData; other codes and
        // failures leave it unchanged.
        BuySellHttpHelper.requestApiSysConfig(new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                String code = result.getString("code");
                if (!code.isEmpty()) {
                    if (code.equals("200")) {
                        String data = result.getString("data");
                        TotalUserData totalUserData = GsonUtil.inst().getTypeJson(data, TotalUserData.class);
                        TotalUseUtil.inst().setTotalUserData(totalUserData);
                    }
                }
            }

            @Override
            public void onFail(String serverTip) {

            }
        });
    }

    private void getLogin() {
        // With only four pages, a limit of 4 keeps every fragment alive while switching tabs.
        binding.pageView.setOffscreenPageLimit(4);
        boolean isLogin = UserAccount.isLogIn();
        //隐藏显示掉未登录的view
        binding.noLoginTipsView.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        // onLoginEvent also calls getLogin, so push registration happens as well after a login
        // made later in this session.
        if (isLogin) {
            registerPush();
        }
    }

    @Override
    public void initData() {
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(InformationFragment.newInstance());
        mFragments.add(JiaoYiFragment.newInstance());
        mFragments.add(MyCenterFragment.newInstance());
        // The dialog appears only when the activity was started with isRegister true; other
        // launches default to false.
        if (getIntent().getBooleanExtra(KEY_REGISTER, false)){
            RegisterSuccessDialog.Companion.newInstance(new RegisterSuccessDialog.OnClickListener() {
                @Override
                public void onAuthNow() {
                    IdentityAuthenticationActivity.Companion.startPage(MainActivity.this,true);
                }

                @Override
                public void onNoAuth() {
                    YBApplication.removeALLActivity();
                }
            }).showDialog(getSupportFragmentManager(),"register_success");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initWidget.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each tab branch updates both the selection state and the pager, so the two stay
        // consistent.
        if (v.getId() == binding.tab1.getId()) {
            changeTabSelect(0);
            binding.pageView.setCurrentItem(0);
        } else if (v.getId() == binding.tab2.getId()) {
            changeTabSelect(1);
            binding.pageView.setCurrentItem(1);
        } else if (v.getId() == binding.tab3.getId()) {
            changeTabSelect(2);
            binding.pageView.setCurrentItem(2);
        } else if (v.getId() == binding.tab4.getId()) {
            changeTabSelect(3);
            binding.pageView.setCurrentItem(3);
        } else if (v.getId() == binding.fabugView.getId()) {
            //发布
            if (!UserAccount.isLogIn()) {
                LoginActivity.startPage(this, "");
            } else {
                FaBuMenuDialog.buildDialog(this).setOnCallbackListener(new FaBuMenuDialog.OnCallbackListener() {
                    @Override
                    public void onFaBuCallback() {
                        // levelId is read from local config as a string with the default "0".
                        // Level 1 goes to the no-auth page; any other level goes to batch publish.
                        int levelId = Integer.valueOf(LocalConfig.getString("levelId", "0"));
                        if(levelId == 1) {
                            FabuNoAuthActivity.Companion.startPage(MainActivity.this);
                        }else {
                            BatchPublishActivity.Companion.startPage(MainActivity.this);
                        }
                    }
                    @Override
                    public void onfabuMaipanCallback() {
                        int levelId = Integer.valueOf(LocalConfig.getString("levelId", "0"));
                        if(levelId == 1) {
                            FabuNoAuthActivity.Companion.startPage(MainActivity.this);
                        }else {
                            SinglePublishActivity.Companion.startPage(MainActivity.this,true);
                        }
                    }

                    @Override
                    public void onfabuMaipan1Callback() {
                        // Unlike the other two callbacks, level 2 gets an upgrade prompt instead
                        // of publishing. Levels other than 1 and 2 open single publish with false.
                        int levelId = Integer.valueOf(LocalConfig.getString("levelId", "0"));
                        if(levelId == 1) {
                            FabuNoAuthActivity.Companion.startPage(MainActivity.this);
                        }else if (levelId==2){
                            UpVipDialog.Companion.newInstance(new UpVipDialog.OnClickListener() {
                                @Override
                                public void onAuthNow() {
                                    VipIntroActivity.Companion.startPage(MainActivity.this);
                                }
                                @Override
                                public void onNoAuth() {
                                    YBApplication.removeALLActivity();
                                }
                            }).showDialog(getSupportFragmentManager(),"vipup");
                        } else {
                            SinglePublishActivity.Companion.startPage(MainActivity.this,false);
                        }

                    }
                }).show();
            }
        }
    }

    /**
     * Exactly one tab is selected for positions 0 to 3; any other value clears all four.
     */
    public void changeTabSelect(int position) {
        binding.tab1.setSelected(position == 0);
        binding.tab2.setSelected(position == 1);
        binding.tab3.setSelected(position == 2);
        binding.tab4.setSelected(position == 3);
    }

    /**
     * Moves only the pager; callers must update the tab selection themselves.
     */
    public void changeFragment(int pos) {
        binding.pageView.setCurrentItem(pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateView eventUpdateView) {
        switch (eventUpdateView.getStatus()) {
            case USER_DATA:
                // Takes the last fragment, which initData sets to MyCenterFragment; the instanceof
                // check means a different list order simply skips the refresh.
                BaseFragment baseFragment = mFragments.get(mFragments.size()-1);
                if (baseFragment != null) {
                    if (baseFragment instanceof MyCenterFragment) {
                        ((MyCenterFragment) baseFragment).refreshData();
                    }
                }
                break;
        }
    }

    private void checkAuth() {
        // The prompt appears only when "checkAuth" is stored as false. A missing key defaults to
        // true and shows nothing.
        if (!LocalConfig.getBoolean("checkAuth",true)){
            RegisterSuccessDialog.Companion.newInstance(new RegisterSuccessDialog.OnClickListener() {
                @Override
                public void onAuthNow() {
                    IdentityAuthenticationActivity.Companion.startPage(MainActivity.this,true);
                }

                @Override
                public void onNoAuth() {
                    YBApplication.removeALLActivity();
                }
            }).showDialog(getSupportFragmentManager(),"register_success");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideIndexEvent(GuideIndexEvent event){
        changeTabSelect(event.index);
        binding.pageView.setCurrentItem(event.index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        getLogin();
    }

    //注册极光推送
    public void registerPush(){
        // The JPush registration ID is appended to the request path. The server reply is only
        // logged on success or shown as a toast otherwise.
        String regId = JPushInterface.getRegistrationID(this);
        JSONObject object = CommonInterface.getBaseParams();
        DataRequset requset = new DataRequset("http://api.example/api/login/push/register/"+regId, object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                String code = result.getString("code");
                if (TextUtils.equals(code,"200")){
                    Log.e("test","registerPush data : "+ result.getString("data"));
                }else {
                    ToastUtils.show(result.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                Log.e("test","registerPush serverTip : "+serverTip);
            }
        });
        requset.runPostRequset();

    }

    public void updateApp(){
        String appVersionName = AppUtils.getAppVersionName(this);
        // Strips "v" and the dots to get an integer, e.g. "v1.2.3" becomes 123. A name with any
        // other non-digit character makes Integer.valueOf throw.
        int versonNameInt = Integer.valueOf(appVersionName.replace("v","").replace(".",""));
        JSONObject object = CommonInterface.getBaseParams();
        DataRequset requset = new DataRequset("http://api.example/api/version/control/latest/"+versonNameInt, object, new DataRequset.QueryCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                Log.e("test","updateApp result : "+(result));
                String code = result.getString("code");
                if (TextUtils.equals(code,"200")){
                    String data = result.getString("data");
                    if (!TextUtils.isEmpty(data)){
                        AppVersionBean appVersionBean = new Gson().fromJson(data, AppVersionBean.class);
                        // The dialog is built only when the server version is strictly greater
                        // than the local integer, so equal versions show nothing. The mandatory
                        // flag from the response decides whether the dialog is forced.
                        if (appVersionBean.getVersion() >versonNameInt){
                            new UpdateAppDialog
                                    .Builder(MainActivity.this)
                                    .setForcy(appVersionBean.isMandatoryUpdate())
                                    .setContent(appVersionBean.getContent())
                                    .setRigthClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The download starts from the dialog's right button,
                                            // using the URL from the same response.
                                            new DownloadFileProgressDialog(MainActivity.this,appVersionBean.getDownloadUrl()).show();
                                        }
                                    }).create();
                        }
                    }
                }else {
                    ToastUtils.show(result.getString("msg"));
                }
            }

            @Override
            public void onFail(String serverTip) {
                Log.e("test","updateApp registerPush serverTip : "+serverTip);
            }
        });
        // This check is sent as GET, whereas registerPush uses POST.
        requset.runGetRequset();
    }
}
