package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;

public final class AdAutoStrategyFileProto {
    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {

        boolean hasAutoStrategyId();

        java.lang.String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        boolean hasUrl();

        java.lang.String getUrl();

        ByteString getUrlBytes();
    }

    public static final class AutoStrategyAddress extends GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {

        private int bitField0_;
        private volatile java.lang.Object autoStrategyId_;
        private int adPositionType_;
        private volatile java.lang.Object url_;

        public static final class Builder extends GeneratedMessageV3.Builder implements
            com.telmeno.core.adcore.ad.data.pb.AdAutoStrategyFileProto.AutoStrategyAddressOrBuilder {
            private int bitField0_;

            private java.lang.Object autoStrategyId_ = "";

            public Builder setAutoStrategyId(
                    java.lang.String value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000001;
                autoStrategyId_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAutoStrategyIdBytes(
                    ByteString value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000001;
                autoStrategyId_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private int adPositionType_ ;

            private java.lang.Object url_ = "";

            public Builder setUrl(
                    java.lang.String value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFrom_6 = mergeFrom_6(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_6;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearOneof_3(oneof);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder oneof2 = (Builder) super.clearOneof_2(oneof);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return oneof2;
            }

            @Override
            public GeneratedMessageV3.Builder setField_2(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = setField_3(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            public Builder setField_3(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = (Builder) super.setField_2(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            @Override
            public GeneratedMessageV3.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clone_4 = clone_4();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clone_4;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(
                    Descriptors.FieldDescriptor field,
                    int index, java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField_3 = setRepeatedField_3(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            public Builder setRepeatedField_3(
                    Descriptors.FieldDescriptor field,
                    int index, java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField_3 = (Builder) super.setRepeatedField_2(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            public Builder addRepeatedField_3(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField_3 = (Builder) super.addRepeatedField_2(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            public final Builder mergeUnknownFields_3(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = (Builder) super.mergeUnknownFields_2(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = mergeUnknownFields_3(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            public final Builder setUnknownFields_3(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = (Builder) super.setUnknownFields_2(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            @Override
            public AbstractMessage.Builder mergeFrom_2(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFrom_5 = mergeFrom_5(other);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_5;
            }

            @Override
            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clear_3 = clear_3();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clear_3;
            }

            public Builder clear_3() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear_2();
                autoStrategyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                adPositionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_3(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFrom_6 = mergeFrom_6(input, extensionRegistry);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_6;
            }

            @Override
            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress defaultInstanceForType_3 = getDefaultInstanceForType_3();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_3;
            }

            @Override
            public Message.Builder setField(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = setField_3(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            @Override
            public Message.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setRepeatedField_3(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = setUnknownFields_3(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            @Override
            public Message.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField_3 = addRepeatedField_3(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            @Override
            public Message.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = clearField_3(field);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            @Override
            public Message.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clone_4 = clone_4();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clone_4;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public AutoStrategyAddress getDefaultInstanceForType_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress defaultInstance = AutoStrategyAddress.getDefaultInstance();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            public AutoStrategyAddress build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress result = buildPartial_2();
                if (!result.isInitialized()) {
                    UninitializedMessageException uninitializedMessageException =
                            AbstractMessage.Builder.newUninitializedMessageException(result);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw uninitializedMessageException;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            // Copies the builder's values into a new message along with the presence bits that are set.
            public AutoStrategyAddress buildPartial_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress result = new AutoStrategyAddress(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.autoStrategyId_ = autoStrategyId_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.adPositionType_ = adPositionType_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public Builder clearField_3(
                    Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = (Builder) super.clearField_2(field);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields_2(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = setUnknownFields_3(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

        }


    }

}
