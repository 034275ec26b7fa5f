package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * 自动策略配置
 */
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

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {

        String getAutoStrategyId();

        ByteString getAutoStrategyIdBytes();

        boolean hasAutoStrategyId();

        List<AdAutoStrategyGroup>
        getAdAutoStrategyTablesList();

        AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        int getAdAutoStrategyTablesCount();

        List<? extends AdAutoStrategyGroupOrBuilder>
        getAdAutoStrategyTablesOrBuilderList();

        AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(
                int index);

        boolean hasAdPositionType();

        int getAdPositionType();
    }

    /**
     * Protobuf type {@code AdAutoStrategyConfig}
     */

    public static final class AdAutoStrategyConfig extends
            GeneratedMessageV3 implements
            AdAutoStrategyConfigOrBuilder {

        private int bitField0_;
        private volatile Object autoStrategyId_;

        private List<AdAutoStrategyGroup> adAutoStrategyTables_;

        private int adPositionType_;

        /**
         * Protobuf type {@code AdAutoStrategyConfig}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder implements
                AdAutoStrategyConfigOrBuilder {

            public Builder setField_3(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setField_2(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private RepeatedFieldBuilderV3<
                    AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;

            private int bitField0_;

            public Builder addRepeatedField_3(Descriptors.FieldDescriptor field, Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.addRepeatedField_2(field, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private List<AdAutoStrategyGroup> adAutoStrategyTables_ =
                    Collections.emptyList();

            public Builder clearField_3(Descriptors.FieldDescriptor field) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clearField_2(field);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            private Object autoStrategyId_ = "";

            public final Builder setUnknownFields_3(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setUnknownFields_2(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public final Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.mergeUnknownFields_2(unknownFields);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder clone() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clone_4 = clone_4();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clone_4;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone_4() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clone_3();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder mergeFrom(
                    AdAutoStrategyConfig other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other == AdAutoStrategyConfig.getDefaultInstance()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581662L) {
                        System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                mergeUnknownFields_3(AdAutoStrategyConfig.access$4300(other));
                onChanged();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            private int adPositionType_;

            @Override
            public Message.Builder mergeFrom(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFrom_5 = mergeFrom_5(other);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_5;
            }

            public Builder mergeFrom_5(Message other) {
                long currentTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyConfig) {
                    Builder mergeFrom = mergeFrom((AdAutoStrategyConfig) other);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581662L) {
                        System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return mergeFrom;
                }
                super.mergeFrom_2(other);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig build_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig buildPartial_2 = buildPartial_2();
                if (buildPartial_2.isInitialized()) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1698891581662L) {
                        System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return buildPartial_2;
                }
                UninitializedMessageException newUninitializedMessageException = AbstractMessage.Builder.newUninitializedMessageException(buildPartial_2);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                            System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                        }
                        throw nullPointerException;
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1698891581662L) {
                    System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public AdAutoStrategyConfig buildPartial_2() {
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyConfig;
            }

            @Override
            public Message.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFrom_6 = mergeFrom_6(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_6;
            }

            public Builder clear_3() {
                long currentTimeMillis = System.currentTimeMillis();
                super.clear_2();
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    adAutoStrategyTables_.set(index, builderForValue.build_2());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build_2());
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clone_3() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder clone_4 = clone_4();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return clone_4;
            }

            public AdAutoStrategyConfig getDefaultInstanceForType_3() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = AdAutoStrategyConfig.getDefaultInstance();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return defaultInstance;
            }

            public AdAutoStrategyGroup.Builder addAdAutoStrategyTablesBuilder(
                    int index) {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyGroup.Builder builder = (AdAutoStrategyGroup.Builder) getAdAutoStrategyTablesFieldBuilder(
                ).addBuilder(index, AdAutoStrategyGroup.getDefaultInstance());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.clearOneof_2(oneof);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder setRepeatedField_3(Descriptors.FieldDescriptor field, int index,
                    Object value) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = (Builder) super.setRepeatedField_2(field, index, value);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder mergeFrom_6 = mergeFrom_6(input, extensionRegistry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1698891581662L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return mergeFrom_6;
            }
        }
    }
}
