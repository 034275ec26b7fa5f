package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AdAutoStrategyFileProto {


  public interface AutoStrategyAddressOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    boolean hasAutoStrategyId();
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    String getAutoStrategyId();
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    ByteString
        getAutoStrategyIdBytes();

    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    boolean hasAdPositionType();
    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    int getAdPositionType();

    /**
     * <code>optional string url = 3;</code>
     */
    boolean hasUrl();
    /**
     * <code>optional string url = 3;</code>
     */
    String getUrl();
    /**
     * <code>optional string url = 3;</code>
     */
    ByteString
        getUrlBytes();
  }
  /**
   * Protobuf type {@code AutoStrategyAddress}
   */
  public  static final class AutoStrategyAddress extends
      GeneratedMessageV3 implements
      AutoStrategyAddressOrBuilder {
    private static final AutoStrategyAddress DEFAULT_INSTANCE = new AutoStrategyAddress();

    private AutoStrategyAddress(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }


    private AutoStrategyAddress() {
      autoStrategyId_ = "";
      url_ = "";
    }




    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = new AutoStrategyAddress();long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() { long currentTimeMillis = System.currentTimeMillis();
      UnknownFieldSet object = this.unknownFields;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() { long currentTimeMillis = System.currentTimeMillis();
      FieldAccessorTable object = AdAutoStrategyFileProto.access$2100()
          .ensureFieldAccessorsInitialized(
              AutoStrategyAddress.class, Builder.class);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    private int bitField0_;
    private volatile Object autoStrategyId_;
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    public boolean hasAutoStrategyId() { long currentTimeMillis = System.currentTimeMillis();
      boolean object = ((bitField0_ & 0x00000001) != 0);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;}
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    public ByteString
        getAutoStrategyIdBytes() { long currentTimeMillis = System.currentTimeMillis();
      Object ref = autoStrategyId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        autoStrategyId_ = b;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return b;
      } else {
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return (ByteString) ref;
      }
    }

    private int adPositionType_;
    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    public boolean hasAdPositionType() { long currentTimeMillis = System.currentTimeMillis();
      boolean object = ((bitField0_ & 0x00000002) != 0);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;}

    private volatile Object url_;
    /**
     * <code>optional string url = 3;</code>
     */
    public boolean hasUrl() { long currentTimeMillis = System.currentTimeMillis();
      boolean object = ((bitField0_ & 0x00000004) != 0);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;}
    /**
     * <code>optional string url = 3;</code>
     */
    public String getUrl() { long currentTimeMillis = System.currentTimeMillis();
      Object ref = url_;
      if (ref instanceof String) {
        String object = (String) ref;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return s;
      }
    }
    /**
     * <code>optional string url = 3;</code>
     */
    public ByteString
        getUrlBytes() { long currentTimeMillis = System.currentTimeMillis();
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return b;
      } else {
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() { long currentTimeMillis = System.currentTimeMillis();
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return true;}
      if (isInitialized == 0) {long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return false;}

      memoizedIsInitialized = 1;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException { long currentTimeMillis = System.currentTimeMillis();
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, adPositionType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, url_);
      }
      unknownFields.writeTo(output);
      long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getSerializedSize() { long currentTimeMillis = System.currentTimeMillis();
      int size = memoizedSize;
      if (size != -1) {long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return size;}

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, autoStrategyId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, adPositionType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, url_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return size;
    }

    @Override
    public int hashCode() { long currentTimeMillis = System.currentTimeMillis();
      if (memoizedHashCode != 0) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAutoStrategyId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAutoStrategyId().hashCode();
      }
      if (hasAdPositionType()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAdPositionType();
      }
      if (hasUrl()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getUrl().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return hash;
    }

    public static AutoStrategyAddress parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data, extensionRegistry);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseFrom(ByteString data)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data, extensionRegistry);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseFrom(byte[] data)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    public Message.Builder newBuilderForType() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = newBuilderForType_3();
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}
    public MessageLite.Builder newBuilderForType_2() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = newBuilderForType_3();
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}
    public Builder newBuilderForType_3() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = newBuilder();
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}
    public static Builder newBuilder(AutoStrategyAddress prototype) { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = DEFAULT_INSTANCE.toBuilder_3().mergeFrom(prototype);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}
    @Override
    public Message.Builder toBuilder() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = toBuilder_3();
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}
    public MessageLite.Builder toBuilder_2() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = toBuilder_3();
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}
    public Builder toBuilder_3() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;}

    @Override
    protected Message.Builder newBuilderForType(
        BuilderParent parent) { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = newBuilderForType_4(parent);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;
    }

    protected Builder newBuilderForType_4(
        BuilderParent parent) { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = new Builder(parent);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return builder;
    }

    @Override
    public Message getDefaultInstanceForType() { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = getDefaultInstanceForType_3();long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    public MessageLite getDefaultInstanceForType_2() { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = getDefaultInstanceForType_3();long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    public AutoStrategyAddress getDefaultInstanceForType_3() { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = DEFAULT_INSTANCE;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    public Parser<AutoStrategyAddress> getParserForType() { long currentTimeMillis = System.currentTimeMillis();
      Parser<AutoStrategyAddress> object = PARSER;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));return object;
    }

  }

}
