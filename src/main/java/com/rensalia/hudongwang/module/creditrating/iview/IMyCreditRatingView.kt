/*
 * Callback that hands one loaded credit rating record to its view.
 */
package com.rensalia.hudongwang.module.creditrating.iview

import com.rensalia.hudongwang.api.bean.MyCreditRatingBean

interface IMyCreditRatingView {
    fun loadCreditRating(myCreditRatingBean: MyCreditRatingBean)
}
