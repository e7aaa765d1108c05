/*
 * A RecyclerView adapter that renders trade summary rows, with the layout details and status icon
 * chosen by the integer type fixed at construction. onBindViewHolder reads each TradeSummaryInfo
 * from the shared list, fills the title tag, quantity or totals, publisher or trader details, and
 * asks getState for the status drawable. addItem and clearData change that same list and call
 * notifyDataSetChanged so every visible row is bound again. Clicking a row hands its item to the
 * OnItemClickListener.
 */
package com.rensalia.hudongwang.module.home.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TradeSummaryInfo
import com.rensalia.hudongwang.module.home.view.TagTextView
import java.util.ArrayList

/**
 * @描述 首页适配器
 */
class OrderSummaryItemAdapter(val type: Int, var activity: Activity, var list: ArrayList<TradeSummaryInfo>, var listener: OnItemClickListener) : RecyclerView.Adapter<OrderSummaryItemAdapter.ContentViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContentViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.trade_summary_item_order, viewGroup, false)
        return ContentViewHolder(view)
    }

    /**
     * 添加数据
     */
    fun addItem(dataList: ArrayList<TradeSummaryInfo>) {
        if (list == null)
            list = ArrayList()
        // Appends to the existing items instead of replacing them, so calling it twice with the
        // same data shows duplicates.
        list.addAll(dataList)
        notifyDataSetChanged()

    }

    /**
     * 清空数据
     */
    fun clearData() {
        // Empties the list object passed to the constructor, so any caller holding that reference
        // sees it cleared too.
        list.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val newSummary = list[position]
        // The click listener is set on every bind because holders are recycled and it must capture
        // the item now at this position.
        holder.itemView.setOnClickListener {
            listener?.onClick(newSummary)
        }
        // Only types 2 and 5 touch ivFlag. A propId of "2" gets the small top icon and "3" the big
        // one. Otherwise the fire icon shows when redFire is set and the flag is hidden when it is
        // not. The title turns red whenever redFire is set.
        if (type == 2 || type == 5) {
            holder.ivFlag.visibility = View.VISIBLE
            if (newSummary.propId == "2") {
                holder.ivFlag.setImageResource(R.drawable.icon_small_top)
                holder.tradeTitle.setTextColor(ContextCompat.getColor(activity, if (newSummary.redFire) R.color.color_FF413C else R.color.color_333333))
            } else if (newSummary.propId == "3") {
                holder.ivFlag.setImageResource(R.drawable.icon_big_top)
                if (newSummary.redFire) {
                    holder.tradeTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF413C))
                } else {
                    holder.tradeTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                }
            } else {
                if (newSummary.redFire) {
                    holder.ivFlag.setImageResource(R.drawable.icon_fire)
                    holder.tradeTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_FF413C))
                } else {
                    holder.tradeTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
                    holder.ivFlag.visibility = View.GONE
                }
            }
        }

        // A tradeType of 0 gets the 收购 tag. Any other value gets 出售.
        holder.tradeTitle.setContentAndTag(newSummary.tradeType == 0, newSummary.title, arrayListOf(if (newSummary.tradeType == 0) "收购" else "出售"))
        holder.qualityTv.text = newSummary.exteriorName
        holder.tv_pay_type.text = newSummary.tradeWays
        holder.tv_province.text = newSummary.deliveryMethods
        // Types 1 to 3 show the raw quantity and price. All other types show totals, with an empty
        // or null value shown as "0". For example, an empty categoryNumbers is shown as "品种数:0种".
        if (type == 1 || type == 2 || type == 3) {
            holder.versionTv.text = newSummary.quantity
            holder.amount.text = newSummary.price
        } else {
            //总品数
            var categoryNumbers = newSummary.categoryNumbers
            if (TextUtils.isEmpty(categoryNumbers))
                categoryNumbers = "0"
            holder.versionTv.text = "品种数:$categoryNumbers" + "种"
            //总金额
            var orderAmount = newSummary.orderAmount
            if (TextUtils.isEmpty(orderAmount))
                orderAmount = "0"
            holder.amount.text = orderAmount
        }
        var userName = newSummary.publisher?.userName
        holder.publishPeopleName.text = "发布人：${userName}"
        // When publisher is null, the model passed to Glide is null and the placeholder is used as
        // the error image.
        Glide.with(activity).load(if (newSummary.publisher != null) newSummary.publisher?.headImg else null).error(R.drawable.profile_placeholder).into(holder.profileTv)

        // Types 1 and 4 show the trader's avatar and name in place of the publisher's badges.
        // Every other type takes the else branch, which hides the trader views again, since a
        // recycled holder may still show them.
        if (type == 1 || type == 4) {   //隐藏认证、等级和信用图标，显示交易人
            holder.tradeImgIdentityType.visibility = View.GONE
            holder.levelicon.visibility = View.GONE
            holder.tradeImgUserCreditScore.visibility = View.GONE
            holder.tradeProfile.visibility = View.VISIBLE
            Glide.with(activity).load(if (newSummary.trader != null) newSummary.trader?.headImg else null).error(R.drawable.profile_placeholder).into(holder.tradeProfile)
            holder.trade_people.visibility = View.VISIBLE
            holder.trade_people.text = "交易人：" + newSummary.trader.userName
            holder.ivJiaoYi.visibility = View.VISIBLE
            holder.trade_people.visibility = View.VISIBLE
            holder.tradeProfile.visibility = View.VISIBLE
            holder.tradeProfileView.visibility = View.VISIBLE
        } else { //显示认证、等级和信用图标
            //发布用户身份认证 0=个人认证 其他=企业认证
            val contain = userName?.contains("匿名")
            userName = if (contain == true) "匿名" else userName
            holder.publishPeopleName.text = "发布人：" + userName
            if (newSummary.publishAnonymous)   //发布匿名 不显示认证信息
                holder.tradeImgIdentityType.visibility = View.GONE
            else
                holder.tradeImgIdentityType.visibility = View.VISIBLE
            holder.levelicon.visibility = View.VISIBLE
            holder.tradeImgUserCreditScore.visibility = View.VISIBLE
            // A null publisher or authType gives null here and falls to the else branch, so the
            // enterprise icon is shown. Only an authType that parses to 0 gets the personal icon.
            val authType = newSummary.publisher?.authType?.toInt()
            when (authType) {
                0 -> holder.tradeImgIdentityType.setImageResource(R.drawable.ic_person_auth)
                else -> holder.tradeImgIdentityType.setImageResource(R.drawable.ic_enterprise_auth)
            }
            // These loads set no error drawable, unlike the avatar loads above.
            Glide.with(activity).load(newSummary.publisher?.levelIcon).into(holder.levelicon)
            Glide.with(activity).load(newSummary.publisher?.creditIcon).into(holder.tradeImgUserCreditScore)
            holder.ivJiaoYi.visibility = View.GONE
            holder.trade_people.visibility = View.GONE
            holder.tradeProfile.visibility = View.GONE
            holder.tradeProfileView.visibility = View.GONE
            if(newSummary.publishAnonymous){
            }
        }

        holder.ivStatus.setImageResource(getState(newSummary.state, newSummary.tradeType))
    }

    /**
     *
     * @param state 交易状态
     * @param tradeType 0:收购，1:出售
     */
    fun getState(state: Int, tradeType: Int): Int {
        // The branch is picked by the adapter's type, not by a parameter. Types 1 and 4 map states
        // 3, 13, 20, 21 and 22 to success, states 99, 98, 97, 6, 5, 4 and 14 to failure, and
        // anything else to in progress. For types 2 and 5, only state 0 counts as active. For
        // example, type 5 with state 0 and tradeType 1 gives icon_state_selling. Any other type
        // gets the withdrawn icon.
        when (type) {
            1, 4 -> {
                when (state) {
                    3, 13, 20, 21, 22 -> return R.drawable.icon_state_jiaoge_suc
                    99, 98, 97, 6, 5, 4, 14 -> return R.drawable.icon_state_jiaoge_fail
                    else -> return R.drawable.icon_state_jiaogeing
                }
            }
            2, 5 -> return if (state == 0) {
                if (tradeType == 0) R.drawable.icon_state_shougouing else R.drawable.icon_state_selling
            } else R.drawable.icon_state_chexiao
            else -> return R.drawable.icon_state_chexiao
        }
    }


    //条目总数
    override fun getItemCount(): Int {
        // Tracks the list directly, so callers that change the list outside addItem or clearData
        // must notify the adapter themselves.
        return list.size
    }


    /**
     * Looks up every child view once per holder, so binding does not repeat the findViewById
     * calls.
     */
    inner class ContentViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivFlag: ImageView = itemView.findViewById(R.id.ivFlag)
        var tradeStatusIv: ImageView = itemView.findViewById(R.id.iv_trade_status)
        var tradeStatusTv: TextView = itemView.findViewById(R.id.tv_trade_status)
        var publishPeopleName: TextView = itemView.findViewById(R.id.publish_people)
        var profileTv:ImageView = itemView.findViewById(R.id.headerImgView)
        var levelicon:ImageView = itemView.findViewById(R.id.level_icon)
        val ivJiaoYi = itemView.findViewById<ImageView>(R.id.ivJiaoYi)
        val ivStatus = itemView.findViewById<ImageView>(R.id.ivStatus)
        var qualityTv: TextView = itemView.findViewById(R.id.tv_quality)
        var tv_pay_type: TextView = itemView.findViewById(R.id.tv_pay_type)
        var tv_province: TextView = itemView.findViewById(R.id.tv_province)
        var tradeTitle: TagTextView = itemView.findViewById(R.id.ttv_trade_title)
        var versionTv: TextView = itemView.findViewById(R.id.tv_version)
        var amount: TextView = itemView.findViewById(R.id.tv_amount)
        var tradeProfile = itemView.findViewById<ImageView>(R.id.tradeProfile)
        var trade_people = itemView.findViewById<TextView>(R.id.trade_people)
        val tradeImgIdentityType = itemView.findViewById<ImageView>(R.id.trade_img_identity_type)
        val tradeImgUserCreditScore = itemView.findViewById<ImageView>(R.id.trade_img_user_credit_score)
        val tradeProfileView = itemView.findViewById<View>(R.id.tradeProfileView)
    }

    /**
     * Implemented by the screen to react to a tapped row, and receives that row's
     * TradeSummaryInfo.
     */
    interface OnItemClickListener {
        fun onClick(newSummary: TradeSummaryInfo)
    }
}
