/*
 * Binds fragment_main_home_headerl with one pass of mapBindings over the inflated root. The pass
 * fills a 47-slot array: slot 0 is the root LinearLayout and slots 1 to 46 are the ids listed in
 * sViewsWithIds. The private constructor casts each slot to its field's type and hands them to the
 * parent in alphabetical field order, so slot numbers and parameter positions differ. No variables
 * are bound, so the dirty-flag methods only track a single bit under the instance lock.
 */
package com.rensalia.hudongwang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensalia.hudongwang.R;

public class FragmentMainHomeHeaderlBindingImpl extends FragmentMainHomeHeaderlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are what the constructor indexes. For example,
        // R.id.auto_pairing_tv goes to slot 11, which becomes the first constructor argument,
        // autoPairingTv.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numeric ids in slots 1 and 2 are the same values FragmentMainHomeBindingImpl uses.
        // Here too they become statusView and refreshLayout.
        sViewsWithIds.put(2131298388, 1);
        sViewsWithIds.put(2131298119, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.oterView, 4);
        sViewsWithIds.put(R.id.ivRecharge, 5);
        sViewsWithIds.put(R.id.ivHelpeCenter, 6);
        // The remaining literal ids also feed particular fields: slot 7 becomes search, slot 22
        // moreView, slot 45 ivMsg and slot 46 msgCount.
        sViewsWithIds.put(2131298260, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.mobanLayout1, 9);
        sViewsWithIds.put(R.id.product_tv, 10);
        sViewsWithIds.put(R.id.auto_pairing_tv, 11);
        sViewsWithIds.put(R.id.tv_last_deal, 12);
        sViewsWithIds.put(R.id.system_notice_tv, 13);
        sViewsWithIds.put(R.id.mobanLayout2, 14);
        sViewsWithIds.put(R.id.rank, 15);
        sViewsWithIds.put(R.id.right_now, 16);
        sViewsWithIds.put(R.id.tv_vip_names, 17);
        sViewsWithIds.put(R.id.tv_big_deal, 18);
        sViewsWithIds.put(R.id.notionLayout, 19);
        sViewsWithIds.put(R.id.viewFlipper, 20);
        sViewsWithIds.put(R.id.qijianLayout, 21);
        sViewsWithIds.put(2131297795, 22);
        sViewsWithIds.put(R.id.rvQijian, 23);
        sViewsWithIds.put(R.id.hostTitleLayout, 24);
        sViewsWithIds.put(R.id.moreView1, 25);
        sViewsWithIds.put(R.id.rv_hot_products, 26);
        sViewsWithIds.put(R.id.jiaoyiTitleLayout, 27);
        sViewsWithIds.put(R.id.jydtLayout, 28);
        sViewsWithIds.put(R.id.tv_buy_sell_no, 29);
        sViewsWithIds.put(R.id.tv_buy_deal_amount, 30);
        sViewsWithIds.put(R.id.ll_maipan, 31);
        sViewsWithIds.put(R.id.tv_sell_deal_no, 32);
        sViewsWithIds.put(R.id.tv_sell_deal_amount, 33);
        sViewsWithIds.put(R.id.ll_today_deal, 34);
        sViewsWithIds.put(R.id.tv_today_deal_no, 35);
        sViewsWithIds.put(R.id.tv_today_deal_amount, 36);
        sViewsWithIds.put(R.id.ll_today_enter, 37);
        sViewsWithIds.put(R.id.tv_today_deal_enter, 38);
        sViewsWithIds.put(R.id.tv_today_deal_out, 39);
        sViewsWithIds.put(R.id.ll_total_deal, 40);
        sViewsWithIds.put(R.id.tv_total_deal_no, 41);
        sViewsWithIds.put(R.id.tv_total_deal_amount, 42);
        sViewsWithIds.put(R.id.dtMore, 43);
        sViewsWithIds.put(R.id.rvLastestTrade, 44);
        sViewsWithIds.put(2131297418, 45);
        sViewsWithIds.put(2131297804, 46);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainHomeHeaderlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one slot for the root plus the 46 ids mapped above. The last index used, 46, is
        // msgCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeHeaderlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot's id in the layout, or construction
        // fails with a ClassCastException. For example, slot 8 must be a BannerViewPager and slot
        // 20 a ViewFlipper.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[46]
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept only to clear its tag. setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit this binding uses replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so the rebind just clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
