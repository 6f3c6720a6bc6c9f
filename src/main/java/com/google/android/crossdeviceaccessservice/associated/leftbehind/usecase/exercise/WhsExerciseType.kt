/*
 * Converts exercise types between an integer id and two enum forms. Each constant here carries its
 * whsId. toProtoEnum turns a constant into the vendor proto enum constant of the same name, and
 * the companion's fromWhsId turns a raw id back into a constant. An Int id can enter through
 * fromWhsId, be held as a constant of this enum, and leave through toProtoEnum; the code shares no
 * state and needs no call order. An id that matches no constant becomes WHS_EXERCISE_TYPE_UNKNOWN
 * instead of causing a failure.
 */
package com.google.android.crossdeviceaccessservice.associated.leftbehind.usecase.exercise

/** Exercise types, each identified by its WHS id. */
enum class WhsExerciseType(val whsId: Int) {
  /**
   * Negative ids are reserved for the three non-exercise states declared first: UNSPECIFIED is -2,
   * FAILURE is -1 and TIMEOUT is -3. fromWhsId returns these for their own ids, so a caller
   * passing -1 gets FAILURE, not UNKNOWN.
   */
  WHS_EXERCISE_TYPE_UNSPECIFIED(-2),
  WHS_EXERCISE_TYPE_FAILURE(-1),
  WHS_EXERCISE_TYPE_TIMEOUT(-3),
  /**
   * Id 0 is both the explicit UNKNOWN id and the value fromWhsId falls back to for any unmatched
   * id. After lookup, an input of 0 and an input such as 500 are therefore indistinguishable.
   */
  WHS_EXERCISE_TYPE_UNKNOWN(0),
  /**
   * From here on the constants follow their names, not their ids: ALPINE_SKIING is 92 while the
   * next entry is 84. Use whsId, never ordinal, wherever an id is needed; ALPINE_SKIING has
   * ordinal 4 but id 92.
   */
  WHS_EXERCISE_TYPE_ALPINE_SKIING(92),
  WHS_EXERCISE_TYPE_BACKPACKING(84),
  /**
   * Across the whole list the ids 0 through 96 each appear once, together with -1, -2 and -3. So
   * fromWhsId's first-match scan has at most one candidate. If two constants ever shared an id,
   * the one declared earlier would always win and the other could not be reached by lookup.
   */
  WHS_EXERCISE_TYPE_BACK_EXTENSION(1),
  WHS_EXERCISE_TYPE_BADMINTON(2),
  WHS_EXERCISE_TYPE_BARBELL_SHOULDER_PRESS(3),
  WHS_EXERCISE_TYPE_BASEBALL(4),
  WHS_EXERCISE_TYPE_BASKETBALL(5),
  WHS_EXERCISE_TYPE_BENCH_PRESS(6),
  WHS_EXERCISE_TYPE_BENCH_SIT_UP(7),
  WHS_EXERCISE_TYPE_BIKING(8),
  WHS_EXERCISE_TYPE_BIKING_STATIONARY(9),
  WHS_EXERCISE_TYPE_BOOT_CAMP(10),
  WHS_EXERCISE_TYPE_BOXING(11),
  WHS_EXERCISE_TYPE_BURPEE(12),
  WHS_EXERCISE_TYPE_CALISTHENICS(13),
  WHS_EXERCISE_TYPE_CRICKET(14),
  /**
   * Ids above 83, such as 91 here, are interleaved by name among the low ids rather than grouped
   * at the end. Check the whole list for a free number before assigning a new id.
   */
  WHS_EXERCISE_TYPE_CROSS_COUNTRY_SKIING(91),
  WHS_EXERCISE_TYPE_CRUNCH(15),
  WHS_EXERCISE_TYPE_DANCING(16),
  WHS_EXERCISE_TYPE_DEADLIFT(17),
  /**
   * LEFT_ARM is 19 and RIGHT_ARM is 18, so left comes first by name while right has the lower id.
   * The triceps entries just below run left 22, right 23, two-arm 24, with left holding the lower
   * id there.
   */
  WHS_EXERCISE_TYPE_DUMBBELL_CURL_LEFT_ARM(19),
  WHS_EXERCISE_TYPE_DUMBBELL_CURL_RIGHT_ARM(18),
  WHS_EXERCISE_TYPE_DUMBBELL_FRONT_RAISE(20),
  WHS_EXERCISE_TYPE_DUMBBELL_LATERAL_RAISE(21),
  WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM(22),
  WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM(23),
  WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_TWO_ARM(24),
  WHS_EXERCISE_TYPE_ELLIPTICAL(25),
  WHS_EXERCISE_TYPE_EXERCISE_CLASS(26),
  WHS_EXERCISE_TYPE_FENCING(27),
  /**
   * FOOTBALL_AMERICAN takes 29 and FOOTBALL_AUSTRALIAN 30, while FRISBEE_DISC below them takes 28.
   * So id 28 is declared after 29 and 30.
   */
  WHS_EXERCISE_TYPE_FOOTBALL_AMERICAN(29),
  WHS_EXERCISE_TYPE_FOOTBALL_AUSTRALIAN(30),
  WHS_EXERCISE_TYPE_FORWARD_TWIST(31),
  WHS_EXERCISE_TYPE_FRISBEE_DISC(28),
  WHS_EXERCISE_TYPE_GOLF(32),
  WHS_EXERCISE_TYPE_GUIDED_BREATHING(33),
  WHS_EXERCISE_TYPE_GYMNASTICS(34),
  WHS_EXERCISE_TYPE_HANDBALL(35),
  WHS_EXERCISE_TYPE_HANG_GLIDING(93),
  WHS_EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING(36),
  WHS_EXERCISE_TYPE_HIKING(37),
  WHS_EXERCISE_TYPE_HORSE_RIDING(88),
  WHS_EXERCISE_TYPE_ICE_HOCKEY(38),
  WHS_EXERCISE_TYPE_ICE_SKATING(39),
  WHS_EXERCISE_TYPE_INLINE_SKATING(87),
  WHS_EXERCISE_TYPE_JUMPING_JACK(41),
  WHS_EXERCISE_TYPE_JUMP_ROPE(40),
  WHS_EXERCISE_TYPE_LAT_PULL_DOWN(42),
  WHS_EXERCISE_TYPE_LUNGE(43),
  WHS_EXERCISE_TYPE_MARTIAL_ARTS(44),
  WHS_EXERCISE_TYPE_MEDITATION(45),
  WHS_EXERCISE_TYPE_MOUNTAIN_BIKING(85),
  /**
   * MULTI_SEGMENT (94) is an ordinary constant for both lookup and conversion; nothing in this
   * enum treats it differently from a single sport.
   */
  WHS_EXERCISE_TYPE_MULTI_SEGMENT(94),
  WHS_EXERCISE_TYPE_ORIENTEERING(86),
  WHS_EXERCISE_TYPE_PADDLING(46),
  WHS_EXERCISE_TYPE_PARA_GLIDING(47),
  WHS_EXERCISE_TYPE_PILATES(48),
  WHS_EXERCISE_TYPE_PLANK(49),
  WHS_EXERCISE_TYPE_RACQUETBALL(50),
  WHS_EXERCISE_TYPE_ROCK_CLIMBING(51),
  WHS_EXERCISE_TYPE_ROLLER_HOCKEY(52),
  WHS_EXERCISE_TYPE_ROLLER_SKATING(89),
  WHS_EXERCISE_TYPE_ROWING(53),
  WHS_EXERCISE_TYPE_ROWING_MACHINE(54),
  WHS_EXERCISE_TYPE_RUGBY(57),
  WHS_EXERCISE_TYPE_RUNNING(55),
  WHS_EXERCISE_TYPE_RUNNING_TREADMILL(56),
  WHS_EXERCISE_TYPE_SAILING(58),
  WHS_EXERCISE_TYPE_SCUBA_DIVING(59),
  WHS_EXERCISE_TYPE_SKATING(60),
  WHS_EXERCISE_TYPE_SKIING(61),
  WHS_EXERCISE_TYPE_SNOWBOARDING(62),
  WHS_EXERCISE_TYPE_SNOWSHOEING(63),
  WHS_EXERCISE_TYPE_SOCCER(64),
  WHS_EXERCISE_TYPE_SOFTBALL(65),
  WHS_EXERCISE_TYPE_SQUASH(66),
  WHS_EXERCISE_TYPE_SQUAT(67),
  WHS_EXERCISE_TYPE_STAIR_CLIMBING(68),
  WHS_EXERCISE_TYPE_STAIR_CLIMBING_MACHINE(69),
  WHS_EXERCISE_TYPE_STRENGTH_TRAINING(70),
  WHS_EXERCISE_TYPE_STRETCHING(71),
  WHS_EXERCISE_TYPE_SURFING(72),
  WHS_EXERCISE_TYPE_SWIMMING_OPEN_WATER(73),
  WHS_EXERCISE_TYPE_SWIMMING_POOL(74),
  WHS_EXERCISE_TYPE_TABLE_TENNIS(75),
  WHS_EXERCISE_TYPE_TENNIS(76),
  WHS_EXERCISE_TYPE_UPPER_TWIST(77),
  WHS_EXERCISE_TYPE_VOLLEYBALL(78),
  WHS_EXERCISE_TYPE_WALKING(79),
  WHS_EXERCISE_TYPE_WATER_POLO(80),
  WHS_EXERCISE_TYPE_WEIGHTLIFTING(81),
  /**
   * The two wheelchair entries hold the highest ids, 95 and 96, so any id above 96 resolves to
   * UNKNOWN in fromWhsId.
   */
  WHS_EXERCISE_TYPE_WHEELCHAIR_INDOOR(95),
  WHS_EXERCISE_TYPE_WHEELCHAIR_OUTDOOR(96),
  WHS_EXERCISE_TYPE_WORKOUT(82),
  WHS_EXERCISE_TYPE_YACHTING(90),
  /**
   * The semicolon ends the constant list, which Kotlin requires before the enum body can declare
   * members such as toProtoEnum.
   */
  WHS_EXERCISE_TYPE_YOGA(83);

