package com.crowdin.platform;

import android.content.Context;

/**
 * Stand-in for the Crowdin over-the-air translation SDK, which no registry here serves. There is no
 * translation server: init keeps the configuration, and forceUpdate finds no newer strings, so the
 * app's bundled strings stay in force and the callback runs at once.
 */
public final class Crowdin {
    private static CrowdinConfig config;

    private Crowdin() {
    }

    public static void init(Context context, CrowdinConfig crowdinConfig) {
        config = crowdinConfig;
    }

    public static CrowdinConfig getConfig() {
        return config;
    }

    public static void forceUpdate(Context context, Runnable onFinished) {
        if (onFinished != null) onFinished.run();
    }
}
