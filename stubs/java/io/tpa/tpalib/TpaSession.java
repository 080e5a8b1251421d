package io.tpa.tpalib;

import io.tpa.tpalib.protobuf.ProtobufMessages.AppEvent;
import io.tpa.tpalib.protobuf.ProtobufMessages.BaseMessage;
import io.tpa.tpalib.protobuf.ProtobufMessages.SessionStart;
import io.tpa.tpalib.protobuf.ProtobufMessages.StringPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the TPA analytics library (io.tpa.tpalib), which no registry serves. It builds the
 * library's wire messages (io.tpa.tpalib.protobuf.ProtobufMessages) for a session and keeps them in
 * an in-memory queue instead of sending them to a server; the user id and user properties are only
 * recorded.
 */
public final class TpaSession {
    private final String deviceUuid = UUID.randomUUID().toString();
    private final String sessionUuid = UUID.randomUUID().toString();
    private final boolean debug;
    private final List<BaseMessage> queue = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String userId;

    private TpaSession(boolean debug) {
        this.debug = debug;
    }

    /** Opens a session and queues its SessionStart message. */
    public static TpaSession start(String appName, String appVersion, boolean debug) {
        TpaSession session = new TpaSession(debug);
        session.enqueue(BaseMessage.newBuilder().setSessionStart(SessionStart.newBuilder()
                .setAppVersion(appVersion)
                .setDeviceUuid(session.deviceUuid)
                .setVersionString(appName + " " + appVersion)));
        return session;
    }

    /** Queues an AppEvent with the given category, name and text properties. */
    public synchronized void trackEvent(String category, String name, Map<String, String> meta) {
        AppEvent.Builder event = AppEvent.newBuilder().setCategory(category).setName(name);
        for (Map.Entry<String, String> entry : meta.entrySet()) {
            event.addMetaText(StringPair.newBuilder().setKey(entry.getKey()).setValue(entry.getValue()));
        }
        enqueue(BaseMessage.newBuilder().setEvent(event));
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    public boolean isDebug() {
        return debug;
    }

    /** The messages queued so far, oldest first. */
    public synchronized List<BaseMessage> getQueuedMessages() {
        return Collections.unmodifiableList(new ArrayList<>(queue));
    }

    private synchronized void enqueue(BaseMessage.Builder message) {
        long now = System.currentTimeMillis();
        queue.add(message
                .setMessageId(UUID.randomUUID().toString())
                .setSessionUuid(sessionUuid)
                .setDeviceUuid(deviceUuid)
                .setTimestamp(now / 1000.0)
                .setDate(new java.util.Date(now).toString())
                .build());
    }
}
