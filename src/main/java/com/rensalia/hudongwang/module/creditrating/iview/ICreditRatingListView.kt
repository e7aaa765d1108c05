/*
 * Callbacks for a credit rating list view: a possibly null page of results, or failure.
 */
package com.rensalia.hudongwang.module.creditrating.iview

import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.CreditRatingBean

interface ICreditRatingListView {
     fun fetchCreditRating(item: CommonListRes<CreditRatingBean>?)
     fun onError()
}
