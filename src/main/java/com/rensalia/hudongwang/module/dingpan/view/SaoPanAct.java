/*
 * Screen that lists basket items, lets the user select some of them, pick one delivery method and
 * one trade way from options read out of the locally stored config JSON, and submit the selection
 * through SaopanPresenter. The presenter reports back through the ISaoPanAct callbacks. These swap
 * between the list and the empty layout, reset the selection and reload after a delete or commit,
 * and open SaopanSuccessAct with the commit result. Selection state lives in the adapter's list,
 * selectList and isSelectAll fields, which this screen edits directly, and every selection change
 * ends in refreshDelBtn. Each option row keeps its config bean in the root view tag, its selected
 * flag in the selectImg tag and its selectable flag in the conTv tag.
 */
package com.rensalia.hudongwang.module.dingpan.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.SysConfigBean;
import com.rensalia.hudongwang.api.bean.dingpan.BasketConfirmInfosBean;
import com.rensalia.hudongwang.api.bean.dingpan.CommitSaopanBackBean;
import com.rensalia.hudongwang.api.bean.dingpan.SaopanListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.util.config.LocalConfig;
import com.rensalia.hudongwang.databinding.ActivitySaopanBinding;
import com.rensalia.hudongwang.databinding.ChildSaopanDeliverymethodBinding;
import com.rensalia.hudongwang.module.buysell.http.TotalUseUtil;
import com.rensalia.hudongwang.module.dingpan.adapter.SaopanAdapter;
import com.rensalia.hudongwang.module.dingpan.adapter.SaopanMorePopWindow;
import com.rensalia.hudongwang.module.dingpan.iview.ISaoPanAct;
import com.rensalia.hudongwang.module.dingpan.presenter.SaopanPresenter;
import com.tchhy.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定盘 购物篮 扫盘
 */
public class SaoPanAct extends BaseActivity implements ISaoPanAct {
    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_saopan,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        // Registers this screen with TotalUseUtil under the key SaoPanAct, the same helper the
        // success screen calls to close registered screens.
        TotalUseUtil.inst().addKeyActivity("SaoPanAct",this);
        setTitleDisplay(false);
        setSteep(true);
        // The title bar is hidden, so the statusView placeholder is given the status bar height to
        // keep the content below the bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
        params.height = Tools.getStatusBarHeight(this);
        binding.statusView.setLayoutParams(params);

