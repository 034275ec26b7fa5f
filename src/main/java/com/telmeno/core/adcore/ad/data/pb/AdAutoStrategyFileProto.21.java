package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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
import java.io.PrintStream;
import java.nio.ByteBuffer;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileRequestOrBuilder {
        private static final AdAutoStrategyFileRequest DEFAULT_INSTANCE = new AdAutoStrategyFileRequest();
        @Deprecated
        public static final Parser<AdAutoStrategyFileRequest> PARSER = new AbstractParser<AdAutoStrategyFileRequest>() {

            @Override
            public AdAutoStrategyFileRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest parsePartialFromStream = parsePartialFromStream(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581664L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return parsePartialFromStream;
            }

            public AdAutoStrategyFileRequest parsePartialFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581664L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyFileRequest;
            }
        };
        private byte memoizedIsInitialized = -1;

        private AdAutoStrategyFileRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        static boolean access$400() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static UnknownFieldSet access$600(AdAutoStrategyFileRequest request) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = request.unknownFields;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = this.unknownFields;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long currentTimeMillis = System.currentTimeMillis();
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = AdAutoStrategyFileProto.access$100().ensureFieldAccessorsInitialized(AdAutoStrategyFileRequest.class, AdAutoStrategyFileRequest.Builder.class);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ensureFieldAccessorsInitialized;
        }

        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581665L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (b == 0) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581665L) {
                    PrintStream printStream2 = System.out;
                    printStream2.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1698891581665L) {
                    PrintStream printStream3 = System.out;
                    printStream3.println(currentTimeMillis4 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            this.unknownFields.writeTo(output);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.memoizedSize;
            if (i != -1) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581665L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int serializedSize = this.unknownFields.getSerializedSize() + 0;
            int i2 = serializedSize;
            this.memoizedSize = serializedSize;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1698891581665L) {
                PrintStream printStream2 = System.out;
                printStream2.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return i2;
        }

        @Override
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581665L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdAutoStrategyFileRequest)) {
                boolean equals = super.equals(obj);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581665L) {
                    PrintStream printStream2 = System.out;
                    printStream2.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return equals;
            } else {
                AdAutoStrategyFileRequest adAutoStrategyFileRequest = (AdAutoStrategyFileRequest) obj;
                if (!this.unknownFields.equals(adAutoStrategyFileRequest.unknownFields)) {
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1698891581665L) {
                        PrintStream printStream3 = System.out;
                        printStream3.println(currentTimeMillis4 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1698891581665L) {
                    PrintStream printStream4 = System.out;
                    printStream4.println(currentTimeMillis5 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int i = this.memoizedHashCode;
            if (i != 0) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581665L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int hashCode = ((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode();
            int i2 = hashCode;
            this.memoizedHashCode = hashCode;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1698891581665L) {
                PrintStream printStream2 = System.out;
                printStream2.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return i2;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(byteBuffer);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(byteString);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public AdAutoStrategyFileRequest getDefaultInstanceForType_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
        }

        public static AdAutoStrategyFileRequest getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
        }

        public static Parser<AdAutoStrategyFileRequest> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyFileRequest> parser = PARSER;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public Parser<AdAutoStrategyFileRequest> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyFileRequest> parser = PARSER;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest defaultInstance = getDefaultInstanceForType_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return defaultInstance;
        }

        public MessageLite getDefaultInstanceForType_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest defaultInstance = getDefaultInstanceForType_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return defaultInstance;
        }

        @Override
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder newBuilderForType_3 = newBuilderForType_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return newBuilderForType_3;
        }

        public MessageLite.Builder newBuilderForType_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder newBuilderForType_3 = newBuilderForType_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return newBuilderForType_3;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder newBuilderForType_4 = newBuilderForType_4(parent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return newBuilderForType_4;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
        }

        public static AdAutoStrategyFileRequest.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toBuilder_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest.Builder newBuilder(AdAutoStrategyFileRequest request) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toBuilder_3().mergeFrom(request);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        @Override
        public Message.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builderCopy = toBuilder_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builderCopy;
        }

        public MessageLite.Builder toBuilder_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builderCopy = toBuilder_3();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builderCopy;
        }

        public AdAutoStrategyFileRequest.Builder toBuilder_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = this == DEFAULT_INSTANCE ? new AdAutoStrategyFileRequest.Builder() : new AdAutoStrategyFileRequest.Builder().mergeFrom(this);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }
    }
}
