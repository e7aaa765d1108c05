/*
 * Shows a confirmed company verification. The company name, owner name, masked ID number and
 * credit code come from a serialized CompanyBean extra, which startPage writes under
 * KEY_COMPANY_BEAN.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.base.BaseActivity
import kotlinx.android.synthetic.main.activity_company_auth_result.*

class CompayAuthSuccessActivity : BaseActivity() {

    companion object {

        val KEY_COMPANY_BEAN = "key_company"

        fun startPage(context: Context, company: AuthenticationBean.CompanyBean) {
            val intent = Intent(context, CompayAuthSuccessActivity::class.java)
            intent.putExtra(KEY_COMPANY_BEAN, company)
            context.startActivity(intent)
        }

    }

    override fun initWidget() {
        setTitle("商家认证")
    }

    override fun initLayout(): View = layoutInflater.inflate(R.layout.activity_company_auth_result, null, false)

    override fun initData() {

        intent?.run {
            val company = getSerializableExtra(KEY_COMPANY_BEAN)
            // If the extra is absent or not a CompanyBean, the fields keep their layout defaults.
            if (company is AuthenticationBean.CompanyBean) {
                company_name.text = company.companyName
                company_master.text = company.trueName
                id_card.text = translationCardNo(company.idNumber)
                credit_code.text = "统一社会信用代码：" + company.companyUniqueCode
            }
        }
    }

    // Keeps the first two and last two characters around a fixed run of 27 stars, so the output
    // never reveals the input's length; ABCDEFGH becomes AB, then 27 stars, then GH. An input
    // shorter than two characters makes substring throw, and the method returns an empty string.
    fun translationCardNo(cardId: String): String {
        try {
            val prex = cardId.substring(0, 2)
            val sufx = cardId.substring(cardId.length - 2)
            val stars = "***************************"
            return prex + stars + sufx
        } catch (e: Exception) {
            return ""
        }
    }

}
