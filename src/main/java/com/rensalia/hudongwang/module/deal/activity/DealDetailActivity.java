/*
 * Shows one trade order in detail: product, price and total, payment and delivery text, publisher
 * profile, favourite state and a paged comment list. It also opens popups for contacting the
 * publisher, complaining and reporting. initLayout creates the presenter and the data binding and
 * attaches one shared click listener. initWidget reads the trade id from the intent and sets up
 * the comment adapter and the tab pager. The presenter answers through the view methods:
 * onLoadDataBean fills the views and stores the order, onLoadComments pages the comments, and the
 * two collect callbacks flip the favourite flag and icon. The click handler relies on the state
 * those callbacks leave.
 */
package com.rensalia.hudongwang.module.deal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.AggregateOrder;
import com.rensalia.hudongwang.api.bean.CommentSummaryBean;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.controller.view.photozoom.Arith;
import com.rensalia.hudongwang.databinding.ActivityDealDetailBinding;
import com.rensalia.hudongwang.module.deal.adapter.CommentsAdapter;
import com.rensalia.hudongwang.module.deal.iview.IDetailDetailView;
import com.rensalia.hudongwang.module.deal.persenter.TradeDetailPresenter;
import com.rensalia.hudongwang.module.ta.activity.TAMainActivity;
import com.rensalia.hudongwang.view.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DealDetailActivity extends BaseActivity implements IDetailDetailView {


    private ActivityDealDetailBinding binding;
    /**
     * The adapter holds this same list, so comments are cleared and appended in place and the
     * adapter is then notified.
     */
    private ArrayList<CommentSummaryBean> lists = new ArrayList<CommentSummaryBean>();//评论列表
    private CommentsAdapter commentsAdapter;//评论适配器
    /**
     * Intent extra key for the trade id; startActivity writes it and initWidget reads it.
     */
    public static final String KEY_TRADE_ID = "key_trade_id";
    private TradeDetailPresenter presenter;
    /**
     * Current favourite state. btn_collect reads it to choose between removing and adding, and it
     * is set from the loaded product and from the presenter's collect callbacks.
     */
    private boolean isCollect;
    /**
     * Code and name come from the first product of the loaded order and are sent with each
     * favourite request.
     */
    private String productCode;
    private String productName;
    /**
     * Null until onLoadDataBean runs, which is why the call and complaint branches check it before
     * use.
     */
    private AggregateOrder mAggressDetialBean;
    /**
     * Parallel to titles: the pager adapter reads fragment and title by the same position, so both
     * lists must keep the same length.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();


    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void initWidget() {
        findViewById(R.id.title_Layout).setVisibility(View.GONE);
        String id = getIntent().getStringExtra(KEY_TRADE_ID);
        // The adapter gets the shared list, the trade id from the intent and an empty string.
        commentsAdapter = new CommentsAdapter(this, lists, id, "");
        binding.rvMessage.setAdapter(commentsAdapter);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return  fragments.get(position);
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
        });
        // The pager keeps up to three pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(0);
        // The pager gets the fragment count as it is at this moment.
        binding.viewPager.initIndexList(fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager's height is recalculated for each newly selected page.
                binding.viewPager.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.btnMoreMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //点击事件
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This one listener serves the bound layout and the buttons inside every popup. Each
            // popup re-registers it on its own buttons, so their clicks arrive in this switch.
            switch (v.getId()) {
                case R.id.btn_im_message:
                    break;

                case R.id.btn_sms_send: break;
                case R.id.btn_call_phone:
                    // The dial only happens once the order and its publisher have loaded; before
                    // that the tap does nothing.
                    if (mAggressDetialBean != null && mAggressDetialBean.getPublisher() != null)
                    callPhone(mAggressDetialBean.getPublisher().getPhone());break;

                //投诉
                case R.id.btn_tou_su:
                    if (mAggressDetialBean != null) {
                        // Opens the complaint page with the order's id, title and trade type, the
                        // literal "order", REQ_COMPLAINT as request code and 1.
                        ComplainActivity.Companion.startPage(DealDetailActivity.this, mAggressDetialBean.getOrderId(), mAggressDetialBean.getTitle(), mAggressDetialBean.getTradeType(), "order", REQ_COMPLAINT, 1);
                    }

                    break;

                //举报
                case R.id.btn_ju_bao:
                    break;
                //联系发布人
                case R.id.btn_issuer_contact:
                    // A new popup is inflated on every tap, and its three contact buttons are
                    // wired to this same listener.
                    View popIssuerContact = LayoutInflater.from(DealDetailActivity.this).inflate(R.layout.pop_window_deal_issuer_contact,null);
                    CustomPopWindow popIssuerContactWindow = new CustomPopWindow.PopupWindowBuilder(DealDetailActivity.this).setView(popIssuerContact).setFocusable(true).setOutsideTouchable(true).create();
                    // An x offset of minus the popup width plus the button width lines up their
                    // right edges. For example, a 300 px popup and a 100 px button give x = -200.
                    popIssuerContactWindow.showAsDropDown(binding.btnIssuerContact, -popIssuerContactWindow.getWidth()+binding.btnIssuerContact.getWidth(), 0);
                    popIssuerContact.findViewById(R.id.btn_im_message).setOnClickListener(mOnClickListener);
                    popIssuerContact.findViewById(R.id.btn_sms_send).setOnClickListener(mOnClickListener);
                    popIssuerContact.findViewById(R.id.btn_call_phone).setOnClickListener(mOnClickListener);
                    break;
                case R.id.btn_contact :
                    View popDealContact = LayoutInflater.from(DealDetailActivity.this).inflate(R.layout.pop_window_deal_contact, null);
                    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(DealDetailActivity.this).setView(popDealContact).setFocusable(true).setOutsideTouchable(true).create();
                    // The y offset lifts the popup above the button with a 23 dp gap. For example,
                    // with 23 dp = 69 px, a 120 px button and a 200 px popup, y = -389, so the
                    // popup's bottom sits 69 px above the button's top.
                    popWindow.showAsDropDown(binding.btnContact, 0, -Tools.dip2px(DealDetailActivity.this, 23) - binding.btnContact.getHeight() - popWindow.getHeight());
                    popDealContact.findViewById(R.id.btn_im_message).setOnClickListener(mOnClickListener);
                    popDealContact.findViewById(R.id.btn_sms_send).setOnClickListener(mOnClickListener);
                    popDealContact.findViewById(R.id.btn_call_phone).setOnClickListener(mOnClickListener);
                    break;

                case R.id.btn_collect:
                    // The flag only chooses the request. It changes in onCollectSuccess or
                    // onCollectDelSuccess after the presenter reports back.
                    if (isCollect) {
                        presenter.requestCollectDelName(productCode, productName);
                    } else {
                        presenter.requestCollectVariety(productCode, productName);
                    }
                    break;
                case R.id.btn_more:
                    View popWindowDealMore = LayoutInflater.from(DealDetailActivity.this).inflate(R.layout.pop_window_deal_more, null);
                    CustomPopWindow moreWindow = new CustomPopWindow.PopupWindowBuilder(DealDetailActivity.this).setView(popWindowDealMore).setFocusable(true).setOutsideTouchable(true).create();
                    // Placed above the More button like the contact popup; it offers complaint and
                    // report.
                    moreWindow.showAsDropDown(binding.btnMore, 0, -Tools.dip2px(DealDetailActivity.this, 23) - binding.btnMore.getHeight() - moreWindow.getHeight());
                    popWindowDealMore.findViewById(R.id.btn_tou_su).setOnClickListener(mOnClickListener);
                    popWindowDealMore.findViewById(R.id.btn_ju_bao).setOnClickListener(mOnClickListener);
                    break;
            }
        }
    };


    @Override
    public View initLayout() {
        // The binding is created here and initWidget dereferences it, so initLayout must run
        // before initWidget.
        presenter = new TradeDetailPresenter(this, this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_deal_detail, null, false);
        // Gives the layout's bound click handlers the shared listener.
        binding.setListener(mOnClickListener);
        return binding.getRoot();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCollectSuccess() {
        // Called when adding to favourites succeeds; the flag then picks the selected icon.
        isCollect = true;
        binding.checkCollect.setImageDrawable(isCollect ? getResources().getDrawable(R.drawable.ic_deal_detail_collect_select_ic) : getResources().getDrawable(R.drawable.ic_deal_detail_collect_default_ic));
    }

    @Override
    public void onCollectDelSuccess() {
        // Called when removing from favourites succeeds; the flag then picks the default icon.
        isCollect = false;
        binding.checkCollect.setImageDrawable(isCollect ? getResources().getDrawable(R.drawable.ic_deal_detail_collect_select_ic) : getResources().getDrawable(R.drawable.ic_deal_detail_collect_default_ic));
    }

    @Override
    public void initData() {
    }


    /**
     * Starts this screen with the trade id that initWidget later reads.
     */
    public static void startActivity(Activity context, String id){
        Intent intent = new Intent(context, DealDetailActivity.class);
        intent.putExtra(KEY_TRADE_ID, id);
        context.startActivity(intent);
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onLoadDataBean(@NotNull AggregateOrder data) {
        if (data != null) {
            mAggressDetialBean = data;

            // 列表信息
            List<AggregateOrder.ProductListBean> productListBeans = data.getProductList();
            // Only the first product is shown. A null or empty list leaves the product views,
            // productCode and productName as they were, either earlier values or null.
            if (productListBeans != null && productListBeans.size() > 0) {
                AggregateOrder.ProductListBean productListBean = productListBeans.get(0);
                //交易方式
                if (data.getTradeType() == 0) {
                    binding.tvOrder.setText(R.string.acquisition);
                    binding.tvOrder.setBackground(getResources().getDrawable(R.drawable.shape_1e4bff_3));
                } else {
                    binding.tvOrder.setText("出售");
                    binding.tvOrder.setBackground(getResources().getDrawable(R.drawable.shape_ff413c_3));
                }
                productCode = productListBean.getProductCode();
                productName = productListBean.getProductName();
                binding.tvBreedName.setText(productName);
                // The favourite flag and icon follow the state reported with the product.
                isCollect = productListBean.isCollect();
                binding.checkCollect.setImageDrawable(isCollect ? getResources().getDrawable(R.drawable.ic_deal_detail_collect_select_ic) : getResources().getDrawable(R.drawable.ic_deal_detail_collect_default_ic));
                binding.tvPrice.setText(productListBean.getPrice());
                binding.tvUnits.setText("/" + productListBean.getUnitsName());

                binding.tvAmount.setText("数量：" + productListBean.getQuantity() + productListBean.getUnitsName());
                binding.tvAmountMin.setText("最小确认数：" + productListBean.getMinQuantity() + productListBean.getUnitsName());
                binding.tvQuality.setText(productListBean.getExteriorName());
                binding.tvGoodsCategory.setText("商品分类：" + productListBean.getCategoryName());

                // The total is the product of price and quantity; for example, price 12.5 and
                // quantity 4 give 50.
                binding.tvAllMoney.setText(Arith.mul(productListBean.getPrice(), productListBean.getQuantity()));
            }
            //浏览数
            binding.tvPageView.setText(getResources().getString(R.string.page_view) + "  " + data.getViews());
            //支付方式,运送地点
            binding.tvPayType.setText(data.getTradeWays());
            // The delivery methods are shown in the province view.
            binding.tvProvince.setText(data.getDeliveryMethods());


            //发布人信息
            AggregateOrder.PublisherBean publisherBean = data.getPublisher();
            if (publisherBean != null) {
                // The "me" marker is shown when the locally stored id matches the publisher's id.
                // Otherwise the view keeps its layout-defined visibility.
                if (TextUtils.equals(LocalConfig.getString("id",""), publisherBean.getId())){
                    binding.tvIssuerWo.setVisibility(View.VISIBLE);
                }
                Tools.drawRounded(this, binding.imgIssuerHeadPhoto, publisherBean.getHeadImg(), R.drawable.shape_point_select);
                binding.tvIssuerName.setText(publisherBean.getUserName());
                binding.tvDealNumber.setText("交易次数     " + publisherBean.getDealTimes());
                binding.tvPraiseRate.setText("好评率     " + publisherBean.getPraiseRate());
                //跳转发布人主页
                binding.rlFapu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The publisher is read again from the captured order when the row is
                        // tapped.
                        TAMainActivity.Companion.startPage(DealDetailActivity.this, data.getPublisher().getId());
                    }
                });

                //会员图标
                AggregateOrder.PublisherBean.UserLevelBean userLevelBean = publisherBean.getUserLevel();
                // Each icon is drawn only when its level or credit score object is present.
                if (userLevelBean != null) {
                    String icon = userLevelBean.getIcon();
                    Tools.drawRoundedNowCorner(this, binding.imgVipLevel, icon, -1);
                }

                AggregateOrder.PublisherBean.UserCreditScoreBean creditScoreBean = publisherBean.getUserCreditScore();
                if (creditScoreBean != null) {
                    Tools.drawRoundedNowCorner(this, binding.imgUserCreditScore, creditScoreBean.getIcon(), -1);
                }
            }
        }
    }


    @Override
    public void onLoadComments(CommonListRes<CommentSummaryBean> information) {
        // Page 1 replaces the list and later pages are appended, then the adapter redraws the
        // whole list.
        if (information.getPage() == 1) {
            lists.clear();
        }
        lists.addAll(information.getItems());
        commentsAdapter.notifyDataSetChanged();
    }

    /**
     * Request code passed to the complaint page from the btn_tou_su branch.
     */
    public static final int REQ_COMPLAINT = 0x1234;
}
