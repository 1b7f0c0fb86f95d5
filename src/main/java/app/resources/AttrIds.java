package app.resources;

// Each field is named after the entry index of its resource id.
public final class AttrIds {
  /**
   * Value splits into package 0x7f, type 0x01 and entry 0x0033.
   */
  public static final int attr0033 = 0x7f010033;

  public static final int attr0034 = 0x7f010034;
}
