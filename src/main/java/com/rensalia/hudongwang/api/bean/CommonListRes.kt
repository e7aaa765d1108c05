package com.rensalia.hudongwang.api.bean

import java.util.ArrayList

/**
 *分页列表基类
 */
class CommonListRes<T>(var count: Int, var page: Int, var total: Int, var items: ArrayList<T>)
