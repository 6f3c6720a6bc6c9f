/*
 * Maps activity recognition states to fixed integer numbers for protobuf lite encoding, and back
 * again. Each constant keeps its number in value, which getNumber returns, while the private
 * lookup map scans the constants to turn a number back into a constant. UNRECOGNIZED, stored as
 * -1, stands for numbers outside the list and has no number of its own to report.
 */
package android.hardware.google.pixel.vendor.enums.cdas;

import com.google.protobuf.Internal;

public enum ActivityRecognitionState implements Internal.EnumLite {
    ACTIVITY_RECOGNITION_STATE_UNSPECIFIED(0),
    ACTIVITY_RECOGNITION_STATE_IN_VEHICLE(1),
    ACTIVITY_RECOGNITION_STATE_ON_BICYCLE(2),
    ACTIVITY_RECOGNITION_STATE_ON_FOOT(3),
    ACTIVITY_RECOGNITION_STATE_STILL(4),
    ACTIVITY_RECOGNITION_STATE_UNKNOWN(5),
    ACTIVITY_RECOGNITION_STATE_TILTING(6),
    ACTIVITY_RECOGNITION_STATE_EXITING_VEHICLE(7),
    ACTIVITY_RECOGNITION_STATE_WALKING(8),
    ACTIVITY_RECOGNITION_STATE_RUNNING(9),
    ACTIVITY_RECOGNITION_STATE_TRUSTED_GAIT(10),
    ACTIVITY_RECOGNITION_STATE_FLOOR_CHANGE(11),
    ACTIVITY_RECOGNITION_STATE_ON_STAIRS(12),
    ACTIVITY_RECOGNITION_STATE_ON_ESCALATOR(13),
    ACTIVITY_RECOGNITION_STATE_IN_ELEVATOR(14),
    ACTIVITY_RECOGNITION_STATE_SLEEPING(15),
    ACTIVITY_RECOGNITION_STATE_IN_ROAD_VEHICLE(16),
    ACTIVITY_RECOGNITION_STATE_IN_RAIL_VEHICLE(17),
    ACTIVITY_RECOGNITION_STATE_IN_TWO_WHEELER_VEHICLE(18),
    ACTIVITY_RECOGNITION_STATE_IN_FOUR_WHEELER_VEHICLE(19),
    ACTIVITY_RECOGNITION_STATE_IN_CAR(20),
    ACTIVITY_RECOGNITION_STATE_IN_BUS(21),
    ACTIVITY_RECOGNITION_STATE_CAR_CRASH(22),
    ACTIVITY_RECOGNITION_STATE_IN_AIRPLANE(23),
    ACTIVITY_RECOGNITION_STATE_FAILURE(24),
    ACTIVITY_RECOGNITION_STATE_TIMEOUT(25),
    ACTIVITY_RECOGNITION_STATE_OFF_BODY(26),
    UNRECOGNIZED(-1);
    
    /**
     * The lookup walks values() in declaration order, so its cost grows with the number of
     * constants. A miss gives null: both 27 and -1 return null, because UNRECOGNIZED is skipped
     * even though its stored value is -1.
     */
    private static final Internal.EnumLiteMap<ActivityRecognitionState> internalValueMap = new Internal.EnumLiteMap<ActivityRecognitionState>() {
        @Override
        public ActivityRecognitionState findValueByNumber(int number) {
          for (ActivityRecognitionState constant : values()) {
            if (constant != UNRECOGNIZED && constant.value == number) {
              return constant;
            }
          }
          return null;
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // Throwing here keeps the -1 sentinel from being written out as if it were a real number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    ActivityRecognitionState(int value) {
        this.value = value;
    }
}
