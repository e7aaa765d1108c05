/*
 * Lists agent relations page by page, with keyword search, a status filter, multi-select delete,
 * and per-row delete, agree and cancel actions. Refresh and load-more both call
 * AgentForMePresenter.getMsg with pageNo, pageSize, searchCon and state. isRefresh records which
 * spinner to stop in getListSuccess or getMsgFail. Search and filter changes only update searchCon
 * or state and then call autoRefresh, so every query restarts at page 1. Selection lives in the
 * adapter's selectString and isSelectAll, and refreshDelBtn colours the delete button from them.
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
import com.rensalia.hudongwang.module.agent.adapter.AgentForMeAdapter;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.agent.iview.IAgentForMeAct;
import com.rensalia.hudongwang.module.agent.presenter.AgentForMePresenter;
import com.rensalia.hudongwang.module.cashout.popupwindow.ListPopupWindow;
import com.rensalia.hudongwang.module.cashout.popupwindow.PopupWindowData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AgentForMeActivity extends BaseActivity implements OnRefreshLoadMoreListener, IAgentForMeAct {
    /**
     * True while a refresh is pending and false during load-more. It decides which spinner
     * getListSuccess and getMsgFail finish.
     */
    boolean isRefresh = true;
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a non-empty page
     * arrives.
     */
    int                 pageNo     = 1;
    String              pageSize   = "20";
    AgentForMePresenter presenter;
    /**
     * Status filter sent to the server: empty for all statuses, or "0", "1" or "2" as set by
     * getState.
     */
    String              state      = "";
    String              searchCon  = "";
    List<PopupWindowData> leftFilterList = new ArrayList<>();
    /**
     * Key of the filter entry picked last, passed to the popup as its preselected item.
     */
    int leftDefaultKey = 0;
    AgentForMeAdapter myAgentAdapter;

    @Override
    public View initLayout() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_agent, null, false);
        return binding.getRoot();
    }

    ActivityMyAgentBinding    binding;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == binding.delBtn.getId()) {
                onDelClick();
            } else if (v.getId() == binding.stateLayout.getId()) {
                onStateClick();
            } else if (v.getId() == binding.searchTv.getId()) {
                onSearchClick();
            } else if(v.getId() == binding.selectAllImg.getId()){
                onSelectAllClick();
            }
        }
    };

    @Override
    public void initWidget() {
        setTitle("我代理的人");
        // The shared layout's add area is hidden on this screen.
        binding.addLayout.setVisibility(View.GONE);
        binding.setListener(onClickListener);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        myAgentAdapter = new AgentForMeAdapter(this,onSelectClick,onDeleteClick,onAgreeClick,onCancleClick);
        binding.listview.setAdapter(myAgentAdapter);
        binding.listview.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void initData() {
        // The filter options are built once from the agent_state string array before the first
        // page is requested.
        leftFilterList.addAll(getLeftFilterMsg());
        presenter = new AgentForMePresenter(this, this);
        presenter.getMsg(String.valueOf(pageNo), pageSize, searchCon, state);
    }

    private void onSelectAllClick(){
        if(myAgentAdapter.isSelectAll){
            myAgentAdapter.isSelectAll = false;
            myAgentAdapter.selectString.clear();
            myAgentAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        }else{
            myAgentAdapter.isSelectAll = true;
            myAgentAdapter.selectString.clear();
            // Select-all copies every row loaded so far into selectString. Rows loaded later by
            // load-more are not added.
            myAgentAdapter.selectString.addAll(myAgentAdapter.list);
            myAgentAdapter.notifyDataSetChanged();
            binding.selectAllImg.setImageResource(R.drawable.ic_radio_yes);
        }
        refreshDelBtn();
    }

    public void refreshDelBtn(){
        // The delete button is grey while nothing is selected and blue otherwise.
        if(Tools.isEmpty(myAgentAdapter.selectString)){
            binding.delBtn.setBackgroundResource(R.color.color_cacccd);
        }else{
            binding.delBtn.setBackgroundResource(R.color.color_1E4BFF);
        }
    }

    private void onSearchClick() {
        // The trimmed keyword is stored, and autoRefresh leads to onRefresh, which reloads from
        // page 1 with it.
        searchCon = binding.searchEt.getText().toString().trim();
        binding.refreshLayout.autoRefresh();
    }

    private void onStateClick() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this, leftFilterList, leftDefaultKey, new ListPopupWindow.PopupItemClickListener() {

            @Override
            public void onClick( @NotNull PopupWindowData data) {
                getState(data);
                binding.refreshLayout.autoRefresh();
            }
        });
        // The dimming layer is shown while the popup is open and hidden again in its dismiss
        // listener.
        binding.backLayout.setVisibility(View.VISIBLE);
        listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.backLayout.setVisibility(View.GONE);
            }
        });
        listPopupWindow.showPopupWindowBottom(binding.searchLayout);

    }

    private void getState(PopupWindowData popupWindowData){
        leftDefaultKey = popupWindowData.getKey();
        // Maps the popup key to the server state. Key 0 clears the filter and restores the label.
        // Keys 1 to 3 send "0" to "2" and show the chosen text; for example, key 2 sends state
        // "1". Any other key leaves state unchanged.
        switch (popupWindowData.getKey()){
            case 0:
                state = "";
                binding.stateTv.setText("状态");
                break;
            case 1:
                state = "0";
                binding.stateTv.setText(popupWindowData.getValue());
                break;
            case 2:
                state = "1";
                binding.stateTv.setText(popupWindowData.getValue());
                break;
            case 3:
                state = "2";
                binding.stateTv.setText(popupWindowData.getValue());
                break;
        }

    }

    private List<PopupWindowData> getLeftFilterMsg(){
        String[] string = getResources().getStringArray(R.array.agent_state);
        List<PopupWindowData> list = new ArrayList<>();
        // Keys follow array order, so the array's first entry gets key 0, which getState treats as
        // no filter.
        for(int i=0;i<string.length;i++){
            PopupWindowData popupWindowData = new PopupWindowData(i,string[i],"0");
            list.add(popupWindowData);
        }
        return list;
    }

    private void onDelClick() {
        // An empty selection does nothing. Otherwise the delete waits for the dialog's right
        // button.
        if(Tools.isEmpty(myAgentAdapter.selectString)){
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCon("确认删除代理人？");
        confirmDialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                doDelete();
            }
        });
        confirmDialog.show();
    }

    private void doDelete() {
        // Each selected bean contributes its id, and all the ids are sent in one request.
        List<String> ids = new ArrayList<>();
        for(MyAgentBean bean : myAgentAdapter.selectString){
            ids.add(bean.id);
        }
       presenter.delAgent(ids);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Uses the current pageNo, which getListSuccess has already moved past the last page
        // received.
        presenter.getMsg(String.valueOf(pageNo), pageSize, searchCon, state);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Clearing the list before the request makes the new first page replace the old rows
        // instead of following them.
        myAgentAdapter.list.clear();
        myAgentAdapter.notifyDataSetChanged();
        pageNo = 1;
        presenter.getMsg(String.valueOf(1), pageSize, searchCon, state);
    }

    @Override
    public void getListSuccess(CommonListRes<MyAgentBean> res) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // pageNo only advances on a non-empty page. After a refresh returns 20 rows, pageNo is 2.
        // If page 2 comes back empty, pageNo stays 2 and the next load-more asks for page 2 again.
        if(!Tools.isEmpty(res.getItems())){
            myAgentAdapter.addList(res.getItems());
            pageNo++;
        }

    }

    @Override
    public void delSuccess() {
        // After a delete the selection is reset and the list reloads. AgentActivity is also
        // flagged so it reloads its counts on its next onResume.
        myAgentAdapter.selectString.clear();
        myAgentAdapter.isSelectAll = false;
        binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
        refreshDelBtn();
        binding.refreshLayout.autoRefresh();
        AgentActivity.isRefresh = true;
    }

    @Override
    public void delFail() {

    }

    @Override
    public void agentSuccess() {
        // Agree and cancel both end by reloading the list from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void agentFail() {

    }

    @Override
    public void getMsgFail() {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private View.OnClickListener onDeleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Row buttons carry their list position as the view tag, and the bean is looked up by
            // that position in the adapter's list.
            int position = (int) v.getTag();
            MyAgentBean bean = myAgentAdapter.list.get(position);
            List<String> ids = new ArrayList<>();
            ids.add(bean.id);
            // A single-row delete goes straight to the presenter with a one-element id list and
            // skips the confirm dialog.
            presenter.delAgent(ids);
        }
    };
    private View.OnClickListener onAgreeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            MyAgentBean bean = myAgentAdapter.list.get(position);
            presenter.agree(bean.id);
        }
    };
    private View.OnClickListener onCancleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            MyAgentBean bean = myAgentAdapter.list.get(position);
            presenter.cancel(bean.id);
        }
    };

    private View.OnClickListener onSelectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Select toggles carry the bean itself as the tag. Unselecting a row also clears the
            // select-all state, but selecting every row one by one does not set it.
            MyAgentBean bean = (MyAgentBean) v.getTag();
            if(myAgentAdapter.selectString.contains(bean)){
                myAgentAdapter.selectString.remove(bean);
                myAgentAdapter.isSelectAll = false;
                binding.selectAllImg.setImageResource(R.drawable.ic_radio_no);
            }else{
                myAgentAdapter.selectString.add(bean);
            }
            myAgentAdapter.notifyDataSetChanged();
            refreshDelBtn();
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };
}
