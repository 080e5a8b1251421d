/*
 * Declares a BLE scan controller: choosing a scan mode, starting and stopping a scan, and
 * supplying the ScanFilter list for it.
 */
package com.calbenex.trackunitgo.v3.helpers;

import com.polidea.rxandroidble2.scan.ScanFilter;

import java.util.List;

public interface IScanHelper {
    Integer getScanMode();

    void setSetting(Integer setting);

    void startScan();

    void stopScan();

    List<ScanFilter> getFilters();
}
