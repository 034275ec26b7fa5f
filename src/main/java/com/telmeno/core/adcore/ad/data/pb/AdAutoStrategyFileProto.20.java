package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public interface AdAutoStrategyFileRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class AdAutoStrategyFileRequest extends GeneratedMessageV3 implements AdAutoStrategyFileRequestOrBuilder {
        private static final long serialVersionUID = 0;
    }

    public interface AdAutoStrategyFileResponseOrBuilder extends MessageOrBuilder {

        List<AutoStrategyAddress> getAddrList();

        AutoStrategyAddress getAddr(int index);

        int getAddrCount();

        List<? extends AutoStrategyAddressOrBuilder> getAddrOrBuilderList();

        AutoStrategyAddressOrBuilder getAddrOrBuilder(int index);

        List<AdAutoStrategyConfig> getFlashList();

        AdAutoStrategyConfig getFlash(int index);

        int getFlashCount();

        List<? extends AdAutoStrategyConfigOrBuilder> getFlashOrBuilderList();

        AdAutoStrategyConfigOrBuilder getFlashOrBuilder(int index);
    }

    public static final class AdAutoStrategyFileResponse extends GeneratedMessageV3 implements AdAutoStrategyFileResponseOrBuilder {

        private List<AdAutoStrategyConfig> flash_;
        private List<AutoStrategyAddress> addr_;

        public static final class Builder extends GeneratedMessageV3.Builder implements AdAutoStrategyFileResponseOrBuilder {

            private int bitField0_;

            private List<AdAutoStrategyConfig> flash_ =
                    java.util.Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AdAutoStrategyConfig, AdAutoStrategyConfig.Builder, AdAutoStrategyConfigOrBuilder> flashBuilder_;

            private List<AutoStrategyAddress> addr_ =
                    java.util.Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    AutoStrategyAddress, AutoStrategyAddress.Builder, AutoStrategyAddressOrBuilder> addrBuilder_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = (Builder) super.clearOneof_2(oneof);
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Message.Builder clone() {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = clone_4();
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public Builder clone_4() {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = (Builder) super.clone_3();
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            @Override
            public Message.Builder mergeFrom(Message other) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = mergeFrom_5(other);
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }


            @Override
            public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                    throws IOException {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = mergeFrom_6(input, extensionRegistryLite);
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public final Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                Builder result = (Builder) super.mergeUnknownFields_2(unknownFields);
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            public Builder clear_3() {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                super.clear_2();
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
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom_5(Message other) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (other instanceof AdAutoStrategyFileResponse) {
                    Builder result = mergeFrom((AdAutoStrategyFileResponse) other);
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return result;
                } else {
                    super.mergeFrom_2(other);
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    return this;
                }
            }

            public Builder mergeFrom(AdAutoStrategyFileResponse other) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (other == AdAutoStrategyFileResponse.getDefaultInstance()) {
                    final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                    if (timeCost > 1698891581666L) {
                        System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                this.mergeUnknownFields_3(other.unknownFields);
                onChanged();
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder mergeFrom_6(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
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
                            System.out.println(realMsgCountStartTimeMillis + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                        System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setFlash(
                    int index, AdAutoStrategyConfig.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.set(index, builderForValue.build_2());
                    onChanged();
                } else {
                    flashBuilder_.setMessage(index, builderForValue.build_2());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                            System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(
                    AdAutoStrategyConfig.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.add(builderForValue.build_2());
                    onChanged();
                } else {
                    flashBuilder_.addMessage(builderForValue.build_2());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addFlash(
                    int index, AdAutoStrategyConfig.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (flashBuilder_ == null) {
                    ensureFlashIsMutable();
                    flash_.add(index, builderForValue.build_2());
                    onChanged();
                } else {
                    flashBuilder_.addMessage(index, builderForValue.build_2());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder setAddr(
                    int index, AutoStrategyAddress.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.set(index, builderForValue.build_2());
                    onChanged();
                } else {
                    addrBuilder_.setMessage(index, builderForValue.build_2());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                            System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(
                    AutoStrategyAddress.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(builderForValue.build_2());
                    onChanged();
                } else {
                    addrBuilder_.addMessage(builderForValue.build_2());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

            public Builder addAddr(
                    int index, AutoStrategyAddress.Builder builderForValue) {
                long realMsgCountStartTimeMillis = System.currentTimeMillis();
                if (addrBuilder_ == null) {
                    ensureAddrIsMutable();
                    addr_.add(index, builderForValue.build_2());
                    onChanged();
                } else {
                    addrBuilder_.addMessage(index, builderForValue.build_2());
                }
                final long timeCost = System.currentTimeMillis() - realMsgCountStartTimeMillis;
                if (timeCost > 1698891581666L) {
                    System.out.println(timeCost + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
                }
                return this;
            }

        }

    }

    public interface AutoStrategyAddressOrBuilder extends MessageOrBuilder {

        boolean hasUrl();

        String getUrl();

        ByteString
        getUrlBytes();

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString
        getAutoStrategyIdBytes();

        boolean hasAdPositionType();

        int getAdPositionType();
    }

    public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {

        boolean hasAutoStrategyId();

        String getAutoStrategyId();

        ByteString
        getAutoStrategyIdBytes();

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
}
