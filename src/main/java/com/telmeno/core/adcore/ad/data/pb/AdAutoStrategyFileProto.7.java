package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {
  public interface AdAutoStrategyItemOrBuilder extends
      MessageOrBuilder {
    boolean hasOrdinate();

    int getOrdinate();

    boolean hasProbability();

    double getProbability();

    boolean hasEcpmGapLow();

    double getEcpmGapLow();

    boolean hasEcpmGapHigh();

    double getEcpmGapHigh();
  }

  public interface AdAutoStrategyGroupOrBuilder extends
      MessageOrBuilder {

    boolean hasBidPriceLow();

    double getBidPriceLow();

    boolean hasBidPriceHigh();

    double getBidPriceHigh();

    boolean hasAbscissa();

    int getAbscissa();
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

  public static final class AdAutoStrategyGroup extends
      GeneratedMessageV3 implements
      AdAutoStrategyGroupOrBuilder {
    private List<AdAutoStrategyItem> autoStrategyDetails_;

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyGroupOrBuilder {
      private int bitField0_;

      private List<AdAutoStrategyItem> autoStrategyDetails_ =
        Collections.emptyList();
      private RepeatedFieldBuilderV3<
          AdAutoStrategyItem, AdAutoStrategyItem.Builder, AdAutoStrategyItemOrBuilder> autoStrategyDetailsBuilder_;
      private LazyStringList adPlatforms_ =
          LazyStringArrayList.EMPTY;

      private double bidPriceLow_ ;

      private double bidPriceHigh_ ;

      private int abscissa_ ;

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
              System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = setField_3(field, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = setRepeatedField_3(field, index, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = setUnknownFields_3(unknownFields);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = addRepeatedField_3(field, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder clear_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = clear_3();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder clearField(Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = clearField_3(field);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = clearOneof_3(oneof);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public ProtocolStringList getAdPlatformsList_2() {
        long currentTimeMillis = System.currentTimeMillis();
        LazyStringList unmodifiableView = adPlatforms_.getUnmodifiableView();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return unmodifiableView;
      }

      @Override
      public MessageLite getDefaultInstanceForType_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup defaultInstance = getDefaultInstanceForType_3();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      @Override
      public AbstractMessage.Builder mergeFrom_2(Message other) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = mergeFrom_5(other);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = mergeUnknownFields_3(unknownFields);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = setField_3(field, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = setRepeatedField_3(field, index, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = setUnknownFields_3(unknownFields);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup.Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.addRepeatedField_2(field,
            value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup build_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup result = buildPartial_2();
        if (!result.isInitialized()) {
          UninitializedMessageException e = AbstractMessage.Builder.newUninitializedMessageException(result);
          long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
          if (jCurrentTimeMillis > 1698891581668L) {
            System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
          }
          throw e;
        }
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AdAutoStrategyGroup buildPartial_2() {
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
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public AdAutoStrategyGroup.Builder clearField_3(Descriptors.FieldDescriptor field) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.clearField_2(field);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      @Override
      public GeneratedMessageV3.Builder clone_3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = clone_4();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup getDefaultInstanceForType_3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup defaultInstance = AdAutoStrategyGroup.getDefaultInstance();
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return defaultInstance;
      }

      @Override
      public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = mergeFrom_6(input, extensionRegistry);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup.Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.setField_2(field, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyGroup.Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index,
          Object value) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.setRepeatedField_2(field,
            index, value);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public final AdAutoStrategyGroup.Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) super.setUnknownFields_2(unknownFields);
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }

      public AdAutoStrategyItem.Builder addAutoStrategyDetailsBuilder(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyItem.Builder builder = (AdAutoStrategyItem.Builder) getAutoStrategyDetailsFieldBuilder()
            .addBuilder(index, AdAutoStrategyItem.getDefaultInstance());
        long jCurrentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (jCurrentTimeMillis > 1698891581668L) {
          System.out.println(jCurrentTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return builder;
      }
    }

    private double bidPriceLow_;

    private double bidPriceHigh_;

    private int abscissa_;

    private LazyStringList adPlatforms_;

    private int bitField0_;
  }

}
