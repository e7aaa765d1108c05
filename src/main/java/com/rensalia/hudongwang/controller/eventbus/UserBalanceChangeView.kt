package com.rensalia.hudongwang.controller.eventbus

//用户余额改变
class UserBalanceChangeView
