/*
 * Callbacks that give a view the province list for address picking and report whether submitting
 * authentication succeeded.
 */
package com.rensalia.hudongwang.module.login.iview

import com.lljjcoder.bean.ProvinceBean

import java.util.ArrayList

interface IPersonAuthView {
    /**
     * 加载地址列表数据
     */
    fun loadAddressList(mProvinceModels: ArrayList<ProvinceBean>)

    /**
     * 提交用户认证信息成功
     */
    fun onSubmitSuccess()

    /**
     * 提交用户认证信息失败
     */
    fun onSubmitError()
}
