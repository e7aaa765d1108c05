/*
 * Serializable holder for two nullable image URL strings, complete and plain.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class ImageBean( var completeImageUrl:String?,  var imageUrl:String?):Serializable
