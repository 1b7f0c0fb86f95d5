/*
 * Holds 121 int constants, each usable wherever an integer id is expected. Every value starts with
 * the bytes 0x7f08, and its low 16 bits repeat the hex suffix of the field name, so drawable02c8
 * is 0x7f0802c8 with entry 0x02c8 (712). Together the suffixes cover 0x027a to 0x02f2 with no
 * entry missing or repeated. Each field is a static final int set from a literal, so Java inlines
 * it into every class that reads it, and a changed value only reaches callers that are recompiled.
 */
package app.resources;

// Each field is named after the entry index of its resource id.
public final class DrawableIds {
  /**
   * Source order is not numeric order. This first block pairs each entry with the one 0x34 above
   * it, as 0x0294 with 0x02c8 (0x0294 + 0x34 = 0x02c8). Java ties no value to its position, so
   * reordering or sorting these lines changes no id.
   */
  public static final int drawable0294 = 0x7f080294;

  /**
   * Each partner keeps the same 0x7f08 prefix as its pair. Giving it another low half would still
   * compile, but the name and value would no longer agree.
   */
  public static final int drawable02c8 = 0x7f0802c8;

  public static final int drawable0295 = 0x7f080295;

  public static final int drawable02c9 = 0x7f0802c9;

  public static final int drawable0296 = 0x7f080296;

  public static final int drawable02ca = 0x7f0802ca;

  public static final int drawable0297 = 0x7f080297;

  public static final int drawable02cb = 0x7f0802cb;

  public static final int drawable0298 = 0x7f080298;

  public static final int drawable02cc = 0x7f0802cc;

  public static final int drawable0299 = 0x7f080299;

  public static final int drawable02cd = 0x7f0802cd;

  public static final int drawable029a = 0x7f08029a;

  public static final int drawable02ce = 0x7f0802ce;

  public static final int drawable029b = 0x7f08029b;

  public static final int drawable02cf = 0x7f0802cf;

  public static final int drawable029c = 0x7f08029c;

  public static final int drawable02d0 = 0x7f0802d0;

  public static final int drawable029d = 0x7f08029d;

  public static final int drawable02d1 = 0x7f0802d1;

  public static final int drawable029e = 0x7f08029e;

  public static final int drawable02d2 = 0x7f0802d2;

  public static final int drawable029f = 0x7f08029f;

  public static final int drawable02d3 = 0x7f0802d3;

  public static final int drawable02a0 = 0x7f0802a0;

  public static final int drawable02d4 = 0x7f0802d4;

  public static final int drawable02a1 = 0x7f0802a1;

  public static final int drawable02d5 = 0x7f0802d5;

  public static final int drawable02a2 = 0x7f0802a2;

  public static final int drawable02d6 = 0x7f0802d6;

  public static final int drawable02a3 = 0x7f0802a3;

  public static final int drawable02d7 = 0x7f0802d7;

  public static final int drawable02a4 = 0x7f0802a4;

  public static final int drawable02d8 = 0x7f0802d8;

  public static final int drawable02a5 = 0x7f0802a5;

  public static final int drawable02d9 = 0x7f0802d9;

  public static final int drawable02a6 = 0x7f0802a6;

  public static final int drawable02da = 0x7f0802da;

  public static final int drawable02a7 = 0x7f0802a7;

  public static final int drawable02db = 0x7f0802db;

  public static final int drawable02a8 = 0x7f0802a8;

  public static final int drawable02dc = 0x7f0802dc;

  public static final int drawable02a9 = 0x7f0802a9;

  public static final int drawable02dd = 0x7f0802dd;

  public static final int drawable02aa = 0x7f0802aa;

  public static final int drawable02de = 0x7f0802de;

  public static final int drawable02ab = 0x7f0802ab;

  public static final int drawable02df = 0x7f0802df;

  public static final int drawable02ac = 0x7f0802ac;

  public static final int drawable02e0 = 0x7f0802e0;

  public static final int drawable02ad = 0x7f0802ad;

  /**
   * Closes the paired block, whose entries 0x0294..0x02ad and 0x02c8..0x02e1 hold 26 values each;
   * the 0x02ae..0x02c7 stretch is declared in the triples below.
   */
  public static final int drawable02e1 = 0x7f0802e1;

  /**
   * From here the order switches to triples spaced 0x34 apart, as 0x027a, 0x02ae and 0x02e2,
   * starting with the lowest entry of the class; the top entry 0x02f2 sits in the last triple,
   * beside 0x028a and 0x02be.
   */
  public static final int drawable027a = 0x7f08027a;

