/*
 * Displays evaluation entries in a RecyclerView, each row inflated from the purchase comment
 * layout. Binding fills the user name, time, content and product names, and loads the avatar
 * through Glide. It labels the evaluation level through getCommentLevel and writes a signed score
 * whose color follows the score type. The activity supplies both the inflater context and the
 * color resources.
 */
package com.rensalia.hudongwang.module.ta.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.CommentBean

import java.util.ArrayList

class PurchaseCommentAdapter(
    var activity: Activity,
    var list: ArrayList<CommentBean>
) : RecyclerView.Adapter<PurchaseCommentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_purchase_comment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val purchaseCommentBean = list[position]
        holder.createTime.text = purchaseCommentBean.createTime
        holder.userName.text = purchaseCommentBean.userName
        holder.costType.text = purchaseCommentBean.content
        holder.title.text = purchaseCommentBean.productNames
        getCommentLevel(purchaseCommentBean.evaluateLevel, holder.applyTime)
        // Glide is tied to the activity, so the avatar load follows that activity's lifecycle.
        Glide.with(activity).load(purchaseCommentBean.headImg).into(holder.profileAvatar)
        // The if block sets the text color and also returns the sign. With scoreType 1 the text is
        // dark; any other value makes it red. A score of 5 therefore reads "+5分" or "-5分".
        holder.coastAmount.text = "${if (purchaseCommentBean.scoreType == 1) {
            holder.coastAmount.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            "+"
        } else {
            holder.coastAmount.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            "-"
        }}${purchaseCommentBean.score}分"


    }

    /**
     * Maps evaluation levels 0, 1 and 2 to the positive, neutral and negative labels, and only
     * level 2 is shown in red. Any other value leaves the view's text and color as they were.
     */
    fun getCommentLevel(state: Int, textView: TextView) {
        when (state) {
            0 -> {
                textView.text ="好评" //好评
                textView.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
            1 -> {
                textView.text= "中评"//中评
                textView.setTextColor(activity.resources.getColor(R.color.color_2B2B2B))
            }
            2 -> {
                textView.text="差评" //差评
                textView.setTextColor(activity.resources.getColor(R.color.color_FF413C))
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The applyTime field is bound to the comment category view, and costType to the comment
     * content view. onBindViewHolder relies on these pairings.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var applyTime: TextView
        var coastAmount: TextView
        var costType: TextView
        var profileAvatar: ImageView
        var userName: TextView
        var createTime: TextView

        init {
            title = itemView.findViewById(R.id.title)
            applyTime = itemView.findViewById(R.id.comment_category)
            coastAmount = itemView.findViewById(R.id.integral)
            costType = itemView.findViewById(R.id.comment_content)
            profileAvatar = itemView.findViewById(R.id.iv_profile_avatar)
            userName = itemView.findViewById(R.id.tv_user_name)
            createTime = itemView.findViewById(R.id.createTime)
        }
    }
}
