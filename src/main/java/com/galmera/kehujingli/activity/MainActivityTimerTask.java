/*
 * When its timer fires, resets MainActivity's static exitPressed and exitTimerStarted flags to
 * false, running on the timer's own thread.
 */
package com.galmera.kehujingli.activity;

import java.util.TimerTask;

class MainActivityTimerTask extends TimerTask {
    final MainActivity activity;

    MainActivityTimerTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void run() {
        MainActivity.exitPressed = false;
        MainActivity.exitTimerStarted = false;
    }
}
