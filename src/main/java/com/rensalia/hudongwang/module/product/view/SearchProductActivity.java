/*
 * Lets the user search products by keyword, page through the results in a list and reuse earlier
 * keywords from a locally stored history. The search button or the keyboard's search action first
 * records the keyword and then calls autoRefresh, whose onRefresh callback resets the page and
 * list and asks the presenter for data. Load-more raises pageNo, and getListSuccess appends each
 * page to the list shared with the adapter. The history is stored in LocalConfig under
 * "SearchProductRecrod" as a JSON array string and mirrored in recrodListData. Editing the text
 * switches between the history panel and the results.
 */
package com.rensalia.hudongwang.module.product.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.SearchPurchase;
import com.rensalia.hudongwang.api.bean.product.ProductListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.StatusBarUtil;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.ActivitySearchProductBinding;
import com.rensalia.hudongwang.module.home.adapter.SearchProductsAdapter;
import com.rensalia.hudongwang.module.product.iview.IProductListAct;
import com.rensalia.hudongwang.module.product.presenter.ProductListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchProductActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener,
        OnRefreshLoadMoreListener, IProductListAct {

    private ActivitySearchProductBinding dataBinding;
    /**
     * One-based page index: onRefresh sets it back to 1 and onLoadMore raises it before each
     * request.
     */
    private int pageNo = 1;
    private SearchProductsAdapter searchProductsAdapter;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged shows the edits;
     * giving this field a new list would cut the adapter off from it.
     */
    private ArrayList<SearchPurchase> dataList = new ArrayList<>();
    private ProductListPresenter productListPresenter;
    /**
     * In-memory copy of the stored history, rebuilt from LocalConfig on each call to
     * addSearchRecrodListData.
     */
    private JSONArray recrodListData = new JSONArray();

    @Override
    public View initLayout() {
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_product, null, false);
        return dataBinding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitleDisplay(false);
        StatusBarUtil.setStatusBarColor(this, R.color.color_1E4BFF);
        StatusBarUtil.StatusBarLightMode(this);
        dataBinding.breakBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        dataBinding.rcyView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchProductsAdapter = new SearchProductsAdapter(this, dataList);
        dataBinding.rcyView.setAdapter(searchProductsAdapter);
        dataBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword is recorded first, then autoRefresh reaches onRefresh through the
                // listener set below.
                addSearchHistory();
                dataBinding.smartRefreshLayout.autoRefresh();
            }
        });
        dataBinding.editSearch.setOnEditorActionListener(this);
        dataBinding.editSearch.addTextChangedListener(this);
        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The activity is passed as the view, so results come back through getListSuccess or
        // getListFail.
        productListPresenter = new ProductListPresenter(this, this);
        dataBinding.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored string is read back as no history, so the rebuild below leaves
                // no chips and an empty recrodListData.
                LocalConfig.putString("SearchProductRecrod", "");
                addSearchRecrodListData();
                dataBinding.jiluView.setVisibility(View.VISIBLE);
            }
        });
        // Shows the stored history as soon as the screen opens.
        addSearchRecrodListData();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed, by returning true; any other action returns false so
        // the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            addSearchHistory();
            dataBinding.smartRefreshLayout.autoRefresh();
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNo = pageNo + 1;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Clearing and notifying before the request removes old results at once instead of mixing
        // them with the new page.
        pageNo = 1;
        dataList.clear();
        searchProductsAdapter.notifyDataSetChanged();
        loadData();
    }

    private void loadData() {
        String searchContent = dataBinding.editSearch.getText().toString();
        // The page goes as a string with a page size of "20", and the remaining arguments are
        // fixed values.
        productListPresenter.getList("" + pageNo, "20", searchContent, "", "", "0");
    }

    @Override
    public void getListSuccess(CommonListRes<ProductListBean> dataRes) {
        List<ProductListBean> data = dataRes.getItems();
        int totalCount = dataRes.getTotal();
        // When items is null nothing is appended, but the end check and finish calls below still
        // run.
        if (data != null) {
            for (ProductListBean item : data) {
                String image = item.getImgUrl();
                // A missing image URL is stored as "" rather than null.
                if (TextUtils.isEmpty(image)) image = "";
                SearchPurchase searchPurchase = new SearchPurchase(item.getCategoryId(), item.getCategoryName(), item.getId(),
                        image, item.getMarketPrice(), item.getPcode(), item.getPname(), item.getUnitsId(), item.getUnitsName());
                dataList.add(searchPurchase);
            }
        }
        // With a total of 45 and pages of 20, 5 rows come after two full pages: the size reaches
        // 45, 45 <= 45 holds, and load-more is turned off.
        if (totalCount <= dataList.size()) {
            dataBinding.smartRefreshLayout.setNoMoreData(true);
        }
        dataBinding.tvEmptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        searchProductsAdapter.notifyDataSetChanged();
        // Both are finished because this one callback serves both the refresh and the load-more
        // requests.
        dataBinding.smartRefreshLayout.finishRefresh();
        dataBinding.smartRefreshLayout.finishLoadMore();
    }

    private void addSearchHistory() {
        String searchContent = dataBinding.editSearch.getText().toString();
        // contains skips a keyword that is already stored; an empty keyword is stored like any
        // other, but only once.
        if (!recrodListData.contains(searchContent)) {
            recrodListData.add(searchContent);
            // The whole array is written back as JSON, then the chips are rebuilt from storage.
            LocalConfig.putString("SearchProductRecrod", recrodListData.toJSONString());
            addSearchRecrodListData();
        }
    }

    // Rebuilds the search history views from the stored JSON list
    private void addSearchRecrodListData() {
        // Old chips are removed first so the rebuild does not duplicate them, and the list is
        // refilled so it matches what is stored.
        dataBinding.hostLayout.removeAllViews();
        recrodListData.clear();
        String listData = LocalConfig.getString("SearchProductRecrod", "");
        if (!TextUtils.isEmpty(listData)) {
            JSONArray array = JSON.parseArray(listData);
            recrodListData.addAll(array);
        }
        int size = recrodListData.size();
        for (int i = 0; i < size; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_search_host_item, null, false);
            TextView textView = view.findViewById(R.id.text_view);
            textView.setText(recrodListData.getString(i));
            // The tag holds the chip's index into recrodListData, which stays valid because each
            // change to the history rebuilds every chip.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    dataBinding.editSearch.setText(recrodListData.getString(tag));
                    // Puts the cursor after the filled-in keyword.
                    dataBinding.editSearch.setSelection(recrodListData.getString(tag).length());
                    dataBinding.editSearch.requestFocus();
                    SoftKeyBoardUtil.showSoftKeyBoard(SearchProductActivity.this, dataBinding.editSearch);
                }
            });
            dataBinding.hostLayout.addView(view);
        }
    }

    @Override
    public void getListFail() {

    }


    public static void startPage(Activity context) {
        Intent intent = new Intent(context, SearchProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        // Non-empty text hides the history and shows the results list; clearing the text reverses
        // this.
        dataBinding.jiluView.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
        dataBinding.smartRefreshLayout.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
    }
}
