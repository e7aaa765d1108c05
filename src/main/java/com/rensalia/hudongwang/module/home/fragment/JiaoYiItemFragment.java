/*
 * Hosts a tabbed pager of trade lists for one index given in the arguments. initData asks the
 * presenter for the categories of that index. onLoadCategory then builds one child list fragment
 * per category, keyed by the same index and the category's pid, with the category name as the tab
 * title. Each child is tagged with its position, and the pager adapter reads that tag back from
 * the child's view when asked for an item's position. The tab strip is bound to the pager only
 * after the adapter exists.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CategoryBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiItemHomeBinding;
import com.rensalia.hudongwang.module.home.iview.IMainTradeView;
import com.rensalia.hudongwang.module.home.presenter.MainTradePresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JiaoYiItemFragment extends BaseFragment implements View.OnClickListener, IMainTradeView {
    FragmentJiaoyiItemHomeBinding binding;
    private MainTradePresenter mainTradePresenter;

    List<BaseFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    public static final String KEY_INDEX = "index";

    /**
     * The index is sent as the category query and is also passed to every child as its type id.
     */
    public static JiaoYiItemFragment newInstance(int i) {
        JiaoYiItemFragment jiaoYiItemFragment = new JiaoYiItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, i);
        jiaoYiItemFragment.setArguments(bundle);
        return jiaoYiItemFragment;
    }

    @Override
    public View initLayout() {
        mainTradePresenter = new MainTradePresenter(requireContext(), this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_jiaoyi_item_home, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        rootView.setTag(myTag);

    }

    @Override
    public void initData() {
        // Defaults to 0 when the bundle lacks the key, and the int is sent as a string.
        mainTradePresenter.fetchCategoryLists(getArguments().getInt(KEY_INDEX, 0) + "");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadCategory(@NotNull List<CategoryBean> categories) {
        for (CategoryBean category : categories) {
            fragments.add(JiaoYiItemChildFragment.newInstance(getArguments().getInt(KEY_INDEX, 0) + "", category.getPid()));
            titles.add(category.getName());
        }
        // Each child's myTag equals its list index, and the child copies it onto its root view in
        // initWidget.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).myTag = i;
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // A child whose view is not yet created falls back to the default answer.
                // Otherwise the stored tag, equal to its index, reports the page as staying in
                // place.
                View view = ((Fragment) object).getView();
                if (view == null) {
                    return super.getItemPosition(object);
                }
                return (Integer) view.getTag();
            }
        });
        // Pages within three of the current one keep their fragments and views attached.
        binding.viewPager.setOffscreenPageLimit(3);
        // Binding happens after the adapter is set so the tab strip can read the page count and
        // titles from it.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(0);
    }
    @Override
    public void onError() {

    }
}
