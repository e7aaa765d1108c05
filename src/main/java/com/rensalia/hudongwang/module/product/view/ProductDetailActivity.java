/*
 * Shows one product's detail screen: it reads the "id" extra, asks the presenter for the product's
 * details and for its trade lists, and fills the view as each success callback arrives. The
 * details callback sets the title, category, code, price, HTML description, price history, related
 * products and an image banner, and a banner tap opens a full-screen preview. The trade-list
 * callback builds a six-page tabbed pager and posts the list as a sticky EventBus event. Two
 * header tabs switch between the detail and trade sections, and the buy and sell buttons open the
 * publishing screen. EventBus registration in initLayout is paired with unregistration in
 * onDestroy.
 */
package com.rensalia.hudongwang.module.product.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailBean;
import com.rensalia.hudongwang.api.bean.product.ProductDetailJiaoyiListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventJumpToAutoParingAct;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.databinding.ActivityProductDetailBinding;
import com.rensalia.hudongwang.module.auto.view.AutoPairingDetailActivity;
import com.rensalia.hudongwang.module.deal.adapter.PicDisplayAdapter;
import com.rensalia.hudongwang.module.fabu.activity.FabuNoAuthActivity;
import com.rensalia.hudongwang.module.fabu.activity.SinglePublishActivity;
import com.rensalia.hudongwang.module.product.adapter.ProductBannerAdapter;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailHistoryAdapter;
import com.rensalia.hudongwang.module.product.adapter.ProductDetailMoreAdapter;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailBuysFragment;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailCancelFragment;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailNewsFragment;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailOrdersFragment;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailSellFragment;
import com.rensalia.hudongwang.module.product.fragment.ProductDetailTransactionsFragment;
import com.rensalia.hudongwang.module.product.iview.IProductDetailAct;
import com.rensalia.hudongwang.module.product.presenter.ProductDetailPresenter;
import com.rensalia.hudongwang.usercenter.UserAccount;
import com.previewlibrary.GPreviewBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseActivity implements  IProductDetailAct {


    /**
     * Values for BaseMode; the screen starts in detail mode, matching the field's initial value.
     */
    private static final int Mode_Detail = 0;
    private static final int Mode_Jiaoyi = 1;

    ActivityProductDetailBinding binding;
    String id = "";
    /**
     * Static, so one value is shared by every instance of this activity, and each
     * getListMsgSuccess overwrites it, including one from a related-product screen opened on top.
     */
    public static ProductDetailJiaoyiListBean productDetailJiaoyiListBean;
    ProductDetailBean productDetailBean;
    ProductDetailPresenter presenter;
    ProductDetailHistoryAdapter productDetailHistoryAdapter;
    ProductDetailMoreAdapter productDetailMoreAdapter;
    List<String> titles = new ArrayList<>();
    List<BaseFragment> fragments = new ArrayList<>();
    ProductBannerAdapter productBannerAdapter;

    /**
     * Preview entries built in refreshMsg from the same image URL list as the banner, in the same
     * order, so a banner page position picks the matching preview image.
     */
    private List<PicDisplayAdapter.UserViewInfo> preBannerArray = new ArrayList<>();

    /**
     * Current header tab; both tab click handlers compare against it and return early when the
     * tapped tab is already active.
     */
    private int BaseMode = Mode_Detail;

    @Override
    public View initLayout() {
        // Registered before any view exists and unregistered in onDestroy, so the jump handler
        // must cope with details that have not loaded yet.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_product_detail, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initWidget() {
        setTitle("产品详情");
        // Product id from the launching screen (the list screen or a related-product tap); both
        // presenter requests below use it.
        id = getIntent().getStringExtra("id");
        binding.setListener(onClickListener);
        productBannerAdapter = new ProductBannerAdapter(this);
        productDetailHistoryAdapter = new ProductDetailHistoryAdapter(this);
        binding.historyListview.setAdapter(productDetailHistoryAdapter);
        productDetailMoreAdapter = new ProductDetailMoreAdapter(this);
        binding.moreProductListview.setAdapter(productDetailMoreAdapter);
        binding.moreProductListview.setOnItemClickListener(onItemClickListener);
        // The banner follows the activity lifecycle; a page tap starts the gallery preview over
        // preBannerArray at the tapped index with a numeric indicator.
        binding.bannerView.setLifecycleRegistry(getLifecycle())
                .setOnPageClickListener((view, position) -> {
                    GPreviewBuilder.from(ProductDetailActivity.this).
                            setData(preBannerArray)
                            .setCurrentIndex(position)
                            .setSingleFling(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                })
                .setAdapter(productBannerAdapter)
                .setIndicatorSliderColor(getResources().getColor(R.color.color_191E4BFF), getResources().getColor(R.color.white))
                .create();
        setWebView();
        presenter = new ProductDetailPresenter(this, this);
        // Two independent requests; their success callbacks may arrive in either order, and each
        // fills only its own part of the screen.
        presenter.getMsg(id);
        presenter.getListMsg(id);
    }

    @Override
    public void getListMsgSuccess(ProductDetailJiaoyiListBean productDetailJiaoyiListBean) {
        this.productDetailJiaoyiListBean = productDetailJiaoyiListBean;
        // Pages are built before the sticky post; a sticky event is kept by EventBus, so
        // subscribers registered later still receive the latest list.
        initTitle();
        EventBus.getDefault().postSticky(new EventUpdateView(EventUpdateView.EventUpdateEnum.ProductDetailChange,productDetailJiaoyiListBean));
    }

    @Override
    public void getListMsgFail() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventJumpToAutoParingAct eventJumpToAutoParingAct) {
        // Ignores the event until details have loaded, because the name and id come from them, and
        // while this activity is below STARTED, so instances stacked behind another screen do not
        // also open auto pairing.
        if (productDetailBean == null || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        AutoPairingBean autoPairingBean = new AutoPairingBean();
        autoPairingBean.productName = productDetailBean.getPname();
        autoPairingBean.productCode = productDetailBean.getId();
        Intent intent = new Intent(ProductDetailActivity.this, AutoPairingDetailActivity.class);
        intent.putExtra("bean",autoPairingBean);
        startActivity(intent);
    }

    private void setWebView() {
    }

    @Override
    public void getMsgSuccess(ProductDetailBean productDetailBean) {
        this.productDetailBean = productDetailBean;
        refreshMsg();
    }

    @Override
    public void getMsgFail() {

    }

    /**
     * Each related-product row opens another instance of this same activity for that product's id,
     * so detail screens can stack.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent it = new Intent(ProductDetailActivity.this, ProductDetailActivity.class);
            it.putExtra("id", productDetailMoreAdapter.list.get(position).getId());
            ProductDetailActivity.this.startActivity(it);
        }
    };

    /**
     * One listener, bound through data binding to all four clickable views, dispatches on the
     * clicked view's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == binding.tabDetailLayout.getId()) {
                onDetailLayoutClick();
            } else if (view.getId() == binding.tabJiaoyiLayout.getId()) {
                onJiaoyiLayoutClick();
            } else if (view.getId() == binding.toBuyBtn.getId()) {
                toBuyClick();
            } else if (view.getId() == binding.toSellBtn.getId()) {
                toSellClick();
            }
        }
    };

    /**
     * Unverified users go to the auth prompt even before details load; verified users need loaded
     * details, otherwise the tap does nothing, and the second argument true marks a buy.
     */
    private void toBuyClick() {
        if (UserAccount.isUserAuth()) {
            if (productDetailBean == null) {
                return;
            }
            SinglePublishActivity.Companion.startActivity(
                    ProductDetailActivity.this,
                    true,
                    productDetailBean.getPname(),
                    productDetailBean.getPcode(),
                    productDetailBean.getCategoryName(),
                    productDetailBean.getUnitsName(),
                    true);
        } else {
            FabuNoAuthActivity.Companion.startPage(this);
        }
    }

    /**
     * Same flow as toBuyClick, but the second argument false marks a sell.
     */
    private void toSellClick() {
        if (UserAccount.isUserAuth()) {
            if (productDetailBean == null) {
                return;
            }
            SinglePublishActivity.Companion.startActivity(
                    ProductDetailActivity.this,
                    false,
                    productDetailBean.getPname(),
                    productDetailBean.getPcode(),
                    productDetailBean.getCategoryName(),
                    productDetailBean.getUnitsName(),
                    true);
        } else {
            FabuNoAuthActivity.Companion.startPage(this);
        }
    }

    /**
     * Highlights the detail tab and its indicator, shows detailLayout and hides the trade
     * container and pager tabs; the early return skips the work on repeated taps.
     */
    private void onDetailLayoutClick() {
        if (BaseMode == Mode_Detail) {
            return;
        }
        BaseMode = Mode_Detail;
        binding.tabDetailTv.setTextColor(getResources().getColor(R.color.color_1E4BFF));
        binding.tabJiaoyiTv.setTextColor(getResources().getColor(R.color.color_333333));
        binding.tabDetailImg.setVisibility(View.VISIBLE);
        binding.tabJiaoyiImg.setVisibility(View.GONE);

        binding.jiaoyiConLayout.setVisibility(View.GONE);
        binding.viewpagerTabLayout.setVisibility(View.GONE);
        binding.detailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of onDetailLayoutClick: highlights the trade tab and shows the trade container and
     * pager tabs in place of detailLayout.
     */
    private void onJiaoyiLayoutClick() {
        if (BaseMode == Mode_Jiaoyi) {
            return;
        }
        BaseMode = Mode_Jiaoyi;
        binding.tabDetailTv.setTextColor(getResources().getColor(R.color.color_333333));
        binding.tabJiaoyiTv.setTextColor(getResources().getColor(R.color.color_1E4BFF));
        binding.tabDetailImg.setVisibility(View.GONE);
        binding.tabJiaoyiImg.setVisibility(View.VISIBLE);

        binding.jiaoyiConLayout.setVisibility(View.VISIBLE);
        binding.viewpagerTabLayout.setVisibility(View.VISIBLE);
        binding.detailLayout.setVisibility(View.GONE);
    }

    /**
     * Runs after each details success, so productDetailBean is set here.
     */
    private void refreshMsg() {
        binding.titleTv.setText(productDetailBean.getPname());
        binding.tag1Tv.setText(productDetailBean.getCategoryName());
        binding.timeTv.setText(productDetailBean.getPcode());
        // The market price arrives as a string and must parse as a number.
        double marketPrice = Double.valueOf(productDetailBean.getMarketPrice());
        DecimalFormat df = new DecimalFormat("0.00");
        String moneyStr = df.format(marketPrice);
        // Only strictly larger values are scaled: 250000000 gives "2.50亿", 35000 gives "3.50万",
        // exactly 100000000 gives "10000.00万", and 9999.5 stays "9999.50".
        if (marketPrice > 100000000) {
            moneyStr = df.format(marketPrice / 100000000) + "亿";
        } else if (marketPrice > 10000) {
            moneyStr = df.format(marketPrice / 10000) + "万";
        }
        binding.moneyTv.setText(moneyStr);
        binding.unitTv.setText(productDetailBean.getUnitsName());
        // The description is an HTML fragment wrapped by formatHtml and loaded with no base URL.
        binding.descTv.loadDataWithBaseURL(null,formatHtml(productDetailBean.getDescr()),"text/html", "UTF-8", null);
        productDetailHistoryAdapter.addList(productDetailBean.getHistoryPrices());
        productDetailMoreAdapter.addList(productDetailBean.getProducts());
        productDetailBean.getImgUrls().size();
        binding.bannerView.refreshData(productDetailBean.getImgUrls());

        // Fills the preview list in parallel with the banner pages set just above.
        for (int i = 0; i < productDetailBean.getImgUrls().size(); i++) {
            PicDisplayAdapter.UserViewInfo viewInfo = new PicDisplayAdapter.UserViewInfo(productDetailBean.getImgUrls().get(i));
            preBannerArray.add(viewInfo);
        }
    }

    /**
     * Wraps an HTML fragment in a page whose CSS scales images to the view width with proportional
     * height and gives every element a 15px top margin; the body wraps long words. Uses no
     * instance state.
     */
    public static String formatHtml( String content ) {
        return "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
               " img {" +
               "width:100% !important;max-width:100% !important;height:auto !important;"+
                "}" +
               "*{margin-top:15px;}"+
                "</style>" +
                "<head>" +
                "<body style=\"word-wrap:break-word\">"+ content +"</body></html>";
    }

    /**
     * Titles and fragments are added in matching order, so pager position i shows fragments.get(i)
     * under titles.get(i).
     */
    private void initTitle() {
        titles.add("买盘");
        titles.add("卖盘");
        titles.add("最新成交");
        titles.add("整单买卖盘");
        titles.add("整单交易");
        titles.add("最新撤销");
        fragments.add(new ProductDetailBuysFragment());
        fragments.add(new ProductDetailSellFragment(productDetailJiaoyiListBean));
        fragments.add(new ProductDetailNewsFragment(productDetailJiaoyiListBean));
        fragments.add(new ProductDetailOrdersFragment(productDetailJiaoyiListBean));
        fragments.add(new ProductDetailTransactionsFragment(productDetailJiaoyiListBean));
        fragments.add(new ProductDetailCancelFragment(productDetailJiaoyiListBean));
        // myTag records each page's index in the pager.
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).myTag = i;
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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

            // Returns the Integer in the page view's tag as its position, falling back to the
            // adapter default when the object is null.
            @Override
            public int getItemPosition(@NonNull Object object) {
                View view = (View) object;
                if (view == null) {
                    return super.getItemPosition(object);
                }
                return (int) view.getTag();
            }
        });
        // Keeps all six pages alive, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(6);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Opens on index 2, the "最新成交" page.
        binding.tabLayout.setCurrentTab(2);
    }
}
