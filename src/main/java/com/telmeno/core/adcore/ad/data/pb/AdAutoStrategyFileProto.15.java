package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;

public final class AdAutoStrategyFileProto {
  
  public interface AutoStrategyAddressOrBuilder extends
      MessageOrBuilder {

    boolean hasAutoStrategyId();

    String getAutoStrategyId();

    ByteString getAutoStrategyIdBytes();

    boolean hasAdPositionType();

    int getAdPositionType();

    boolean hasUrl();

    String getUrl();

    ByteString getUrlBytes();
  }

  public  static final class AutoStrategyAddress extends
      GeneratedMessageV3 implements
      AutoStrategyAddressOrBuilder {
    private volatile Object autoStrategyId_;
    private volatile Object url_;
    private int bitField0_;
    private int adPositionType_;

    public static AutoStrategyAddress parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address = PARSER.parseFrom(data, extensionRegistry);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(InputStream input)
              throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    private AutoStrategyAddress(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              autoStrategyId_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              adPositionType_ = input.readInt32();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              url_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static AutoStrategyAddress parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(CodedInputStream input)
            throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AutoStrategyAddressOrBuilder {
      private int adPositionType_;
      private int bitField0_;
      private Object autoStrategyId_ = "";
      private Object url_ = "";

      public static final Descriptors.Descriptor
          getDescriptor() {
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$2000();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.access$2400();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
      }

      public GeneratedMessageV3.Builder addRepeatedField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = addRepeatedField_3(field, value);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message build() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress result = build_2();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return result;
      }

      @Override
      public Message buildPartial() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress result = buildPartial_2();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return result;
      }

      @Override
      public AbstractMessage.Builder clear() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = clear_3();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      public AutoStrategyAddress.Builder clearAdPositionType() {
        long startTime = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000002);
        adPositionType_ = 0;
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      public AutoStrategyAddress.Builder clearAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        autoStrategyId_ = AutoStrategyAddress.getDefaultInstance().getAutoStrategyId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      public GeneratedMessageV3.Builder clearField_2(
          Descriptors.FieldDescriptor field) {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = clearField_3(field);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      @Override
      public AbstractMessage.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = clearOneof_3(oneof);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      public AutoStrategyAddress.Builder clearUrl() {
        long startTime = System.currentTimeMillis();
        url_ = AutoStrategyAddress.getDefaultInstance().getUrl();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      public AbstractMessage.Builder clone_2() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = clone_4();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      @Override
      public int getAdPositionType() {
        long startTime = System.currentTimeMillis();
        int value = adPositionType_;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return value;
      }

      @Override
      public String getAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            autoStrategyId_ = s;
          }
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return s;
        }
      }

      @Override
      public ByteString
          getAutoStrategyIdBytes() {
        long startTime = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          autoStrategyId_ = b;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public Message getDefaultInstanceForType() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress defaultInstance = getDefaultInstanceForType_3();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return defaultInstance;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$2000();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return descriptor;
      }

      @Override
      public String getUrl() {
        long startTime = System.currentTimeMillis();
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return s;
        }
      }

      @Override
      public ByteString
          getUrlBytes() {
        long startTime = System.currentTimeMillis();
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public boolean hasAdPositionType() {
        long startTime = System.currentTimeMillis();
        boolean has = ((bitField0_ & 0x00000002) != 0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return has;
      }

      @Override
      public boolean hasAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        boolean has = ((bitField0_ & 0x00000001) != 0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return has;
      }

      @Override
      public boolean hasUrl() {
        long startTime = System.currentTimeMillis();
        boolean has = ((bitField0_ & 0x00000004) != 0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return has;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long startTime = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$2100()
            .ensureFieldAccessorsInitialized(
                AutoStrategyAddress.class, AutoStrategyAddress.Builder.class);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return table;
      }

      @Override
      public final boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return true;
      }

      public AbstractMessage.Builder mergeFrom_4(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = mergeFrom_6(input, extensionRegistry);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      @Override
      public AbstractMessage.Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.Builder builder = mergeUnknownFields_3(unknownFields);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581673L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return builder;
      }

      public AutoStrategyAddress.Builder setAdPositionType(int value) {
        long startTime = System.currentTimeMillis();
        bitField0_ |= 0x00000002;
        adPositionType_ = value;
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }
    }
  }
}
