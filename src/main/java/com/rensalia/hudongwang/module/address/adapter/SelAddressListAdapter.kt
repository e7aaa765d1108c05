/*
 * Binds receive addresses into selectable list rows through BaseQuickAdapter, which calls convert
 * for each item. The check mark follows the bean's isAddrSel, so selection changes by updating
 * beans and refreshing the adapter. Unlike AddressListAdapter, this adapter shows the phone
 * unmasked.
 */
package com.rensalia.hudongwang.module.address.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.ReceiveAddressBean

/**
 *
 *  选择地址列表
 */
class SelAddressListAdapter : BaseQuickAdapter<ReceiveAddressBean, BaseViewHolder>(R.layout.sel_address_list_item){


    override fun convert(helper: BaseViewHolder?, item: ReceiveAddressBean?) {


        val tvAddr :  TextView ?=helper?.getView(R.id.tvAddr)
        val tvDetialAddr :  TextView ?=helper?.getView(R.id.tvDetialAddr)
        val tvUserInfo :  TextView ?=helper?.getView(R.id.tvUserInfo)
        val ivSel :  ImageView?=helper?.getView(R.id.ivSel)

        // item must not be null here, because the !! throws otherwise.
        ivSel?.isSelected= item?.isAddrSel!!
        tvAddr?.text=  item?.provinceName+item?.cityName+item?.countyName
        tvDetialAddr?.text=  item?.address
        tvUserInfo?.text=  item?.trueName+" "+ item?.phone
    }
}
