/*
 * Abstract base for the app's activities. onCreate installs a shared layout made of a status-bar
 * placeholder, a title bar and a content frame, then places the view returned by initLayout into
 * that frame. Subclasses implement initLayout, initData and initWidget, which onCreate calls in
 * that order before ButterKnife binding. The base also adds the activity to YBApplication's list
 * (except LoginActivity and MainActivity) and reports resume and pause to MobclickAgent. It offers
 * helpers for the title bar, menu buttons, the immersive status bar and permission results,
 * including a dialog that opens the app's system settings page.
 */
package com.rensalia.hudongwang.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.controller.util.StatusBarUtil;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.animator.Techniques;
import com.rensalia.hudongwang.controller.view.animator.YoYo;
import com.rensalia.hudongwang.controller.view.dialog.CancelConfirmDialog;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.module.home.view.MainActivity;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
    protected static final String TAG = "BaseActivity";

    /**
     * Must return a view with no parent, because onCreate adds it to mContentView.
     */
    public abstract View initLayout();

    public abstract void initWidget();


    /**
     * Runs before initWidget and before ButterKnife.bind, so fields bound by ButterKnife are still
     * unset here.
     */
    public abstract void initData();

    /**
     * Root of the base layout; initUi and setSteep set the fullscreen layout flag on it so content
     * can draw under the status bar.
     */
    public LinearLayout content_view;
    // 标题栏相关
    public ImageView mBackBtn;
    /**
     * Placeholder whose height initUi sets to the status bar height, which keeps the title bar
     * below the status bar.
     */
    private View statusHeightView;
    private ImageView mMenuImg;
    private ImageView mMenuImg1;
    private TextView mTitleView;
    private TextView mTitleDecView;
    private TextView mMenuView;
    private RelativeLayout mTitleContentView;
    private FrameLayout mContentView;
    /**
     * The current permission dialog, kept so that registeredPermissionDialog can skip building
     * another one while it is showing.
     */
    private CancelConfirmDialog mDialog;

    /**
     * Receives the permission dialog's button presses after the base class has handled them.
     */
    public interface OnPermissionListener {

        void onConfirmCallback();

        void onCancelCallback();

    }

    private OnPermissionListener mOnPermissionListener;

    /**
     * Activity全局监听
     *
     */
    private static IMEventListener mIMEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls super directly so the base layout becomes the window content; initUi needs it in
        // place to find its views.
        super.setContentView(R.layout.zj_baseactivity_layout);
        initUi();// 1 初始化Activity 一些系统基本控件
        // LoginActivity and MainActivity are left out of YBApplication's activity list, and every
        // other subclass is added.
        if (!(this instanceof LoginActivity) && !(this instanceof MainActivity)) {
            YBApplication.addActivity(this);
        }
        // Places the subclass layout in the content frame below the title bar.
        mContentView.addView(initLayout());// 布局
        // A subclass that overrides isBarGone to return true gets the placeholder and the title
        // bar hidden.
        if(isBarGone())setGone();//隐藏状态栏占位与标题栏
        initData();// 加载子类自己的数据
        initWidget();
        ButterKnife.bind(this);


        // Adds the shared static listener on every onCreate.
        TUIKit.addIMEventListener(mIMEventListener);//添加事件监听器
    }

    public void  setGone(){
        // Looks the views up by id; these are the same views that initUi stored in
        // statusHeightView and mTitleContentView.
        findViewById(R.id.statusHeightView).setVisibility(View.GONE);
        findViewById(R.id.title_Layout).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 初始化系统级基本视图元素
     */
    private void initUi() {
        content_view = findViewById(R.id.content_view);
        mTitleContentView = findViewById(R.id.title_Layout);// 标题栏
        mBackBtn = findViewById(R.id.break_btn);// 回退
        mTitleView = findViewById(R.id.title_btn);// 标题
        mMenuView = findViewById(R.id.right_btn);// 右部按钮
        // The content frame id comes from the com.lihang R class, not the app's own R.
        mContentView = findViewById(com.lihang.R.id.content);
        mMenuImg = findViewById(R.id.right_img);
        mMenuImg1 = findViewById(R.id.right_img1);
        mTitleDecView = findViewById(R.id.title_dec);
        statusHeightView = findViewById(R.id.statusHeightView);

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first so it does not stay up after the activity closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                YoYo.with(Techniques.Flash).playOn(mBackBtn);
                // finish waits 300 ms so the flash animation on the back button can play before
                // the activity closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            }
        });

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusHeightView.getLayoutParams();
        // The size is set at runtime because status bar height varies by device; the cast requires
        // the placeholder's parent to be a LinearLayout.
        params.height = Tools.getStatusBarHeight(this);
        statusHeightView.setLayoutParams(params);

        // Lets content draw behind the status bar, with the placeholder above supplying the
        // offset.
        content_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        StatusBarUtil.setStatusBarColor(BaseActivity.this, R.color.transparent);
    }


    /**
     * 加载子类自定义布局
     *
     */
    public void setContentAddView(int layoutId) {
        // Inflating with a null parent drops the layout_* attributes of the inflated root, and the
        // view is added after any view already in the frame.
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        mContentView.addView(view);
    }

    /**
     * 修改自己的BAR是否显示
     *
     */
    public void setTitleDisplay(boolean visible) {
        mTitleContentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the title bar also gives the placeholder a white background and calls
        // StatusBarUtil.StatusBarLightMode; showing the bar again undoes neither change.
        if (!visible) {
            statusHeightView.setBackgroundResource(R.color.white);
            StatusBarUtil.StatusBarLightMode(this);
        }

    }


    /**
     * 获得title控件
     *
     */
    public View getTitleContentViewBg() {
        return mTitleContentView;
    }

    /**
     * 是否实现沉浸模式
     *
     */
    public boolean isBarGone() {
        return false;
    }

    /**
     * 隐藏后退键
     *
     */
    public void onHiteBack() {
        mBackBtn.setVisibility(View.GONE);
    }

    /**
     * 设置标题字样
     *
     */
    @Override
    public void setTitle(int id) {
        mTitleView.setText(id);
    }

    public void setTitle(String text) {
        mTitleView.setText(text);
    }

    /**
     * 设置标题右段文字
     *
     */
    public void setMenuText(int id) {
        // The text menu and the image menu share the right-hand slot, so setting one hides the
        // other.
        mMenuImg.setVisibility(View.GONE);
        mMenuView.setVisibility(View.VISIBLE);
        mMenuView.setText(id);
    }

    public void setMenuText(String text) {
        mMenuImg.setVisibility(View.GONE);
        mMenuView.setVisibility(View.VISIBLE);
        mMenuView.setText(text);
    }

    /**
     * 设置标题右段背景图
     *
     */
    public void setMenuImg(int imgResourceId) {
        mMenuImg.setVisibility(View.VISIBLE);
        mMenuView.setVisibility(View.GONE);
        mMenuImg.setImageResource(imgResourceId);
    }

    /**
     * 设置标题右段事件
     *
     */
    public void setMenuViewOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored and any earlier listener stays; the same listener serves both
        // the text and the image menu.
        if (listener != null) {
            mMenuView.setOnClickListener(listener);
            mMenuImg.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题右段事件
     *
     */
    public void setMenu1ViewOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            // The second menu image only becomes visible once a listener is given.
            mMenuImg1.setVisibility(View.VISIBLE);
            mMenuImg1.setOnClickListener(listener);
        }
    }

    /**
     * 权限回调
     *
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Example: results {GRANTED, DENIED} set allGranted to false at index 1 and report false;
        // an empty array, which Android passes when the request is interrupted, also reports
        // false.
        boolean allGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (!(grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                allGranted = false;
                break;
            }
        }
        if (grantResults.length > 0) {
            if (allGranted) {
                onPermisionsResult(true, requestCode);
            } else {
                onPermisionsResult(false, requestCode);
            }
        } else {
            onPermisionsResult(false, requestCode);
        }
    }

    /**
     * 回调子类的权限处理
     *
     */
    public void onPermisionsResult(boolean granted, int requestCode) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also hides any progress shown through MyProgressUtil when the user backs out.
        MyProgressUtil.hideProgress();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // activity 销毁的时候 移除队列
        YBApplication.removeActivity(this);

    }

    /**
     * When isFont is false, StatusBarLightMode is called as well; when true, the status bar mode
     * is left as it is after the flags are cleared.
     */
    public void setSteep(boolean isFont) {
        // 清除系统UI标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Resets every system UI flag on the decor view before the fullscreen flag is set
            // again on content_view.
            getWindow().getDecorView().setSystemUiVisibility(0);

        }
        // With the placeholder gone, content starts at the very top, under the status bar.
        statusHeightView.setVisibility(View.GONE);

        content_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        StatusBarUtil.setStatusBarColor(BaseActivity.this, R.color.transparent);
        if (!isFont) {
            StatusBarUtil.StatusBarLightMode(BaseActivity.this);
        }


    }

    public void setTitleDec(String s) {
        // Null or empty text is ignored, so the description keeps its previous text and
        // visibility.
        if (!TextUtils.isEmpty(s)) {
            mTitleDecView.setText(s);
            mTitleDecView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示引导前往应用设置开启权限的对话框
     *
     */
    public void registeredPermissionDialog(String s) {
        // While a dialog is showing, further calls return at once; otherwise a new dialog replaces
        // the stored one.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = CancelConfirmDialog.buildDialog(this);
        mDialog.setInfoContext(s);
        mDialog.setOnCallbackListener(new CancelConfirmDialog.OnCallbackListener() {

            @Override
            public void onCancelCallback() {
                mDialog.dismiss();
                if (mOnPermissionListener != null) {
                    mOnPermissionListener.onCancelCallback();
                }
            }

            @Override
            public void onConfirmCallback() {
                // Confirm opens the app's settings page and then notifies the listener, while
                // cancel dismisses the dialog first.
                getAppDetailSettingIntent();
                if (mOnPermissionListener != null) {
                    mOnPermissionListener.onConfirmCallback();
                }
            }
        });
        mDialog.show();
    }

    /**
     * 启动指定的Activity
     *
     */
    public void startActivity(Class<?> act) {
        startActivity(new Intent(this, act));
    }


    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        // The NEW_TASK flag opens the settings page in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above use the application details settings action with a package URI, and the
        // FROYO branch targets the older settings activity by class name; together the two
        // branches cover every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }

    /**
     * 设置权限对话框的回调
     *
     */
    public void setOnPermissionListener(OnPermissionListener onPermissionListener) {
        // Only one listener is kept, so a later call replaces it.
        this.mOnPermissionListener = onPermissionListener;
    }
}
