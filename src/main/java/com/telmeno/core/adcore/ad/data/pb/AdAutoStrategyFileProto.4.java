package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends
            MessageOrBuilder {

        boolean hasOrdinate();

        int getOrdinate();

        boolean hasEcpmGapHigh();

        double getEcpmGapHigh();

        boolean hasEcpmGapLow();

        double getEcpmGapLow();

        boolean hasProbability();

        double getProbability();
    }

    public interface AdAutoStrategyGroupOrBuilder extends
            MessageOrBuilder {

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

    public  static final class AdAutoStrategyGroup extends
            GeneratedMessageV3 implements
            AdAutoStrategyGroupOrBuilder {
        private static final AdAutoStrategyGroup DEFAULT_INSTANCE = new AdAutoStrategyGroup();
        private int bitField0_;

        // Every method times itself and prints only past a threshold no call ever reaches.
        static int access$5302(AdAutoStrategyGroup group, int abscissa) {
            long currentTimeMillis = System.currentTimeMillis();
            group.abscissa_ = abscissa;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return abscissa;
        }

        static List access$5400(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> details = group.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        static List access$5402(AdAutoStrategyGroup group, List details) {
            long currentTimeMillis = System.currentTimeMillis();
            group.autoStrategyDetails_ = details;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        static LazyStringList access$5500(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            LazyStringList platforms = group.adPlatforms_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return platforms;
        }

        static LazyStringList access$5502(AdAutoStrategyGroup group, LazyStringList platforms) {
            long currentTimeMillis = System.currentTimeMillis();
            group.adPlatforms_ = platforms;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return platforms;
        }

        static int access$5602(AdAutoStrategyGroup group, int bitField) {
            long currentTimeMillis = System.currentTimeMillis();
            group.bitField0_ = bitField;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return bitField;
        }

        static boolean access$5700() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return alwaysUseFieldBuilders;
        }

        static UnknownFieldSet access$5800(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = group.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$4500();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return descriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581669L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }

                return true;
            } else if (!(obj instanceof AdAutoStrategyGroup)) {
                boolean equals = super.equals(obj);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581669L) {
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }

                return equals;
            } else {
                AdAutoStrategyGroup other = (AdAutoStrategyGroup)obj;
                if (this.hasBidPriceLow() != other.hasBidPriceLow()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasBidPriceLow() && Double.doubleToLongBits(this.getBidPriceLow()) != Double.doubleToLongBits(other.getBidPriceLow())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasBidPriceHigh() != other.hasBidPriceHigh()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasBidPriceHigh() && Double.doubleToLongBits(this.getBidPriceHigh()) != Double.doubleToLongBits(other.getBidPriceHigh())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasAbscissa() != other.hasAbscissa()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasAbscissa() && this.getAbscissa() != other.getAbscissa()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (!this.getAutoStrategyDetailsList().equals(other.getAutoStrategyDetailsList())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (!this.getAdPlatformsList_2().equals(other.getAdPlatformsList_2())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }

                    return true;
                }
            }
        }

        private double bidPriceLow_;

        @Override
        public double getBidPriceLow() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceLow = this.bidPriceLow_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return bidPriceLow;
        }

        private LazyStringList adPlatforms_;

        private List<AdAutoStrategyItem> autoStrategyDetails_;
        @Override
        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup defaultInstance = getDefaultInstanceForType_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return defaultInstance;
        }

        private double bidPriceHigh_;

        @Override
        public double getBidPriceHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceHigh = this.bidPriceHigh_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return bidPriceHigh;
        }

        private int abscissa_;

        @Override
        public int getAbscissa() {
            long currentTimeMillis = System.currentTimeMillis();
            int abscissa = this.abscissa_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return abscissa;
        }

        @Override
        public ByteString getAdPlatformsBytes(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            ByteString bytes = this.adPlatforms_.getByteString(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return bytes;
        }

        @Override
        public List getAdPlatformsList() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtocolStringList platforms = this.getAdPlatformsList_2();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return platforms;
        }

        @Override
        public int getAdPlatformsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.adPlatforms_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return size;
        }

        @Override
        public String getAdPlatforms(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            String platform = this.adPlatforms_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return platform;
        }

        @Override
        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> details = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        @Override
        public List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> details = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        @Override
        public int getAutoStrategyDetailsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.autoStrategyDetails_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return size;
        }

        @Override
        public AdAutoStrategyItem getAutoStrategyDetails(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = this.autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return item;
        }

        @Override
        public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItemOrBuilder item = this.autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return item;
        }

        public static Parser<AdAutoStrategyGroup> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return parser;
        }

        public static AdAutoStrategyGroup parseDelimitedFrom(final InputStream input) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return group;
        }

        public static AdAutoStrategyGroup parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return group;
        }

        @Override
        public Parser<AdAutoStrategyGroup> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return parser;
        }

        public static AdAutoStrategyGroup.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup.Builder builder = DEFAULT_INSTANCE.toBuilder_3();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyGroup getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }

            return group;
        }

    }

}
