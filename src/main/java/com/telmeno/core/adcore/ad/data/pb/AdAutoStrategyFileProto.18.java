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
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAutoStrategyId();

        boolean hasAdPositionType();

        int getAdPositionType();

        List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        AdAutoStrategyGroup getAdAutoStrategyTables(int i);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int i);
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {

        List<AdAutoStrategyConfig> getFlashList();

        AdAutoStrategyConfig getFlash(int i);

        int getFlashCount();

        List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int i);

        List<AutoStrategyAddress> getAddrList();

        AutoStrategyAddress getAddr(int i);

        int getAddrCount();

        List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(int i);
    }

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements
            AdAutoStrategyFileResponseOrBuilder {

        private static final AdAutoStrategyFileResponse DEFAULT_INSTANCE = new AdAutoStrategyFileResponse();

        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;
        private byte memoizedIsInitialized = -1;

        @Override
        public AdAutoStrategyConfig getFlash(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = this.flash_.get(i);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // prints the elapsed time only when it exceeds the fixed threshold
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return config;
        }

        @Override
        public int getFlashCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.flash_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return size;
        }

        @Override
        public List<AdAutoStrategyConfig> getFlashList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyConfig> flash = this.flash_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return flash;
        }

        @Override
        public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfigOrBuilder builder = this.flash_.get(i);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        @Override
        public List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyConfig> flash = this.flash_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return flash;
        }

        @Override
        public Parser<AdAutoStrategyFileResponse> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyFileResponse> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return parser;
        }

        @Override
        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.memoizedSize;
            if (size != -1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return size;
            } else {
                size = 0;

                int index;
                for(index = 0; index < this.flash_.size(); ++index) {
                    size += CodedOutputStream.computeMessageSize(1, this.flash_.get(index));
                }

                for(index = 0; index < this.addr_.size(); ++index) {
                    size += CodedOutputStream.computeMessageSize(2, this.addr_.get(index));
                }

                int total = size + this.unknownFields.getSerializedSize();
                this.memoizedSize = total;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return total;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet fields = this.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return fields;
        }

        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.getFlashCount() > 0) {
                    hash = (hash * 37 + 1) * 53 + this.getFlashList().hashCode();
                }

                if (this.getAddrCount() > 0) {
                    hash = (hash * 37 + 2) * 53 + this.getAddrList().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            long currentTimeMillis = System.currentTimeMillis();
            GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$900()
                    .ensureFieldAccessorsInitialized(AdAutoStrategyFileResponse.class,
                            AdAutoStrategyFileResponse.Builder.class);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return table;
        }

        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return true;
            } else if (initialized == 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return false;
            } else {
                this.memoizedIsInitialized = 1;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }

                return true;
            }
        }

        @Override
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this.newBuilderForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        @Override
        public Message.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this.toBuilder_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();

            int index;
            for(index = 0; index < this.flash_.size(); ++index) {
                output.writeMessage(1, this.flash_.get(index));
            }

            for(index = 0; index < this.addr_.size(); ++index) {
                output.writeMessage(2, this.addr_.get(index));
            }

            this.unknownFields.writeTo(output);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

        }

        public static AdAutoStrategyFileResponse.Builder newBuilder(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = DEFAULT_INSTANCE.toBuilder_3().mergeFrom(response);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(buffer, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public MessageLite getDefaultInstanceForType_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = this.getDefaultInstanceForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this.newBuilderForType_4(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        public MessageLite.Builder toBuilder_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this.toBuilder_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        private AdAutoStrategyFileResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteString string) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(string);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public AdAutoStrategyFileResponse getDefaultInstanceForType_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public MessageLite.Builder newBuilderForType_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this.newBuilderForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        public AdAutoStrategyFileResponse.Builder toBuilder_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyFileResponse.Builder()
                    : new AdAutoStrategyFileResponse.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyFileResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(string, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public AdAutoStrategyFileResponse.Builder newBuilderForType_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        private AdAutoStrategyFileResponse() {
            flash_ = Collections.emptyList();
            addr_ = Collections.emptyList();
        }

        public static AdAutoStrategyFileResponse parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(bs);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        protected AdAutoStrategyFileResponse.Builder newBuilderForType_4(GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = new AdAutoStrategyFileResponse.Builder(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyFileResponse parseFrom(byte[] bs, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(bs, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public static AdAutoStrategyFileResponse parseFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = GeneratedMessageV3.parseWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }
    }

}
