/*
 * Holds 127 int constants whose values all begin with 0x7f12, and whose low 16 bits match the hex
 * suffix of the field name, so string0404 is 0x7f120404 (entry 1028). Entries 0x0364 to 0x03ba and
 * 0x03be to 0x03e0 each form an unbroken run. The entries 0x001f, 0x0028, 0x025b, 0x0334 and
 * 0x0404 stand apart from those runs. As compile-time constants the values are copied into reading
 * classes when those are compiled, so editing one needs its users recompiled.
 */
package app.resources;

// Each field is named after the entry index of its resource id.
public final class StringIds {
  /**
   * The top pairs are spaced 0x34 apart, as 0x037a with 0x03ae, and run to 0x0386 with 0x03ba;
   * declaration order has no effect on any value.
   */
  public static final int string037a = 0x7f12037a;

  public static final int string03ae = 0x7f1203ae;

  public static final int string037b = 0x7f12037b;

  public static final int string03af = 0x7f1203af;

  public static final int string037c = 0x7f12037c;

  public static final int string03b0 = 0x7f1203b0;

  public static final int string037d = 0x7f12037d;

  public static final int string03b1 = 0x7f1203b1;

  public static final int string037e = 0x7f12037e;

  public static final int string03b2 = 0x7f1203b2;

  public static final int string037f = 0x7f12037f;

  public static final int string03b3 = 0x7f1203b3;

  public static final int string0380 = 0x7f120380;

  public static final int string03b4 = 0x7f1203b4;

  public static final int string0381 = 0x7f120381;

  public static final int string03b5 = 0x7f1203b5;

  public static final int string0382 = 0x7f120382;

  public static final int string03b6 = 0x7f1203b6;

  public static final int string0383 = 0x7f120383;

  public static final int string03b7 = 0x7f1203b7;

  public static final int string0384 = 0x7f120384;

  public static final int string03b8 = 0x7f1203b8;

  public static final int string0385 = 0x7f120385;

  public static final int string03b9 = 0x7f1203b9;

  public static final int string0386 = 0x7f120386;

  public static final int string03ba = 0x7f1203ba;

  /**
   * The spacing changes here to 0x37, pairing 0x0387 with 0x03be, because entries 0x03bb through
   * 0x03bd have no field. Adding 0x34 to 0x0387 would give 0x03bb, which no field holds.
   */
  public static final int string0387 = 0x7f120387;

  public static final int string03be = 0x7f1203be;

  public static final int string0388 = 0x7f120388;

  public static final int string03bf = 0x7f1203bf;

  public static final int string0389 = 0x7f120389;

  public static final int string03c0 = 0x7f1203c0;

  public static final int string038a = 0x7f12038a;

  public static final int string03c1 = 0x7f1203c1;

  public static final int string038b = 0x7f12038b;

  public static final int string03c2 = 0x7f1203c2;

  public static final int string038c = 0x7f12038c;

  public static final int string03c3 = 0x7f1203c3;

  public static final int string038d = 0x7f12038d;

  public static final int string03c4 = 0x7f1203c4;

  public static final int string038e = 0x7f12038e;

  public static final int string03c5 = 0x7f1203c5;

  public static final int string038f = 0x7f12038f;

  public static final int string03c6 = 0x7f1203c6;

  public static final int string0390 = 0x7f120390;

  public static final int string03c7 = 0x7f1203c7;

  public static final int string0391 = 0x7f120391;

  public static final int string03c8 = 0x7f1203c8;

  public static final int string0392 = 0x7f120392;

  public static final int string03c9 = 0x7f1203c9;

  public static final int string0393 = 0x7f120393;

  public static final int string03ca = 0x7f1203ca;

  /**
   * The outlying low entries 0x001f, 0x0028, 0x025b and 0x0334 each sit in a group with two run
   * members, as 0x001f with 0x0394 and 0x03cb, so their position says nothing about their value.
   */
  public static final int string001f = 0x7f12001f;

  public static final int string0394 = 0x7f120394;

  public static final int string03cb = 0x7f1203cb;

  public static final int string0028 = 0x7f120028;

  public static final int string0395 = 0x7f120395;

  public static final int string03cc = 0x7f1203cc;

