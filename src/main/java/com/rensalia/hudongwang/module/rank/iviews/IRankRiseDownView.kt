/*
 * Callback contract for delivering a possibly null RiseUpBean list or an error signal.
 */
package com.rensalia.hudongwang.module.rank.iviews

import com.rensalia.hudongwang.api.bean.RiseUpBean

interface IRankRiseDownView {


    fun loadData(bean: ArrayList<RiseUpBean>?);

    fun onError();

}
