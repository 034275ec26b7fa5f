package com.telmeno.core.adcore.ad.data.pb;

import com.syvetor.vipgift.illIIl;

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
        System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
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
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$100() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyFileRequest_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$2000() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AutoStrategyAddress_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$2100() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AutoStrategyAddress_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$3200() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyConfig_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$3300() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyConfig_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$4500() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyGroup_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$4600() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyGroup_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$6000() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyItem_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$6100() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyItem_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.Descriptors.Descriptor access$800() {
    long j = System.currentTimeMillis();
    com.google.protobuf.Descriptors.Descriptor result = internal_static_AdAutoStrategyFileResponse_descriptor;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable access$900() {
    long j = System.currentTimeMillis();
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable result = internal_static_AdAutoStrategyFileResponse_fieldAccessorTable;
    long elapsed = System.currentTimeMillis() - j;
    if (elapsed > 1698891581674L) {
      System.out.println(elapsed + illIIl.li1llI1ll(new byte[]{}, new byte[]{}));
    }
    return result;
  }
}
