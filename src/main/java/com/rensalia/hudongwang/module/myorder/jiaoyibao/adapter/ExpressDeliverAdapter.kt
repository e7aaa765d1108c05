/*
 * Lists express delivery companies by name, one row per KuaidiCompanyData.Company. A null holder
 * skips binding, and a null item sets the name text to null.
 */
package com.rensalia.hudongwang.module.myorder.jiaoyibao.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.module.myorder.bean.KuaidiCompanyData

class ExpressDeliverAdapter :
        BaseQuickAdapter<KuaidiCompanyData.Company, BaseViewHolder>(R.layout.express_deliver_list_item) {
    override fun convert(helper: BaseViewHolder?, item: KuaidiCompanyData.Company?) {
        var tvItemName: TextView? = null
        if (helper != null) {
            tvItemName = helper.getView(R.id.tvItemName) as TextView
        }
        if (tvItemName != null) {
            tvItemName.text = item?.name
        }
    }
}