        String configData = LocalConfig.getString("configData","");
        Gson gson = new Gson();
        // The parsed config is the only source of option rows; when this yields null, neither
        // option group gets any rows and refreshDelBtn's config loops do not run.
        sysConfigBean = gson.fromJson(configData, new TypeToken<SysConfigBean>(){}.getType());
        initTradeWayLayout();
        initDeliveryMethodLayout();


    }

    @Override
    public void initData() {
        binding.setListener(onClickListener);

        saopanAdapter = new SaopanAdapter(this,onSelectClick);
        binding.listview.setAdapter(saopanAdapter);

        saopanPresenter = new SaopanPresenter(this,this);
        saopanPresenter.getList();
    }

    ActivitySaopanBinding binding;
    SaopanAdapter saopanAdapter;
    SaopanPresenter saopanPresenter;
    SysConfigBean sysConfigBean;
    /**
     * Option row bindings in config order, scanned by the click handlers and refreshDelBtn to
     * reset or enable rows.
     */
    List<ChildSaopanDeliverymethodBinding> tradeWayList = new ArrayList();
    List<ChildSaopanDeliverymethodBinding> deliveryMethodList = new ArrayList();
    /**
     * Config value of the chosen trade way, empty when none is chosen; onSureClick refuses to
     * commit while either this or deliveryMethodString is empty.
     */
    String tradeWayString = "";
    String deliveryMethodString = "";

    /**
     * Rows start with both tags false, so clicks on them are ignored until refreshDelBtn enables
     * the ones the current selection supports.
     */
    private void initTradeWayLayout(){
        if(sysConfigBean!=null){
            List<SysConfigBean.TradeWaysBean> trades = sysConfigBean.getTradeWays();
            if(trades==null){
                return;
            }
            int size = trades.size();
            ChildSaopanDeliverymethodBinding childBinding;
            for(int i=0;i<size;i++){
                SysConfigBean.TradeWaysBean item = sysConfigBean.getTradeWays().get(i);
                childBinding = ChildSaopanDeliverymethodBinding.inflate(getLayoutInflater(),null,false);
                binding.tradeWayWarpLayout.addView(childBinding.getRoot());
                childBinding.conTv.setText(item.getName());
                childBinding.getRoot().setTag(item);
                childBinding.selectImg.setTag(false);
                childBinding.conTv.setTag(false);
                childBinding.getRoot().setOnClickListener(onTradeWayClick);
                tradeWayList.add(childBinding);
            }
        }
    }

    /**
     * Same row setup as initTradeWayLayout, but getDeliveryMethods is read on every loop pass with
     * no check for a null list.
     */
    private void initDeliveryMethodLayout(){
        if(sysConfigBean!=null){
            for(int i=0;i<sysConfigBean.getDeliveryMethods().size();i++){
                SysConfigBean.DeliveryMethodsBean item = sysConfigBean.getDeliveryMethods().get(i);
                ChildSaopanDeliverymethodBinding childBinding = ChildSaopanDeliverymethodBinding.inflate(getLayoutInflater(),null,false);
                binding.deliveryMethodWarpLayout.addView(childBinding.getRoot());
                deliveryMethodList.add(childBinding);
                childBinding.conTv.setText(item.getName());
                childBinding.getRoot().setTag(item);
                childBinding.selectImg.setTag(false);
                childBinding.conTv.setTag(false);
                childBinding.getRoot().setOnClickListener(onDeliveryMethodClick);
            }

        }
    }

    /**
     * Radio-style toggle. A click on a disabled row does nothing, and a click on the marked row
     * unmarks it and empties tradeWayString. Any other click clears the mark on the other rows,
     * then marks this row and stores its config value.
     */
    private View.OnClickListener onTradeWayClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChildSaopanDeliverymethodBinding childBinding = (ChildSaopanDeliverymethodBinding) DataBindingUtil.getBinding(v);
            boolean selectable = (boolean) childBinding.conTv.getTag();
            boolean isSelect = (boolean) childBinding.selectImg.getTag();
            if(!selectable){
                return;
            }
            if(isSelect){
                childBinding.selectImg.setImageResource(R.drawable.ic_radio_no);
                childBinding.selectImg.setTag(false);
                tradeWayString = "";
                return;
            }
            // This pass tests the conTv (selectable) tag, so it resets every enabled row; since at
            // most one row is marked, the result matches resetting only the marked one.
            for(int i=0;i<tradeWayList.size();i++){
                if((boolean)tradeWayList.get(i).conTv.getTag()){
                    tradeWayList.get(i).selectImg.setImageResource(R.drawable.ic_radio_no);
                    tradeWayList.get(i).selectImg.setTag(false);
                }
            }

            SysConfigBean.TradeWaysBean item = (SysConfigBean.TradeWaysBean)v.getTag();
            tradeWayString = item.getValue();
            childBinding.selectImg.setImageResource(R.drawable.ic_radio_yes);
            childBinding.selectImg.setTag(true);
        }
    };

    /**
     * Same toggle for delivery methods; here the reset pass tests the selectImg tag, so only the
     * currently marked row is cleared.
     */
    private View.OnClickListener onDeliveryMethodClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChildSaopanDeliverymethodBinding childBinding = (ChildSaopanDeliverymethodBinding) DataBindingUtil.getBinding(v);
            boolean selectable = (boolean) childBinding.conTv.getTag();
            boolean isSelect = (boolean) childBinding.selectImg.getTag();
            if(!selectable){
                return;
            }
            if(isSelect){
                childBinding.selectImg.setImageResource(R.drawable.ic_radio_no);
                childBinding.selectImg.setTag(false);
                deliveryMethodString = "";
                return;
            }
            for(int i=0;i<deliveryMethodList.size();i++){
                if((boolean)deliveryMethodList.get(i).selectImg.getTag()){
                    deliveryMethodList.get(i).selectImg.setImageResource(R.drawable.ic_radio_no);
                    deliveryMethodList.get(i).selectImg.setTag(false);
                }
            }
            SysConfigBean.DeliveryMethodsBean item = (SysConfigBean.DeliveryMethodsBean)v.getTag();
            deliveryMethodString = item.getValue();
            childBinding.selectImg.setImageResource(R.drawable.ic_radio_yes);
            childBinding.selectImg.setTag(true);
        }
    };

    /**
     * 刷新 是否可选
     */
    public void refreshDelBtn(){
        // 所有选项都会被重置为未选中，已选的方式一并清空
        tradeWayString = "";
        deliveryMethodString = "";
        // With nothing selected, every option is disabled and the totals are zeroed. Otherwise an
        // option stays enabled only when all selected items support it.
        boolean isselect = saopanAdapter.selectList.size()>0?true:false;
        List<SysConfigBean.DeliveryMethodsBean> unSupportDelivery = new ArrayList();
        List<SysConfigBean.TradeWaysBean> unSupportTrade = new ArrayList();
        boolean deliverySupported = false;
        boolean tradeWaySupported = false;
        if(isselect){
            // An option counts as unsupported once any selected item has no code equal to its
            // value, which leaves the intersection enabled. Example: items A with codes x,y and B
            // with y, config x,y,z: x fails on B, z fails on both and is added twice (contains
            // still works), and only y stays enabled.
            for(int i=0;sysConfigBean!=null&&i<sysConfigBean.getDeliveryMethods().size();i++){
                SysConfigBean.DeliveryMethodsBean item = sysConfigBean.getDeliveryMethods().get(i);
                for(int j=0;j<saopanAdapter.selectList.size();j++){
                    // Reset for each selected item so the flag reflects only that item's codes.
                    deliverySupported = false;
                    for(int k=0;k<saopanAdapter.selectList.get(j).getDeliveryMethods().size();k++){
                        if(item.getValue().equals(saopanAdapter.selectList.get(j).getDeliveryMethods().get(k).getCode())){
                            deliverySupported = true;
                        }
                    }
                    if(!deliverySupported){
                        //有不同的项
                        unSupportDelivery.add(sysConfigBean.getDeliveryMethods().get(i));
                    }
                }
            }
            // Every row ends unselected, matching the emptied deliveryMethodString. Unsupported
            // rows get the delete icon and a false selectable tag. The row tags are the same bean
            // instances taken from sysConfigBean, so contains finds them.
            for(int i=0;i<deliveryMethodList.size();i++){
                ChildSaopanDeliverymethodBinding childBinding = deliveryMethodList.get(i);
                if(unSupportDelivery.contains((SysConfigBean.DeliveryMethodsBean)(childBinding.getRoot().getTag()))){
                    childBinding.selectImg.setTag(false);
                    childBinding.conTv.setTag(false);
                    childBinding.selectImg.setImageResource(R.drawable.ic_radio_delete);
                }else{
                    childBinding.selectImg.setTag(false);
                    childBinding.conTv.setTag(true);
                    childBinding.selectImg.setImageResource(R.drawable.ic_radio_no);
                }
            }

            // Same intersection for trade ways, matched against each item's getTradeWays codes.
            for(int i=0;sysConfigBean!=null&&i<sysConfigBean.getTradeWays().size();i++){
                SysConfigBean.TradeWaysBean item = sysConfigBean.getTradeWays().get(i);
                for(int j=0;j<saopanAdapter.selectList.size();j++){
                    tradeWaySupported = false;
                    for(int k=0;k<saopanAdapter.selectList.get(j).getTradeWays().size();k++){
                        if(item.getValue().equals(saopanAdapter.selectList.get(j).getTradeWays().get(k).getCode())){
                            tradeWaySupported = true;
                        }
                    }
                    if(!tradeWaySupported){
                        //有不同的项
                        unSupportTrade.add(sysConfigBean.getTradeWays().get(i));
                    }
                }
            }
            for(int i=0;i<tradeWayList.size();i++){
                ChildSaopanDeliverymethodBinding childBinding = tradeWayList.get(i);
                if(unSupportTrade.contains((SysConfigBean.TradeWaysBean)(childBinding.getRoot().getTag()))){
                    childBinding.selectImg.setTag(false);
                    childBinding.conTv.setTag(false);
                    childBinding.selectImg.setImageResource(R.drawable.ic_radio_delete);
                }else{
                    childBinding.selectImg.setTag(false);
                    childBinding.conTv.setTag(true);
                    childBinding.selectImg.setImageResource(R.drawable.ic_radio_no);
                }
            }



            refreshCount();
        }else{
            // No selection: all rows are disabled, so onSureClick cannot pass its option checks
            // until something is selected again.
            for(int i=0;i<deliveryMethodList.size();i++){
                ChildSaopanDeliverymethodBinding childBinding = deliveryMethodList.get(i);
                childBinding.selectImg.setTag(false);
                childBinding.conTv.setTag(false);
                childBinding.selectImg.setImageResource(R.drawable.ic_radio_delete);
            }
            for(int i=0;i<tradeWayList.size();i++){
                ChildSaopanDeliverymethodBinding childBinding = tradeWayList.get(i);
                childBinding.selectImg.setTag(false);
                childBinding.conTv.setTag(false);
                childBinding.selectImg.setImageResource(R.drawable.ic_radio_delete);
            }

            binding.countTv.setText("0");
            binding.priceTv.setText("\uffe50.00");
        }

    }



    /**
     * Sums quantities as integers and quantity times price as floats over the selected items; a
     * quantity that is not an integer string makes parseInt throw. Example: quantities 2 and 3 at
     * prices 1.5 and 2 give count 5 and price 9.0. The price text is the prefix plus 9.0, because
     * String.valueOf does not pad to two decimals.
     */
    private void refreshCount(){
        int count = 0;
        float price = 0;
        for(int i=0;i<saopanAdapter.selectList.size();i++){
            count = count + Integer.parseInt(saopanAdapter.selectList.get(i).getQuantity());
            price = price + (Float.parseFloat(saopanAdapter.selectList.get(i).getQuantity())*Float.parseFloat(saopanAdapter.selectList.get(i).getPrice()));
        }

        binding.countTv.setText(String.valueOf(count));
        binding.priceTv.setText("\uffe5" + String.valueOf(price));
    }



    /**全选**/
    private void onSelectAllClick(){
        // Toggles between all loaded items and none; selectList is replaced rather than merged,
        // then refreshDelBtn recomputes the options and totals.
        if(saopanAdapter.isSelectAll){
            saopanAdapter.isSelectAll = false;
            saopanAdapter.selectList.clear();
            saopanAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        }else{
            saopanAdapter.isSelectAll = true;
            saopanAdapter.selectList.clear();
            saopanAdapter.selectList.addAll(saopanAdapter.list);
            saopanAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_yes);
        }
        refreshDelBtn();
    }


    /**更多**/
    private void onMoreClick(){
        // The popup offers three actions: clear the whole list through the presenter, delete the
        // selected items, or close this screen.
        SaopanMorePopWindow popWindow = new SaopanMorePopWindow(this);
        popWindow.showPopupWindow(binding.moreBtn);
        popWindow.setOnItemClick(new SaopanMorePopWindow.OnItemClick() {
            @Override
            public void onClearClick() {
                clearClick();
            }

            @Override
            public void onDeleteClick() {
                onDeleteOneClick();
            }

            @Override
            public void onAddClick() {
                finish();
            }
        });

    }

    /**清空列表**/
    private void clearClick(){
        saopanPresenter.clear();
    }

    /**删除选中某一个**/
    private void onDeleteOneClick(){
        // The whole selectList goes to the presenter, not a single item; an empty selection only
        // shows a toast.
        if(saopanAdapter.selectList.size()==0){
            ToastUtil.toastShortMessage("选中项为空");
            return;
        }
        saopanPresenter.delete(saopanAdapter.selectList);
    }

    @Override
    public void getListFail() {
        // A failed load shows the same empty layout as an empty result.
        binding.listview.setVisibility(View.GONE);
        binding.nullLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getListSuccess(List<SaopanListBean> list) {
        if(list==null||list.size()==0){
            binding.listview.setVisibility(View.GONE);
            binding.nullLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.listview.setVisibility(View.VISIBLE);
        binding.nullLayout.setVisibility(View.GONE);
        // The reload paths clear saopanAdapter.list before calling getList, so rows from an
        // earlier load are gone by the time this runs.
        saopanAdapter.addList(list);
    }

    @Override
    public void deleteSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // Clears list, selection and select-all state before reloading. Calling refreshDelBtn with
        // the empty selection disables every option and zeroes the totals.
        saopanAdapter.list.clear();
        saopanAdapter.selectList.clear();
        saopanAdapter.isSelectAll = false;
        binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        saopanAdapter.notifyDataSetChanged();
        refreshDelBtn();
        saopanPresenter.getList();
    }

    @Override
    public void deleteFail() {

    }

    @Override
    public void commitSuccess(CommitSaopanBackBean data) {
        // Same reset and reload as deleteSuccess. The commit result then goes to SaopanSuccessAct
        // under the extra key bean, which that screen reads back with getSerializableExtra.
        saopanAdapter.list.clear();
        saopanAdapter.selectList.clear();
        saopanAdapter.isSelectAll = false;
        binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        saopanAdapter.notifyDataSetChanged();
        refreshDelBtn();
        saopanPresenter.getList();

        Intent intent = new Intent(this, SaopanSuccessAct.class);
        intent.putExtra("bean",data);
        startActivity(intent);
    }

    @Override
    public void commitFail() {

    }

    private void onSureClick(boolean niming){
        // Checks run in order and stop at the first failure with a toast: level, anonymous-only
        // thresholds, delivery method, trade way, then minimum quantities. levelId defaults to 0
        // when nothing is stored, so a missing level is rejected.
        int levelId = LocalConfig.getInt("levelId",0);
        if(levelId<4){
            ToastUtil.toastShortMessage("您非精英VIP以上会员，暂无法使用");
            return;
        }

        if(niming){
            // Anonymous confirmation also needs at least 20 deals, 1000 gold coins and a
            // levelWeight above 1. These are stored as strings defaulting to "0" and parsed with
            // parseInt, so a non-integer stored value throws.
            String dealTime = LocalConfig.getString("dealTimes","0");
            String goldCount = LocalConfig.getString("goldCoin","0");
            String levelWeight = LocalConfig.getString("levelWeight","0");
            if(Integer.parseInt(dealTime)<20){
                ToastUtils.show("交易次数少于20，不可匿名确认");
                return;
            }
            if(Integer.parseInt(goldCount)<1000){
                ToastUtils.show("金币少于1000，不可匿名确认");
                return;
            }
            if(Integer.parseInt(levelWeight)<=1){
                ToastUtils.show("仅限VIP会员可以匿名确认");
                return;
            }
        }


        // Every refreshDelBtn call empties both values, so the user must pick them again after any
        // selection change.
        if(Tools.isEmpty(deliveryMethodString)){
            ToastUtil.toastShortMessage("请选择交割方式");
            return;
        }
        if(Tools.isEmpty(tradeWayString)){
            ToastUtils.show("请选择付款方式");
            return;
        }

        // Covers every loaded item, not only the selected ones. Example: an unselected item with
        // quantity 1 and minimum 2 still blocks the commit.
        for(int i=0;i<saopanAdapter.list.size();i++){
            if(Integer.parseInt(saopanAdapter.list.get(i).getQuantity())<Integer.parseInt(saopanAdapter.list.get(i).getMinQuantity())){
                ToastUtils.show(saopanAdapter.list.get(i).getProductName()+":最小扫盘数为："+saopanAdapter.list.get(i).getMinQuantity());
                return;
            }
        }

        List<BasketConfirmInfosBean> list = new ArrayList();
        for(int i=0;i<saopanAdapter.selectList.size();i++){
            // Each entry pairs the item id with the con value that the adapter keeps in
            // etStringMap. That map is keyed by the item's position in the full list (found with
            // indexOf), not its position in selectList.
            list.add(new BasketConfirmInfosBean(saopanAdapter.selectList.get(i).getId(),saopanAdapter.etStringMap.get(saopanAdapter.list.indexOf(saopanAdapter.selectList.get(i))).con));
        }
        saopanPresenter.commit(deliveryMethodString,tradeWayString,niming,list);

    }



    private View.OnClickListener onSelectClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The view tag is read as a position in saopanAdapter.list. Deselecting clears
            // select-all, but selecting the last unselected item does not set it.
            int index = (int)(view.getTag());
            SaopanListBean item = saopanAdapter.list.get(index);
            if(saopanAdapter.selectList.contains(item)){
                saopanAdapter.selectList.remove(item);
                saopanAdapter.isSelectAll = false;
                binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
            }else{
                saopanAdapter.selectList.add(item);
            }
            saopanAdapter.notifyDataSetChanged();
            refreshDelBtn();
        }
    };


    /**
     * Dispatches by view id; the sure and anonymous buttons share onSureClick and differ only in
     * the niming flag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == binding.moreBtn.getId()){
                onMoreClick();
            }else if(v.getId() == binding.backBtn.getId()){
                finish();
            }else if(v.getId() == binding.refreshTv.getId()){
                // Same reset as after a delete: the list and selection are emptied before getList
                // so that no stale rows or selections survive the reload.
                saopanAdapter.list.clear();
                saopanAdapter.selectList.clear();
                saopanAdapter.isSelectAll = false;
                binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
                saopanAdapter.notifyDataSetChanged();
                refreshDelBtn();
                saopanPresenter.getList();
            }else if(v.getId() == binding.sureBtn.getId()){
                onSureClick(false);
            }else if(v.getId() == binding.selectAllImg.getId()){
                onSelectAllClick();
            }else if(v.getId() == binding.nimingSuceClick.getId()){
                onSureClick(true);
            }
        }
    };


    /**
     * FLAG_ACTIVITY_NEW_TASK lets the screen be started from a Context that is not an Activity.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SaoPanAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
