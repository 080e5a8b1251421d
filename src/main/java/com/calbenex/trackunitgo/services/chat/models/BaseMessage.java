package com.calbenex.trackunitgo.services.chat.models;

/**
 * Common base of the chat message models; T is the type of a message's typed payload (the raw type
 * where a message has none).
 */
public abstract class BaseMessage<T> {
}
