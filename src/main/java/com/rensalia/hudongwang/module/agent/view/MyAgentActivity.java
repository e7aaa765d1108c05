/*
 * Shows the user's agents as a paged, pull-to-refresh list with a text search, a state filter
 * popup, multi-select and deletion. initLayout, initWidget and initData set up the binding, the
 * adapter and the presenter, then request page 1. onRefresh and onLoadMore call the presenter's
 * getMsg, and its callbacks getListSuccess or getMsgFail stop whichever indicator isRefresh names.
 * pageNo, searchCon and state are the shared request parameters, changed by search, the filter and
 * successful loads. Selection lives in the adapter's selectString and isSelectAll, which the click
 * handlers keep in step with the select-all icon and the delete button colour.
 */
package com.rensalia.hudongwang.module.agent.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.agent.MyAgentBean;
import com.rensalia.hudongwang.base.BaseActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.ActivityMyAgentBinding;
import com.rensalia.hudongwang.module.agent.adapter.MyAgentAdapter;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.agent.iview.IMyAgentAct;
import com.rensalia.hudongwang.module.agent.presenter.MyAgentPresenter;
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow;
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyAgentActivity extends BaseActivity implements OnRefreshLoadMoreListener, IMyAgentAct {

    ActivityMyAgentBinding binding;
    MyAgentAdapter myAgentAdapter;
    MyAgentPresenter myAgentPresenter;
    /**
     * Next page to request: it starts at 1, goes back to 1 on refresh and advances only when a
     * page comes back with items.
     */
    int pageNo=1;
    String pageSize="20";
    /**
     * Empty means no state filter; getState sets "0", "1" or "2" for filter keys 1 to 3.
     */
    String state="";
    /**
     * Tells the result callbacks whether to call finishRefresh or finishLoadMore for the request
     * in flight.
     */
    boolean isRefresh=true;

    List<PopupWindowData> leftFilterList = new ArrayList<>();
    /**
     * Key of the filter entry chosen last, passed to the popup as its current choice.
     */
    int leftDefaultKey =0;
    String searchCon="";

//    为 true 时，回到本页会自动刷新列表
    public static boolean isBackRefresh;
    @Override
    public View initLayout() {
        binding=DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_my_agent,null,false);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        setTitle("我的代理人");
        binding.setListener(onClickListener);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        myAgentAdapter=new MyAgentAdapter(MyAgentActivity.this,onSelectClick,onDeleteClick,onResendClick);
        binding.listview.setAdapter(myAgentAdapter);
        binding.listview.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void initData() {
        myAgentPresenter=new MyAgentPresenter(this,this);
        // The presenter must exist before getMsg runs; the first load keeps isRefresh at its
        // initial true, so its callback calls finishRefresh.
        leftFilterList.addAll(getLeftFilterMsg());

        myAgentPresenter.getMsg(pageNo+"",pageSize,searchCon,state);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before autoRefresh so one setting causes just one reload.
        if (isBackRefresh){
            isBackRefresh=false;
            binding.refreshLayout.autoRefresh();
        }
    }

    //    添加代理人
    private void onAddAgentClick(){
        startActivity(AddAgentActivity.class);
    }
    /**
     *         全选点击事件
     */
    private void onSelectAllClick(){

//        如果全选

        if (myAgentAdapter.isSelectAll){
            myAgentAdapter.isSelectAll=false;
            myAgentAdapter.selectString.clear();
            myAgentAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        }else {
            myAgentAdapter.isSelectAll=true;
            myAgentAdapter.selectString.clear();
            // Select-all copies only the items loaded so far, so rows added later by load-more
            // start unselected.
            myAgentAdapter.selectString.addAll(myAgentAdapter.list);
            myAgentAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_yes);
        }
        // Runs after either branch so the delete button colour follows the new selection.
        refreshDelBtn();
    }

    //    刷新删除按钮
    public void refreshDelBtn(){
//        如果选择列表为空，按钮为灰色，如果不为空，删除按钮为蓝色
        if (Tools.isEmpty(myAgentAdapter.selectString)){
            binding.delBtn.setBackgroundResource(R.color.color_cacccd);
        }else {
            binding.delBtn.setBackgroundResource(R.color.color_1E4BFF);
        }
    }
