package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AdAutoStrategyFileProto {
    public interface AdAutoStrategyGroupOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        int getAbscissa();

        String getAdPlatforms(int index);

        ByteString getAdPlatformsBytes(int index);

        int getAdPlatformsCount();

        List<String> getAdPlatformsList();

        AdAutoStrategyItem getAutoStrategyDetails(int index);

        int getAutoStrategyDetailsCount();

        List<AdAutoStrategyItem> getAutoStrategyDetailsList();

        AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index);

        List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();

        double getBidPriceHigh();

        double getBidPriceLow();

        boolean hasAbscissa();

        boolean hasBidPriceHigh();

        boolean hasBidPriceLow();
    }
    public interface AdAutoStrategyConfigOrBuilder extends
            com.google.protobuf.MessageOrBuilder {
        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

        List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        int getAdPositionType();

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        boolean hasAutoStrategyId();
    }
    public  static final class AdAutoStrategyConfig extends
            com.google.protobuf.GeneratedMessageV3 implements
            AdAutoStrategyConfigOrBuilder {
        private AdAutoStrategyConfig(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();
    
        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            if (memoizedHashCode != 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581663L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasAutoStrategyId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getAutoStrategyId().hashCode();
            }
            if (getAdAutoStrategyTablesCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getAdAutoStrategyTablesList().hashCode();
            }
            if (hasAdPositionType()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getAdPositionType();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return hash;
        }
    
        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            long currentTimeMillis = System.currentTimeMillis();
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$3300()
                    .ensureFieldAccessorsInitialized(
                            AdAutoStrategyConfig.class, AdAutoStrategyConfig.Builder.class);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return table;
        }
    
        private int bitField0_;
        private volatile Object autoStrategyId_;
        
        public static AdAutoStrategyConfig.Builder newBuilder(AdAutoStrategyConfig prototype) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = DEFAULT_INSTANCE.toBuilder_3().mergeFrom(prototype);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
    
        private List<AdAutoStrategyGroup> adAutoStrategyTables_;
        private int adPositionType_;
        
        private AdAutoStrategyConfig() {
            autoStrategyId_ = "";
            adAutoStrategyTables_ = Collections.emptyList();
        }
    
        public static AdAutoStrategyConfig parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
        
        public AdAutoStrategyConfig.Builder newBuilderForType_3() { 
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
    
        public static AdAutoStrategyConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
    
        public static AdAutoStrategyConfig parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
    
        public static AdAutoStrategyConfig parseFrom(com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
        
        public AdAutoStrategyConfig.Builder toBuilder_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyConfig.Builder() : new AdAutoStrategyConfig.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
    
        protected AdAutoStrategyConfig.Builder newBuilderForType_4(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = new AdAutoStrategyConfig.Builder(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
    
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581663L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
            if (isInitialized == 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581663L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
    
            memoizedIsInitialized = 1;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
    
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            if (((bitField0_ & 0x00000001) != 0)) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
            }
            for (int i = 0; i < adAutoStrategyTables_.size(); i++) {
                output.writeMessage(2, adAutoStrategyTables_.get(i));
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt32(3, adPositionType_);
            }
            unknownFields.writeTo(output);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        public Message.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilderForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = new AdAutoStrategyConfig();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        @Override
        public Message.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = toBuilder_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyConfig parseFrom(ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public MessageLite getDefaultInstanceForType_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig defaultInstance = getDefaultInstanceForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return defaultInstance;
        }

        @Override
        protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilderForType_4(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }

        public MessageLite.Builder toBuilder_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = toBuilder_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }

        public AdAutoStrategyConfig getDefaultInstanceForType_3() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public MessageLite.Builder newBuilderForType_2() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilderForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyConfig parseDelimitedFrom(InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseFrom(InputStream input) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        private AdAutoStrategyConfig(com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            int mutableBitField0 = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                com.google.protobuf.ByteString bs = input.readBytes();
                                bitField0_ = 1 | bitField0_;
                                autoStrategyId_ = bs;
                                continue;
                            }
                            if (tag == 18) {
                                if ((mutableBitField0 & 2) == 0) {
                                    adAutoStrategyTables_ = new ArrayList<>();
                                    mutableBitField0 |= 2;
                                }
                                adAutoStrategyTables_.add(input.readMessage(AdAutoStrategyGroup.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 24) {
                                bitField0_ |= 2;
                                adPositionType_ = input.readInt32();
                                continue;
                            }
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 2) != 0) {
                        adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
                    }
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBitField0 & 2) != 0) {
                adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static AdAutoStrategyConfig parseFrom(InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseFrom(com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
    
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder implements
                AdAutoStrategyConfigOrBuilder {
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

            private int adPositionType_;
    
            private int bitField0_;
    
            private Object autoStrategyId_ = "";
    
            private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
                    Collections.emptyList();
        }
    
    }

}
