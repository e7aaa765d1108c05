/*
 * Shows the user's paged list of collected varieties with pull-to-refresh and load-more, and hands
 * every network call to CollectVarietyPresenter, which answers through the ICollectVarietyFrg
 * callbacks below. The isRefresh flag records which gesture started the pending request, so the
 * callback closes the matching indicator. Row buttons carry their row index in the view tag. The
 * handlers copy that row into selectBean and position before asking the presenter to delete it or
 * toggle its auto-renew, and the success callbacks read those fields back. The header views open
 * CollectBuySellActivity with the ids of every listed variety, and an EventUpdateView of status
 * CollectVarietyChagne reloads the list.
 */
package com.rensalia.hudongwang.module.collect.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.CommonListRes;
import com.rensalia.hudongwang.api.bean.auto.AutoPairingBean;
import com.rensalia.hudongwang.api.bean.collect.CollectListBean;
import com.rensalia.hudongwang.base.BaseFragment;
import com.rensalia.hudongwang.controller.eventbus.EventUpdateView;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.controller.view.photozoom.utils.GoldBeanUtils;
import com.rensalia.hudongwang.databinding.FragmentCollectVarietiesBinding;
import com.rensalia.hudongwang.module.agent.dialog.ConfirmDialog;
import com.rensalia.hudongwang.module.auto.view.AutoPairingDetailActivity;
import com.rensalia.hudongwang.module.collect.activity.CollectBuySellActivity;
import com.rensalia.hudongwang.module.collect.adapter.CollectVarietyAdapter;
import com.rensalia.hudongwang.module.collect.iview.ICollectVarietyFrg;
import com.rensalia.hudongwang.module.collect.presenter.CollectVarietyPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tchhy.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectVarietyFragment extends BaseFragment implements ICollectVarietyFrg, OnRefreshLoadMoreListener {
    FragmentCollectVarietiesBinding binding;
    CollectVarietyAdapter adapter;

    /**
     * Next page to request. It starts at 1, onRefresh resets it to 1, and getListSuccess
     * increments it only when the returned page has items.
     */
    int pageNo = 1;
    /**
     * Kept as text because the presenter puts it straight into the request parameters.
     */
    String pageSize = "20";
    /**
     * True for the first load and for pull-to-refresh, false during load-more; the list callbacks
     * use it to pick finishRefresh or finishLoadMore.
     */
    boolean isRefresh = true;

    CollectVarietyPresenter collectVarietyPresenter;

    /**
     * Row picked by the last auto-renew or delete tap. The delete dialog's confirm button and
     * changeAutoSuceess (through position) act on it later.
     */
    CollectListBean selectBean;
    int position;

    public static CollectVarietyFragment newInstance() {
        CollectVarietyFragment collectVarietyFragment = new CollectVarietyFragment();
        return collectVarietyFragment;
    }

    @Override
    public void initWidget() {
        // The fragment itself handles both gestures, through onRefresh and onLoadMore below.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The two button handlers cast the clicked view's tag to int, so the adapter has to tag
        // each row button with its row index.
        adapter = new CollectVarietyAdapter(getContext(), onAutoClick, onDeleteCLick);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(onItemClickListener);

        // The four header views open the same activity with the current ids from getIds(). They
        // differ in the title, in the integer argument (1, 1, 0, 2) and in the last flag, which is
        // false only for this first view.
        binding.allBuySellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(requireActivity(), "所有买卖盘", 1, getIds(), "c", "", false);
            }
        });

        binding.newBuySellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(requireActivity(), "最新买卖盘", 1, getIds(), "c", "", true);
            }
        });

        binding.chengjiaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(requireActivity(), "成交", 0, getIds(), "c", "", true);
            }
        });

        binding.chexiaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(requireActivity(), "撤销", 2, getIds(), "c", "", true);
            }
        });
    }

    @Override
    public View initLayout() {
        // Registered when the layout is first created and unregistered in onDestroy. EventBus
        // throws when the same subscriber registers twice, so a recreated view skips the call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // binding is assigned only here, and every later callback that touches the refresh layout
        // or the list reads it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_collect_varieties, null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        collectVarietyPresenter = new CollectVarietyPresenter(getContext(), this);
        // The first page load runs with isRefresh still true from its initializer, so its callback
        // closes the refresh indicator.
        collectVarietyPresenter.getList(String.valueOf(pageNo), pageSize);

        // Fills the hint from a string resource, formatted with the gold-bean cost that
        // GoldBeanUtils returns for favoriting a product.
        binding.tvCollectHint.setText(getResources().getString(R.string.record_cost_hint,
                GoldBeanUtils.INSTANCE.getGoldbean(GoldBeanUtils.INSTANCE.getFETCH_FAVURITE_PRODUCT())));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initLayout.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUpdateView event) {
        // Only CollectVarietyChagne is handled, and any other status is ignored. autoRefresh goes
        // through the refresh listener, so onRefresh reloads from page 1.
        switch (event.getStatus()) {
            case CollectVarietyChagne:
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position parameter shadows the field, so opening details leaves position and
            // selectBean untouched. Only the name and the id are copied, and the id becomes the
            // productCode of the detail bean.
            CollectListBean bean = adapter.list.get(position);
            AutoPairingBean pairingBean = new AutoPairingBean();
            pairingBean.productName = bean.name;
            pairingBean.productCode = bean.id;
            Intent intent = new Intent(getContext(), AutoPairingDetailActivity.class);
            intent.putExtra("bean", pairingBean);
            startActivity(intent);
        }
    };

    private View.OnClickListener onAutoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stores both the index and the bean, because changeAutoSuceess flips the flag on
            // adapter.list at this position once the server replies.
            position = (int) v.getTag();
            selectBean = adapter.list.get(position);
            collectVarietyPresenter.changeAutoState(selectBean);
        }
    };

    private View.OnClickListener onDeleteCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            position = (int) v.getTag();
            selectBean = adapter.list.get(position);
            // The delete request is sent only from the right button; the left button's handler
            // does nothing.
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setCon("确定删除该品种么？删除后无法恢复");
            dialog.setOnComfrimClick(new ConfirmDialog.OnComfrimClick() {
                @Override
                public void onRightClick() {
                    // selectBean is read when confirm is tapped, not when the dialog opened, so a
                    // later row tap before confirming changes which bean is deleted.
                    collectVarietyPresenter.delete(selectBean);
                }

                @Override
                public void onLeftClick() {

                }
            });
            dialog.show();
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is not advanced here, because getListSuccess already moved it past the last page
        // that had items.
        isRefresh = false;
        collectVarietyPresenter.getList(String.valueOf(pageNo), pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Empties the list before the request, since getListSuccess appends. Example: after pages
        // 1 and 2 load, pageNo is 3; a refresh asks for page 1, and a non-empty reply sets pageNo
        // to 2.
        adapter.list.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        collectVarietyPresenter.getList(String.valueOf(1), pageSize);
    }

    @Override
    public void getListSuccess(CommonListRes<CollectListBean> bean) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Items are appended to what the adapter holds. An empty page leaves pageNo unchanged, so
        // the next load-more asks for the same page again.
        if (!Tools.isEmpty(bean.getItems())) {
            adapter.addList(bean.getItems());
            pageNo++;
        }
    }

    @Override
    public void getListFail() {
        // Failure still has to close whichever indicator is spinning, or the refresh layout stays
        // busy.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    // Comma-separated ids of all listed varieties
    private String getIds() {
        List<CollectListBean> list = adapter.getItemList();
        StringBuilder ids = new StringBuilder();
        // Joins ids with a comma between each pair but none at the ends; ids 7, 9 and 12 give
        // "7,9,12".
        for (int i = 0, len = list.size(); i < len; i++) {
            CollectListBean bean = list.get(i);
            if (i > 0)
                ids.append(",");
            ids.append(bean.id);
        }
        return ids.toString();
    }

    @Override
    public void delSuccess() {
        ToastUtils.show("删除成功");
        // Reloads from page 1 rather than removing the row locally, which also resets pageNo.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * For non-200 codes the presenter already shows the server message, so nothing else happens
     * here.
     */
    @Override
    public void delFail() {

    }

    @Override
    public void changeAutoSuceess() {
        ToastUtils.show("操作成功");
        // Flips the local autoRenew flag instead of fetching the list again, so this works only
        // while position still names the row that was toggled.
        adapter.list.get(position).autoRenew = !adapter.list.get(position).autoRenew;
        adapter.notifyDataSetChanged();
    }

    /**
     * Server messages are already shown by the presenter.
     */
    @Override
    public void changeAutoFail() {

    }
}
