/*
 * Holds 151 int constants whose values all begin with 0x7f0a and whose low 16 bits equal the hex
 * suffix of the field name, so view0600 is 0x7f0a0600 (entry 1536). The entries have gaps: 0x05c8,
 * 0x05c9, 0x05cb, 0x05cc and 0x064a, for instance, have no field, so an id cannot be found by
 * adding one to a neighbour. The values are static final literals, so Java copies them into each
 * reading class at compile time, and a changed value only takes effect in recompiled callers.
 */
package app.resources;

// Each field is named after the entry index of its resource id.
public final class ViewIds {
  /**
   * The opening rows are triples such as 0x05ba, 0x0600 and 0x064c, spaced 0x46 and then 0x4c
   * apart. Source order follows these rows, not numeric order, and moving lines changes no value.
   */
  public static final int view05ba = 0x7f0a05ba;

  public static final int view0600 = 0x7f0a0600;

  public static final int view064c = 0x7f0a064c;

  public static final int view05bb = 0x7f0a05bb;

  public static final int view0601 = 0x7f0a0601;

  public static final int view064d = 0x7f0a064d;

  public static final int view05bc = 0x7f0a05bc;

  public static final int view0602 = 0x7f0a0602;

  public static final int view064e = 0x7f0a064e;

  public static final int view05bd = 0x7f0a05bd;

  public static final int view0603 = 0x7f0a0603;

  public static final int view064f = 0x7f0a064f;

  public static final int view05be = 0x7f0a05be;

  public static final int view0604 = 0x7f0a0604;

  public static final int view0650 = 0x7f0a0650;

  public static final int view05bf = 0x7f0a05bf;

  public static final int view0605 = 0x7f0a0605;

  public static final int view0651 = 0x7f0a0651;

  public static final int view05c0 = 0x7f0a05c0;

  public static final int view0606 = 0x7f0a0606;

  public static final int view0652 = 0x7f0a0652;

  public static final int view05c1 = 0x7f0a05c1;

  public static final int view0607 = 0x7f0a0607;

  public static final int view0653 = 0x7f0a0653;

  public static final int view05c2 = 0x7f0a05c2;

  public static final int view0608 = 0x7f0a0608;

  public static final int view0654 = 0x7f0a0654;

  public static final int view05c3 = 0x7f0a05c3;

  public static final int view0609 = 0x7f0a0609;

  public static final int view0655 = 0x7f0a0655;

  public static final int view05c4 = 0x7f0a05c4;

  public static final int view060a = 0x7f0a060a;

  /**
   * The third column jumps from 0x0655 to 0x0658 because 0x0656 and 0x0657 are not declared, so
   * from this row its distance from the middle entry grows from 0x4c to 0x4e.
   */
  public static final int view0658 = 0x7f0a0658;

  public static final int view05c5 = 0x7f0a05c5;

  public static final int view060b = 0x7f0a060b;

  public static final int view0659 = 0x7f0a0659;

  public static final int view05c6 = 0x7f0a05c6;

  public static final int view060c = 0x7f0a060c;

  public static final int view065a = 0x7f0a065a;

  public static final int view05c7 = 0x7f0a05c7;

  public static final int view060d = 0x7f0a060d;

  public static final int view065b = 0x7f0a065b;

  /**
   * The first column skips 0x05c8 and 0x05c9 here, and 0x05cb and 0x05cc in the next row, while
   * the middle column still advances by one, 0x060e then 0x060f.
   */
  public static final int view05ca = 0x7f0a05ca;

  public static final int view060e = 0x7f0a060e;

  public static final int view065c = 0x7f0a065c;

  public static final int view05cd = 0x7f0a05cd;

  public static final int view060f = 0x7f0a060f;

  public static final int view065d = 0x7f0a065d;

  public static final int view05ce = 0x7f0a05ce;

  /**
   * The middle column jumps from 0x060f to 0x0613, since 0x0610 through 0x0612 have no field.
   */
  public static final int view0613 = 0x7f0a0613;

  public static final int view065e = 0x7f0a065e;

  public static final int view05cf = 0x7f0a05cf;

  public static final int view0614 = 0x7f0a0614;

  public static final int view065f = 0x7f0a065f;

  public static final int view05d0 = 0x7f0a05d0;

  public static final int view0615 = 0x7f0a0615;

  public static final int view0660 = 0x7f0a0660;

  public static final int view05d1 = 0x7f0a05d1;

  public static final int view0616 = 0x7f0a0616;

  public static final int view0661 = 0x7f0a0661;

  public static final int view05d2 = 0x7f0a05d2;

  public static final int view0617 = 0x7f0a0617;

  public static final int view0662 = 0x7f0a0662;

  /**
   * From here the rows shrink to pairs. The first column moves from 0x05d2 to 0x05e0, so 0x05d3
   * through 0x05df have no field.
   */
  public static final int view05e0 = 0x7f0a05e0;

  public static final int view0618 = 0x7f0a0618;

  public static final int view05e1 = 0x7f0a05e1;

  public static final int view0619 = 0x7f0a0619;

  public static final int view05e2 = 0x7f0a05e2;

  /**
   * The second column jumps from 0x0619 to 0x0628, and two rows later 0x05e4 is skipped between
   * 0x05e3 and 0x05e5.
   */
  public static final int view0628 = 0x7f0a0628;

