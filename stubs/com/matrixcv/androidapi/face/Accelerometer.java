/*
 * Plain stand-in for the native face library's accelerometer helper (the library can't be had
 * here): it reads no sensor, so start and stop do nothing.
 */
package com.matrixcv.androidapi.face;

public class Accelerometer {

    public void start() {
    }

    public void stop() {
    }
}
