package app.resources;

// Each field is named after the entry index of its resource id.
public final class DimenIds {
  /**
   * All four share type byte 0x07; only the low 16 bits differ.
   */
  public static final int dimen026d = 0x7f07026d;

  public static final int dimen026e = 0x7f07026e;

  public static final int dimen026f = 0x7f07026f;

  public static final int dimen0270 = 0x7f070270;
}
