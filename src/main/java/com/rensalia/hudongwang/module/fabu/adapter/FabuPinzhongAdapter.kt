/*
 * Lists the products of a trade listing. Each row shows the first product image, the name,
 * category and exterior, a formatted price, quantity and unit line, and a total. The adapter owns
 * its list, and callers change it through the add, replace, remove and clear helpers. Every helper
 * except clearAllData triggers a full refresh, while clearAllData only empties the list. Taps on
 * edit and copy are forwarded to the OnItemClickListener together with the bound product.
 */
package com.rensalia.hudongwang.module.fabu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.FabuTradePanBean
import com.rensalia.hudongwang.controller.view.photozoom.Arith

import java.util.ArrayList

class FabuPinzhongAdapter(var activity: Activity,var listener: OnItemClickListener): RecyclerView.Adapter<FabuPinzhongAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var headerImage = itemView.findViewById<ImageView>(R.id.headerImgView)
        var addressDetail = itemView.findViewById<TextView>(R.id.title)
        var tvVersion = itemView.findViewById<TextView>(R.id.tv_category)
        var tvQuality = itemView.findViewById<TextView>(R.id.tv_quality)
        var editAddress = itemView.findViewById<TextView>(R.id.priceAmount)
        var totalPrice = itemView.findViewById<TextView>(R.id.totalPrice)
        var editPinzhong = itemView.findViewById<TextView>(R.id.edit_pinzhong)
        var copyPinzhong = itemView.findViewById<TextView>(R.id.copy_pinzhong)
    }

    /**
     * Starts empty and belongs to the adapter, and the helper methods below are the only code
     * shown that changes its contents.
     */
    val list = ArrayList<FabuTradePanBean.ProductsBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_add_pingzhong,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list?.get(position)
        if (data != null) {
            val productImages = data.productImages
            if (!productImages.isNullOrEmpty()){
                // 多张图片时只显示第一张
                Glide.with(activity).load(if (productImages.contains(","))productImages.split(",")[0] else productImages).into(holder.headerImage)
            } else {
                // Clearing both the Glide request and the drawable keeps a recycled row from
                // showing an earlier product's image or receiving its pending load.
                Glide.with(activity).clear(holder.headerImage)
                holder.headerImage.setImageDrawable(null)
            }
        }
        if (data != null) {
            holder.addressDetail.text = data.productName
            holder.tvVersion.text = data?.categoryName ?:""
            holder.tvQuality.text = data?.exteriorName ?:""
            // A non-zero remaining quantity wins: surplusQuantity 3 gives 3, and surplusQuantity 0
            // with quantity 5 gives 5. In the second case the !! throws if quantity is null.
            var amount = if (data.surplusQuantity != 0L) data.surplusQuantity else data.quantity!!.toLong()
            holder.editAddress.text = activity.resources.getString(R.string.pinzhong_price_amount,data.price.toString(),amount.toString(),data.unitName.toString())
            // The total is Arith.mul of the price and the amount chosen above, and a null price is
            // replaced by 1.
            holder.totalPrice.text = "￥${Arith.mul(if (data.price != null) data.price!!.toDouble() else 1.toDouble(),amount)}"

            holder.editPinzhong.setOnClickListener {
                // The bind-time index is passed along, and it matches the index that
                // replaceItemData takes.
                listener.onEdit(data,position)
            }

            holder.copyPinzhong.setOnClickListener {
                listener.onCopy(data)
            }
        }
    }

    override fun getItemCount() = list.size

    interface OnItemClickListener{
        fun onEdit(productsBean: FabuTradePanBean.ProductsBean,position : Int)
        fun onCopy(productsBean: FabuTradePanBean.ProductsBean)
    }

    fun addItemData(data: FabuTradePanBean.ProductsBean){
        list?.add(data)
        notifyDataSetChanged()
    }

    fun addAllItemData(array: ArrayList<FabuTradePanBean.ProductsBean>){
        list?.addAll(array)
        notifyDataSetChanged()
    }

    fun clearAllData(){
        list?.clear()
    }

    fun removeItemData(position: Int){
        // Positions at or beyond the list size are ignored instead of removed.
        if (list.size >position){
            list?.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun replaceItemData(position: Int,data: FabuTradePanBean.ProductsBean){
        // set throws IndexOutOfBoundsException when position lies outside the list.
        list?.set(position,data)
        notifyDataSetChanged()
    }

}
