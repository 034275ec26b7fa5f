package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class AdAutoStrategyFileProto {
    public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileRequestOrBuilder {

        public static AdAutoStrategyFileRequest parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(string, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder newBuilderForType_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        private AdAutoStrategyFileRequest() {
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(bytes);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        protected AdAutoStrategyFileRequest.Builder newBuilderForType_4(GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = new AdAutoStrategyFileRequest.Builder(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(bytes, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        // The message has no declared fields, so every tag read is kept as an unknown field.
        private AdAutoStrategyFileRequest(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        if (readTag != 0 && parseUnknownField(stream, builder, lite, readTag)) {
                            continue;
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyFileRequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.access$400();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            public GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = addRepeatedField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = build_2();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            @Override
            public Message buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest request = buildPartial_2();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return request;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clear_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearField_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearOneof_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AbstractMessage.Builder clone_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clone_4();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest defaultInstanceForType_3 = getDefaultInstanceForType_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_3;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$100().ensureFieldAccessorsInitialized(AdAutoStrategyFileRequest.class, AdAutoStrategyFileRequest.Builder.class);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            public AbstractMessage.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeFrom_6(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setRepeatedField_3(descriptor, index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = addRepeatedField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clear_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearField_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = clearOneof_3(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest defaultInstanceForType_3 = getDefaultInstanceForType_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return defaultInstanceForType_3;
            }

            public AbstractMessage.Builder mergeFrom_2(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeFrom_5(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.Builder builder = setRepeatedField_3(descriptor, index, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
