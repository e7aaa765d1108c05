/*
 * Shows two tabbed lists, one of collected varieties and one of collected members, with one search
 * box that finds items to add on whichever tab is showing. A search stores the trimmed text in
 * searchCon and asks the presenter to search for the current page. The presenter answers through
 * the ICollectAct callbacks, which fill one shared result list. Picking a row stores that bean,
 * and the add button sends it, or a bean built from the box text, to the presenter. Each
 * successful add posts a sticky EventBus update for that tab.
 */
package com.rensalia.hudongwang.module.collect.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;
import com.rensalia.hudongwang.api.bean.collect.CollectSearchVarietyBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityCollectBinding;
import com.rensalia.hudongwang.module.collect.adapter.CollectSearchMemberAdapter;
import com.rensalia.hudongwang.module.collect.adapter.CollectSearchVarietyAdapter;
import com.rensalia.hudongwang.module.collect.fragment.CollectMemberFragment;
import com.rensalia.hudongwang.module.collect.fragment.CollectVarietyFragment;
import com.rensalia.hudongwang.module.collect.iview.ICollectAct;
import com.rensalia.hudongwang.module.collect.presenter.CollectPresenter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectActivity extends BaseActivity implements ICollectAct {

    ActivityCollectBinding binding;
    /**
     * Pages of the pager in tab order: index 0 is varieties and index 1 is members, which every
     * branch on getCurrentItem depends on.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Page titles, kept in step with fragments so that getPageTitle can use the same position for
     * both.
     */
    List<String> titles = new ArrayList<>();
    CollectVarietyFragment collectVarietyFragment;
    CollectMemberFragment collectMemberFragment;

    CollectPresenter collectPresenter;
    CollectSearchVarietyAdapter searchVarietyAdapter;
    CollectSearchMemberAdapter searchMemberAdapter;
    /**
     * Trimmed text of the last search, written back into the box when results arrive.
     */
    String searchCon;
    /**
     * Result row picked on the varieties page; null means nothing was picked, so an add builds a
     * bean from the box text instead.
     */
    CollectSearchVarietyBean collectSearchVarietyBean = null;
    /**
     * Result row picked on the members page, with the same null rule as collectSearchVarietyBean.
     */
    CollectMemberBean collectMemberBean = null;
    long searchTime = 0L;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_collect, null, false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        binding.setListener(onClickListener);
        collectPresenter = new CollectPresenter(this, this);

        setTitleDisplay(false);
        setSteep(true);

        // Gives the spacer view the height that Tools.getStatusBarHeight reports, so the views
        // below it start under the status bar area.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        layoutParams.height = Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(layoutParams);

        // The pages and titles come from fragments and titles, which initData fills, and every
        // call reads them, so the pager shows what the lists hold when it asks.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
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
                View view = (View) object;
                if (view == null) {

                    return super.getItemPosition(object);
                }

                return (int) view.getTag();
            }
        });
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Position 0 highlights the varieties tab and sets the variety hint; any other
                // position is treated as the members tab.
                if (position == 0) {
                    binding.collectVarietyTv.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                    binding.collectVarietyLine.setVisibility(View.VISIBLE);
                    binding.collectMemberTv.setTextColor(getResources().getColor(R.color.color_9ba2ac));
                    binding.collectMemberLine.setVisibility(View.GONE);
                    binding.searchEt.setHint("输入品种名称");

                } else {
                    binding.collectVarietyTv.setTextColor(getResources().getColor(R.color.color_9ba2ac));
                    binding.collectVarietyLine.setVisibility(View.GONE);
                    binding.collectMemberTv.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                    binding.collectMemberLine.setVisibility(View.VISIBLE);
                    binding.searchEt.setHint("请输入会员名称");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //软键盘关闭
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed before searching, so "  rose " is sent as "rose".
                    searchCon = binding.searchEt.getText().toString().trim();
                    onSearchClick();
                    return true;
                }
                return false;
            }
        });

        searchVarietyAdapter = new CollectSearchVarietyAdapter(this);
        searchMemberAdapter = new CollectSearchMemberAdapter(this);
        // One list view serves both pages, and the last search that succeeded decides which
        // adapter is set on it.
        binding.listview.setOnItemClickListener(onItemClick);

        // The first page comes from the "index" extra set by startActivity, defaulting to 0
        // (varieties).
        int index = getIntent().getIntExtra("index", 0);
        binding.viewPager.setCurrentItem(index);
    }


    private void onSearchClick() {

        // Clearing both picks means an add after this search uses the typed text unless a new row
        // is chosen.
        collectSearchVarietyBean = null;
        collectMemberBean = null;
        // Page 0 searches varieties and any other page searches members, both with the stored
        // searchCon.
        if (binding.viewPager.getCurrentItem() == 0) {
            collectPresenter.searchVariety(searchCon);
        } else {
            collectPresenter.searchMember(searchCon);
        }

        Log.e("onSearchClick---", "开始  onSearchClick" + searchCon);
    }

    @Override
    public void initData() {
        collectVarietyFragment = CollectVarietyFragment.newInstance();
        collectMemberFragment = CollectMemberFragment.newInstance();
        fragments.add(CollectVarietyFragment.newInstance());
        fragments.add(CollectMemberFragment.newInstance());
        titles.add("收藏品种");
        titles.add("收藏会员");

        // Tags each page with its position in the list, 0 and 1.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).myTag = i;
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Ids are compared in turn; a tap on the result overlay, or on the base layout while
            // the overlay shows, hides the result list.
            if (v.getId() == binding.collectVarietyLayout.getId()) {
                binding.viewPager.setCurrentItem(0);
            } else if (v.getId() == binding.collectMemberLayout.getId()) {
                binding.viewPager.setCurrentItem(1);

            } else if (v.getId() == binding.backBtn.getId()) {
                finish();
            } else if (v.getId() == binding.addCollectBtn.getId()) {
                onAddCollectClick();

            } else if (v.getId() == binding.searchLayout.getId()) {
                binding.searchLayout.setVisibility(View.GONE);
            } else if (v.getId() == binding.baseLayout.getId() &&
                    binding.searchLayout.getVisibility() == View.VISIBLE) {
                binding.searchLayout.setVisibility(View.GONE);

            }


        }
    };

    /**
     * Uses the picked result when there is one. Otherwise it builds a bean named after the
     * untrimmed box text. The built bean is not kept, so each add uses the text in the box at
     * that moment.
     */
    private void onAddCollectClick() {
        String name;
        name = binding.searchEt.getText().toString();
        // The bean is chosen by the page showing at click time, so a variety picked before
        // switching to members is not used there; the member bean is built from the box text.
        if (binding.viewPager.getCurrentItem() == 0) {
            CollectSearchVarietyBean varietyBean = collectSearchVarietyBean;
            if (Tools.isEmpty(varietyBean)) {
                varietyBean = new CollectSearchVarietyBean();
                varietyBean.setPname(name);
            }
            collectPresenter.addCollectVariety(varietyBean);

        } else {
            CollectMemberBean memberBean = collectMemberBean;
            if (Tools.isEmpty(memberBean)) {
                memberBean = new CollectMemberBean();
                memberBean.userName = name;
            }
            collectPresenter.addCollectMember(memberBean);
        }
    }

    @Override
    public void searchVarietyFail() {

    }

    @Override
    public void searchVarietySuccess(CommonListRes<CollectSearchVarietyBean> res) {

        // A null or empty item list only hides the result overlay, and the box keeps the text as
        // typed.
        if (res.getItems() == null || res.getItems().size() == 0) {

            binding.searchLayout.setVisibility(View.GONE);
        } else {
            binding.searchLayout.setVisibility(View.VISIBLE);
            // The results are added to the variety adapter before it is set on the shared list,
            // which then shows the variety rows.
            searchVarietyAdapter.addList(res.getItems());
            binding.listview.setAdapter(searchVarietyAdapter);
            // Writes the trimmed query back, so the box shows exactly what was searched.
            binding.searchEt.setText(searchCon);
        }

    }

    @Override
    public void addCollectVarietyFail() {

    }

    @Override
    public void addCollectVarietySuccess() {
        ToastUtil.toastShortMessage("操作成功");
        // Posted as sticky, so a subscriber that registers later still receives the last variety
        // change.
        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.CollectVarietyChagne));
    }

    @Override
    public void searchMemberFail() {

    }

    @Override
    public void searchMemberSuccess(CommonListRes<CollectMemberBean> res) {

        if (res.getItems() == null || res.getItems().size() == 0) {

            binding.searchLayout.setVisibility(View.GONE);
        } else {
            binding.searchLayout.setVisibility(View.VISIBLE);
            // Member results are added to the member adapter, which then replaces whatever adapter
            // the shared list had.
            searchMemberAdapter.addList(res.getItems());
            binding.listview.setAdapter(searchMemberAdapter);
            binding.searchEt.setText(searchCon);
        }
    }

    @Override
    public void addCollectMemberFail() {

    }

    @Override
    public void addCollectMemberSuccess() {
        ToastUtil.toastShortMessage("操作成功");
        // Sticky like the variety event, but tagged for the member list.
        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.CollectMemberChagne));

    }

    /**
     * 选中搜索结果：填入输入框并关闭列表
     */
    AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            if (binding.viewPager.getCurrentItem() == 0) {
                // The tapped position indexes the adapter's list, and that bean is what a later
                // add sends; the box then shows its pname.
                collectSearchVarietyBean = searchVarietyAdapter.list.get(position);
                binding.searchEt.setText(collectSearchVarietyBean.getPname());

            } else {
                // On the members page the picked bean's userName goes into the box, and a later
                // add sends that bean.
                collectMemberBean = searchMemberAdapter.list.get(position);
                binding.searchEt.setText(collectMemberBean.userName);

            }
            binding.searchLayout.setVisibility(View.GONE);
        }
    };

    /**
     * index is the page to open first: 0 for varieties and 1 for members.
     */
    public static void startActivity(Activity activity, int index) {

        Intent intent = new Intent(activity, CollectActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

}
