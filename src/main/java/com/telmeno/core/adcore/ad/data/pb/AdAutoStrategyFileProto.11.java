package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.syvetor.vipgift.illIIl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdAutoStrategyFileProto {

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

  public interface AdAutoStrategyConfigOrBuilder extends
      MessageOrBuilder {

    AdAutoStrategyGroup getAdAutoStrategyTables(int index);

    int getAdAutoStrategyTablesCount();

    List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

    AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
        int index);

    List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

    int getAdPositionType();

    String getAutoStrategyId();

    ByteString getAutoStrategyIdBytes();

    boolean hasAdPositionType();

    boolean hasAutoStrategyId();
  }

  public static final class AdAutoStrategyConfig extends
      GeneratedMessageV3 implements
      AdAutoStrategyConfigOrBuilder {
    private volatile Object autoStrategyId_;
    private List<AdAutoStrategyGroup> adAutoStrategyTables_;
    private int bitField0_;
    private int adPositionType_;

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyConfigOrBuilder {
      private RepeatedFieldBuilderV3<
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
          System.out.println(elapsedTime + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return tablesBuilder;
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        long currentTime = System.currentTimeMillis();
        Descriptors.Descriptor result = AdAutoStrategyFileProto.access$3200();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(result + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
              System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder() {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder result = getAdAutoStrategyTablesFieldBuilder().addBuilder(
            AdAutoStrategyGroup.getDefaultInstance());
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder addRepeatedField_2(
          Descriptors.FieldDescriptor field,
          Object value) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder result = addRepeatedField_3(field, value);
        long timeTaken = System.currentTimeMillis() - startTime;
        if (timeTaken > 1698891581662L) {
          System.out.println(timeTaken + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public Message build() {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyConfig result = build_2();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public Message buildPartial() {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyConfig result = buildPartial_2();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public AbstractMessage.Builder clear() {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder result = clear_3();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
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
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return this;
      }

      @Override
      public GeneratedMessageV3.Builder clearField_2(
          Descriptors.FieldDescriptor field) {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder result = clearField_3(field);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public AbstractMessage.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder result = clearOneof_3(oneof);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      @Override
      public AbstractMessage.Builder clone_2() {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyConfig.Builder clonedBuilder = clone_4();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1698891581662L) {
          System.out.println(elapsedTime + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return clonedBuilder;
      }

      @Override
      public AdAutoStrategyGroup getAdAutoStrategyTables(int index) {
        long currentTime = System.currentTimeMillis();
        RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> tablesBuilder = this.adAutoStrategyTablesBuilder_;
        if (tablesBuilder == null) {
          AdAutoStrategyGroup group = adAutoStrategyTables_.get(index);
          long duration = System.currentTimeMillis() - currentTime;
          if (duration > 1698891581662L) {
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
          }
          return group;
        }
        AdAutoStrategyGroup message = tablesBuilder.getMessage(index);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return message;
      }

      public AdAutoStrategyGroup.Builder getAdAutoStrategyTablesBuilder(int index) {
        long currentTime = System.currentTimeMillis();
        AdAutoStrategyGroup.Builder result = getAdAutoStrategyTablesFieldBuilder().getBuilder(index);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return result;
      }

      public List<AdAutoStrategyGroup.Builder> getAdAutoStrategyTablesBuilderList() {
        long currentTime = System.currentTimeMillis();
        List<AdAutoStrategyGroup.Builder> builderList = getAdAutoStrategyTablesFieldBuilder().getBuilderList();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
          }
          return size;
        }
        int count = tablesBuilder.getCount();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
          }
          return list;
        }
        List<AdAutoStrategyGroup> messageList = tablesBuilder.getMessageList();
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
          }
          return group;
        }
        AdAutoStrategyGroupOrBuilder messageOrBuilder = tablesBuilder.getMessageOrBuilder(index);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
            System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
          }
          return messageOrBuilderList;
        }
        List<AdAutoStrategyGroup> list = Collections.unmodifiableList(adAutoStrategyTables_);
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1698891581662L) {
          System.out.println(duration + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
        }
        return list;
      }
    }
  }
}
