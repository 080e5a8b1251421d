package io.tpa.tpalib.protobuf;

import io.tpa.tpalib.protobuf.runtime.AbstractMessageLite;
import io.tpa.tpalib.protobuf.runtime.ByteString;
import io.tpa.tpalib.protobuf.runtime.CodedInputStream;
import io.tpa.tpalib.protobuf.runtime.ExtensionRegistryLite;
import io.tpa.tpalib.protobuf.runtime.GeneratedMessageLite;
import io.tpa.tpalib.protobuf.runtime.Internal;
import io.tpa.tpalib.protobuf.runtime.InvalidProtocolBufferException;
import io.tpa.tpalib.protobuf.runtime.MessageLiteOrBuilder;
import io.tpa.tpalib.protobuf.runtime.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProtobufMessages {

    public interface StringPairOrBuilder extends MessageLiteOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();

        boolean hasKey();

        boolean hasValue();
    }

    public static final class SessionStart extends GeneratedMessageLite<SessionStart, SessionStart.Builder> implements SessionStartOrBuilder {
        public static final int ADDITIONAL_INFO_FIELD_NUMBER = 3;
        public static final int APP_VERSION_FIELD_NUMBER = 2;
        private static final SessionStart DEFAULT_INSTANCE;
        public static final int DEVICE_UUID_FIELD_NUMBER = 1;
        private static volatile Parser<SessionStart> PARSER = null;
        public static final int VERSION_STRING_FIELD_NUMBER = 4;
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<StringPair> additionalInfo_ = emptyProtobufList();
        private String appVersion_ = "";
        private String deviceUuid_ = "";
        private String versionString_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<SessionStart, Builder> implements SessionStartOrBuilder {
            private Builder() {
                super(SessionStart.DEFAULT_INSTANCE);
            }

            public Builder addAdditionalInfo(int i, StringPair stringPair) {
                copyOnWrite();
                ((SessionStart) this.instance).addAdditionalInfo(i, stringPair);
                return this;
            }

            public Builder addAdditionalInfo(StringPair stringPair) {
                copyOnWrite();
                ((SessionStart) this.instance).addAdditionalInfo(stringPair);
                return this;
            }

            public Builder addAdditionalInfo(int i, StringPair.Builder builder) {
                copyOnWrite();
                ((SessionStart) this.instance).addAdditionalInfo(i, builder.build());
                return this;
            }

            public Builder addAdditionalInfo(StringPair.Builder builder) {
                copyOnWrite();
                ((SessionStart) this.instance).addAdditionalInfo(builder.build());
                return this;
            }

            public Builder addAllAdditionalInfo(Iterable<? extends StringPair> iterable) {
                copyOnWrite();
                ((SessionStart) this.instance).addAllAdditionalInfo(iterable);
                return this;
            }

            public Builder clearAdditionalInfo() {
                copyOnWrite();
                ((SessionStart) this.instance).clearAdditionalInfo();
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                ((SessionStart) this.instance).clearAppVersion();
                return this;
            }

            public Builder clearDeviceUuid() {
                copyOnWrite();
                ((SessionStart) this.instance).clearDeviceUuid();
                return this;
            }

            public Builder clearVersionString() {
                copyOnWrite();
                ((SessionStart) this.instance).clearVersionString();
                return this;
            }

            @Override
            public StringPair getAdditionalInfo(int i) {
                return ((SessionStart) this.instance).getAdditionalInfo(i);
            }

            @Override
            public int getAdditionalInfoCount() {
                return ((SessionStart) this.instance).getAdditionalInfoCount();
            }

            @Override
            public List<StringPair> getAdditionalInfoList() {
                return Collections.unmodifiableList(((SessionStart) this.instance).getAdditionalInfoList());
            }

            @Override
            public String getAppVersion() {
                return ((SessionStart) this.instance).getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return ((SessionStart) this.instance).getAppVersionBytes();
            }

            @Override
            public String getDeviceUuid() {
                return ((SessionStart) this.instance).getDeviceUuid();
            }

            @Override
            public ByteString getDeviceUuidBytes() {
                return ((SessionStart) this.instance).getDeviceUuidBytes();
            }

            @Override
            public String getVersionString() {
                return ((SessionStart) this.instance).getVersionString();
            }

            @Override
            public ByteString getVersionStringBytes() {
                return ((SessionStart) this.instance).getVersionStringBytes();
            }

            @Override
            public boolean hasAppVersion() {
                return ((SessionStart) this.instance).hasAppVersion();
            }

            @Override
            public boolean hasDeviceUuid() {
                return ((SessionStart) this.instance).hasDeviceUuid();
            }

            @Override
            public boolean hasVersionString() {
                return ((SessionStart) this.instance).hasVersionString();
            }

            public Builder removeAdditionalInfo(int i) {
                copyOnWrite();
                ((SessionStart) this.instance).removeAdditionalInfo(i);
                return this;
            }

            public Builder setAdditionalInfo(int i, StringPair stringPair) {
                copyOnWrite();
                ((SessionStart) this.instance).setAdditionalInfo(i, stringPair);
                return this;
            }

            public Builder setAdditionalInfo(int i, StringPair.Builder builder) {
                copyOnWrite();
                ((SessionStart) this.instance).setAdditionalInfo(i, builder.build());
                return this;
            }

            public Builder setAppVersion(String str) {
                copyOnWrite();
                ((SessionStart) this.instance).setAppVersion(str);
                return this;
            }

            public Builder setAppVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((SessionStart) this.instance).setAppVersionBytes(byteString);
                return this;
            }

            public Builder setDeviceUuid(String str) {
                copyOnWrite();
                ((SessionStart) this.instance).setDeviceUuid(str);
                return this;
            }

            public Builder setDeviceUuidBytes(ByteString byteString) {
                copyOnWrite();
                ((SessionStart) this.instance).setDeviceUuidBytes(byteString);
                return this;
            }

            public Builder setVersionString(String str) {
                copyOnWrite();
                ((SessionStart) this.instance).setVersionString(str);
                return this;
            }

            public Builder setVersionStringBytes(ByteString byteString) {
                copyOnWrite();
                ((SessionStart) this.instance).setVersionStringBytes(byteString);
                return this;
            }
        }

        private SessionStart() {
        }

        private void addAdditionalInfo(int i, StringPair stringPair) {
            stringPair.getClass();
            ensureAdditionalInfoIsMutable();
            this.additionalInfo_.add(i, stringPair);
        }

        private void addAdditionalInfo(StringPair stringPair) {
            stringPair.getClass();
            ensureAdditionalInfoIsMutable();
            this.additionalInfo_.add(stringPair);
        }

        private void addAllAdditionalInfo(Iterable<? extends StringPair> iterable) {
            ensureAdditionalInfoIsMutable();
            AbstractMessageLite.addAll(iterable, this.additionalInfo_);
        }

        private void clearAdditionalInfo() {
            this.additionalInfo_ = emptyProtobufList();
        }

        private void clearAppVersion() {
            this.bitField0_ &= -3;
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        private void clearDeviceUuid() {
            this.bitField0_ &= -2;
            this.deviceUuid_ = getDefaultInstance().getDeviceUuid();
        }

        private void clearVersionString() {
            this.bitField0_ &= -5;
            this.versionString_ = getDefaultInstance().getVersionString();
        }

        private void ensureAdditionalInfoIsMutable() {
            if (!this.additionalInfo_.isModifiable()) {
                this.additionalInfo_ = GeneratedMessageLite.mutableCopy(this.additionalInfo_);
            }
        }

        public static SessionStart getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SessionStart sessionStart) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(sessionStart);
        }

        public static SessionStart parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SessionStart parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SessionStart parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SessionStart parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SessionStart parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SessionStart parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SessionStart parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SessionStart parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SessionStart parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SessionStart parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SessionStart parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SessionStart parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<SessionStart> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeAdditionalInfo(int i) {
            ensureAdditionalInfoIsMutable();
            this.additionalInfo_.remove(i);
        }

        private void setAdditionalInfo(int i, StringPair stringPair) {
            stringPair.getClass();
            ensureAdditionalInfoIsMutable();
            this.additionalInfo_.set(i, stringPair);
        }

        private void setAppVersion(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.appVersion_ = str;
        }

        private void setAppVersionBytes(ByteString byteString) {
            this.appVersion_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setDeviceUuid(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.deviceUuid_ = str;
        }

        private void setDeviceUuidBytes(ByteString byteString) {
            this.deviceUuid_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setVersionString(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.versionString_ = str;
        }

        private void setVersionStringBytes(ByteString byteString) {
            this.versionString_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SessionStart();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\b\0\u0002\b\u0001\u0003\u041b\u0004\b\u0002", new Object[]{"bitField0_", "deviceUuid_", "appVersion_", "additionalInfo_", StringPair.class, "versionString_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SessionStart> parser = PARSER;
                    if (parser == null) {
                        synchronized (SessionStart.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public StringPair getAdditionalInfo(int i) {
            return this.additionalInfo_.get(i);
        }

        @Override
        public int getAdditionalInfoCount() {
            return this.additionalInfo_.size();
        }

        @Override
        public List<StringPair> getAdditionalInfoList() {
            return this.additionalInfo_;
        }

        public StringPairOrBuilder getAdditionalInfoOrBuilder(int i) {
            return this.additionalInfo_.get(i);
        }

        public List<? extends StringPairOrBuilder> getAdditionalInfoOrBuilderList() {
            return this.additionalInfo_;
        }

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        @Override
        public String getDeviceUuid() {
            return this.deviceUuid_;
        }

        @Override
        public ByteString getDeviceUuidBytes() {
            return ByteString.copyFromUtf8(this.deviceUuid_);
        }

        @Override
        public String getVersionString() {
            return this.versionString_;
        }

        @Override
        public ByteString getVersionStringBytes() {
            return ByteString.copyFromUtf8(this.versionString_);
        }

        @Override
        public boolean hasAppVersion() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasDeviceUuid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasVersionString() {
            return (this.bitField0_ & 4) != 0;
        }

        static {
            SessionStart sessionStart = new SessionStart();
            DEFAULT_INSTANCE = sessionStart;
            GeneratedMessageLite.registerDefaultInstance(SessionStart.class, sessionStart);
        }
    }

    public interface SessionStartOrBuilder extends MessageLiteOrBuilder {
        StringPair getAdditionalInfo(int i);

        int getAdditionalInfoCount();

        List<StringPair> getAdditionalInfoList();

        String getAppVersion();

        ByteString getAppVersionBytes();

        String getDeviceUuid();

        ByteString getDeviceUuidBytes();

        String getVersionString();

        ByteString getVersionStringBytes();

        boolean hasAppVersion();

        boolean hasDeviceUuid();

        boolean hasVersionString();
    }

    public static final class BaseMessage extends GeneratedMessageLite<BaseMessage, BaseMessage.Builder> implements BaseMessageOrBuilder {
        private static final BaseMessage DEFAULT_INSTANCE;
        public static final int DATE_FIELD_NUMBER = 5;
        public static final int DEVICE_UUID_FIELD_NUMBER = 13;
        public static final int DOUBLE_VALUE_EVENT_FIELD_NUMBER = 14;
        public static final int EVENT_FIELD_NUMBER = 7;
        public static final int FEEDBACK_FIELD_NUMBER = 1;
        public static final int INSTALLATION_FIELD_NUMBER = 11;
        public static final int ISSUE_FIELD_NUMBER = 10;
        public static final int MESSAGE_ID_FIELD_NUMBER = 12;
        private static volatile Parser<BaseMessage> PARSER = null;
        public static final int SESSION_END_FIELD_NUMBER = 3;
        public static final int SESSION_LOG_FIELD_NUMBER = 4;
        public static final int SESSION_START_FIELD_NUMBER = 2;
        public static final int SESSION_UUID_FIELD_NUMBER = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 8;
        public static final int TIMING_EVENT_FIELD_NUMBER = 9;
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        private DoubleValueEvent doubleValueEvent_;
        private String date_ = "";
        private AppEvent event_;
        private Feedback feedback_;
        private InstallationEvent installation_;
        private Issue issue_;
        private String deviceUuid_ = "";
        private String messageId_ = "";
        private SessionEnd sessionEnd_;
        private SessionLog sessionLog_;
        private SessionStart sessionStart_;
        private String sessionUuid_ = "";
        private double timestamp_;
        private TimingEvent timingEvent_;

        private BaseMessage() {
        }

        private void clearDate() {
            this.bitField0_ &= -17;
            this.date_ = getDefaultInstance().getDate();
        }

        private void clearDeviceUuid() {
            this.bitField0_ &= -4097;
            this.deviceUuid_ = getDefaultInstance().getDeviceUuid();
        }

        private void clearDoubleValueEvent() {
            this.doubleValueEvent_ = null;
            this.bitField0_ &= -8193;
        }

        private void clearEvent() {
            this.event_ = null;
            this.bitField0_ &= -65;
        }

        private void clearFeedback() {
            this.feedback_ = null;
            this.bitField0_ &= -2;
        }

        private void clearInstallation() {
            this.installation_ = null;
            this.bitField0_ &= -1025;
        }

        private void clearIssue() {
            this.issue_ = null;
            this.bitField0_ &= -513;
        }

        private void clearMessageId() {
            this.bitField0_ &= -2049;
            this.messageId_ = getDefaultInstance().getMessageId();
        }

        private void clearSessionEnd() {
            this.sessionEnd_ = null;
            this.bitField0_ &= -5;
        }

        private void clearSessionLog() {
            this.sessionLog_ = null;
            this.bitField0_ &= -9;
        }

        private void clearSessionStart() {
            this.sessionStart_ = null;
            this.bitField0_ &= -3;
        }

        private void clearSessionUuid() {
            this.bitField0_ &= -33;
            this.sessionUuid_ = getDefaultInstance().getSessionUuid();
        }

        private void clearTimestamp() {
            this.bitField0_ &= -129;
            this.timestamp_ = 0.0d;
        }

        private void clearTimingEvent() {
            this.timingEvent_ = null;
            this.bitField0_ &= -257;
        }

        public static BaseMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeDoubleValueEvent(DoubleValueEvent doubleValueEvent) {
            doubleValueEvent.getClass();
            if (this.doubleValueEvent_ == null || this.doubleValueEvent_ == DoubleValueEvent.getDefaultInstance()) {
                this.doubleValueEvent_ = doubleValueEvent;
            } else {
                this.doubleValueEvent_ = DoubleValueEvent.newBuilder(this.doubleValueEvent_).mergeFrom(doubleValueEvent).buildPartial();
            }
            this.bitField0_ |= 8192;
        }

        private void mergeEvent(AppEvent appEvent) {
            appEvent.getClass();
            if (this.event_ == null || this.event_ == AppEvent.getDefaultInstance()) {
                this.event_ = appEvent;
            } else {
                this.event_ = AppEvent.newBuilder(this.event_).mergeFrom(appEvent).buildPartial();
            }
            this.bitField0_ |= 64;
        }

        private void mergeFeedback(Feedback feedback) {
            feedback.getClass();
            if (this.feedback_ == null || this.feedback_ == Feedback.getDefaultInstance()) {
                this.feedback_ = feedback;
            } else {
                this.feedback_ = Feedback.newBuilder(this.feedback_).mergeFrom(feedback).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeInstallation(InstallationEvent installationEvent) {
            installationEvent.getClass();
            if (this.installation_ == null || this.installation_ == InstallationEvent.getDefaultInstance()) {
                this.installation_ = installationEvent;
            } else {
                this.installation_ = InstallationEvent.newBuilder(this.installation_).mergeFrom(installationEvent).buildPartial();
            }
            this.bitField0_ |= 1024;
        }

        private void mergeIssue(Issue issue) {
            issue.getClass();
            if (this.issue_ == null || this.issue_ == Issue.getDefaultInstance()) {
                this.issue_ = issue;
            } else {
                this.issue_ = Issue.newBuilder(this.issue_).mergeFrom(issue).buildPartial();
            }
            this.bitField0_ |= 512;
        }

        private void mergeSessionEnd(SessionEnd sessionEnd) {
            sessionEnd.getClass();
            if (this.sessionEnd_ == null || this.sessionEnd_ == SessionEnd.getDefaultInstance()) {
                this.sessionEnd_ = sessionEnd;
            } else {
                this.sessionEnd_ = SessionEnd.newBuilder(this.sessionEnd_).mergeFrom(sessionEnd).buildPartial();
            }
            this.bitField0_ |= 4;
        }

        private void mergeSessionLog(SessionLog sessionLog) {
            sessionLog.getClass();
            if (this.sessionLog_ == null || this.sessionLog_ == SessionLog.getDefaultInstance()) {
                this.sessionLog_ = sessionLog;
            } else {
                this.sessionLog_ = SessionLog.newBuilder(this.sessionLog_).mergeFrom(sessionLog).buildPartial();
            }
            this.bitField0_ |= 8;
        }

        private void mergeSessionStart(SessionStart sessionStart) {
            sessionStart.getClass();
            if (this.sessionStart_ == null || this.sessionStart_ == SessionStart.getDefaultInstance()) {
                this.sessionStart_ = sessionStart;
            } else {
                this.sessionStart_ = SessionStart.newBuilder(this.sessionStart_).mergeFrom(sessionStart).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        static {
            BaseMessage baseMessage = new BaseMessage();
            DEFAULT_INSTANCE = baseMessage;
            GeneratedMessageLite.registerDefaultInstance(BaseMessage.class, baseMessage);
        }
    }
}
