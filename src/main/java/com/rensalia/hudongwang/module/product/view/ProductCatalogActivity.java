/*
 * Builds a multi-level product catalog browser. On start the presenter loads top-level catalogs,
 * which become a row of tabs; the first tab's children fill the left list, and choosing a left
 * entry loads its children into the bottom area after a leading "全部" entry. Entries with children
 * drill deeper and append a breadcrumb to the top wrap layout, while leaf entries open
 * ProductListActivity for their id. Every child result arrives through getPidListSuccess, and the
 * isRefreshList flag set at each request decides whether it also goes to the left list's adapter
 * or only to the bottom area.
 */
package com.rensalia.hudongwang.module.product.view;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.product.CatalogBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.StatusBarUtil;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityProductCatalogBinding;
import com.rensalia.hudongwang.databinding.ChildCatalogItemBinding;
import com.rensalia.hudongwang.databinding.ChildCatalogSelectItemBinding;
import com.rensalia.hudongwang.databinding.ChildCatalogTabItemBinding;
import com.rensalia.hudongwang.module.product.adapter.ProductCatalogAdapter;
import com.rensalia.hudongwang.module.product.iview.IProductCatalogAct;
import com.rensalia.hudongwang.module.product.presenter.ProductCatalogPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogActivity extends BaseActivity implements IProductCatalogAct {
    ProductCatalogAdapter adapter;
    ActivityProductCatalogBinding binding;
    ProductCatalogPresenter presenter;
    int localIndex = 1;
    /**
     * Catalog id of the current selection: the product list opens for it, and onTabClick compares
     * against it to ignore repeat taps.
     */
    String pid = "1";
    /**
     * Read only in getPidListSuccess: true also sends the next child result to the left list
     * adapter, false limits it to the bottom area.
     */
    boolean isRefreshList = false;

    /**
     * When true, the next addCatalogItem selects the first left entry, which requests that entry's
     * children; it is then cleared.
     */
    private boolean isFirst = true;

    @Override
    public void initData() {

    }

    @Override
    public View initLayout() {
        View convertView;
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_product_catalog, null, false);
        convertView = binding.getRoot();
        return convertView;
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Re-tapping the already selected left entry does nothing.
            if (position == adapter.selectItem) return;
            onSelectCategory(position);
        }
    };
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };
    private View.OnClickListener onCatalogItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The "全部" entry is added without a tag, so getTag gives null for it; when
            // Tools.isEmpty rejects the bean, the product list opens for the unchanged current
            // pid.
            CatalogBean bean = (CatalogBean) view.getTag();
            if (Tools.isEmpty(bean)) {
                Intent intent = new Intent(ProductCatalogActivity.this, ProductListActivity.class);
                intent.putExtra("id", pid);
                startActivity(intent);
                return;
            }
            pid = bean.getId();
            // A node with children drills down, showing its children only in the bottom area and
            // appending a breadcrumb; a leaf opens the product list for its own id.
            if (bean.getIsChild()) {
                presenter.getPidList(pid);
                isRefreshList = false;
                addSelectCatalogView(bean);
            } else {
                Intent intent = new Intent(ProductCatalogActivity.this, ProductListActivity.class);
                intent.putExtra("id", pid);
                startActivity(intent);
            }
        }
    };

    List<View> selectViewList=new ArrayList<>();
    private View.OnClickListener onCataLogSelectItemClick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CatalogBean bean = (CatalogBean) view.getTag();
            // Going back to a breadcrumb loads the children of that level's parent, which is what
            // the bottom area showed when that breadcrumb was added.
            pid = bean.getPid();
            presenter.getPidList(pid);
            isRefreshList = false;
            // remove the clicked level and every deeper selected level
            int index=selectViewList.indexOf(view);
            // Example: with breadcrumbs A, B, C and B clicked, index is 1 and k runs 2 then 1,
            // removing C and B and leaving A; removing from the end keeps lower indices valid
            // during the loop.
            for (int k=(selectViewList.size()-1);k>=index;k--){
                binding.topWarpLayout.removeView(selectViewList.get(k));
                selectViewList.remove(k);
            }
        }
    };
    /**
     * Bindings of every tab created in getBasePidListSuccess, kept so onTabClick can reset all of
     * them before highlighting one.
     */
    List<ChildCatalogTabItemBinding> tabList=new ArrayList<>();
    private View.OnClickListener onTabClick=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CatalogBean bean = (CatalogBean) view.getTag();
            if (pid.equals(bean.getId())){
                return;
            }
            // Only these four tab names re-arm isFirst, so after their children load the first
            // left entry is selected automatically; other tabs leave the bottom area showing the
            // tab's own children.
            if ("邮票".equals(bean.getName())||"钱币".equals(bean.getName())||"邮资封片".equals(bean.getName())||"卡类及其他".equals(bean.getName())){
                isFirst=true;
            }
            pid=bean.getId();
            // All tabs return to the unselected style (transparent, grey, 14sp) before the tapped
            // tab gets the highlight background, orange text and 20sp.
            for (int i=0;i<tabList.size();i++){
                tabList.get(i).catalog1.setBackgroundResource(R.color.transparent);
                tabList.get(i).catalog1.setTextColor(getResources().getColor(R.color.color_ff333333));
                tabList.get(i).catalog1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
            ChildCatalogTabItemBinding viewBinding=  DataBindingUtil.bind(view);
            viewBinding.catalog1.setBackgroundResource(R.drawable.shape_tab_select_bg);
            viewBinding.catalog1.setTextColor(getResources().getColor(R.color.color_fffa6400));
            viewBinding.catalog1.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            isRefreshList=true;
            presenter.getPidList(pid);

        }
    };
    @Override
    public void initWidget() {
        StatusBarUtil.setStatusBarColor(this, R.color.color_1E4BFF);
        setTitleDisplay(false);
        binding.setListener(onClickListener);
        adapter = new ProductCatalogAdapter(this);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(onItemClickListener);
        presenter=new ProductCatalogPresenter(this,this);
        // The first child result after startup must reach the left list, so the flag is set before
        // the base request.
        isRefreshList=true;
        binding.breakBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchProductActivity.startPage(ProductCatalogActivity.this);
            }
        });

        // Only the tab row is requested here; getBasePidListSuccess requests the first tab's
        // children once the tabs exist.
        presenter.getBasePidList();
    }

    private void onSelectCategory(int position) {
        // The highlight moves before the size check, so only the request depends on position being
        // within adapter.list.
        adapter.selectItem = position;
        adapter.notifyDataSetChanged();
        if (adapter.list.size()>position){
            pid=adapter.list.get(position).getId();
            presenter.getPidList(pid);
            isRefreshList=false;
            // A new left selection starts a fresh path, so all breadcrumbs are dropped.
            clearSelectCatalog();
        }
    }

    private void addCatalogItem(List<CatalogBean> list) {
        // The bottom area is rebuilt from scratch on each child result, so it shows only the
        // latest list.
        binding.bottomWarpLinearLayout.removeAllViews();
        ChildCatalogItemBinding bin = ChildCatalogItemBinding.inflate(this.getLayoutInflater(), null, false);
        bin.conLayout.setOnClickListener(onCatalogItemClick);
        // The leading "全部" entry has no image, a blue label and no tag (see onCatalogItemClick).
        bin.img.setVisibility(View.GONE);
        bin.conTv.setText("全部");
        bin.conTv.setTextColor(getResources().getColor(R.color.color_1E4BFF));
        binding.bottomWarpLinearLayout.addView(bin.getRoot());
        for (int i = 0; i < list.size(); i++) {
            CatalogBean bean = list.get(i);
            ChildCatalogItemBinding bind = ChildCatalogItemBinding.inflate(this.getLayoutInflater(), null, false);
            bind.conTv.setText(bean.getName() );
            // The image is shown only for entries with children, marking those that drill down
            // instead of opening the product list.
            if (bean.getIsChild()){
                bind.img.setVisibility(View.VISIBLE);
            }else{
                bind.img.setVisibility(View.GONE);
            }
            bind.conLayout.setOnClickListener(onCatalogItemClick);
            bind.conLayout.setTag(bean);
            binding.bottomWarpLinearLayout.addView(bind.getRoot());
        }
        // Auto-selection runs once each time isFirst is armed, at startup and after one of the
        // four named tabs, and onSelectCategory then requests the first left entry's children.
        if (isFirst){
            onSelectCategory(0);
            isFirst=false;
        }
    }

    /**
     * Each breadcrumb carries its bean as a tag and is appended to selectViewList in the same
     * order as in topWarpLayout, which the index lookup in onCataLogSelectItemClick depends on.
     */
    private void addSelectCatalogView(CatalogBean bean){
        ChildCatalogSelectItemBinding bin = ChildCatalogSelectItemBinding.inflate(this.getLayoutInflater(), null, false);
        bin.conTv.setText(bean.getName());
        bin.getRoot().setOnClickListener(onCataLogSelectItemClick);
        bin.getRoot().setTag(bean);
        binding.topWarpLayout.addView(bin.getRoot());
        selectViewList.add(bin.getRoot());
    }
    private void clearSelectCatalog(){
        binding.topWarpLayout.removeAllViews();
        selectViewList.clear();
    }

    @Override
    public void getPidListSuccess(List<CatalogBean> list) {
        // Without braces only addList is conditional; addCatalogItem runs for every child result.
        if (isRefreshList)
        adapter.addList(list);
        addCatalogItem(list);

    }

    @Override
    public void getBasePidListSuccess(List<CatalogBean> list) {
        // An empty tab list returns early, which also keeps list.get(0) below from failing.
        if (list.size()==0)return;
        for (int i=0;i<list.size();i++){
            ChildCatalogTabItemBinding bind = ChildCatalogTabItemBinding.inflate(this.getLayoutInflater(), null, false);
            bind.catalog1.setText(list.get(i).getName());
            binding.topLayout.addView(bind.getRoot());
            // The binding was inflated without a parent, so layout params exist only after
            // addView; each tab then gets weight 1 in the row.
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) bind.getRoot().getLayoutParams();
            params.weight=1;
            bind.getRoot().setLayoutParams(params);
            bind.getRoot().setTag(list.get(i));
            bind.getRoot().setOnClickListener(onTabClick);
            tabList.add(bind);
            // The first tab keeps its layout-defined look as the initial selection; the rest get
            // the unselected style that onTabClick also uses.
            if (i!=0){
                bind.catalog1.setBackgroundResource(R.color.transparent);
                bind.catalog1.setTextColor(getResources().getColor(R.color.color_ff333333));
                bind.catalog1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }
        }
        // isRefreshList is still true from initWidget, so these children fill the left list and
        // then trigger auto-selection through isFirst.
        presenter.getPidList(list.get(0).getId());

    }

    @Override
    public void getBasePidListFail() {
    }

    @Override
    public void getPidListFail() {
    }

}
