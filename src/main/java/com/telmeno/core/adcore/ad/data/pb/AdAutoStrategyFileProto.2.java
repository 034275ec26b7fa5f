package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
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

    public static void registerAllExtensions(ExtensionRegistry registry) {
        long currentTimeMillis = System.currentTimeMillis();
        registerAllExtensions((ExtensionRegistryLite) registry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891581674L) {
            System.out.println(l
                    + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
    }

    public static final class AdAutoStrategyItem extends GeneratedMessageV3 implements AdAutoStrategyItemOrBuilder {
        public static final int ECPMGAPHIGH_FIELD_NUMBER = 2;
        public static final int ECPMGAPLOW_FIELD_NUMBER = 1;
        public static final int ORDINATE_FIELD_NUMBER = 4;
        public static final int PROBABILITY_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final AdAutoStrategyItem DEFAULT_INSTANCE = new AdAutoStrategyItem();
        @Deprecated
        public static final Parser<AdAutoStrategyItem> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem item = parsePartialFrom_2(stream, lite);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581670L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return item;
            }

            public AdAutoStrategyItem parsePartialFrom_2(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem item = new AdAutoStrategyItem(stream, lite);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581670L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return item;
            }
        };
        private byte memoizedIsInitialized = (byte) -1;
        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        static boolean access$6400() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static double access$6602(AdAutoStrategyItem item, double ecpmGapLow) {
            long currentTimeMillis = System.currentTimeMillis();
            item.ecpmGapLow_ = ecpmGapLow;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ecpmGapLow;
        }

        static double access$6702(AdAutoStrategyItem item, double ecpmGapHigh) {
            long currentTimeMillis = System.currentTimeMillis();
            item.ecpmGapHigh_ = ecpmGapHigh;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ecpmGapHigh;
        }

        static double access$6802(AdAutoStrategyItem item, double probability) {
            long currentTimeMillis = System.currentTimeMillis();
            item.probability_ = probability;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return probability;
        }

        static int access$6902(AdAutoStrategyItem item, int ordinate) {
            long currentTimeMillis = System.currentTimeMillis();
            item.ordinate_ = ordinate;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ordinate;
        }

        static int access$7002(AdAutoStrategyItem item, int bitField0) {
            long currentTimeMillis = System.currentTimeMillis();
            item.bitField0_ = bitField0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return bitField0;
        }

        static UnknownFieldSet access$7100(AdAutoStrategyItem item) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = item.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public static AdAutoStrategyItem getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$6000();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        public static Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toBuilder_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyItem parseDelimitedFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        public static AdAutoStrategyItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = PARSER.parseFrom(byteBuffer);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        public static Parser<AdAutoStrategyItem> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyItem> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean result;

            if (obj == this) {
                result = true;
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581671L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (!(obj instanceof AdAutoStrategyItem)) {
                result = super.equals(obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581671L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                AdAutoStrategyItem adAutoStrategyItem = (AdAutoStrategyItem) obj;
                boolean matches;
                if (hasEcpmGapLow() != adAutoStrategyItem.hasEcpmGapLow()) {
                    matches = false;
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581671L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return matches;
                } else if (!hasEcpmGapLow() || Double.doubleToLongBits(getEcpmGapLow()) == Double.doubleToLongBits(adAutoStrategyItem.getEcpmGapLow())) {
                    if (hasEcpmGapHigh() != adAutoStrategyItem.hasEcpmGapHigh()) {
                        matches = false;
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1698891581671L) {
                            System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        return matches;
                    } else if (!hasEcpmGapHigh() || Double.doubleToLongBits(getEcpmGapHigh()) == Double.doubleToLongBits(adAutoStrategyItem.getEcpmGapHigh())) {
                        if (hasProbability() != adAutoStrategyItem.hasProbability()) {
                            matches = false;
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1698891581671L) {
                                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                            }
                            return matches;
                        } else if (!hasProbability() || Double.doubleToLongBits(getProbability()) == Double.doubleToLongBits(adAutoStrategyItem.getProbability())) {
                            if (hasOrdinate() != adAutoStrategyItem.hasOrdinate()) {
                                matches = false;
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1698891581671L) {
                                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                                }
                                return matches;
                            } else if (!hasOrdinate() || getOrdinate() == adAutoStrategyItem.getOrdinate()) {
                                if (this.unknownFields.equals(adAutoStrategyItem.unknownFields)) {
                                    result = true;
                                    long l = System.currentTimeMillis() - currentTimeMillis;
                                    if (l > 1698891581671L) {
                                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                } else {
                                    result = false;
                                    long l = System.currentTimeMillis() - currentTimeMillis;
                                    if (l > 1698891581671L) {
                                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                }
                            } else {
                                matches = false;
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1698891581671L) {
                                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                                }
                                return matches;
                            }
                        } else {
                            matches = false;
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1698891581671L) {
                                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                            }
                            return matches;
                        }
                    } else {
                        matches = false;
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1698891581671L) {
                            System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        return matches;
                    }
                } else {
                    matches = false;
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581671L) {
                        System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return matches;
                }
            }
        }

        public Message getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem defaultInstanceForType_3 = getDefaultInstanceForType_3();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return defaultInstanceForType_3;
        }

        public double getEcpmGapHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpmGapHigh = this.ecpmGapHigh_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpmGapLow = this.ecpmGapLow_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ecpmGapLow;
        }

        public int getOrdinate() {
            long currentTimeMillis = System.currentTimeMillis();
            int ordinate = this.ordinate_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return ordinate;
        }

        public Parser<AdAutoStrategyItem> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyItem> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        public double getProbability() {
            long currentTimeMillis = System.currentTimeMillis();
            double probability = this.probability_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return probability;
        }

        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.memoizedSize;
            if (size != -1) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581671L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size = 0 + CodedOutputStream.computeDoubleSize(1, this.ecpmGapLow_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeDoubleSize(2, this.ecpmGapHigh_);
                }
                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputStream.computeDoubleSize(3, this.probability_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.ordinate_);
                }
                size = this.memoizedSize = size + this.unknownFields.getSerializedSize();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581671L) {
                    System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
            }
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = this.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public boolean hasEcpmGapHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 2) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public boolean hasEcpmGapLow() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 1) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public boolean hasOrdinate() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 8) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public boolean hasProbability() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 4) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

    }

}
