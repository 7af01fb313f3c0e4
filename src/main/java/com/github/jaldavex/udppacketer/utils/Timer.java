/*
 * Measures wall-clock milliseconds since construction or the last reset and reports whether an
 * interval has passed, optionally restarting the count.
 */
package com.github.jaldavex.udppacketer.utils;

public class Timer {

    private long lastTime;

    public Timer(){
        lastTime = System.currentTimeMillis();
    }

    public void reset(){
        lastTime = System.currentTimeMillis();
    }

    public boolean hasElapsed(long millis, boolean reset){
        // Strictly greater, so with millis 1000, exactly 1000 ms elapsed still returns false and
        // does not reset.
        if(System.currentTimeMillis() - lastTime > millis){
            if(reset){
                reset();
            }
            return true;
        }
        return false;
    }

    public boolean hasElapsed(double seconds, boolean reset){
        // 2.5 seconds becomes 2500 ms; any fraction of a millisecond is dropped by the cast.
        return hasElapsed((long)(seconds*1000), reset);
    }
}
