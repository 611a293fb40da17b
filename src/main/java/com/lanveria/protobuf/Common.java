/*
 * Defines two Protocol Buffers message types, requestHeader and systemInfo. Each is an immutable
 * message class paired with a mutable Builder, plus static descriptor wiring that both need for
 * reflection. Data enters either through the static parseFrom and parseDelimitedFrom methods,
 * which run a fresh Builder's mergeFrom tag loop and then buildParsed, or through set calls
 * followed by build. Either way, buildPartial copies the builder's values and presence bits into a
 * new message. Each class and builder records which fields were set in a bitField0_ int, one bit
 * per field, and that bit alone decides hasX, serialization and merging. The outer static block
 * fills the static descriptor and accessor-table fields that every getDescriptor and
 * internalGetFieldAccessorTable returns.
 */
package com.lanveria.protobuf;

public final class Common {
  private Common() {}
  /**
   * Adds nothing to the given registry. Callers can still pass a registry to the parse overloads
   * that accept one, and it reaches parseUnknownField there.
   */
  public static void registerAllExtensions(
      com.google.protobuf2.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by requestHeader and its Builder, so code that only reads can accept
   * either. hasX reports the field's presence bit, and getX returns the value. When the bit is
   * clear, the value is the zero or empty-string default, because only set, parse and merge paths
   * raise a bit and every clear path resets the value.
   */
  public interface requestHeaderOrBuilder
      extends com.google.protobuf2.MessageOrBuilder {
    
    // required uint32 api = 1;
    /**
     * <code>required uint32 api = 1;</code>
     */
    boolean hasApi();
    /**
     * <code>required uint32 api = 1;</code>
     */
    int getApi();
    
    // required uint32 langtype = 2;
    /**
     * <code>required uint32 langtype = 2;</code>
     */
    boolean hasLangtype();
    /**
     * <code>required uint32 langtype = 2;</code>
     */
    int getLangtype();
    
    // required uint64 mid = 3;
    /**
     * <code>required uint64 mid = 3;</code>
     */
    boolean hasMid();
    /**
     * <code>required uint64 mid = 3;</code>
     */
    long getMid();
    
    // required string mtkey = 4;
    /**
     * <code>required string mtkey = 4;</code>
     */
    boolean hasMtkey();
    /**
     * <code>required string mtkey = 4;</code>
     */
    java.lang.String getMtkey();
    
    // optional uint32 protocol = 5;
    /**
     * <code>optional uint32 protocol = 5;</code>
     */
    boolean hasProtocol();
    /**
     * <code>optional uint32 protocol = 5;</code>
     */
    int getProtocol();
    
    // required uint32 sid = 6;
    /**
     * <code>required uint32 sid = 6;</code>
     */
    boolean hasSid();
    /**
     * <code>required uint32 sid = 6;</code>
     */
    int getSid();
    
    // required string sig = 7;
    /**
     * <code>required string sig = 7;</code>
     */
    boolean hasSig();
    /**
     * <code>required string sig = 7;</code>
     */
    java.lang.String getSig();
    
    // optional uint64 time = 8;
    /**
     * <code>optional uint64 time = 8;</code>
     */
    boolean hasTime();
    /**
     * <code>optional uint64 time = 8;</code>
     */
    long getTime();
    
    // optional uint32 unid = 9;
    /**
     * <code>optional uint32 unid = 9;</code>
     */
    boolean hasUnid();
    /**
     * <code>optional uint32 unid = 9;</code>
     */
    int getUnid();
    
    // required string version = 10;
    /**
     * <code>required string version = 10;</code>
     */
    boolean hasVersion();
    /**
     * <code>required string version = 10;</code>
     */
    java.lang.String getVersion();
    
    // optional string vkey = 11;
    /**
     * <code>optional string vkey = 11;</code>
     */
    boolean hasVkey();
    /**
     * <code>optional string vkey = 11;</code>
     */
    java.lang.String getVkey();
    
    // optional uint32 vmid = 12;
    /**
     * <code>optional uint32 vmid = 12;</code>
     */
    boolean hasVmid();
    /**
     * <code>optional uint32 vmid = 12;</code>
     */
    int getVmid();
  }
  /**
   * Protobuf type {@code requestHeader}
   */
  public static final class requestHeader extends
      com.google.protobuf2.GeneratedMessage
      implements requestHeaderOrBuilder {
    // Use requestHeader.newBuilder() to construct.
    private requestHeader(Builder builder) {
      // Passes the builder only to the superclass, which takes its unknown fields. The field
      // values and bitField0_ are assigned afterwards by Builder.buildPartial, so the instance is
      // incomplete until that method returns.
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance without a builder.
     * initFields must run right after it, otherwise the Object-typed string fields would stay null
     * and the getters would fail on the cast.
     */
    private requestHeader(boolean noInit) {}
    
    /**
     * Shared empty message: no presence bit is set and every value is zero or an empty string.
     * Builder.mergeFrom compares against it by identity to skip work, and isInitialized on it
     * returns false because the required fields are absent.
     */
    private static final requestHeader defaultInstance;
    public static requestHeader getDefaultInstance() {
      return defaultInstance;
    }
    
    public requestHeader getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads a static field of the outer class, so touching this method triggers Common's static
     * initializer first. That initializer assigns the field before this can return it.
     */
    public static final com.google.protobuf2.Descriptors.Descriptor
        getDescriptor() {
      return Common.internal_static_requestHeader_descriptor;
    }
    
    /**
     * The accessor table maps fields to the has, get and set methods by name, and the superclass
     * uses it for descriptor-based getField and setField reflection.
     */
    protected com.google.protobuf2.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Common.internal_static_requestHeader_fieldAccessorTable;
    }
    
    /**
     * Presence bits in field-number order, from 0x1 for api up to 0x800 for vmid. A bit is set
     * whenever the field was set or parsed, even with a value equal to its default, so hasX tells
     * an explicit 0 or empty string apart from an absent field.
     */
    private int bitField0_;
    // required uint32 api = 1;
    public static final int API_FIELD_NUMBER = 1;
    private int api_;
    /**
     * <code>required uint32 api = 1;</code>
     */
    public boolean hasApi() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint32 api = 1;</code>
     */
    public int getApi() {
      return api_;
    }
    
    // required uint32 langtype = 2;
    public static final int LANGTYPE_FIELD_NUMBER = 2;
    private int langtype_;
    /**
     * <code>required uint32 langtype = 2;</code>
     */
    public boolean hasLangtype() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 langtype = 2;</code>
     */
    public int getLangtype() {
      return langtype_;
    }
    
    // required uint64 mid = 3;
    public static final int MID_FIELD_NUMBER = 3;
    private long mid_;
    /**
     * <code>required uint64 mid = 3;</code>
     */
    public boolean hasMid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint64 mid = 3;</code>
     */
    public long getMid() {
      return mid_;
    }
    
    // required string mtkey = 4;
    public static final int MTKEY_FIELD_NUMBER = 4;
    /**
     * Holds either a String or the raw ByteString read from the wire. getMtkey and getMtkeyBytes
     * convert between the two on demand and store the converted form back here.
     */
    private java.lang.Object mtkey_;
    /**
     * <code>required string mtkey = 4;</code>
     */
    public boolean hasMtkey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required string mtkey = 4;</code>
     */
    public java.lang.String getMtkey() {
      // Decodes lazily. The decoded String replaces the stored bytes only when they are valid
      // UTF-8, so invalid input keeps its original bytes. A later writeTo then writes those same
      // bytes rather than what toStringUtf8 produced.
      java.lang.Object ref = mtkey_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf2.ByteString bs = 
            (com.google.protobuf2.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf2.Internal.isValidUtf8(bs)) {
          mtkey_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string mtkey = 4;</code>
     */
    private com.google.protobuf2.ByteString getMtkeyBytes() {
      // Encodes a stored String to UTF-8 once and keeps the ByteString, so getSerializedSize and
      // writeTo do not re-encode. After this the field holds bytes, and the next getMtkey decodes
      // and, if valid, switches back to a String.
      java.lang.Object ref = mtkey_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf2.ByteString b = 
            com.google.protobuf2.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        mtkey_ = b;
        return b;
      } else {
        return (com.google.protobuf2.ByteString) ref;
      }
    }
    
    // optional uint32 protocol = 5;
    public static final int PROTOCOL_FIELD_NUMBER = 5;
    private int protocol_;
    /**
     * <code>optional uint32 protocol = 5;</code>
     */
    public boolean hasProtocol() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint32 protocol = 5;</code>
     */
    public int getProtocol() {
      return protocol_;
    }
    
    // required uint32 sid = 6;
    public static final int SID_FIELD_NUMBER = 6;
    private int sid_;
    /**
     * <code>required uint32 sid = 6;</code>
     */
    public boolean hasSid() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>required uint32 sid = 6;</code>
     */
    public int getSid() {
      return sid_;
    }
    
    // required string sig = 7;
    public static final int SIG_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString storage and lazy conversion as mtkey_, used by getSig and
     * getSigBytes.
     */
    private java.lang.Object sig_;
    /**
     * <code>required string sig = 7;</code>
     */
    public boolean hasSig() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>required string sig = 7;</code>
     */
    public java.lang.String getSig() {
      // As with getMtkey, the String is cached only when the bytes pass the UTF-8 check. Otherwise
      // the raw bytes stay stored and each call decodes them again.
      java.lang.Object ref = sig_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf2.ByteString bs = 
            (com.google.protobuf2.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf2.Internal.isValidUtf8(bs)) {
          sig_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string sig = 7;</code>
     */
    private com.google.protobuf2.ByteString getSigBytes() {
      // Caches the UTF-8 bytes so that size computation and writing in the same serialization
      // share one encoding.
      java.lang.Object ref = sig_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf2.ByteString b = 
            com.google.protobuf2.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sig_ = b;
        return b;
      } else {
        return (com.google.protobuf2.ByteString) ref;
      }
    }
    
    // optional uint64 time = 8;
    public static final int TIME_FIELD_NUMBER = 8;
    private long time_;
    /**
     * <code>optional uint64 time = 8;</code>
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional uint64 time = 8;</code>
     */
    public long getTime() {
      return time_;
    }
    
    // optional uint32 unid = 9;
    public static final int UNID_FIELD_NUMBER = 9;
    private int unid_;
    /**
     * <code>optional uint32 unid = 9;</code>
     */
    public boolean hasUnid() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional uint32 unid = 9;</code>
     */
    public int getUnid() {
      return unid_;
    }
    
    // required string version = 10;
    public static final int VERSION_FIELD_NUMBER = 10;
    /**
     * Same dual storage as the other string fields. It is one of the seven fields isInitialized
     * requires.
     */
    private java.lang.Object version_;
    /**
     * <code>required string version = 10;</code>
     *
     * <pre>
     * 版本号。必须传递
     * </pre>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>required string version = 10;</code>
     *
     * <pre>
     * 版本号。必须传递
     * </pre>
     */
    public java.lang.String getVersion() {
      // Lazy decode with the same rule: the decoded String is kept only for valid UTF-8 input.
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf2.ByteString bs = 
            (com.google.protobuf2.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf2.Internal.isValidUtf8(bs)) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string version = 10;</code>
     *
     * <pre>
     * 版本号。必须传递
     * </pre>
     */
    private com.google.protobuf2.ByteString getVersionBytes() {
      // Used only by getSerializedSize and writeTo, which call it in that order. The second call
      // finds the bytes already cached.
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf2.ByteString b = 
            com.google.protobuf2.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        version_ = b;
        return b;
      } else {
        return (com.google.protobuf2.ByteString) ref;
      }
    }
    
    // optional string vkey = 11;
    public static final int VKEY_FIELD_NUMBER = 11;
    /**
     * Same dual storage, but the field is optional, so leaving it absent never makes a message
     * uninitialized.
     */
    private java.lang.Object vkey_;
    /**
     * <code>optional string vkey = 11;</code>
     */
    public boolean hasVkey() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string vkey = 11;</code>
     */
    public java.lang.String getVkey() {
      // Decodes the stored bytes on first read and keeps the String when the bytes are valid
      // UTF-8.
      java.lang.Object ref = vkey_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf2.ByteString bs = 
            (com.google.protobuf2.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf2.Internal.isValidUtf8(bs)) {
          vkey_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string vkey = 11;</code>
     */
    private com.google.protobuf2.ByteString getVkeyBytes() {
      // Converts a String to UTF-8 bytes and caches them for serialization.
      java.lang.Object ref = vkey_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf2.ByteString b = 
            com.google.protobuf2.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        vkey_ = b;
        return b;
      } else {
        return (com.google.protobuf2.ByteString) ref;
      }
    }
    
    // optional uint32 vmid = 12;
    public static final int VMID_FIELD_NUMBER = 12;
    private int vmid_;
    /**
     * <code>optional uint32 vmid = 12;</code>
     */
    public boolean hasVmid() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional uint32 vmid = 12;</code>
     */
    public int getVmid() {
      return vmid_;
    }
    
    /**
     * Establishes the defaults the default instance reports. String fields must begin as empty
     * String objects, not null, because every getter casts whatever is stored to String or
     * ByteString.
     */
    private void initFields() {
      api_ = 0;
      langtype_ = 0;
      mid_ = 0L;
      mtkey_ = "";
      protocol_ = 0;
      sid_ = 0;
      sig_ = "";
      time_ = 0L;
      unid_ = 0;
      version_ = "";
      vkey_ = "";
      vmid_ = 0;
    }
    /**
     * Three-state cache: -1 means not yet computed, 0 means a required field is missing, 1 means
     * all are present. The first call stores its answer and later calls return it without checking
     * again.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Only the seven required fields are checked: api, langtype, mid, mtkey, sid, sig and
      // version. The optional protocol, time, unid, vkey and vmid never affect the result.
      // Example: a header with every field but sig set stores 0 and returns false at the sig
      // check.
      if (!hasApi()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLangtype()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMtkey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSig()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Emits set fields in field-number order and then any retained unknown fields. The output is
     * exactly the byte count getSerializedSize reports.
     */
    public void writeTo(com.google.protobuf2.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effects: it fills memoizedSerializedSize and turns each set string
      // field into a cached ByteString through the Bytes helpers, so the writes below reuse those
      // bytes.
      getSerializedSize();
      // The bit, not the value, decides whether a field is written. An explicitly set api of 0 is
      // still written, while an unset api is skipped.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, api_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, langtype_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, mid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getMtkeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, protocol_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, sid_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getSigBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt64(8, time_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, unid_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getVersionBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getVkeyBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeUInt32(12, vmid_);
      }
      // Unknown fields kept during parsing are written back last, so data for field numbers this
      // class does not define survives a parse and reserialize.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cached byte count, -1 until the first getSerializedSize call computes it.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached total on later calls, which writeTo relies on to avoid recomputing.
      if (size != -1) return size;
      
      size = 0;
      // Each term counts the tag plus the payload. Example: api = 5 in field 1 costs one tag byte
      // and one varint byte, 2 in total. A large uint32 needs up to five varint bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(1, api_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(2, langtype_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt64Size(3, mid_);
      }
      // Length-delimited: tag, length varint, then the bytes. A three-byte ASCII mtkey costs 1 + 1
      // + 3 = 5 bytes.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeBytesSize(4, getMtkeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(5, protocol_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(6, sid_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeBytesSize(7, getSigBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt64Size(8, time_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(9, unid_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeBytesSize(10, getVersionBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeBytesSize(11, getVkeyBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(12, vmid_);
      }
      // Includes retained unknown fields so the total matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      // Caching is valid only while the fields stay unchanged. Nothing here changes them after
      // buildPartial returns the message.
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object instead of writing these
     * fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom overload takes the same path: a fresh builder, mergeFrom on the input, then
     * buildParsed. buildParsed rejects input that lacks a required field with
     * InvalidProtocolBufferException. If a field appears more than once, the last value wins.
     */
    public static requestHeader parseFrom(
        com.google.protobuf2.ByteString data)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry is handed to the builder's tag loop, which passes it to parseUnknownField for
     * tags this class does not match.
     */
    public static requestHeader parseFrom(
        com.google.protobuf2.ByteString data,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static requestHeader parseFrom(byte[] data)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static requestHeader parseFrom(
        byte[] data,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Consumes the stream to its end as one message. Several messages on one stream need
     * parseDelimitedFrom instead.
     */
    public static requestHeader parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static requestHeader parseFrom(
        java.io.InputStream input,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so consecutive messages can
     * share a stream.
     */
    public static requestHeader parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        // Null signals the stream was already at its end before a length prefix was read. Callers
        // can loop until they get null.
        return null;
      }
    }
    public static requestHeader parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Reads from an existing CodedInputStream until tag 0, which the builder loop treats as end of
     * input.
     */
    public static requestHeader parseFrom(
        com.google.protobuf2.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static requestHeader parseFrom(
        com.google.protobuf2.CodedInputStream input,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new empty builder with no bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's set fields and its unknown fields. The prototype is immutable,
     * so later builder changes cannot reach it.
     */
    public static Builder newBuilder(requestHeader prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder pre-filled from this message, which is the way to derive a modified copy.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * The parent given here is the one the builder's onChanged notifies when this message is
     * edited as part of an enclosing builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf2.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code requestHeader}
     */
    public static final class Builder extends
        com.google.protobuf2.GeneratedMessage.Builder<Builder>
       implements Common.requestHeaderOrBuilder {
      /**
       * Builder keeps its own value fields and presence bits, changed by the set, clear and merge
       * methods and copied out by buildPartial. It reports the same descriptor and accessor table
       * as the message.
       */
      public static final com.google.protobuf2.Descriptors.Descriptor
          getDescriptor() {
        return Common.internal_static_requestHeader_descriptor;
      }
      
      protected com.google.protobuf2.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Common.internal_static_requestHeader_fieldAccessorTable;
      }
      
      // Construct using Common.requestHeader.newBuilder()
      private Builder() {
        // Starts with all bits clear, strings as empty Strings and numbers as 0, from the field
        // initializers below.
        maybeForceBuilderInitialization();
      }
      
      /**
       * Same start state, but registered with a parent that onChanged will notify.
       */
      private Builder(
          com.google.protobuf2.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch body is empty, so the call has no effect whichever way the library flag is set.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf2.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Sole construction path used by newBuilder and clone.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets unknown fields through the superclass, then returns each field to its default and
       * clears its bit. Afterwards isInitialized is false until the required fields are set again.
       */
      public Builder clear() {
        super.clear();
        api_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        langtype_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        mid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        mtkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        protocol_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        sid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        sig_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        unid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        vkey_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        vmid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      /**
       * Copies through an intermediate message: buildPartial snapshots values and bits, and
       * mergeFrom replays only the set fields into a new builder. The clone and this builder then
       * change independently.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf2.Descriptors.Descriptor
          getDescriptorForType() {
        return Common.requestHeader.getDescriptor();
      }
      
      public Common.requestHeader getDefaultInstanceForType() {
        return Common.requestHeader.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when any required field is unset.
       * buildPartial returns the incomplete message instead.
       */
      public Common.requestHeader build() {
        Common.requestHeader result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, but rethrown as the checked InvalidProtocolBufferException so parse
       * callers see missing required fields as a protocol error. In this class it is reached only
       * through the static parse methods.
       */
      private Common.requestHeader buildParsed()
          throws com.google.protobuf2.InvalidProtocolBufferException {
        Common.requestHeader result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Performs no required-field check. Every value is copied whether or not its bit is set; the
       * bits alone decide what the message reports and writes. String fields hand over the same
       * String or ByteString object, which is immutable.
       */
      public Common.requestHeader buildPartial() {
        Common.requestHeader result = new Common.requestHeader(this);
        // The result's bits are built in a separate word and assigned once after all values are
        // copied.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset; in that case it holds 0, and hasApi on the result is false.
        result.api_ = api_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.langtype_ = langtype_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.mid_ = mid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.mtkey_ = mtkey_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.protocol_ = protocol_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.sid_ = sid_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.sig_ = sig_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.unid_ = unid_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.vkey_ = vkey_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.vmid_ = vmid_;
        // Only bits that were set in the builder reach the message. Example: a builder with api
        // and sid set gives the message 0x21.
        result.bitField0_ = to_bitField0_;
        // Signals the builder base class that a message has been produced from this builder.
        onBuilt();
        return result;
      }
      
      /**
       * Fast path for a requestHeader. Any other Message type goes through the superclass's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf2.Message other) {
        if (other instanceof Common.requestHeader) {
          return mergeFrom((Common.requestHeader)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * For each field set in other, its value overwrites this builder's. Fields unset in other
       * leave this builder's values alone. Example: merging {api=2} into a builder holding api=1
       * and sid=7 gives api=2 and sid=7.
       */
      public Builder mergeFrom(Common.requestHeader other) {
        // The default instance has no bits set and no unknown fields, so merging it would change
        // nothing.
        if (other == Common.requestHeader.getDefaultInstance()) return this;
        if (other.hasApi()) {
          setApi(other.getApi());
        }
        if (other.hasLangtype()) {
          setLangtype(other.getLangtype());
        }
        if (other.hasMid()) {
          setMid(other.getMid());
        }
        if (other.hasMtkey()) {
          // Copies through getMtkey, so bytes held by other are decoded to a String before being
          // stored here.
          setMtkey(other.getMtkey());
        }
        if (other.hasProtocol()) {
          setProtocol(other.getProtocol());
        }
        if (other.hasSid()) {
          setSid(other.getSid());
        }
        if (other.hasSig()) {
          setSig(other.getSig());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasUnid()) {
          setUnid(other.getUnid());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasVkey()) {
          setVkey(other.getVkey());
        }
        if (other.hasVmid()) {
          setVmid(other.getVmid());
        }
        // Unknown fields are combined with this builder's existing ones, not replaced.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Recomputed on every call instead of cached, because builder fields can still change. It
       * requires the same seven fields as the message.
       */
      public final boolean isInitialized() {
        if (!hasApi()) {
          
          return false;
        }
        if (!hasLangtype()) {
          
          return false;
        }
        if (!hasMid()) {
          
          return false;
        }
        if (!hasMtkey()) {
          
          return false;
        }
        if (!hasSid()) {
          
          return false;
        }
        if (!hasSig()) {
          
          return false;
        }
        if (!hasVersion()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Each tag is the field number shifted left three bits plus the wire type. For example, case
       * 34 is field 4 (4 << 3 = 32) with wire type 2, length-delimited. Fields arriving in any
       * order are accepted.
       */
      public Builder mergeFrom(
          com.google.protobuf2.CodedInputStream input,
          com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the builder's existing unknown fields, so unknown data merged earlier is
        // kept alongside new entries.
        com.google.protobuf2.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf2.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // Loops until end of input or an end-group tag. Each known field read sets its bit and
        // overwrites any earlier value.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted. The collected unknown fields are saved before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unmatched tags are stored as unknown fields. parseUnknownField returns false on an
            // end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Field 1 as a varint (1 << 3 | 0 = 8). A repeated occurrence overwrites the earlier
            // api value.
            case 8: {
              bitField0_ |= 0x00000001;
              api_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              langtype_ = input.readUInt32();
              break;
            }
            // A uint64 is held in a signed long, so values above Long.MAX_VALUE read back negative
            // and are written back as the same 64 bits.
            case 24: {
              bitField0_ |= 0x00000004;
              mid_ = input.readUInt64();
              break;
            }
            // Keeps the raw bytes. UTF-8 decoding is deferred until a getter needs a String.
            case 34: {
              bitField0_ |= 0x00000008;
              mtkey_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              protocol_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              sid_ = input.readUInt32();
              break;
            }
            // Field 7 length-delimited: 7 << 3 | 2 = 58. The value is stored as bytes like mtkey.
            case 58: {
              bitField0_ |= 0x00000040;
              sig_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              time_ = input.readUInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              unid_ = input.readUInt32();
              break;
            }
            // Field 10 length-delimited: 10 << 3 | 2 = 82.
            case 82: {
              bitField0_ |= 0x00000200;
              version_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              vkey_ = input.readBytes();
              break;
            }
            // Field 12 as a varint: 12 << 3 | 0 = 96.
            case 96: {
              bitField0_ |= 0x00000800;
              vmid_ = input.readUInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder's own presence bits, with the same layout as the message's. buildPartial copies
       * them over.
       */
      private int bitField0_;
      
      // required uint32 api = 1;
      private int api_ ;
      /**
       * <code>required uint32 api = 1;</code>
       */
      public boolean hasApi() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required uint32 api = 1;</code>
       */
      public int getApi() {
        return api_;
      }
      /**
       * <code>required uint32 api = 1;</code>
       */
      public Builder setApi(int value) {
        // Any int is accepted. A uint32 above Integer.MAX_VALUE is carried as a negative int and
        // written back as the same 32 bits.
        bitField0_ |= 0x00000001;
        api_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint32 api = 1;</code>
       */
      public Builder clearApi() {
        // Clearing the bit makes hasApi false, so build throws until api is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        api_ = 0;
        onChanged();
        return this;
      }
      
      // required uint32 langtype = 2;
      private int langtype_ ;
      /**
       * <code>required uint32 langtype = 2;</code>
       */
      public boolean hasLangtype() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required uint32 langtype = 2;</code>
       */
      public int getLangtype() {
        return langtype_;
      }
      /**
       * <code>required uint32 langtype = 2;</code>
       */
      public Builder setLangtype(int value) {
        bitField0_ |= 0x00000002;
        langtype_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint32 langtype = 2;</code>
       */
      public Builder clearLangtype() {
        bitField0_ = (bitField0_ & ~0x00000002);
        langtype_ = 0;
        onChanged();
        return this;
      }
      
      // required uint64 mid = 3;
      private long mid_ ;
      /**
       * <code>required uint64 mid = 3;</code>
       */
      public boolean hasMid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required uint64 mid = 3;</code>
       */
      public long getMid() {
        return mid_;
      }
      /**
       * <code>required uint64 mid = 3;</code>
       */
      public Builder setMid(long value) {
        bitField0_ |= 0x00000004;
        mid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 mid = 3;</code>
       */
      public Builder clearMid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        mid_ = 0L;
        onChanged();
        return this;
      }
      
      // required string mtkey = 4;
      private java.lang.Object mtkey_ = "";
      /**
       * <code>required string mtkey = 4;</code>
       */
      public boolean hasMtkey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required string mtkey = 4;</code>
       */
      public java.lang.String getMtkey() {
        // Decodes stored bytes on read and keeps the String, with no UTF-8 validity check here.
        java.lang.Object ref = mtkey_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf2.ByteString) ref)
              .toStringUtf8();
          mtkey_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string mtkey = 4;</code>
       */
      public Builder setMtkey(
          java.lang.String value) {
        // Null is refused with NullPointerException before any state changes. An empty string is
        // accepted and still marks the field present, which satisfies the required check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        mtkey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string mtkey = 4;</code>
       */
      public Builder clearMtkey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's value, the empty string set by initFields.
        mtkey_ = getDefaultInstance().getMtkey();
        onChanged();
        return this;
      }
      /**
       * <code>required string mtkey = 4;</code>
       */
      void setMtkey(com.google.protobuf2.ByteString value) {
        // Package-private variant that stores bytes with no decoding or null check. It returns
        // nothing, so it cannot be chained.
        bitField0_ |= 0x00000008;
        mtkey_ = value;
        onChanged();
      }
      
      // optional uint32 protocol = 5;
      private int protocol_ ;
      /**
       * <code>optional uint32 protocol = 5;</code>
       */
      public boolean hasProtocol() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint32 protocol = 5;</code>
       */
      public int getProtocol() {
        return protocol_;
      }
      /**
       * <code>optional uint32 protocol = 5;</code>
       */
      public Builder setProtocol(int value) {
        // Optional field: setting it raises bit 0x10, and it is written only while that bit stays
        // set.
        bitField0_ |= 0x00000010;
        protocol_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 protocol = 5;</code>
       */
      public Builder clearProtocol() {
        bitField0_ = (bitField0_ & ~0x00000010);
        protocol_ = 0;
        onChanged();
        return this;
      }
      
      // required uint32 sid = 6;
      private int sid_ ;
      /**
       * <code>required uint32 sid = 6;</code>
       */
      public boolean hasSid() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>required uint32 sid = 6;</code>
       */
      public int getSid() {
        return sid_;
      }
      /**
       * <code>required uint32 sid = 6;</code>
       */
      public Builder setSid(int value) {
        bitField0_ |= 0x00000020;
        sid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint32 sid = 6;</code>
       */
      public Builder clearSid() {
        bitField0_ = (bitField0_ & ~0x00000020);
        sid_ = 0;
        onChanged();
        return this;
      }
      
      // required string sig = 7;
      private java.lang.Object sig_ = "";
      /**
       * <code>required string sig = 7;</code>
       */
      public boolean hasSig() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>required string sig = 7;</code>
       */
      public java.lang.String getSig() {
        // Same decoding as getMtkey.
        java.lang.Object ref = sig_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf2.ByteString) ref)
              .toStringUtf8();
          sig_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string sig = 7;</code>
       */
      public Builder setSig(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Marks sig present even for an empty value.
  bitField0_ |= 0x00000040;
        sig_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string sig = 7;</code>
       */
      public Builder clearSig() {
        bitField0_ = (bitField0_ & ~0x00000040);
        sig_ = getDefaultInstance().getSig();
        onChanged();
        return this;
      }
      /**
       * <code>required string sig = 7;</code>
       */
      void setSig(com.google.protobuf2.ByteString value) {
        bitField0_ |= 0x00000040;
        sig_ = value;
        onChanged();
      }
      
      // optional uint64 time = 8;
      private long time_ ;
      /**
       * <code>optional uint64 time = 8;</code>
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional uint64 time = 8;</code>
       */
      public long getTime() {
        return time_;
      }
      /**
       * <code>optional uint64 time = 8;</code>
       */
      public Builder setTime(long value) {
        // Accepts any long. Negative values stand for uint64 values above Long.MAX_VALUE.
        bitField0_ |= 0x00000080;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 time = 8;</code>
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        time_ = 0L;
        onChanged();
        return this;
      }
      
      // optional uint32 unid = 9;
      private int unid_ ;
      /**
       * <code>optional uint32 unid = 9;</code>
       */
      public boolean hasUnid() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional uint32 unid = 9;</code>
       */
      public int getUnid() {
        return unid_;
      }
      /**
       * <code>optional uint32 unid = 9;</code>
       */
      public Builder setUnid(int value) {
        bitField0_ |= 0x00000100;
        unid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 unid = 9;</code>
       */
      public Builder clearUnid() {
        bitField0_ = (bitField0_ & ~0x00000100);
        unid_ = 0;
        onChanged();
        return this;
      }
      
      // required string version = 10;
      private java.lang.Object version_ = "";
      /**
       * <code>required string version = 10;</code>
       *
       * <pre>
       * 版本号。必须传递
       * </pre>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>required string version = 10;</code>
       *
       * <pre>
       * 版本号。必须传递
       * </pre>
       */
      public java.lang.String getVersion() {
        java.lang.Object ref = version_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf2.ByteString) ref)
              .toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>required string version = 10;</code>
       *
       * <pre>
       * 版本号。必须传递
       * </pre>
       */
      public Builder setVersion(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Setting version, even to an empty string, satisfies its required check.
  bitField0_ |= 0x00000200;
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string version = 10;</code>
       *
       * <pre>
       * 版本号。必须传递
       * </pre>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Resets to the default instance's empty string.
        version_ = getDefaultInstance().getVersion();
        onChanged();
        return this;
      }
      /**
       * <code>required string version = 10;</code>
       *
       * <pre>
       * 版本号。必须传递
       * </pre>
       */
      void setVersion(com.google.protobuf2.ByteString value) {
        bitField0_ |= 0x00000200;
        version_ = value;
        onChanged();
      }
      
      // optional string vkey = 11;
      private java.lang.Object vkey_ = "";
      /**
       * <code>optional string vkey = 11;</code>
       */
      public boolean hasVkey() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional string vkey = 11;</code>
       */
      public java.lang.String getVkey() {
        java.lang.Object ref = vkey_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf2.ByteString) ref)
              .toStringUtf8();
          vkey_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string vkey = 11;</code>
       */
      public Builder setVkey(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Optional, so leaving it unset never blocks build.
  bitField0_ |= 0x00000400;
        vkey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string vkey = 11;</code>
       */
      public Builder clearVkey() {
        bitField0_ = (bitField0_ & ~0x00000400);
        vkey_ = getDefaultInstance().getVkey();
        onChanged();
        return this;
      }
      /**
       * <code>optional string vkey = 11;</code>
       */
      void setVkey(com.google.protobuf2.ByteString value) {
        bitField0_ |= 0x00000400;
        vkey_ = value;
        onChanged();
      }
      
      // optional uint32 vmid = 12;
      private int vmid_ ;
      /**
       * <code>optional uint32 vmid = 12;</code>
       */
      public boolean hasVmid() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional uint32 vmid = 12;</code>
       */
      public int getVmid() {
        return vmid_;
      }
      /**
       * <code>optional uint32 vmid = 12;</code>
       */
      public Builder setVmid(int value) {
        // Raises bit 0x800. Unset vmid is skipped when writing.
        bitField0_ |= 0x00000800;
        vmid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 vmid = 12;</code>
       */
      public Builder clearVmid() {
        bitField0_ = (bitField0_ & ~0x00000800);
        vmid_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:requestHeader)
    }
    
    static {
      // Runs once when requestHeader is loaded. The shared default is built through the no-init
      // constructor, and its fields are filled with empty values.
      defaultInstance = new requestHeader(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:requestHeader)
  }
  
  public interface systemInfoOrBuilder
      extends com.google.protobuf2.MessageOrBuilder {
    
    // optional string version = 1;
    /**
     * <code>optional string version = 1;</code>
     */
    boolean hasVersion();
    /**
     * <code>optional string version = 1;</code>
     */
    java.lang.String getVersion();
    
    // optional uint32 serverStatus = 2;
    /**
     * <code>optional uint32 serverStatus = 2;</code>
     */
    boolean hasServerStatus();
    /**
     * <code>optional uint32 serverStatus = 2;</code>
     */
    int getServerStatus();
  }
  /**
   * Protobuf type {@code systemInfo}
   */
  public static final class systemInfo extends
      com.google.protobuf2.GeneratedMessage
      implements systemInfoOrBuilder {
    // Use systemInfo.newBuilder() to construct.
    private systemInfo(Builder builder) {
      // Hands the builder's unknown fields to the superclass. buildPartial assigns version_,
      // serverStatus_ and the bits afterwards.
      super(builder);
    }
    /**
     * Used only by the static initializer for the default instance; initFields must follow it.
     */
    private systemInfo(boolean noInit) {}
    
    /**
     * Empty shared message with both bits clear. systemInfo has no required fields, so it still
     * counts as initialized.
     */
    private static final systemInfo defaultInstance;
    public static systemInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public systemInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf2.Descriptors.Descriptor
        getDescriptor() {
      return Common.internal_static_systemInfo_descriptor;
    }
    
    protected com.google.protobuf2.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Common.internal_static_systemInfo_fieldAccessorTable;
    }
    
    /**
     * Two presence bits: 0x1 for version and 0x2 for serverStatus.
     */
    private int bitField0_;
    // optional string version = 1;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds a String or the raw ByteString from parsing, converted lazily by the two accessors
     * below.
     */
    private java.lang.Object version_;
    /**
     * <code>optional string version = 1;</code>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string version = 1;</code>
     */
    public java.lang.String getVersion() {
      // Keeps the decoded String only for valid UTF-8, so invalid bytes are written back
      // unchanged.
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf2.ByteString bs = 
            (com.google.protobuf2.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf2.Internal.isValidUtf8(bs)) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string version = 1;</code>
     */
    private com.google.protobuf2.ByteString getVersionBytes() {
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf2.ByteString b = 
            com.google.protobuf2.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        version_ = b;
        return b;
      } else {
        return (com.google.protobuf2.ByteString) ref;
      }
    }
    
    // optional uint32 serverStatus = 2;
    public static final int SERVERSTATUS_FIELD_NUMBER = 2;
    /**
     * A uint32 kept in an int, so large values read back negative.
     */
    private int serverStatus_;
    /**
     * <code>optional uint32 serverStatus = 2;</code>
     */
    public boolean hasServerStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 serverStatus = 2;</code>
     */
    public int getServerStatus() {
      return serverStatus_;
    }
    
    /**
     * Gives the default instance an empty String for version instead of null.
     */
    private void initFields() {
      version_ = "";
      serverStatus_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields, this always stores 1 and returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf2.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache and caches version's bytes before writing, then writes set fields and
      // unknown fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, serverStatus_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      
      // Example: version "1.0" costs tag 1 + length 1 + 3 bytes = 5, and serverStatus 3 costs tag
      // 1 + varint 1 = 2, for 7 bytes before unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeBytesSize(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf2.CodedOutputStream
          .computeUInt32Size(2, serverStatus_);
      }
      // Counts retained unknown fields so the total matches writeTo's output.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * buildParsed cannot fail the required check for this type, so errors come only from malformed
     * bytes.
     */
    public static systemInfo parseFrom(
        com.google.protobuf2.ByteString data)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static systemInfo parseFrom(
        com.google.protobuf2.ByteString data,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static systemInfo parseFrom(byte[] data)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static systemInfo parseFrom(
        byte[] data,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf2.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static systemInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static systemInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null when the stream ends before a length prefix.
     */
    public static systemInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static systemInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static systemInfo parseFrom(
        com.google.protobuf2.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static systemInfo parseFrom(
        com.google.protobuf2.CodedInputStream input,
        com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Fresh builder with both bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(systemInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder whose onChanged notifies the given parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf2.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code systemInfo}
     */
    public static final class Builder extends
        com.google.protobuf2.GeneratedMessage.Builder<Builder>
       implements Common.systemInfoOrBuilder {
      public static final com.google.protobuf2.Descriptors.Descriptor
          getDescriptor() {
        return Common.internal_static_systemInfo_descriptor;
      }
      
      protected com.google.protobuf2.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return Common.internal_static_systemInfo_fieldAccessorTable;
      }
      
      // Construct using Common.systemInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf2.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The branch body is empty, so the call has no effect.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf2.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Drops unknown fields through the superclass, then resets both fields and clears their
       * bits.
       */
      public Builder clear() {
        super.clear();
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        serverStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Snapshots through buildPartial and replays the set fields into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf2.Descriptors.Descriptor
          getDescriptorForType() {
        return Common.systemInfo.getDescriptor();
      }
      
      public Common.systemInfo getDefaultInstanceForType() {
        return Common.systemInfo.getDefaultInstance();
      }
      
      public Common.systemInfo build() {
        Common.systemInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * The required check here always passes. The conversion path mirrors requestHeader's.
       */
      private Common.systemInfo buildParsed()
          throws com.google.protobuf2.InvalidProtocolBufferException {
        Common.systemInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies both values unconditionally and only the set bits.
       */
      public Common.systemInfo buildPartial() {
        Common.systemInfo result = new Common.systemInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.serverStatus_ = serverStatus_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Typed fast path for systemInfo; other Message types use the reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf2.Message other) {
        if (other instanceof Common.systemInfo) {
          return mergeFrom((Common.systemInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Skips the default instance by identity. Otherwise each field set in other overwrites this
       * builder's value, and unknown fields are combined.
       */
      public Builder mergeFrom(Common.systemInfo other) {
        if (other == Common.systemInfo.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasServerStatus()) {
          setServerStatus(other.getServerStatus());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No required fields, so the builder can always build.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf2.CodedInputStream input,
          com.google.protobuf2.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Keeps existing unknown fields and adds any unmatched tags read from the input.
        com.google.protobuf2.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf2.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Field 1 length-delimited: 1 << 3 | 2 = 10. The value is stored as raw bytes until
            // read.
            case 10: {
              bitField0_ |= 0x00000001;
              version_ = input.readBytes();
              break;
            }
            // Field 2 as a varint: 2 << 3 | 0 = 16.
            case 16: {
              bitField0_ |= 0x00000002;
              serverStatus_ = input.readUInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder's presence bits, with the same layout as the message's.
       */
      private int bitField0_;
      
      // optional string version = 1;
      private java.lang.Object version_ = "";
      /**
       * <code>optional string version = 1;</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public java.lang.String getVersion() {
        // Decodes stored bytes and keeps the String.
        java.lang.Object ref = version_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf2.ByteString) ref)
              .toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersion(
          java.lang.String value) {
        // Rejects null. An empty string still marks version present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string version = 1;</code>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Resets to the default instance's empty string and clears bit 0x1.
        version_ = getDefaultInstance().getVersion();
        onChanged();
        return this;
      }
      /**
       * <code>optional string version = 1;</code>
       */
      void setVersion(com.google.protobuf2.ByteString value) {
        // Stores bytes with no decoding or null check, and does not return the builder.
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
      }
      
      // optional uint32 serverStatus = 2;
      private int serverStatus_ ;
      /**
       * <code>optional uint32 serverStatus = 2;</code>
       */
      public boolean hasServerStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional uint32 serverStatus = 2;</code>
       */
      public int getServerStatus() {
        return serverStatus_;
      }
      /**
       * <code>optional uint32 serverStatus = 2;</code>
       */
      public Builder setServerStatus(int value) {
        // Raises bit 0x2 so the value is written even when it is 0.
        bitField0_ |= 0x00000002;
        serverStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 serverStatus = 2;</code>
       */
      public Builder clearServerStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serverStatus_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:systemInfo)
    }
    
    static {
      // Runs once on first use of systemInfo and creates the shared default.
      defaultInstance = new systemInfo(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:systemInfo)
  }
  
  /**
   * Assigned once by the assigner in the static block below, and read by both message classes and
   * their builders. They are null until that block has run.
   */
  private static com.google.protobuf2.Descriptors.Descriptor
    internal_static_requestHeader_descriptor;
  private static 
    com.google.protobuf2.GeneratedMessage.FieldAccessorTable
      internal_static_requestHeader_fieldAccessorTable;
  private static com.google.protobuf2.Descriptors.Descriptor
    internal_static_systemInfo_descriptor;
  private static 
    com.google.protobuf2.GeneratedMessage.FieldAccessorTable
      internal_static_systemInfo_fieldAccessorTable;
  
  /**
   * File-level descriptor from which both message descriptors are taken by index.
   */
  public static com.google.protobuf2.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf2.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file's descriptor, split into string pieces and passed as a whole to
    // internalBuildGeneratedFileFrom. The message order and field layout it encodes must agree
    // with the indexes and name arrays used below.
    java.lang.String[] descriptorData = {
      "\n\014common.proto\"\277\001\n\rrequestHeader\022\013\n\003api\030" +
      "\001 \002(\r\022\020\n\010langtype\030\002 \002(\r\022\013\n\003mid\030\003 \002(\004\022\r\n\005" +
      "mtkey\030\004 \002(\t\022\020\n\010protocol\030\005 \001(\r\022\013\n\003sid\030\006 \002" +
      "(\r\022\013\n\003sig\030\007 \002(\t\022\014\n\004time\030\010 \001(\004\022\f\n\004unid\030\t " +
      "\001(\r\022\017\n\007version\030\n \002(\t\022\f\n\004vkey\030\013 \001(\t\022\f\n\004vmi" +
      "d\030\014 \001(\r\"3\n\nsystemInfo\022\017\n\007version\030\001 \001(\t\022\024\n" +
      "\014serverStatus\030\002 \001(\rB\037\n\025com.lanveria.protobuf" +
      "B\006Common"
    };
    // Called back with the built FileDescriptor. It stores the root first, since the lookups that
    // follow read it through getDescriptor.
    com.google.protobuf2.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf2.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf2.ExtensionRegistry assignDescriptors(
            com.google.protobuf2.Descriptors.FileDescriptor root) {
          descriptor = root;
          // Message types are taken by index, 0 for requestHeader here and 1 for systemInfo below,
          // so the order must match descriptorData.
          internal_static_requestHeader_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names must follow descriptor field order. The accessor table resolves getApi,
          // setApi, hasApi and so on from them, for the message class and its builder.
          internal_static_requestHeader_fieldAccessorTable = new
            com.google.protobuf2.GeneratedMessage.FieldAccessorTable(
              internal_static_requestHeader_descriptor,
              new java.lang.String[] { "Api", "Langtype", "Mid", "Mtkey", "Protocol", "Sid", "Sig", "Time", "Unid", "Version", "Vkey", "Vmid", },
              Common.requestHeader.class,
              Common.requestHeader.Builder.class);
          // Index 1 is systemInfo, the second message in the file.
          internal_static_systemInfo_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // Two accessor names, Version and ServerStatus, in field order.
          internal_static_systemInfo_fieldAccessorTable = new
            com.google.protobuf2.GeneratedMessage.FieldAccessorTable(
              internal_static_systemInfo_descriptor,
              new java.lang.String[] { "Version", "ServerStatus", },
              Common.systemInfo.class,
              Common.systemInfo.Builder.class);
          // Returning null means no extension registry is supplied for registering extensions.
          return null;
        }
      };
    // The empty dependency array means the descriptor is built from descriptorData alone, after
    // which the assigner runs.
    com.google.protobuf2.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf2.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
