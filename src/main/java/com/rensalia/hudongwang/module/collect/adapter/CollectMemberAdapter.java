/*
 * Fills a list of followed members, one row per CollectMemberBean, using data binding. getView
 * binds the name, end time and avatar, and disables the action views for expired entries. Taps on
 * auto-renew, delete and renewal go to listeners supplied by the caller. Taps on chat, SMS and the
 * three history views are handled here by starting other activities. Rows pass their position to
 * shared listeners through view tags, which the handlers read back to index into list, so a tag is
 * only as current as the row's last bind.
 */
package com.rensalia.hudongwang.module.collect.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.AggregateOrder;
import com.rensalia.hudongwang.api.bean.collect.CollectMemberBean;
import com.rensalia.hudongwang.chat.ChatActivity;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.AdapterCollectMemberBinding;
import com.rensalia.hudongwang.module.collect.activity.CollectBuySellActivity;
import com.rensalia.hudongwang.module.deal.activity.SendSmsActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class CollectMemberAdapter extends BaseAdapter {
    /**
     * This list is public and mutable. addList appends to it, so callers wanting a fresh list must
     * clear it themselves.
     */
    public List<CollectMemberBean> list = new ArrayList<>();
    Activity context;
    /**
     * These listeners are supplied by the owner. The first two receive a view whose tag is the row
     * position; onXFClick receives one whose tag is the member's id.
     */
    View.OnClickListener onAutoClick, onDeleteCLick,onXFClick;

    public CollectMemberAdapter(Activity context, View.OnClickListener onAutoClick, View.OnClickListener onDeleteCLick,View.OnClickListener onXFClick) {
        this.context = context;
        this.onAutoClick = onAutoClick;
        this.onDeleteCLick = onDeleteCLick;
        this.onXFClick = onXFClick;
    }

    /**
     * Appends rather than replaces, unlike the search adapters, so repeated calls accumulate rows.
     */
    public void addList(ArrayList<CollectMemberBean> beans) {
        list.addAll(beans);
        notifyDataSetChanged();
    }
    /**
     * A position at or past the end gives null instead of an exception; a negative position still
     * throws.
     */
    public CollectMemberBean getItemData(int position) {
        if(list.size()>position){
            return list.get(position);
        }else{
            return null;
        }
    }

    public List<CollectMemberBean> getItemList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself, not the bean, so callers needing the data use getItemData.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One listener is shared by all rows. The position stored in the tag picks the member whose
     * userId and userName open a one-to-one chat.
     */
    private View.OnClickListener onImBtnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            CollectMemberBean bean = list.get(index);
            ChatInfo chatInfo = new ChatInfo();
            // 1: one-to-one chat
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
            chatInfo.setId(bean.userId);
            chatInfo.setChatName(bean.userName);
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    };

    private View.OnClickListener onSendSmsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            CollectMemberBean bean = list.get(index);
            // Only the member's id, phone, userName and userId carry real data. Every other
            // publisher field is an empty string, false or 1.
            com.rensalia.hudongwang.api.bean.AggregateOrder.PublisherBean publisherBean = new com.rensalia.hudongwang.api.bean.AggregateOrder.PublisherBean("", 1,false , "", "", "", bean.id,false,false, "", "",bean.phone, "",
                    new com.rensalia.hudongwang.api.bean.AggregateOrder.PublisherBean.UserAddressBean("", "", "", ""),
                    new com.rensalia.hudongwang.api.bean.AggregateOrder.PublisherBean.UserBankInfoBean("", "", ""),
                    new com.rensalia.hudongwang.api.bean.AggregateOrder.PublisherBean.UserCreditScoreBean("", "", "", "", "", "", "", "", "", "", ""),
                    new com.rensalia.hudongwang.api.bean.AggregateOrder.PublisherBean.UserLevelBean("", "", "", ""), bean.userName, bean.userId);
            SendSmsActivity.Companion.startPage(context, publisherBean);
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterCollectMemberBinding mBinding;
        // A new row is inflated and its binding stored as the view's tag; a recycled row gets its
        // binding back from that tag.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_collect_member, null, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (AdapterCollectMemberBinding) convertView.getTag();
        }
        CollectMemberBean bean = list.get(position);
        mBinding.timeTv.setText(bean.endTime);
        mBinding.nameTv.setText(bean.userName);

        // Both branches set every affected property, because a recycled row may arrive carrying
        // the other state. The renewal view is not among those disabled, so it stays tappable on
        // expired entries.
        if(bean.isExpired){
            mBinding.lockLayout.setVisibility(View.VISIBLE);
            mBinding.delBtn.setImageResource(R.drawable.ic_search_del_white);
            mBinding.newBuySellView.setEnabled(false);
            mBinding.chengjiaoView.setEnabled(false);
            mBinding.chexiaoView.setEnabled(false);
            mBinding.autoImg.setEnabled(false);
        }else{
            mBinding.lockLayout.setVisibility(View.GONE);
            mBinding.delBtn.setImageResource(R.drawable.ic_search_del);
            mBinding.newBuySellView.setEnabled(true);
            mBinding.chengjiaoView.setEnabled(true);
            mBinding.chexiaoView.setEnabled(true);
            mBinding.autoImg.setEnabled(true);
        }

        if(bean.autoRenew){
            mBinding.autoImg.setImageResource(R.drawable.ic_radio_yes);
        }else{
            mBinding.autoImg.setImageResource(R.drawable.ic_radio_no);
        }

        Tools.drawRounded(context, mBinding.headImg, bean.headImg, R.drawable.df_head);

        mBinding.imBtn.setOnClickListener(onImBtnClick);
        // The tag is reset on every bind because a recycled button still holds the position of the
        // row it last showed.
        mBinding.imBtn.setTag(position);

        mBinding.sendSmsBtn.setOnClickListener(onSendSmsClick);
        mBinding.sendSmsBtn.setTag(position);

        mBinding.autoImg.setTag(position);
        mBinding.delBtn.setTag(position);
        mBinding.autoImg.setOnClickListener(onAutoClick);
        mBinding.delBtn.setOnClickListener(onDeleteCLick);
        // These listeners are recreated per bind and capture this row's bean directly, so they
        // need no tag. Each opens CollectBuySellActivity with a different title and mode number.
        mBinding.newBuySellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(context,"最新买卖盘",1,bean.id,"u",bean.userName,true);
            }
        });
        mBinding.chengjiaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(context,"成交",0,bean.id,"u",bean.userName,true);
            }
        });
        mBinding.chexiaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectBuySellActivity.startActivity(context,"撤销",2,bean.id,"u",bean.userName,true);
            }
        });
        mBinding.tvXuFei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onXFClick!=null){
                    // Overwrites the renewal view's tag with the member id just before forwarding,
                    // so onXFClick reads an id, not a position.
                    v.setTag(bean.id);
                    onXFClick.onClick(v);
                }
            }
        });

        return convertView;
    }
}
