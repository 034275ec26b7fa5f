package com.telmeno.core.adcore.ad.data.pb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.syvetor.vipgift.illIIl;

import java.io.IOException;

public final class AdAutoStrategyFileProto {
  public interface AdAutoStrategyFileRequestOrBuilder
      extends MessageOrBuilder{

  }

  public  static final class AdAutoStrategyFileRequest extends
      GeneratedMessageV3 implements
      AdAutoStrategyFileRequestOrBuilder {

    public static final class Builder extends
        GeneratedMessageV3.Builder implements
        AdAutoStrategyFileRequestOrBuilder {

      @Override
      public Message.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder unknownFields_3 = setUnknownFields_3(unknownFieldSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return unknownFields_3;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyFileRequest.Builder addRepeatedField_3(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder addRepeatedField_2 = (AdAutoStrategyFileRequest.Builder) super.addRepeatedField_2(fieldDescriptor, obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return addRepeatedField_2;
      }

      public AdAutoStrategyFileRequest build_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest buildPartial_2 = buildPartial_2();
        if (buildPartial_2.isInitialized()) {
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
          }
          return buildPartial_2;
        }
        UninitializedMessageException newUninitializedMessageException = AbstractMessage.Builder.newUninitializedMessageException(buildPartial_2);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        throw newUninitializedMessageException;
      }

      public AdAutoStrategyFileRequest buildPartial_2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest adAutoStrategyFileRequest = new AdAutoStrategyFileRequest(this);
        onBuilt();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return adAutoStrategyFileRequest;
      }

      public AdAutoStrategyFileRequest.Builder clearField_3(Descriptors.FieldDescriptor fieldDescriptor) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clearField_2 = (AdAutoStrategyFileRequest.Builder) super.clearField_2(fieldDescriptor);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return clearField_2;
      }

      @Override
      public GeneratedMessageV3.Builder clone_3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clone_4 = clone_4();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return clone_4;
      }

      public AdAutoStrategyFileRequest getDefaultInstanceForType_3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest defaultInstance = AdAutoStrategyFileRequest.getDefaultInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return defaultInstance;
      }

      @Override
      public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder mergeFrom_6 = mergeFrom_6(input,
            extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return mergeFrom_6;
      }

      public AdAutoStrategyFileRequest.Builder setField_3(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder field_2 = (AdAutoStrategyFileRequest.Builder) super.setField_2(fieldDescriptor, obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return field_2;
      }

      public AdAutoStrategyFileRequest.Builder setRepeatedField_3(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder repeatedField_2 = (AdAutoStrategyFileRequest.Builder) super.setRepeatedField_2(fieldDescriptor, i, obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return repeatedField_2;
      }

      public final AdAutoStrategyFileRequest.Builder setUnknownFields_3(UnknownFieldSet unknownFieldSet) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder unknownFields_2 = (AdAutoStrategyFileRequest.Builder) super.setUnknownFields_2(unknownFieldSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return unknownFields_2;
      }

      public AdAutoStrategyFileRequest.Builder clearOneof_3(Descriptors.OneofDescriptor oneofDescriptor) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clearOneof_2 = (AdAutoStrategyFileRequest.Builder) super.clearOneof_2(oneofDescriptor);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return clearOneof_2;
      }

      @Override
      public Message.Builder clone() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clone_4 = clone_4();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return clone_4;
      }

      @Override
      public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder mergeFrom_6 = mergeFrom_6(input,
            extensionRegistry);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return mergeFrom_6;
      }

      public final AdAutoStrategyFileRequest.Builder mergeUnknownFields_3(UnknownFieldSet unknownFieldSet) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder mergeUnknownFields_2 = (AdAutoStrategyFileRequest.Builder) super.mergeUnknownFields_2(unknownFieldSet);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return mergeUnknownFields_2;
      }

      private Builder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
      }

      public AdAutoStrategyFileRequest.Builder clear_3() {
        long currentTimeMillis = System.currentTimeMillis();
        super.clear_2();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return this;
      }

      @Override
      public Message.Builder mergeFrom(Message other) {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder mergeFrom_5 = mergeFrom_5(other);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return mergeFrom_5;
      }

      public AdAutoStrategyFileRequest.Builder clone_4() {
        long currentTimeMillis = System.currentTimeMillis();
        AdAutoStrategyFileRequest.Builder clone_4 = (AdAutoStrategyFileRequest.Builder) super.clone_3();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1698891581664L) {
          System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return clone_4;
      }

      public AdAutoStrategyFileRequest.Builder mergeFrom_5(Message other) {
        long currentTimeMillis = System.currentTimeMillis();
        if (other instanceof AdAutoStrategyFileRequest) {
          AdAutoStrategyFileRequest.Builder mergeFrom = mergeFrom((AdAutoStrategyFileRequest)other);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
          }
          return mergeFrom;
        }
        super.mergeFrom_2(other);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return this;
      }

      public AdAutoStrategyFileRequest.Builder mergeFrom(AdAutoStrategyFileRequest other) {
        long currentTimeMillis = System.currentTimeMillis();
        if (other == AdAutoStrategyFileRequest.getDefaultInstance()) {
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1698891581664L) {
            System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
          }
          return this;
        }
        mergeUnknownFields_3(AdAutoStrategyFileRequest.access$600(other));
        onChanged();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return this;
      }

      public AdAutoStrategyFileRequest.Builder mergeFrom_6(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
              System.out.println(currentTimeMillis + illIIl.li1llI1ll(new byte[0], new byte[0]));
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
            System.out.println(currentTimeMillis2 + illIIl.li1llI1ll(new byte[0], new byte[0]));
          }
          throw parsedMessage2;
        }
        if (parsedMessage1 != null) {
          mergeFrom(parsedMessage1);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1698891581664L) {
          System.out.println(currentTimeMillis3 + illIIl.li1llI1ll(new byte[0], new byte[0]));
        }
        return this;
      }
    }
  }

}
