/*
 * Form screen for adding a variety. The type field opens FaBuSearchActivity for a result, and the
 * product it returns fills the name and unit fields. It also keeps the picked image paths and
 * shows them as a grid of up to three rows of three tiles. addPoho rebuilds that grid from path
 * after every change. The add tile asks for storage permission and opens the Matisse picker, whose
 * returned paths are appended before the grid is redrawn.
 */
package com.rensalia.hudongwang.module.fabu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.FabuTradePanBean;
import com.rensalia.hudongwang.api.bean.SearchProductSummary;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.image.GlideV4Engine;
import com.rensalia.hudongwang.databinding.ActivityTianJianPingZhongFaBuBinding;
import com.rensalia.hudongwang.databinding.AddImgPhotoIconBinding;
import com.rensalia.hudongwang.permissions.MPermissionsManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TianJianPingZhongFaBuActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the Matisse picker. 90 less than this value is also used as the permission
     * request code.
     */
    private static final int REQUEST_HEAD_PIC_PHOTO = 101;
    ActivityTianJianPingZhongFaBuBinding binding;
    /**
     * Paths of the chosen images. The picker limit keeps this at nine or fewer when filled from
     * the picker.
     */
    private List<String> path = new ArrayList<>();
    private List<String> onlePath = new ArrayList<>();
    /**
     * Tile views built by addPoho. The list is rebuilt from scratch on each call.
     */
    private List<View> mImageViewData = new ArrayList<>();
    private FabuTradePanBean.ProductsBean bean = new FabuTradePanBean.ProductsBean();
    private static final String IS_ZHENGDAN = "key_zhengdan";
    public static final String REQUEST_CODE = "request";
    private boolean isRequestCode = false;
    /**
     * Request code for FaBuSearchActivity, matched in onActivityResult.
     */
    private final int KEY_requestCode = 37769;

    public static void startPage(Context context, boolean iszhengdan) {
        Intent intent = new Intent(context, TianJianPingZhongFaBuActivity.class);
        intent.putExtra(IS_ZHENGDAN, iszhengdan);
        context.startActivity(intent);
    }

    public static void startPageForResult(Activity activity, int code) {
        Intent intent = new Intent(activity, TianJianPingZhongFaBuActivity.class);
        intent.putExtra(REQUEST_CODE, true);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_tian_jian_ping_zhong_fa_bu, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("添加品种");
        binding.leixinView.setOnClickListener(this);
        // path is empty at this point, so the grid shows only the add tile.
        addPoho();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.leixinView.getId()) {
            // Opens the search screen in normal mode, so a tapped result comes back here instead
            // of opening auto pairing.
            FaBuSearchActivity.startPage(this, KEY_requestCode, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (REQUEST_HEAD_PIC_PHOTO == requestCode) {
                // Newly picked paths are added after the existing ones, and the grid is redrawn.
                path.addAll(Matisse.obtainPathResult(data));
                addPoho();
            } else if (requestCode == KEY_requestCode) {
                if (data != null) {
                    Serializable serializableExtra = data.getSerializableExtra("data");
                    // Only a SearchProductSummary result is applied. A plain String result, like
                    // the one the search screen's button returns, is ignored.
                    if (serializableExtra instanceof SearchProductSummary) {
                        SearchProductSummary summary = (SearchProductSummary) serializableExtra;
                        bean.setProductName(summary.getPname());
                        binding.leixinView.setText(bean.getProductName());
                        // A known unit is shown and its spinner hidden. Otherwise the unit text is
                        // cleared and the spinner shown so a unit can be chosen.
                        if (summary.getUnitsName() != null) {
                            binding.dwView.setText(summary.getUnitsName());
                            binding.dwiSpinnerView.setVisibility(View.GONE);
                        } else {
                            binding.dwView.setText("");
                            binding.dwiSpinnerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    private void addPoho() {
        // All three rows are emptied and rows two and three hidden, so each redraw starts from a
        // blank grid.
        mImageViewData.clear();
        binding.item1Layout.removeAllViews();
        binding.item2Layout.removeAllViews();
        binding.item3Layout.removeAllViews();
        binding.item2Layout.setVisibility(View.GONE);
        binding.item3Layout.setVisibility(View.GONE);

        for (int i = 0; i < path.size(); i++) {
            AddImgPhotoIconBinding iconBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.add_img_photo_icon, null, false);
            // The delete tag is the path index. Deleting removes that path and redraws, which
            // renumbers the remaining tags.
            iconBinding.delView.setTag(i);
            Tools.drawRoundedCorner(this, iconBinding.imgView, path.get(i), R.drawable.ic_add_identity_card);
            iconBinding.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    path.remove(index);
                    addPoho();
                }
            });
            mImageViewData.add(iconBinding.getRoot());
        }


        // The add tile is appended only while there are fewer than nine images. For example, nine
        // paths give nine image tiles and no add tile.
        if (mImageViewData.size() < 9) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.add_img_photo_icon, null);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getHeadPicPhotoNext();
                }
            });
            mImageViewData.add(itemView);
        }


        // Tiles fill rows of three in order. For example, four images plus the add tile make five
        // tiles: three in row one and two in row two, with row three left hidden.
        for (View view : mImageViewData) {

            if (binding.item1Layout.getChildCount() < 3) {
                binding.item1Layout.addView(view);
            } else {

                if (binding.item2Layout.getChildCount() < 3) {


                    binding.item2Layout.setVisibility(View.VISIBLE);
                    binding.item2Layout.addView(view);

                } else {


                    if (binding.item3Layout.getChildCount() < 3) {
                        binding.item3Layout.setVisibility(View.VISIBLE);
                        binding.item3Layout.addView(view);
                    }

                }

            }

        }


    }

    private void getHeadPicPhotoNext() {


        // Opens the picker only if the permission check returns true. Otherwise a dialog explains
        // that storage permission is needed.
        boolean permission = new MPermissionsManager().requestExternalStoragePermission(this, REQUEST_HEAD_PIC_PHOTO - 90);

        if (permission) {
            // 使用matisse图片选择器打开界面
            Set<MimeType> mineType = new HashSet<>();
            mineType.add(MimeType.JPEG);
            mineType.add(MimeType.PNG);
            mineType.add(MimeType.BMP);
            mineType.add(MimeType.WEBP);
            // Limits the picker to JPEG, PNG, BMP and WEBP images with numbered selection. The cap
            // is nine minus those already chosen, so with four chosen, five more can be picked.
            Matisse.from(this)
                    .choose(mineType)
                    .showSingleMediaType(true)
                    .countable(true)
                    .maxSelectable(9 - path.size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideV4Engine())
                    .forResult(REQUEST_HEAD_PIC_PHOTO);
        } else {
            registeredPermissionDialog("访问图片需要获取存储权限");
        }


    }


    @Override
    public void initData() {

    }
}
