package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Generated protobuf holder for the ad auto-strategy file: the AdAutoStrategyConfig message and its
 * Builder, with the field accessors and setters for the strategy id, position type and the repeated
 * strategy tables.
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

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder
    {

        public abstract boolean hasAutoStrategyId();

        public abstract String getAutoStrategyId();

        public abstract ByteString getAutoStrategyIdBytes();

        public abstract boolean hasAdPositionType();

        public abstract int getAdPositionType();

        public abstract List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();

        public abstract AdAutoStrategyGroup getAdAutoStrategyTables(int index);

        public abstract int getAdAutoStrategyTablesCount();

        public abstract List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();

        public abstract AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);
    }
    public static final class AdAutoStrategyConfig extends GeneratedMessageV3
            implements AdAutoStrategyConfigOrBuilder
    {
        private volatile Object autoStrategyId_;
        private List<AdAutoStrategyGroup> adAutoStrategyTables_;
        private int bitField0_;
        private int adPositionType_;

        public static final class Builder extends GeneratedMessageV3.Builder
                implements AdAutoStrategyConfigOrBuilder
        {
            private RepeatedFieldBuilderV3<AdAutoStrategyGroup, AdAutoStrategyGroup.Builder, AdAutoStrategyGroupOrBuilder> adAutoStrategyTablesBuilder_;
            private int adPositionType_;
            private int bitField0_;
            private Object autoStrategyId_ = "";
            private List<AdAutoStrategyGroup> adAutoStrategyTables_ = Collections.emptyList();

            @Override
            public int getAdPositionType()
            {
                long start = System.currentTimeMillis();
                int adPositionType = adPositionType_;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                    return value;
                }
                String value = (String) autoStrategyId;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                    return bytes;
                }
                ByteString bytes = (ByteString) autoStrategyId;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return bytes;
            }

            @Override
            public Message getDefaultInstanceForType()
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = getDefaultInstanceForType_3();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                long start = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$3200();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return descriptor;
            }

            @Override
            public boolean hasAdPositionType()
            {
                long start = System.currentTimeMillis();
                boolean present = (bitField0_ & 4) != 0;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return present;
            }

            @Override
            public boolean hasAutoStrategyId()
            {
                long start = System.currentTimeMillis();
                boolean present = (bitField0_ & 1) != 0;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return present;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                long start = System.currentTimeMillis();
                GeneratedMessageV3.FieldAccessorTable table = AdAutoStrategyFileProto.access$3300().ensureFieldAccessorsInitialized(AdAutoStrategyConfig.class, Builder.class);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return table;
            }

            @Override
            public final boolean isInitialized()
            {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return true;
            }

            public AbstractMessage.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite registry)
                    throws IOException
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = mergeFrom_6(stream, registry);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet set)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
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
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                            System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                    throw exception;
                }
                bitField0_ |= 1;
                autoStrategyId_ = autoStrategyId;
                onChanged();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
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
                        System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                    throw exception;
                }
                bitField0_ |= 1;
                autoStrategyId_ = bytes;
                onChanged();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return this;
            }

            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor descriptor, Object value)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor descriptor, int index,
                    Object value)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = setRepeatedField_3(descriptor, index, value);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet set)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = setUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = addRepeatedField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            public GeneratedMessageV3.Builder clear_2()
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = clear_3();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor descriptor)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = clearField_3(descriptor);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor descriptor)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = clearOneof_3(descriptor);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            public MessageLite getDefaultInstanceForType_2()
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig defaultInstance = getDefaultInstanceForType_3();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return defaultInstance;
            }

            public AbstractMessage.Builder mergeFrom_2(Message message)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = mergeFrom_5(message);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet set)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = mergeUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor descriptor, Object value)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = setField_3(descriptor, value);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = setRepeatedField_3(descriptor, index, value);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            @Override
            public Message.Builder setUnknownFields(UnknownFieldSet set)
            {
                long start = System.currentTimeMillis();
                AdAutoStrategyConfig.Builder builder = setUnknownFields_3(set);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891581662L)
                    System.out.println(elapsed + illIIl.li1llI1ll(new byte[] {}, new byte[] {}));
                return builder;
            }

            private Builder()
            {
                maybeForceBuilderInitialization();
            }
        }
    }
}
