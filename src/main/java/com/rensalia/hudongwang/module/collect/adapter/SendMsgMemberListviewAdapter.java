/*
 * Supplies a list with exactly ten rows, each an inflated adapter_send_msg_member_listview layout
 * with nothing bound to it. A new binding is inflated only when no view is offered for reuse. Its
 * ViewHolder is stored on the root's tag so a recycled row is returned as is. getItem and
 * getItemId both return the position.
 */
package com.rensalia.hudongwang.module.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.rensalia.hudongwang.R;
import com.rensalia.hudongwang.databinding.AdapterSendMsgMemberListviewBinding;

public class SendMsgMemberListviewAdapter extends BaseAdapter {

    Context context;

    public SendMsgMemberListviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count is fixed and does not depend on any data.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View mView;
        if (convertView == null) {
            AdapterSendMsgMemberListviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_send_msg_member_listview, null, false);
            mView = binding.getRoot();
            holder = new ViewHolder(binding);
            mView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            mView = convertView;
        }
        return mView;
    }

    private class ViewHolder {
        AdapterSendMsgMemberListviewBinding binding;

        public ViewHolder(AdapterSendMsgMemberListviewBinding binding) {
            this.binding = binding;
        }
    }
}
