package com.calbenex.trackunitgo.v3.helpers;

import b9.d_2;

import java.util.List;

public interface IScanHelper {
    /**
     * The result is a boxed Integer, so callers must allow for null.
     */
    Integer getScanMode();

    void setSetting(Integer setting);

    void startScan();

    void stopScan();

    List<d_2> getFilters();
}
