/*
 * Shows one task, chosen by the dpId intent extra: a header with its product, price range,
 * progress and state, and a paged list of its rows that the user can confirm. Clicks call
 * DingPanDetailPresenter, and the presenter reports back through the IDingPanDetailAct callbacks,
 * which redraw the header or append list pages. The fields state, pageNo and isRefresh are shared
 * by the mode tabs, pull-to-refresh, load-more and the list callbacks. Every list request goes
 * through onRefresh (reset to page 1) or onLoadMore (next page), apart from the first one in
 * initWidget. Stop and delete successes set DingPanListActivity.isRefreshData so the list screen
 * reloads when it resumes.
 */
package com.rensalia.hudongwang.module.dingpan.view;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanDetailListBean;
import com.rensalia.hudongwang.api.bean.dingpan.DingpanListBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityDingpanDetailBinding;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.deal.activity.TradeDetailActivity;
import com.rensalia.hudongwang.module.dingpan.adapter.DingpanDetailAdapter;
import com.rensalia.hudongwang.module.dingpan.iview.IDingPanDetailAct;
import com.rensalia.hudongwang.module.dingpan.presenter.DingPanDetailPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tchhy.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DingPanDetailActivity extends BaseActivity implements IDingPanDetailAct, OnRefreshLoadMoreListener {
    ActivityDingpanDetailBinding binding;
    DingPanDetailPresenter dingPanDetailPresenter;
    DingpanDetailAdapter dingpanDetailAdapter;
    /**
     * True while the to-be-confirmed tab is shown. It is kept in step with state, so a tap on the
     * tab already shown does nothing.
     */
    boolean isTobeConfrimModel = true;//是否是待确认模式
    /**
     * List filter sent to the presenter and the adapter: "0" for the to-be-confirmed tab and "1"
     * for the confirmed tab. Commit and select-all return early while it is "1".
     */
    String state = "0";
    /**
     * Next page to request. It starts at 1 and advances only when a page returns items. For
     * example, after page 1 returns 10 rows it is 2, and an empty page 2 leaves it at 2, so the
     * next load-more asks for page 2 again.
     */
    int pageNo = 1;
    String pageSize = "10";
    /**
     * Tells the list callbacks whether to end the refresh animation or the load-more animation.
     */
    boolean isRefresh = true;
    boolean isFirstMsgLoad = true;//首次头部加载不再重复请求列表
    private String dpId;//任务id
    AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DingpanDetailListBean item = (DingpanDetailListBean) dingpanDetailAdapter.getItem(position);
            // In to-be-confirmed mode, a trade base state of "7" blocks the tap with a failure
            // toast; otherwise the base order opens in buy/sell trade mode. In confirmed mode, a
            // user order id of "0" blocks it; otherwise that user order opens in new-trade mode.
            if(state.equals("0")){//点击进入确认页面
                if(item.getTradeBaseState().equals("7")){
                    ToastUtils.show("确认失败：已成交或已过期已撤销");
                }else{
                    TradeDetailActivity.startActivity(DingPanDetailActivity.this,item.getBaseOrderId(),TradeDetailActivity.BUY_SELL_TRADE);
                }
            }else{
                if(item.getUserOrderId().equals("0")){
                    ToastUtils.show("确认失败：已成交或已过期已撤销");
                }else{
                    TradeDetailActivity.startActivity(DingPanDetailActivity.this,item.getUserOrderId(),TradeDetailActivity.NEW_TRADE);
                }
            }
        }
    };

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_dingpan_detail,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("盯盘详情");
        dingPanDetailPresenter = new DingPanDetailPresenter(this,this);
        binding.setListener(onClickListener);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        dingpanDetailAdapter = new DingpanDetailAdapter(this);
        binding.listview.setAdapter(dingpanDetailAdapter);
        binding.listview.setOnItemClickListener(onItemClick);
        // dpId is the extra put into the intent by DingPanListActivity's item click. Both requests
        // below use it, and page 1 is requested here with state "0".
        dpId = getIntent().getStringExtra("dpId");
        dingPanDetailPresenter.getListMsg(dpId,pageNo,pageSize,state);
        dingPanDetailPresenter.getMsg(dpId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void deleteFail() {
        isRefresh = true;
    }

    @Override
    public void stopFail() {

    }

    @Override
    public void deleteSuccess() {
        // The task is gone, so the list screen is flagged to reload on its next onResume before
        // this screen closes.
        DingPanListActivity.isRefreshData = true;
        finish();
    }

    @Override
    public void stopSuccess() {
        // Stopping does not close the screen; the header is fetched again so the new state and
        // stop button show.
        ToastUtil.toastShortMessage("操作成功");
        DingPanListActivity.isRefreshData = true;
        dingPanDetailPresenter.getMsg(dpId);
    }

    @Override
    public void getMsgSuccess(DingpanListBean msg) {
        initMsg(msg);
        // The header load also reloads the list from page 1, except the first one, since
        // initWidget already requests page 1. This runs after every stop or commit
        // success, so the list is never refreshed separately there.
        if(isFirstMsgLoad){
            isFirstMsgLoad = false;
        }else{
            onRefresh(binding.refreshLayout);
        }
    }

    @Override
    public void getMsgFail() {

    }


    /**
     * Fills the header from the bean. The three option flags are compared with the text "true", so
     * any other value shows the unchecked icon.
     */
    private void initMsg(DingpanListBean msg) {
        binding.nameTv.setText(msg.getProductName());
        binding.tag1.setText(msg.getExteriorName());
        binding.tag2.setText(msg.getUnitsName());
        binding.tag3.setText(msg.getTradeWay());
        binding.tag4.setText(msg.getDeliveryMethods());
        binding.countTv.setText("数量："+msg.getQuantity());
        binding.moneyTv.setText("￥"+msg.getMinPrice()+"~￥"+msg.getMaxPrice());
        binding.targetCountTv.setText(msg.getQuantity());
        binding.dingpanCountTv.setText(msg.getConfirmQuantity());
        binding.stepTv.setText(msg.getCurrentProgress()+"%");
        if(msg.getSmsNotice().equals("true")){
            binding.smsNoticeImg.setImageResource(R.drawable.ic_radio_yes);
        }else{
            binding.smsNoticeImg.setImageResource(R.drawable.ic_radio_delete);
        }
        if(msg.getAnonymous().equals("true")){
            binding.nimingImg.setImageResource(R.drawable.ic_radio_yes);
        }else{
            binding.nimingImg.setImageResource(R.drawable.ic_radio_delete);
        }
        if(msg.getLooseEdition().equals("true")){
            binding.zhengbaiImg.setImageResource(R.drawable.ic_radio_yes);
        }else{
            binding.zhengbaiImg.setImageResource(R.drawable.ic_radio_delete);
        }
        List<String> ziList = new ArrayList<>();//收购/出售标签
        // Category "1" gives the buy label and a true flag to setContentAndTag; every other value
        // gives the sell label.
        ziList.add(msg.getCategoryId().equals("1")?"收购":"出售");
        binding.isbuyTv.setContentAndTag(msg.getCategoryId().equals("1"),"",ziList);
        getDingpanState(msg);
    }


    /**
     * Maps state codes "1" to "5" to a label and a colour; any other code leaves the previous
     * text. Only states 2, 4 and 5 hide the stop button, and nothing here shows it again.
     */
    private void getDingpanState(DingpanListBean msg){
        if(msg.getState().equals("1")){
            binding.stateTv.setText("盯盘中");
            binding.stateTv.setTextColor(getResources().getColor(R.color.color_11AA06));
        }else if(msg.getState().equals("2")){
            binding.stateTv.setText("已停止");
            binding.stopBtn.setVisibility(View.GONE);
            binding.stateTv.setTextColor(getResources().getColor(R.color.color_9ba2ac));
        }else if(msg.getState().equals("3")){
            binding.stateTv.setText("成功");
            binding.stateTv.setTextColor(getResources().getColor(R.color.color_1E4BFF));
        }else if(msg.getState().equals("4")){
            binding.stateTv.setText("已撤销");
            binding.stopBtn.setVisibility(View.GONE);
            binding.stateTv.setTextColor(getResources().getColor(R.color.color_9ba2ac));
        }else if(msg.getState().equals("5")){
            binding.stateTv.setText("已过期");
            binding.stopBtn.setVisibility(View.GONE);
            binding.stateTv.setTextColor(getResources().getColor(R.color.color_9ba2ac));
        }
    }



    /**
     * One listener is bound to the layout through data binding. It dispatches by comparing the
     * clicked view's id with each button's id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == binding.toBeConfirmBtn.getId()){
                onTobeConfirmModelChangeClick(true);
            }else if(v.getId() == binding.confirmedBtn.getId()){
                onTobeConfirmModelChangeClick(false);
            }else if(v.getId() == binding.stopBtn.getId()){
                onStopClick();
            }else if(v.getId() == binding.deleteBtn.getId()){
                onDeleteClick();
            }else if(v.getId() == binding.selectAllLayout.getId()){
                onSelectAllClick();
            }else if(v.getId() == binding.commitAllBtn.getId()){
                commitAllClick();
            }else if(v.getId() == binding.commitSelectBtn.getId()){
                commitSelectClick();
            }
        }
    };

    //选中提交
    private void commitSelectClick() {
        // Returns early in confirmed mode or when no rows are ticked. Otherwise, once the user
        // confirms the dialog, the ids of the ticked rows are sent to the presenter with dpId.
        if(state.equals("1")){
            return;
        }
        if(dingpanDetailAdapter.selectList.size() == 0){
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitlt("提示");
        confirmDialog.setCon("温馨提示！将一件全部确认次任务内所有盯盘，是否继续？");
        confirmDialog.setLeftTv("取消");
        confirmDialog.setRightTv("确定");
        confirmDialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
            @Override
            public void onRightClick() {
                List<String> ids = new ArrayList<>();
                for(int i = 0;i<dingpanDetailAdapter.selectList.size();i++){
                    DingpanDetailListBean item = dingpanDetailAdapter.selectList.get(i);
                    ids.add(item.getId());
                }
                dingPanDetailPresenter.commit(dpId,ids);
            }

            @Override
            public void onLeftClick() {

            }
        });
        confirmDialog.show();
    }

    //一键提交
    private void commitAllClick() {
        if(state.equals("1")){
            return;
        }
        // This checks only that some rows are loaded, then asks the presenter to confirm the whole
        // task by dpId rather than by row ids.
        if(dingpanDetailAdapter.list.size() == 0){
            ToastUtils.show("没有可以确认的内容");
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitlt("提示");
        confirmDialog.setCon("温馨提示！将一件全部确认次任务内所有盯盘，是否继续？");
        confirmDialog.setLeftTv("取消");
        confirmDialog.setRightTv("确定");
        confirmDialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
            @Override
            public void onRightClick() {
                dingPanDetailPresenter.commitAll(dpId);
            }

            @Override
            public void onLeftClick() {

            }
        });
        confirmDialog.show();
    }

    //全选
    private void onSelectAllClick() {
        if(state.equals("1")){
            return;
        }
        // Toggles select-all. When turned on, selectList becomes every row held by the adapter at
        // this moment; when turned off, it is emptied. notifyDataSetChanged redraws the rows, and
        // the image shows the new toggle.
        if(dingpanDetailAdapter.isSelectAll){
            dingpanDetailAdapter.isSelectAll = false;
            dingpanDetailAdapter.selectList.clear();
            dingpanDetailAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        }else{
            dingpanDetailAdapter.isSelectAll = true;
            dingpanDetailAdapter.selectList.clear();
            dingpanDetailAdapter.selectList.addAll(dingpanDetailAdapter.list);
            dingpanDetailAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_yes);
        }
    }

    //删除
    private void onDeleteClick() {
        dingPanDetailPresenter.delete(dpId);
    }

    //停盘
    private void onStopClick() {
        dingPanDetailPresenter.stop(dpId);
    }

    //切换状态
    private void onTobeConfirmModelChangeClick(boolean isToBeConfirm){
        if(isTobeConfrimModel == isToBeConfirm){
            return;
        }
        isTobeConfrimModel = isToBeConfirm;
        if(isToBeConfirm){//切换到待确认为
            state = "0";
            binding.toBeConfirmBtn.setTextColor(getResources().getColor(R.color.white));
            binding.confirmedBtn.setTextColor(getResources().getColor(R.color.color_858C96));
            // The bottom bar holding select-all and the commit buttons is shown only in
            // to-be-confirmed mode.
            binding.bottomView.setVisibility(View.VISIBLE);
            // The indicator slides over 300 ms. Here it moves back from oldx + 105 dp to oldx; in
            // the other branch it moves from oldx to 105 dp. oldx is read from the to-be-confirmed
            // button's translation, not from the indicator itself.
            float oldx = binding.toBeConfirmBtn.getTranslationX();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.selectView,"translationX",oldx + Tools.dip2px(this,105),oldx);
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }else{
            state = "1";
            binding.bottomView.setVisibility(View.GONE);
            binding.toBeConfirmBtn.setTextColor(getResources().getColor(R.color.color_858C96));
            binding.confirmedBtn.setTextColor(getResources().getColor(R.color.white));
            float oldx = binding.toBeConfirmBtn.getTranslationX();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.selectView,"translationX",oldx,Tools.dip2px(this,105));
            objectAnimator.setDuration(300);
            objectAnimator.start();
        }
        // Reloads from page 1 with the new state, which also drops any selection from the previous
        // tab.
        onRefresh(binding.refreshLayout);

    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // pageNo already points past the last page that returned items.
        dingPanDetailPresenter.getListMsg(dpId,pageNo,pageSize,state);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Rows, selection and the select-all flag are cleared before page 1 is requested, so rows
        // from the old tab or an old selection never mix with the new page. The adapter is given
        // the current state first.
        dingpanDetailAdapter.setState(state);
        dingpanDetailAdapter.list.clear();
        dingpanDetailAdapter.selectList.clear();
        dingpanDetailAdapter.isSelectAll = false;
        dingpanDetailAdapter.notifyDataSetChanged();
        pageNo = 1;
        dingPanDetailPresenter.getListMsg(dpId,1,pageSize,state);
    }

    @Override
    public void getListSuccess(CommonListRes<DingpanDetailListBean> model) {
        // isRefresh picks which animation to end.
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
        // An empty page leaves pageNo unchanged and appends nothing.
        if(!Tools.isEmpty(model.getItems())){
            dingpanDetailAdapter.addList(model.getItems());
            pageNo++;
        }
        // The empty-state view follows the total number of rows held by the adapter, so an empty
        // later page does not show it once earlier rows exist.
        if(dingpanDetailAdapter.list.size() == 0){
            binding.nothingLayout.setVisibility(View.VISIBLE);
        }else{
            binding.nothingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getListFail() {
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void commitSuccess() {
        ToastUtils.show("确认成功");
        dingPanDetailPresenter.getMsg(dpId);
    }


    @Override
    public void commitFial() {

    }
}
