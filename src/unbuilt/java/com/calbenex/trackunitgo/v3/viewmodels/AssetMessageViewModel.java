/*
 * Turns an AssetMessageData fragment into a flat holder of creation date, sender and text. A null
 * fragment or a null inner message leaves all three null. isValid requires the date and text but
 * not the sender, so callers can skip incomplete messages.
 */
package com.calbenex.trackunitgo.v3.viewmodels;

import data.remote.api.graphql.fragment.AssetMessageData;

import java.util.Date;

public final class AssetMessageViewModel {
    private Date createdAt;
    private String from;
    private String message;

    public AssetMessageViewModel(AssetMessageData assetMessage) {
        if (assetMessage != null) {
            AssetMessageData.Message data = assetMessage.getMessage();
            if (data != null) {
                this.createdAt = data.getCreatedAt();
                this.from = data.getFrom();
                this.message = data.getMessage();
            }
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValid() {
        return createdAt != null && message != null;
    }
}
