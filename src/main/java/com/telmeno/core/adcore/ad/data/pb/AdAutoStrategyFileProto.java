package com.telmeno.core.adcore.ad.data.pb;

import com.syvetor.vipgift.StringDecoder;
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
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import com.google.protobuf.UninitializedMessageException;
import java.io.PrintStream;


/**
 * Holds the file descriptor and the per-message descriptors and accessor tables
 * for the ad auto-strategy protobuf messages.
 */
public final class AdAutoStrategyFileProto {
  private AdAutoStrategyFileProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    long j = System.currentTimeMillis();
    {
      long elapsed = System.currentTimeMillis() - j;
      if (elapsed > 1698891581674L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor = com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(new String[] {
              },
              new com.google.protobuf.Descriptors.FileDescriptor[0]);
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.FileDescriptor result = descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyFileRequest_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyFileRequest_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyFileResponse_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyFileResponse_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AutoStrategyAddress_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AutoStrategyAddress_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyConfig_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyConfig_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyGroup_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyGroup_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_AdAutoStrategyItem_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_AdAutoStrategyItem_fieldAccessorTable;

  static {
    internal_static_AdAutoStrategyFileRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_AdAutoStrategyFileRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AdAutoStrategyFileRequest_descriptor,
        new String[] { });
    internal_static_AdAutoStrategyFileResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_AdAutoStrategyFileResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AdAutoStrategyFileResponse_descriptor,
        new String[] { });
    internal_static_AutoStrategyAddress_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_AutoStrategyAddress_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AutoStrategyAddress_descriptor,
        new String[] { });
    internal_static_AdAutoStrategyConfig_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_AdAutoStrategyConfig_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AdAutoStrategyConfig_descriptor,
        new String[] { });
    internal_static_AdAutoStrategyGroup_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_AdAutoStrategyGroup_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AdAutoStrategyGroup_descriptor,
        new String[] { });
    internal_static_AdAutoStrategyItem_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_AdAutoStrategyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_AdAutoStrategyItem_descriptor,
        new String[] { });
  }

  static com.google.protobuf.Descriptors.Descriptor access$000() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyFileRequest_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$100() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyFileRequest_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$2000() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AutoStrategyAddress_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$2100() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AutoStrategyAddress_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$3200() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyConfig_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$3300() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyConfig_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$4500() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyGroup_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$4600() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyGroup_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$6000() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyItem_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$6100() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyItem_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$800() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyFileResponse_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$900() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyFileResponse_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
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

    public static void registerAllExtensions(ExtensionRegistry registry) {
        long currentTimeMillis = System.currentTimeMillis();
        registerAllExtensions((ExtensionRegistryLite) registry);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1698891581674L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return item;
            }

            public AdAutoStrategyItem parsePartialFrom_2(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem item = new AdAutoStrategyItem(stream, lite);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581670L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static double access$6602(AdAutoStrategyItem item, double ecpmGapLow) {
            long currentTimeMillis = System.currentTimeMillis();
            item.ecpmGapLow_ = ecpmGapLow;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ecpmGapLow;
        }

        static double access$6702(AdAutoStrategyItem item, double ecpmGapHigh) {
            long currentTimeMillis = System.currentTimeMillis();
            item.ecpmGapHigh_ = ecpmGapHigh;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ecpmGapHigh;
        }

        static double access$6802(AdAutoStrategyItem item, double probability) {
            long currentTimeMillis = System.currentTimeMillis();
            item.probability_ = probability;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return probability;
        }

        static int access$6902(AdAutoStrategyItem item, int ordinate) {
            long currentTimeMillis = System.currentTimeMillis();
            item.ordinate_ = ordinate;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ordinate;
        }

        static int access$7002(AdAutoStrategyItem item, int bitField0) {
            long currentTimeMillis = System.currentTimeMillis();
            item.bitField0_ = bitField0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitField0;
        }

        static UnknownFieldSet access$7100(AdAutoStrategyItem item) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = item.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public static AdAutoStrategyItem getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$6000();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        public static Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyItem parseDelimitedFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        public static AdAutoStrategyItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = PARSER.parseFrom(byteBuffer);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return item;
        }

        public static Parser<AdAutoStrategyItem> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyItem> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else if (!(obj instanceof AdAutoStrategyItem)) {
                result = super.equals(obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581671L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                AdAutoStrategyItem adAutoStrategyItem = (AdAutoStrategyItem) obj;
                boolean matches;
                if (hasEcpmGapLow() != adAutoStrategyItem.hasEcpmGapLow()) {
                    matches = false;
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581671L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return matches;
                } else if (!hasEcpmGapLow() || Double.doubleToLongBits(getEcpmGapLow()) == Double.doubleToLongBits(adAutoStrategyItem.getEcpmGapLow())) {
                    if (hasEcpmGapHigh() != adAutoStrategyItem.hasEcpmGapHigh()) {
                        matches = false;
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1698891581671L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return matches;
                    } else if (!hasEcpmGapHigh() || Double.doubleToLongBits(getEcpmGapHigh()) == Double.doubleToLongBits(adAutoStrategyItem.getEcpmGapHigh())) {
                        if (hasProbability() != adAutoStrategyItem.hasProbability()) {
                            matches = false;
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1698891581671L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return matches;
                        } else if (!hasProbability() || Double.doubleToLongBits(getProbability()) == Double.doubleToLongBits(adAutoStrategyItem.getProbability())) {
                            if (hasOrdinate() != adAutoStrategyItem.hasOrdinate()) {
                                matches = false;
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1698891581671L) {
                                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return matches;
                            } else if (!hasOrdinate() || getOrdinate() == adAutoStrategyItem.getOrdinate()) {
                                if (this.unknownFields.equals(adAutoStrategyItem.unknownFields)) {
                                    result = true;
                                    long l = System.currentTimeMillis() - currentTimeMillis;
                                    if (l > 1698891581671L) {
                                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                } else {
                                    result = false;
                                    long l = System.currentTimeMillis() - currentTimeMillis;
                                    if (l > 1698891581671L) {
                                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return result;
                                }
                            } else {
                                matches = false;
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1698891581671L) {
                                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return matches;
                            }
                        } else {
                            matches = false;
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1698891581671L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return matches;
                        }
                    } else {
                        matches = false;
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1698891581671L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return matches;
                    }
                } else {
                    matches = false;
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581671L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return matches;
                }
            }
        }
        @Override
        public AdAutoStrategyItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public double getEcpmGapHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpmGapHigh = this.ecpmGapHigh_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            long currentTimeMillis = System.currentTimeMillis();
            double ecpmGapLow = this.ecpmGapLow_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ecpmGapLow;
        }

        public int getOrdinate() {
            long currentTimeMillis = System.currentTimeMillis();
            int ordinate = this.ordinate_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ordinate;
        }

        public Parser<AdAutoStrategyItem> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyItem> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        public double getProbability() {
            long currentTimeMillis = System.currentTimeMillis();
            double probability = this.probability_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return probability;
        }

        public int getSerializedSize() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.memoizedSize;
            if (size != -1) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581671L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = this.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public boolean hasEcpmGapHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 2) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public boolean hasEcpmGapLow() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 1) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public boolean hasOrdinate() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 8) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public boolean hasProbability() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean hasField = (this.bitField0_ & 4) != 0;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581671L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hasField;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder {

            private int ordinate_ ;
            private double ecpmGapLow_ ;
            private double ecpmGapHigh_ ;
            private double probability_ ;

            @java.lang.Override
            public boolean hasOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = (bitField0_ & 0x00000008) != 0;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }

            @java.lang.Override
            public double getEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                double d = ecpmGapLow_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return d;
            }

            public Builder clearEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000002);
                ecpmGapHigh_ = 0L;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            @java.lang.Override
            public boolean hasEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = (bitField0_ & 0x00000002) != 0;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }

            private int bitField0_;

            public int getOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                int i = ordinate_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }

            public double getEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                double d = ecpmGapHigh_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return d;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$6000();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581670L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }
            @Override
            public AdAutoStrategyItem buildPartial() {
                AdAutoStrategyItem result = new AdAutoStrategyItem(this);
                result.ecpmGapLow_ = ecpmGapLow_;
                result.ecpmGapHigh_ = ecpmGapHigh_;
                result.probability_ = probability_;
                result.ordinate_ = ordinate_;
                result.bitField0_ = bitField0_;
                onBuilt();
                return result;
            }


            public boolean hasEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = ((bitField0_ & 0x00000001) != 0);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                FieldAccessorTable fieldAccessorTable = AdAutoStrategyFileProto.access$6100()
                        .ensureFieldAccessorsInitialized(
                                AdAutoStrategyItem.class, AdAutoStrategyItem.Builder.class);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581670L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return fieldAccessorTable;
            }

            @java.lang.Override
            public boolean hasProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = (bitField0_ & 0x00000004) != 0;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return z;
            }

            public Builder setEcpmGapHigh(double value) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 0x00000002;
                ecpmGapHigh_ = value;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000004);
                probability_ = 0L;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setProbability(double value) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 0x00000004;
                probability_ = value;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setEcpmGapLow(double value) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 0x00000001;
                ecpmGapLow_ = value;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000008);
                ordinate_ = 0;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public double getProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                double d = probability_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return d;
            }
            @Override
            public Builder clear() {
                super.clear();
                ecpmGapLow_ = 0D;
                ecpmGapHigh_ = 0D;
                probability_ = 0D;
                ordinate_ = 0;
                bitField0_ = 0;
                return this;
            }


            public Builder clearEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                ecpmGapLow_ = 0L;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(descriptor);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
            @Override
            public AdAutoStrategyItem getDefaultInstanceForType() {
                return AdAutoStrategyItem.getDefaultInstance();
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdAutoStrategyItem parsedMessage = null;
                try {
                    parsedMessage = AdAutoStrategyItem.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdAutoStrategyItem) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            @Override
            public Builder mergeUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(set);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder setOrdinate(int value) {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ |= 0x00000008;
                ordinate_ = value;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(set);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.addRepeatedField(descriptor, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(descriptor);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AdAutoStrategyItem) {
                    return mergeFrom((AdAutoStrategyItem) other);
                }
                super.mergeFrom(other);
                return this;
            }


            @Override
            public Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(descriptor, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(descriptor, i, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public AdAutoStrategyItem build() {
                AdAutoStrategyItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Builder mergeFrom(AdAutoStrategyItem other) {
                if (other == AdAutoStrategyItem.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEcpmGapLow()) {
                    setEcpmGapLow(other.getEcpmGapLow());
                }
                if (other.hasEcpmGapHigh()) {
                    setEcpmGapHigh(other.getEcpmGapHigh());
                }
                if (other.hasProbability()) {
                    setProbability(other.getProbability());
                }
                if (other.hasOrdinate()) {
                    setOrdinate(other.getOrdinate());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
}

        private AdAutoStrategyItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AdAutoStrategyItem() {
        }

        private AdAutoStrategyItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 9:
                            bitField0_ |= 1;
                            ecpmGapLow_ = input.readDouble();
                            break;
                        case 17:
                            bitField0_ |= 2;
                            ecpmGapHigh_ = input.readDouble();
                            break;
                        case 25:
                            bitField0_ |= 4;
                            probability_ = input.readDouble();
                            break;
                        case 32:
                            bitField0_ |= 8;
                            ordinate_ = input.readInt32();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AdAutoStrategyFileProto.access$6100()
                    .ensureFieldAccessorsInitialized(AdAutoStrategyItem.class, Builder.class);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeDouble(1, ecpmGapLow_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeDouble(2, ecpmGapHigh_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeDouble(3, probability_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, ordinate_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AdAutoStrategyItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return abscissa;
        }

        static List access$5400(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> details = group.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        static List access$5402(AdAutoStrategyGroup group, List details) {
            long currentTimeMillis = System.currentTimeMillis();
            group.autoStrategyDetails_ = details;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        static LazyStringList access$5500(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            LazyStringList platforms = group.adPlatforms_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return platforms;
        }

        static LazyStringList access$5502(AdAutoStrategyGroup group, LazyStringList platforms) {
            long currentTimeMillis = System.currentTimeMillis();
            group.adPlatforms_ = platforms;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return platforms;
        }

        static int access$5602(AdAutoStrategyGroup group, int bitField) {
            long currentTimeMillis = System.currentTimeMillis();
            group.bitField0_ = bitField;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bitField;
        }

        static boolean access$5700() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return alwaysUseFieldBuilders;
        }

        static UnknownFieldSet access$5800(AdAutoStrategyGroup group) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFields = group.unknownFields;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return unknownFields;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$4500();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return descriptor;
        }

        @Override
        public boolean equals(final Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return true;
            } else if (!(obj instanceof AdAutoStrategyGroup)) {
                boolean equals = super.equals(obj);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return equals;
            } else {
                AdAutoStrategyGroup other = (AdAutoStrategyGroup)obj;
                if (this.hasBidPriceLow() != other.hasBidPriceLow()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasBidPriceLow() && Double.doubleToLongBits(this.getBidPriceLow()) != Double.doubleToLongBits(other.getBidPriceLow())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasBidPriceHigh() != other.hasBidPriceHigh()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasBidPriceHigh() && Double.doubleToLongBits(this.getBidPriceHigh()) != Double.doubleToLongBits(other.getBidPriceHigh())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasAbscissa() != other.hasAbscissa()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (this.hasAbscissa() && this.getAbscissa() != other.getAbscissa()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (!this.getAutoStrategyDetailsList().equals(other.getAutoStrategyDetailsList())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (!this.getAdPlatformsList().equals(other.getAdPlatformsList())) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                } else {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581669L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bidPriceLow;
        }

        private LazyStringList adPlatforms_;

        private List<AdAutoStrategyItem> autoStrategyDetails_;
        @Override
        public AdAutoStrategyGroup getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        private double bidPriceHigh_;

        @Override
        public double getBidPriceHigh() {
            long currentTimeMillis = System.currentTimeMillis();
            double bidPriceHigh = this.bidPriceHigh_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return abscissa;
        }

        @Override
        public ByteString getAdPlatformsBytes(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            ByteString bytes = this.adPlatforms_.getByteString(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bytes;
        }
        @Override
        public ProtocolStringList getAdPlatformsList() {
            return adPlatforms_;
        }


        @Override
        public int getAdPlatformsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.adPlatforms_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return size;
        }

        @Override
        public String getAdPlatforms(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            String platform = this.adPlatforms_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return platform;
        }

        @Override
        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> details = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        @Override
        public List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyItem> details = this.autoStrategyDetails_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return details;
        }

        @Override
        public int getAutoStrategyDetailsCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.autoStrategyDetails_.size();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return size;
        }

        @Override
        public AdAutoStrategyItem getAutoStrategyDetails(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItem item = this.autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return item;
        }

        @Override
        public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(final int index) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyItemOrBuilder item = this.autoStrategyDetails_.get(index);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return item;
        }

        public static Parser<AdAutoStrategyGroup> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return parser;
        }

        public static AdAutoStrategyGroup parseDelimitedFrom(final InputStream input) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return group;
        }

        public static AdAutoStrategyGroup parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = PARSER.parseFrom(data);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return group;
        }

        @Override
        public Parser<AdAutoStrategyGroup> getParserForType() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyGroup> parser = PARSER;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return parser;
        }

        public static AdAutoStrategyGroup.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup.Builder builder = DEFAULT_INSTANCE.toBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return builder;
        }

        public static AdAutoStrategyGroup getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyGroup group = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581669L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return group;
        }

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
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyGroup;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return repeatedFieldBuilderV3;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$4500();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                NullPointerException nullPointerException = new NullPointerException();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581668L) {
                    System.out.println(currentTimeMillis3 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                NullPointerException nullPointerException = new NullPointerException();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581668L) {
                    System.out.println(currentTimeMillis3 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(adAutoStrategyItem);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581668L) {
                    System.out.println(currentTimeMillis3 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem.Builder addBuilder =
                        getAutoStrategyDetailsFieldBuilder().addBuilder(
                                AdAutoStrategyItem.getDefaultInstance());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return addBuilder;
            }

            public AdAutoStrategyGroup.Builder clearAbscissa() {
                long currentTimeMillis = System.currentTimeMillis();
                this.bitField0_ &= -5;
                this.abscissa_ = 0;
                onChanged();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581668L) {
                    System.out.println(currentTimeMillis2 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
      @Override
      public boolean hasAbscissa() {
        long startTime = System.currentTimeMillis();
        boolean booleanValue = ((bitField0_ & 0x00000004) != 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return booleanValue;
      }
      @Override
      public int getAbscissa() {
        long startTime = System.currentTimeMillis();
        int valueOfIntType = abscissa_;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return valueOfIntType;
      }
      public AdAutoStrategyGroup.Builder setAbscissa(int value) {
        long startTime = System.currentTimeMillis();
        bitField0_ |= 0x00000004;
        abscissa_ = value;
        onChanged();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }
      @Override
      public boolean hasBidPriceHigh() {
        long startTime = System.currentTimeMillis();
        boolean booleanValue = ((bitField0_ & 0x00000002) != 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return booleanValue;
      }
      @Override
      public double getBidPriceHigh() {
        long startTime = System.currentTimeMillis();
        double valueOfDoubleType = bidPriceHigh_;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return valueOfDoubleType;
      }
      @Override
      public boolean hasBidPriceLow() {
        long startTime = System.currentTimeMillis();
        boolean booleanValue = ((bitField0_ & 0x00000001) != 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return booleanValue;
      }
      @Override
      public double getBidPriceLow() {
        long startTime = System.currentTimeMillis();
        double valueOfDoubleType = bidPriceLow_;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return valueOfDoubleType;
      }

      @Override
      public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ == null) {
          List<AdAutoStrategyItem> unmodifiableList = Collections.unmodifiableList(autoStrategyDetails_);
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return unmodifiableList;
        }
        List<AdAutoStrategyItem> messageList = autoStrategyDetailsBuilder_.getMessageList();
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return messageList;
      }
      @Override
      public int getAutoStrategyDetailsCount() {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ == null) {
          int intValueSize = autoStrategyDetails_.size();
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return intValueSize;
        }
        int intValueGetCount = autoStrategyDetailsBuilder_.getCount();
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return intValueGetCount;
      }
      @Override
      public AdAutoStrategyItem getAutoStrategyDetails(int index) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ == null) {
          AdAutoStrategyItem adAutoStrategyItem = autoStrategyDetails_.get(index);
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return adAutoStrategyItem;
        } else {
          AdAutoStrategyItem adAutoStrategyItemGetMessage = autoStrategyDetailsBuilder_.getMessage(index);
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return adAutoStrategyItemGetMessage;
        }
      }
      @Override
      public AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ == null) {
          AdAutoStrategyItemOrBuilder itemOrBuilder = autoStrategyDetails_.get(index);
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return itemOrBuilder;
        }
        AdAutoStrategyItemOrBuilder messageOrBuilder = autoStrategyDetailsBuilder_.getMessageOrBuilder(index);
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return messageOrBuilder;
      }
      @Override
      public List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList() {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ != null) {
          List<AdAutoStrategyItemOrBuilder> messageOrBuilderList = autoStrategyDetailsBuilder_.getMessageOrBuilderList();
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return messageOrBuilderList;
        }
        List<AdAutoStrategyItem> unmodifiableList = Collections.unmodifiableList(autoStrategyDetails_);
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return unmodifiableList;
      }
      public AdAutoStrategyItem.Builder getAutoStrategyDetailsBuilder(int index) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyItem.Builder itemBuilder = getAutoStrategyDetailsFieldBuilder().getBuilder(index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return itemBuilder;
      }
      public List<AdAutoStrategyItem.Builder> getAutoStrategyDetailsBuilderList() {
        long startTime = System.currentTimeMillis();
        List<AdAutoStrategyItem.Builder> builderList = getAutoStrategyDetailsFieldBuilder().getBuilderList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return builderList;
      }
      public AdAutoStrategyGroup.Builder removeAutoStrategyDetails(int index) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ == null) {
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.remove(index);
          onChanged();
        } else {
          autoStrategyDetailsBuilder_.remove(index);
        }
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }
      @Override
      public ProtocolStringList getAdPlatformsList() {
        return adPlatforms_.getUnmodifiableView();
      }

      @Override
      public int getAdPlatformsCount() {
        long startTime = System.currentTimeMillis();
        int intValueSize = adPlatforms_.size();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return intValueSize;
      }
      @Override
      public String getAdPlatforms(int index) {
        long startTime = System.currentTimeMillis();
        String returnGetString = adPlatforms_.get(index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return returnGetString;
      }
      @Override
      public ByteString
      getAdPlatformsBytes(int index) {
        long startTime = System.currentTimeMillis();
        ByteString returnGetByteString = adPlatforms_.getByteString(index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return returnGetByteString;
      }
      public AdAutoStrategyGroup.Builder setAdPlatforms(int index, String value) {
        long startTime = System.currentTimeMillis();
        if (value == null) {
          NullPointerException exception = new NullPointerException();
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          throw exception;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.set(index, value);
        onChanged();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      @Override
      public AdAutoStrategyGroup.Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder returnClearOneof = clearOneof(oneof);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return returnClearOneof;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$4500();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        long startTime = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$4600()
                .ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, AdAutoStrategyGroup.Builder.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return table;
      }

      @Override
      public final boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return true;
      }

      @Override
      public AdAutoStrategyGroup.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder returnMergeUnknownFields = mergeUnknownFields(unknownFields);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return returnMergeUnknownFields;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyGroup.Builder setAutoStrategyDetails(int index, AdAutoStrategyItem value) {
        long currentTimeMillis = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> detailsBuilder = this.autoStrategyDetailsBuilder_;
        if (detailsBuilder == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (jCurrentTimeMillis > 1698891581668L) {
              System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAutoStrategyDetailsIsMutable();
          autoStrategyDetails_.set(index, value);
          onChanged();
        } else {
          detailsBuilder.setMessage(index, value);
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public Builder setBidPriceLow(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 1;
        bidPriceLow_ = value;
        onChanged();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      
      public Builder setBidPriceHigh(double value) {
        long currentTimeMillis = System.currentTimeMillis();
        bitField0_ |= 2;
        bidPriceHigh_ = value;
        onChanged();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyGroup.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = super.addRepeatedField(field,
            value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup build() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup result = buildPartial();
        if (!result.isInitialized()) {
          UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(result);
          long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
          if (jCurrentTimeMillis > 1698891581668L) {
            System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AdAutoStrategyGroup buildPartial() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup result = new AdAutoStrategyGroup(this);
        int fromBitField0 = this.bitField0_;
        int toBitField0;
        if ((fromBitField0 & 1) != 0) {
          AdAutoStrategyGroup.access$5102(result, bidPriceLow_);
          toBitField0 = 1;
        } else {
          toBitField0 = 0;
        }
        if ((fromBitField0 & 2) != 0) {
          AdAutoStrategyGroup.access$5202(result, bidPriceHigh_);
          toBitField0 |= 2;
        }
        if ((fromBitField0 & 4) != 0) {
          AdAutoStrategyGroup.access$5302(result, abscissa_);
          toBitField0 |= 4;
        }
        RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> detailsBuilder = this.autoStrategyDetailsBuilder_;
        if (detailsBuilder == null) {
          if ((this.bitField0_ & 8) != 0) {
            autoStrategyDetails_ = Collections.unmodifiableList(autoStrategyDetails_);
            this.bitField0_ &= ~8;
          }
          AdAutoStrategyGroup.access$5402(result, autoStrategyDetails_);
        } else {
          AdAutoStrategyGroup.access$5402(result, detailsBuilder.build());
        }
        if ((this.bitField0_ & 0x10) != 0) {
          adPlatforms_ = adPlatforms_.getUnmodifiableView();
          this.bitField0_ &= ~0x10;
        }
        AdAutoStrategyGroup.access$5502(result, adPlatforms_);
        AdAutoStrategyGroup.access$5602(result, toBitField0);
        onBuilt();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AdAutoStrategyGroup.Builder clearField(Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = super.clearField(field);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup defaultInstance = AdAutoStrategyGroup.getDefaultInstance();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      public AdAutoStrategyGroup.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = super.setField(field, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = super.setRepeatedField(field,
            index, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public final AdAutoStrategyGroup.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = super.setUnknownFields(unknownFields);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyItem.Builder builder = getAutoStrategyDetailsFieldBuilder()
            .addBuilder(index, AdAutoStrategyItem.getDefaultInstance());
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

            public AdAutoStrategyGroup.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public AdAutoStrategyGroup.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = super.clone();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return builder;
            }

            public AdAutoStrategyGroup.Builder mergeFrom(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AdAutoStrategyGroup) {
                    AdAutoStrategyGroup.Builder builder = mergeFrom((AdAutoStrategyGroup) message);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581668L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return builder;
                }
                super.mergeFrom(message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder setAutoStrategyDetails(int index, AdAutoStrategyItem.Builder builder) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.set(index, builder.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.setMessage(index, builder.build());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder mergeFrom(AdAutoStrategyGroup group) {
                long currentTimeMillis = System.currentTimeMillis();
                if (group == AdAutoStrategyGroup.getDefaultInstance()) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1698891581668L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                mergeUnknownFields(AdAutoStrategyGroup.access$5800(group));
                onChanged();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(AdAutoStrategyItem.Builder builder) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(builder.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(builder.build());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder addAutoStrategyDetails(int index, AdAutoStrategyItem.Builder builder) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_ = this.autoStrategyDetailsBuilder_;
                if (autoStrategyDetailsBuilder_ == null) {
                    ensureAutoStrategyDetailsIsMutable();
                    autoStrategyDetails_.add(index, builder.build());
                    onChanged();
                } else {
                    autoStrategyDetailsBuilder_.addMessage(index, builder.build());
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyGroup.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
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
                            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{},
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
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581668L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return this;
            }
}

        @Deprecated
        public static final Parser<AdAutoStrategyGroup> PARSER = new AbstractParser<AdAutoStrategyGroup>() {
            @Override
            public AdAutoStrategyGroup parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdAutoStrategyGroup(input, extensionRegistry);
            }
        };

        private AdAutoStrategyGroup(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AdAutoStrategyGroup() {
            adPlatforms_ = LazyStringArrayList.EMPTY;
            autoStrategyDetails_ = Collections.emptyList();
        }

        static boolean access$4900() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        static double access$5102(AdAutoStrategyGroup group, double bidPriceLow) {
            group.bidPriceLow_ = bidPriceLow;
            return bidPriceLow;
        }

        static double access$5202(AdAutoStrategyGroup group, double bidPriceHigh) {
            group.bidPriceHigh_ = bidPriceHigh;
            return bidPriceHigh;
        }

        @Override
        public boolean hasBidPriceLow() {
            return (bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasBidPriceHigh() {
            return (bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasAbscissa() {
            return (bitField0_ & 4) != 0;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return AdAutoStrategyFileProto.access$4600()
                    .ensureFieldAccessorsInitialized(AdAutoStrategyGroup.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AdAutoStrategyGroup prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static Object access$3800(AdAutoStrategyConfig config) {
            long currentTimeMillis = System.currentTimeMillis();
            Object autoStrategyId_ = config.autoStrategyId_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return autoStrategyId_;
        }

        static Object access$3802(AdAutoStrategyConfig config, Object autoStrategyId_) {
            long currentTimeMillis = System.currentTimeMillis();
            config.autoStrategyId_ = autoStrategyId_;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return autoStrategyId_;
        }
    
    public static AdAutoStrategyConfig parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static AdAutoStrategyConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    
    public static Parser<AdAutoStrategyConfig> parser() {
      return PARSER;
    }
    
    @Override
    public boolean hasAutoStrategyId() {
      return ((this.bitField0_ & 0x1) != 0);
    }
    
    @Override
    public String getAutoStrategyId() {
      Object ref = this.autoStrategyId_;
      if (ref instanceof String)
        return (String)ref; 
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8())
        this.autoStrategyId_ = s; 
      return s;
    }
    
    @Override
    public ByteString getAutoStrategyIdBytes() {
      Object ref = this.autoStrategyId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.autoStrategyId_ = b;
        return b;
      } 
      return (ByteString)ref;
    }
    
    @Override
    public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
      return this.adAutoStrategyTables_;
    }
    
    @Override
    public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
      return this.adAutoStrategyTables_;
    }
    
    @Override
    public int getAdAutoStrategyTablesCount() {
      return this.adAutoStrategyTables_.size();
    }
    
    @Override
    public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
      return this.adAutoStrategyTables_.get(index);
    }
    
    @Override
    public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index) {
      return this.adAutoStrategyTables_.get(index);
    }
    
    @Override
    public boolean hasAdPositionType() {
      return ((this.bitField0_ & 0x2) != 0);
    }
    
    @Override
    public int getAdPositionType() {
      return this.adPositionType_;
    }
    
    public static AdAutoStrategyConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
      return AdAutoStrategyFileProto.access$3200();
    }
    
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public Parser<AdAutoStrategyConfig> getParserForType() {
      return PARSER;
    }
    
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField0_ & 0x1) != 0)
        size += GeneratedMessageV3.computeStringSize(1, this.autoStrategyId_); 
      for (int i = 0; i < this.adAutoStrategyTables_.size(); i++)
        size += CodedOutputStream.computeMessageSize(2, this.adAutoStrategyTables_.get(i)); 
      if ((this.bitField0_ & 0x2) != 0)
        size += CodedOutputStream.computeInt32Size(3, this.adPositionType_); 
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    
    @Override
    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof AdAutoStrategyConfig))
        return super.equals(obj); 
      AdAutoStrategyConfig other = (AdAutoStrategyConfig)obj;
      if (hasAutoStrategyId() != other.hasAutoStrategyId())
        return false; 
      if (hasAutoStrategyId() && 
        
        !getAutoStrategyId().equals(other.getAutoStrategyId()))
        return false; 
      if (!getAdAutoStrategyTablesList().equals(other
          .getAdAutoStrategyTablesList()))
        return false; 
      if (hasAdPositionType() != other.hasAdPositionType())
        return false; 
      if (hasAdPositionType() && 
        
        getAdPositionType() != other
        .getAdPositionType())
        return false; 
      if (!this.unknownFields.equals(other.unknownFields))
        return false; 
      return true;
    }
    
    // Field accessors used from the other members of this message
    static List access$3900(AdAutoStrategyConfig config) {
      return config.adAutoStrategyTables_;
    }
    
    static List access$3902(AdAutoStrategyConfig config, List adAutoStrategyTables) {
      config.adAutoStrategyTables_ = adAutoStrategyTables;
      return adAutoStrategyTables;
    }
    
    static int access$4002(AdAutoStrategyConfig config, int adPositionType) {
      config.adPositionType_ = adPositionType;
      return adPositionType;
    }
    
    static int access$4102(AdAutoStrategyConfig config, int bitField0) {
      config.bitField0_ = bitField0;
      return bitField0;
    }
    
    static boolean access$4200() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
    
    static UnknownFieldSet access$4300(AdAutoStrategyConfig config) {
      return config.unknownFields;
    }
        private AdAutoStrategyConfig(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
    
        @Override
        public int hashCode() {
            long currentTimeMillis = System.currentTimeMillis();
            if (memoizedHashCode != 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581663L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return table;
        }
        
        public static AdAutoStrategyConfig.Builder newBuilder(AdAutoStrategyConfig prototype) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
        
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
        
        public AdAutoStrategyConfig.Builder newBuilderForType() { 
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
        
        public AdAutoStrategyConfig.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyConfig.Builder() : new AdAutoStrategyConfig.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
    
        protected AdAutoStrategyConfig.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig.Builder builder = new AdAutoStrategyConfig.Builder(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return builder;
        }
        @Override
        public final boolean isInitialized() {
            long currentTimeMillis = System.currentTimeMillis();
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581663L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return true;
            }
            if (isInitialized == 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581663L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
    
            memoizedIsInitialized = 1;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = new AdAutoStrategyConfig();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseFrom(ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = PARSER.parseFrom(data, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public AdAutoStrategyConfig getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseDelimitedFrom(InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseFrom(InputStream input) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }

        public static AdAutoStrategyConfig parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581663L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return config;
        }
    
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                AdAutoStrategyConfigOrBuilder {
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

            private int adPositionType_;
    
            private int bitField0_;
    
            private Object autoStrategyId_ = "";
    
            private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
                    Collections.emptyList();

      private void ensureAdAutoStrategyTablesIsMutable() {
        long currentTime = System.currentTimeMillis();
        if ((bitField0_ & 2) == 0) {
          adAutoStrategyTables_ = new ArrayList<AdAutoStrategyGroup>(adAutoStrategyTables_);
          bitField0_ |= 2;
        }
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1698891581662L) {
          System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      private RepeatedFieldBuilderV3<
          AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesFieldBuilder() {
        long currentTime = System.currentTimeMillis();
        if (this.adAutoStrategyTablesBuilder_ == null) {
          this.adAutoStrategyTablesBuilder_ = new RepeatedFieldBuilderV3<>(adAutoStrategyTables_,
              (bitField0_ & 2) != 0, getParentForChildren(), isClean());
          adAutoStrategyTables_ = null;
        }
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tablesBuilder;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        long currentTime = System.currentTimeMillis();
        Descriptors.Descriptor result = AdAutoStrategyFileProto.access$3200();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      private void maybeForceBuilderInitialization() {
        long currentTime = System.currentTimeMillis();
        if (AdAutoStrategyConfig.access$3600()) {
          getAdAutoStrategyTablesFieldBuilder();
        }
        long result = System.currentTimeMillis() - currentTime;
        if (result > 1698891581662L) {
          System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      public AdAutoStrategyConfig.Builder addAdAutoStrategyTables(
          AdAutoStrategyGroup value) {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          if (value == null) {
            NullPointerException e = new NullPointerException();
            long duration = System.currentTimeMillis() - currentTime;
            if (duration > 1698891581662L) {
              System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
          }
          ensureAdAutoStrategyTablesIsMutable();
          adAutoStrategyTables_.add(value);
          onChanged();
        } else {
          tablesBuilder.addMessage(value);
        }
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder() {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder result = getAdAutoStrategyTablesFieldBuilder().addBuilder(
            AdAutoStrategyGroup.getDefaultInstance());
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AdAutoStrategyConfig.Builder addAllAdAutoStrategyTables(
          Iterable<? extends AdAutoStrategyGroup> values) {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          ensureAdAutoStrategyTablesIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, adAutoStrategyTables_);
          onChanged();
        } else {
          tablesBuilder.addAllMessages(values);
        }
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder clearAdAutoStrategyTables() {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          adAutoStrategyTables_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~2);
          onChanged();
        } else {
          tablesBuilder.clear();
        }
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder clearAdPositionType() {
        long currentTime = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~4);
        adPositionType_ = 0;
        onChanged();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyConfig.Builder clearAutoStrategyId() {
        long currentTime = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~1);
        autoStrategyId_ = AdAutoStrategyConfig.getDefaultInstance().getAutoStrategyId();
        onChanged();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          AdAutoStrategyGroup group = adAutoStrategyTables_.get(index);
          long duration = System.currentTimeMillis() - currentTime;
          if (duration > 1698891581662L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return group;
        }
        AdAutoStrategyGroup message = tablesBuilder.getMessage(index);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return message;
      }

      public AdAutoStrategyGroup.Builder getAdAutoStrategyTablesBuilder(int index) {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder result = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public List<AdAutoStrategyGroup.Builder> getAdAutoStrategyTablesBuilderList() {
        long currentTime = System.currentTimeMillis();
        List<AdAutoStrategyGroup.Builder> builderList = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builderList;
      }

      @Override
      public int getAdAutoStrategyTablesCount() {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          int size = adAutoStrategyTables_.size();
          long duration = System.currentTimeMillis() - currentTime;
          if (duration > 1698891581662L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return size;
        }
        int count = tablesBuilder.getCount();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
      }

      @Override
      public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          List<AdAutoStrategyGroup> list = Collections.unmodifiableList(adAutoStrategyTables_);
          long duration = System.currentTimeMillis() - currentTime;
          if (duration > 1698891581662L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return list;
        }
        List<AdAutoStrategyGroup> messageList = tablesBuilder.getMessageList();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return messageList;
      }

      @Override
      public AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
          int index) {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          AdAutoStrategyGroupOrBuilder group = adAutoStrategyTables_.get(index);
          long duration = System.currentTimeMillis() - currentTime;
          if (duration > 1698891581662L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return group;
        }
        AdAutoStrategyGroupOrBuilder messageOrBuilder = tablesBuilder.getMessageOrBuilder(index);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return messageOrBuilder;
      }

      @Override
      public List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList() {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder != null) {
          List<AdAutoStrategyGroupOrBuilder> messageOrBuilderList = tablesBuilder.getMessageOrBuilderList();
          long duration = System.currentTimeMillis() - currentTime;
          if (duration > 1698891581662L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return messageOrBuilderList;
        }
        List<AdAutoStrategyGroup> list = Collections.unmodifiableList(adAutoStrategyTables_);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
      }

            @Override
            public int getAdPositionType()
            {
                long start = System.currentTimeMillis();
                int adPositionType = adPositionType_;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return adPositionType;
            }

            @Override
            public String getAutoStrategyId()
            {
                long start = System.currentTimeMillis();
                Object autoStrategyId = autoStrategyId_;
                if(!(autoStrategyId instanceof String))
                {
                    ByteString bytes = (ByteString) autoStrategyId;
                    String value = bytes.toStringUtf8();
                    // cache the decoded string only when the bytes are valid UTF-8
                    if(bytes.isValidUtf8())
                    {
                        autoStrategyId_ = value;
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1698891581662L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return value;
                }
                String value = (String) autoStrategyId;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return value;
            }

            @Override
            public ByteString getAutoStrategyIdBytes()
            {
                long start = System.currentTimeMillis();
                Object autoStrategyId = autoStrategyId_;
                if(autoStrategyId instanceof String)
                {
                    ByteString bytes = ByteString.copyFromUtf8((String) autoStrategyId);
                    autoStrategyId_ = bytes;
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1698891581662L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return bytes;
                }
                ByteString bytes = (ByteString) autoStrategyId;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return bytes;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$3200();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return descriptor;
            }

            @Override
            public boolean hasAdPositionType()
            {
                long start = System.currentTimeMillis();
                boolean present = (bitField0_ & 4) != 0;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return present;
            }

            @Override
            public boolean hasAutoStrategyId()
            {
                long start = System.currentTimeMillis();
                boolean present = (bitField0_ & 1) != 0;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return present;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                long start = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$3300().ensureFieldAccessorsInitialized(AdAutoStrategyConfig.class, Builder.class);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return table;
            }

            @Override
            public final boolean isInitialized()
            {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return true;
            }

            public AdAutoStrategyConfig.Builder removeAdAutoStrategyTables(int index)
            {
                long start = System.currentTimeMillis();
                if(adAutoStrategyTablesBuilder_ == null)
                {
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.remove(index);
                    onChanged();
                } else
                {
                    adAutoStrategyTablesBuilder_.remove(index);
                }
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }

            public AdAutoStrategyConfig.Builder setAdAutoStrategyTables(int index, AdAutoStrategyGroup group)
            {
                long start = System.currentTimeMillis();
                if(adAutoStrategyTablesBuilder_ == null)
                {
                    if(group == null)
                    {
                        NullPointerException exception = new NullPointerException();
                        long elapsed = System.currentTimeMillis() - start;
                        if(elapsed > 1698891581662L)
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        throw exception;
                    }
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.set(index, group);
                    onChanged();
                } else
                {
                    adAutoStrategyTablesBuilder_.setMessage(index, group);
                }
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }

            public AdAutoStrategyConfig.Builder setAdPositionType(int adPositionType)
            {
                long start = System.currentTimeMillis();
                bitField0_ |= 4;
                adPositionType_ = adPositionType;
                onChanged();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }

            public AdAutoStrategyConfig.Builder setAutoStrategyId(String autoStrategyId)
            {
                long start = System.currentTimeMillis();
                if(autoStrategyId == null)
                {
                    NullPointerException exception = new NullPointerException();
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1698891581662L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw exception;
                }
                bitField0_ |= 1;
                autoStrategyId_ = autoStrategyId;
                onChanged();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }

            public AdAutoStrategyConfig.Builder setAutoStrategyIdBytes(ByteString bytes)
            {
                long start = System.currentTimeMillis();
                if(bytes == null)
                {
                    NullPointerException exception = new NullPointerException();
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1698891581662L)
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw exception;
                }
                bitField0_ |= 1;
                autoStrategyId_ = bytes;
                onChanged();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return this;
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setField(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.addRepeatedField(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearField(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setUnknownFields(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.mergeUnknownFields(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder mergeFrom(
                    AdAutoStrategyConfig other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other == AdAutoStrategyConfig.getDefaultInstance()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581662L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (other.hasAutoStrategyId()) {
                    bitField0_ |= 0x00000001;
                    autoStrategyId_ = other.autoStrategyId_;
                    onChanged();
                }
                if (adAutoStrategyTablesBuilder_ == null) {
                    if (!other.adAutoStrategyTables_.isEmpty()) {
                        if (adAutoStrategyTables_.isEmpty()) {
                            adAutoStrategyTables_ = other.adAutoStrategyTables_;
                            bitField0_ =
                                    (bitField0_ & ~0x00000002);
                        } else {
                            ensureAdAutoStrategyTablesIsMutable();
                            adAutoStrategyTables_.addAll(other.adAutoStrategyTables_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.adAutoStrategyTables_.isEmpty()) {
                        if (adAutoStrategyTablesBuilder_.isEmpty()) {
                            adAutoStrategyTablesBuilder_.dispose();
                            adAutoStrategyTablesBuilder_ = null;
                            adAutoStrategyTables_ = other.adAutoStrategyTables_;
                            bitField0_ =
                                    (bitField0_ & ~0x00000002);
                            adAutoStrategyTablesBuilder_ =
                                    AdAutoStrategyConfig.access$4200() ?
                                            getAdAutoStrategyTablesFieldBuilder() : null;
                        } else {
                            adAutoStrategyTablesBuilder_.addAllMessages(other.adAutoStrategyTables_);
                        }
                    }
                }
                if (other.hasAdPositionType()) {
                    setAdPositionType(other.getAdPositionType());
                }
                mergeUnknownFields(AdAutoStrategyConfig.access$4300(other));
                onChanged();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyConfig) {
                    Builder mergeFrom = mergeFrom((AdAutoStrategyConfig) other);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581662L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return mergeFrom;
                }
                super.mergeFrom(other);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig build() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig buildPartial_2 = buildPartial();
                if (buildPartial_2.isInitialized()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581662L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return buildPartial_2;
                }
                UninitializedMessageException newUninitializedMessageException = AbstractMessage.Builder.newUninitializedMessageException(buildPartial_2);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw newUninitializedMessageException;
            }

            /**
             * @param index Index of the element to insert.
             * @param value The adAutoStrategyTables to add.
             * @return This builder for chaining.
             */
            public Builder addAdAutoStrategyTables(
                    int index, AdAutoStrategyGroup value) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> repeatedFieldBuilderV3 = adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureAdAutoStrategyTablesIsMutable();
                        adAutoStrategyTables_.add(index, value);
                        onChanged();
                    } else {
                        NullPointerException nullPointerException = new NullPointerException();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1698891581662L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig adAutoStrategyConfig = new AdAutoStrategyConfig(this);
                int i = bitField0_;
                int i3 = (i & 1) != 0 ? 1 : 0;
                AdAutoStrategyConfig.access$3802(adAutoStrategyConfig, autoStrategyId_);
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> repeatedFieldBuilderV3 = adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((bitField0_ & 0x00000002) != 0) {
                        adAutoStrategyTables_ = Collections.unmodifiableList(adAutoStrategyTables_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    AdAutoStrategyConfig.access$3902(adAutoStrategyConfig, adAutoStrategyTables_);
                } else {
                    AdAutoStrategyConfig.access$3902(adAutoStrategyConfig, repeatedFieldBuilderV3.build());
                }
                if ((i & 4) != 0) {
                    AdAutoStrategyConfig.access$4002(adAutoStrategyConfig, adPositionType_);
                    i3 |= 2;
                }
                AdAutoStrategyConfig.access$4102(adAutoStrategyConfig, i3);
                onBuilt();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyConfig;
            }
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdAutoStrategyConfig parsedMessage = null;
                try {
                    parsedMessage = AdAutoStrategyConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdAutoStrategyConfig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                autoStrategyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> repeatedFieldBuilderV3 = adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    adAutoStrategyTables_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                adPositionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            /**
             * @param index The index to set the value at.
             * @param builderForValue The builder whose built adAutoStrategyTables is set.
             * @return This builder for chaining.
             */
            public Builder setAdAutoStrategyTables(
                    int index, AdAutoStrategyGroup.Builder builderForValue) {
                long currentTimeMillis = System.currentTimeMillis();
                RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> repeatedFieldBuilderV3 = adAutoStrategyTablesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureAdAutoStrategyTablesIsMutable();
                    adAutoStrategyTables_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = AdAutoStrategyConfig.getDefaultInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder(
                    int index) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = getAdAutoStrategyTablesFieldBuilder(
                ).addBuilder(index, AdAutoStrategyGroup.getDefaultInstance());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clearOneof(oneof);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.setRepeatedField(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
}
}


  public interface AutoStrategyAddressOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    boolean hasAutoStrategyId();
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    String getAutoStrategyId();
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    ByteString
        getAutoStrategyIdBytes();

    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    boolean hasAdPositionType();
    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    int getAdPositionType();

    /**
     * <code>optional string url = 3;</code>
     */
    boolean hasUrl();
    /**
     * <code>optional string url = 3;</code>
     */
    String getUrl();
    /**
     * <code>optional string url = 3;</code>
     */
    ByteString
        getUrlBytes();
}
  /**
   * Protobuf type {@code AutoStrategyAddress}
   */
  public  static final class AutoStrategyAddress extends
      GeneratedMessageV3 implements
      AutoStrategyAddressOrBuilder {
    private static final AutoStrategyAddress DEFAULT_INSTANCE = new AutoStrategyAddress();

    private AutoStrategyAddress(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }


    private AutoStrategyAddress() {
      autoStrategyId_ = "";
      url_ = "";
    }




    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = new AutoStrategyAddress();long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() { long currentTimeMillis = System.currentTimeMillis();
      UnknownFieldSet object = this.unknownFields;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() { long currentTimeMillis = System.currentTimeMillis();
      FieldAccessorTable object = AdAutoStrategyFileProto.access$2100()
          .ensureFieldAccessorsInitialized(
              AutoStrategyAddress.class, Builder.class);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }

    private int bitField0_;
    private volatile Object autoStrategyId_;
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    public boolean hasAutoStrategyId() { long currentTimeMillis = System.currentTimeMillis();
      boolean object = ((bitField0_ & 0x00000001) != 0);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;}
    /**
     * <code>optional string autoStrategyId = 1;</code>
     */
    public ByteString
        getAutoStrategyIdBytes() { long currentTimeMillis = System.currentTimeMillis();
      Object ref = autoStrategyId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        autoStrategyId_ = b;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return b;
      } else {
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return (ByteString) ref;
      }
    }

    private int adPositionType_;
    /**
     * <code>optional int32 adPositionType = 2;</code>
     */
    public boolean hasAdPositionType() { long currentTimeMillis = System.currentTimeMillis();
      boolean object = ((bitField0_ & 0x00000002) != 0);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;}

    private volatile Object url_;
    /**
     * <code>optional string url = 3;</code>
     */
    public boolean hasUrl() { long currentTimeMillis = System.currentTimeMillis();
      boolean object = ((bitField0_ & 0x00000004) != 0);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;}
    /**
     * <code>optional string url = 3;</code>
     */
    public String getUrl() { long currentTimeMillis = System.currentTimeMillis();
      Object ref = url_;
      if (ref instanceof String) {
        String object = (String) ref;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return s;
      }
    }
    /**
     * <code>optional string url = 3;</code>
     */
    public ByteString
        getUrlBytes() { long currentTimeMillis = System.currentTimeMillis();
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return b;
      } else {
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() { long currentTimeMillis = System.currentTimeMillis();
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return true;}
      if (isInitialized == 0) {long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return false;}

      memoizedIsInitialized = 1;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException { long currentTimeMillis = System.currentTimeMillis();
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, autoStrategyId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, adPositionType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, url_);
      }
      unknownFields.writeTo(output);
      long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getSerializedSize() { long currentTimeMillis = System.currentTimeMillis();
      int size = memoizedSize;
      if (size != -1) {long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return size;}

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, autoStrategyId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, adPositionType_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, url_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return size;
    }

    @Override
    public int hashCode() { long currentTimeMillis = System.currentTimeMillis();
      if (memoizedHashCode != 0) {
        long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasAutoStrategyId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAutoStrategyId().hashCode();
      }
      if (hasAdPositionType()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAdPositionType();
      }
      if (hasUrl()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getUrl().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return hash;
    }

    public static AutoStrategyAddress parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data, extensionRegistry);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseFrom(ByteString data)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data, extensionRegistry);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseFrom(byte[] data)
        throws InvalidProtocolBufferException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = PARSER.parseFrom(data);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }
    public static AutoStrategyAddress parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }
    public Builder newBuilderForType() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = newBuilder();
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return builder;}
    public static Builder newBuilder(AutoStrategyAddress prototype) { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return builder;}
    public Builder toBuilder() { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return builder;}

    protected Builder newBuilderForType(
        BuilderParent parent) { long currentTimeMillis = System.currentTimeMillis();
      Builder builder = new Builder(parent);long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return builder;
    }

    public AutoStrategyAddress getDefaultInstanceForType() { long currentTimeMillis = System.currentTimeMillis();
      AutoStrategyAddress object = DEFAULT_INSTANCE;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }

    @Override
    public Parser<AutoStrategyAddress> getParserForType() { long currentTimeMillis = System.currentTimeMillis();
      Parser<AutoStrategyAddress> object = PARSER;long elapsed = System.currentTimeMillis() - currentTimeMillis; if (elapsed > 1698891581673L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));return object;
    }

    public static AutoStrategyAddress parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address = PARSER.parseFrom(data, extensionRegistry);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(InputStream input)
              throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    private AutoStrategyAddress(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              autoStrategyId_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              adPositionType_ = input.readInt32();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              url_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static AutoStrategyAddress parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(CodedInputStream input)
            throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static AutoStrategyAddress parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      long nanoTime = System.currentTimeMillis();
      AutoStrategyAddress address =
              GeneratedMessageV3
                      .parseWithIOException(PARSER, input, extensionRegistry);
      long duration = System.currentTimeMillis() - nanoTime;
      if (duration > 1698891581673L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{},
                new byte[]{}));
      }
      return address;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AutoStrategyAddressOrBuilder {
      private int adPositionType_;
      private int bitField0_;
      private Object autoStrategyId_ = "";
      private Object url_ = "";

      public static final Descriptors.Descriptor
          getDescriptor() {
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$2000();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return descriptor;
      }

      private void maybeForceBuilderInitialization() {
        long startTime = System.currentTimeMillis();
        AutoStrategyAddress.access$2400();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
      }

      public AutoStrategyAddress.Builder clearAdPositionType() {
        long startTime = System.currentTimeMillis();
        bitField0_ = (bitField0_ & ~0x00000002);
        adPositionType_ = 0;
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      public AutoStrategyAddress.Builder clearAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        autoStrategyId_ = AutoStrategyAddress.getDefaultInstance().getAutoStrategyId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      public AutoStrategyAddress.Builder clearUrl() {
        long startTime = System.currentTimeMillis();
        url_ = AutoStrategyAddress.getDefaultInstance().getUrl();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      @Override
      public int getAdPositionType() {
        long startTime = System.currentTimeMillis();
        int value = adPositionType_;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return value;
      }

      @Override
      public String getAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            autoStrategyId_ = s;
          }
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return s;
        }
      }

      @Override
      public ByteString
          getAutoStrategyIdBytes() {
        long startTime = System.currentTimeMillis();
        Object ref = autoStrategyId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          autoStrategyId_ = b;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$2000();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return descriptor;
      }

      @Override
      public String getUrl() {
        long startTime = System.currentTimeMillis();
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return s;
        } else {
          String s = (String) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return s;
        }
      }

      @Override
      public ByteString
          getUrlBytes() {
        long startTime = System.currentTimeMillis();
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          url_ = b;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return b;
        } else {
          ByteString b = (ByteString) ref;
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1698891581672L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
          }
          return b;
        }
      }

      @Override
      public boolean hasAdPositionType() {
        long startTime = System.currentTimeMillis();
        boolean has = ((bitField0_ & 0x00000002) != 0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return has;
      }

      @Override
      public boolean hasAutoStrategyId() {
        long startTime = System.currentTimeMillis();
        boolean has = ((bitField0_ & 0x00000001) != 0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return has;
      }

      @Override
      public boolean hasUrl() {
        long startTime = System.currentTimeMillis();
        boolean has = ((bitField0_ & 0x00000004) != 0);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return has;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        long startTime = System.currentTimeMillis();
        GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$2100()
            .ensureFieldAccessorsInitialized(
                AutoStrategyAddress.class, AutoStrategyAddress.Builder.class);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return table;
      }

      @Override
      public final boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return true;
      }

      public AutoStrategyAddress.Builder setAdPositionType(int value) {
        long startTime = System.currentTimeMillis();
        bitField0_ |= 0x00000002;
        adPositionType_ = value;
        onChanged();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891581672L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

            public Builder setAutoStrategyId(
                    java.lang.String value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000001;
                autoStrategyId_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAutoStrategyIdBytes(
                    ByteString value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000001;
                autoStrategyId_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setUrl(
                    java.lang.String value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                long currentTimeMillis = System.currentTimeMillis();
                if (value == null) {
                    NullPointerException nullPointerException = new NullPointerException();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw nullPointerException;
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                onChanged();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder oneof2 = super.clearOneof(oneof);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return oneof2;
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = super.setField(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField_3 = super.setRepeatedField(field, index, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    java.lang.Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder repeatedField_3 = super.addRepeatedField(field, value);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return repeatedField_3;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = super.mergeUnknownFields(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder unknownFields_3 = super.setUnknownFields(unknownFields);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return unknownFields_3;
            }

            public Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear();
                autoStrategyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                adPositionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public AutoStrategyAddress getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress defaultInstance = AutoStrategyAddress.getDefaultInstance();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            public AutoStrategyAddress build() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress result = buildPartial();
                if (!result.isInitialized()) {
                    UninitializedMessageException uninitializedMessageException =
                            AbstractMessage.Builder.newUninitializedMessageException(result);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw uninitializedMessageException;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            // Copies the builder's values into a new message along with the presence bits that are set.
            public AutoStrategyAddress buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress result = new AutoStrategyAddress(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.autoStrategyId_ = autoStrategyId_;
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.adPositionType_ = adPositionType_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder field2 = super.clearField(field);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return field2;
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = super.clone();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder mergeFrom(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                if (message instanceof AutoStrategyAddress) {
                    Builder mergeFrom = mergeFrom((AutoStrategyAddress) message);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return mergeFrom;
                }

                super.mergeFrom(message);
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1698891581672L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            // On a parse failure the partially read message is still merged before the error is rethrown.
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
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
                            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw ioException;
                    }
                } catch (Throwable e) {
                    if (autoStrategyAddress != null) {
                        mergeFrom(autoStrategyAddress);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581672L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(AutoStrategyAddress autoStrategyAddress) {
                long currentTimeMillis = System.currentTimeMillis();
                if (autoStrategyAddress == AutoStrategyAddress.getDefaultInstance()) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581672L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                mergeUnknownFields(AutoStrategyAddress.access$3000(autoStrategyAddress));
                onChanged();
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1698891581672L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
}

    @Deprecated
    public static final Parser<AutoStrategyAddress> PARSER = new AbstractParser<AutoStrategyAddress>() {
      @Override
      public AutoStrategyAddress parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AutoStrategyAddress(input, extensionRegistry);
      }
    };

    public static AutoStrategyAddress getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return AdAutoStrategyFileProto.access$2000();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public String getAutoStrategyId() {
      Object ref = autoStrategyId_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        autoStrategyId_ = s;
      }
      return s;
    }

    public int getAdPositionType() {
      return adPositionType_;
    }

    static boolean access$2400() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    static Object access$2600(AutoStrategyAddress address) {
      return address.autoStrategyId_;
    }

    static Object access$2800(AutoStrategyAddress address) {
      return address.url_;
    }

    static UnknownFieldSet access$3000(AutoStrategyAddress address) {
      return address.unknownFields;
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
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return response;
            }

            public AdAutoStrategyFileResponse parsePartialFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse(codedInputStream, extensionRegistryLite);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581665L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static List access$1400(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AdAutoStrategyConfig> flash = response.flash_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flash;
        }

        static List access$1402(AdAutoStrategyFileResponse response, List flash) {
            long currentTimeMillis = System.currentTimeMillis();
            response.flash_ = flash;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return flash;
        }

        static List access$1500(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            List<AutoStrategyAddress> addr = response.addr_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return addr;
        }

        static List access$1502(AdAutoStrategyFileResponse response, List addr) {
            long currentTimeMillis = System.currentTimeMillis();
            response.addr_ = addr;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return addr;
        }

        static boolean access$1600() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static boolean access$1700() {
            long currentTimeMillis = System.currentTimeMillis();
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static UnknownFieldSet access$1800(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = response.unknownFields;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public static AdAutoStrategyFileResponse getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = DEFAULT_INSTANCE;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static AdAutoStrategyFileResponse.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = DEFAULT_INSTANCE.toBuilder();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(byteBuffer);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return response;
        }

        @Override
        public boolean equals(Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (obj == this) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581667L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdAutoStrategyFileResponse)) {
                boolean equals = super.equals(obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1698891581667L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            } else {
                AdAutoStrategyFileResponse adAutoStrategyFileResponse = (AdAutoStrategyFileResponse) obj;
                if (!getFlashList().equals(adAutoStrategyFileResponse.getFlashList())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!getAddrList().equals(adAutoStrategyFileResponse.getAddrList())) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (!this.unknownFields.equals(adAutoStrategyFileResponse.unknownFields)) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1698891581667L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddress;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$800();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return descriptor;
        }

        @Override
        public int getAddrCount() {
            long currentTimeMillis = System.currentTimeMillis();
            int size = this.addr_.size();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }

        @Override
        public List<AutoStrategyAddress> getAddrList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AutoStrategyAddress> list = this.addr_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        @Override
        public AutoStrategyAddressOrBuilder getAddrOrBuilder(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AutoStrategyAddressOrBuilder autoStrategyAddressOrBuilder = this.addr_.get(i);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return autoStrategyAddressOrBuilder;
        }

        @Override
        public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
            long currentTimeMillis = System.currentTimeMillis();
            List<AutoStrategyAddress> list = this.addr_;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return list;
        }

        public static Parser<AdAutoStrategyFileResponse> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyFileResponse> parser = PARSER;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1698891581667L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        public AdAutoStrategyConfig getFlash(int i) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyConfig config = this.flash_.get(i);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // prints the elapsed time only when it exceeds the fixed threshold
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                return true;
            } else if (initialized == 0) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                return false;
            } else {
                this.memoizedIsInitialized = 1;
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581667L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                return true;
            }
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = new AdAutoStrategyFileResponse();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

        }

        public static AdAutoStrategyFileResponse.Builder newBuilder(AdAutoStrategyFileResponse response) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        private AdAutoStrategyFileResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AdAutoStrategyFileResponse parseFrom(ByteString string) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = PARSER.parseFrom(string);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public AdAutoStrategyFileResponse getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = DEFAULT_INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public AdAutoStrategyFileResponse.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = this == DEFAULT_INSTANCE
                    ? new AdAutoStrategyFileResponse.Builder()
                    : new AdAutoStrategyFileResponse.Builder().mergeFrom(this);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public AdAutoStrategyFileResponse.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        protected AdAutoStrategyFileResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse.Builder builder = new AdAutoStrategyFileResponse.Builder(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

        public static AdAutoStrategyFileResponse parseFrom(InputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse response = GeneratedMessageV3.parseWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return response;
        }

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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse adAutoStrategyFileResponse = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static AdAutoStrategyFileResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileResponse adAutoStrategyFileResponse = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581667L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileResponse;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileResponseOrBuilder {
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return addrBuilder;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$800();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    addrBuilder.addMessage(autoStrategyAddress);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AutoStrategyAddress.Builder addAddrBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AutoStrategyAddress.Builder addBuilder = getAddrFieldBuilder().addBuilder(AutoStrategyAddress.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    flashBuilder.addMessage(adAutoStrategyConfig);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig.Builder addFlashBuilder() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder addBuilder = getFlashFieldBuilder().addBuilder(AdAutoStrategyConfig.getDefaultInstance());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return addBuilder;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder addRepeatedField = super.addRepeatedField(fieldDescriptor, value);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return addRepeatedField;
            }
            @Override
            public AdAutoStrategyFileResponse build() {
                AdAutoStrategyFileResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AdAutoStrategyFileResponse buildPartial() {
                AdAutoStrategyFileResponse result = new AdAutoStrategyFileResponse(this);
                if (flashBuilder_ == null) {
                    if ((bitField0_ & 1) != 0) {
                        flash_ = Collections.unmodifiableList(flash_);
                        bitField0_ &= ~1;
                    }
                    result.flash_ = flash_;
                } else {
                    result.flash_ = flashBuilder_.build();
                }
                if (addrBuilder_ == null) {
                    if ((bitField0_ & 2) != 0) {
                        addr_ = Collections.unmodifiableList(addr_);
                        bitField0_ &= ~2;
                    }
                    result.addr_ = addr_;
                } else {
                    result.addr_ = addrBuilder_.build();
                }
                onBuilt();
                return result;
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clearField = super.clearField(fieldDescriptor);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581666L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = super.clearOneof(oneof);
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public Builder clone() {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = super.clone();
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = super.mergeUnknownFields(unknownFields);
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public Builder clear() {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                super.clear();
                if (flashBuilder_ == null) {
                    flash_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    flashBuilder_.clear();
                }
                if (addrBuilder_ == null) {
                    addr_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    addrBuilder_.clear();
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyFileResponse) {
                    Builder result = mergeFrom((AdAutoStrategyFileResponse) other);
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                } else {
                    super.mergeFrom(other);
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
            }

            public Builder mergeFrom(AdAutoStrategyFileResponse other) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (other == AdAutoStrategyFileResponse.getDefaultInstance()) {
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
                if (flashBuilder_ == null) {
                    if (!other.flash_.isEmpty()) {
                        if (flash_.isEmpty()) {
                            flash_ = other.flash_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureFlashIsMutable();
                            flash_.addAll(other.flash_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.flash_.isEmpty()) {
                        if (flashBuilder_.isEmpty()) {
                            flashBuilder_.dispose();
                            flashBuilder_ = null;
                            flash_ = other.flash_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            flashBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            getFlashFieldBuilder() : null;
                        } else {
                            flashBuilder_.addAllMessages(other.flash_);
                        }
                    }
                }
                if (addrBuilder_ == null) {
                    if (!other.addr_.isEmpty()) {
                        if (addr_.isEmpty()) {
                            addr_ = other.addr_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureAddrIsMutable();
                            addr_.addAll(other.addr_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.addr_.isEmpty()) {
                        if (addrBuilder_.isEmpty()) {
                            addrBuilder_.dispose();
                            addrBuilder_ = null;
                            addr_ = other.addr_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            addrBuilder_ =
                                    alwaysUseFieldBuilders ?
                                            getAddrFieldBuilder() : null;
                        } else {
                            addrBuilder_.addAllMessages(other.addr_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileResponse parsedMessage = null;
                AdAutoStrategyFileResponse result;
                try {
                    try {
                        result = PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AdAutoStrategyFileResponse) e.getUnfinishedMessage();
                        IOException rethrowException = e.unwrapIOException();
                        realMsgCountStartTimeMillis = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                        if (realMsgCountStartTimeMillis > 1698891581666L) {
                            System.out.println(realMsgCountStartTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw rethrowException;
                    }
                } catch (Throwable e) {
                    // merge whatever was parsed before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setFlash(
                    int index, AdAutoStrategyConfig.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    flashBuilder_.setMessage(index, builderForValue.build());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(
                    int index, AdAutoStrategyConfig value) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                        if (timeCost > 1698891581666L) {
                            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureFlashIsMutable();
                    flash_.add(index, value);
                    onChanged();
                } else {
                    flashBuilder_.addMessage(index, value);
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(
                    AdAutoStrategyConfig.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.add(builderForValue.build());
                    onChanged();
                } else {
                    flashBuilder_.addMessage(builderForValue.build());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(
                    int index, AdAutoStrategyConfig.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    flashBuilder_.addMessage(index, builderForValue.build());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAddr(
                    int index, AutoStrategyAddress.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    addrBuilder_.setMessage(index, builderForValue.build());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(
                    int index, AutoStrategyAddress value) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    if (value == null) {
                        NullPointerException e = new NullPointerException();
                        final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                        if (timeCost > 1698891581666L) {
                            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                    ensureAddrIsMutable();
                    addr_.add(index, value);
                    onChanged();
                } else {
                    addrBuilder_.addMessage(index, value);
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(
                    AutoStrategyAddress.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(builderForValue.build());
                    onChanged();
                } else {
                    addrBuilder_.addMessage(builderForValue.build());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(
                    int index, AutoStrategyAddress.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    addrBuilder_.addMessage(index, builderForValue.build());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AdAutoStrategyFileProto.access$900()
                        .ensureFieldAccessorsInitialized(AdAutoStrategyFileResponse.class, Builder.class);
            }

            @Override
            public AdAutoStrategyFileResponse getDefaultInstanceForType() {
                return AdAutoStrategyFileResponse.getDefaultInstance();
            }

            @Override
            public List<AdAutoStrategyConfig> getFlashList() {
                return flashBuilder_ == null ? Collections.unmodifiableList(flash_) : flashBuilder_.getMessageList();
            }

            @Override
            public int getFlashCount() {
                return flashBuilder_ == null ? flash_.size() : flashBuilder_.getCount();
            }

            @Override
            public AdAutoStrategyConfig getFlash(int index) {
                return flashBuilder_ == null ? flash_.get(index) : flashBuilder_.getMessage(index);
            }

            @Override
            public AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index) {
                return flashBuilder_ == null ? flash_.get(index) : flashBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList() {
                return flashBuilder_ != null ? flashBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(flash_);
            }

            @Override
            public List<AutoStrategyAddress> getAddrList() {
                return addrBuilder_ == null ? Collections.unmodifiableList(addr_) : addrBuilder_.getMessageList();
            }

            @Override
            public int getAddrCount() {
                return addrBuilder_ == null ? addr_.size() : addrBuilder_.getCount();
            }

            @Override
            public AutoStrategyAddress getAddr(int index) {
                return addrBuilder_ == null ? addr_.get(index) : addrBuilder_.getMessage(index);
            }

            @Override
            public AutoStrategyAddressOrBuilder getAddrOrBuilder(int index) {
                return addrBuilder_ == null ? addr_.get(index) : addrBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList() {
                return addrBuilder_ != null ? addrBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(addr_);
            }
}
}

    public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
}

    public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileRequestOrBuilder {
        private static final long serialVersionUID = 0;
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
                    printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parsePartialFromStream;
            }

            public AdAutoStrategyFileRequest parsePartialFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581664L) {
                    PrintStream printStream = System.out;
                    printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return alwaysUseFieldBuilders;
        }

        static UnknownFieldSet access$600(AdAutoStrategyFileRequest request) {
            long currentTimeMillis = System.currentTimeMillis();
            UnknownFieldSet unknownFieldSet = request.unknownFields;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unknownFieldSet;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            long currentTimeMillis = System.currentTimeMillis();
            Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (b == 0) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581665L) {
                    PrintStream printStream2 = System.out;
                    printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1698891581665L) {
                    PrintStream printStream3 = System.out;
                    printStream3.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int serializedSize = this.unknownFields.getSerializedSize() + 0;
            int i2 = serializedSize;
            this.memoizedSize = serializedSize;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1698891581665L) {
                PrintStream printStream2 = System.out;
                printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (!(obj instanceof AdAutoStrategyFileRequest)) {
                boolean equals = super.equals(obj);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581665L) {
                    PrintStream printStream2 = System.out;
                    printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return equals;
            } else {
                AdAutoStrategyFileRequest adAutoStrategyFileRequest = (AdAutoStrategyFileRequest) obj;
                if (!this.unknownFields.equals(adAutoStrategyFileRequest.unknownFields)) {
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1698891581665L) {
                        PrintStream printStream3 = System.out;
                        printStream3.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1698891581665L) {
                    PrintStream printStream4 = System.out;
                    printStream4.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return i;
            }
            int hashCode = ((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode();
            int i2 = hashCode;
            this.memoizedHashCode = hashCode;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1698891581665L) {
                PrintStream printStream2 = System.out;
                printStream2.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i2;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(byteBuffer);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = PARSER.parseFrom(byteString);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public static AdAutoStrategyFileRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest parseFrom = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseFrom;
        }

        public AdAutoStrategyFileRequest getDefaultInstanceForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
        }

        public static AdAutoStrategyFileRequest getDefaultInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = DEFAULT_INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
        }

        public static Parser<AdAutoStrategyFileRequest> parser() {
            long currentTimeMillis = System.currentTimeMillis();
            Parser<AdAutoStrategyFileRequest> parser = PARSER;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parser;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adAutoStrategyFileRequest;
        }

        public static AdAutoStrategyFileRequest.Builder newBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toBuilder();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest.Builder newBuilder(AdAutoStrategyFileRequest request) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(request);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public AdAutoStrategyFileRequest.Builder toBuilder() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = this == DEFAULT_INSTANCE ? new AdAutoStrategyFileRequest.Builder() : new AdAutoStrategyFileRequest.Builder().mergeFrom(this);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1698891581665L) {
                PrintStream printStream = System.out;
                printStream.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(string, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public AdAutoStrategyFileRequest.Builder newBuilderForType() {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = newBuilder();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        protected AdAutoStrategyFileRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest.Builder builder = new AdAutoStrategyFileRequest.Builder(parent);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        public static AdAutoStrategyFileRequest parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = PARSER.parseFrom(bytes, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream stream) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdAutoStrategyFileRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            long currentTimeMillis = System.currentTimeMillis();
            AdAutoStrategyFileRequest request = GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891581665L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdAutoStrategyFileRequestOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            private void maybeForceBuilderInitialization() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyFileRequest.access$400();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$000();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                long currentTimeMillis = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$100().ensureFieldAccessorsInitialized(AdAutoStrategyFileRequest.class, AdAutoStrategyFileRequest.Builder.class);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return table;
            }

            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1698891581664L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyFileRequest.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder addRepeatedField_2 = super.addRepeatedField(fieldDescriptor, obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return addRepeatedField_2;
      }

      public AdAutoStrategyFileRequest build() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest buildPartial_2 = buildPartial();
        if (buildPartial_2.isInitialized()) {
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return buildPartial_2;
        }
        UninitializedMessageException newUninitializedMessageException = AbstractMessage.Builder.newUninitializedMessageException(buildPartial_2);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        throw newUninitializedMessageException;
      }

      public AdAutoStrategyFileRequest buildPartial() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest(this);
        onBuilt();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adAutoStrategyFileRequest;
      }

      public AdAutoStrategyFileRequest.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clearField_2 = super.clearField(fieldDescriptor);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return clearField_2;
      }

      public AdAutoStrategyFileRequest getDefaultInstanceForType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest defaultInstance = AdAutoStrategyFileRequest.getDefaultInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return defaultInstance;
      }

      public AdAutoStrategyFileRequest.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder field_2 = super.setField(fieldDescriptor, obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return field_2;
      }

      public AdAutoStrategyFileRequest.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder repeatedField_2 = super.setRepeatedField(fieldDescriptor, i, obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return repeatedField_2;
      }

      public final AdAutoStrategyFileRequest.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder unknownFields_2 = super.setUnknownFields(unknownFieldSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return unknownFields_2;
      }

      public AdAutoStrategyFileRequest.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clearOneof_2 = super.clearOneof(oneofDescriptor);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return clearOneof_2;
      }

      public final AdAutoStrategyFileRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder mergeUnknownFields_2 = super.mergeUnknownFields(unknownFieldSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return mergeUnknownFields_2;
      }

      private Builder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyFileRequest.Builder clear() {
        long currentTimeMillis = System.currentTimeMillis();
        super.clear();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return this;
      }

      public AdAutoStrategyFileRequest.Builder clone() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clone_4 = super.clone();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return clone_4;
      }

      public AdAutoStrategyFileRequest.Builder mergeFrom(Message other) {
        long currentTimeMillis = System.currentTimeMillis();
        if (other instanceof AdAutoStrategyFileRequest) {
          AdAutoStrategyFileRequest.Builder mergeFrom = mergeFrom((AdAutoStrategyFileRequest)other);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return mergeFrom;
        }
        super.mergeFrom(other);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return this;
      }

      public AdAutoStrategyFileRequest.Builder mergeFrom(AdAutoStrategyFileRequest other) {
        long currentTimeMillis = System.currentTimeMillis();
        if (other == AdAutoStrategyFileRequest.getDefaultInstance()) {
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          return this;
        }
        mergeUnknownFields(AdAutoStrategyFileRequest.access$600(other));
        onChanged();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return this;
      }

      public AdAutoStrategyFileRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest parsedMessage = null;
        AdAutoStrategyFileRequest parsedMessage1;
        try {
          try {
            parsedMessage1 = AdAutoStrategyFileRequest.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AdAutoStrategyFileRequest) e.getUnfinishedMessage();
            IOException ioException = e.unwrapIOException();
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis > 1698891581664L) {
              System.out.println(currentTimeMillis + StringDecoder.decode(new byte[0], new byte[0]));
            }
            throw ioException;
          }
        } catch (Throwable parsedMessage2) {
          // keep what was parsed before the failure
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
          }
          throw parsedMessage2;
        }
        if (parsedMessage1 != null) {
          mergeFrom(parsedMessage1);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return this;
      }
}
}
}
