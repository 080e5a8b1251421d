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

  public interface StringPairOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();

    boolean hasValue();
    String getValue();
    ByteString
        getValueBytes();
  }
  public  static final class Issue extends
      GeneratedMessageLite<
          Issue, Issue.Builder> implements
      IssueOrBuilder {
    private Issue() {
      report_ = "";
      kind_ = "";
    }
    // Presence bits: 1 = report, 2 = fatal, 4 = kind
    private int bitField0_;
    public static final int REPORT_FIELD_NUMBER = 1;
    private String report_;
    @Override
    public boolean hasReport() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getReport() {
      return report_;
    }
    @Override
    public ByteString
         getReportBytes() {
      return ByteString.copyFromUtf8(report_);
    }
    private void setReport(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      report_ = value;
    }
    private void clearReport() {
      bitField0_ = (bitField0_ & ~0x00000001);
      report_ = getDefaultInstance().getReport();
    }
    private void setReportBytes(
        ByteString value) {
      report_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int FATAL_FIELD_NUMBER = 2;
    private boolean fatal_;
    @Override
    public boolean hasFatal() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public boolean getFatal() {
      return fatal_;
    }
    private void setFatal(boolean value) {
      bitField0_ |= 0x00000002;
      fatal_ = value;
    }
    private void clearFatal() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fatal_ = false;
    }

    public static final int KIND_FIELD_NUMBER = 3;
    private String kind_;
    @Override
    public boolean hasKind() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public String getKind() {
      return kind_;
    }
    @Override
    public ByteString
         getKindBytes() {
      return ByteString.copyFromUtf8(kind_);
    }
    private void setKind(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      kind_ = value;
    }
    private void clearKind() {
      bitField0_ = (bitField0_ & ~0x00000004);
      kind_ = getDefaultInstance().getKind();
    }
    private void setKindBytes(
        ByteString value) {
      kind_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static Issue parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Issue parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Issue parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Issue parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Issue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Issue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Issue parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Issue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Issue parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Issue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Issue parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Issue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Issue prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Issue, Issue.Builder> implements
        IssueOrBuilder {
      // Construct using io.tpa.tpalib.protobuf.ProtobufMessages.Issue.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasReport() {
        return instance.hasReport();
      }
      @Override
      public String getReport() {
        return instance.getReport();
      }
      @Override
      public ByteString
          getReportBytes() {
        return instance.getReportBytes();
      }
      public Builder setReport(
          String value) {
        copyOnWrite();
        instance.setReport(value);
        return this;
      }
      public Builder clearReport() {
        copyOnWrite();
        instance.clearReport();
        return this;
      }
      public Builder setReportBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReportBytes(value);
        return this;
      }

      @Override
      public boolean hasFatal() {
        return instance.hasFatal();
      }
      @Override
      public boolean getFatal() {
        return instance.getFatal();
      }
      public Builder setFatal(boolean value) {
        copyOnWrite();
        instance.setFatal(value);
        return this;
      }
      public Builder clearFatal() {
        copyOnWrite();
        instance.clearFatal();
        return this;
      }

      @Override
      public boolean hasKind() {
        return instance.hasKind();
      }
      @Override
      public String getKind() {
        return instance.getKind();
      }
      @Override
      public ByteString
          getKindBytes() {
        return instance.getKindBytes();
      }
      public Builder setKind(
          String value) {
        copyOnWrite();
        instance.setKind(value);
        return this;
      }
      public Builder clearKind() {
        copyOnWrite();
        instance.clearKind();
        return this;
      }
      public Builder setKindBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKindBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Issue();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded layout read by the lite runtime
            Object[] objects = new Object[] {
              "bitField0_",
              "report_",
              "fatal_",
              "kind_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\b\u0000\u0002\u0007" +
                "\u0001\u0003\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Issue> parser = PARSER;
          if (parser == null) {
            synchronized (Issue.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Issue>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final Issue DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Issue();
      GeneratedMessageLite.registerDefaultInstance(
        Issue.class, DEFAULT_INSTANCE);
    }
    public static Issue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Issue> PARSER;

    public static Parser<Issue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IssueOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasReport();
    String getReport();
    ByteString
        getReportBytes();

    boolean hasFatal();
    boolean getFatal();

    boolean hasKind();
    String getKind();
    ByteString
        getKindBytes();
  }
  public  static final class TimingEvent extends
      GeneratedMessageLite<
          TimingEvent, TimingEvent.Builder> implements
      TimingEventOrBuilder {
    private TimingEvent() {
      category_ = "";
      name_ = "";
      metaText_ = emptyProtobufList();
    }
    // Presence bits: 1 = category, 2 = name, 4 = duration
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private String category_;
    @Override
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getCategory() {
      return category_;
    }
    @Override
    public ByteString
         getCategoryBytes() {
      return ByteString.copyFromUtf8(category_);
    }
    private void setCategory(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      category_ = value;
    }
    private void clearCategory() {
      bitField0_ = (bitField0_ & ~0x00000001);
      category_ = getDefaultInstance().getCategory();
    }
    private void setCategoryBytes(
        ByteString value) {
      category_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public ByteString
         getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int META_TEXT_FIELD_NUMBER = 3;
    private Internal.ProtobufList<StringPair> metaText_;
    @Override
    public List<StringPair> getMetaTextList() {
      return metaText_;
    }
    public List<? extends StringPairOrBuilder> 
        getMetaTextOrBuilderList() {
      return metaText_;
    }
    @Override
    public int getMetaTextCount() {
      return metaText_.size();
    }
    @Override
    public StringPair getMetaText(int index) {
      return metaText_.get(index);
    }
    public StringPairOrBuilder getMetaTextOrBuilder(
        int index) {
      return metaText_.get(index);
    }
    private void ensureMetaTextIsMutable() {
      Internal.ProtobufList<StringPair> tmp = metaText_;
      if (!tmp.isModifiable()) {
        metaText_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.set(index, value);
    }
    private void addMetaText(StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(value);
    }
    private void addMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(index, value);
    }
    private void addAllMetaText(
        Iterable<? extends StringPair> values) {
      ensureMetaTextIsMutable();
      AbstractMessageLite.addAll(
          values, metaText_);
    }
    private void clearMetaText() {
      metaText_ = emptyProtobufList();
    }
    private void removeMetaText(int index) {
      ensureMetaTextIsMutable();
      metaText_.remove(index);
    }

    public static final int DURATION_FIELD_NUMBER = 5;
    private long duration_;
    @Override
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public long getDuration() {
      return duration_;
    }
    private void setDuration(long value) {
      bitField0_ |= 0x00000004;
      duration_ = value;
    }
    private void clearDuration() {
      bitField0_ = (bitField0_ & ~0x00000004);
      duration_ = 0L;
    }

    public static TimingEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimingEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimingEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimingEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimingEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TimingEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimingEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TimingEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimingEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TimingEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TimingEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TimingEvent, Builder> implements
        TimingEventOrBuilder {
      // Construct using io.tpa.tpalib.protobuf.ProtobufMessages.TimingEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasCategory() {
        return instance.hasCategory();
      }
      @Override
      public String getCategory() {
        return instance.getCategory();
      }
      @Override
      public ByteString
          getCategoryBytes() {
        return instance.getCategoryBytes();
      }
      public Builder setCategory(
          String value) {
        copyOnWrite();
        instance.setCategory(value);
        return this;
      }
      public Builder clearCategory() {
        copyOnWrite();
        instance.clearCategory();
        return this;
      }
      public Builder setCategoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCategoryBytes(value);
        return this;
      }

      @Override
      public boolean hasName() {
        return instance.hasName();
      }
      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public List<StringPair> getMetaTextList() {
        return Collections.unmodifiableList(
            instance.getMetaTextList());
      }
      @Override
      public int getMetaTextCount() {
        return instance.getMetaTextCount();
      }
      @Override
      public StringPair getMetaText(int index) {
        return instance.getMetaText(index);
      }
      public Builder setMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.setMetaText(index, value);
        return this;
      }
      public Builder setMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaText(index,
            builderForValue.build());
        return this;
      }
      public Builder addMetaText(StringPair value) {
        copyOnWrite();
        instance.addMetaText(value);
        return this;
      }
      public Builder addMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.addMetaText(index, value);
        return this;
      }
      public Builder addMetaText(
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(builderForValue.build());
        return this;
      }
      public Builder addMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllMetaText(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllMetaText(values);
        return this;
      }
      public Builder clearMetaText() {
        copyOnWrite();
        instance.clearMetaText();
        return this;
      }
      public Builder removeMetaText(int index) {
        copyOnWrite();
        instance.removeMetaText(index);
        return this;
      }

      @Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }
      @Override
      public long getDuration() {
        return instance.getDuration();
      }
      public Builder setDuration(long value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TimingEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names and the encoded layout read by the lite runtime
            Object[] objects = new Object[] {
              "bitField0_",
              "category_",
              "name_",
              "metaText_",
              StringPair.class,
              "duration_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0001\u0001\b\u0000\u0002\b" +
                "\u0001\u0003\u041b\u0005\u0003\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TimingEvent> parser = PARSER;
          if (parser == null) {
            synchronized (TimingEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TimingEvent>(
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
      }
      throw new UnsupportedOperationException();
    }
    private static final TimingEvent DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TimingEvent();
      GeneratedMessageLite.registerDefaultInstance(
        TimingEvent.class, DEFAULT_INSTANCE);
    }
    public static TimingEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TimingEvent> PARSER;

    public static Parser<TimingEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TimingEventOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasCategory();
    String getCategory();
    ByteString
        getCategoryBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    List<StringPair> 
        getMetaTextList();
    StringPair getMetaText(int index);
    int getMetaTextCount();

    boolean hasDuration();
    long getDuration();
  }
}
