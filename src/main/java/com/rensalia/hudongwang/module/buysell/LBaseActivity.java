/*
 * Base screen for the buy/sell module. It wraps each subclass page in a shared frame that holds a
 * title bar, a status-bar spacer and a content area. onCreate installs that frame and wires the
 * title bar in initUi. It then adds the view returned by initLayout into the content frame and
 * calls initData and initWidget, so both can rely on the page's views existing. The title, menu
 * and status-bar setters change the shared frame afterwards. Permission results are reduced to one
 * granted-or-not flag for onPermisionsResult, and a settings dialog can open this app's system
 * settings page and report the choice through OnPermissionListener.
 */
package com.rensalia.hudongwang.module.buysell;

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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.YBApplication;
import com.rensalia.hudongwang.controller.util.StatusBarUtil;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.animator.Techniques;
import com.rensalia.hudongwang.controller.view.animator.YoYo;
import com.rensalia.hudongwang.controller.view.dialog.CancelConfirmDialog;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;

/**
 * Concrete subclasses must implement onClick as well as initLayout, initData and initWidget; the
 * back button uses its own anonymous listener.
 */
public abstract class LBaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected static final String TAG = "BaseActivity";

    /*标题*/
    private RelativeLayout mTitleContentView;
    private TextView mTitleDecView;
    private ImageView mBackBtn;
    private ImageView mMenuImg;
    private ImageView mMenuImg1;
    private TextView mTitleView;
    private TextView mMenuView;

    /**
     * Receives the page view from initLayout and any layouts from setContentAddView, stacked on
     * top of one another.
     */
    private FrameLayout mContentView;
    public LinearLayout content_view;
    /**
     * Only one settings dialog is held; registeredPermissionDialog replaces it unless the current
     * one is still showing.
     */
    private CancelConfirmDialog mDialog;
    /**
     * Spacer sized to the status bar height so the title bar sits below the status bar while
     * content is laid out full screen.
     */
    private View statusHeightView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared frame is installed here; the subclass page is never passed to setContentView
        // but added into the content frame below.
        super.setContentView(R.layout.zj_baseactivity_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Must run before addView, since initUi is what looks up mContentView.
        initUi();

        // initLayout is called once and must return a non-null view, because ViewGroup.addView
        // rejects null; initData and then initWidget follow, in that order.
        mContentView.addView(initLayout());
        initData();
        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YBApplication.removeActivity(this);
    }

    private void initUi() {
        content_view = findViewById(R.id.content_view);
        mTitleContentView = (RelativeLayout) findViewById(R.id.title_Layout);
        mBackBtn = (ImageView) findViewById(R.id.break_btn);
        mTitleView = (TextView) findViewById(R.id.title_btn);
        mMenuView = (TextView) findViewById(R.id.right_btn);
        // This id comes from the com.lihang library's R class, so the base layout must hold a
        // FrameLayout with that id or the cast fails.
        mContentView = (FrameLayout) findViewById(com.lihang.R.id.content);
        mMenuImg = (ImageView) findViewById(R.id.right_img);
        mMenuImg1 = (ImageView) findViewById(R.id.right_img1);
        mTitleDecView = (TextView) findViewById(R.id.title_dec);
        statusHeightView = findViewById(R.id.statusHeightView);
        mBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is closed before leaving the screen.
                InputMethodManager inputManagers = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManagers != null) {
                    inputManagers.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                YoYo.with(Techniques.Flash).playOn(mBackBtn);
                // Created in a click callback, this Handler runs on the main thread; the 300 ms
                // delay lets the flash play before backActivity, which subclasses may override.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backActivity();
                    }
                }, 300);
            }
        });


        //设置状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) statusHeightView.getLayoutParams();
        // The cast requires the spacer's parent to be a LinearLayout.
        linearParams.height = Tools.getStatusBarHeight(this);
        statusHeightView.setLayoutParams(linearParams);
        content_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
    //隐藏页面标题
    protected void hideTitleLayout() {
        mTitleContentView.setVisibility(View.GONE);
    }
    public void backActivity() {
        finish();
    }

    /**
     * Inflated with no parent, so the layout's root layout_ attributes are dropped and
     * FrameLayout's defaults apply; each call adds another child on top.
     */
    public void setContentAddView(final int layoutid) {
        View layout = LayoutInflater.from(this).inflate(layoutid, null);
        mContentView.addView(layout);
    }

    /**
     * Hiding also paints the spacer white and switches to light status-bar mode; showing the title
     * again undoes neither.
     */
    public void setTitleDisplay(boolean showTitle) {
        this.mTitleContentView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (!showTitle) {
            statusHeightView.setBackgroundResource(R.color.white);
          StatusBarUtil.StatusBarLightMode(this);
        }
    }

    public View getTitleContentViewBg(){
        return mTitleContentView;
    }

    public void onHiteBack() {
        this.mBackBtn.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(int id) {
        this.mTitleView.setText(id);
    }

    public void setTitle(String string) {
        this.mTitleView.setText(string);
    }

    /**
     * @param id 设置右边布局文本
     */
    public void setMenuText(int id) {
        // Text and image menus are exclusive: setting text hides the image, and setMenuImg does
        // the reverse.
        this.mMenuImg.setVisibility(View.GONE);
        this.mMenuView.setVisibility(View.VISIBLE);
        this.mMenuView.setText(id);
    }

    /**
     * @param part 设置右边布局文本
     */
    public void setMenuText(String part) {
        this.mMenuImg.setVisibility(View.GONE);
        this.mMenuView.setVisibility(View.VISIBLE);
        this.mMenuView.setText(part);
    }

    /**
     * @param id 设置右边布局图片
     */
    public void setMenuImg(int id) {
        this.mMenuImg.setVisibility(View.VISIBLE);
        this.mMenuView.setVisibility(View.GONE);
        this.mMenuImg.setBackgroundResource(id);
    }

    /**
     * @param listener 设置右边菜单点击事件
     */
    public void setMenuViewOnClickListener(View.OnClickListener listener) {
        // Null is ignored, so an existing listener cannot be cleared here; one listener serves
        // both the text and the image menu.
        if (listener != null) {
            mMenuView.setOnClickListener(listener);
            mMenuImg.setOnClickListener(listener);
        }
    }

    /**
     * @param listener 设置右边第二个菜单图片的点击事件
     */
    public void setMenu1ViewOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            // The second image becomes visible only when a listener is given.
            mMenuImg1.setVisibility(View.VISIBLE);
            mMenuImg1.setOnClickListener(listener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stays true only if every result is granted; for [GRANTED, DENIED] the loop stops at
        // index 1 with false.
        boolean gratedAll = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                gratedAll = false;
                break;
            }
        }
        // An empty result array, which the platform delivers when the request is interrupted,
        // would leave gratedAll true, so it is reported as not granted.
        if (grantResults.length > 0) {
            onPermisionsResult(gratedAll, requestCode);
        } else {
            onPermisionsResult(false, requestCode);
        }
    }

    /**
     * Empty hook for subclasses; the first argument is true only when all requested permissions
     * were granted.
     */
    public void onPermisionsResult(boolean isDenied, int requestCode) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MyProgressUtil.hideProgress();
    }

    /**
     * 沉浸式状态栏，enabled 为 false 时使用浅色状态栏模式
     */
    public void setSteep(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // Hiding the spacer lets page content start at the very top, beneath the transparent
        // status bar.
        statusHeightView.setVisibility(View.GONE);
        content_view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        if (!enabled) {
            StatusBarUtil.StatusBarLightMode(this);
        }
    }

    /**
     * 设置标题描述
     */
    public void setTitleDec(String dec) {
        // Null or empty text is ignored and leaves any earlier description and its visibility
        // unchanged.
        if (!TextUtils.isEmpty(dec)) {
            mTitleDecView.setText(dec);
            mTitleDecView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示权限设置提示对话框
     */
    public void registeredPermissionDialog(String info) {
        // A dialog already on screen is kept, so repeated calls do not stack dialogs.
        if(mDialog != null && mDialog.isShowing()){
            return;
        }
        mDialog = CancelConfirmDialog.buildDialog(this);
        mDialog.setInfoContext(info);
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
                // Confirm opens settings without dismissing the dialog here, then notifies the
                // listener; cancel dismisses first.
                getAppDetailSettingIntent();
                if (mOnPermissionListener != null) {
                    mOnPermissionListener.onConfirmCallback();
                }
            }
        }).show();
    }

    private void getAppDetailSettingIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD is the level right after FROYO, so the two branches cover every version:
        // newer ones open app details by a package URI, older ones by the settings class name.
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

    public void setOnPermissionListener(OnPermissionListener onPermissionListener) {
        this.mOnPermissionListener = onPermissionListener;
    }

    private OnPermissionListener mOnPermissionListener;


    /**
     * Confirm fires after the settings page is started, cancel after the dialog is dismissed; with
     * no listener set, both are skipped.
     */
    public interface OnPermissionListener {
        /**
         * 确定回调
         */
        void onConfirmCallback();

        /**
         * 取消回调
         */
        void onCancelCallback();
    }

    /**
     * 返回 页面显示布局
     */
    public abstract View initLayout();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 注册事件,初始化控件
     */
    public abstract void initWidget();

}
