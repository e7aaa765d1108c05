/*
 * Marker event with no fields; posting an instance signals by its type alone.
 */
package com.rensalia.hudongwang.controller.eventbus;

public class EventJumpToAutoParingAct {
    public EventJumpToAutoParingAct(){
    }
}
