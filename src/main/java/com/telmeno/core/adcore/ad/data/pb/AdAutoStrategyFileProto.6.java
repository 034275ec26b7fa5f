package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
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

  public interface AdAutoStrategyGroupOrBuilder extends
          MessageOrBuilder {

    boolean hasAbscissa();
    int getAbscissa();

    boolean hasBidPriceHigh();
    double getBidPriceHigh();

    boolean hasBidPriceLow();
    double getBidPriceLow();

    List<AdAutoStrategyItem>
    getAutoStrategyDetailsList();
    AdAutoStrategyItem getAutoStrategyDetails(int index);
    int getAutoStrategyDetailsCount();
    List<? extends AdAutoStrategyItemOrBuilder>
    getAutoStrategyDetailsOrBuilderList();
    AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(
            int index);

    List<String>
    getAdPlatformsList();
    int getAdPlatformsCount();
    String getAdPlatforms(int index);
    ByteString
    getAdPlatformsBytes(int index);
  }

  public  static final class AdAutoStrategyGroup extends
          GeneratedMessageV3 implements
          AdAutoStrategyGroupOrBuilder {
    private List<AdAutoStrategyItem> autoStrategyDetails_;
    private LazyStringList adPlatforms_;
    private int bitField0_;
    private int abscissa_;
    private double bidPriceHigh_;
    private double bidPriceLow_;

    /**
     * Builder for {@link AdAutoStrategyGroup}. Every method measures its own running time
     * and prints it only when it goes over a fixed threshold.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            AdAutoStrategyGroupOrBuilder {
      private int bitField0_;

      private int abscissa_ ;
      @Override
      public boolean hasAbscissa() {
        long startTime = System.currentTimeMillis();
        boolean booleanValue = ((bitField0_ & 0x00000004) != 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      private double bidPriceHigh_ ;
      @Override
      public boolean hasBidPriceHigh() {
        long startTime = System.currentTimeMillis();
        boolean booleanValue = ((bitField0_ & 0x00000002) != 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return valueOfDoubleType;
      }

      private double bidPriceLow_ ;
      @Override
      public boolean hasBidPriceLow() {
        long startTime = System.currentTimeMillis();
        boolean booleanValue = ((bitField0_ & 0x00000001) != 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return valueOfDoubleType;
      }

      private List<AdAutoStrategyItem> autoStrategyDetails_ =
              Collections.emptyList();

      private RepeatedFieldBuilderV3<
              AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;

      @Override
      public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
        long startTime = System.currentTimeMillis();
        long elapsed;
        if (autoStrategyDetailsBuilder_ == null) {
          List<AdAutoStrategyItem> unmodifiableList = Collections.unmodifiableList(autoStrategyDetails_);
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return unmodifiableList;
        }
        List<AdAutoStrategyItem> messageList = autoStrategyDetailsBuilder_.getMessageList();
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return intValueSize;
        }
        int intValueGetCount = autoStrategyDetailsBuilder_.getCount();
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return adAutoStrategyItem;
        } else {
          AdAutoStrategyItem adAutoStrategyItemGetMessage = autoStrategyDetailsBuilder_.getMessage(index);
          elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1698891581668L) {
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return itemOrBuilder;
        }
        AdAutoStrategyItemOrBuilder messageOrBuilder = autoStrategyDetailsBuilder_.getMessageOrBuilder(index);
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          return messageOrBuilderList;
        }
        List<AdAutoStrategyItem> unmodifiableList = Collections.unmodifiableList(autoStrategyDetails_);
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return unmodifiableList;
      }
      public AdAutoStrategyItem.Builder getAutoStrategyDetailsBuilder(int index) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyItem.Builder itemBuilder = getAutoStrategyDetailsFieldBuilder().getBuilder(index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return itemBuilder;
      }
      public List<AdAutoStrategyItem.Builder> getAutoStrategyDetailsBuilderList() {
        long startTime = System.currentTimeMillis();
        List<AdAutoStrategyItem.Builder> builderList = getAutoStrategyDetailsFieldBuilder().getBuilderList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      private LazyStringList adPlatforms_ = LazyStringArrayList.EMPTY;
      @Override
      public List<String> getAdPlatformsList() {
        long startTime = System.currentTimeMillis();
        ProtocolStringList returnProtocolStringList = getAdPlatformsList_2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return returnProtocolStringList;
      }
      @Override
      public int getAdPlatformsCount() {
        long startTime = System.currentTimeMillis();
        int intValueSize = adPlatforms_.size();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
            System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                    new byte[]{}));
          }
          throw exception;
        }
        ensureAdPlatformsIsMutable();
        adPlatforms_.set(index, value);
        onChanged();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return this;
      }

      @Override
      public AdAutoStrategyGroup.Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder returnClearOneof = clearOneof_3(oneof);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return returnClearOneof;
      }

      public AbstractMessage.Builder clone_2() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder returnClone = clone_4();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return returnClone;
      }

      @Override
      public Message getDefaultInstanceForType() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup returnGetDefaultInstanceForType = getDefaultInstanceForType_3();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return returnGetDefaultInstanceForType;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        long startTime = System.currentTimeMillis();
        Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$4500();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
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
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return table;
      }

      @Override
      public final boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return true;
      }

      public AbstractMessage.Builder mergeFrom_4(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder returnMergeFrom = mergeFrom_6(input, extensionRegistry);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return returnMergeFrom;
      }

      @Override
      public AdAutoStrategyGroup.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder returnMergeUnknownFields = mergeUnknownFields_3(unknownFields);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891581668L) {
          System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{},
                  new byte[]{}));
        }
        return returnMergeUnknownFields;
      }
    }

  }

}
