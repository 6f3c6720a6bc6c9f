package com.google.android.crossdeviceaccessservice.primary.lockondisconnect.proto;

/**
 * The trigger for the lock event.
 */
public enum LockEvent$TriggerType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TRIGGER_UNSPECIFIED = 0;</code>
   */
  TRIGGER_UNSPECIFIED(0),
  /**
   * <code>TRIGGER_BT_DISCONNECTION = 1;</code>
   */
  TRIGGER_BT_DISCONNECTION(1),
  /**
   * <code>TRIGGER_BT_OFF = 2;</code>
   */
  TRIGGER_BT_OFF(2),
  /**
   * <code>TRIGGER_APM_ON = 3;</code>
   */
  TRIGGER_APM_ON(3),
  /**
   * <code>TRIGGER_PERMISSION_REVOKED = 4;</code>
   */
  TRIGGER_PERMISSION_REVOKED(4),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static LockEvent$TriggerType forNumber(int value) {
    // A new constant needs a matching case here; otherwise forNumber returns null for it and the
    // verifier rejects its number.
    switch (value) {
      case 0: return TRIGGER_UNSPECIFIED;
      case 1: return TRIGGER_BT_DISCONNECTION;
      case 2: return TRIGGER_BT_OFF;
      case 3: return TRIGGER_APM_ON;
      case 4: return TRIGGER_PERMISSION_REVOKED;
      // Unknown numbers yield null; LockEvent.getTriggerType turns that into TRIGGER_UNSPECIFIED,
      // so readers never see null.
      default: return null;
    }
  }

  private static final com.google.protobuf.Internal.EnumLiteMap<
      LockEvent$TriggerType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<LockEvent$TriggerType>() {
          @Override
          public LockEvent$TriggerType findValueByNumber(int number) {
            return LockEvent$TriggerType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return TriggerTypeVerifier.INSTANCE;
  }

  private static final class TriggerTypeVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new TriggerTypeVerifier();
    @Override
    public boolean isInRange(int number) {
      // The parser uses this check, so only 0 to 4 are in range; 5 or -1 is not.
      return LockEvent$TriggerType.forNumber(number) != null;
    }
  };

  private final int value;

  LockEvent$TriggerType(int value) {
    this.value = value;
  }
}
