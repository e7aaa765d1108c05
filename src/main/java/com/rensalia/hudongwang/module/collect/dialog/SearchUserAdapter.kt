/*
 * Binds each VipInfoBean in the search list to a search_user_list_item row, showing only its
 * userName in tvItemView.
 */
package com.rensalia.hudongwang.module.collect.dialog

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.VipInfoBean

class SearchUserAdapter : BaseQuickAdapter<VipInfoBean, BaseViewHolder>(R.layout.search_user_list_item) {

    override fun convert(helper: BaseViewHolder?, item: VipInfoBean?) {
        // A null helper skips the row; a null item passes a null name to setText.
        helper?.getView<TextView>(R.id.tvItemView)?.setText(item?.userName)
    }
}
