package com.example.millennium_teacher;

/**
 * Holds one flag set at construction and read back through getPush.
 */
public class GetEvent {
    boolean get;

    public GetEvent(boolean ispush) {
        this.get = ispush;
    }
    public boolean getPush(){
        return get;
    }
}
