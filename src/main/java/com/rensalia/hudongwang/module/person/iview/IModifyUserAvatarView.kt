/*
 * Reports the avatar change outcome; success carries the original image path.
 */
package com.rensalia.hudongwang.module.person.iview

interface IModifyUserAvatarView {
    fun onSuccess(originPath:String)
    fun onFailed()
}
