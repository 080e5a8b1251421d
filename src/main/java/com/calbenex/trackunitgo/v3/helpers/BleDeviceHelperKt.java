/*
 * Holds two shared integer constants, a firmware wait delay and a longer wait timeout.
 */
package com.calbenex.trackunitgo.v3.helpers;

public final class BleDeviceHelperKt {
    public static final int FIRMWARE_WAIT_DELAY = 500;
    public static final int FIRMWARE_WAIT_TIMEOUT = 30000;
}
