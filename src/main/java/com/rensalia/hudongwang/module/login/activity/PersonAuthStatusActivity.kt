/*
 * Shows the details and review status of a personal identity verification. startPage puts an
 * AuthenticationBean.PersonalBean and an int state into the Intent, and initData reads them back
 * under the same keys. initData fills in the ID number, the real name and three ID photos, which
 * Glide loads from the bean's URLs. It finds the credential type name by matching idType against
 * the credentialsType list of a SysConfigBean parsed from LocalConfig. The state then selects
 * either the rejected or the in-review header image, subtitle, status label and icon.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.api.bean.SysConfigBean
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.controller.util.config.LocalConfig

class PersonAuthStatusActivity :BaseActivity(){
    override fun initWidget() {
        val view=findViewById<TextView>(R.id.title_btn_02)
        view.text="个人认证"
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_person_verify_check_ing, null, false)
    }

    override fun initData() {
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        if (intent!=null){
            val personBean=intent.getSerializableExtra(KEY_COMPANY_BEAN)
            // The bean comes back as a Serializable, so this check also covers a missing extra or
            // one of another type. In that case the fields and photos keep their layout defaults,
            // but the status block below still runs.
            if (personBean!=null&&personBean is AuthenticationBean.PersonalBean){
                findViewById<TextView>(R.id.tv_identity_card).text=personBean.idNumber
                findViewById<TextView>(R.id.tv_real_name).text=personBean.trueName
                Glide.with(this).load(personBean.handImageUrl).into(findViewById<ImageView>(R.id.img_add_identity_card))
                Glide.with(this).load(personBean.positiveImageUrl).into(findViewById<ImageView>(R.id.img_identity_card_front))
                Glide.with(this).load(personBean.negativeImageUrl).into(findViewById<ImageView>(R.id.img_identity_card_back))

                val configData = LocalConfig.getString("configData","")
                val configBean:SysConfigBean?=Gson().fromJson<SysConfigBean>(configData,object :TypeToken<SysConfigBean>(){}.type)
                // When the stored string is empty, Gson returns null, so isType is false and the
                // credential type label keeps its layout text.
                val isType=configBean!=null&&configBean.credentialsType.any { it.value==personBean.idType }
                if (isType){
                    // This takes the first entry whose value equals idType. isType has already
                    // confirmed that such an entry exists, so index 0 is always in range.
                    findViewById<TextView>(R.id.tv_credentials_type).text=configBean!!.credentialsType.filter { it.value==personBean.idType }[0].name
                }
            }
        }
            // This yields null when intent is null and 1 when the extra is absent, and both go to
            // the in-review branch.
            val state=intent?.getIntExtra(KEY_STATE,1)
            // 2 means the review was rejected; anything else is still under review
            if (state!=2){
                findViewById<ImageView>(R.id.iv_header).setImageResource(R.drawable.bg_checking)
                findViewById<TextView>(R.id.subtitle).text="正在审核中，请耐心等待"
                findViewById<TextView>(R.id.auth_status).text="审核中"
                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_authing)

            }else {
                findViewById<ImageView>(R.id.iv_header).setImageResource(R.drawable.bg_bohui)
                findViewById<TextView>(R.id.subtitle).text="审核失败了，请检查身份信息是否正确"
                findViewById<TextView>(R.id.auth_status).text="审核失败"
                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_auth_failed)
            }
        }
    companion object{
        val KEY_COMPANY_BEAN="key_company"
        val KEY_STATE="key_state"
        fun startPage(context: Context,company:AuthenticationBean.PersonalBean,state:Int){
            val intent=Intent(context,PersonAuthStatusActivity::class.java)
            intent.putExtra(KEY_COMPANY_BEAN,company)
            intent.putExtra(KEY_STATE,state)
            context.startActivity(intent)
        }
    }

}
