/*
 * Carries a single exit flag, fixed when the event is built.
 */
package com.example.millennium_teacher;

public class ExitEvent {
    boolean exit;

    public ExitEvent(boolean isexit) {
        this.exit = isexit;
    }

    public boolean isExit() {
        return exit;
    }
}