  public static final int view05e3 = 0x7f0a05e3;

  public static final int view0629 = 0x7f0a0629;

  public static final int view05e5 = 0x7f0a05e5;

  public static final int view062a = 0x7f0a062a;

  /**
   * Triples return, led by the lowest entries of the class, 0x0467, 0x04b1 and 0x04b2, each first
   * in its row.
   */
  public static final int view0467 = 0x7f0a0467;

  public static final int view05e6 = 0x7f0a05e6;

  public static final int view062b = 0x7f0a062b;

  public static final int view04b1 = 0x7f0a04b1;

  public static final int view05e7 = 0x7f0a05e7;

  public static final int view062c = 0x7f0a062c;

  public static final int view04b2 = 0x7f0a04b2;

  public static final int view05e8 = 0x7f0a05e8;

  public static final int view062d = 0x7f0a062d;

  /**
   * From 0x05a2 the first column counts up to 0x05b9, skipping only 0x05a3. All of these entries
   * lie below the 0x05ba that opens the class.
   */
  public static final int view05a2 = 0x7f0a05a2;

  public static final int view05e9 = 0x7f0a05e9;

  public static final int view062e = 0x7f0a062e;

  public static final int view05a4 = 0x7f0a05a4;

  public static final int view05ea = 0x7f0a05ea;

  public static final int view062f = 0x7f0a062f;

  public static final int view05a5 = 0x7f0a05a5;

  public static final int view05eb = 0x7f0a05eb;

  public static final int view0630 = 0x7f0a0630;

  public static final int view05a6 = 0x7f0a05a6;

  public static final int view05ec = 0x7f0a05ec;

  public static final int view0631 = 0x7f0a0631;

  public static final int view05a7 = 0x7f0a05a7;

  public static final int view05ed = 0x7f0a05ed;

  public static final int view0632 = 0x7f0a0632;

  public static final int view05a8 = 0x7f0a05a8;

  public static final int view05ee = 0x7f0a05ee;

  public static final int view0633 = 0x7f0a0633;

  public static final int view05a9 = 0x7f0a05a9;

  public static final int view05ef = 0x7f0a05ef;

  /**
   * The third column jumps from 0x0633 to 0x0639, and further down it skips 0x063d between 0x063c
   * and 0x063e.
   */
  public static final int view0639 = 0x7f0a0639;

  public static final int view05aa = 0x7f0a05aa;

  public static final int view05f0 = 0x7f0a05f0;

  public static final int view063a = 0x7f0a063a;

  public static final int view05ab = 0x7f0a05ab;

  public static final int view05f1 = 0x7f0a05f1;

  public static final int view063b = 0x7f0a063b;

  public static final int view05ac = 0x7f0a05ac;

  public static final int view05f2 = 0x7f0a05f2;

  public static final int view063c = 0x7f0a063c;

  public static final int view05ad = 0x7f0a05ad;

  public static final int view05f3 = 0x7f0a05f3;

  public static final int view063e = 0x7f0a063e;

  public static final int view05ae = 0x7f0a05ae;

  public static final int view05f4 = 0x7f0a05f4;

  public static final int view063f = 0x7f0a063f;

  public static final int view05af = 0x7f0a05af;

  public static final int view05f5 = 0x7f0a05f5;

  public static final int view0640 = 0x7f0a0640;

  public static final int view05b0 = 0x7f0a05b0;

  public static final int view05f6 = 0x7f0a05f6;

  public static final int view0641 = 0x7f0a0641;

  public static final int view05b1 = 0x7f0a05b1;

  public static final int view05f7 = 0x7f0a05f7;

  public static final int view0642 = 0x7f0a0642;

  public static final int view05b2 = 0x7f0a05b2;

  public static final int view05f8 = 0x7f0a05f8;

  public static final int view0643 = 0x7f0a0643;

  public static final int view05b3 = 0x7f0a05b3;

  public static final int view05f9 = 0x7f0a05f9;

  public static final int view0644 = 0x7f0a0644;

  public static final int view05b4 = 0x7f0a05b4;

  public static final int view05fa = 0x7f0a05fa;

  public static final int view0645 = 0x7f0a0645;

  public static final int view05b5 = 0x7f0a05b5;

  public static final int view05fb = 0x7f0a05fb;

  public static final int view0646 = 0x7f0a0646;

  public static final int view05b6 = 0x7f0a05b6;

  public static final int view05fc = 0x7f0a05fc;

  public static final int view0647 = 0x7f0a0647;

  public static final int view05b7 = 0x7f0a05b7;

  public static final int view05fd = 0x7f0a05fd;

  public static final int view0648 = 0x7f0a0648;

  public static final int view05b8 = 0x7f0a05b8;

  public static final int view05fe = 0x7f0a05fe;

  public static final int view0649 = 0x7f0a0649;

  public static final int view05b9 = 0x7f0a05b9;

  public static final int view05ff = 0x7f0a05ff;

  /**
   * The final row ends at 0x064b, one past the undeclared 0x064a. The largest entry is view0662
   * and the smallest view0467, both declared mid-class.
   */
  public static final int view064b = 0x7f0a064b;
}
