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
  private ProtobufMessages() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface StringPairOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string key = 1;</code>
     * @return Whether the key field is set.
     */
    boolean hasKey();
    /**
     * <code>optional string key = 1;</code>
     * @return The key.
     */
    String getKey();
    /**
     * <code>optional string key = 1;</code>
     * @return The bytes for key.
     */
    ByteString
        getKeyBytes();

    /**
     * <code>optional string value = 2;</code>
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * <code>optional string value = 2;</code>
     * @return The value.
     */
    String getValue();
    /**
     * <code>optional string value = 2;</code>
     * @return The bytes for value.
     */
    ByteString
        getValueBytes();
  }
  /**
   * Protobuf type {@code DoubleValueEvent}
   */
  public  static final class DoubleValueEvent extends
      GeneratedMessageLite<
          DoubleValueEvent, DoubleValueEvent.Builder> implements
      DoubleValueEventOrBuilder {
    private DoubleValueEvent() {
    }
    private int bitField0_;
    // 2 = not yet computed, 0 = not initialized, 1 = initialized
    private byte memoizedIsInitialized = 2;
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private String category_ = "";
    /**
     * <code>optional string category = 1;</code>
     * @return Whether the category field is set.
     */
    @Override
    public boolean hasCategory() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string category = 1;</code>
     * @return The category.
     */
    @Override
    public String getCategory() {
      return category_;
    }
    /**
     * <code>optional string category = 1;</code>
     * @return The bytes for category.
     */
    @Override
    public ByteString
        getCategoryBytes() {
      return ByteString.copyFromUtf8(category_);
    }
    /**
     * <code>optional string category = 1;</code>
     * @param value The category to set.
     */
    private void setCategory(
        String value) {
      value.getClass();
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
     * @param value The bytes for category to set.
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
     * @return Whether the name field is set.
     */
    @Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <code>optional string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();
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
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        ByteString value) {
      name_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int META_TEXT_FIELD_NUMBER = 3;
    private Internal.ProtobufList<StringPair> metaText_ =
        emptyProtobufList();
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    @Override
    public List<StringPair> getMetaTextList() {
      return metaText_;
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    public List<? extends StringPairOrBuilder>
        getMetaTextOrBuilderList() {
      return metaText_;
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    @Override
    public int getMetaTextCount() {
      return metaText_.size();
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    @Override
    public StringPair getMetaText(int index) {
      return metaText_.get(index);
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    public StringPairOrBuilder getMetaTextOrBuilder(
        int index) {
      return metaText_.get(index);
    }
    private void ensureMetaTextIsMutable() {
      Internal.ProtobufList<StringPair> tmp = metaText_;
      if (!tmp.isModifiable()) {
        metaText_ = GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    private void setMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.set(index, value);
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    private void addMetaText(StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(value);
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    private void addMetaText(
        int index, StringPair value) {
      value.getClass();
  ensureMetaTextIsMutable();
      metaText_.add(index, value);
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    private void addAllMetaText(
        Iterable<? extends StringPair> values) {
      ensureMetaTextIsMutable();
      AbstractMessageLite.addAll(
          values, metaText_);
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    private void clearMetaText() {
      metaText_ = emptyProtobufList();
    }
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    private void removeMetaText(int index) {
      ensureMetaTextIsMutable();
      metaText_.remove(index);
    }

    public static final int VALUE_FIELD_NUMBER = 5;
    private double value_;
    /**
     * <code>optional double value = 5;</code>
     * @return Whether the value field is set.
     */
    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional double value = 5;</code>
     * @return The value.
     */
    @Override
    public double getValue() {
      return value_;
    }
    /**
     * <code>optional double value = 5;</code>
     * @param value The value to set.
     */
    private void setValue(double value) {
      bitField0_ |= 0x00000004;
      this.value_ = value;
    }
    /**
     * <code>optional double value = 5;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000004);
      value_ = 0D;
    }

    public static DoubleValueEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DoubleValueEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DoubleValueEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DoubleValueEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DoubleValueEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DoubleValueEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DoubleValueEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DoubleValueEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DoubleValueEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DoubleValueEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DoubleValueEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DoubleValueEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DoubleValueEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DoubleValueEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DoubleValueEvent, Builder> implements
        DoubleValueEventOrBuilder {
      // Construct using DoubleValueEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string category = 1;</code>
       * @return Whether the category field is set.
       */
      @Override
      public boolean hasCategory() {
        return instance.hasCategory();
      }
      /**
       * <code>optional string category = 1;</code>
       * @return The category.
       */
      @Override
      public String getCategory() {
        return instance.getCategory();
      }
      /**
       * <code>optional string category = 1;</code>
       * @return The bytes for category.
       */
      @Override
      public ByteString
          getCategoryBytes() {
        return instance.getCategoryBytes();
      }
      /**
       * <code>optional string category = 1;</code>
       * @param value The category to set.
       * @return This builder for chaining.
       */
      public Builder setCategory(
          String value) {
        copyOnWrite();
        instance.setCategory(value);
        return this;
      }
      /**
       * <code>optional string category = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCategory() {
        copyOnWrite();
        instance.clearCategory();
        return this;
      }
      /**
       * <code>optional string category = 1;</code>
       * @param value The bytes for category to set.
       * @return This builder for chaining.
       */
      public Builder setCategoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCategoryBytes(value);
        return this;
      }

      /**
       * <code>optional string name = 2;</code>
       * @return Whether the name field is set.
       */
      @Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>optional string name = 2;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>optional string name = 2;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>optional string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      @Override
      public List<StringPair> getMetaTextList() {
        return Collections.unmodifiableList(
            instance.getMetaTextList());
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      @Override
      public int getMetaTextCount() {
        return instance.getMetaTextCount();
      }/**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      @Override
      public StringPair getMetaText(int index) {
        return instance.getMetaText(index);
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder setMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.setMetaText(index, value);
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder setMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaText(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder addMetaText(StringPair value) {
        copyOnWrite();
        instance.addMetaText(value);
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder addMetaText(
          int index, StringPair value) {
        copyOnWrite();
        instance.addMetaText(index, value);
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder addMetaText(
          StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder addMetaText(
          int index, StringPair.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaText(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder addAllMetaText(
          Iterable<? extends StringPair> values) {
        copyOnWrite();
        instance.addAllMetaText(values);
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder clearMetaText() {
        copyOnWrite();
        instance.clearMetaText();
        return this;
      }
      /**
       * <code>repeated .StringPair meta_text = 3;</code>
       */
      public Builder removeMetaText(int index) {
        copyOnWrite();
        instance.removeMetaText(index);
        return this;
      }

      /**
       * <code>optional double value = 5;</code>
       * @return Whether the value field is set.
       */
      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <code>optional double value = 5;</code>
       * @return The value.
       */
      @Override
      public double getValue() {
        return instance.getValue();
      }
      /**
       * <code>optional double value = 5;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(double value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>optional double value = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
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
          return new DoubleValueEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "category_",
            "name_",
            "metaText_",
            StringPair.class,
            "value_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0001\u0001\b\u0000\u0002"
              + "\b\u0001\u0003\u041b\u0005\u0000\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<DoubleValueEvent> parser = PARSER;
          if (parser == null) {
            synchronized (DoubleValueEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DoubleValueEvent>(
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


    private static final DoubleValueEvent DEFAULT_INSTANCE;
    static {
      DoubleValueEvent defaultInstance = new DoubleValueEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        DoubleValueEvent.class, defaultInstance);
    }

    public static DoubleValueEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DoubleValueEvent> PARSER;

    public static Parser<DoubleValueEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DoubleValueEventOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string category = 1;</code>
     * @return Whether the category field is set.
     */
    boolean hasCategory();
    /**
     * <code>optional string category = 1;</code>
     * @return The category.
     */
    String getCategory();
    /**
     * <code>optional string category = 1;</code>
     * @return The bytes for category.
     */
    ByteString
        getCategoryBytes();

    /**
     * <code>optional string name = 2;</code>
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * <code>optional string name = 2;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>optional string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    List<StringPair> 
        getMetaTextList();
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    StringPair getMetaText(int index);
    /**
     * <code>repeated .StringPair meta_text = 3;</code>
     */
    int getMetaTextCount();

    /**
     * <code>optional double value = 5;</code>
     * @return Whether the value field is set.
     */
    boolean hasValue();
    /**
     * <code>optional double value = 5;</code>
     * @return The value.
     */
    double getValue();
  }
  /**
   * Protobuf type {@code InstallationEvent}
   */
  public  static final class InstallationEvent extends
      GeneratedMessageLite<
          InstallationEvent, InstallationEvent.Builder> implements
      InstallationEventOrBuilder {
    private InstallationEvent() {
    }
    /**
     * Protobuf enum {@code InstallationEvent.UpdateType}
     */
    public enum UpdateType
        implements Internal.EnumLite {
      /**
       * <code>NO_CHANGE = 0;</code>
       */
      NO_CHANGE(0),
      /**
       * <code>FRESH_INSTALL = 1;</code>
       */
      FRESH_INSTALL(1),
      /**
       * <code>UPDATE = 2;</code>
       */
      UPDATE(2),
      ;

      /**
       * <code>NO_CHANGE = 0;</code>
       */
      public static final int NO_CHANGE_VALUE = 0;
      /**
       * <code>FRESH_INSTALL = 1;</code>
       */
      public static final int FRESH_INSTALL_VALUE = 1;
      /**
       * <code>UPDATE = 2;</code>
       */
      public static final int UPDATE_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static UpdateType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static UpdateType forNumber(int value) {
        switch (value) {
          case 0: return NO_CHANGE;
          case 1: return FRESH_INSTALL;
          case 2: return UPDATE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<UpdateType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          UpdateType> internalValueMap =
            new Internal.EnumLiteMap<UpdateType>() {
              @Override
              public UpdateType findValueByNumber(int number) {
                return UpdateType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return UpdateTypeVerifier.INSTANCE;
      }

      private static final class UpdateTypeVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier INSTANCE = new UpdateTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                return UpdateType.forNumber(number) != null;
              }
            };

      private final int value;

      private UpdateType(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int UPDATE_TYPE_FIELD_NUMBER = 1;
    private int updateType_;
    /**
     * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
     * @return Whether the updateType field is set.
     */
    @Override
    public boolean hasUpdateType() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
     * @return The updateType.
     */
    @Override
    public UpdateType getUpdateType() {
      UpdateType result = UpdateType.forNumber(updateType_);
      return result == null ? UpdateType.NO_CHANGE : result;
    }
    /**
     * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
     * @param value The updateType to set.
     */
    private void setUpdateType(UpdateType value) {
      updateType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
     */
    private void clearUpdateType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      updateType_ = 0;
    }

    public static InstallationEvent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InstallationEvent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InstallationEvent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InstallationEvent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InstallationEvent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InstallationEvent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InstallationEvent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InstallationEvent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InstallationEvent parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InstallationEvent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InstallationEvent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InstallationEvent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InstallationEvent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InstallationEvent}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InstallationEvent, Builder> implements
        InstallationEventOrBuilder {
      // Construct using InstallationEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
       * @return Whether the updateType field is set.
       */
      @Override
      public boolean hasUpdateType() {
        return instance.hasUpdateType();
      }
      /**
       * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
       * @return The updateType.
       */
      @Override
      public UpdateType getUpdateType() {
        return instance.getUpdateType();
      }
      /**
       * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
       * @param value The updateType to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateType(UpdateType value) {
        copyOnWrite();
        instance.setUpdateType(value);
        return this;
      }
      /**
       * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUpdateType() {
        copyOnWrite();
        instance.clearUpdateType();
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
          return new InstallationEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "updateType_",
            InstallationEvent.UpdateType.internalGetVerifier(),
          };
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<InstallationEvent> parser = PARSER;
          if (parser == null) {
            synchronized (InstallationEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<InstallationEvent>(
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


    private static final InstallationEvent DEFAULT_INSTANCE;
    static {
      InstallationEvent defaultInstance = new InstallationEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        InstallationEvent.class, defaultInstance);
    }

    public static InstallationEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InstallationEvent> PARSER;

    public static Parser<InstallationEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InstallationEventOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
     * @return Whether the updateType field is set.
     */
    boolean hasUpdateType();
    /**
     * <code>optional .InstallationEvent.UpdateType update_type = 1;</code>
     * @return The updateType.
     */
    InstallationEvent.UpdateType getUpdateType();
  }

}
