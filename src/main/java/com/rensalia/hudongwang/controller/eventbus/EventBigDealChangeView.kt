/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.rensalia.hudongwang.controller.eventbus

class EventBigDealChangeView
