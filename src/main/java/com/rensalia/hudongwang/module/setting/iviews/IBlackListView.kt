package com.rensalia.hudongwang.module.setting.iviews

import com.rensalia.hudongwang.api.bean.BlackListBean
import com.rensalia.hudongwang.api.bean.CommonListRes
import com.rensalia.hudongwang.api.bean.MemberBean

import java.util.ArrayList

/* 黑名单列表相关接口 */
interface IBlackListView {

    //加载黑名单列表
    fun onLoadBlackListBean(blacklist: CommonListRes<BlackListBean>?)

    /* 加载失败 */
    fun onLoadListError()

    /* 加载联系人列表 */
    fun onLoadMembers(members: ArrayList<MemberBean>?)

    /* 加载添加黑名单 */
    fun loadAddBlack()

    /* 加载添加黑名单成功 */
    fun onLoadSuccessBlack()

    /* 移除黑名单列表 */
    fun onRemoveBlackList(blackMember: String)
}
