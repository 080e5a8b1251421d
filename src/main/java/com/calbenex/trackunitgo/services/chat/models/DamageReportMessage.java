/*
 * Read-only damage report carried as a chat message: ten private fields, each returned by a plain
 * getter, with no constructor or setter in this class assigning them.
 */
package com.calbenex.trackunitgo.services.chat.models;

import java.util.List;

public class DamageReportMessage extends BaseMessage {
    private int createdByCustomerId;
    private int severity;
    private String machineId;
    private List<String> imageUrls;
    private String description;
    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    private String createdAt;
    private String updatedAt;
    private String damageReportId;
    private String name;
    private int state;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCreatedByCustomerId() {
        return createdByCustomerId;
    }

    public String getDamageReportId() {
        return damageReportId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by one caller are seen by later
     * callers.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getName() {
        return name;
    }

    public int getSeverity() {
        return severity;
    }

    public int getState() {
        return state;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
