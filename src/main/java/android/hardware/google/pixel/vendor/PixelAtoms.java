/*
 * Defines the integer-coded enums for a set of atoms about cross-device unlock, watch trust,
 * lock-on-disconnect and mobile trusted-location events. Each enum implements protobuf's
 * Internal.EnumLite, so every constant carries a wire number that getNumber returns. Eight of the
 * eleven enums also have forNumber, which maps a wire number back to its constant and returns null
 * for any number it does not list. Those eight keep a private EnumLiteMap that forwards
 * findValueByNumber to forNumber. The outer class and each nested holder class have a private
 * constructor and are never instantiated; they only scope the enums, so the two enums named State
 * and the two named Reason stay distinct types.
 */
package android.hardware.google.pixel.vendor;

import com.google.protobuf.Internal;


public final class PixelAtoms {
  /**
   * The private constructor means PixelAtoms is never instantiated; it only groups the event
   * holders and the two top-level enums below.
   */
  private PixelAtoms() {}

  /**
   * A holder for the enum that goes with the unlock event; its private constructor means it is
   * never instantiated.
   */
  public static final class CrossDeviceUnlockEventOccurred {
    private CrossDeviceUnlockEventOccurred() {}

    /**
     * Wire numbers run 0 to 28 with no gaps, in declaration order, so here each number happens to
     * equal the ordinal. Don't count on that: in CrossDeviceUnlockResult, RESULT_SUCCESS is number
     * 200 but ordinal 18, so always use getNumber.
     */
    public enum UnlockResult implements Internal.EnumLite {
        UNSPECIFIED(0),
        SUCCESS(1),
        CANCELLED(2),
        FAILED_PRECONDITION_OUT_OF_RANGE(3),
        FAILED_PRECONDITION_WATCH_UNLOCKED(4),
        FAILED_PRECONDITION_WATCH_NOT_ON_BODY(5),
        FAILED_PRECONDITION_PHONE_INSUFFICIENT_STRONG_AUTH(6),
        TIMED_OUT(7),
        SIGN_CHALLENGE_FAILED(8),
        VERIFY_CHALLENGE_FAILED(9),
        NOT_ENROLLED(10),
        INTERNAL_ERROR(11),
        UNLOCK_VALIDITY_EXPIRED(12),
        CHALLENGE_NOT_FOUND(13),
        MISSING_PUBLIC_KEY(14),
        GENERAL_SECURITY_EXCEPTION(15),
        UNLOCK_FAILED_ON_WATCH(16),
        AD_ALREADY_UNLOCKED(17),
        FAILED_PRECONDITION_NOT_ENROLLED(18),
        FAILED_PRECONDITION_TRUST_AGENT_CANNOT_GRANT_TRUST(19),
        UNAVAILABLE_NO_STRONG_AUTH(20),
        UNAVAILABLE_REQ_AFTER_BOOT(21),
        UNAVAILABLE_REQ_AUTH_BY_USER(22),
        UNAVAILABLE_REQ_AUTH_BY_TIMEOUT(23),
        UNAVAILABLE_REQ_AUTH_BY_ROR(24),
        UNAVAILABLE_REQ_AUTH_BY_SYSTEM(25),
        UNAVAILABLE_REQ_AUTH_BY_DISCONNECTION(26),
        UNAVAILABLE_UNKNOWN(27),
        FAILED_PRECONDITION_WATCH_BT_DISCONNECTED(28);

        /**
         * This is protobuf's lookup table for the enum, and it only forwards to forNumber. A
         * number that forNumber does not list therefore gives null by either route.
         */
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<UnlockResult>() {
            @Override
            public UnlockResult findValueByNumber(int number) {
              return UnlockResult.forNumber(number);
            }
          };
        /**
         * The wire number, fixed when the constant is created. It is what getNumber returns and
         * what forNumber matches against.
         */
        private final int value;