  /**
   * Converts by constant identity, not by whsId. Each branch names the proto constant directly, so
   * this enum's whsId values are never compared with the proto's own numbers here. The when is the
   * expression body and has no else branch, so the compiler requires a branch for every constant.
   * Adding a constant above fails to compile until a mapping is added here.
   */
  fun toProtoEnum() =
    when (this) {
      // The proto enum is spelled with its full package because it shares the simple name
      // WhsExerciseType with this enum. Unqualified, the name would resolve to this class and its
      // own constants.
      WHS_EXERCISE_TYPE_UNSPECIFIED ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
          .WHS_EXERCISE_TYPE_UNSPECIFIED
      // UNKNOWN maps to the proto's UNKNOWN. An id that fromWhsId could not match therefore
      // reaches the proto form as UNKNOWN, not as UNSPECIFIED.
      WHS_EXERCISE_TYPE_UNKNOWN ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_UNKNOWN
      WHS_EXERCISE_TYPE_ALPINE_SKIING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
          .WHS_EXERCISE_TYPE_ALPINE_SKIING
      WHS_EXERCISE_TYPE_BACKPACKING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
          .WHS_EXERCISE_TYPE_BACKPACKING
      WHS_EXERCISE_TYPE_BACK_EXTENSION ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
          .WHS_EXERCISE_TYPE_BACK_EXTENSION
      WHS_EXERCISE_TYPE_BADMINTON ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BADMINTON
      WHS_EXERCISE_TYPE_BARBELL_SHOULDER_PRESS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
          .WHS_EXERCISE_TYPE_BARBELL_SHOULDER_PRESS
      WHS_EXERCISE_TYPE_BASEBALL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BASEBALL
      WHS_EXERCISE_TYPE_BASKETBALL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BASKETBALL
      WHS_EXERCISE_TYPE_BENCH_PRESS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BENCH_PRESS
      WHS_EXERCISE_TYPE_BENCH_SIT_UP ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BENCH_SIT_UP
      WHS_EXERCISE_TYPE_BIKING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BIKING
      WHS_EXERCISE_TYPE_BIKING_STATIONARY ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BIKING_STATIONARY
      WHS_EXERCISE_TYPE_BOOT_CAMP ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BOOT_CAMP
      WHS_EXERCISE_TYPE_BOXING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BOXING
      WHS_EXERCISE_TYPE_BURPEE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_BURPEE
      WHS_EXERCISE_TYPE_CALISTHENICS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_CALISTHENICS
      WHS_EXERCISE_TYPE_CRICKET ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_CRICKET
      WHS_EXERCISE_TYPE_CROSS_COUNTRY_SKIING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType
          .WHS_EXERCISE_TYPE_CROSS_COUNTRY_SKIING
      WHS_EXERCISE_TYPE_CRUNCH ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_CRUNCH
      WHS_EXERCISE_TYPE_DANCING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DANCING
      WHS_EXERCISE_TYPE_DEADLIFT ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DEADLIFT
      // Branches need not follow declaration order. RIGHT_ARM is mapped before LEFT_ARM here, the
      // reverse of the constant list, and a when over enum constants matches by identity wherever
      // the branch sits.
      WHS_EXERCISE_TYPE_DUMBBELL_CURL_RIGHT_ARM ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_CURL_RIGHT_ARM
      WHS_EXERCISE_TYPE_DUMBBELL_CURL_LEFT_ARM ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_CURL_LEFT_ARM
      WHS_EXERCISE_TYPE_DUMBBELL_FRONT_RAISE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_FRONT_RAISE
      WHS_EXERCISE_TYPE_DUMBBELL_LATERAL_RAISE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_LATERAL_RAISE
      WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_LEFT_ARM
      WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_RIGHT_ARM
      WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_TWO_ARM ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_DUMBBELL_TRICEPS_EXTENSION_TWO_ARM
      WHS_EXERCISE_TYPE_ELLIPTICAL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ELLIPTICAL
      WHS_EXERCISE_TYPE_EXERCISE_CLASS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_EXERCISE_CLASS
      WHS_EXERCISE_TYPE_FENCING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_FENCING
      WHS_EXERCISE_TYPE_FRISBEE_DISC ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_FRISBEE_DISC
      WHS_EXERCISE_TYPE_FOOTBALL_AMERICAN ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_FOOTBALL_AMERICAN
      WHS_EXERCISE_TYPE_FOOTBALL_AUSTRALIAN ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_FOOTBALL_AUSTRALIAN
      WHS_EXERCISE_TYPE_FORWARD_TWIST ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_FORWARD_TWIST
      WHS_EXERCISE_TYPE_GOLF ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_GOLF
      WHS_EXERCISE_TYPE_GUIDED_BREATHING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_GUIDED_BREATHING
      // HORSE_RIDING is mapped between GUIDED_BREATHING and GYMNASTICS rather than in its declared
      // place. Moving branches changes nothing, since each constant appears in exactly one branch.
      WHS_EXERCISE_TYPE_HORSE_RIDING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_HORSE_RIDING
      WHS_EXERCISE_TYPE_GYMNASTICS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_GYMNASTICS
      WHS_EXERCISE_TYPE_HANDBALL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_HANDBALL
      WHS_EXERCISE_TYPE_HANG_GLIDING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_HANG_GLIDING
      WHS_EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING
      WHS_EXERCISE_TYPE_HIKING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_HIKING
      WHS_EXERCISE_TYPE_ICE_HOCKEY ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ICE_HOCKEY
      WHS_EXERCISE_TYPE_ICE_SKATING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ICE_SKATING
      WHS_EXERCISE_TYPE_INLINE_SKATING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_INLINE_SKATING
      WHS_EXERCISE_TYPE_JUMP_ROPE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_JUMP_ROPE
      WHS_EXERCISE_TYPE_JUMPING_JACK ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_JUMPING_JACK
      WHS_EXERCISE_TYPE_LAT_PULL_DOWN ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_LAT_PULL_DOWN
      WHS_EXERCISE_TYPE_LUNGE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_LUNGE
      WHS_EXERCISE_TYPE_MARTIAL_ARTS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_MARTIAL_ARTS
      WHS_EXERCISE_TYPE_MEDITATION ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_MEDITATION
      WHS_EXERCISE_TYPE_MOUNTAIN_BIKING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_MOUNTAIN_BIKING
      WHS_EXERCISE_TYPE_ORIENTEERING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ORIENTEERING
      WHS_EXERCISE_TYPE_PADDLING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_PADDLING
      WHS_EXERCISE_TYPE_PARA_GLIDING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_PARA_GLIDING
      WHS_EXERCISE_TYPE_PILATES ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_PILATES
      WHS_EXERCISE_TYPE_PLANK ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_PLANK
      WHS_EXERCISE_TYPE_RACQUETBALL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_RACQUETBALL
      WHS_EXERCISE_TYPE_ROCK_CLIMBING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ROCK_CLIMBING
      WHS_EXERCISE_TYPE_ROLLER_HOCKEY ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ROLLER_HOCKEY
      WHS_EXERCISE_TYPE_ROLLER_SKATING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ROLLER_SKATING
      WHS_EXERCISE_TYPE_ROWING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ROWING
      WHS_EXERCISE_TYPE_ROWING_MACHINE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_ROWING_MACHINE
      WHS_EXERCISE_TYPE_RUNNING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_RUNNING
      WHS_EXERCISE_TYPE_RUNNING_TREADMILL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_RUNNING_TREADMILL
      WHS_EXERCISE_TYPE_RUGBY ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_RUGBY
      WHS_EXERCISE_TYPE_SAILING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SAILING
      WHS_EXERCISE_TYPE_SCUBA_DIVING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SCUBA_DIVING
      WHS_EXERCISE_TYPE_SKATING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SKATING
      WHS_EXERCISE_TYPE_SKIING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SKIING
      WHS_EXERCISE_TYPE_SNOWBOARDING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SNOWBOARDING
      WHS_EXERCISE_TYPE_SNOWSHOEING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SNOWSHOEING
      WHS_EXERCISE_TYPE_SOCCER ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SOCCER
      WHS_EXERCISE_TYPE_SOFTBALL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SOFTBALL
      WHS_EXERCISE_TYPE_SQUASH ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SQUASH
      WHS_EXERCISE_TYPE_SQUAT ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SQUAT
      WHS_EXERCISE_TYPE_STAIR_CLIMBING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_STAIR_CLIMBING
      WHS_EXERCISE_TYPE_STAIR_CLIMBING_MACHINE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_STAIR_CLIMBING_MACHINE
      WHS_EXERCISE_TYPE_STRENGTH_TRAINING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_STRENGTH_TRAINING
      WHS_EXERCISE_TYPE_STRETCHING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_STRETCHING
      WHS_EXERCISE_TYPE_SURFING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SURFING
      WHS_EXERCISE_TYPE_SWIMMING_OPEN_WATER ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SWIMMING_OPEN_WATER
      WHS_EXERCISE_TYPE_SWIMMING_POOL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_SWIMMING_POOL
      WHS_EXERCISE_TYPE_TABLE_TENNIS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_TABLE_TENNIS
      WHS_EXERCISE_TYPE_TENNIS ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_TENNIS
      WHS_EXERCISE_TYPE_UPPER_TWIST ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_UPPER_TWIST
      WHS_EXERCISE_TYPE_VOLLEYBALL ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_VOLLEYBALL
      WHS_EXERCISE_TYPE_WALKING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_WALKING
      WHS_EXERCISE_TYPE_WATER_POLO ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_WATER_POLO
      WHS_EXERCISE_TYPE_WEIGHTLIFTING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_WEIGHTLIFTING
      WHS_EXERCISE_TYPE_WHEELCHAIR_INDOOR ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_WHEELCHAIR_INDOOR
      WHS_EXERCISE_TYPE_WHEELCHAIR_OUTDOOR ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_WHEELCHAIR_OUTDOOR
      WHS_EXERCISE_TYPE_WORKOUT ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_WORKOUT
      WHS_EXERCISE_TYPE_YACHTING ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_YACHTING
      WHS_EXERCISE_TYPE_YOGA ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_YOGA
      // MULTI_SEGMENT and the two non-exercise states FAILURE and TIMEOUT are mapped last, but
      // like the other branches each translates to the proto constant of its own name.
      WHS_EXERCISE_TYPE_MULTI_SEGMENT ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_MULTI_SEGMENT
      WHS_EXERCISE_TYPE_FAILURE ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_FAILURE
      WHS_EXERCISE_TYPE_TIMEOUT ->
        android.hardware.google.pixel.vendor.enums.cdas.WhsExerciseType.WHS_EXERCISE_TYPE_TIMEOUT
    }

  /**
   * Holds the reverse lookup, so callers can write WhsExerciseType.fromWhsId(id) without needing
   * an instance first.
   */
  companion object {
    /**
     * Scans entries in declaration order and returns the first constant whose whsId equals the
     * argument, so each call is a linear search. For example, 55 matches RUNNING and returns it,
     * while 97 or -4 match nothing and yield WHS_EXERCISE_TYPE_UNKNOWN. Because of the elvis
     * fallback it returns a non-null constant for any Int. While the ids stay distinct,
     * fromWhsId(c.whsId) returns c for each constant c, including UNKNOWN through its id 0.
     */
    fun fromWhsId(whsId: Int) =
      WhsExerciseType.entries.firstOrNull { it.whsId == whsId } ?: WHS_EXERCISE_TYPE_UNKNOWN
  }
}
