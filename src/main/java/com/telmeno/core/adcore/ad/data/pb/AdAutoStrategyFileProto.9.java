package com.telmeno.core.adcore.ad.data.pb;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AdAutoStrategyFileProto {
  
  public interface AdAutoStrategyGroupOrBuilder extends MessageOrBuilder {
    
    List<AdAutoStrategyItem> getAutoStrategyDetailsList();
    
    AdAutoStrategyItem getAutoStrategyDetails(int index);
    
    int getAutoStrategyDetailsCount();
    
    List<? extends AdAutoStrategyItemOrBuilder> getAutoStrategyDetailsOrBuilderList();
    
    AdAutoStrategyItemOrBuilder getAutoStrategyDetailsOrBuilder(int index);
    
    boolean hasAbscissa();
    
    int getAbscissa();
    
    boolean hasBidPriceLow();
    
    double getBidPriceLow();
    
    boolean hasBidPriceHigh();
    
    double getBidPriceHigh();
    
    List<String> getAdPlatformsList();
    
    int getAdPlatformsCount();
    
    String getAdPlatforms(int index);
    
    ByteString getAdPlatformsBytes(int index);
  }
  
  public interface AdAutoStrategyConfigOrBuilder extends MessageOrBuilder {
    boolean hasAutoStrategyId();
    
    String getAutoStrategyId();
    
    ByteString getAutoStrategyIdBytes();
    
    List<AdAutoStrategyGroup> getAdAutoStrategyTablesList();
    
    AdAutoStrategyGroup getAdAutoStrategyTables(int index);
    
    int getAdAutoStrategyTablesCount();
    
    List<? extends AdAutoStrategyGroupOrBuilder> getAdAutoStrategyTablesOrBuilderList();
    
    AdAutoStrategyGroupOrBuilder getAdAutoStrategyTablesOrBuilder(int index);
    
    boolean hasAdPositionType();
    
    int getAdPositionType();
  }
  
  public static final class AdAutoStrategyConfig extends GeneratedMessageV3 implements AdAutoStrategyConfigOrBuilder {
    private int bitField0_;
    
    private volatile Object autoStrategyId_;
    
    private List<AdAutoStrategyGroup> adAutoStrategyTables_;
    
    private int adPositionType_;
    
    private static final AdAutoStrategyConfig DEFAULT_INSTANCE = new AdAutoStrategyConfig();
    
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
    
    @Override
    public Message getDefaultInstanceForType() {
      return getDefaultInstanceForType_3();
    }
    
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_3();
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
  }
}
