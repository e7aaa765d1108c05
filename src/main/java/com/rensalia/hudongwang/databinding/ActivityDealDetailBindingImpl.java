/*
 * Wires the deal detail layout's views into the parent's fields and routes clicks on seven of them
 * through one shared listener. mapBindings fills a 53-slot array from the id map below and from
 * binding tags, and the private constructor casts each slot to a parent field. setListener marks a
 * dirty flag and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock and sets or clears the click listener on every wired view. OnClickListenerImpl is a single
 * reused wrapper that forwards clicks to the current listener.
 */
package com.rensalia.hudongwang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public class ActivityDealDetailBindingImpl extends ActivityDealDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 52 hold views found by id. Slots 1 to 7 are absent here because mapBindings
        // finds those views by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(2131298172, 8);
        sViewsWithIds.put(2131298903, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(2131296441, 11);
        sViewsWithIds.put(2131296681, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.tv_yuan_symbol, 14);
        sViewsWithIds.put(2131298849, 15);
        sViewsWithIds.put(2131298934, 16);
        sViewsWithIds.put(R.id.nameLayout, 17);
        sViewsWithIds.put(R.id.tv_order, 18);
        sViewsWithIds.put(2131298715, 19);
        sViewsWithIds.put(R.id.ll_label, 20);
        sViewsWithIds.put(2131298861, 21);
        sViewsWithIds.put(2131298843, 22);
        sViewsWithIds.put(2131298858, 23);
        sViewsWithIds.put(R.id.line_divider, 24);
        sViewsWithIds.put(R.id.ll_other_specification, 25);
        sViewsWithIds.put(2131298699, 26);
        sViewsWithIds.put(2131298700, 27);
        sViewsWithIds.put(2131298785, 28);
        sViewsWithIds.put(R.id.tv_money_yuan_symbol, 29);
        sViewsWithIds.put(2131298698, 30);
        sViewsWithIds.put(R.id.ll_leave_message, 31);
        sViewsWithIds.put(R.id.view_divider, 32);
        sViewsWithIds.put(2131296560, 33);
        sViewsWithIds.put(2131298229, 34);
        sViewsWithIds.put(2131298237, 35);
        sViewsWithIds.put(2131298838, 36);
        sViewsWithIds.put(2131298767, 37);
        sViewsWithIds.put(2131298174, 38);
        sViewsWithIds.put(R.id.fl_head_photo, 39);
        sViewsWithIds.put(2131297299, 40);
        sViewsWithIds.put(2131298805, 41);
        sViewsWithIds.put(2131297669, 42);
        sViewsWithIds.put(2131298804, 43);
        sViewsWithIds.put(2131297296, 44);
        sViewsWithIds.put(2131297327, 45);
        sViewsWithIds.put(2131297298, 46);
        sViewsWithIds.put(2131297325, 47);
        sViewsWithIds.put(2131298173, 48);
        sViewsWithIds.put(2131298753, 49);
        sViewsWithIds.put(2131298848, 50);
        sViewsWithIds.put(2131298417, 51);
        // This id comes from the library R class, not from the app's R.
        sViewsWithIds.put(com.ljx.lib.R.id.viewPager, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActivityDealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 covers slots 0 through 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityDealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rensalia.hudongwang.controller.view.banner.XBanner) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.flyco.tablayout.SlidingScaleTabLayout) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[32]
            , (com.rensalia.hudongwang.view.ViewPagerForScrollView) bindings[52]
            );
        // Slots 1 to 7 are the tagged clickable views; clearing their tags after mapping leaves
        // them with no tag.
        this.btnCollect.setTag(null);
        this.btnConfirmDeal.setTag(null);
        this.btnContact.setTag(null);
        this.btnIssuerContact.setTag(null);
        this.btnMore.setTag(null);
        this.btnSubscribe.setTag(null);
        this.btnWarnNotice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass sets the seven click listeners,
        // to null if setListener has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The plain assignment drops any pending listener
                // bit, but the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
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
        // 1 is the variable id of "listener"
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. Example: after construction the flags are
            // 0x2; setListener makes them 0x3, and one executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts for the
        // listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setListener that runs
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener is read once, so every view gets the same value in this pass.
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the listener is null the local stays null, so the block below clears each
                // view's click listener. Otherwise the cached wrapper is created once and
                // retargeted to the new listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Any set bit under 0x3 updates all seven wired views together; btnMoreMessage is not
        // among them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCollect.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnConfirmDeal.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnContact.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnIssuerContact.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSubscribe.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnWarnNotice.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target keeps views from holding a wrapper that would
            // forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last given to setValue; the binding attaches this wrapper
            // only after giving it a non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