        UnlockResult(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * This is a plain switch over the 29 assigned numbers. For example, 7 gives TIMED_OUT and
         * 28 gives FAILED_PRECONDITION_WATCH_BT_DISCONNECTED.
         */
        public static UnlockResult forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return SUCCESS;
                case 2:
                    return CANCELLED;
                case 3:
                    return FAILED_PRECONDITION_OUT_OF_RANGE;
                case 4:
                    return FAILED_PRECONDITION_WATCH_UNLOCKED;
                case 5:
                    return FAILED_PRECONDITION_WATCH_NOT_ON_BODY;
                case 6:
                    return FAILED_PRECONDITION_PHONE_INSUFFICIENT_STRONG_AUTH;
                case 7:
                    return TIMED_OUT;
                case 8:
                    return SIGN_CHALLENGE_FAILED;
                case 9:
                    return VERIFY_CHALLENGE_FAILED;
                case 10:
                    return NOT_ENROLLED;
                case 11:
                    return INTERNAL_ERROR;
                case 12:
                    return UNLOCK_VALIDITY_EXPIRED;
                case 13:
                    return CHALLENGE_NOT_FOUND;
                case 14:
                    return MISSING_PUBLIC_KEY;
                case 15:
                    return GENERAL_SECURITY_EXCEPTION;
                case 16:
                    return UNLOCK_FAILED_ON_WATCH;
                case 17:
                    return AD_ALREADY_UNLOCKED;
                case 18:
                    return FAILED_PRECONDITION_NOT_ENROLLED;
                case 19:
                    return FAILED_PRECONDITION_TRUST_AGENT_CANNOT_GRANT_TRUST;
                case 20:
                    return UNAVAILABLE_NO_STRONG_AUTH;
                case 21:
                    return UNAVAILABLE_REQ_AFTER_BOOT;
                case 22:
                    return UNAVAILABLE_REQ_AUTH_BY_USER;
                case 23:
                    return UNAVAILABLE_REQ_AUTH_BY_TIMEOUT;
                case 24:
                    return UNAVAILABLE_REQ_AUTH_BY_ROR;
                case 25:
                    return UNAVAILABLE_REQ_AUTH_BY_SYSTEM;
                case 26:
                    return UNAVAILABLE_REQ_AUTH_BY_DISCONNECTION;
                case 27:
                    return UNAVAILABLE_UNKNOWN;
                case 28:
                    return FAILED_PRECONDITION_WATCH_BT_DISCONNECTED;
                // Any number outside 0 to 28, such as 29 or -1, gives null rather than an
                // exception. Callers must check the result for null before using it.
                default:
                    return null;
            }
        }

    }
  }

  /**
   * Numbers 0 to 17 are contiguous, then the list jumps to 200 for RESULT_SUCCESS. Nothing is
   * assigned between 18 and 199, so those numbers decode to null.
   */
  public enum CrossDeviceUnlockResult implements Internal.EnumLite {
      RESULT_UNKNOWN(0),
      REQUEST_TIMED_OUT(1),
      NOT_SUPPORTED(2),
      ALREADY_ENROLLED(3),
      FAILURE(4),
      ALREADY_RUNNING(5),
      PRIMARY_RANGING_METHOD_NOT_SUPPORTED(6),
      ASSOCIATED_RANGING_METHOD_NOT_SUPPORTED(7),
      PRIMARY_RANGING_METHOD_DISABLED(8),
      ASSOCIATED_RANGING_METHOD_DISABLED(9),
      PRIMARY_APM_ON(10),
      ASSOCIATED_APM_ON(11),
      RANGING_METHOD_RESTRICTED(12),
      INVALID_PARAMETER(13),
      NOT_IMPLEMENTED(14),
      CANCELLED(15),
      AUTH_FAILED(16),
      ASSOCIATED_TRUST_AGENT_DISABLED(17),
      RESULT_SUCCESS(200);

      private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<CrossDeviceUnlockResult>() {
            @Override
            public CrossDeviceUnlockResult findValueByNumber(int number) {
              return CrossDeviceUnlockResult.forNumber(number);
            }
          };
      private final int value;

      CrossDeviceUnlockResult(int value) {
          this.value = value;
      }

      @Override
      public final int getNumber() {
          return this.value;
      }

      /**
       * Tests the one out-of-sequence value, 200, first, then switches on the contiguous block.
       * For example, 200 gives RESULT_SUCCESS, 16 gives AUTH_FAILED, and 18 or 199 give null.
       */
      public static CrossDeviceUnlockResult forNumber(int value) {
          // Any value other than 200 goes through the switch; only exactly 200 skips it.
          if (value != 200) {
              switch (value) {
                  case 0:
                      return RESULT_UNKNOWN;
                  case 1:
                      return REQUEST_TIMED_OUT;
                  case 2:
                      return NOT_SUPPORTED;
                  case 3:
                      return ALREADY_ENROLLED;
                  case 4:
                      return FAILURE;
                  case 5:
                      return ALREADY_RUNNING;
                  case 6:
                      return PRIMARY_RANGING_METHOD_NOT_SUPPORTED;
                  case 7:
                      return ASSOCIATED_RANGING_METHOD_NOT_SUPPORTED;
                  case 8:
                      return PRIMARY_RANGING_METHOD_DISABLED;
                  case 9:
                      return ASSOCIATED_RANGING_METHOD_DISABLED;
                  case 10:
                      return PRIMARY_APM_ON;
                  case 11:
                      return ASSOCIATED_APM_ON;
                  case 12:
                      return RANGING_METHOD_RESTRICTED;
                  case 13:
                      return INVALID_PARAMETER;
                  case 14:
                      return NOT_IMPLEMENTED;
                  case 15:
                      return CANCELLED;
                  case 16:
                      return AUTH_FAILED;
                  case 17:
                      return ASSOCIATED_TRUST_AGENT_DISABLED;
                  default:
                      // Reached for anything outside 0 to 17 except 200, including negative
                      // numbers.
                      return null;
              }
          }
          // Reached only when value is exactly 200.
          return RESULT_SUCCESS;
      }

  }

  public static final class CrossDeviceUnlockUnenrollmentTriggered {
    private CrossDeviceUnlockUnenrollmentTriggered() {}

    /**
     * The six reasons are numbered 0 to 5 in declaration order, and 0 is the unspecified default.
     */
    public enum UnenrollmentReason implements Internal.EnumLite {
        UNENROLLMENT_REASON_UNSPECIFIED(0),
        UNENROLLMENT_REASON_PD_LSKF_REMOVED(1),
        UNENROLLMENT_REASON_AD_LSKF_REMOVED(2),
        UNENROLLMENT_REASON_USER(3),
        UNENROLLMENT_REASON_ATTESTATION_EXPIRED(4),
        UNENROLLMENT_REASON_ACCESSIBILITY_RESTRICTION(5);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<UnenrollmentReason>() {
            @Override
            public UnenrollmentReason findValueByNumber(int number) {
              return UnenrollmentReason.forNumber(number);
            }
          };
        private final int value;

        UnenrollmentReason(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps 0 to 5 to their constants. Any other number, such as 6 or -1, gives null.
         */
        public static UnenrollmentReason forNumber(int value) {
            switch (value) {
                case 0:
                    return UNENROLLMENT_REASON_UNSPECIFIED;
                case 1:
                    return UNENROLLMENT_REASON_PD_LSKF_REMOVED;
                case 2:
                    return UNENROLLMENT_REASON_AD_LSKF_REMOVED;
                case 3:
                    return UNENROLLMENT_REASON_USER;
                case 4:
                    return UNENROLLMENT_REASON_ATTESTATION_EXPIRED;
                case 5:
                    return UNENROLLMENT_REASON_ACCESSIBILITY_RESTRICTION;
                default:
                    return null;
            }
        }

    }
  }

  public static final class LockOnDisconnectEventOccurred {
    private LockOnDisconnectEventOccurred() {}

    /**
     * This enum has its own RESULT_SUCCESS, numbered 1, which is a different type and number from
     * CrossDeviceUnlockResult.RESULT_SUCCESS (200). Qualify the name when both types are in scope.
     */
    public enum BiometricAuthResult implements Internal.EnumLite {
        RESULT_UNSPECIFIED(0),
        RESULT_SUCCESS(1),
        RESULT_FAILURE(2),
        RESULT_ERROR(3),
        RESULT_TIMEOUT(4),
        RESULT_CANCELED_RECONNECTION(5);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<BiometricAuthResult>() {
            @Override
            public BiometricAuthResult findValueByNumber(int number) {
              return BiometricAuthResult.forNumber(number);
            }
          };
        private final int value;

        BiometricAuthResult(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps 0 to 5 to their constants, so 5 gives RESULT_CANCELED_RECONNECTION. Any other
         * number gives null.
         */
        public static BiometricAuthResult forNumber(int value) {
            switch (value) {
                case 0:
                    return RESULT_UNSPECIFIED;
                case 1:
                    return RESULT_SUCCESS;
                case 2:
                    return RESULT_FAILURE;
                case 3:
                    return RESULT_ERROR;
                case 4:
                    return RESULT_TIMEOUT;
                case 5:
                    return RESULT_CANCELED_RECONNECTION;
                default:
                    return null;
            }
        }

    }
  }

  public static final class LockOnDisconnectFeatureStateChanged {
    private LockOnDisconnectFeatureStateChanged() {}

    /**
     * There are three states: 0 for UNKNOWN, 1 for ENABLED and 2 for DISABLED.
     */
    public enum State implements Internal.EnumLite {
        UNKNOWN(0),
        ENABLED(1),
        DISABLED(2);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<State>() {
            @Override
            public State findValueByNumber(int number) {
              return State.forNumber(number);
            }
          };
        private final int value;

        State(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Uses an if-chain instead of a switch, with the same result. 0 and 1 return early, and
         * only 2 reaches DISABLED.
         */
        public static State forNumber(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value == 1) {
                return ENABLED;
            }
            // This negated test turns every number other than 0, 1 and 2 into null, for example 3
            // or -1.
            if (value != 2) {
                return null;
            }
            return DISABLED;
        }

    }
  }

  /**
   * A top-level enum, not nested in a holder, with triggers numbered 0 to 4.
   */
  public enum LockOnDisconnectTriggerType implements Internal.EnumLite {
      TRIGGER_UNSPECIFIED(0),
      TRIGGER_BT_DISCONNECTION(1),
      TRIGGER_BT_OFF(2),
      TRIGGER_APM_ON(3),
      TRIGGER_PERMISSION_REVOKED(4);

      private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<LockOnDisconnectTriggerType>() {
            @Override
            public LockOnDisconnectTriggerType findValueByNumber(int number) {
              return LockOnDisconnectTriggerType.forNumber(number);
            }
          };
      private final int value;

      LockOnDisconnectTriggerType(int value) {
          this.value = value;
      }

      @Override
      public final int getNumber() {
          return this.value;
      }

      /**
       * The if-chain tests 0 to 3 in turn and returns early on each match. Then 4 gives
       * TRIGGER_PERMISSION_REVOKED, and every other number, such as 5, gives null.
       */
      public static LockOnDisconnectTriggerType forNumber(int value) {
          if (value == 0) {
              return TRIGGER_UNSPECIFIED;
          }
          if (value == 1) {
              return TRIGGER_BT_DISCONNECTION;
          }
          if (value == 2) {
              return TRIGGER_BT_OFF;
          }
          if (value == 3) {
              return TRIGGER_APM_ON;
          }
          if (value != 4) {
              return null;
          }
          return TRIGGER_PERMISSION_REVOKED;
      }

  }

  /**
   * A holder for the two enums of the trusted-location event; it is never instantiated.
   */
  public static final class MobileTrustedLocationEventOccurred {
    private MobileTrustedLocationEventOccurred() {}

    /**
     * Uses two separate number ranges: 0 to 11 for the PD-prefixed constants and 1000 to 1010 for
     * the later block. RANGING_ERROR_TURNED_OFF and RANGING_ERROR_ALREADY_RUNNING sit in the 1000
     * block even though they lack the AD prefix. Numbers 12 to 999 are unassigned.
     */
    public enum RangingError implements Internal.EnumLite {
        RANGING_ERROR_PD_UNKNOWN(0),
        RANGING_ERROR_PD_WITHIN_RANGE(1),
        RANGING_ERROR_PD_OUT_OF_RANGE(2),
        RANGING_ERROR_PD_NO_RESULT(3),
        RANGING_ERROR_PD_INVALID_REQUEST(4),
        RANGING_ERROR_PD_UNAVAILABLE(5),
        RANGING_ERROR_PD_FAILED_TO_START(6),
        RANGING_ERROR_PD_SYSTEM_POLICY(7),
        RANGING_ERROR_PD_MAX_RETRY_REACHED(8),
        RANGING_ERROR_PD_ALREADY_RANGING(9),
        RANGING_ERROR_PD_NOT_SUPPORTED(10),
        RANGING_ERROR_PD_CANCELLED(11),
        RANGING_ERROR_AD_UNKNOWN(1000),
        RANGING_ERROR_AD_NO_ERROR(1001),
        RANGING_ERROR_TURNED_OFF(1002),
        RANGING_ERROR_ALREADY_RUNNING(1003),
        RANGING_ERROR_AD_UNAVAILABLE(1004),
        RANGING_ERROR_AD_INVALID_REQUEST(1005),
        RANGING_ERROR_AD_FAILED_TO_START(1006),
        RANGING_ERROR_AD_SYSTEM_POLICY(1007),
        RANGING_ERROR_AD_MAX_RETRY_REACHED(1008),
        RANGING_ERROR_AD_CANCELLED(1009),
        RANGING_ERROR_AD_TIMED_OUT(1010);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<RangingError>() {
            @Override
            public RangingError findValueByNumber(int number) {
              return RangingError.forNumber(number);
            }
          };
        private final int value;

        RangingError(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * The outer switch handles 0 to 11, and its default hands off to an inner switch for 1000
         * to 1010. For example, 5 gives RANGING_ERROR_PD_UNAVAILABLE and 1004 gives
         * RANGING_ERROR_AD_UNAVAILABLE.
         */
        public static RangingError forNumber(int value) {
            switch (value) {
                case 0:
                    return RANGING_ERROR_PD_UNKNOWN;
                case 1:
                    return RANGING_ERROR_PD_WITHIN_RANGE;
                case 2:
                    return RANGING_ERROR_PD_OUT_OF_RANGE;
                case 3:
                    return RANGING_ERROR_PD_NO_RESULT;
                case 4:
                    return RANGING_ERROR_PD_INVALID_REQUEST;
                case 5:
                    return RANGING_ERROR_PD_UNAVAILABLE;
                case 6:
                    return RANGING_ERROR_PD_FAILED_TO_START;
                case 7:
                    return RANGING_ERROR_PD_SYSTEM_POLICY;
                case 8:
                    return RANGING_ERROR_PD_MAX_RETRY_REACHED;
                case 9:
                    return RANGING_ERROR_PD_ALREADY_RANGING;
                case 10:
                    return RANGING_ERROR_PD_NOT_SUPPORTED;
                case 11:
                    return RANGING_ERROR_PD_CANCELLED;
                default:
                    // Errors reported by the associated device start at 1000
                    switch (value) {
                        case 1000:
                            return RANGING_ERROR_AD_UNKNOWN;
                        case 1001:
                            return RANGING_ERROR_AD_NO_ERROR;
                        case 1002:
                            return RANGING_ERROR_TURNED_OFF;
                        case 1003:
                            return RANGING_ERROR_ALREADY_RUNNING;
                        case 1004:
                            return RANGING_ERROR_AD_UNAVAILABLE;
                        case 1005:
                            return RANGING_ERROR_AD_INVALID_REQUEST;
                        case 1006:
                            return RANGING_ERROR_AD_FAILED_TO_START;
                        case 1007:
                            return RANGING_ERROR_AD_SYSTEM_POLICY;
                        case 1008:
                            return RANGING_ERROR_AD_MAX_RETRY_REACHED;
                        case 1009:
                            return RANGING_ERROR_AD_CANCELLED;
                        case 1010:
                            return RANGING_ERROR_AD_TIMED_OUT;
                        // This is null for anything in neither range, such as 12, 999, 1011 or a
                        // negative number.
                        default:
                            return null;
                    }
            }
        }
    }

    /**
     * There are three methods: 0 is unspecified, 1 is UWB and 2 is CS.
     */
    public enum RangingMethod implements Internal.EnumLite {
        RANGING_METHOD_UNSPECIFIED(0),
        RANGING_METHOD_UWB(1),
        RANGING_METHOD_CS(2);

        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap<RangingMethod>() {
            @Override
            public RangingMethod findValueByNumber(int number) {
              return RangingMethod.forNumber(number);
            }
          };
        private final int value;

        RangingMethod(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * The same if-chain pattern as the other short enums. 0 and 1 return early, 2 falls
         * through to RANGING_METHOD_CS, and every other number gives null.
         */
        public static RangingMethod forNumber(int value) {
            if (value == 0) {
                return RANGING_METHOD_UNSPECIFIED;
            }
            if (value == 1) {
                return RANGING_METHOD_UWB;
            }
            if (value != 2) {
                return null;
            }
            return RANGING_METHOD_CS;
        }

    }
  }

  /**
   * A holder for the trust state and reason enums. Unlike the holders above, its enums have no
   * forNumber and no value map.
   */
  public static final class CrossDeviceUnlockWatchTrustStateChanged {
    private CrossDeviceUnlockWatchTrustStateChanged() {}

    /**
     * This State is a different type from LockOnDisconnectFeatureStateChanged.State even though
     * both have three values. It only provides getNumber, so nothing in this type converts a
     * number back to a constant.
     */
    public enum State implements Internal.EnumLite {
        STATE_UNKNOWN(0),
        STATE_TRUSTED(1),
        STATE_UNTRUSTED(2);

        private final int value;

        State(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    /**
     * Reasons are numbered 0 to 5. As with State above, this enum only encodes to a number and has
     * no decoder.
     */
    public enum Reason implements Internal.EnumLite {
        REASON_UNKNOWN(0),
        REASON_BOOTSTRAP_SUCCESS(1),
        REASON_BOOTSTRAP_FAILURE(2),
        REASON_REVOKED_DEADLINE_EXCEEDED(3),
        REASON_REVOKED_ON_LOCK(4),
        REASON_REVOKED_ON_CLEANUP(5);

        private final int value;

        Reason(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }
  }

  /**
   * A holder for one two-value enum; it is never instantiated.
   */
  public static final class CrossDeviceUnlockWatchUnlockReported {
    private CrossDeviceUnlockWatchUnlockReported() {}

    /**
     * A separate type from CrossDeviceUnlockWatchTrustStateChanged.Reason, so refer to it through
     * this holder. Its numbers are only 0 and 1, and it has no decoder.
     */
    public enum Reason implements Internal.EnumLite {
        REASON_UNSPECIFIED(0),
        REASON_CDU(1);

        private final int value;

        Reason(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }
  }
}
