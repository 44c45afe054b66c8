package app.ads;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
 */
public enum Gender {

  /** Unknown gender. */
  UNKNOWN,

  /** Identifies a male user. */
  MALE,

  /** Identifies a female user. */
  FEMALE,
}