  public static final int drawable02ae = 0x7f0802ae;

  public static final int drawable02e2 = 0x7f0802e2;

  public static final int drawable027b = 0x7f08027b;

  public static final int drawable02af = 0x7f0802af;

  public static final int drawable02e3 = 0x7f0802e3;

  public static final int drawable027c = 0x7f08027c;

  public static final int drawable02b0 = 0x7f0802b0;

  public static final int drawable02e4 = 0x7f0802e4;

  public static final int drawable027d = 0x7f08027d;

  public static final int drawable02b1 = 0x7f0802b1;

  public static final int drawable02e5 = 0x7f0802e5;

  public static final int drawable027e = 0x7f08027e;

  public static final int drawable02b2 = 0x7f0802b2;

  public static final int drawable02e6 = 0x7f0802e6;

  public static final int drawable027f = 0x7f08027f;

  public static final int drawable02b3 = 0x7f0802b3;

  public static final int drawable02e7 = 0x7f0802e7;

  public static final int drawable0280 = 0x7f080280;

  public static final int drawable02b4 = 0x7f0802b4;

  public static final int drawable02e8 = 0x7f0802e8;

  public static final int drawable0281 = 0x7f080281;

  public static final int drawable02b5 = 0x7f0802b5;

  public static final int drawable02e9 = 0x7f0802e9;

  public static final int drawable0282 = 0x7f080282;

  public static final int drawable02b6 = 0x7f0802b6;

  public static final int drawable02ea = 0x7f0802ea;

  public static final int drawable0283 = 0x7f080283;

  public static final int drawable02b7 = 0x7f0802b7;

  public static final int drawable02eb = 0x7f0802eb;

  public static final int drawable0284 = 0x7f080284;

  public static final int drawable02b8 = 0x7f0802b8;

  public static final int drawable02ec = 0x7f0802ec;

  public static final int drawable0285 = 0x7f080285;

  public static final int drawable02b9 = 0x7f0802b9;

  public static final int drawable02ed = 0x7f0802ed;

  public static final int drawable0286 = 0x7f080286;

  public static final int drawable02ba = 0x7f0802ba;

  public static final int drawable02ee = 0x7f0802ee;

  public static final int drawable0287 = 0x7f080287;

  public static final int drawable02bb = 0x7f0802bb;

  public static final int drawable02ef = 0x7f0802ef;

  public static final int drawable0288 = 0x7f080288;

  public static final int drawable02bc = 0x7f0802bc;

  public static final int drawable02f0 = 0x7f0802f0;

  public static final int drawable0289 = 0x7f080289;

  public static final int drawable02bd = 0x7f0802bd;

  public static final int drawable02f1 = 0x7f0802f1;

  public static final int drawable028a = 0x7f08028a;

  public static final int drawable02be = 0x7f0802be;

  public static final int drawable02f2 = 0x7f0802f2;

  /**
   * Only a pair follows the last triple, because 0x02bf + 0x34 would give 0x02f3, which is not
   * declared.
   */
  public static final int drawable028b = 0x7f08028b;

  public static final int drawable02bf = 0x7f0802bf;

  /**
   * These closing pairs cover 0x028c..0x0293 and 0x02c0..0x02c7, filling the gaps below 0x0294 and
   * below 0x02c8; with them each entry from 0x027a to 0x02f2 has exactly one field.
   */
  public static final int drawable028c = 0x7f08028c;

  public static final int drawable02c0 = 0x7f0802c0;

  public static final int drawable028d = 0x7f08028d;

  public static final int drawable02c1 = 0x7f0802c1;

  public static final int drawable028e = 0x7f08028e;

  public static final int drawable02c2 = 0x7f0802c2;

  public static final int drawable028f = 0x7f08028f;

  public static final int drawable02c3 = 0x7f0802c3;

  public static final int drawable0290 = 0x7f080290;

  public static final int drawable02c4 = 0x7f0802c4;

  public static final int drawable0291 = 0x7f080291;

  public static final int drawable02c5 = 0x7f0802c5;

  public static final int drawable0292 = 0x7f080292;

  public static final int drawable02c6 = 0x7f0802c6;

  public static final int drawable0293 = 0x7f080293;

  /**
   * Last declaration but not the largest value: drawable02f2, declared higher up, is the maximum.
   */
  public static final int drawable02c7 = 0x7f0802c7;
}
