/*
 * Collects the fields of a buy listing into one JSON map, paramProducts, and passes it as a JSON
 * string to the next screen when Next is tapped. The map is filled from several sources: spinners
 * built from the locally stored config and from the category list the presenter fetches, a product
 * picked in the search screen, a date picker, four text fields and image uploads. The presenter
 * reports back through onCategoryChildSuccess and onAppFileUploadFileSuccess. Every change ends in
 * checkPamarValue, which enables Next only once all required keys hold a value.
 */
package com.rensalia.hudongwang.module.fabu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SearchProductSummary;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.image.GlideV4Engine;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.ActivityFabuMaiBinding;
import com.rensalia.hudongwang.databinding.AddImgPhotoIconBinding;
import com.rensalia.hudongwang.module.buysell.bean.BuySellInfoData;
import com.rensalia.hudongwang.module.fabu.iview.IFaBuActivity;
import com.rensalia.hudongwang.module.fabu.presenter.FaBuPresenter;
import com.rensalia.hudongwang.permissions.MPermissionsManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tchhy.toast.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 发布买盘
 */
public class FaBuMaiActivity extends BaseActivity implements View.OnClickListener, IFaBuActivity {

    /**
     * Intent extra key that loadData reads as a BuySellInfoData.
     */
    public static final String KEY_FABUPAN_INFO = "fabupanInfo";
    /**
     * Request code for the product search screen; its result is handled in the KEY_REQUEST_CODE
     * branch of onActivityResult.
     */
    private final int KEY_REQUEST_CODE = 0x1121;

    ActivityFabuMaiBinding binding;
    FaBuPresenter presenter;
    /**
     * Request code for the Matisse image picker started in getHeadPicPhotoNext.
     */
    private static final int REQUEST_HEAD_PIC_PHOTO = 101;

    /**
     * Local file paths of the picked images; addPoho draws one thumbnail per
     * entry, up to 9.
     */
    private List<String> path = new ArrayList<>();

    private List<String> onlePath = new ArrayList<>();
    /**
     * Views that addPoho lays out: one thumbnail per entry of path plus, while there are fewer
     * than 9, a trailing add tile. The list is cleared and rebuilt on every call.
     */
    private List<View> mImageViewData = new ArrayList<>();

    /**
     * Entries holding "name" and "value" (exteriors, units) or "name" and "id" (categories);
     * getProducts and getProductsId look them up by the display name a spinner or product shows.
     */
    private JSONArray pingxiangJson = new JSONArray();
    private JSONArray unitsJson = new JSONArray();
    private JSONArray categoryChildJson = new JSONArray();
    /**
     * Comma-joined upload URLs, rebuilt from scratch in onAppFileUploadFileSuccess.
     */
    private String imageUrl = "";
    /**
     * Half turn about the view's centre; it flips the expiry arrow when the date picker opens, and
     * the out animation turns it back once a date is set.
     */
    private RotateAnimation mRotateInAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    private RotateAnimation mRotateOutAnimation = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Request body for the next screen. initWidget seeds all 12 keys, so checkPamarValue always
     * counts against the same fixed set.
     */
    private JSONObject paramProducts = new JSONObject();
    /**
     * Spinner labels, index-aligned with pingxiangJson, unitsJson and categoryChildJson.
     */
    private String[] pingxiang, unitsArr, categoryChildArr;

    /**
     * Opens the screen without extras, so loadData reads null from the intent.
     */
    public static void startPage(Context context){
        Intent intent = new Intent(context, FaBuMaiActivity.class);

        context.startActivity(intent);
    }

    @Override
    public View initLayout() {
        presenter = new FaBuPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_fabu_mai, null, false);

        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("发布买盘");

        binding.leixinView.setOnClickListener(this);
        binding.yxqView.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        // Each value is seeded as a String because checkPamarValue casts every value to String.
        // The title is non-empty from the start, so it always counts as filled.
        paramProducts.put("exterior", "");
        paramProducts.put("units", "");
        paramProducts.put("expiryDate", "");
        paramProducts.put("productCode", "");
        paramProducts.put("productName", "");
        paramProducts.put("category", "");
        paramProducts.put("productImages", "");
        paramProducts.put("quantity", "");
        paramProducts.put("minQuantity", "");
        paramProducts.put("price", "");
        paramProducts.put("otherCharges", "");
        paramProducts.put("title", "发布买盘");
        // Each watcher mirrors its field's text into the given key.
        addEditTextWatcher(binding.qtfyView, "quantity");
        addEditTextWatcher(binding.zxqrsView, "minQuantity");
        addEditTextWatcher(binding.djView, "price");
        addEditTextWatcher(binding.qtView, "otherCharges");

