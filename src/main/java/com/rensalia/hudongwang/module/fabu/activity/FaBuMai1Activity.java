/*
 * Buy-side publish screen with a photo grid of up to nine images and a type field filled from the
 * search page. path holds the chosen image paths in display order, and addPoho rebuilds every tile
 * from it into rows of three. It adds a trailing add tile while fewer than nine photos exist.
 * Tapping the add tile checks storage permission and opens Matisse for the remaining quota. The
 * picked paths are appended in onActivityResult, and the grid is rebuilt after each add or delete.
 */
package com.rensalia.hudongwang.module.fabu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SearchProductSummary;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.image.GlideV4Engine;
import com.rensalia.hudongwang.databinding.ActivityFabuMai1Binding;
import com.rensalia.hudongwang.databinding.AddImgPhotoIconBinding;
import com.rensalia.hudongwang.permissions.MPermissionsManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FaBuMai1Activity extends BaseActivity implements View.OnClickListener {

    ActivityFabuMai1Binding binding;

    public static void startPage(Context context){
        Intent intent = new Intent(context, FaBuMai1Activity.class);
        context.startActivity(intent);
    }

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_fabu_mai1, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        setTitle("发布买盘");
        // Opens the search page for a result under KEY_REUQESTCODE, handled in onActivityResult.
        binding.leixinView.setOnClickListener(this);
        addPoho();
    }



    @Override
    public void onClick(View v) {
        if(v.getId() == binding.leixinView.getId()){
            FaBuSearchActivity.startPage(this, KEY_REUQESTCODE, false);
        }
    }

    /**
     * Chosen image paths in display order; the grid positions and delete tags are derived from
     * this list.
     */
    private List<String> path = new ArrayList<>();
    private List<String> onlePath = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent returns early, so neither the photo list nor the type field
        // changes.
        if(data == null){
            return;
        }
        if (REQUEST_HEAD_PIC_PHOTO == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Appends rather than replaces; the picker's limit of 9 - path.size() keeps the
                // total at nine or fewer.
                path.addAll(Matisse.obtainPathResult(data));
                addPoho();
            }
        } else if (KEY_REUQESTCODE == requestCode && Activity.RESULT_OK == resultCode) {
            // The search page returns a SearchProductSummary for a picked item, or the typed text.
            Serializable picked = data.getSerializableExtra("data");
            // A value that is not a SearchProductSummary is shown through String.valueOf, so a
            // missing extra displays "null".
            binding.leixinView.setText(picked instanceof SearchProductSummary
                    ? ((SearchProductSummary) picked).getPname() : String.valueOf(picked));
        }
    }

    /**
     * Request code for the search page; it differs from REQUEST_HEAD_PIC_PHOTO so the two results
     * are told apart.
     */
    private final int KEY_REUQESTCODE = 34690;


    private List<View> mImageViewData = new ArrayList<>();

    /**
     * Clears all rows and rebuilds from path, so tile tags always match current positions after
     * any change.
     */
    private void addPoho(){
        mImageViewData.clear();
        binding.item1Layout.removeAllViews();
        binding.item2Layout.removeAllViews();
        binding.item3Layout.removeAllViews();
        binding.item2Layout.setVisibility(View.GONE);
        binding.item3Layout.setVisibility(View.GONE);
        for(int i = 0 ; i < path.size(); i++){
            AddImgPhotoIconBinding addImgPhotoIconBinding = DataBindingUtil.inflate(LayoutInflater.from(FaBuMai1Activity.this), R.layout.add_img_photo_icon, null, false);
            // The tag holds the position at build time; e.g. deleting index 1 of three shifts the
            // old index 2 to 1, and the rebuild re-tags it.
            addImgPhotoIconBinding.delView.setTag(i);
            Tools.drawRoundedCorner(FaBuMai1Activity.this, addImgPhotoIconBinding.imgView,
                    path.get(i), R.drawable.ic_add_identity_card);
            addImgPhotoIconBinding.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag unboxes to int, so remove(int) deletes by position rather than by
                    // object.
                    int index = (int) v.getTag();
                    path.remove(index);
                    addPoho();
                }
            });
            mImageViewData.add(addImgPhotoIconBinding.getRoot());
        }
        // The add tile is shown only below nine photos; e.g. four photos give five views, nine
        // photos give nine views and no add tile.
        if(mImageViewData.size() < 9){
            View view = LayoutInflater.from(FaBuMai1Activity.this).inflate(R.layout.add_img_photo_icon, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getHeadPicPhotoNext();
                }
            });
            mImageViewData.add(view);
        }

        // Fills rows of three in order and reveals rows 2 and 3 only when they receive a view;
        // e.g. five views give 3 + 2 with row 3 hidden; nine views fill all three rows exactly.
        for (View view : mImageViewData){
            if(binding.item1Layout.getChildCount() < 3){
                binding.item1Layout.addView(view);
            }else if(binding.item2Layout.getChildCount() < 3){
                binding.item2Layout.setVisibility(View.VISIBLE);
                binding.item2Layout.addView(view);
            }else if(binding.item3Layout.getChildCount() < 3){
                binding.item3Layout.setVisibility(View.VISIBLE);
                binding.item3Layout.addView(view);
            }
        }
    }

    private static final int REQUEST_HEAD_PIC_PHOTO = 101;
    /**
     * Opens the picker only when the permission request returns true; otherwise it shows the
     * permission dialog.
     */
    private void getHeadPicPhotoNext() {

        MPermissionsManager mPermissionsManager = new MPermissionsManager();
        if (mPermissionsManager.requestExternalStoragePermission(FaBuMai1Activity.this, 11)) {
            Set<MimeType> types = new HashSet<>();
            types.add(MimeType.JPEG);
            types.add(MimeType.PNG);
            types.add(MimeType.BMP);
            types.add(MimeType.WEBP);
            Matisse.from(FaBuMai1Activity.this)
                    .choose(types)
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

}
