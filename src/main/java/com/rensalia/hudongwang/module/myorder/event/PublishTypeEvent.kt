/*
 * Event carrying a new publish type for order list fragments.
 */
package com.rensalia.hudongwang.module.myorder.event

data class PublishTypeEvent(val publishType:Int)
