package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyItemOrBuilder extends MessageOrBuilder {

        boolean hasOrdinate();
        int getOrdinate();

        boolean hasEcpmGapLow();
        double getEcpmGapLow();

        boolean hasEcpmGapHigh();
        double getEcpmGapHigh();

        boolean hasProbability();
        double getProbability();
    }

    /**
     * Protobuf type {@code AdAutoStrategyItem}
     */
    public  static final class AdAutoStrategyItem extends GeneratedMessageV3 implements AdAutoStrategyItemOrBuilder {

        private int bitField0_;
        private int ordinate_;
        private double probability_;
        private double ecpmGapHigh_;
        private double ecpmGapLow_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyFileProto.AdAutoStrategyItemOrBuilder {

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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return z;
            }

            @java.lang.Override
            public double getEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                double d = ecpmGapLow_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            @java.lang.Override
            public boolean hasEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = (bitField0_ & 0x00000002) != 0;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return z;
            }

            private int bitField0_;

            public int getOrdinate() {
                long currentTimeMillis = System.currentTimeMillis();
                int i = ordinate_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return i;
            }

            public double getEcpmGapHigh() {
                long currentTimeMillis = System.currentTimeMillis();
                double d = ecpmGapHigh_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return d;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                long currentTimeMillis = System.currentTimeMillis();
                Descriptors.Descriptor descriptor = AdAutoStrategyFileProto.access$6000();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581670L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return descriptor;
            }

            public Message buildPartial() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem adAutoStrategyItem = buildPartial_2();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyItem;
            }

            public boolean hasEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = ((bitField0_ & 0x00000001) != 0);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return fieldAccessorTable;
            }

            @java.lang.Override
            public boolean hasProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                boolean z = (bitField0_ & 0x00000004) != 0;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public double getProbability() {
                long currentTimeMillis = System.currentTimeMillis();
                double d = probability_;
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return d;
            }

            @Override
            public AbstractMessage.Builder clear() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clear_3();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public Builder clearEcpmGapLow() {
                long currentTimeMillis = System.currentTimeMillis();
                bitField0_ = (bitField0_ & ~0x00000001);
                ecpmGapLow_ = 0L;
                onChanged();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearField_3(descriptor);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearOneof_3(descriptor);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public AbstractMessage.Builder clone_2() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clone_4();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message getDefaultInstanceForType() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem adAutoStrategyItem = getDefaultInstanceForType_3();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyItem;
            }

            public AbstractMessage.Builder mergeFrom_4(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws IOException {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_6(stream, lite);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public AbstractMessage.Builder mergeUnknownFields(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeUnknownFields_3(set);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor descriptor, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setField_3(descriptor, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor descriptor, int i,
                    Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setRepeatedField_3(descriptor, i, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setUnknownFields_3(set);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = addRepeatedField_3(descriptor, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder clear_2() {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clear_3();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearField_3(descriptor);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor descriptor) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = clearOneof_3(descriptor);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public MessageLite getDefaultInstanceForType_2() {
                long currentTimeMillis = System.currentTimeMillis();
                AdAutoStrategyItem adAutoStrategyItem = getDefaultInstanceForType_3();
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return adAutoStrategyItem;
            }

            public AbstractMessage.Builder mergeFrom_2(Message message) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeFrom_5(message);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet set) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = mergeUnknownFields_3(set);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setField_3(descriptor, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }

            @Override
            public Message.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                Builder builder = setRepeatedField_3(descriptor, i, o);
                long currentTimeMillis2 = (System.currentTimeMillis() - currentTimeMillis);
                if (currentTimeMillis2 > 1698891581671L) {
                    System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return builder;
            }
        }
    }
}
