package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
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

    public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {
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

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {
        double getEcpmGapHigh();

        double getEcpmGapLow();

        int getOrdinate();

        double getProbability();

        boolean hasEcpmGapHigh();

        boolean hasEcpmGapLow();

        boolean hasOrdinate();

        boolean hasProbability();
    }

    public static final class AdAutoStrategyGroup extends GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {
        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

        private AdAutoStrategyGroup(CodedInputStream codedInputStream,
                                    ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            int done = 0;
            // Bit 8 marks autoStrategyDetails_ as mutable, bit 16 marks adPlatforms_ as mutable.
            int mutableBits = 0;
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            while (done == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 9) {
                                this.bitField0_ |= 1;
                                this.bidPriceLow_ = codedInputStream.readDouble();
                                continue;
                            }
                            if (readTag == 17) {
                                this.bitField0_ |= 2;
                                this.bidPriceHigh_ = codedInputStream.readDouble();
                                continue;
                            }
                            if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.abscissa_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 34) {
                                if ((mutableBits & 8) == 0) {
                                    this.autoStrategyDetails_ = new ArrayList();
                                    mutableBits |= 8;
                                }
                                this.autoStrategyDetails_.add(codedInputStream.readMessage(
                                        AdAutoStrategyItem.PARSER, extensionRegistryLite));
                                continue;
                            }
                            if (readTag == 42) {
                                ByteString readBytes = codedInputStream.readBytes();
                                if ((mutableBits & 16) == 0) {
                                    this.adPlatforms_ = new LazyStringArrayList();
                                    mutableBits |= 16;
                                }
                                this.adPlatforms_.add(readBytes);
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, newBuilder,
                                    extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutableBits & 8) != 0) {
                        this.autoStrategyDetails_ = Collections.unmodifiableList(
                                this.autoStrategyDetails_);
                    }
                    if ((mutableBits & 16) != 0) {
                        this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutableBits & 8) != 0) {
                this.autoStrategyDetails_ = Collections.unmodifiableList(this.autoStrategyDetails_);
            }
            if ((mutableBits & 16) != 0) {
                this.adPlatforms_ = this.adPlatforms_.getUnmodifiableView();
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static AdAutoStrategyGroup parseFrom(InputStream inputStream,
                                                    ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup =
                    GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581669L) {
                System.out.println(currentTimeMillis2 +
                        illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(CodedInputStream codedInputStream)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup =
                    GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581669L) {
                System.out.println(currentTimeMillis2 +
                        illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyGroup;
        }

        public static AdAutoStrategyGroup parseFrom(CodedInputStream codedInputStream,
                                                    ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup adAutoStrategyGroup =
                    GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream,
                            extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581669L) {
                System.out.println(currentTimeMillis2 +
                        illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyGroup;
        }

        public static final class Builder extends GeneratedMessageV3.Builder
                implements AdAutoStrategyGroupOrBuilder {
            private int abscissa_;
            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder,
                    AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
            private double bidPriceHigh_;
            private double bidPriceLow_;
            private int bitField0_;
            private List<AdAutoStrategyItem> autoStrategyDetails_ = Collections.emptyList();
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

            private void ensureAdPlatformsIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((this.bitField0_ & 16) == 0) {
                    this.adPlatforms_ = new LazyStringArrayList(this.adPlatforms_);
                    this.bitField0_ |= 16;
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            private void ensureAutoStrategyDetailsIsMutable() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((this.bitField0_ & 8) == 0) {
                    this.autoStrategyDetails_ = new ArrayList(this.autoStrategyDetails_);
                    this.bitField0_ |= 8;
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder,
                    AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsFieldBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.autoStrategyDetailsBuilder_ == null) {
                    this.autoStrategyDetailsBuilder_ = new RepeatedFieldBuilderV3<>(
                            this.autoStrategyDetails_, (this.bitField0_ & 8) != 0,
                            getParentForChildren(), isClean());
                    this.autoStrategyDetails_ = null;
                }
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder,
                        AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 =
                        this.autoStrategyDetailsBuilder_;
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return repeatedFieldBuilderV3;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$4500();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                if (AdAutoStrategyGroup.access$4900()) {
                    getAutoStrategyDetailsFieldBuilder();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }

            public AdAutoStrategyGroup.Builder addAdPlatforms(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                if (str != null) {
                    ensureAdPlatformsIsMutable();
                    this.adPlatforms_.add(str);
                    onChanged();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581668L) {
                        System.out.println(currentTimeMillis2 +
                                illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                NullPointerException nullPointerException = new NullPointerException();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581668L) {
                    System.out.println(currentTimeMillis3 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                throw nullPointerException;
            }

            public AdAutoStrategyGroup.Builder addAdPlatformsBytes(ByteString byteString) {
                long currentTimeMillis = System.currentTimeMillis();
                if (byteString != null) {
                    ensureAdPlatformsIsMutable();
                    this.adPlatforms_.add(byteString);
                    onChanged();
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581668L) {
                        System.out.println(currentTimeMillis2 +
                                illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                NullPointerException nullPointerException = new NullPointerException();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581668L) {
                    System.out.println(currentTimeMillis3 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                throw nullPointerException;
            }

            public AdAutoStrategyGroup.Builder addAllAdPlatforms(Iterable<String> iterable) {
                long currentTimeMillis = System.currentTimeMillis();
                ensureAdPlatformsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.adPlatforms_);
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAllAutoStrategyDetails(
                    Iterable<? extends AdAutoStrategyItem> iterable) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder,
                        AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 =
                        this.autoStrategyDetailsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.autoStrategyDetails_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(AdAutoStrategyItem adAutoStrategyItem) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder,
                        AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 =
                        this.autoStrategyDetailsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (adAutoStrategyItem != null) {
                        ensureAutoStrategyDetailsIsMutable();
                        this.autoStrategyDetails_.add(adAutoStrategyItem);
                        onChanged();
                    } else {
                        NullPointerException nullPointerException = new NullPointerException();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1698891581668L) {
                            System.out.println(currentTimeMillis2 +
                                    illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(adAutoStrategyItem);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581668L) {
                    System.out.println(currentTimeMillis3 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder addBuilder =
                        (AdAutoStrategyItem.Builder) getAutoStrategyDetailsFieldBuilder().addBuilder(
                                AdAutoStrategyItem.getDefaultInstance());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return addBuilder;
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor fieldDescriptor,
                                                                 Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder addRepeatedField = addRepeatedField_3(fieldDescriptor, obj);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return addRepeatedField;
            }

            @Override
            public Message build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup adAutoStrategyGroupBuild_2 = build_2();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyGroupBuild_2;
            }

            @Override
            public Message buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup adAutoStrategyGroupBuildPartial_2 = buildPartial_2();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyGroupBuildPartial_2;
            }

            @Override
            public AbstractMessage.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder_3 = clear_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder_3;
            }

            public AdAutoStrategyGroup.Builder clearAbscissa() {
                long currentTimeMillis = System.currentTimeMillis();
                this.bitField0_ &= -5;
                this.abscissa_ = 0;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder clearAdPlatforms() {
                long currentTimeMillis = System.currentTimeMillis();
                this.adPlatforms_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -17;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder clearAutoStrategyDetails() {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder,
                        AdAutoStrategyItemOrBuilder> repeatedFieldBuilderV3 =
                        this.autoStrategyDetailsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.autoStrategyDetails_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder clearBidPriceHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                this.bitField0_ &= -3;
                this.bidPriceHigh_ = 0.0d;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder clearBidPriceLow() {
                long currentTimeMillis = System.currentTimeMillis();
                this.bitField0_ &= -2;
                this.bidPriceLow_ = 0.0d;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor fieldDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder clearField_3 = clearField_3(fieldDescriptor);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clearField_3;
            }
        }
    }
}
