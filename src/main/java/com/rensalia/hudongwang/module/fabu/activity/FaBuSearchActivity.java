/*
 * Lets the user search products by keyword and hand the chosen one back to the caller, or, in
 * auto-pair mode, open a pairing detail screen for it. Each edit restarts a one-second delay on
 * delayHandler, whose message runs search(). search() resets paging, asks the presenter for a page
 * and saves the keyword to a history list stored as a JSON string in LocalConfig. The presenter
 * answers through onApiSearchProductSuccess or onRequestFail. A fresh result replaces the shown
 * list, and an empty non-fresh result returns the typed text as a new product. The history chips
 * are rebuilt from storage whenever the history changes.
 */
package com.rensalia.hudongwang.module.fabu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SearchProductBean;
import com.rensalia.hudongwang.api.bean.SearchProductSummary;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.progressdialog.MyProgressUtil;
import com.rensalia.hudongwang.databinding.ActivityFaBuSearchBinding;
import com.rensalia.hudongwang.databinding.ItemSearchHostItemBinding;
import com.rensalia.hudongwang.module.auto.view.AutoPairingDetailActivity;
import com.rensalia.hudongwang.module.fabu.adapter.SearchProductNewAdapter;
import com.rensalia.hudongwang.module.fabu.iview.IFaBuSearchActivity;
import com.rensalia.hudongwang.module.fabu.presenter.FaBuSearchPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FaBuSearchActivity extends BaseActivity implements IFaBuSearchActivity, View.OnClickListener {
    ActivityFaBuSearchBinding binding;
    FaBuSearchPresenter presenter;
    /**
     * In-memory copy of the stored keyword history. addSearchRecrodListData clears it and reloads
     * it from LocalConfig, so storage is what counts.
     */
    private JSONArray recrodListData = new JSONArray();
    /**
     * Current page number. search and pull-to-refresh set it to 1 before requesting, and load-more
     * increments it.
     */
    private int page = 10;
    private int pageSize = 10;
    /**
     * Sent with every request. search() sets it to true, and nothing here sets it to false.
     */
    private boolean isMohu = true;
    private boolean isAutoPair = false;
    SearchProductNewAdapter adapter;
    /**
     * The adapter holds this same list instance, so results are cleared and refilled in place and
     * then followed by notifyDataSetChanged.
     */
    private ArrayList<SearchProductSummary> searchProductSummaries = new ArrayList<>();

    /**
     * The result comes back to the activity's onActivityResult under requestCode. The "isAutoPair"
     * extra is read in initWidget.
     */
    public static void startPage(Activity activity, int requestCode, boolean isAutoPair) {
        Intent intent = new Intent(activity, FaBuSearchActivity.class);
        intent.putExtra("isAutoPair", isAutoPair);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void startPage(Fragment fragment, int requestCode, boolean isAutoPair) {
        Intent intent = new Intent(fragment.requireActivity(), FaBuSearchActivity.class);
        intent.putExtra("isAutoPair", isAutoPair);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public View initLayout() {
        presenter = new FaBuSearchPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_fa_bu_search, null, false);
        return binding.getRoot();
    }

    /**
     * Sizes statusView to the system status bar height, so content starts below it once the base
     * title bar is hidden.
     */
    private void hideOldStatusbar() {
        setTitleDisplay(false);
        setSteep(true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.statusView.getLayoutParams();
        params.height = Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(params);

    }

    @Override
    public void initWidget() {
        hideOldStatusbar();
        isAutoPair = getIntent().getBooleanExtra("isAutoPair", false);
        // Tapping a result in normal mode saves the keyword to history and returns the tapped
        // SearchProductSummary under "data". In auto-pair mode it instead opens
        // AutoPairingDetailActivity with the product's name and code and finishes without setting
        // a result.
        adapter = new SearchProductNewAdapter(this, searchProductSummaries, data -> {
            if (!isAutoPair) {
                addSearchHistroy();
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(this, AutoPairingDetailActivity.class);
                intent.putExtra("productName", data.getPname());
                intent.putExtra("productCode", data.getPcode());
                startActivity(intent);
                finish();
            }

        });
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load-more, which
                // onApiSearchProductSuccess turns off when a page comes back short.
                page = 1;
                binding.refreshLayout.setEnableLoadMore(true);
                MyProgressUtil.showProgress(FaBuSearchActivity.this);
                presenter.requestApiSearchProduct(String.valueOf(page), String.valueOf(pageSize), binding.editView.getText().toString(), isMohu);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Requests the next page with the same keyword and flag.
                page = page + 1;
                MyProgressUtil.showProgress(FaBuSearchActivity.this);
                presenter.requestApiSearchProduct(String.valueOf(page), String.valueOf(pageSize), binding.editView.getText().toString(), isMohu);
            }
        });
        binding.editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing pending messages before posting makes this a debounce: only the last
                // edit within one second triggers search(). For example, three letters typed 300
                // ms apart lead to a single search, one second after the third letter.
                delayHandler.removeMessages(1);
                delayHandler.removeCallbacksAndMessages(null);
                delayHandler.sendEmptyMessageDelayed(1, 1000);
            }
        });


        // The keyboard's search or enter action (IME_NULL) searches at once, without waiting for
        // the delay.
        binding.editView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_NULL) {

                search();
                return true;
            }
            return false;
        });


        // Draws the stored history chips once at startup.
        addSearchRecrodListData();
        binding.searchBtn.setOnClickListener(this);
        binding.delView.setOnClickListener(this);
        binding.breakBtn.setOnClickListener(this);
    }


    /**
     * Created with the activity on the UI thread, so it uses the main looper, and search() runs
     * there. Any message it gets starts a search.
     */
    Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);
            search();
        }
    };

    /**
     * With text entered, it enables the search button, passes the trimmed keyword to the adapter
     * and requests the current page with the untrimmed text. With no text, it empties the results
     * and shows the history panel in place of the list.
     */
    private void pageDisplay() {

        if (!TextUtils.isEmpty(binding.editView.getText().toString())) {
            binding.searchBtn.setEnabled(true);
            adapter.setKeyWord(binding.editView.getText().toString().trim());
            MyProgressUtil.showProgress(this);
            presenter.requestApiSearchProduct(String.valueOf(page), String.valueOf(pageSize), binding.editView.getText().toString(), isMohu);

        } else {

            binding.searchBtn.setEnabled(false);
            searchProductSummaries.clear();
            adapter.notifyDataSetChanged();
            binding.jiluView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }

    }


    /**
     * page and isMohu must be reset before pageDisplay reads them, so every new keyword starts
     * from page 1.
     */
    private void search() {
        page = 1;
        isMohu = true;
        pageDisplay();
        addSearchHistroy();
    }

    /**
     * Appends a non-empty keyword only if it is not already stored, so the oldest entry stays
     * first. It then rewrites the whole array to LocalConfig and redraws the chips from storage.
     */
    private void addSearchHistroy() {
        String search = binding.editView.getText().toString();

        if (!TextUtils.isEmpty(search)) {
            if (!recrodListData.contains(search)) {
                recrodListData.add(search);
                LocalConfig.putString("faBuSearchRecrod", recrodListData.toJSONString());
            }
        }
        addSearchRecrodListData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The search button returns the raw typed text as a String under "data", not a
        // SearchProductSummary.
        if (v.getId() == binding.searchBtn.getId()) {

            String search = binding.editView.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("data", search);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == binding.delView.getId()) {//搜索记录删除
            // Stores an empty string, which addSearchRecrodListData treats as no history.
            LocalConfig.putString("faBuSearchRecrod", "");
            addSearchRecrodListData();
        } else if (v.getId() == binding.breakBtn.getId()) {
            finish();
        }
    }


    @Override
    public void onApiSearchProductSuccess(List<SearchProductBean> searchProductSummaries, boolean fresh) {
        MyProgressUtil.hideProgress();

        // A response that arrives after the field was emptied is ignored, so the history panel
        // stays visible.
        if (!TextUtils.isEmpty(binding.editView.getText().toString())) {

            if (fresh) {
                this.searchProductSummaries.clear();
                for (SearchProductBean productBean : searchProductSummaries) {
                    // Copies each bean's fields into the SearchProductSummary that the adapter
                    // displays and that is returned to the caller.
                    SearchProductSummary summary = new SearchProductSummary();
                    summary.setCategoryId(productBean.getCategoryLabelsId());
                    summary.setCategoryName(productBean.getCategoryName());
                    summary.setPname(productBean.getProductName());
                    summary.setPcode(productBean.getProductCode());
                    summary.setId(productBean.getProductId());
                    summary.setUnitsId(productBean.getUnitsInfoId());
                    summary.setUnitsName(productBean.getUnitsName());
                    summary.setMarketPrice(Double.valueOf(productBean.getMarketPrice()));
                    this.searchProductSummaries.add(summary);
                }

                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Load-more stays enabled only when the page filled up. For example, 7 results
                // with pageSize 10 turn it off, while 10 results keep it on.
                binding.refreshLayout.setEnableLoadMore(this.searchProductSummaries.size() >= pageSize);
                binding.jiluView.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            } else {

                // A non-fresh empty result returns a SearchProductSummary that carries only the
                // typed name, so the caller can use it as a new variety.
                if (searchProductSummaries == null || searchProductSummaries.size() == 0) {//搜索结果为0时返回输入的品种名称
                    SearchProductSummary data = new SearchProductSummary();
                    String search = binding.editView.getText().toString();

                    if (!TextUtils.isEmpty(search)) {
                        data.setPname(search);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("data", data);
                    setResult(RESULT_OK, intent);
                    finish();

                }

            }


        }


    }


    @Override
    public void onRequestFail() {
        // The progress dialog and the refresh and load-more indicators are stopped. The list
        // keeps its current content.
        MyProgressUtil.hideProgress();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    /**
     * Rebuilds the history chips from LocalConfig. The local binding in the loop shadows the
     * field, which is why the field is reached as this.binding or FaBuSearchActivity.this.binding.
     */
    public void addSearchRecrodListData() {
        this.binding.hostLayout.removeAllViews();
        recrodListData.clear();
        String search = LocalConfig.getString("faBuSearchRecrod", "");
        if (!TextUtils.isEmpty(search)) {
            recrodListData.addAll(JSON.parseArray(search));
        }

        for (int i = 0; i < recrodListData.size(); i++) {

            ItemSearchHostItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_search_host_item, null, false);
            binding.textView.setText(recrodListData.getString(i));
            // The tag holds the chip's index in recrodListData, which the click handler reads
            // back.
            binding.getRoot().setTag(i);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();

                    // Setting the text fires the TextWatcher, so choosing a chip also starts the
                    // delayed search. The cursor is then placed at the end.
                    FaBuSearchActivity.this.binding.editView.setText(recrodListData.getString(index));
                    FaBuSearchActivity.this.binding.editView.setSelection(recrodListData.getString(index).length());
                }
            });
            this.binding.hostLayout.addView(binding.getRoot());
        }
    }




    /**
     * Drops any pending delayed message, so search() cannot run after the views are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        delayHandler.removeMessages(1);
        delayHandler.removeCallbacksAndMessages(null);
    }
}
