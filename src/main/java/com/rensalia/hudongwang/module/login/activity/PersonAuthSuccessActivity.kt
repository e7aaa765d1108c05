/*
 * Shows the page for a successful personal verification. startPage puts an
 * AuthenticationBean.PersonalBean into the Intent under KEY_COMPANY_BEAN, and initData reads it
 * back to display the real name and a masked ID number.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.base.BaseActivity

/**
 * 个人认证成功页面
 */
class PersonAuthSuccessActivity : BaseActivity(){
    companion object{
        val KEY_COMPANY_BEAN="key_company"
        fun startPage(context: Context,personalBean:AuthenticationBean.PersonalBean){
            val intent=Intent(context,PersonAuthSuccessActivity::class.java)
            intent.putExtra(KEY_COMPANY_BEAN,personalBean)
            context.startActivity(intent)
        }
    }

    override fun initWidget() {
        setTitle("个人认证")
    }

    override fun initLayout(): View {
        return layoutInflater.inflate(R.layout.activity_person_auth_result, null, false)
    }

    override fun initData() {
        if (intent!=null){
            val personBean=intent.getSerializableExtra(KEY_COMPANY_BEAN)
            // If the extra is missing or is not a PersonalBean, both text views keep their layout
            // text.
            if (personBean!=null&&personBean is AuthenticationBean.PersonalBean){
                findViewById<TextView>(R.id.id_card).text= translationCardNo(personBean.idNumber)
                findViewById<TextView>(R.id.user_name).text=personBean.trueName
            }
        }
    }

    /**
     * Keeps the first two and last two characters around a fixed run of 27 asterisks, whatever the
     * input length; for example "AB123456CD" becomes "AB" + 27 asterisks + "CD". Input shorter
     * than two characters makes substring throw, and the catch then returns an empty string.
     */
    fun translationCardNo(cardId:String) : String{
        try{
            return cardId.substring(0, 2) +
                    "***************************" +
                    cardId.substring(cardId.length - 2)
        }catch (e:Exception){
            return ""
        }
    }

}
