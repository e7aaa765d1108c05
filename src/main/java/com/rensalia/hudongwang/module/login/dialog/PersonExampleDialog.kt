/*
 * Fixes ExampleDialog to the personal layout and the ID-card image. newInstance attaches an empty
 * arguments bundle.
 */
package com.rensalia.hudongwang.module.login.dialog

import android.os.Bundle
import com.rensalia.hudongwang.R

/**
 * 个人认证证件照示例：展示需上传的证件正反面及手持证件照的示例与要求
 */
class PersonExampleDialog : ExampleDialog(R.layout.dialog_person_example, R.drawable.ic_add_identity_card) {

    companion object {
        fun newInstance(): PersonExampleDialog {
            val fragment = PersonExampleDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