  public static final int string025b = 0x7f12025b;

  public static final int string0396 = 0x7f120396;

  public static final int string03cd = 0x7f1203cd;

  public static final int string0334 = 0x7f120334;

  public static final int string0397 = 0x7f120397;

  public static final int string03ce = 0x7f1203ce;

  /**
   * From here each triple starts with one of 0x0364 through 0x0376, rising by one per group, which
   * covers the lower end of the first unbroken run.
   */
  public static final int string0364 = 0x7f120364;

  public static final int string0398 = 0x7f120398;

  public static final int string03cf = 0x7f1203cf;

  public static final int string0365 = 0x7f120365;

  public static final int string0399 = 0x7f120399;

  public static final int string03d0 = 0x7f1203d0;

  public static final int string0366 = 0x7f120366;

  public static final int string039a = 0x7f12039a;

  public static final int string03d1 = 0x7f1203d1;

  public static final int string0367 = 0x7f120367;

  public static final int string039b = 0x7f12039b;

  public static final int string03d2 = 0x7f1203d2;

  public static final int string0368 = 0x7f120368;

  public static final int string039c = 0x7f12039c;

  public static final int string03d3 = 0x7f1203d3;

  public static final int string0369 = 0x7f120369;

  public static final int string039d = 0x7f12039d;

  public static final int string03d4 = 0x7f1203d4;

  public static final int string036a = 0x7f12036a;

  public static final int string039e = 0x7f12039e;

  public static final int string03d5 = 0x7f1203d5;

  public static final int string036b = 0x7f12036b;

  public static final int string039f = 0x7f12039f;

  public static final int string03d6 = 0x7f1203d6;

  public static final int string036c = 0x7f12036c;

  public static final int string03a0 = 0x7f1203a0;

  public static final int string03d7 = 0x7f1203d7;

  public static final int string036d = 0x7f12036d;

  public static final int string03a1 = 0x7f1203a1;

  public static final int string03d8 = 0x7f1203d8;

  public static final int string036e = 0x7f12036e;

  public static final int string03a2 = 0x7f1203a2;

  public static final int string03d9 = 0x7f1203d9;

  public static final int string036f = 0x7f12036f;

  public static final int string03a3 = 0x7f1203a3;

  public static final int string03da = 0x7f1203da;

  public static final int string0370 = 0x7f120370;

  public static final int string03a4 = 0x7f1203a4;

  public static final int string03db = 0x7f1203db;

  public static final int string0371 = 0x7f120371;

  public static final int string03a5 = 0x7f1203a5;

  public static final int string03dc = 0x7f1203dc;

  public static final int string0372 = 0x7f120372;

  public static final int string03a6 = 0x7f1203a6;

  public static final int string03dd = 0x7f1203dd;

  public static final int string0373 = 0x7f120373;

  public static final int string03a7 = 0x7f1203a7;

  public static final int string03de = 0x7f1203de;

  public static final int string0374 = 0x7f120374;

  public static final int string03a8 = 0x7f1203a8;

  public static final int string03df = 0x7f1203df;

  public static final int string0375 = 0x7f120375;

  public static final int string03a9 = 0x7f1203a9;

  public static final int string03e0 = 0x7f1203e0;

  public static final int string0376 = 0x7f120376;

  public static final int string03aa = 0x7f1203aa;

  /**
   * The triple starting at 0x0376 ends with 0x0404, the largest entry, rather than 0x03e1, which
   * is not declared; 0x03e0 two groups up is the top of the second run.
   */
  public static final int string0404 = 0x7f120404;

  /**
   * The last three pairs, 0x0377..0x0379 with 0x03ab..0x03ad, supply the remaining entries, so
   * that 0x0364 through 0x03ba has one field each.
   */
  public static final int string0377 = 0x7f120377;

  public static final int string03ab = 0x7f1203ab;

  public static final int string0378 = 0x7f120378;

  public static final int string03ac = 0x7f1203ac;

  public static final int string0379 = 0x7f120379;

  /**
   * string03ad ends the declarations, yet the smallest value is string001f and the largest
   * string0404, so neither bound sits at the start or end of the class.
   */
  public static final int string03ad = 0x7f1203ad;
}