//    查询点击
    private void onSearchClick(){
        // searchCon must be set before autoRefresh, because onRefresh reads it when it builds the
        // request.
        searchCon=binding.searchEt.getText().toString().trim();
        binding.refreshLayout.autoRefresh();
    }


    /**
     * 打开左边下拉筛选框
     */
    private void onStateClick() {
        ListPopupWindow filterPopupWindow = new ListPopupWindow(this, leftFilterList, leftDefaultKey, new ListPopupWindow.PopupItemClickListener() {
            @Override
            public void onClick(@NotNull PopupWindowData data) {
                //选择一个刷新列表
                getState(data);
                binding.refreshLayout.autoRefresh();
            }
        });
        // backLayout stays visible while the popup is open; the dismiss listener hides it again.
        binding.backLayout.setVisibility(View.VISIBLE);
        filterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });
        filterPopupWindow.showPopupWindowBottom(binding.searchLayout);
    }
    private void getState(PopupWindowData data){
        // Keys are indexes into the agent_state array. Key 0 clears the filter and resets the
        // label; keys 1 to 3 send key minus one, so key 2 sends state "1". Any other key updates
        // only leftDefaultKey.
        leftDefaultKey = data.getKey();
        switch (data.getKey()){
            case 0:
                state =  "";
                binding.stateTv.setText("状态");
                break;
            case 1:
                state = "0";
                binding.stateTv.setText(data.getValue());
                break;
            case 2:
                state = "1";
                binding.stateTv.setText(data.getValue());
                break;
            case 3:
                state =  "2";
                binding.stateTv.setText(data.getValue());
                break;
        }
    }

    /**
       删除操作
     */
    private void onDelClick() {
        // With nothing selected no dialog is shown.
        if (Tools.isEmpty(myAgentAdapter.selectString)){
            return;
        }
        ConfirmDialog confirmDialog=new ConfirmDialog(this);
        confirmDialog.setCon("确认删除代理人？");
        confirmDialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
            @Override
            public void onRightClick() {
                // Only the right button deletes; the left button's handler has no body.
                doDelete();
            }

            @Override
            public void onLeftClick() {

            }
        });
        confirmDialog.show();

    }
    private void doDelete(){
        // Collects the ids of all selected agents so they are deleted in one presenter call.
        List<String> list=new ArrayList<>();
        for (MyAgentBean myAgentBean:myAgentAdapter.selectString){
            list.add(myAgentBean.id);
        }
        myAgentPresenter.delAgent(list);
    }


    /**
     * 左边筛选内容
     */
    private List<PopupWindowData> getLeftFilterMsg(){
        String[] ways = getResources().getStringArray(R.array.agent_state);
        List<PopupWindowData> showWays = new ArrayList<>();

        for (int i=0;i<ways.length;i++){
            showWays.add(new PopupWindowData(i,ways[i],"0"));
        }

        return showWays;

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo was already advanced by the previous successful load, so this asks for the
        // following page.
        isRefresh=false;
        myAgentPresenter.getMsg(pageNo+"",pageSize,searchCon,state);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh=true;
        // The list is emptied before the request, so getListSuccess appends page 1 to an empty
        // list. Example: page 1 returns items, pageNo becomes 2, and the next load-more requests
        // page 2.
        myAgentAdapter.list.clear();
        myAgentAdapter.notifyDataSetChanged();
        pageNo=1;
        myAgentPresenter.getMsg(1+"",pageSize,searchCon,state);
    }

    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves every bound view and picks the handler by comparing view ids.
            if(v.getId()== binding.delBtn.getId()){
                onDelClick();
            }else if(v.getId()== binding.stateLayout.getId()){
                onStateClick();
            }else if(v.getId()== binding.searchTv.getId()){
                onSearchClick();
            }else if (v.getId()== binding.selectAllImg.getId()){
                onSelectAllClick();
            }else if (v.getId()== binding.addAgentTv.getId()){
                onAddAgentClick();
            }
        }
    };

    //    子项的选择按钮
    private View.OnClickListener onSelectClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's tag holds its bean. Removing any item clears select-all and its icon;
            // adding one never sets select-all, even once every row is selected.
            MyAgentBean myAgentBean=(MyAgentBean)v.getTag();
            if (myAgentAdapter.selectString.contains(myAgentBean)){

                myAgentAdapter.selectString.remove(myAgentBean);
                myAgentAdapter.isSelectAll=false;
                binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
            }else {
                myAgentAdapter.selectString.add(myAgentBean);
            }
            myAgentAdapter.notifyDataSetChanged();
//            刷新按钮显示
            refreshDelBtn();
        }
    };

//    子项的删除按钮
    private View.OnClickListener onDeleteClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the row position. This deletes one agent at once, with no confirmation
            // dialog.
            int position=(int)v.getTag();
            MyAgentBean myAgentBean=myAgentAdapter.list.get(position);
            List<String> list=new ArrayList<>();
            list.add(myAgentBean.id);
            myAgentPresenter.delAgent(list);
        }
    };


//    子项的重新发送按钮
    private View.OnClickListener onResendClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position=(int)v.getTag();
            MyAgentBean myAgentBean=myAgentAdapter.list.get(position);
            // Resends for the agent at the tagged position, identified by its id.
            myAgentPresenter.resend(myAgentBean.id);
        }
    };


    private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };



    @Override
    public void getListSuccess(CommonListRes<MyAgentBean> res) {
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }

        // An empty or missing page leaves pageNo unchanged, so the next load-more asks for the
        // same page again.
        if (!Tools.isEmpty(res.getItems())){
            myAgentAdapter.addList(res.getItems());
            pageNo++;
        }
     }

    @Override
    public void getMsgFail() {
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        // Redraws the list, which onRefresh may already have emptied, even though no new data
        // arrived.
        myAgentAdapter.notifyDataSetChanged();
    }



    @Override
    public void delSuccess() {
        // Clears the selection and its icon, then reloads from page 1 through autoRefresh and sets
        // AgentActivity.isRefresh so that screen reloads too.
        myAgentAdapter.selectString.clear();
        myAgentAdapter.isSelectAll=false;
        binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        refreshDelBtn();
//        刷新列表
        binding.refreshLayout.autoRefresh();
//        刷新代理人页面
        AgentActivity.isRefresh=true;
    }

    @Override
    public void delFail() {

    }
}
