/*
 * Shows a read-only summary of a company verification request. The business fields and three
 * images come from a serialized AuthenticationBean.CompanyBean extra. An integer state extra picks
 * between two sets of header, icon and texts. Callers go through startPage so that both extras are
 * written under the keys this screen reads back.
 */
package com.rensalia.hudongwang.module.login.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AuthenticationBean
import com.rensalia.hudongwang.base.BaseActivity
import kotlinx.android.synthetic.main.activity_business_verify_check_ing.*

class CompanyAuthStatusActivity : BaseActivity() {

    companion object {

        val KEY_COMPANY_BEAN = "key_company"
        val KEY_STATE = "key_state"

        /**
         * Stores the bean as a Serializable extra, which getSerializableExtra reads back in
         * initData; state 2 selects the second set of header, icon and texts.
         */
        fun startPage(context: Context, company: AuthenticationBean.CompanyBean, state: Int) {
            val intent = Intent(context, CompanyAuthStatusActivity::class.java)
            intent.putExtra(KEY_COMPANY_BEAN, company)
            intent.putExtra(KEY_STATE, state)
            context.startActivity(intent)
        }

    }

    override fun initWidget() {
        title_btn_02.text = "商家认证"
    }

    override fun initLayout(): View = layoutInflater.inflate(R.layout.activity_business_verify_check_ing, null, false)

    override fun initData() {
        // Both lookups use ?. so that a layout lacking either id is skipped instead of throwing.
        findViewById<View>(R.id.statusHeightView)?.visibility = View.GONE
        findViewById<View>(R.id.title_Layout)?.visibility = View.GONE
        intent?.run {
            val company = getSerializableExtra(KEY_COMPANY_BEAN)
            // If the extra is missing or of another type, this check fails and every field and
            // image keeps the layout's defaults.
            if (company is AuthenticationBean.CompanyBean) {
                tv_business_license_number.text = company.companyUniqueCode
                tv_business_name.text = company.companyName
                tv_legal_representative.text = company.trueName
                Glide.with(this@CompanyAuthStatusActivity)
                        .load(company.handImageUrl)
                        .into(img_business_license_hand)
                Glide.with(this@CompanyAuthStatusActivity)
                        .load(company.idCardPositiveImageUrl)
                        .into(img_business_license_front)
                Glide.with(this@CompanyAuthStatusActivity)
                        .load(company.companyPositiveImageUrl)
                        .into(img_person_info)
                // Only the exact value credentials_type_zh picks the first label; any other value,
                // null included, shows the second.
                tv_credentials_type.text = if (company.idType == "credentials_type_zh") "二代居民身份证" else "港澳台居民居住证"
                tv_identity_card.text = company.idNumber
            }
        }

        // A missing extra defaults to 1 and a null intent yields null; both fall into the else
        // branch, as does every value except 2.
        val state = intent?.getIntExtra(KEY_STATE, 1)
        if (state == 2) {
            iv_header.setImageResource(R.drawable.bg_bohui)
            subtitle.text = "审核失败了，请检查身份信息是否正确"
            auth_status.text = "审核失败"
            iv_status.setImageResource(R.drawable.ic_auth_failed)
        } else {
            subtitle.text = "正在审核中，请耐心等待"
            auth_status.text = "审核中"
            iv_status.setImageResource(R.drawable.ic_authing)
        }
    }

}
