/*
 * Fills a list of agents, each row showing name, real name, phone, avatar, a default badge, an
 * approval state and action buttons. The hosting screen supplies the click listeners and decides
 * what they do. Through the view tag, rows give those listeners either the bean (select icon) or
 * the row position (resend, delete, cancel). Selection lives in the public selectString list and
 * the isSelectAll flag, which the screen sets directly. getState maps each bean's state code to a
 * label, a colour and the set of visible buttons.
 */
package com.rensalia.hudongwang.module.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.api.bean.agent.MyAgentBean;
import com.rensalia.hudongwang.controller.util.Tools;
import com.rensalia.hudongwang.databinding.AdapterAgentForMeBinding;

import java.util.ArrayList;
import java.util.List;

public class AgentForMeAdapter extends BaseAdapter {

    /**
     * Holds the beans whose select icon is drawn checked; membership is tested with List.contains,
     * so it depends on MyAgentBean's equals.
     */
    public List<MyAgentBean> selectString = new ArrayList<MyAgentBean>();
    /**
     * When true, every row shows as checked regardless of selectString.
     */
    public boolean isSelectAll = false;

    public List<MyAgentBean> list = new ArrayList<MyAgentBean>();

    public View.OnClickListener onSelectClick;

    /**
     * These no-op defaults are replaced by the constructor, which assigns whatever it is given,
     * null included.
     */
    public View.OnClickListener onDeleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public View.OnClickListener onResendClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public View.OnClickListener onCancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    Context context;

    public AgentForMeAdapter(Context context, View.OnClickListener onSelectClick, View.OnClickListener onDeleteClick, View.OnClickListener onResendClick, View.OnClickListener onCancelClick) {
        this.onSelectClick = onSelectClick;
        this.context = context;
        this.onDeleteClick = onDeleteClick;
        this.onResendClick = onResendClick;
        this.onCancelClick = onCancelClick;
    }

    public void addList(ArrayList<MyAgentBean> l) {
        // Appends rather than replaces, so calling it twice shows both batches; nothing in this
        // class clears list.
        list.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so callers that need the data must read list
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AdapterAgentForMeBinding binding;
        View view;
        // A new row inflates the data-binding layout and stores the binding in the root's tag; a
        // recycled row reads it back, so every field must be set below or it keeps the old row's
        // value.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_agent_for_me, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (AdapterAgentForMeBinding) view.getTag();
        }

        MyAgentBean myAgentBean = list.get(position);
        if (myAgentBean.def) {
            binding.isDefault.setVisibility(View.VISIBLE);
        } else {
            binding.isDefault.setVisibility(View.GONE);
        }
        binding.nameTv.setText(myAgentBean.userName);
        binding.realNameTv.setText("真实姓名:" + myAgentBean.trueName);
        binding.phoneTe.setText(myAgentBean.phone);
        Tools.drawRounded(context, binding.headerImgview, myAgentBean.headImg, R.drawable.df_head);
        getState(myAgentBean, binding);

        if (isSelectAll) {
            binding.selectImg.setImageResource(R.drawable.ic_radio_yes);
        } else if (selectString.contains(myAgentBean)) {
            binding.selectImg.setImageResource(R.drawable.ic_radio_yes);
        } else {
            binding.selectImg.setImageResource(R.drawable.ic_radio_no);
        }

        // The select icon's tag is the bean, which the listener can add to or remove from
        // selectString; the other buttons get the position, an index into list.
        binding.selectImg.setTag(myAgentBean);
        binding.selectImg.setOnClickListener(onSelectClick);
        binding.resendBtn.setTag(position);
        binding.resendBtn.setOnClickListener(onResendClick);
        binding.deleteBtn.setTag(position);
        binding.deleteBtn.setOnClickListener(onDeleteClick);
        binding.cancelBtn.setTag(position);
        binding.cancelBtn.setOnClickListener(onCancelClick);


        return view;
    }

    /**
     * Sets label, colour and button visibility for state "0" (pending review), "1" (approved) and
     * "2" (rejected). Pending shows resend and delete, approved shows delete and cancel, and
     * rejected shows only delete. Any other code sets nothing and returns an empty string, so a
     * recycled row keeps the previous row's label and buttons.
     */
    private String getState(MyAgentBean myAgentBean, AdapterAgentForMeBinding binding) {
        switch (myAgentBean.state) {
            case "0":
                binding.stateTv.setText("待审核");
                binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_1E4BFF));
                binding.resendBtn.setVisibility(View.VISIBLE);
                binding.deleteBtn.setVisibility(View.VISIBLE);
                binding.cancelBtn.setVisibility(View.GONE);
                return "待审核";
            case "1":
                binding.stateTv.setText("审核通过");
                binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                binding.resendBtn.setVisibility(View.GONE);
                binding.deleteBtn.setVisibility(View.VISIBLE);
                binding.cancelBtn.setVisibility(View.VISIBLE);
                return "审核通过";
            case "2":
                binding.stateTv.setText("审核失败");
                binding.stateTv.setTextColor(context.getResources().getColor(R.color.color_2B2B2B));
                binding.resendBtn.setVisibility(View.GONE);
                binding.deleteBtn.setVisibility(View.VISIBLE);
                binding.cancelBtn.setVisibility(View.GONE);
                return "审核失败";
        }
        return "";
    }
}
