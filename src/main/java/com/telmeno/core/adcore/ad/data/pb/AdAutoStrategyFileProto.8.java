package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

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

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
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

    public static final class AdAutoStrategyGroup extends GeneratedMessageV3 implements AdAutoStrategyGroupOrBuilder {
        private List<AdAutoStrategyItem> autoStrategyDetails_;
        private LazyStringList adPlatforms_;
        private int bitField0_;
        private int abscissa_;
        private double bidPriceHigh_;
        private double bidPriceLow_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyGroupOrBuilder {
            private int abscissa_;
            private RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
            private double bidPriceHigh_;
            private double bidPriceLow_;
            private int bitField0_;
            private List<AdAutoStrategyItem> autoStrategyDetails_ = Collections.emptyList();
            private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;

            public AdAutoStrategyGroup.Builder clearOneof_3(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.clearOneof_2(descriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = clone_4();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = mergeFrom_6(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public final AdAutoStrategyGroup.Builder mergeUnknownFields_3(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.mergeUnknownFields_2(set);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyGroup.Builder clear_3() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear_2();
                // bits: 1 bidPriceLow, 2 bidPriceHigh, 4 abscissa, 8 autoStrategyDetails, 0x10 adPlatforms
                bidPriceLow_ = 0.0;
                int withoutLow = bitField0_ &= ~1;
                bidPriceHigh_ = 0.0;
                int withoutHigh = bitField0_ = withoutLow & ~2;
                abscissa_ = 0;
                bitField0_ = withoutHigh & ~4;
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    autoStrategyDetails_ = Collections.emptyList();
                    bitField0_ &= ~8;
                } else {
                    autoStrategyDetailsBuilder_.clear();
                }
                adPlatforms_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~0x10;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            @Override
            public Message.Builder mergeFrom(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = mergeFrom_5(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategyGroup.Builder clone_4() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.clone_3();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyGroup.Builder mergeFrom_5(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AdAutoStrategyGroup) {
                    AdAutoStrategyGroup.Builder builder = mergeFrom((AdAutoStrategyGroup) message);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581668L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                                new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom_2(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(int index, AdAutoStrategyItem item) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    if (item == null) {
                        NullPointerException e = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1698891581668L) {
                            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                                    new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, item);
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, item);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder setAutoStrategyDetails(int index, AdAutoStrategyItem.Builder builder) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.set(index, builder.build_2());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, builder.build_2());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder mergeFrom(AdAutoStrategyGroup group) {
                long currentTimeMillis = System.currentTimeMillis();
                if (group == AdAutoStrategyGroup.getDefaultInstance()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581668L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                                new byte[]{}));
                    }
                    return this;
                }
                if (group.hasBidPriceLow()) {
                    setBidPriceLow(group.getBidPriceLow());
                }
                if (group.hasBidPriceHigh()) {
                    setBidPriceHigh(group.getBidPriceHigh());
                }
                if (group.hasAbscissa()) {
                    setAbscissa(group.getAbscissa());
                }
                if (autoStrategyDetailsBuilder_ == null) {
                    if (!AdAutoStrategyGroup.access$5400(group).isEmpty()) {
                        if (autoStrategyDetails_.isEmpty()) {
                            autoStrategyDetails_ = AdAutoStrategyGroup.access$5400(group);
                            bitField0_ &= ~8;
                        } else {
                            ensureAutoStrategyDetailsIsMutable();
                            autoStrategyDetails_.addAll(AdAutoStrategyGroup.access$5400(group));
                        }
                        onChanged();
                    }
                } else if (!AdAutoStrategyGroup.access$5400(group).isEmpty()) {
                    if (autoStrategyDetailsBuilder_.isEmpty()) {
                        // Share the other message's immutable list instead of copying into the empty builder
                        autoStrategyDetailsBuilder_.dispose();
                        autoStrategyDetailsBuilder_ = null;
                        autoStrategyDetails_ = AdAutoStrategyGroup.access$5400(group);
                        bitField0_ &= ~8;
                        autoStrategyDetailsBuilder_ = AdAutoStrategyGroup.access$5700()
                                ? getAutoStrategyDetailsFieldBuilder() : null;
                    } else {
                        autoStrategyDetailsBuilder_.addAllMessages(AdAutoStrategyGroup.access$5400(group));
                    }
                }
                if (!AdAutoStrategyGroup.access$5500(group).isEmpty()) {
                    if (adPlatforms_.isEmpty()) {
                        adPlatforms_ = AdAutoStrategyGroup.access$5500(group);
                        bitField0_ &= ~0x10;
                    } else {
                        ensureAdPlatformsIsMutable();
                        adPlatforms_.addAll(AdAutoStrategyGroup.access$5500(group));
                    }
                    onChanged();
                }
                mergeUnknownFields_3(AdAutoStrategyGroup.access$5800(group));
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(AdAutoStrategyItem.Builder builder) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(builder.build_2());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(builder.build_2());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(int index, AdAutoStrategyItem.Builder builder) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, builder.build_2());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, builder.build_2());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder mergeFrom_6(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup group = null;
                AdAutoStrategyGroup parsed;
                try {
                    try {
                        parsed = AdAutoStrategyGroup.PARSER.parsePartialFrom(stream, lite);
                    } catch (InvalidProtocolBufferException e) {
                        // Keep whatever was parsed before the failure so it is still merged
                        group = (AdAutoStrategyGroup) e.getUnfinishedMessage();
                        IOException ioException = e.unwrapIOException();
                        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis > 1698891581668L) {
                            System.out.println(currentTimeMillis + illIIl.li1llI1ll(new byte[]{},
                                    new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    if (group != null) {
                        mergeFrom(group);
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581668L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }
        }
    }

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

    public static final class AdAutoStrategyConfig extends GeneratedMessageV3 implements AdAutoStrategyConfigOrBuilder {
        public static final int ADAUTOSTRATEGYTABLES_FIELD_NUMBER = 2;
        public static final int ADPOSITIONTYPE_FIELD_NUMBER = 3;
        public static final int AUTOSTRATEGYID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();
        @Deprecated
        public static final Parser<AdAutoStrategyConfig> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig config = parsePartialFrom_2(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581661L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return config;
            }

            public AdAutoStrategyConfig parsePartialFrom_2(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig config = new AdAutoStrategyConfig(stream, lite);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581661L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                            new byte[]{}));
                }
                return config;
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object autoStrategyId_;
        private List<AdAutoStrategyGroup> adAutoStrategyTables_;
        private int bitField0_;
        private int adPositionType_;

        static boolean access$3600() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static Object access$3800(AdAutoStrategyConfig config) {
            long currentTimeMillis = System.currentTimeMillis();
            Object autoStrategyId_ = config.autoStrategyId_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return autoStrategyId_;
        }

        static Object access$3802(AdAutoStrategyConfig config, Object autoStrategyId_) {
            long currentTimeMillis = System.currentTimeMillis();
            config.autoStrategyId_ = autoStrategyId_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                        new byte[]{}));
            }
            return autoStrategyId_;
        }
    }
}
