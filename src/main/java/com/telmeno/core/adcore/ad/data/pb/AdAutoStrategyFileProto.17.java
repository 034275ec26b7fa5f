package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();

        boolean hasUrl();

        String getUrl();

        ByteString getUrlBytes();
    }

    public static final class AutoStrategyAddress extends GeneratedMessageV3 implements AutoStrategyAddressOrBuilder {
        private int bitField0_;
        private volatile Object autoStrategyId_;
        private volatile Object url_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AutoStrategyAddressOrBuilder {
            private int bitField0_;
            private Object autoStrategyId_ = "";

            private Object url_ = "";

            @Override
            public Message.Builder mergeFrom(
                    Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFromMessage = mergeFrom_5(message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581673L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFromMessage;
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clone_4() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clone_3();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder mergeFrom_5(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AutoStrategyAddress) {
                    Builder mergeFrom = mergeFrom((AutoStrategyAddress) message);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return mergeFrom;
                }

                super.mergeFrom_2(message);
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1698891581672L) {
                    System.out.println(l2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            // On a parse failure the partially read message is still merged before the error is rethrown.
            public Builder mergeFrom_6(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress autoStrategyAddress = null;
                AutoStrategyAddress parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = AutoStrategyAddress.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        autoStrategyAddress = (AutoStrategyAddress) e.getUnfinishedMessage();
                        IOException ioException = e.unwrapIOException();
                        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis > 1698891581672L) {
                            System.out.println(currentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    if (autoStrategyAddress != null) {
                        mergeFrom(autoStrategyAddress);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(AutoStrategyAddress autoStrategyAddress) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategyAddress == AutoStrategyAddress.getDefaultInstance()) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }

                if (autoStrategyAddress.hasAutoStrategyId()) {
                    this.bitField0_ |= 1;
                    this.autoStrategyId_ = AutoStrategyAddress.access$2600(autoStrategyAddress);
                    onChanged();
                }
                if (autoStrategyAddress.hasAdPositionType()) {
                    setAdPositionType(autoStrategyAddress.getAdPositionType());
                }
                if (autoStrategyAddress.hasUrl()) {
                    this.bitField0_ |= 4;
                    this.url_ = AutoStrategyAddress.access$2800(autoStrategyAddress);
                    onChanged();
                }
                mergeUnknownFields_3(AutoStrategyAddress.access$3000(autoStrategyAddress));
                onChanged();
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1698891581672L) {
                    System.out.println(l2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }
        }
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {

        List<AdAutoStrategyConfig>
        getFlashList();

        AdAutoStrategyConfig getFlash(int index);

        int getFlashCount();

        List<? extends AdAutoStrategyConfigOrBuilder>
        getFlashOrBuilderList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(
                int index);

        List<AutoStrategyAddress>
        getAddrList();

        AutoStrategyAddress getAddr(int index);

        int getAddrCount();

        List<? extends AutoStrategyAddressOrBuilder>
        getAddrOrBuilderList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(
                int index);
    }

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3
            implements AdAutoStrategyFileResponseOrBuilder {
        public static final int ADDR_FIELD_NUMBER = 2;
        public static final int FLASH_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyFileResponse DEFAULT_INSTANCE = new AdAutoStrategyFileResponse();
        @Deprecated
        public static final Parser<AdAutoStrategyFileResponse> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileResponse response = parsePartialFrom_2(codedInputStream, extensionRegistryLite);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581665L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return response;
            }

            public AdAutoStrategyFileResponse parsePartialFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse(codedInputStream, extensionRegistryLite);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581665L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return response;
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;

        static boolean access$1200() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static List access$1400(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyConfig> flash = response.flash_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return flash;
        }

        static List access$1402(AdAutoStrategyFileResponse response, List flash) {
            long currentTimeMillis = System.currentTimeMillis();
            response.flash_ = flash;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return flash;
        }

        static List access$1500(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AutoStrategyAddress> addr = response.addr_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return addr;
        }

        static List access$1502(AdAutoStrategyFileResponse response, List addr) {
            long currentTimeMillis = System.currentTimeMillis();
            response.addr_ = addr;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return addr;
        }

        static boolean access$1600() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static boolean access$1700() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static UnknownFieldSet access$1800(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = response.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public static AdAutoStrategyFileResponse getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static AdAutoStrategyFileResponse.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = DEFAULT_INSTANCE.toBuilder_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(byteBuffer);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        @Override
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581667L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdAutoStrategyFileResponse)) {
                boolean equals = super.equals(obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581667L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return equals;
            } else {
                AdAutoStrategyFileResponse adAutoStrategyFileResponse = (AdAutoStrategyFileResponse) obj;
                if (!getFlashList().equals(adAutoStrategyFileResponse.getFlashList())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!getAddrList().equals(adAutoStrategyFileResponse.getAddrList())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!this.unknownFields.equals(adAutoStrategyFileResponse.unknownFields)) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }

        @Override
        public AutoStrategyAddress getAddr(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddress autoStrategyAddress = this.addr_.get(i);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse adAutoStrategyFileResponse = getDefaultInstanceForType_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$800();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        @Override
        public int getAddrCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.addr_.size();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public List<AutoStrategyAddress> getAddrList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AutoStrategyAddress> list = this.addr_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        @Override
        public AutoStrategyAddressOrBuilder getAddrOrBuilder(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddressOrBuilder autoStrategyAddressOrBuilder = this.addr_.get(i);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddressOrBuilder;
        }

        @Override
        public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AutoStrategyAddress> list = this.addr_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        public static Parser<AdAutoStrategyFileResponse> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyFileResponse> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

    }

}
