/*
 * A BaseQuickAdapter over String items whose rows are inflated from the edit_detial_pic_list_item
 * layout.
 */
package com.rensalia.hudongwang.module.fabu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R

class EditDetailPicAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.edit_detial_pic_list_item){
    override fun convert(helper: BaseViewHolder?, item: String?) {

    }
}
