/*
 * Groups the app's shared constants by use. There are integer request codes and result codes for
 * activity results, and string names for intent actions, intent filters and intent extra keys.
 */
package com.calbenex.trackunitgo.v3.helpers;

public abstract class Constants {

    /**
     * The request codes all differ from each other, so a returned result can be matched to the
     * request that started it.
     */
    public static final class REQUEST_CODES {
        public static final int SCAN_REQUEST_CODE = 42;
        public static final int QR_SCAN_REQUEST_CODE = 4454;
        public static final int REQUEST_ENABLE_BT = 32423;
        public static final int ASSET_HOME = 4455;
        public static final int FROM_ONBOARD_ACTIVITY = 4353;
    }

    /**
     * Result codes sent back with a finished activity, telling the caller what happened to the
     * asset or that a QR result is attached.
     */
    public static final class RESULT_CODES {
        public static final int ONBOARDED_ASSET = 20;
        public static final int UPDATED_ASSET = 21;
        public static final int DELTELED_ASSET = 22;
        public static final int QR_RESULT = 23;
    }

    public static class INTENT_ACTION {
        public static final String LOCATION_UPDATE = "LOCATION_UPDATE";
    }

    public static class INTENT_RESULTS {
    }

    public static class INTENT_FILTER {
        public static final String LOCATION_CHANGE = "LOCATION_CHANGE";
        public static final String SCAN_RESULT = "SCAN_RESULT";
    }

    /**
     * Extra keys used when putting values into and reading them from intents.
     */
    public static class INTENT_VALUES {
        /**
         * The key string differs from the constant's name, so senders and receivers have to share
         * the constant rather than retype the name.
         */
        public static final String NETWORK_IS_CONNECTED = "NETWORK_CONNECTIVITY_STATUS";
        public static final String ACTIVITY_TRANSITION_TITLE = "ACTIVITY_TRANSITION_TITLE";
        public static final String ACTIVITY_TRANSITION_IMAGE = "ACTIVITY_TRANSITION_IMAGE";
        public static final String ASSET_ID = "ASSET_ID";
        public static final String LOCATION = "LOCATION";
        public static final String GSON_PAYLOAD = "GSON_PAYLOAD";
        public static final String KNOWN_MAC_ADDRESSES = "KNOWN_MAC_ADDRESSES";
        public static final String FAST_ONBOARDING = "FAST_ONBOARDING";
        public static final String QR_RESULT_ID = "QR_RESULT_ID";
        public static final String QR_RESULT_VENDORID = "QR_RESULT_VENDORID";
        public static final String TAG_TYPE = "TAG_TYPE";
        public static final String ASSET = "ASSET";
    }
}
