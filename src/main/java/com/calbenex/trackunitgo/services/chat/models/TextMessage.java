/*
 * Chat message whose only own content is a text string.
 */
package com.calbenex.trackunitgo.services.chat.models;

public class TextMessage extends BaseMessage {
    private String text;

    public String getText() {
        return text;
    }
}
