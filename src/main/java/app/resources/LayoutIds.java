/*
 * Holds one int id, 0x7f0b0033; its type byte 0x0b sets it apart from AttrIds.attr0033.
 */
package app.resources;

public final class LayoutIds {
  public static final int layoutId = 0x7f0b0033;
}
