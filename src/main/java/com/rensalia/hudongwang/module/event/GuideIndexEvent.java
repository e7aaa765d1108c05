/*
 * Event value holding a single integer index, set by its constructor.
 */
package com.rensalia.hudongwang.module.event;

public class GuideIndexEvent {

    public int index = 0;

    public GuideIndexEvent(int index){
        this.index = index;
    }
}
