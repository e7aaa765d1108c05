/*
 * Hosts an AutoPairingFragment in the parentView container and can be opened in two ways: with a
 * serialized AggregateOrder plus a type, or with a product code and name. initWidget chooses the
 * path by whether the KEY_DATA extra is present. That choice sets both the screen title and which
 * fragment factory is called. The two startActivity overloads in the companion build the matching
 * intents.
 */
package com.rensalia.hudongwang.module.deal.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.api.bean.AggregateOrder
import com.rensalia.hudongwang.base.BaseActivity
import com.rensalia.hudongwang.module.deal.fragment.AutoPairingFragment

class AutoPairingMoreActivity : BaseActivity() {
    override fun initLayout(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_auto_pairing_more, null)
    }

    override fun initWidget() {
        val item = intent.getSerializableExtra(KEY_DATA)
        // Falls back to TradeDetailActivity.NEW_TRADE when the caller put no type extra.
        val type = intent.getIntExtra(KEY_TYPE, TradeDetailActivity.NEW_TRADE)
        if (item != null) {
            val order = item as AggregateOrder
            // Titles the screen after the first product's category, so the order's productList
            // needs at least one entry.
            title = order.productList[0].categoryName
            val autoPairingFragment = AutoPairingFragment.newInstance(type, order, true)
            // commitAllowingStateLoss still commits after the state has been saved, at the cost of
            // the transaction possibly not surviving a restore.
            supportFragmentManager.beginTransaction().add(R.id.parentView, autoPairingFragment, "AutoPairingFragment")
                .commitAllowingStateLoss()
        } else {
            val productCode = intent.getStringExtra(KEY_PRODUCT_CODE)
            val productName = intent.getStringExtra(KEY_PRODUCT_NAME)
            // A null or empty name leaves the default title in place.
            if (!TextUtils.isEmpty(productName)) {
                title = productName
            }
            val autoPairingFragment = AutoPairingFragment.newInstance(productCode, productName)
            supportFragmentManager.beginTransaction().add(R.id.parentView, autoPairingFragment, "AutoPairingFragment")
                .commitAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    companion object {
        const val KEY_PRODUCT_NAME = "productName"
        const val KEY_PRODUCT_CODE = "productCode"
        const val KEY_DATA = "data"
        const val KEY_TYPE = "type"

        /**
         * A null data extra sends initWidget down the product-code branch, where code and name
         * read as null. NEW_TASK lets a non-activity context start the screen.
         */
        fun startActivity(context: Context, data: AggregateOrder?, type: Int) {
            val intent = Intent(context, AutoPairingMoreActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_TYPE, type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Fills only the code and name extras, so initWidget finds no KEY_DATA and builds the
         * fragment from these two strings.
         */
        fun startActivity(context: Context, productCode: String, productName: String) {
            val intent = Intent(context, AutoPairingMoreActivity::class.java)
            intent.putExtra(KEY_PRODUCT_CODE, productCode)
            intent.putExtra(KEY_PRODUCT_NAME, productName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
