package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AdAutoStrategyFileProto {
    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {
        public int getAdPositionType();

        public String getAutoStrategyId();

        public ByteString getAutoStrategyIdBytes();

        public String getUrl();

        public ByteString getUrlBytes();

        public boolean hasAdPositionType();

        public boolean hasAutoStrategyId();

        public boolean hasUrl();
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {
        public AutoStrategyAddress getAddr(int index);

        public int getAddrCount();

        public List<AutoStrategyAddress> getAddrList();

        public AutoStrategyAddressOrBuilder getAddrOrBuilder(int index);

        public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

        public AdAutoStrategyConfig getFlash(int index);

        public int getFlashCount();

        public List<AdAutoStrategyConfig> getFlashList();

        public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index);

        public List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();
    }

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
        public AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        public int getAdAutoStrategyTablesCount();

        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);

        public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        public int getAdPositionType();

        public String getAutoStrategyId();

        public ByteString getAutoStrategyIdBytes();

        public boolean hasAdPositionType();

        public boolean hasAutoStrategyId();
    }

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements AdAutoStrategyFileResponseOrBuilder {
        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;

        private AdAutoStrategyFileResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 1: flash_ is a fresh mutable list, bit 2: addr_ is a fresh mutable list
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                if ((mutableBits & 1) == 0) {
                                    this.flash_ = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                this.flash_.add(codedInputStream.readMessage(AdAutoStrategyConfig.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (readTag == 18) {
                                if ((mutableBits & 2) == 0) {
                                    this.addr_ = new ArrayList<>();
                                    mutableBits |= 2;
                                }
                                this.addr_.add(codedInputStream.readMessage(AutoStrategyAddress.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBits & 1) != 0) {
                        this.flash_ = Collections.unmodifiableList(this.flash_);
                    }
                    if ((mutableBits & 2) != 0) {
                        this.addr_ = Collections.unmodifiableList(this.addr_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutableBits & 1) != 0) {
                this.flash_ = Collections.unmodifiableList(this.flash_);
            }
            if ((mutableBits & 2) != 0) {
                this.addr_ = Collections.unmodifiableList(this.addr_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        // Each method prints its elapsed time only when it exceeds a fixed threshold.
        public static AdAutoStrategyFileResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse adAutoStrategyFileResponse = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse adAutoStrategyFileResponse = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse adAutoStrategyFileResponse = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyFileResponseOrBuilder {
            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;
            private int bitField0_;
            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;
            private List<AdAutoStrategyConfig> flash_ = Collections.EMPTY_LIST;
            private List<AutoStrategyAddress> addr_ = Collections.EMPTY_LIST;

            private void ensureAddrIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((this.bitField0_ & 2) == 0) {
                    this.addr_ = new ArrayList<>(this.addr_);
                    this.bitField0_ |= 2;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            private void ensureFlashIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((this.bitField0_ & 1) == 0) {
                    this.flash_ = new ArrayList<>(this.flash_);
                    this.bitField0_ |= 1;
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            private RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> getAddrFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.addrBuilder_ == null) {
                    this.addrBuilder_ = new RepeatedFieldBuilderV3<>(this.addr_, (this.bitField0_ & 2) != 0, getParentForChildren(), isClean());
                    this.addr_ = null;
                }
                RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder = this.addrBuilder_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return addrBuilder;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$800();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> getFlashFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.flashBuilder_ == null) {
                    this.flashBuilder_ = new RepeatedFieldBuilderV3<>(this.flash_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.flash_ = null;
                }
                RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder = this.flashBuilder_;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return flashBuilder;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                if (AdAutoStrategyFileResponse.access$1200()) {
                    getFlashFieldBuilder();
                    getAddrFieldBuilder();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            public Builder addAddr(AutoStrategyAddress autoStrategyAddress) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder = this.addrBuilder_;
                if (addrBuilder == null) {
                    if (autoStrategyAddress != null) {
                        ensureAddrIsMutable();
                        this.addr_.add(autoStrategyAddress);
                        onChanged();
                    } else {
                        NullPointerException nullPointerException = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1698891581666L) {
                            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    addrBuilder.addMessage(autoStrategyAddress);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AutoStrategyAddress.Builder addAddrBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress.Builder addBuilder = getAddrFieldBuilder().addBuilder(AutoStrategyAddress.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return addBuilder;
            }

            public Builder addAllAddr(Iterable<? extends AutoStrategyAddress> iterable) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder = this.addrBuilder_;
                if (addrBuilder == null) {
                    ensureAddrIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.addr_);
                    onChanged();
                } else {
                    addrBuilder.addAllMessages(iterable);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAllFlash(Iterable<? extends AdAutoStrategyConfig> iterable) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder = this.flashBuilder_;
                if (flashBuilder == null) {
                    ensureFlashIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.flash_);
                    onChanged();
                } else {
                    flashBuilder.addAllMessages(iterable);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(AdAutoStrategyConfig adAutoStrategyConfig) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder = this.flashBuilder_;
                if (flashBuilder == null) {
                    if (adAutoStrategyConfig != null) {
                        ensureFlashIsMutable();
                        this.flash_.add(adAutoStrategyConfig);
                        onChanged();
                    } else {
                        NullPointerException nullPointerException = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1698891581666L) {
                            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    flashBuilder.addMessage(adAutoStrategyConfig);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig.Builder addFlashBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder addBuilder = getFlashFieldBuilder().addBuilder(AdAutoStrategyConfig.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return addBuilder;
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder addRepeatedField = addRepeatedField_3(fieldDescriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return addRepeatedField;
            }

            @Override
            public Message build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileResponse response = build_2();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return response;
            }

            @Override
            public Message buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileResponse response = buildPartial_2();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return response;
            }

            @Override
            public GeneratedMessageV3.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clear = clear_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clear;
            }

            public Builder clearAddr() {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder = this.addrBuilder_;
                if (addrBuilder == null) {
                    this.addr_ = Collections.EMPTY_LIST;
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    addrBuilder.clear();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clearField = clearField_3(fieldDescriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clearField;
            }

            public Builder clearFlash() {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder = this.flashBuilder_;
                if (flashBuilder == null) {
                    this.flash_ = Collections.EMPTY_LIST;
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    flashBuilder.clear();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clearOneof = clearOneof_3(oneofDescriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clearOneof;
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_4();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
