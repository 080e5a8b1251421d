/*
 * Asset kinds keyed by lowercase strings. fromKey matches case-insensitively and returns UNKNOWN
 * for null, "none" or any unmatched key, and toString gives the key back.
 */
package app.common;

public enum AssetType2 {
    UNKNOWN("none"),
    MACHINE("machine"),
    VEHICLE("vehicle");
    private String key;
    private AssetType2(String key){
        this.key = key;
    }

    public static AssetType2 fromKey(String key) {
        for (AssetType2 item : AssetType2.values()) {
            if (item.key.equalsIgnoreCase(key)) {
                return item;
            }
        }
        return AssetType2.UNKNOWN;
    }

    @Override
    public String toString(){
        return key;
    }
}
