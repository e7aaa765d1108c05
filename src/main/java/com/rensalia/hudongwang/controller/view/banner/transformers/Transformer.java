package com.rensalia.hudongwang.controller.view.banner.transformers;

/**
 * Banner page transition styles; the trailing notes describe each effect's look.
 */
public enum Transformer {
    Default,

    Alpha,              //渐显
    Rotate,             //旋转
    Cube,               //魔方
    Flip,
    Accordion,          //手风琴
    ZoomFade,           //居中加大并渐隐
    ZoomCenter,         //居中加大
    ZoomStack,          //ZoomCenter+StackTrans

    Stack,              //堆叠
    Depth,              //深入
    Zoom,
    Scale


}
