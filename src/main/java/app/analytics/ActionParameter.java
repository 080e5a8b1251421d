/*
 * Maps three action parameters to fixed human-readable labels; each constructor call stores its
 * string argument, and getLabel returns it unchanged for every later call.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionParameter {
    SavedSearchTitle("Saved Search Title"),
    OnboardingDuration("Onboarding Duration"),
    EventId("Event Id"),
    ;

    private static final EnumEntries<ActionParameter> lookup = EnumEntriesKt.enumEntries(values());
    private final String label;

    ActionParameter(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
