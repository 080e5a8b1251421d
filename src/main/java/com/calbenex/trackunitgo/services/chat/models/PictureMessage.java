/*
 * Chat message carrying a picture link and its type string, both read only through getters.
 */
package com.calbenex.trackunitgo.services.chat.models;

public class PictureMessage extends BaseMessage {
    private String link;
    private String pictureType;

    public String getLink() {
        return link;
    }

    public String getPictureType() {
        return pictureType;
    }
}
