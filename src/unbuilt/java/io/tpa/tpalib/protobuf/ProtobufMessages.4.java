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

    public interface StringBinaryPairOrBuilder extends MessageLiteOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        ByteString getValue();

        boolean hasKey();

        boolean hasValue();
    }

    public interface StringPairOrBuilder extends MessageLiteOrBuilder {
        String getKey();

        ByteString getKeyBytes();

        String getValue();

        ByteString getValueBytes();

        boolean hasKey();

        boolean hasValue();
    }

    public static final class AppEvent extends
            GeneratedMessageLite<AppEvent, AppEvent.Builder> implements
            AppEventOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private AppEvent() {}

        public static final int CATEGORY_FIELD_NUMBER = 1;
        private String category_ = "";
        /**
         * <code>optional string category = 1;</code>
         */
        public boolean hasCategory() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string category = 1;</code>
         */
        public String getCategory() {
            return category_;
        }
        /**
         * <code>optional string category = 1;</code>
         */
        public ByteString
                getCategoryBytes() {
            return ByteString.copyFromUtf8(category_);
        }
        /**
         * <code>optional string category = 1;</code>
         */
        private void setCategory(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            category_ = value;
        }
        /**
         * <code>optional string category = 1;</code>
         */
        private void clearCategory() {
            bitField0_ = (bitField0_ & ~0x00000001);
            category_ = getDefaultInstance().getCategory();
        }
        /**
         * <code>optional string category = 1;</code>
         */
        private void setCategoryBytes(
                ByteString value) {
            category_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_ = "";
        /**
         * <code>optional string name = 2;</code>
         */
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public String getName() {
            return name_;
        }
        /**
         * <code>optional string name = 2;</code>
         */
        public ByteString
                getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>optional string name = 2;</code>
         */
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;
        }
        /**
         * <code>optional string name = 2;</code>
         */
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>optional string name = 2;</code>
         */
        private void setNameBytes(
                ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int META_TEXT_FIELD_NUMBER = 3;
        private Internal.ProtobufList<StringPair> metaText_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        public List<StringPair> getMetaTextList() {
            return metaText_;
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        public List<? extends StringPairOrBuilder>
        getMetaTextOrBuilderList() {
            return metaText_;
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        public int getMetaTextCount() {
            return metaText_.size();
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        public StringPair getMetaText(int index) {
            return metaText_.get(index);
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        public StringPairOrBuilder getMetaTextOrBuilder(
                int index) {
            return metaText_.get(index);
        }
        private void ensureMetaTextIsMutable() {
            if (!metaText_.isModifiable()) {
                metaText_ =
                        GeneratedMessageLite.mutableCopy(metaText_);
            }
        }

        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        private void setMetaText(
                int index, StringPair value) {
            value.getClass();
            ensureMetaTextIsMutable();
            metaText_.set(index, value);
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        private void addMetaText(StringPair value) {
            value.getClass();
            ensureMetaTextIsMutable();
            metaText_.add(value);
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        private void addMetaText(
                int index, StringPair value) {
            value.getClass();
            ensureMetaTextIsMutable();
            metaText_.add(index, value);
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        private void addAllMetaText(
                Iterable<? extends StringPair> values) {
            ensureMetaTextIsMutable();
            AbstractMessageLite.addAll(
                    values, metaText_);
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        private void clearMetaText() {
            metaText_ = GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * <code>repeated StringPair meta_text = 3;</code>
         */
        private void removeMetaText(int index) {
            ensureMetaTextIsMutable();
            metaText_.remove(index);
        }

        public static final int META_BINARY_FIELD_NUMBER = 4;
        private Internal.ProtobufList<StringBinaryPair> metaBinary_ = GeneratedMessageLite.emptyProtobufList();
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        public List<StringBinaryPair> getMetaBinaryList() {
            return metaBinary_;
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        public List<? extends StringBinaryPairOrBuilder>
        getMetaBinaryOrBuilderList() {
            return metaBinary_;
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        public int getMetaBinaryCount() {
            return metaBinary_.size();
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        public StringBinaryPair getMetaBinary(int index) {
            return metaBinary_.get(index);
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        public StringBinaryPairOrBuilder getMetaBinaryOrBuilder(
                int index) {
            return metaBinary_.get(index);
        }
        private void ensureMetaBinaryIsMutable() {
            if (!metaBinary_.isModifiable()) {
                metaBinary_ =
                        GeneratedMessageLite.mutableCopy(metaBinary_);
            }
        }

        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        private void setMetaBinary(
                int index, StringBinaryPair value) {
            value.getClass();
            ensureMetaBinaryIsMutable();
            metaBinary_.set(index, value);
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        private void addMetaBinary(StringBinaryPair value) {
            value.getClass();
            ensureMetaBinaryIsMutable();
            metaBinary_.add(value);
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        private void addMetaBinary(
                int index, StringBinaryPair value) {
            value.getClass();
            ensureMetaBinaryIsMutable();
            metaBinary_.add(index, value);
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        private void addAllMetaBinary(
                Iterable<? extends StringBinaryPair> values) {
            ensureMetaBinaryIsMutable();
            AbstractMessageLite.addAll(
                    values, metaBinary_);
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        private void clearMetaBinary() {
            metaBinary_ = GeneratedMessageLite.emptyProtobufList();
        }
        /**
         * <code>repeated StringBinaryPair meta_binary = 4;</code>
         */
        private void removeMetaBinary(int index) {
            ensureMetaBinaryIsMutable();
            metaBinary_.remove(index);
        }

        public static AppEvent parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AppEvent parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppEvent parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AppEvent parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppEvent parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AppEvent parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppEvent parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AppEvent parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppEvent parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppEvent parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AppEvent parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AppEvent parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AppEvent prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AppEvent, Builder> implements
                AppEventOrBuilder {
            // Construct using ProtobufMessages.AppEvent.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string category = 1;</code>
             */
            @Override
            public boolean hasCategory() {
                return instance.hasCategory();
            }
            /**
             * <code>optional string category = 1;</code>
             */
            @Override
            public String getCategory() {
                return instance.getCategory();
            }
            /**
             * <code>optional string category = 1;</code>
             */
            @Override
            public ByteString
                    getCategoryBytes() {
                return instance.getCategoryBytes();
            }
            /**
             * <code>optional string category = 1;</code>
             */
            public Builder setCategory(
                    String value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }
            /**
             * <code>optional string category = 1;</code>
             */
            public Builder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }
            /**
             * <code>optional string category = 1;</code>
             */
            public Builder setCategoryBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCategoryBytes(value);
                return this;
            }

            /**
             * <code>optional string name = 2;</code>
             */
            @Override
            public boolean hasName() {
                return instance.hasName();
            }
            /**
             * <code>optional string name = 2;</code>
             */
            @Override
            public String getName() {
                return instance.getName();
            }
            /**
             * <code>optional string name = 2;</code>
             */
            @Override
            public ByteString
                    getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <code>optional string name = 2;</code>
             */
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <code>optional string name = 2;</code>
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <code>optional string name = 2;</code>
             */
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            @Override
            public List<StringPair> getMetaTextList() {
                return Collections.unmodifiableList(
                        instance.getMetaTextList());
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            @Override
            public int getMetaTextCount() {
                return instance.getMetaTextCount();
            }/**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            @Override
            public StringPair getMetaText(int index) {
                return instance.getMetaText(index);
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder setMetaText(
                    int index, StringPair value) {
                copyOnWrite();
                instance.setMetaText(index, value);
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder setMetaText(
                    int index, StringPair.Builder builderForValue) {
                copyOnWrite();
                instance.setMetaText(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder addMetaText(StringPair value) {
                copyOnWrite();
                instance.addMetaText(value);
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder addMetaText(
                    int index, StringPair value) {
                copyOnWrite();
                instance.addMetaText(index, value);
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder addMetaText(
                    StringPair.Builder builderForValue) {
                copyOnWrite();
                instance.addMetaText(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder addMetaText(
                    int index, StringPair.Builder builderForValue) {
                copyOnWrite();
                instance.addMetaText(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder addAllMetaText(
                    Iterable<? extends StringPair> values) {
                copyOnWrite();
                instance.addAllMetaText(values);
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder clearMetaText() {
                copyOnWrite();
                instance.clearMetaText();
                return this;
            }
            /**
             * <code>repeated StringPair meta_text = 3;</code>
             */
            public Builder removeMetaText(int index) {
                copyOnWrite();
                instance.removeMetaText(index);
                return this;
            }

            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            @Override
            public List<StringBinaryPair> getMetaBinaryList() {
                return Collections.unmodifiableList(
                        instance.getMetaBinaryList());
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            @Override
            public int getMetaBinaryCount() {
                return instance.getMetaBinaryCount();
            }/**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            @Override
            public StringBinaryPair getMetaBinary(int index) {
                return instance.getMetaBinary(index);
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder setMetaBinary(
                    int index, StringBinaryPair value) {
                copyOnWrite();
                instance.setMetaBinary(index, value);
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder setMetaBinary(
                    int index, StringBinaryPair.Builder builderForValue) {
                copyOnWrite();
                instance.setMetaBinary(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder addMetaBinary(StringBinaryPair value) {
                copyOnWrite();
                instance.addMetaBinary(value);
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder addMetaBinary(
                    int index, StringBinaryPair value) {
                copyOnWrite();
                instance.addMetaBinary(index, value);
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder addMetaBinary(
                    StringBinaryPair.Builder builderForValue) {
                copyOnWrite();
                instance.addMetaBinary(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder addMetaBinary(
                    int index, StringBinaryPair.Builder builderForValue) {
                copyOnWrite();
                instance.addMetaBinary(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder addAllMetaBinary(
                    Iterable<? extends StringBinaryPair> values) {
                copyOnWrite();
                instance.addAllMetaBinary(values);
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder clearMetaBinary() {
                copyOnWrite();
                instance.clearMetaBinary();
                return this;
            }
            /**
             * <code>repeated StringBinaryPair meta_binary = 4;</code>
             */
            public Builder removeMetaBinary(int index) {
                copyOnWrite();
                instance.removeMetaBinary(index);
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppEvent();
                }
                case NEW_BUILDER: {
                    return new AppEvent.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "category_",
                            "name_",
                            "metaText_",
                            StringPair.class,
                            "metaBinary_",
                            StringBinaryPair.class,
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0002\u0001\b\u0000\u0002\b" +
                            "\u0001\u0003\u041b\u0004\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<AppEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AppEvent>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static final AppEvent DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AppEvent();
            GeneratedMessageLite.registerDefaultInstance(
                    AppEvent.class, DEFAULT_INSTANCE);
        }

        public static AppEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<AppEvent> PARSER;

        public static Parser<AppEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AppEventOrBuilder extends MessageLiteOrBuilder {
        String getCategory();

        ByteString getCategoryBytes();

        StringBinaryPair getMetaBinary(int index);

        int getMetaBinaryCount();

        List<StringBinaryPair> getMetaBinaryList();

        StringPair getMetaText(int index);

        int getMetaTextCount();

        List<StringPair> getMetaTextList();

        String getName();

        ByteString getNameBytes();

        boolean hasCategory();

        boolean hasName();
    }
}