        binding.yxqView.setText("请选择时间");

        // On the first call path is empty, so only the add tile is drawn.
        addPoho();
        initSpinnerView(binding.pxiSpinnerView, binding.pxView, pingxiang);
        initSpinnerView(binding.dwiSpinnerView, binding.dwView, unitsArr);

        // The category list arrives in onCategoryChildSuccess, which builds the category spinner.
        presenter.requestCategoryChild();
    }

    @Override
    public void initData() {
        // Expected to hold "exteriors" and "units" arrays of objects with "name" and "value"; when
        // nothing is stored, the arrays stay null.
        String preferences = LocalConfig.getString("configData", "");

        if (!TextUtils.isEmpty(preferences)) {
            JSONObject configData = JSON.parseObject(preferences);
            JSONArray exteriors = configData.getJSONArray("exteriors");
            JSONArray units = configData.getJSONArray("units");

            pingxiang = new String[exteriors.size()];
            unitsArr = new String[units.size()];
            for (int i = 0; i < exteriors.size(); i++) {
                pingxiangJson.add(exteriors.getJSONObject(i));
                pingxiang[i] = exteriors.getJSONObject(i).getString("name");

                if(i == 0){
                    // The first entry's value is preset so the key is non-empty before the user
                    // touches the spinner, matching the spinner's initial position 0.
                    paramProducts.put("exterior", exteriors.getJSONObject(0).getString("value"));
                }
            }

            for (int i = 0; i < units.size(); i++) {
                unitsJson.add(units.getJSONObject(i));
                unitsArr[i] = units.getJSONObject(i).getString("name");

                if(i == 0){
                    paramProducts.put("units", units.getJSONObject(0).getString("value"));
                }
            }
        }
        loadData();
    }

    /**
     * Reads the listing passed under KEY_FABUPAN_INFO; the result is null when the screen was
     * opened through startPage.
     */
    private void loadData() {
        BuySellInfoData infoData = (BuySellInfoData)getIntent().getSerializableExtra(KEY_FABUPAN_INFO);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == binding.leixinView.getId()){
            FaBuSearchActivity.startPage(this, KEY_REQUEST_CODE, false);

        }else if(v.getId() == binding.yxqView.getId()){
            // The arrow stays turned while the picker is open; rotateOutAnimation turns it back in
            // onDateSet.
            rotateInAnimation(binding.yxqMoreView);
            TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                    .setCyclic(false)
                    .setWheelItemTextNormalColor(Color.parseColor("#9EA7B9"))
                    .setWheelItemTextSelectorColor(Color.parseColor("#333333"))
                    .setWheelItemTextSize(18)
                    .setCurrentMillseconds(System.currentTimeMillis()).setMinMillseconds(-28800000).setMaxMillseconds(3001947610000l)
                    .setTitleStringId("有效期")
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(long millseconds) {
                            binding.yxqView.setText(Tools.stampToDate(millseconds + "", "yyyy/MM/dd HH:mm"));
                            rotateOutAnimation(binding.yxqMoreView);

                            // The value is stored as raw epoch milliseconds, while the label shows
                            // the formatted date.
                            paramProducts.put("expiryDate", String.valueOf(millseconds));
                            checkPamarValue();
                        }
                    })
                    .build();
            mDialogYearMonthDay.show(getSupportFragmentManager(), "yxqMoreView");

        }else if(v.getId() == binding.btnNext.getId()){
            // Sends the whole map as a JSON string; the button is only enabled once
            // checkPamarValue has passed.
            BianJIFanBuActivity.startPage(this, paramProducts.toJSONString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_HEAD_PIC_PHOTO == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // Appends, so earlier picks stay in the list and are uploaded again with the new ones.
                path.addAll(Matisse.obtainPathResult(data));//可多选的图片，保存为文件路径集合
                // The picker result can be empty, so an upload is only requested when there is at
                // least one path.
                if(path.size() > 0){
                    presenter.requestImgFileUploadFiles(path);
                }
            }
        }else if(KEY_REQUEST_CODE == requestCode){
            // No result data means no product was picked: the product fields are reset and
            // productCode is cleared.
            if(data == null){
                binding.pcodeLayout.setVisibility(View.GONE);

                // The category spinner is shown again so a category can be chosen by hand.
                binding.fangshiSpinnerView.setVisibility(View.VISIBLE);
                binding.pxView.setText("请选择");
                binding.dwView.setText("请选择");
                binding.fangshiView.setText("请选择");

                paramProducts.put("exterior", "");
                paramProducts.put("units", "");
                paramProducts.put("category", "");
                paramProducts.put("productCode", "");
            }else{
                Serializable serializable = data.getSerializableExtra("data");

                // Only a SearchProductSummary with a non-empty pcode changes anything; any other
                // result leaves the fields as they were.
                if(serializable instanceof SearchProductSummary){
                    SearchProductSummary summary = (SearchProductSummary) serializable;

                    if(!TextUtils.isEmpty(summary.getPcode())){
                        binding.pcodeLayout.setVisibility(View.VISIBLE);
                        binding.pzbhView.setText(summary.getPcode());

                        binding.fangshiView.setText(summary.getCategoryName());
                        // The category comes from the product, so its spinner is hidden and the
                        // product's category name is shown instead.
                        binding.fangshiSpinnerView.setVisibility(View.GONE);
                        binding.dwView.setText(summary.getUnitsName());

                        paramProducts.put("productCode", summary.getPcode());
                        paramProducts.put("productName", summary.getPname());

                        // Names are mapped back to codes: the category resolves to its "id" and
                        // the units to their "value". Either becomes "" if the name is not in the
                        // loaded lists.
                        paramProducts.put("category", getProductsId(categoryChildJson, summary.getCategoryName()));
                        paramProducts.put("units", getProducts(unitsJson, summary.getUnitsName()));
                        binding.leixinView.setText(summary.getPname());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the image grid of up to three rows of three. For example, 4 paths give 4 thumbnails
     * plus the add tile: row 1 gets 3 views, row 2 gets 2 and row 3 stays hidden. With 9 paths
     * there is no add tile and all three rows fill.
     */
    private void addPoho(){
        mImageViewData.clear();

        binding.item1Layout.removeAllViews();
        binding.item2Layout.removeAllViews();
        binding.item3Layout.removeAllViews();
        binding.item2Layout.setVisibility(View.GONE);
        binding.item3Layout.setVisibility(View.GONE);

        for(int i=0; i<path.size(); i++){
            AddImgPhotoIconBinding bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.add_img_photo_icon, null, false);
            // The tag holds this thumbnail's index in path. Deleting removes that path and redraws
            // everything, so the tags are renumbered on every rebuild.
            bindingView.delView.setTag(i);
            Tools.drawRoundedCorner(this, bindingView.imgView, path.get(i), R.drawable.ic_add_identity_card);
            bindingView.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    path.remove(position);
                    addPoho();
                }
            });
            mImageViewData.add(bindingView.getRoot());
        }

        // The add tile appears only while fewer than 9 images are picked, which keeps the grid
        // within its 9 slots.
        if(mImageViewData.size() < 9){
            View view = LayoutInflater.from(this).inflate(R.layout.add_img_photo_icon, null);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getHeadPicPhotoNext();
                }
            });

            mImageViewData.add(view);
        }

        // Each view goes into the first row that has fewer than 3 children; a hidden row is made
        // visible when it gets its first view.
        for(View view : mImageViewData){
            if(binding.item1Layout.getChildCount() < 3){
                binding.item1Layout.addView(view);
                continue;

            }else{
                if(binding.item2Layout.getChildCount() < 3){
                    binding.item2Layout.setVisibility(View.VISIBLE);
                    binding.item2Layout.addView(view);
                    continue;
                }else{
                    if(binding.item3Layout.getChildCount() < 3){
                        binding.item3Layout.setVisibility(View.VISIBLE);
                        binding.item3Layout.addView(view);
                        continue;
                    }
                }
            }
        }
    }

    private void getHeadPicPhotoNext() {
        // Returns whether storage access is available; when it is not, a dialog explaining the
        // need is shown instead of the picker.
        boolean isPermission = new MPermissionsManager().requestExternalStoragePermission(this, 11);
        if(isPermission){
            Set<MimeType> set = new HashSet<>();
            set.add(MimeType.JPEG);
            set.add(MimeType.PNG);
            set.add(MimeType.BMP);
            set.add(MimeType.WEBP);

            // maxSelectable is 9 minus the images already picked, so the total stays at 9. For
            // example, with 4 picked the picker allows 5 more.
            Matisse.from(this)
                    .choose(set)//设置可选的图片类型
                    .showSingleMediaType(true)
                    .countable(true)//加载的图片是否计数true有计数，false没有
                    .maxSelectable(9-path.size())//可以选择的文件的最多数量
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)//缩放的比例
                    .imageEngine(new GlideV4Engine())//加载图片的引擎
                    .forResult(REQUEST_HEAD_PIC_PHOTO);//结果在onActivityResult中处理

        }else{
            registeredPermissionDialog("访问图片需要获取存储权限");
        }
    }

    @Override
    public void onRequestFail() {

    }

    @Override
    public void onCategoryChildSuccess(JSONArray data) {
        // Empty data leaves categoryChildArr null, so initSpinnerView shows its toast and the
        // category spinner gets no adapter.
        if(data.size() > 0){
            categoryChildArr = new String[data.size()];
            for(int i=0; i<data.size(); i++){
                categoryChildJson.add(data.getJSONObject(i));
                categoryChildArr[i] = data.getJSONObject(i).getString("name");
            }
        }

        initSpinnerView(binding.fangshiSpinnerView, binding.fangshiView, categoryChildArr);
    }

    @Override
    public void onAppFileUploadFileSuccess(JSONArray data) {
        MyProgressUtil.hideProgress();
        imageUrl = "";

        // Thumbnails are rebuilt from the picked paths, which stay in the list.
        addPoho();

        // For example, results u1 and u2 give "u1,u2," with a trailing comma.
        for(int i=0; i<data.size(); i++){
            JSONObject info = data.getJSONObject(i);
            imageUrl += info.getString("imageUrl") + ",";
        }
        paramProducts.put("productImages", imageUrl);
        checkPamarValue();
    }

    /**
     * The TextView's tag picks which key a selection writes: "1" stores the category "id", "2" the
     * exterior "value" and "3" the units "value". Any other tag only updates the label. A null or
     * empty array shows a toast and leaves the spinner without an adapter.
     */
    private void initSpinnerView(Spinner spinnerView, TextView viewShow, String[] name){
        if(name == null || name.length == 0){
            ToastUtils.show("无数据");
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.simple_spinner_item, name);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerView.setAdapter(adapter);

        spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tag = (String) viewShow.getTag();
                switch (tag) {
                    case "1":
                        // name[position] is the label of the selected item, so the lookup goes
                        // through the display name rather than the position.
                        paramProducts.put("category", getProductsId(categoryChildJson, name[position]));
                        break;

                    case "2":
                        paramProducts.put("exterior", getProducts(pingxiangJson, name[position]));
                        break;

                    case "3":
                        paramProducts.put("units", getProducts(unitsJson, name[position]));
                        break;
                }

                viewShow.setText(name[position]);
                checkPamarValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void rotateInAnimation(ImageView view) {
        // Fill-after keeps the arrow in its end orientation once the 500 ms turn ends.
        mRotateInAnimation.setFillAfter(true);
        mRotateInAnimation.setDuration(500);
        view.startAnimation(mRotateInAnimation);
    }

    private void rotateOutAnimation(ImageView view) {
        mRotateOutAnimation.setFillAfter(true);
        mRotateOutAnimation.setDuration(500);
        view.startAnimation(mRotateOutAnimation);
    }

    /**
     * Linear scan by display name; when names repeat the last match wins, and "" is returned if
     * nothing matches.
     */
    private String getProducts(JSONArray jsonArray, String productsName){
        String productsValue = "";

        for(int i=0; i<jsonArray.size(); i++){
            JSONObject data = jsonArray.getJSONObject(i);
            if(TextUtils.equals(data.getString("name"), productsName)){
                productsValue = data.getString("value");
            }
        }

        return productsValue;
    }
    
    /**
     * Same scan as getProducts but returns the entry's "id", which category entries use.
     */
    private String getProductsId(JSONArray jsonArray, String productsName){
        String productsValue = "";

        for(int i=0; i<jsonArray.size(); i++){
            JSONObject data = jsonArray.getJSONObject(i);
            if(TextUtils.equals(data.getString("name"), productsName)){
                productsValue = data.getString("id");
            }
        }

        return productsValue;
    }

    /**
     * Counts the keys other than productCode whose value is non-empty and not "0" or "0.0", then
     * enables Next only if that count equals the map size minus one. For example, with 12 keys all
     * 11 besides productCode must pass; a price of "0" gives 10, so Next stays disabled.
     */
    private void checkPamarValue(){
        int filledCount = 0;
        for (Map.Entry<String, Object> entry : paramProducts.entrySet()) {
            String value = (String) entry.getValue();
            if(!TextUtils.equals(entry.getKey(), "productCode")){
                if(!TextUtils.isEmpty(value) && !TextUtils.equals(value, "0") && !TextUtils.equals(value, "0.0")){
                    filledCount += 1;
                }
            }
        }

        if(filledCount == paramProducts.size() - 1){
            binding.btnNext.setEnabled(true);
        }else{
            binding.btnNext.setEnabled(false);
        }
    }

    private void addEditTextWatcher(EditText editText, String key){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so clearing a field stores "" and disables Next again.
                paramProducts.put(key, editText.getText().toString());
                checkPamarValue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
