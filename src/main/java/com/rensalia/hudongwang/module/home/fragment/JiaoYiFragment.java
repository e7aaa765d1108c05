/*
 * Hosts the trade market pager and the header actions. initData creates one child page per title,
 * and initWidget wires the status bar spacer, the click targets, the pager adapter and the tab
 * strip. Page changes and filter choices reach the child pages only through EventBus events, which
 * carry the page index: EventJiaoYiTab when a page is selected, and EventMoreCategory when a
 * filter is chosen. onClick routes the search, help, message and filter views.
 */
package com.rensalia.hudongwang.module.home.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.OrderFliterBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventJiaoYiTab;
import com.rensalia.hudongwang.controller.eventbus.EventMoreCategory;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.FragmentJiaoyiHomeBinding;
import com.rensalia.hudongwang.dialog.TradeFliterDialog;
import com.rensalia.hudongwang.module.deal.activity.ConversationListActivity;
import com.rensalia.hudongwang.module.helpercenter.activity.HelpCenterActivity;
import com.rensalia.hudongwang.module.home.activity.SearchActivity;
import com.rensalia.hudongwang.module.login.activity.LoginActivity;
import com.rensalia.hudongwang.usercenter.UserAccount;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 3 of MainActivity, the trade market: one SubJiaoYiFragment page per trade list type
 * (page index + 1 is the type sent to the server). Selecting a page posts EventJiaoYiTab, which
 * makes that page reset its filter and load; the filter button posts the chosen filter to the
 * current page as an EventMoreCategory.
 */
public class JiaoYiFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The number of titles sets the number of pages created in initData and the pager's offscreen
     * limit.
     */
    private static final String[] TITLES = {"最新成交", "买卖盘", "撤销", "全部成交", "全部买卖盘"};

    private FragmentJiaoyiHomeBinding binding;
    private final List<Fragment> mFragments = new ArrayList<>();

    public static JiaoYiFragment newInstance() {
        return new JiaoYiFragment();
    }

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_jiaoyi_home, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        for (int i = 0; i < TITLES.length; i++) {
            // Each page gets its position as its first argument. The remaining arguments are empty
            // strings and false for every page.
            mFragments.add(SubJiaoYiFragment.newInstance(i, "", "", "", false));
        }
    }

    @Override
    public void initWidget() {
        ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
        // The spacer view is set to the status bar's height so the header starts below it.
        layoutParams.height = Tools.getStatusBarHeight(getContext());
        binding.statusView.setLayoutParams(layoutParams);

        binding.searchLayout.setOnClickListener(this);
        binding.searchBtn.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivHelpCenter.setOnClickListener(this);
        binding.tvMsg.setOnClickListener(this);
        binding.tvShaiXuan.setOnClickListener(this);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Keeping every page offscreen means no child fragment is destroyed while the user swipes
        // between tabs.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Selects the first tab explicitly.
        binding.tabLayout.setCurrentTab(0);
        // ViewPager does not call onPageSelected for the page shown at start-up, so only later
        // page changes post EventJiaoYiTab.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new EventJiaoYiTab(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search bar, the search button and the search icon all open the same search screen.
        if (id == binding.searchLayout.getId() || id == binding.searchBtn.getId() || id == binding.ivSearch.getId()) {
            SearchActivity.Companion.startPage(requireContext());
        } else if (id == binding.ivHelpCenter.getId()) {
            HelpCenterActivity.Companion.startPage(requireContext());
        } else if (id == binding.tvMsg.getId()) {
            // Messages need a signed-in user; otherwise the login screen opens with an empty
            // argument.
            if (UserAccount.isLogIn()) {
                ConversationListActivity.startActivity(requireActivity());
            } else {
                LoginActivity.startPage(requireActivity(), "");
            }
        } else if (id == binding.tvShaiXuan.getId()) {
            // The index is captured when the dialog opens. A filter chosen after a swipe still
            // goes to the page that was current at that moment.
            final int index = binding.viewPager.getCurrentItem();
            TradeFliterDialog.newStance(new TradeFliterDialog.OnFliterClickListener() {
                @Override
                public void onFliter(OrderFliterBean fliterBean) {
                    EventMoreCategory event = new EventMoreCategory();
                    event.setIndex(index);
                    event.setFliterBean(fliterBean);
                    // The event carries the captured page index together with the chosen filter
                    // bean.
                    EventBus.getDefault().post(event);
                }
            }).show(getChildFragmentManager(), "TradeFliterDialog");
        }
    }
}
