/*
 * Carries a single push flag, set once when the event is created.
 */
package com.example.millennium_teacher;

public class GetEvent {
    boolean push;

    public GetEvent(boolean ispush) {
        this.push = ispush;
    }
    public boolean getPush(){
        return push;
    }
}
