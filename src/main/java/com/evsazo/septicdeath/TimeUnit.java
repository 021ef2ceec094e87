package com.evsazo.septicdeath;

/**
 * Writes seconds as hours, minutes and seconds.
 */
public class TimeUnit {

    public static String toString(long seconds) {
        return seconds / 3600 + "h " + seconds / 60 % 60 + "m " + seconds % 60 + "s";
    }
}
