package io.tpa.tpalib.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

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

  public static final class StringBinaryPair extends
      GeneratedMessageLite<StringBinaryPair, StringBinaryPair.Builder> implements
      StringBinaryPairOrBuilder {
    private static final StringBinaryPair DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<StringBinaryPair> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private String key_ = "";
    private ByteString value_ =
        ByteString.EMPTY;

    private StringBinaryPair() {
    }

    @Override
    public String getKey() {
      return key_;
    }

    @Override
    public ByteString getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }

    private void setKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
    }

    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(
        ByteString value) {

      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public ByteString getValue() {
      return value_;
    }

    private void setValue(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      this.value_ = value;
    }

    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }

    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public static StringBinaryPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StringBinaryPair prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StringBinaryPair parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringBinaryPair parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringBinaryPair parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringBinaryPair parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringBinaryPair parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringBinaryPair parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StringBinaryPair parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringBinaryPair parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringBinaryPair parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<StringBinaryPair> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StringBinaryPair();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "value_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0508\u0000\u0002\n" +
                  "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<StringBinaryPair> parser = PARSER;
          if (parser == null) {
            synchronized (StringBinaryPair.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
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

    public static final class Builder extends GeneratedMessageLite.Builder<
        StringBinaryPair, Builder> implements
        StringBinaryPairOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getKey() {
        return instance.getKey();
      }

      @Override
      public ByteString getKeyBytes() {
        return instance.getKeyBytes();
      }

      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }

      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }

      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }

      @Override
      public ByteString getValue() {
        return instance.getValue();
      }

      public Builder setValue(ByteString value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }

      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }

    }

    static {
      DEFAULT_INSTANCE = new StringBinaryPair();
      registerDefaultInstance(StringBinaryPair.class, DEFAULT_INSTANCE);
    }

  }

  public interface StringBinaryPairOrBuilder extends
      MessageLiteOrBuilder {
    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasValue();

    ByteString getValue();
  }

  public static final class StringPair extends
      GeneratedMessageLite<StringPair, StringPair.Builder> implements
      StringPairOrBuilder {
    private static final StringPair DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<StringPair> PARSER;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private String key_ = "";
    private String value_ = "";

    private StringPair() {
    }

    @Override
    public String getKey() {
      return key_;
    }

    @Override
    public ByteString getKeyBytes() {
      return ByteString.copyFromUtf8(key_);
    }

    private void setKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
    }

    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00000001);
      key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(
        ByteString value) {

      key_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    @Override
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public String getValue() {
      return value_;
    }

    @Override
    public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }

    private void setValue(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
    }

    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000002);
      value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(
        ByteString value) {

      value_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    @Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public static StringPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StringPair prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StringPair parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPair parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringPair parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPair parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringPair parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StringPair parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StringPair parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringPair parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringPair parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StringPair parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StringPair parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StringPair parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<StringPair> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StringPair();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "bitField0_",
              "key_",
              "value_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0508\u0000\u0002\b" +
                  "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<StringPair> parser = PARSER;
          if (parser == null) {
            synchronized (StringPair.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(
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

    public static final class Builder extends GeneratedMessageLite.Builder<
        StringPair, Builder> implements
        StringPairOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getKey() {
        return instance.getKey();
      }

      @Override
      public ByteString getKeyBytes() {
        return instance.getKeyBytes();
      }

      public Builder setKey(
          String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }

      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }

      public Builder setKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      @Override
      public boolean hasKey() {
        return instance.hasKey();
      }

      @Override
      public String getValue() {
        return instance.getValue();
      }

      @Override
      public ByteString getValueBytes() {
        return instance.getValueBytes();
      }

      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }

      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      @Override
      public boolean hasValue() {
        return instance.hasValue();
      }

    }

    static {
      DEFAULT_INSTANCE = new StringPair();
      registerDefaultInstance(StringPair.class, DEFAULT_INSTANCE);
    }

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

  /**
   * Read access to the fields of a {@code Feedback} message.
   */
  public interface FeedbackOrBuilder
      extends
      MessageLiteOrBuilder {

    /**
     * @return Whether the date field is set.
     */
    boolean hasOBSOLETEDate();
    /**
     * @return The date.
     */
    java.lang.String getOBSOLETEDate();
    /**
     * @return The bytes for date.
     */
    ByteString
        getOBSOLETEDateBytes();

    /**
     * @return Whether the comment field is set.
     */
    boolean hasComment();
    /**
     * @return The comment.
     */
    java.lang.String getComment();
    /**
     * @return The bytes for comment.
     */
    ByteString
        getCommentBytes();

    /**
     * @return Whether the sessionUuid field is set.
     */
    boolean hasOBSOLETESessionUuid();
    /**
     * @return The sessionUuid.
     */
    java.lang.String getOBSOLETESessionUuid();
    /**
     * @return The bytes for sessionUuid.
     */
    ByteString
        getOBSOLETESessionUuidBytes();

    /**
     * @return Whether the mimeType field is set.
     */
    boolean hasMimeType();
    /**
     * @return The mimeType.
     */
    java.lang.String getMimeType();
    /**
     * @return The bytes for mimeType.
     */
    ByteString
        getMimeTypeBytes();

    /**
     * @return Whether the media field is set.
     */
    boolean hasMedia();
    /**
     * @return The media.
     */
    ByteString getMedia();
  }
  /**
   * Feedback message with a comment and an optional media attachment.
   */
  public  static final class Feedback extends
      GeneratedMessageLite<
          Feedback, Feedback.Builder> implements
      FeedbackOrBuilder {
    private Feedback() {
      oBSOLETEDate_ = "";
      comment_ = "";
      oBSOLETESessionUuid_ = "";
      mimeType_ = "";
      media_ = ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int OBSOLETE_DATE_FIELD_NUMBER = 1;
    private java.lang.String oBSOLETEDate_;
    /**
     * @return Whether the date field is set.
     */
    @java.lang.Override
    public boolean hasOBSOLETEDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The date.
     */
    @java.lang.Override
    public java.lang.String getOBSOLETEDate() {
      return oBSOLETEDate_;
    }
    /**
     * @return The bytes for date.
     */
    @java.lang.Override
    public ByteString
        getOBSOLETEDateBytes() {
      return ByteString.copyFromUtf8(oBSOLETEDate_);
    }
    /**
     * @param value The date to set.
     */
    private void setOBSOLETEDate(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      oBSOLETEDate_ = value;
    }
    private void clearOBSOLETEDate() {
      bitField0_ = (bitField0_ & ~0x00000001);
      oBSOLETEDate_ = getDefaultInstance().getOBSOLETEDate();
    }
    /**
     * @param value The bytes for date to set.
     */
    private void setOBSOLETEDateBytes(
        ByteString value) {
      oBSOLETEDate_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int COMMENT_FIELD_NUMBER = 2;
    private java.lang.String comment_;
    /**
     * @return Whether the comment field is set.
     */
    @java.lang.Override
    public boolean hasComment() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The comment.
     */
    @java.lang.Override
    public java.lang.String getComment() {
      return comment_;
    }
    /**
     * @return The bytes for comment.
     */
    @java.lang.Override
    public ByteString
        getCommentBytes() {
      return ByteString.copyFromUtf8(comment_);
    }
    /**
     * @param value The comment to set.
     */
    private void setComment(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      comment_ = value;
    }
    private void clearComment() {
      bitField0_ = (bitField0_ & ~0x00000002);
      comment_ = getDefaultInstance().getComment();
    }
    /**
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
        ByteString value) {
      comment_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int OBSOLETE_SESSION_UUID_FIELD_NUMBER = 3;
    private java.lang.String oBSOLETESessionUuid_;
    /**
     * @return Whether the sessionUuid field is set.
     */
    @java.lang.Override
    public boolean hasOBSOLETESessionUuid() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The sessionUuid.
     */
    @java.lang.Override
    public java.lang.String getOBSOLETESessionUuid() {
      return oBSOLETESessionUuid_;
    }
    /**
     * @return The bytes for sessionUuid.
     */
    @java.lang.Override
    public ByteString
        getOBSOLETESessionUuidBytes() {
      return ByteString.copyFromUtf8(oBSOLETESessionUuid_);
    }
    /**
     * @param value The sessionUuid to set.
     */
    private void setOBSOLETESessionUuid(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      oBSOLETESessionUuid_ = value;
    }
    private void clearOBSOLETESessionUuid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      oBSOLETESessionUuid_ = getDefaultInstance().getOBSOLETESessionUuid();
    }
    /**
     * @param value The bytes for sessionUuid to set.
     */
    private void setOBSOLETESessionUuidBytes(
        ByteString value) {
      oBSOLETESessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int MIME_TYPE_FIELD_NUMBER = 4;
    private java.lang.String mimeType_;
    /**
     * @return Whether the mimeType field is set.
     */
    @java.lang.Override
    public boolean hasMimeType() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The mimeType.
     */
    @java.lang.Override
    public java.lang.String getMimeType() {
      return mimeType_;
    }
    /**
     * @return The bytes for mimeType.
     */
    @java.lang.Override
    public ByteString
        getMimeTypeBytes() {
      return ByteString.copyFromUtf8(mimeType_);
    }
    /**
     * @param value The mimeType to set.
     */
    private void setMimeType(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      mimeType_ = value;
    }
    private void clearMimeType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mimeType_ = getDefaultInstance().getMimeType();
    }
    /**
     * @param value The bytes for mimeType to set.
     */
    private void setMimeTypeBytes(
        ByteString value) {
      mimeType_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    private ByteString media_;
    /**
     * @return Whether the media field is set.
     */
    @java.lang.Override
    public boolean hasMedia() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The media.
     */
    @java.lang.Override
    public ByteString getMedia() {
      return media_;
    }
    /**
     * @param value The media to set.
     */
    private void setMedia(ByteString value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      media_ = value;
    }
    private void clearMedia() {
      bitField0_ = (bitField0_ & ~0x00000010);
      media_ = getDefaultInstance().getMedia();
    }

    public static Feedback parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Feedback parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Feedback parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feedback parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Feedback parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Feedback parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Feedback prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code Feedback} messages.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Feedback, Builder> implements
        FeedbackOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the date field is set.
       */
      @java.lang.Override
      public boolean hasOBSOLETEDate() {
        return instance.hasOBSOLETEDate();
      }
      /**
       * @return The date.
       */
      @java.lang.Override
      public java.lang.String getOBSOLETEDate() {
        return instance.getOBSOLETEDate();
      }
      /**
       * @return The bytes for date.
       */
      @java.lang.Override
      public ByteString
          getOBSOLETEDateBytes() {
        return instance.getOBSOLETEDateBytes();
      }
      /**
       * @param value The date to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setOBSOLETEDate(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETEDate() {
        copyOnWrite();
        instance.clearOBSOLETEDate();
        return this;
      }
      /**
       * @param value The bytes for date to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOBSOLETEDateBytes(value);
        return this;
      }

      /**
       * @return Whether the comment field is set.
       */
      @java.lang.Override
      public boolean hasComment() {
        return instance.hasComment();
      }
      /**
       * @return The comment.
       */
      @java.lang.Override
      public java.lang.String getComment() {
        return instance.getComment();
      }
      /**
       * @return The bytes for comment.
       */
      @java.lang.Override
      public ByteString
          getCommentBytes() {
        return instance.getCommentBytes();
      }
      /**
       * @param value The comment to set.
       * @return This builder for chaining.
       */
      public Builder setComment(
          java.lang.String value) {
        copyOnWrite();
        instance.setComment(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearComment() {
        copyOnWrite();
        instance.clearComment();
        return this;
      }
      /**
       * @param value The bytes for comment to set.
       * @return This builder for chaining.
       */
      public Builder setCommentBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCommentBytes(value);
        return this;
      }

      /**
       * @return Whether the sessionUuid field is set.
       */
      @java.lang.Override
      public boolean hasOBSOLETESessionUuid() {
        return instance.hasOBSOLETESessionUuid();
      }
      /**
       * @return The sessionUuid.
       */
      @java.lang.Override
      public java.lang.String getOBSOLETESessionUuid() {
        return instance.getOBSOLETESessionUuid();
      }
      /**
       * @return The bytes for sessionUuid.
       */
      @java.lang.Override
      public ByteString
          getOBSOLETESessionUuidBytes() {
        return instance.getOBSOLETESessionUuidBytes();
      }
      /**
       * @param value The sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETESessionUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setOBSOLETESessionUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETESessionUuid() {
        copyOnWrite();
        instance.clearOBSOLETESessionUuid();
        return this;
      }
      /**
       * @param value The bytes for sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETESessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setOBSOLETESessionUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the mimeType field is set.
       */
      @java.lang.Override
      public boolean hasMimeType() {
        return instance.hasMimeType();
      }
      /**
       * @return The mimeType.
       */
      @java.lang.Override
      public java.lang.String getMimeType() {
        return instance.getMimeType();
      }
      /**
       * @return The bytes for mimeType.
       */
      @java.lang.Override
      public ByteString
          getMimeTypeBytes() {
        return instance.getMimeTypeBytes();
      }
      /**
       * @param value The mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeType(
          java.lang.String value) {
        copyOnWrite();
        instance.setMimeType(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMimeType() {
        copyOnWrite();
        instance.clearMimeType();
        return this;
      }
      /**
       * @param value The bytes for mimeType to set.
       * @return This builder for chaining.
       */
      public Builder setMimeTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMimeTypeBytes(value);
        return this;
      }

      /**
       * @return Whether the media field is set.
       */
      @java.lang.Override
      public boolean hasMedia() {
        return instance.hasMedia();
      }
      /**
       * @return The media.
       */
      @java.lang.Override
      public ByteString getMedia() {
        return instance.getMedia();
      }
      /**
       * @param value The media to set.
       * @return This builder for chaining.
       */
      public Builder setMedia(ByteString value) {
        copyOnWrite();
        instance.setMedia(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMedia() {
        copyOnWrite();
        instance.clearMedia();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Feedback();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "oBSOLETEDate_",
              "comment_",
              "oBSOLETESessionUuid_",
              "mimeType_",
              "media_",
            };
            java.lang.String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002" +
                "\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\n\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Feedback> parser = PARSER;
          if (parser == null) {
            synchronized (Feedback.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Feedback>(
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


    private static final Feedback DEFAULT_INSTANCE;
    static {
      Feedback defaultInstance = new Feedback();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Feedback.class, defaultInstance);
    }

    public static Feedback getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Feedback> PARSER;

    public static Parser<Feedback> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class SessionLog extends
      com.google.protobuf.GeneratedMessageLite<
          SessionLog, SessionLog.Builder> implements
      SessionLogOrBuilder {
    private SessionLog() {
      logLevel_ = "";
      tag_ = "";
      text_ = "";
    }
    private int bitField0_;
    public static final int LOG_LEVEL_FIELD_NUMBER = 1;
    private
    
    String logLevel_;
    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    @Override
    public boolean hasLogLevel() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    @Override
    public
    String getLogLevel() {
      return logLevel_;
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    @Override
    public
    com.google.protobuf.ByteString
        getLogLevelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logLevel_);
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The logLevel to set.
     */
    private void setLogLevel(
        
        String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      logLevel_ = value;
    }
    /**
     * <code>optional string log_level = 1;</code>
     */
    private void clearLogLevel() {
      bitField0_ &= ~0x00000001;
      logLevel_ = getDefaultInstance().getLogLevel();
    }
    /**
     * <code>optional string log_level = 1;</code>
     * @param value The bytes for logLevel to set.
     */
    private void setLogLevelBytes(
        com.google.protobuf.ByteString value) {
      logLevel_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int TAG_FIELD_NUMBER = 2;
    private
    
    String tag_;
    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    @Override
    public boolean hasTag() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    @Override
    public
    String getTag() {
      return tag_;
    }
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    @Override
    public
    com.google.protobuf.ByteString
        getTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The tag to set.
     */
    private void setTag(
        
        String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      tag_ = value;
    }
    /**
     * <code>optional string tag = 2;</code>
     */
    private void clearTag() {
      bitField0_ &= ~0x00000002;
      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>optional string tag = 2;</code>
     * @param value The bytes for tag to set.
     */
    private void setTagBytes(
        com.google.protobuf.ByteString value) {
      tag_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int TEXT_FIELD_NUMBER = 3;
    private
    
    String text_;
    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    @Override
    public
    String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    @Override
    public
    com.google.protobuf.ByteString
        getTextBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The text to set.
     */
    private void setText(
        
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      text_ = value;
    }
    /**
     * <code>optional string text = 3;</code>
     */
    private void clearText() {
      bitField0_ &= ~0x00000004;
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 3;</code>
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        com.google.protobuf.ByteString value) {
      text_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static SessionLog parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionLog parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionLog parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionLog parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionLog parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionLog.Builder newBuilder() {
      return (SessionLog.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SessionLog.Builder newBuilder(SessionLog prototype) {
      return (SessionLog.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SessionLog, SessionLog.Builder> implements
        SessionLogOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string log_level = 1;</code>
       * @return Whether the logLevel field is set.
       */
      @Override
      public boolean hasLogLevel() {
        return instance.hasLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The logLevel.
       */
      @Override
      public
      String getLogLevel() {
        return instance.getLogLevel();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return The bytes for logLevel.
       */
      @Override
      public
      com.google.protobuf.ByteString
          getLogLevelBytes() {
        return instance.getLogLevelBytes();
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The logLevel to set.
       * @return This builder for chaining.
       */
      public Builder setLogLevel(
          String value) {
        copyOnWrite();
        instance.setLogLevel(value);
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogLevel() {
        copyOnWrite();
        instance.clearLogLevel();
        return this;
      }
      /**
       * <code>optional string log_level = 1;</code>
       * @param value The bytes for logLevel to set.
       * @return This builder for chaining.
       */
      public Builder setLogLevelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogLevelBytes(value);
        return this;
      }

      /**
       * <code>optional string tag = 2;</code>
       * @return Whether the tag field is set.
       */
      @Override
      public boolean hasTag() {
        return instance.hasTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The tag.
       */
      @Override
      public
      String getTag() {
        return instance.getTag();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return The bytes for tag.
       */
      @Override
      public
      com.google.protobuf.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The tag to set.
       * @return This builder for chaining.
       */
      public Builder setTag(
          String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>optional string tag = 2;</code>
       * @param value The bytes for tag to set.
       * @return This builder for chaining.
       */
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>optional string text = 3;</code>
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The text.
       */
      @Override
      public
      String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 3;</code>
       * @return The bytes for text.
       */
      @Override
      public
      com.google.protobuf.ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"dynamic", "unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionLog();
        }
        case NEW_BUILDER: {
          return new SessionLog.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "logLevel_",
              "tag_",
              "text_",
            };
            String info =
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\b\0\u0002\b\u0001\u0003\b\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SessionLog> parser = PARSER;
          if (parser == null) {
            synchronized (SessionLog.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<SessionLog>(
                            DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final SessionLog DEFAULT_INSTANCE;
    static {
      SessionLog defaultInstance = new SessionLog();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SessionLog.class, defaultInstance);
    }

    public static SessionLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SessionLog> PARSER;

    public static com.google.protobuf.Parser<SessionLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  
  public interface SessionLogOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string log_level = 1;</code>
     * @return Whether the logLevel field is set.
     */
    boolean hasLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The logLevel.
     */
    String getLogLevel();
    /**
     * <code>optional string log_level = 1;</code>
     * @return The bytes for logLevel.
     */
    com.google.protobuf.ByteString
        getLogLevelBytes();

    /**
     * <code>optional string tag = 2;</code>
     * @return Whether the tag field is set.
     */
    boolean hasTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The tag.
     */
    String getTag();
    /**
     * <code>optional string tag = 2;</code>
     * @return The bytes for tag.
     */
    com.google.protobuf.ByteString
        getTagBytes();

    /**
     * <code>optional string text = 3;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 3;</code>
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 3;</code>
     * @return The bytes for text.
     */
    com.google.protobuf.ByteString
        getTextBytes();
  }

  
  public static final class SessionEnd extends
      com.google.protobuf.GeneratedMessageLite<
          SessionEnd, SessionEnd.Builder> implements
      SessionEndOrBuilder {
    private SessionEnd() {
    }
    public static SessionEnd parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionEnd parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionEnd parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionEnd parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionEnd parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionEnd.Builder newBuilder() {
      return (SessionEnd.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SessionEnd.Builder newBuilder(SessionEnd prototype) {
      return (SessionEnd.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SessionEnd, SessionEnd.Builder> implements
        SessionEndOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"dynamic", "unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionEnd();
        }
        case NEW_BUILDER: {
          return new SessionEnd.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = null;
            String info =
              "\u0001\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SessionEnd> parser = PARSER;
          if (parser == null) {
            synchronized (SessionEnd.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<SessionEnd>(
                            DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf((byte) 1);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final SessionEnd DEFAULT_INSTANCE;
    static {
      SessionEnd defaultInstance = new SessionEnd();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SessionEnd.class, defaultInstance);
    }

    public static SessionEnd getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SessionEnd> PARSER;

    public static com.google.protobuf.Parser<SessionEnd> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  
  public interface SessionEndOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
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

  /**
   * Protobuf type {@code BaseMessage}
   */
  public  static final class BaseMessage extends
      GeneratedMessageLite<
          BaseMessage, BaseMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:BaseMessage)
      BaseMessageOrBuilder {
    // One presence bit per field, in field-number order.
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private Feedback feedback_;
    @java.lang.Override
    public boolean hasFeedback() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public Feedback getFeedback() {
      return feedback_ == null ? Feedback.getDefaultInstance() : feedback_;
    }
    private void setFeedback(Feedback value) {
      value.getClass();
  feedback_ = value;
      bitField0_ |= 0x00000001;
      }
    private SessionStart sessionStart_;
    @java.lang.Override
    public boolean hasSessionStart() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public SessionStart getSessionStart() {
      return sessionStart_ == null ? SessionStart.getDefaultInstance() : sessionStart_;
    }
    private void setSessionStart(SessionStart value) {
      value.getClass();
  sessionStart_ = value;
      bitField0_ |= 0x00000002;
      }
    private SessionEnd sessionEnd_;
    @java.lang.Override
    public boolean hasSessionEnd() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public SessionEnd getSessionEnd() {
      return sessionEnd_ == null ? SessionEnd.getDefaultInstance() : sessionEnd_;
    }
    private void setSessionEnd(SessionEnd value) {
      value.getClass();
  sessionEnd_ = value;
      bitField0_ |= 0x00000004;
      }
    private SessionLog sessionLog_;
    @java.lang.Override
    public boolean hasSessionLog() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public SessionLog getSessionLog() {
      return sessionLog_ == null ? SessionLog.getDefaultInstance() : sessionLog_;
    }
    private void setSessionLog(SessionLog value) {
      value.getClass();
  sessionLog_ = value;
      bitField0_ |= 0x00000008;
      }
    private String date_ = "";
    /**
     * @return Whether the date field is set.
     */
    @java.lang.Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The date.
     */
    @java.lang.Override
    public String getDate() {
      return date_;
    }
    /**
     * @return The bytes for date.
     */
    @java.lang.Override
    public ByteString
        getDateBytes() {
      return ByteString.copyFromUtf8(date_);
    }
    /**
     * @param value The date to set.
     */
    private void setDate(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      date_ = value;
    }
    /**
     * @param value The bytes for date to set.
     */
    private void setDateBytes(
        ByteString value) {
      date_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
    private String sessionUuid_ = "";
    /**
     * @return Whether the sessionUuid field is set.
     */
    @java.lang.Override
    public boolean hasSessionUuid() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The sessionUuid.
     */
    @java.lang.Override
    public String getSessionUuid() {
      return sessionUuid_;
    }
    /**
     * @return The bytes for sessionUuid.
     */
    @java.lang.Override
    public ByteString
        getSessionUuidBytes() {
      return ByteString.copyFromUtf8(sessionUuid_);
    }
    /**
     * @param value The sessionUuid to set.
     */
    private void setSessionUuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000020;
      sessionUuid_ = value;
    }
    /**
     * @param value The bytes for sessionUuid to set.
     */
    private void setSessionUuidBytes(
        ByteString value) {
      sessionUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    private AppEvent event_;
    @java.lang.Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public AppEvent getEvent() {
      return event_ == null ? AppEvent.getDefaultInstance() : event_;
    }
    private void setEvent(AppEvent value) {
      value.getClass();
  event_ = value;
      bitField0_ |= 0x00000040;
      }
    private double timestamp_;
    /**
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The timestamp.
     */
    @java.lang.Override
    public double getTimestamp() {
      return timestamp_;
    }
    /**
     * @param value The timestamp to set.
     */
    private void setTimestamp(double value) {
      bitField0_ |= 0x00000080;
      timestamp_ = value;
    }
    private TimingEvent timingEvent_;
    @java.lang.Override
    public boolean hasTimingEvent() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public TimingEvent getTimingEvent() {
      return timingEvent_ == null ? TimingEvent.getDefaultInstance() : timingEvent_;
    }
    private void setTimingEvent(TimingEvent value) {
      value.getClass();
  timingEvent_ = value;
      bitField0_ |= 0x00000100;
      }
    private void mergeTimingEvent(TimingEvent value) {
      value.getClass();
  if (timingEvent_ != null && timingEvent_ != TimingEvent.getDefaultInstance()) {
        timingEvent_ =
          TimingEvent.newBuilder(timingEvent_).mergeFrom(value).buildPartial();
      } else {
        timingEvent_ = value;
      }
      bitField0_ |= 0x00000100;
    }
    private Issue issue_;
    @java.lang.Override
    public boolean hasIssue() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public Issue getIssue() {
      return issue_ == null ? Issue.getDefaultInstance() : issue_;
    }
    private void setIssue(Issue value) {
      value.getClass();
  issue_ = value;
      bitField0_ |= 0x00000200;
      }
    private InstallationEvent installation_;
    @java.lang.Override
    public boolean hasInstallation() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public InstallationEvent getInstallation() {
      return installation_ == null ? InstallationEvent.getDefaultInstance() : installation_;
    }
    private void setInstallation(InstallationEvent value) {
      value.getClass();
  installation_ = value;
      bitField0_ |= 0x00000400;
      }
    private String messageId_ = "";
    /**
     * @return Whether the messageId field is set.
     */
    @java.lang.Override
    public boolean hasMessageId() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return The messageId.
     */
    @java.lang.Override
    public String getMessageId() {
      return messageId_;
    }
    /**
     * @return The bytes for messageId.
     */
    @java.lang.Override
    public ByteString
        getMessageIdBytes() {
      return ByteString.copyFromUtf8(messageId_);
    }
    /**
     * @param value The messageId to set.
     */
    private void setMessageId(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000800;
      messageId_ = value;
    }
    /**
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
        ByteString value) {
      messageId_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }
    private String deviceUuid_ = "";
    /**
     * @return Whether the deviceUuid field is set.
     */
    @java.lang.Override
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * @return The deviceUuid.
     */
    @java.lang.Override
    public String getDeviceUuid() {
      return deviceUuid_;
    }
    /**
     * @return The bytes for deviceUuid.
     */
    @java.lang.Override
    public ByteString
        getDeviceUuidBytes() {
      return ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * @param value The deviceUuid to set.
     */
    private void setDeviceUuid(
        String value) {
      value.getClass();
    bitField0_ |= 0x00001000;
      deviceUuid_ = value;
    }
    /**
     * @param value The bytes for deviceUuid to set.
     */
    private void setDeviceUuidBytes(
        ByteString value) {
      deviceUuid_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }
    private DoubleValueEvent doubleValueEvent_;
    @java.lang.Override
    public boolean hasDoubleValueEvent() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public DoubleValueEvent getDoubleValueEvent() {
      return doubleValueEvent_ == null ? DoubleValueEvent.getDefaultInstance() : doubleValueEvent_;
    }
    private void setDoubleValueEvent(DoubleValueEvent value) {
      value.getClass();
  doubleValueEvent_ = value;
      bitField0_ |= 0x00002000;
      }

    public static BaseMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BaseMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BaseMessage parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BaseMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BaseMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BaseMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names in field-number order, matched to the encoded schema below.
          Object[] objects = new Object[] {
            "bitField0_",
            "feedback_",
            "sessionStart_",
            "sessionEnd_",
            "sessionLog_",
            "date_",
            "sessionUuid_",
            "event_",
            "timestamp_",
            "timingEvent_",
            "issue_",
            "installation_",
            "messageId_",
            "deviceUuid_",
            "doubleValueEvent_",
          };
          String info =
              "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0004\u0001\t\u0000\u0002"
                  + "\u0409\u0001\u0003\t\u0002\u0004\t\u0003\u0005\b\u0004\u0006\b\u0005\u0007"
                  + "\u0409\u0006\b\u0000\u0007\t\u0409\b\n\t\t\u000b\t\n\f\b\u000b\r\b\f\u000e"
                  + "\u0409\r";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BaseMessage> parser = PARSER;
          if (parser == null) {
            synchronized (BaseMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BaseMessage>(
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

    private static volatile Parser<BaseMessage> PARSER;

    public static Parser<BaseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * Shared empty message that every new Builder starts from. It must never be mutated; each
     * Builder setter calls copyOnWrite before writing to guard it.
     */
    private static final BaseMessage DEFAULT_INSTANCE;
    public static final int DATE_FIELD_NUMBER = 5;
    public static final int DEVICE_UUID_FIELD_NUMBER = 13;
    public static final int DOUBLE_VALUE_EVENT_FIELD_NUMBER = 14;
    public static final int EVENT_FIELD_NUMBER = 7;
    public static final int FEEDBACK_FIELD_NUMBER = 1;
    public static final int INSTALLATION_FIELD_NUMBER = 11;
    public static final int ISSUE_FIELD_NUMBER = 10;
    public static final int MESSAGE_ID_FIELD_NUMBER = 12;
    public static final int SESSION_END_FIELD_NUMBER = 3;
    public static final int SESSION_LOG_FIELD_NUMBER = 4;
    public static final int SESSION_START_FIELD_NUMBER = 2;
    public static final int SESSION_UUID_FIELD_NUMBER = 6;
    public static final int TIMESTAMP_FIELD_NUMBER = 8;
    public static final int TIMING_EVENT_FIELD_NUMBER = 9;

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

    /**
     * Protobuf type {@code BaseMessage}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BaseMessage, Builder>
          implements
        // @@protoc_insertion_point(builder_implements:BaseMessage)
        BaseMessageOrBuilder {
      /**
       * Private, so builders come only from the enclosing message. It starts from
       * DEFAULT_INSTANCE, and the first mutating call copies it before any write.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      /**
       * @return Whether the deviceUuid field is set.
       */
      @Override
      public boolean hasDeviceUuid() {
        // Builder reads go straight to the message being built and copy nothing; an unset field
        // reports false here.
        return instance.hasDeviceUuid();
      }
      /**
       * @return The deviceUuid.
       */
      @Override
      public String getDeviceUuid() {
        // Returns the current value in the message being built. The interface gives no way to tell
        // an unset field from one set to an empty string, so use hasDeviceUuid for that.
        return instance.getDeviceUuid();
      }
      /**
       * @return The bytes for deviceUuid.
       */
      @Override
      public ByteString
          getDeviceUuidBytes() {
        // Same field as getDeviceUuid, seen as raw bytes.
        return instance.getDeviceUuidBytes();
      }
      /**
       * @param value The deviceUuid to set.
       * @return This builder for chaining.
       */
      public Builder
          setDeviceUuid(
          String value) {
        // copyOnWrite must come before every mutation: the builder starts out pointing at the
        // shared DEFAULT_INSTANCE, so writing to instance without it would change the default seen
        // by every other BaseMessage user and builder.
        copyOnWrite();
        instance.setDeviceUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceUuid() {
        copyOnWrite();
        // After this call hasDeviceUuid reports false again.
        instance.clearDeviceUuid();
        return this;
      }
      /**
       * @param value The bytes for deviceUuid to set.
       * @return This builder for chaining.
       */
      public Builder
          setDeviceUuidBytes(
          ByteString value) {
        copyOnWrite();
        // Sets the same field as setDeviceUuid, but from raw bytes.
        instance.setDeviceUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the date field is set.
       */
      @Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      /**
       * @return The date.
       */
      @Override
      public String getDate() {
        return instance.getDate();
      }
      /**
       * @return The bytes for date.
       */
      @Override
      public ByteString
          getDateBytes() {
        return instance.getDateBytes();
      }
      /**
       * @param value The date to set.
       * @return This builder for chaining.
       */
      public Builder setDate(
          String value) {
        copyOnWrite();
        // date is a String field, so no date parsing or format check happens in this builder.
        instance.setDate(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDate() {
        copyOnWrite();
        instance.clearDate();
        return this;
      }
      /**
       * @param value The bytes for date to set.
       * @return This builder for chaining.
       */
      public Builder setDateBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDateBytes(value);
        return this;
      }

      /**
       * @return Whether the sessionUuid field is set.
       */
      @Override
      public boolean hasSessionUuid() {
        return instance.hasSessionUuid();
      }
      /**
       * @return The sessionUuid.
       */
      @Override
      public String getSessionUuid() {
        return instance.getSessionUuid();
      }
      /**
       * @return The bytes for sessionUuid.
       */
      @Override
      public ByteString
          getSessionUuidBytes() {
        return instance.getSessionUuidBytes();
      }
      /**
       * @param value The sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setSessionUuid(
          String value) {
        copyOnWrite();
        instance.setSessionUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSessionUuid() {
        copyOnWrite();
        instance.clearSessionUuid();
        return this;
      }
      /**
       * @param value The bytes for sessionUuid to set.
       * @return This builder for chaining.
       */
      public Builder setSessionUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSessionUuidBytes(value);
        return this;
      }

      /**
       * @return Whether the timestamp field is set.
       */
      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * @return The timestamp.
       */
      @Override
      public double getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(double value) {
        copyOnWrite();
        // timestamp is a double; this builder applies no unit or range check to it.
        instance.setTimestamp(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        // After clearing, hasTimestamp is the only way to tell an unset timestamp from one set to
        // its default value.
        instance.clearTimestamp();
        return this;
      }

      /**
       * @return Whether the messageId field is set.
       */
      @Override
      public boolean hasMessageId() {
        return instance.hasMessageId();
      }
      /**
       * @return The messageId.
       */
      @Override
      public String getMessageId() {
        return instance.getMessageId();
      }
      /**
       * @return The bytes for messageId.
       */
      @Override
      public ByteString
          getMessageIdBytes() {
        return instance.getMessageIdBytes();
      }
      /**
       * @param value The messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageId(
          String value) {
        copyOnWrite();
        // messageId is stored as given; nothing in this builder checks it for uniqueness or
        // format.
        instance.setMessageId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearMessageId() {
        copyOnWrite();
        instance.clearMessageId();
        return this;
      }
      /**
       * @param value The bytes for messageId to set.
       * @return This builder for chaining.
       */
      public Builder setMessageIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageIdBytes(value);
        return this;
      }

      /**
       * @return Whether the event field is set.
       */
      @Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      /**
       * @return The event.
       */
      @Override
      public AppEvent getEvent() {
        return instance.getEvent();
      }
      /**
       * @param value The event to set.
       * @return This builder for chaining.
       */
      public Builder setEvent(AppEvent value) {
        copyOnWrite();
        // Replaces any event already present instead of combining with it; see mergeEvent for
        // combining.
        instance.setEvent(value);
        return this;
      }
      public Builder setEvent(
          AppEvent.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built at this moment, so later changes to builderForValue are not
        // seen by this message; call setEvent again to pick them up.
        instance.setEvent(builderForValue.build());
        return this;
      }
      public Builder mergeEvent(AppEvent value) {
        copyOnWrite();
        // Merging combines value into any event already set, field by field, where setEvent
        // replaces the whole submessage.
        instance.mergeEvent(value);
        return this;
      }
      public Builder clearEvent() {
        copyOnWrite();
        // Clearing the event leaves the other payload fields such as issue or feedback untouched.
        instance.clearEvent();
        return this;
      }

      /**
       * @return Whether the timingEvent field is set.
       */
      @Override
      public boolean hasTimingEvent() {
        return instance.hasTimingEvent();
      }
      /**
       * @return The timingEvent.
       */
      @Override
      public TimingEvent getTimingEvent() {
        return instance.getTimingEvent();
      }
      /**
       * @param value The timingEvent to set.
       * @return This builder for chaining.
       */
      public Builder setTimingEvent(TimingEvent value) {
        copyOnWrite();
        instance.setTimingEvent(value);
        return this;
      }
      public Builder setTimingEvent(
          TimingEvent.Builder builderForValue) {
        copyOnWrite();
        // Builds the nested builder now; later edits to it have no effect on this message.
        instance.setTimingEvent(builderForValue.build());
        return this;
      }
      public Builder mergeTimingEvent(TimingEvent value) {
        copyOnWrite();
        // Merges into any timing event already set rather than replacing it.
        instance.mergeTimingEvent(value);
        return this;
      }
      public Builder clearTimingEvent() {
        copyOnWrite();
        instance.clearTimingEvent();
        return this;
      }

      /**
       * @return Whether the issue field is set.
       */
      @Override
      public boolean hasIssue() {
        return instance.hasIssue();
      }
      /**
       * @return The issue.
       */
      @Override
      public Issue getIssue() {
        return instance.getIssue();
      }
      /**
       * @param value The issue to set.
       * @return This builder for chaining.
       */
      public Builder setIssue(Issue value) {
        copyOnWrite();
        instance.setIssue(value);
        return this;
      }
      public Builder setIssue(
          Issue.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setIssue(builderForValue.build());
        return this;
      }
      public Builder mergeIssue(Issue value) {
        copyOnWrite();
        // Merges into any issue already set rather than replacing it.
        instance.mergeIssue(value);
        return this;
      }
      public Builder clearIssue() {
        copyOnWrite();
        instance.clearIssue();
        return this;
      }

      /**
       * @return Whether the sessionStart field is set.
       */
      @Override
      public boolean hasSessionStart() {
        return instance.hasSessionStart();
      }
      /**
       * @return The sessionStart.
       */
      @Override
      public SessionStart getSessionStart() {
        return instance.getSessionStart();
      }
      /**
       * @param value The sessionStart to set.
       * @return This builder for chaining.
       */
      public Builder setSessionStart(SessionStart value) {
        copyOnWrite();
        instance.setSessionStart(value);
        return this;
      }
      public Builder setSessionStart(
          SessionStart.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setSessionStart(builderForValue.build());
        return this;
      }
      public Builder mergeSessionStart(SessionStart value) {
        copyOnWrite();
        // Merges into any sessionStart already set rather than replacing it.
        instance.mergeSessionStart(value);
        return this;
      }
      public Builder clearSessionStart() {
        copyOnWrite();
        instance.clearSessionStart();
        return this;
      }

      /**
       * @return Whether the sessionEnd field is set.
       */
      @Override
      public boolean hasSessionEnd() {
        return instance.hasSessionEnd();
      }
      /**
       * @return The sessionEnd.
       */
      @Override
      public SessionEnd getSessionEnd() {
        return instance.getSessionEnd();
      }
      /**
       * @param value The sessionEnd to set.
       * @return This builder for chaining.
       */
      public Builder setSessionEnd(SessionEnd value) {
        copyOnWrite();
        instance.setSessionEnd(value);
        return this;
      }
      public Builder setSessionEnd(
          SessionEnd.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setSessionEnd(builderForValue.build());
        return this;
      }
      public Builder mergeSessionEnd(SessionEnd value) {
        copyOnWrite();
        // Merges into any sessionEnd already set rather than replacing it.
        instance.mergeSessionEnd(value);
        return this;
      }
      public Builder clearSessionEnd() {
        copyOnWrite();
        instance.clearSessionEnd();
        return this;
      }

      /**
       * @return Whether the sessionLog field is set.
       */
      @Override
      public boolean hasSessionLog() {
        return instance.hasSessionLog();
      }
      /**
       * @return The sessionLog.
       */
      @Override
      public SessionLog getSessionLog() {
        return instance.getSessionLog();
      }
      /**
       * @param value The sessionLog to set.
       * @return This builder for chaining.
       */
      public Builder setSessionLog(SessionLog value) {
        copyOnWrite();
        instance.setSessionLog(value);
        return this;
      }
      public Builder setSessionLog(
          SessionLog.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setSessionLog(builderForValue.build());
        return this;
      }
      public Builder mergeSessionLog(SessionLog value) {
        copyOnWrite();
        // Merges into any sessionLog already set rather than replacing it.
        instance.mergeSessionLog(value);
        return this;
      }
      public Builder clearSessionLog() {
        copyOnWrite();
        instance.clearSessionLog();
        return this;
      }

      /**
       * @return Whether the installation field is set.
       */
      @Override
      public boolean hasInstallation() {
        return instance.hasInstallation();
      }
      /**
       * @return The installation.
       */
      @Override
      public InstallationEvent getInstallation() {
        return instance.getInstallation();
      }
      /**
       * @param value The installation to set.
       * @return This builder for chaining.
       */
      public Builder setInstallation(InstallationEvent value) {
        copyOnWrite();
        instance.setInstallation(value);
        return this;
      }
      public Builder setInstallation(
          InstallationEvent.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setInstallation(builderForValue.build());
        return this;
      }
      public Builder mergeInstallation(InstallationEvent value) {
        copyOnWrite();
        // Merges into any installation already set rather than replacing it.
        instance.mergeInstallation(value);
        return this;
      }
      public Builder clearInstallation() {
        copyOnWrite();
        instance.clearInstallation();
        return this;
      }

      /**
       * @return Whether the feedback field is set.
       */
      @Override
      public boolean hasFeedback() {
        return instance.hasFeedback();
      }
      /**
       * @return The feedback.
       */
      @Override
      public Feedback getFeedback() {
        return instance.getFeedback();
      }
      /**
       * @param value The feedback to set.
       * @return This builder for chaining.
       */
      public Builder setFeedback(Feedback value) {
        copyOnWrite();
        instance.setFeedback(value);
        return this;
      }
      public Builder setFeedback(
          Feedback.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setFeedback(builderForValue.build());
        return this;
      }
      public Builder mergeFeedback(Feedback value) {
        copyOnWrite();
        // Merges into any feedback already set rather than replacing it.
        instance.mergeFeedback(value);
        return this;
      }
      public Builder clearFeedback() {
        copyOnWrite();
        instance.clearFeedback();
        return this;
      }

      /**
       * @return Whether the doubleValueEvent field is set.
       */
      @Override
      public boolean hasDoubleValueEvent() {
        return instance.hasDoubleValueEvent();
      }
      /**
       * @return The doubleValueEvent.
       */
      @Override
      public DoubleValueEvent getDoubleValueEvent() {
        return instance.getDoubleValueEvent();
      }
      /**
       * @param value The doubleValueEvent to set.
       * @return This builder for chaining.
       */
      public Builder setDoubleValueEvent(DoubleValueEvent value) {
        copyOnWrite();
        instance.setDoubleValueEvent(value);
        return this;
      }
      public Builder setDoubleValueEvent(
          DoubleValueEvent.Builder builderForValue) {
        copyOnWrite();
        // Snapshot of the nested builder at call time.
        instance.setDoubleValueEvent(builderForValue.build());
        return this;
      }
      public Builder mergeDoubleValueEvent(DoubleValueEvent value) {
        copyOnWrite();
        // Merges into any doubleValueEvent already set rather than replacing it.
        instance.mergeDoubleValueEvent(value);
        return this;
      }
      public Builder clearDoubleValueEvent() {
        copyOnWrite();
        instance.clearDoubleValueEvent();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:BaseMessage)
    }

    static {
      BaseMessage baseMessage = new BaseMessage();
      DEFAULT_INSTANCE = baseMessage;
      GeneratedMessageLite.registerDefaultInstance(BaseMessage.class, baseMessage);
    }
  }
   /**
    * Read-only view shared by BaseMessage and its Builder, so code that only reads fields can
    * accept either one.
    */
   public interface BaseMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:BaseMessage)
      MessageLiteOrBuilder {

    /**
     * @return Whether the deviceUuid field is set.
     */
    boolean hasDeviceUuid();
    /**
     * @return The deviceUuid.
     */
    String getDeviceUuid();
    /**
     * @return The bytes for deviceUuid.
     */
    ByteString
        getDeviceUuidBytes();

    /**
     * @return Whether the date field is set.
     */
    boolean hasDate();
    /**
     * @return The date.
     */
    String getDate();
    /**
     * @return The bytes for date.
     */
    ByteString
        getDateBytes();

    /**
     * @return Whether the sessionUuid field is set.
     */
    boolean hasSessionUuid();
    /**
     * @return The sessionUuid.
     */
    String getSessionUuid();
    /**
     * @return The bytes for sessionUuid.
     */
    ByteString
        getSessionUuidBytes();

    /**
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * @return The timestamp.
     */
    double getTimestamp();

    /**
     * @return Whether the messageId field is set.
     */
    boolean hasMessageId();
    /**
     * @return The messageId.
     */
    String getMessageId();
    /**
     * @return The bytes for messageId.
     */
    ByteString
        getMessageIdBytes();

    /**
     * @return Whether the event field is set.
     */
    boolean hasEvent();
    /**
     * @return The event.
     */
    AppEvent getEvent();

    /**
     * @return Whether the timingEvent field is set.
     */
    boolean hasTimingEvent();
    /**
     * @return The timingEvent.
     */
    TimingEvent getTimingEvent();

    /**
     * @return Whether the issue field is set.
     */
    boolean hasIssue();
    /**
     * @return The issue.
     */
    Issue getIssue();

    /**
     * @return Whether the sessionStart field is set.
     */
    boolean hasSessionStart();
    /**
     * @return The sessionStart.
     */
    SessionStart getSessionStart();

    /**
     * @return Whether the sessionEnd field is set.
     */
    boolean hasSessionEnd();
    /**
     * @return The sessionEnd.
     */
    SessionEnd getSessionEnd();

    /**
     * @return Whether the sessionLog field is set.
     */
    boolean hasSessionLog();
    /**
     * @return The sessionLog.
     */
    SessionLog getSessionLog();

    /**
     * @return Whether the installation field is set.
     */
    boolean hasInstallation();
    /**
     * @return The installation.
     */
    InstallationEvent getInstallation();

    /**
     * @return Whether the feedback field is set.
     */
    boolean hasFeedback();
    /**
     * @return The feedback.
     */
    Feedback getFeedback();

    /**
     * @return Whether the doubleValueEvent field is set.
     */
    boolean hasDoubleValueEvent();
    /**
     * @return The doubleValueEvent.
     */
    DoubleValueEvent getDoubleValueEvent();
  }
}
