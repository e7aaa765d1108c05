/*
 * Shows the caller's image paths as thumbnails followed by one extra add tile at the end.
 * getItemViewType marks the position equal to the list size as the add tile, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then either loads the path
 * with Glide or wires the tile's click. Add and delete requests only go to the listener, and the
 * adapter never changes the list itself.
 */
package com.rensalia.hudongwang.module.fabu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R

import java.util.ArrayList

class PicDisplayAdapter(var activity: Activity,var list : ArrayList<String>,var listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 列表项类型：图片 / 添加按钮
     */
    private val VIEW_TYPE_PICTURE = 0x1
    private val VIEW_TYPE_ADD = 0x2

    inner class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var headerImage = itemView.findViewById<ImageView>(R.id.headerImgView)
        var deleteImage = itemView.findViewById<ImageView>(R.id.delete_pinzhong)
    }
    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==VIEW_TYPE_ADD){
            val view = LayoutInflater.from(activity).inflate(R.layout.item_add_picture,parent,false)
            AddViewHolder(view)
        }else{
            val view = LayoutInflater.from(activity).inflate(R.layout.item_picture,parent,false)
            PicViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With two paths, positions 0 and 1 are pictures and position 2 is the add tile. An empty
        // list shows only the add tile.
        return if (position == list!!.size) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_PICTURE
        }
    }
    // 末尾多出一项用于添加图片
    override fun getItemCount()  = list?.size!! +1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull returns null at the add tile's position, but only picture holders use path.
        var path = list.getOrNull(position)
        if (holder is AddViewHolder){
            holder.itemView.setOnClickListener {
                listener.onAddPicture()
            }
        }else{
            if (holder is PicViewHolder){
                Glide.with(activity!!)
                    .load(path)
                    .into(holder.headerImage)
                //删除图片
                holder.deleteImage.setOnClickListener {
                    // Pictures come first, so the adapter position equals the index in list.
                    listener.onDeletePicture(position)
                }
            }
        }
    }

    interface OnItemClickListener{
        fun onAddPicture()

        fun onDeletePicture(position: Int)
    }




}
