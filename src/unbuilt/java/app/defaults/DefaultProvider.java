/*
 * Singleton whose getDefault returns Timestamp.Companion.defaultValue() on each call.
 */
package app.defaults;

public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
    public Timestamp getDefault() {
        return Timestamp.Companion.defaultValue();
    }
}
