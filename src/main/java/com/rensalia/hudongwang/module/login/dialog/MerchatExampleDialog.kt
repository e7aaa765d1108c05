/*
 * Fixes ExampleDialog to the merchant layout and the business-licence image. newInstance attaches
 * an empty arguments bundle.
 */
package com.rensalia.hudongwang.module.login.dialog

import android.os.Bundle
import com.rensalia.hudongwang.R

/**
 * 商家认证资料示例：展示需上传的营业执照等照片的示例与要求
 */
class MerchatExampleDialog : ExampleDialog(R.layout.dialog_merchant_example, R.drawable.ic_business_license_bg) {

    companion object {
        fun newInstance(): MerchatExampleDialog {
            val fragment = MerchatExampleDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
