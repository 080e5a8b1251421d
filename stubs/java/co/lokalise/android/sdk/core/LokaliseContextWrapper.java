package co.lokalise.android.sdk.core;

import android.content.Context;

/**
 * Stand-in for the Lokalise SDK's context wrapper, which no registry here serves. With no Lokalise
 * server there are no downloaded strings to serve, so the context is returned as it is and
 * resources resolve from the app's own.
 */
public final class LokaliseContextWrapper {
    private LokaliseContextWrapper() {
    }

    public static Context wrap(Context context) {
        return context;
    }
}
