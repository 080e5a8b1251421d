/*
 * Holds ALL alone, where the Crowdin SDK's NetworkType also offers CELLULAR and WIFI.
 */
package com.crowdin.platform.data.remote;

/**
 * Stand-in for the Crowdin SDK's choice of networks to fetch translations over (see
 * com.crowdin.platform.Crowdin).
 */
public enum NetworkType {
    ALL
}
