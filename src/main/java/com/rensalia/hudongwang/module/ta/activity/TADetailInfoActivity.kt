/*
 * Shows a profile details screen built from a TAMainBean passed in the launch Intent. startPage
 * stores the bean in the extras under KEY_USER_INFO, and initData reads it back and fills the
 * layout's text views, loading the level and credit icons with Glide. If the extra is missing or
 * of another type, initData returns early and every view keeps its layout default.
 */
package com.rensalia.hudongwang.module.ta.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.TAMainBean
import com.rensalia.hudongwang.base.BaseActivity

class TADetailInfoActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Both startPage and initData use this key, so the bean is found only if the two keep the
         * same string.
         */
        val KEY_USER_INFO = "user_info"
        /**
         * initData reads this extra back with getSerializable, so the bean must travel as a
         * Serializable.
         */
        fun startPage(context: Context, taMainBean: TAMainBean) {
            context.startActivity(Intent(context, TADetailInfoActivity::class.java).apply {
                putExtra(KEY_USER_INFO, taMainBean)
            })
        }
    }

    var userId: String? = null

    override fun initWidget() {
        setTitle("TA的详细资料")

    }


    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_his_detail_info, null, false)
    }

    override fun initData() {
        intent?.extras?.apply {
            // The safe cast and elvis return mean that a missing or wrongly typed extra leaves the
            // screen unfilled instead of throwing.
            val bean : TAMainBean = (getSerializable(KEY_USER_INFO) as? TAMainBean?) ?: return
            findViewById<TextView>(R.id.userName).text = bean.userName
            findViewById<TextView>(R.id.tv_true_name).text = bean.trueName
            findViewById<TextView>(R.id.tv_phone).text = bean.phone
            // The boolean auth flag is shown as one of two fixed strings.
            findViewById<TextView>(R.id.tv_auth_pass_result).text =if(bean.isAuth)"是" else "否"
            findViewById<TextView>(R.id.tv_vip_level).text = bean.userLevel.levelName
            findViewById<TextView>(R.id.tv_vip_year).text = "${bean.vipYears}"
            //设置显示 会员等级图标
            Glide.with(this@TADetailInfoActivity).load(bean.userLevel.icon).into(findViewById<ImageView>(R.id.iv_vip_level))
            // The year badge is chosen by an exact match on the level name, and any other name
            // leaves iv_vip_year unchanged.
            when(bean.userLevel.levelName){
                "精英VIP"->{
                    Glide.with(this@TADetailInfoActivity).load(R.drawable.jingying_vip_year).into(findViewById<ImageView>(R.id.iv_vip_year))
                }
                "皇冠VIP"->{
                    Glide.with(this@TADetailInfoActivity).load(R.drawable.huangguan_vip_year).into(findViewById<ImageView>(R.id.iv_vip_year))
                }
                "蓝钻VIP"->{
                    Glide.with(this@TADetailInfoActivity).load(R.drawable.lanzuan_vip_year).into(findViewById<ImageView>(R.id.iv_vip_year))
                }
                else->{

                }
            }

            findViewById<TextView>(R.id.tv_register_time).text = bean.regTime
            findViewById<TextView>(R.id.tv_deadline).text = bean.vipEndTime


            findViewById<TextView>(R.id.tv_publish_address).text = bean.city
            findViewById<TextView>(R.id.tv_xinyong_integral).text = "${bean.userCreditScore.creditScore}"
            findViewById<TextView>(R.id.tv_trade_times).text = bean.dealTimes
            // When tradeAmount is false, dealAmount is hidden and a fixed placeholder is shown
            // instead.
            if(bean.tradeAmount){
                findViewById<TextView>(R.id.tv_trade_amount).text = bean.dealAmount
            }else{
                findViewById<TextView>(R.id.tv_trade_amount).text = "未公开"
            }
            findViewById<TextView>(R.id.good_comment).text = bean.goodComment
            findViewById<TextView>(R.id.middle_comment).text = bean.middleComment
            findViewById<TextView>(R.id.bad_comment).text = bean.badComment
            //设置信用等级图标
            Glide.with(this@TADetailInfoActivity).load(bean.userCreditScore.icon).into(findViewById<ImageView>(R.id.ll_xin_level))
            // A percent sign is appended without scaling, so a praiseRate of 95 shows as "95%".
            findViewById<TextView>(R.id.good_comment_rate).text = "${bean.praiseRate}%"
        }

    }

    override fun onClick(v: View) {

    }


}
