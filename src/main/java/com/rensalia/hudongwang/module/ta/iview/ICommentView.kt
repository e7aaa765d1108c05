/*
 * Callback a view implements to receive a loaded, possibly null, list of comment beans.
 */
package com.rensalia.hudongwang.module.ta.iview

import com.rensalia.hudongwang.api.bean.CommentBean
import com.rensalia.hudongwang.api.bean.CommonListRes

interface ICommentView {
    fun onLoadComment(res: CommonListRes<CommentBean>?)
}
