/*
 * Names nine list-item flags, each tied to a fixed label that the constructor stores and getLabel
 * returns; the lookup field keeps all nine in declaration order.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListItemFlag {
    AttentionListItems("Attention List Items"),
    ActiveEventListItems("Active Event List Items"),
    UnreadChatItems("Unread Chat Items"),
    /**
     * The MachineInsights and MachineAdvSensors labels use a lower-case "insights" and wording
     * that differs from their constant names.
     */
    MachineInsights("Machine insights Items"),
    MachineInsightsFavorites("Machine insights Favorites"),
    MachineAdvSensors("Machine Advanced Items"),
    MachineAdvSensorsFavorites("Machine Advanced Favorites"),
    EventsShowDismissed("Events Show Dismissed"),
    AssetFieldsPopulated("Asset Fields Populated");

    private static final EnumEntries<ListItemFlag> lookup = EnumEntriesKt.enumEntries(values());
    private final String label;

    ListItemFlag(String s) { label = s; }

    /** Returns the analytics label of this value */
    public final String getLabel() { return this.label; }

}
