package com.calbenex.trackunitgo.v3.services;

public final class SyncServiceKt {
    /**
     * The values are milliseconds: 900000 is 15 minutes, 300000 is 5 minutes, 5000 is 5 seconds.
     */
    private static final int AUTH_INTERVAL_TIME = 900000;
    private static final int BT_START_SCAN_INTERVAL_TIME = 300000;
    private static final int WAIT_TIME = 5000;
}
