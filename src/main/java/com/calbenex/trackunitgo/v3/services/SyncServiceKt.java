/*
 * Package-private timing constants; the auth interval is three times the scan interval.
 */
package com.calbenex.trackunitgo.v3.services;

public final class SyncServiceKt {
    static final int AUTH_INTERVAL_TIME = 900000;
    static final int BT_START_SCAN_INTERVAL_TIME = 300000;
    static final int WAIT_TIME = 5000;
}
