/*
 * Holds fixed tables of int ids: each STYLEABLE_nnn array lists ids at set positions, and each
 * STYLEABLE_nnn_INDEX_k constant has the value k, for use as a position in the array with the same
 * nnn. A caller reads an id by pairing an array with an index constant for that same array. For
 * example, STYLEABLE_120[STYLEABLE_120_INDEX_57] yields 0x7f0403a0. There are no methods, no state
 * changes and no call order. The same id often sits at different positions in different arrays, so
 * an index constant only gives the right entry for the array it names.
 */
package app.resources2;

/**
 * Attribute id arrays and the index constants into them.
 * A constant named STYLEABLE_nnn_INDEX_k holds position k of the array STYLEABLE_nnn.
 */
public final class StyleableIds {
    /**
     * The index constants are declared in an interleaved order, so find the one for an array by
     * its name, not by where it sits; each value is just the k in the name. Being static final
     * ints set by literals, they are constant variables: javac copies their values into every
     * class that reads them, and reading one does not initialize this class. Editing a value here
     * therefore has no effect on already compiled callers until they are rebuilt. Example:
     * STYLEABLE_026[STYLEABLE_026_INDEX_9] yields 0x7f0400aa.
     */
    public static final int STYLEABLE_026_INDEX_9 = 9;
    /**
     * Constants for STYLEABLE_031 run without a gap from INDEX_0 to INDEX_19, one for each of that
     * array's 20 positions; position 0 holds 0x7f0400db.
     */
    public static final int STYLEABLE_031_INDEX_0 = 0;
    /**
     * STYLEABLE_071 has 10 entries, and its constants cover positions 0 through 9. INDEX_1 picks
     * 0x010101b8, which also sits at STYLEABLE_068[2], so this constant would pick the wrong entry
     * if used on STYLEABLE_068.
     */
    public static final int STYLEABLE_071_INDEX_1 = 1;
    /**
     * INDEX_10 is the last position of STYLEABLE_089, whose 11 entries end with 0x7f0402bc. The
     * same id is at STYLEABLE_091[20] and STYLEABLE_122[14], so each of those arrays needs its own
     * position.
     */
    public static final int STYLEABLE_089_INDEX_10 = 10;
    /**
     * STYLEABLE_106 has 22 entries, and the constants here name positions 0 and 2 to 21; position
     * 1 holds 0x01010024. Traced: STYLEABLE_106[STYLEABLE_106_INDEX_12] gives 0x7f040418.
     */
    public static final int STYLEABLE_106_INDEX_12 = 12;
    /**
     * STYLEABLE_117 holds ids rising by one from 0x7f0403c7, but the run jumps from 0x7f0403dd at
     * position 22 to 0x7f0403df at position 23. From this index on, the entry is not 0x7f0403c7
     * plus the index: 0x7f0403c7 + 23 would be 0x7f0403de, while STYLEABLE_117[23] is 0x7f0403df.
     * Reading through these constants avoids that arithmetic.
     */
    public static final int STYLEABLE_117_INDEX_23 = 23;
    /**
     * STYLEABLE_120 has 65 entries, positions 0 to 64. INDEX_32 picks 0x7f040183, one of a run
     * from position 28 to 34 whose values rise by one from 0x7f04017f.
     */
    public static final int STYLEABLE_120_INDEX_32 = 32;
    public static final int STYLEABLE_026_INDEX_10 = 10;
    public static final int STYLEABLE_031_INDEX_1 = 1;
    public static final int STYLEABLE_071_INDEX_2 = 2;
    public static final int STYLEABLE_106_INDEX_13 = 13;
    public static final int STYLEABLE_117_INDEX_24 = 24;
    public static final int STYLEABLE_120_INDEX_33 = 33;
    public static final int STYLEABLE_026_INDEX_11 = 11;
    public static final int STYLEABLE_031_INDEX_2 = 2;
    public static final int STYLEABLE_071_INDEX_3 = 3;
    public static final int STYLEABLE_106_INDEX_14 = 14;
    public static final int STYLEABLE_117_INDEX_25 = 25;
    public static final int STYLEABLE_120_INDEX_34 = 34;
    /**
     * STYLEABLE_019 has 7 entries, and its constants cover each position from 0 to 6; INDEX_0
     * yields 0x7f04004c, the smallest value in that array.
     */
    public static final int STYLEABLE_019_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_12 = 12;
    public static final int STYLEABLE_031_INDEX_3 = 3;
    public static final int STYLEABLE_071_INDEX_4 = 4;
    public static final int STYLEABLE_106_INDEX_15 = 15;
    public static final int STYLEABLE_120_INDEX_35 = 35;
    public static final int STYLEABLE_019_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_13 = 13;
    public static final int STYLEABLE_031_INDEX_4 = 4;
    public static final int STYLEABLE_071_INDEX_5 = 5;
    public static final int STYLEABLE_106_INDEX_16 = 16;
    /**
     * Constants for STYLEABLE_118 name positions 0 to 10, 12 and 14 of its 16 entries. INDEX_0
     * gives 0x01010095, which is also STYLEABLE_026[1].
     */
    public static final int STYLEABLE_118_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_36 = 36;
    public static final int STYLEABLE_019_INDEX_2 = 2;
    public static final int STYLEABLE_026_INDEX_14 = 14;
    public static final int STYLEABLE_031_INDEX_5 = 5;
    public static final int STYLEABLE_071_INDEX_6 = 6;
    public static final int STYLEABLE_106_INDEX_17 = 17;
    public static final int STYLEABLE_118_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_37 = 37;
    public static final int STYLEABLE_019_INDEX_3 = 3;
    public static final int STYLEABLE_026_INDEX_15 = 15;
    public static final int STYLEABLE_031_INDEX_6 = 6;
    public static final int STYLEABLE_071_INDEX_7 = 7;
    public static final int STYLEABLE_106_INDEX_18 = 18;
    public static final int STYLEABLE_118_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_38 = 38;
    public static final int STYLEABLE_019_INDEX_4 = 4;
    public static final int STYLEABLE_026_INDEX_16 = 16;
    public static final int STYLEABLE_031_INDEX_7 = 7;
    public static final int STYLEABLE_071_INDEX_8 = 8;
    public static final int STYLEABLE_106_INDEX_19 = 19;
    public static final int STYLEABLE_118_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_39 = 39;
    public static final int STYLEABLE_019_INDEX_5 = 5;
    public static final int STYLEABLE_026_INDEX_17 = 17;
    public static final int STYLEABLE_031_INDEX_8 = 8;
    public static final int STYLEABLE_071_INDEX_9 = 9;
    public static final int STYLEABLE_106_INDEX_20 = 20;
    public static final int STYLEABLE_118_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_40 = 40;
    public static final int STYLEABLE_019_INDEX_6 = 6;
    public static final int STYLEABLE_026_INDEX_18 = 18;
    public static final int STYLEABLE_031_INDEX_9 = 9;
    /**
     * STYLEABLE_097 has a single entry, so INDEX_0 is its only valid index. That entry,
     * 0x7f0402ac, also appears at STYLEABLE_030[1], where the matching constant is
     * STYLEABLE_030_INDEX_1, not 0.
     */
    public static final int STYLEABLE_097_INDEX_0 = 0;
    public static final int STYLEABLE_106_INDEX_21 = 21;
    public static final int STYLEABLE_118_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_41 = 41;
    public static final int STYLEABLE_026_INDEX_19 = 19;
    public static final int STYLEABLE_031_INDEX_10 = 10;
    public static final int STYLEABLE_063_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_42 = 42;
    /**
     * Constants for STYLEABLE_020 run from INDEX_1 to INDEX_8, covering all of its 9 entries but
     * position 0, which holds 0x01010139. STYLEABLE_020[STYLEABLE_020_INDEX_1] gives 0x7f0401d1.
     */
    public static final int STYLEABLE_020_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_20 = 20;
    public static final int STYLEABLE_031_INDEX_11 = 11;
    public static final int STYLEABLE_063_INDEX_1 = 1;
    /**
     * STYLEABLE_073 and STYLEABLE_074 hold the same two values, 0x7f04008c then 0x7f040454, yet
     * they are separate array objects with separate constants. Because the positions agree,
     * STYLEABLE_073_INDEX_1 and STYLEABLE_074_INDEX_1 both select 0x7f040454.
     */
    public static final int STYLEABLE_073_INDEX_0 = 0;
    public static final int STYLEABLE_098_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_43 = 43;
    public static final int STYLEABLE_020_INDEX_2 = 2;
    public static final int STYLEABLE_026_INDEX_21 = 21;
    public static final int STYLEABLE_031_INDEX_12 = 12;
    public static final int STYLEABLE_073_INDEX_1 = 1;
    public static final int STYLEABLE_098_INDEX_1 = 1;
    /**
     * STYLEABLE_108 has 8 entries and a constant for each position from 0 to 7. INDEX_4 and
     * INDEX_5 reach 0x7f040054 and 0x7f040055, the same pair found at STYLEABLE_128[1] and [2] and
     * at STYLEABLE_068[6] and [7].
     */
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_44 = 44;
    public static final int STYLEABLE_020_INDEX_3 = 3;
    public static final int STYLEABLE_026_INDEX_22 = 22;
    public static final int STYLEABLE_031_INDEX_13 = 13;
    public static final int STYLEABLE_108_INDEX_1 = 1;
    public static final int STYLEABLE_118_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_45 = 45;
    public static final int STYLEABLE_020_INDEX_4 = 4;
    public static final int STYLEABLE_026_INDEX_23 = 23;
    public static final int STYLEABLE_031_INDEX_14 = 14;
    /**
     * Reading through STYLEABLE_074_INDEX_0 reads the STYLEABLE_074 array object, not
     * STYLEABLE_073. Writing into an element of one of these arrays leaves the other unchanged,
     * because they are distinct objects despite equal contents.
     */
    public static final int STYLEABLE_074_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_2 = 2;
    public static final int STYLEABLE_118_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_46 = 46;
    public static final int STYLEABLE_020_INDEX_5 = 5;
    public static final int STYLEABLE_026_INDEX_24 = 24;
    public static final int STYLEABLE_031_INDEX_15 = 15;
    public static final int STYLEABLE_074_INDEX_1 = 1;
    public static final int STYLEABLE_108_INDEX_3 = 3;
    /**
     * For STYLEABLE_118 the constants step from INDEX_10 to INDEX_12 and later to INDEX_14.
     * INDEX_12 reaches 0x7f0401b7, which the other array STYLEABLE_017 holds at position 15.
     */
    public static final int STYLEABLE_118_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_47 = 47;
    public static final int STYLEABLE_020_INDEX_6 = 6;
    public static final int STYLEABLE_026_INDEX_25 = 25;
    public static final int STYLEABLE_031_INDEX_16 = 16;
    /**
     * STYLEABLE_067 has one entry, 0x01010220, which is also STYLEABLE_103[2]. INDEX_0 gives the
     * right entry only for STYLEABLE_067.
     */
    public static final int STYLEABLE_067_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_4 = 4;
    public static final int STYLEABLE_118_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_48 = 48;
    public static final int STYLEABLE_020_INDEX_7 = 7;
    public static final int STYLEABLE_026_INDEX_26 = 26;
    public static final int STYLEABLE_031_INDEX_17 = 17;
    /**
     * STYLEABLE_075 holds just 0x7f040361 and 0x7f040364. This pair also sits in larger arrays at
     * other places, for instance STYLEABLE_120[55] and [56] and the last two positions of
     * STYLEABLE_091, 21 and 22.
     */
    public static final int STYLEABLE_075_INDEX_0 = 0;
    /**
     * STYLEABLE_102 has one entry, 0x7f040064, read with INDEX_0; any other index on it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_102_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_49 = 49;
    public static final int STYLEABLE_020_INDEX_8 = 8;
    public static final int STYLEABLE_026_INDEX_27 = 27;
    public static final int STYLEABLE_031_INDEX_18 = 18;
    /**
     * STYLEABLE_068 has 21 entries. Its constants name positions 0 to 16 and then 19 and 20;
     * positions 17 and 18 hold 0x7f040361 and 0x7f040364. Example: STYLEABLE_068_INDEX_9 selects
     * 0x7f04016e.
     */
    public static final int STYLEABLE_068_INDEX_0 = 0;
    public static final int STYLEABLE_075_INDEX_1 = 1;
    public static final int STYLEABLE_108_INDEX_6 = 6;
    public static final int STYLEABLE_119_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_50 = 50;
    public static final int STYLEABLE_026_INDEX_28 = 28;
    public static final int STYLEABLE_031_INDEX_19 = 19;
    public static final int STYLEABLE_068_INDEX_1 = 1;
    public static final int STYLEABLE_108_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_51 = 51;
    public static final int STYLEABLE_026_INDEX_29 = 29;
    public static final int STYLEABLE_068_INDEX_2 = 2;
    /**
     * STYLEABLE_076 and STYLEABLE_077 differ only at position 0, 0x010104b6 versus 0x01010034.
     * Positions 1 and 2 match, so INDEX_1 and INDEX_2 of either array yield 0x0101057f and
     * 0x7f040281.
     */
    public static final int STYLEABLE_076_INDEX_0 = 0;
    /**
     * Constants for STYLEABLE_104 cover all 10 positions. Its values rise by one from 0x7f04011c
     * to 0x7f040120 at position 4, then resume at 0x7f040122. From INDEX_5 on, the entry is
     * 0x7f04011c plus the index plus one: position 5 gives 0x7f040122 and position 9 gives
     * 0x7f040126.
     */
    public static final int STYLEABLE_104_INDEX_0 = 0;
    /**
     * STYLEABLE_120_INDEX_0 selects 0x0101000e, the first of five values starting 0x0101 at
     * positions 0 to 4; the same value heads STYLEABLE_106 and STYLEABLE_080.
     */
    public static final int STYLEABLE_120_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_52 = 52;
    public static final int STYLEABLE_022_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_30 = 30;
    public static final int STYLEABLE_032_INDEX_0 = 0;
    public static final int STYLEABLE_068_INDEX_3 = 3;
    public static final int STYLEABLE_076_INDEX_1 = 1;
    public static final int STYLEABLE_104_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_53 = 53;
    public static final int STYLEABLE_026_INDEX_31 = 31;
    public static final int STYLEABLE_032_INDEX_1 = 1;
    public static final int STYLEABLE_068_INDEX_4 = 4;
    public static final int STYLEABLE_076_INDEX_2 = 2;
    public static final int STYLEABLE_104_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_54 = 54;
    /**
     * STYLEABLE_023 has 18 entries, and constants exist for positions 0 to 16; position 17 holds
     * 0x7f040364. Positions 12 to 15 repeat the four values of STYLEABLE_054 in the same order, so
     * STYLEABLE_023_INDEX_12 lines up with position 0 of STYLEABLE_054, not 12.
     */
    public static final int STYLEABLE_023_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_32 = 32;
    public static final int STYLEABLE_068_INDEX_5 = 5;
    public static final int STYLEABLE_104_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_3 = 3;
    /**
     * After INDEX_54 the STYLEABLE_120 constants continue at INDEX_57, because positions 55 and 56
     * hold 0x7f040361 and 0x7f040364. STYLEABLE_120[STYLEABLE_120_INDEX_57] yields 0x7f0403a0.
     */
    public static final int STYLEABLE_120_INDEX_57 = 57;
    public static final int STYLEABLE_023_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_33 = 33;
    public static final int STYLEABLE_068_INDEX_6 = 6;
    /**
     * The STYLEABLE_077 constants cover its three positions. INDEX_0 gives 0x01010034, the value
     * that also opens STYLEABLE_016, STYLEABLE_017, STYLEABLE_026, STYLEABLE_121 and
     * STYLEABLE_123.
     */
    public static final int STYLEABLE_077_INDEX_0 = 0;
    public static final int STYLEABLE_104_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_58 = 58;
    public static final int STYLEABLE_023_INDEX_2 = 2;
    public static final int STYLEABLE_026_INDEX_34 = 34;
    public static final int STYLEABLE_068_INDEX_7 = 7;
    public static final int STYLEABLE_077_INDEX_1 = 1;
    public static final int STYLEABLE_104_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_59 = 59;
    public static final int STYLEABLE_023_INDEX_3 = 3;
    public static final int STYLEABLE_026_INDEX_35 = 35;
    public static final int STYLEABLE_068_INDEX_8 = 8;
    public static final int STYLEABLE_077_INDEX_2 = 2;
    public static final int STYLEABLE_104_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_60 = 60;
    public static final int STYLEABLE_023_INDEX_4 = 4;
    public static final int STYLEABLE_026_INDEX_36 = 36;
    public static final int STYLEABLE_068_INDEX_9 = 9;
    public static final int STYLEABLE_104_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_61 = 61;
    public static final int STYLEABLE_023_INDEX_5 = 5;
    public static final int STYLEABLE_026_INDEX_37 = 37;
    public static final int STYLEABLE_068_INDEX_10 = 10;
    public static final int STYLEABLE_104_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_62 = 62;
    public static final int STYLEABLE_023_INDEX_6 = 6;
    /**
     * STYLEABLE_026 constants run from INDEX_0 to INDEX_37 and then go on from INDEX_39; position
     * 38 holds 0x7f040364. INDEX_39 selects 0x7f040383, and INDEX_41, the last of its 42
     * positions, selects 0x7f04040d.
     */
    public static final int STYLEABLE_026_INDEX_39 = 39;
    public static final int STYLEABLE_068_INDEX_11 = 11;
    public static final int STYLEABLE_079_INDEX_0 = 0;
    public static final int STYLEABLE_104_INDEX_9 = 9;
    /**
     * INDEX_0 of STYLEABLE_117 gives 0x7f0403c7. For positions 0 to 22 the entry is 0x7f0403c7
     * plus the index, so INDEX_9 gives 0x7f0403d0.
     */
    public static final int STYLEABLE_117_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_63 = 63;
    public static final int STYLEABLE_023_INDEX_7 = 7;
    public static final int STYLEABLE_026_INDEX_40 = 40;
    public static final int STYLEABLE_068_INDEX_12 = 12;
    public static final int STYLEABLE_079_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_64 = 64;
    public static final int STYLEABLE_023_INDEX_8 = 8;
    public static final int STYLEABLE_026_INDEX_41 = 41;
    public static final int STYLEABLE_068_INDEX_13 = 13;
    public static final int STYLEABLE_079_INDEX_2 = 2;
    /**
     * STYLEABLE_105 has 11 entries. Its constants name positions 0 to 6, 9 and 10, while positions
     * 7 and 8 hold 0x7f040361 and 0x7f040364. Positions 0 to 6 run from 0x7f040111 to 0x7f040117,
     * and five of those values reappear in STYLEABLE_025 at positions 8 to 12.
     */
    public static final int STYLEABLE_105_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_11 = 11;
    public static final int STYLEABLE_023_INDEX_9 = 9;
    public static final int STYLEABLE_068_INDEX_14 = 14;
    public static final int STYLEABLE_105_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_12 = 12;
    /**
     * STYLEABLE_121 has three entries named by INDEX_0 to INDEX_2; INDEX_1 and INDEX_2 give the
     * consecutive values 0x7f04017a and 0x7f04017b.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_023_INDEX_10 = 10;
    /**
     * STYLEABLE_027 has 7 entries and a constant for each. INDEX_4 and INDEX_6 select 0x7f04035e
     * and 0x7f04038c, which STYLEABLE_069 holds at positions 1 and 2.
     */
    public static final int STYLEABLE_027_INDEX_0 = 0;
    public static final int STYLEABLE_068_INDEX_15 = 15;
    public static final int STYLEABLE_105_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_13 = 13;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_023_INDEX_11 = 11;
    public static final int STYLEABLE_027_INDEX_1 = 1;
    public static final int STYLEABLE_068_INDEX_16 = 16;
    public static final int STYLEABLE_105_INDEX_3 = 3;
    public static final int STYLEABLE_117_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_14 = 14;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    public static final int STYLEABLE_023_INDEX_12 = 12;
    public static final int STYLEABLE_027_INDEX_2 = 2;
    /**
     * STYLEABLE_044 holds 0x7f04005d and 0x7f04005e, while STYLEABLE_046 holds only the first of
     * these. So STYLEABLE_046_INDEX_0 and STYLEABLE_044_INDEX_0 reach the same value in different
     * arrays.
     */
    public static final int STYLEABLE_044_INDEX_0 = 0;
    /**
     * STYLEABLE_068_INDEX_19 and INDEX_20 select 0x7f0403ae and 0x7f0403af, the last two of its 21
     * entries; the same pair ends STYLEABLE_072 and STYLEABLE_105.
     */
    public static final int STYLEABLE_068_INDEX_19 = 19;
    public static final int STYLEABLE_105_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_15 = 15;
    public static final int STYLEABLE_023_INDEX_13 = 13;
    public static final int STYLEABLE_027_INDEX_3 = 3;
    public static final int STYLEABLE_044_INDEX_1 = 1;
    public static final int STYLEABLE_068_INDEX_20 = 20;
    public static final int STYLEABLE_105_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_16 = 16;
    /**
     * STYLEABLE_011 has 8 entries and constants for positions 0 to 7. INDEX_3 gives 0x7f04016e,
     * which is also found at STYLEABLE_001[12], STYLEABLE_089[1] and STYLEABLE_068[9].
     */
    public static final int STYLEABLE_011_INDEX_0 = 0;
    public static final int STYLEABLE_023_INDEX_14 = 14;
    public static final int STYLEABLE_027_INDEX_4 = 4;
    public static final int STYLEABLE_105_INDEX_6 = 6;
    public static final int STYLEABLE_117_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_17 = 17;
    /**
     * STYLEABLE_123 has 7 entries named by INDEX_0 to INDEX_6; INDEX_6 gives 0x7f040054, its only
     * value that does not start 0x0101.
     */
    public static final int STYLEABLE_123_INDEX_0 = 0;
    public static final int STYLEABLE_011_INDEX_1 = 1;
    public static final int STYLEABLE_023_INDEX_15 = 15;
    public static final int STYLEABLE_027_INDEX_5 = 5;
    public static final int STYLEABLE_069_INDEX_0 = 0;
    /**
     * Constants for STYLEABLE_105 resume at INDEX_9 after INDEX_6;
     * STYLEABLE_105[STYLEABLE_105_INDEX_9] yields 0x7f0403ae.
     */
    public static final int STYLEABLE_105_INDEX_9 = 9;
    public static final int STYLEABLE_117_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_18 = 18;
    public static final int STYLEABLE_123_INDEX_1 = 1;
    public static final int STYLEABLE_011_INDEX_2 = 2;
    public static final int STYLEABLE_023_INDEX_16 = 16;
    public static final int STYLEABLE_027_INDEX_6 = 6;
    /**
     * STYLEABLE_046 is a one-entry array, so INDEX_0 is its only valid index.
     */
    public static final int STYLEABLE_046_INDEX_0 = 0;
    public static final int STYLEABLE_069_INDEX_1 = 1;
    public static final int STYLEABLE_105_INDEX_10 = 10;
    public static final int STYLEABLE_117_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_19 = 19;
    public static final int STYLEABLE_123_INDEX_2 = 2;
    public static final int STYLEABLE_011_INDEX_3 = 3;
    public static final int STYLEABLE_069_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_11 = 11;
    public static final int STYLEABLE_120_INDEX_20 = 20;
    public static final int STYLEABLE_123_INDEX_3 = 3;
    public static final int STYLEABLE_011_INDEX_4 = 4;
    /**
     * STYLEABLE_028 holds three values. Position 0 is 0x7f0401f5, but positions 1 and 2 are
     * 0x7f0401f7 and 0x7f0401f8, so an entry is not the first value plus its index.
     */
    public static final int STYLEABLE_028_INDEX_0 = 0;
    public static final int STYLEABLE_047_INDEX_0 = 0;
    /**
     * STYLEABLE_106_INDEX_0 gives 0x0101000e; the next constant for this array is INDEX_2, which
     * gives 0x01010146.
     */
    public static final int STYLEABLE_106_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_21 = 21;
    public static final int STYLEABLE_123_INDEX_4 = 4;
    public static final int STYLEABLE_011_INDEX_5 = 5;
    public static final int STYLEABLE_028_INDEX_1 = 1;
    public static final int STYLEABLE_047_INDEX_1 = 1;
    /**
     * STYLEABLE_070 has 10 entries, and its constants name positions 1 to 4 and 6 to 9. INDEX_1
     * gives 0x7f04013a, the first of four consecutive values that end with 0x7f04013d at INDEX_4.
     */
    public static final int STYLEABLE_070_INDEX_1 = 1;
    public static final int STYLEABLE_089_INDEX_0 = 0;
    public static final int STYLEABLE_106_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_13 = 13;
    public static final int STYLEABLE_120_INDEX_22 = 22;
    public static final int STYLEABLE_123_INDEX_5 = 5;
    public static final int STYLEABLE_011_INDEX_6 = 6;
    /**
     * INDEX_0 to INDEX_6 of STYLEABLE_026 select its seven values that start 0x0101; INDEX_7 and
     * higher select values that start 0x7f04.
     */
    public static final int STYLEABLE_026_INDEX_0 = 0;
    public static final int STYLEABLE_028_INDEX_2 = 2;
    public static final int STYLEABLE_070_INDEX_2 = 2;
    public static final int STYLEABLE_089_INDEX_1 = 1;
    public static final int STYLEABLE_106_INDEX_3 = 3;
    public static final int STYLEABLE_117_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_23 = 23;
    public static final int STYLEABLE_123_INDEX_6 = 6;
    public static final int STYLEABLE_011_INDEX_7 = 7;
    public static final int STYLEABLE_026_INDEX_1 = 1;
    public static final int STYLEABLE_070_INDEX_3 = 3;
    public static final int STYLEABLE_089_INDEX_2 = 2;
    public static final int STYLEABLE_106_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_15 = 15;
    public static final int STYLEABLE_120_INDEX_24 = 24;
    public static final int STYLEABLE_026_INDEX_2 = 2;
    /**
     * STYLEABLE_029 holds 0x7f0400cb and 0x7f0400ce at its two positions, so INDEX_1 is its last
     * valid index.
     */
    public static final int STYLEABLE_029_INDEX_0 = 0;
    public static final int STYLEABLE_070_INDEX_4 = 4;
    public static final int STYLEABLE_089_INDEX_3 = 3;
    public static final int STYLEABLE_106_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_16 = 16;
    public static final int STYLEABLE_120_INDEX_25 = 25;
    public static final int STYLEABLE_026_INDEX_3 = 3;
    public static final int STYLEABLE_029_INDEX_1 = 1;
    /**
     * STYLEABLE_050 has three entries named by INDEX_0 to INDEX_2; INDEX_2 gives 0x7f0401c3.
     */
    public static final int STYLEABLE_050_INDEX_0 = 0;
    public static final int STYLEABLE_070_INDEX_6 = 6;
    public static final int STYLEABLE_089_INDEX_4 = 4;
    public static final int STYLEABLE_106_INDEX_6 = 6;
    public static final int STYLEABLE_117_INDEX_17 = 17;
    public static final int STYLEABLE_120_INDEX_26 = 26;
    /**
     * STYLEABLE_013 has two entries, 0x7f04027a and 0x7f04027b, reached through INDEX_0 and
     * INDEX_1.
     */
    public static final int STYLEABLE_013_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_4 = 4;
    public static final int STYLEABLE_050_INDEX_1 = 1;
    public static final int STYLEABLE_070_INDEX_7 = 7;
    public static final int STYLEABLE_089_INDEX_5 = 5;
    public static final int STYLEABLE_106_INDEX_7 = 7;
    public static final int STYLEABLE_117_INDEX_18 = 18;
    public static final int STYLEABLE_120_INDEX_27 = 27;
    public static final int STYLEABLE_013_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_5 = 5;
    /**
     * STYLEABLE_030 has three entries, and INDEX_1 gives 0x7f0402ac, the sole entry of
     * STYLEABLE_097.
     */
    public static final int STYLEABLE_030_INDEX_0 = 0;
    public static final int STYLEABLE_050_INDEX_2 = 2;
    public static final int STYLEABLE_070_INDEX_8 = 8;
    public static final int STYLEABLE_089_INDEX_6 = 6;
    public static final int STYLEABLE_106_INDEX_8 = 8;
    public static final int STYLEABLE_117_INDEX_19 = 19;
    public static final int STYLEABLE_120_INDEX_28 = 28;
    public static final int STYLEABLE_026_INDEX_6 = 6;
    public static final int STYLEABLE_030_INDEX_1 = 1;
    public static final int STYLEABLE_070_INDEX_9 = 9;
    public static final int STYLEABLE_089_INDEX_7 = 7;
    public static final int STYLEABLE_106_INDEX_9 = 9;
    public static final int STYLEABLE_117_INDEX_20 = 20;
    public static final int STYLEABLE_120_INDEX_29 = 29;
    public static final int STYLEABLE_026_INDEX_7 = 7;
    public static final int STYLEABLE_030_INDEX_2 = 2;
    public static final int STYLEABLE_089_INDEX_8 = 8;
    public static final int STYLEABLE_106_INDEX_10 = 10;
    public static final int STYLEABLE_117_INDEX_21 = 21;
    public static final int STYLEABLE_120_INDEX_30 = 30;
    public static final int STYLEABLE_026_INDEX_8 = 8;
    /**
     * STYLEABLE_071_INDEX_0 gives 0x010101b7. Positions 0 to 3 of this array hold the same four
     * values as positions 1 to 4 of STYLEABLE_068, so the position of a shared value differs by
     * one between them.
     */
    public static final int STYLEABLE_071_INDEX_0 = 0;
    public static final int STYLEABLE_089_INDEX_9 = 9;
    public static final int STYLEABLE_106_INDEX_11 = 11;
    public static final int STYLEABLE_117_INDEX_22 = 22;
    public static final int STYLEABLE_120_INDEX_31 = 31;
    /**
     * STYLEABLE_001 has 29 entries, positions 0 to 28, in rising order. Like every array here it
     * is final only as a reference: any code can still write its elements, and every reader would
     * see such a write, since all share the one array object made when the class is initialized.
     * Positions 3 to 8 hold 0x7f04010b to 0x7f040110, which STYLEABLE_122 holds at positions 5 to
     * 10.
     */
    public static final int[] STYLEABLE_001 = {
        /* 0 */ 0x7f04004b,
        /* 1 */ 0x7f040052,
        /* 2 */ 0x7f040053,
        /* 3 */ 0x7f04010b,
        /* 4 */ 0x7f04010c,
        /* 5 */ 0x7f04010d,
        /* 6 */ 0x7f04010e,
        /* 7 */ 0x7f04010f,
        /* 8 */ 0x7f040110,
        /* 9 */ 0x7f040136,
        /* 10 */ 0x7f040150,
        /* 11 */ 0x7f040151,
        /* 12 */ 0x7f04016e,
        /* 13 */ 0x7f0401cc,
        /* 14 */ 0x7f0401d3,
        /* 15 */ 0x7f0401d9,
        /* 16 */ 0x7f0401da,
        /* 17 */ 0x7f0401dd,
        /* 18 */ 0x7f0401f3,
        /* 19 */ 0x7f040213,
        /* 20 */ 0x7f040293,
        /* 21 */ 0x7f0402ef,
        /* 22 */ 0x7f040323,
        /* 23 */ 0x7f040334,
        /* 24 */ 0x7f040335,
        /* 25 */ 0x7f0403b2,
        /* 26 */ 0x7f0403b6,
        /* 27 */ 0x7f040426,
        /* 28 */ 0x7f040432
    };
    /**
     * STYLEABLE_002 has one entry, 0x010100b3, which is also position 0 of STYLEABLE_040 and
     * STYLEABLE_062.
     */
    public static final int[] STYLEABLE_002 = {
        /* 0 */ 0x010100b3
    };
    /**
     * STYLEABLE_003 has one entry, 0x0101013f, which reappears at position 0 of STYLEABLE_025 and
     * position 3 of STYLEABLE_120.
     */
    public static final int[] STYLEABLE_003 = {
        /* 0 */ 0x0101013f
    };
    /**
     * STYLEABLE_004 has length 0: a loop over it runs no times, and any index, 0 included, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_004 = {};
    /**
     * STYLEABLE_005 has 6 entries. Five of them, 0x7f04004b, 0x7f040052, 0x7f0401cc, 0x7f0403b6
     * and 0x7f040432, are also in STYLEABLE_001, at positions 0, 1, 13, 26 and 28 there versus 0,
     * 1, 3, 4 and 5 here.
     */
    public static final int[] STYLEABLE_005 = {
        /* 0 */ 0x7f04004b,
        /* 1 */ 0x7f040052,
        /* 2 */ 0x7f0400d6,
        /* 3 */ 0x7f0401cc,
        /* 4 */ 0x7f0403b6,
        /* 5 */ 0x7f040432
    };
    public static final int[] STYLEABLE_006 = {
        /* 0 */ 0x7f040186,
        /* 1 */ 0x7f0401f9
    };
    /**
     * STYLEABLE_007 has 8 entries; position 0 holds 0x010100f2, which STYLEABLE_116 and
     * STYLEABLE_130 each hold at position 1.
     */
    public static final int[] STYLEABLE_007 = {
        /* 0 */ 0x010100f2,
        /* 1 */ 0x7f040085,
        /* 2 */ 0x7f040087,
        /* 3 */ 0x7f040288,
        /* 4 */ 0x7f040289,
        /* 5 */ 0x7f0402e8,
        /* 6 */ 0x7f040387,
        /* 7 */ 0x7f040389
    };
    /**
     * STYLEABLE_008 and STYLEABLE_111 hold the same six values in the same order, but they are two
     * separate array objects, so a write to an element of one is not seen in the other.
     */
    public static final int[] STYLEABLE_008 = {
        /* 0 */ 0x0101011c,
        /* 1 */ 0x01010194,
        /* 2 */ 0x01010195,
        /* 3 */ 0x01010196,
        /* 4 */ 0x0101030c,
        /* 5 */ 0x0101030d
    };
    /**
     * STYLEABLE_009 has two entries; its second, 0x01010199, is position 0 of STYLEABLE_010 and
     * the only entry of STYLEABLE_112.
     */
    public static final int[] STYLEABLE_009 = {
        /* 0 */ 0x010100d0,
        /* 1 */ 0x01010199
    };
    public static final int[] STYLEABLE_010 = {
        /* 0 */ 0x01010199,
        /* 1 */ 0x01010449,
        /* 2 */ 0x0101044a,
        /* 3 */ 0x0101044b
    };
    /**
     * Position 0 of STYLEABLE_011 holds 0x010100d4, which is also position 0 of STYLEABLE_068,
     * STYLEABLE_091 and STYLEABLE_128.
     */
    public static final int[] STYLEABLE_011 = {
        /* 0 */ 0x010100d4,
        /* 1 */ 0x0101048f,
        /* 2 */ 0x01010540,
        /* 3 */ 0x7f04016e,
        /* 4 */ 0x7f040187,
        /* 5 */ 0x7f04027e,
        /* 6 */ 0x7f04027f,
        /* 7 */ 0x7f0403ac
    };
    /**
     * STYLEABLE_012 has 4 entries whose values step over 0x7f0403a8, so position 2 is 0x7f0403a9
     * rather than the first value plus 2; 0x7f0403a8 sits at STYLEABLE_072[9] instead.
     */
    public static final int[] STYLEABLE_012 = {
        /* 0 */ 0x7f0403a6,
        /* 1 */ 0x7f0403a7,
        /* 2 */ 0x7f0403a9,
        /* 3 */ 0x7f0403aa
    };
    public static final int[] STYLEABLE_013 = {
        /* 0 */ 0x7f04027a,
        /* 1 */ 0x7f04027b
    };
    public static final int[] STYLEABLE_014 = {
        /* 0 */ 0x01010119,
        /* 1 */ 0x7f04039d,
        /* 2 */ 0x7f040424,
        /* 3 */ 0x7f040425
    };
    /**
     * STYLEABLE_015 has 4 entries; position 0 holds 0x01010142, which STYLEABLE_114 holds at
     * position 2.
     */
    public static final int[] STYLEABLE_015 = {
        /* 0 */ 0x01010142,
        /* 1 */ 0x7f040420,
        /* 2 */ 0x7f040421,
        /* 3 */ 0x7f040422
    };
    /**
     * STYLEABLE_016 has 7 entries, all starting 0x0101; its position 0 value, 0x01010034, also
     * opens STYLEABLE_017.
     */
    public static final int[] STYLEABLE_016 = {
        /* 0 */ 0x01010034,
        /* 1 */ 0x0101016d,
        /* 2 */ 0x0101016e,
        /* 3 */ 0x0101016f,
        /* 4 */ 0x01010170,
        /* 5 */ 0x01010392,
        /* 6 */ 0x01010393
    };
    /**
     * STYLEABLE_017 has 21 entries. Positions 15, 16, 19 and 20 hold 0x7f0401b7, 0x7f0401c0,
     * 0x7f0403e6 and 0x7f040408, the same four values that end STYLEABLE_118 at positions 12 to
     * 15.
     */
    public static final int[] STYLEABLE_017 = {
        /* 0 */ 0x01010034,
        /* 1 */ 0x7f040044,
        /* 2 */ 0x7f040045,
        /* 3 */ 0x7f040046,
        /* 4 */ 0x7f040047,
        /* 5 */ 0x7f040048,
        /* 6 */ 0x7f04015c,
        /* 7 */ 0x7f04015d,
        /* 8 */ 0x7f04015e,
        /* 9 */ 0x7f04015f,
        /* 10 */ 0x7f040161,
        /* 11 */ 0x7f040162,
        /* 12 */ 0x7f040163,
        /* 13 */ 0x7f040164,
        /* 14 */ 0x7f04019f,
        /* 15 */ 0x7f0401b7,
        /* 16 */ 0x7f0401c0,
        /* 17 */ 0x7f04022b,
        /* 18 */ 0x7f040281,
        /* 19 */ 0x7f0403e6,
        /* 20 */ 0x7f040408
    };
    /**
     * STYLEABLE_018 is the longest array here, at 127 entries, positions 0 to 126. From position 2
     * to 14 its values climb by one from 0x7f040002 to 0x7f04000e, and then position 15 is
     * 0x7f040010. So 0x7f04000f, which STYLEABLE_081 holds at position 13, is not in this array.
     */
    public static final int[] STYLEABLE_018 = {
        /* 0 */ 0x01010057,
        /* 1 */ 0x010100ae,
        /* 2 */ 0x7f040002,
        /* 3 */ 0x7f040003,
        /* 4 */ 0x7f040004,
        /* 5 */ 0x7f040005,
        /* 6 */ 0x7f040006,
        /* 7 */ 0x7f040007,
        /* 8 */ 0x7f040008,
        /* 9 */ 0x7f040009,
        /* 10 */ 0x7f04000a,
        /* 11 */ 0x7f04000b,
        /* 12 */ 0x7f04000c,
        /* 13 */ 0x7f04000d,
        /* 14 */ 0x7f04000e,
        /* 15 */ 0x7f040010,
        /* 16 */ 0x7f040011,
        /* 17 */ 0x7f040012,
        /* 18 */ 0x7f040013,
        /* 19 */ 0x7f040014,
        /* 20 */ 0x7f040015,
        /* 21 */ 0x7f040016,
        /* 22 */ 0x7f040017,
        /* 23 */ 0x7f040018,
        /* 24 */ 0x7f040019,
        /* 25 */ 0x7f04001a,
        /* 26 */ 0x7f04001b,
        /* 27 */ 0x7f04001c,
        /* 28 */ 0x7f04001d,
        /* 29 */ 0x7f04001e,
        /* 30 */ 0x7f04001f,
        /* 31 */ 0x7f040020,
        /* 32 */ 0x7f040021,
        /* 33 */ 0x7f040022,
        /* 34 */ 0x7f040027,
        /* 35 */ 0x7f04002c,
        /* 36 */ 0x7f04002d,
        /* 37 */ 0x7f04002e,
        /* 38 */ 0x7f04002f,
        /* 39 */ 0x7f040043,
        /* 40 */ 0x7f04006c,
        /* 41 */ 0x7f04007d,
        /* 42 */ 0x7f04007e,
        /* 43 */ 0x7f04007f,
        /* 44 */ 0x7f040080,
        /* 45 */ 0x7f040081,
        /* 46 */ 0x7f040089,
        /* 47 */ 0x7f04008a,
        /* 48 */ 0x7f0400a3,
        /* 49 */ 0x7f0400ac,
        /* 50 */ 0x7f0400df,
        /* 51 */ 0x7f0400e0,
        /* 52 */ 0x7f0400e1,
        /* 53 */ 0x7f0400e2,
        /* 54 */ 0x7f0400e3,
        /* 55 */ 0x7f0400e4,
        /* 56 */ 0x7f0400e5,
        /* 57 */ 0x7f0400ec,
        /* 58 */ 0x7f0400ed,
        /* 59 */ 0x7f0400f4,
        /* 60 */ 0x7f04011a,
        /* 61 */ 0x7f040146,
        /* 62 */ 0x7f04014b,
        /* 63 */ 0x7f04014c,
        /* 64 */ 0x7f040155,
        /* 65 */ 0x7f040157,
        /* 66 */ 0x7f040166,
        /* 67 */ 0x7f040167,
        /* 68 */ 0x7f04016a,
        /* 69 */ 0x7f04016b,
        /* 70 */ 0x7f04016d,
        /* 71 */ 0x7f0401d9,
        /* 72 */ 0x7f0401ec,
        /* 73 */ 0x7f040284,
        /* 74 */ 0x7f040285,
        /* 75 */ 0x7f040286,
        /* 76 */ 0x7f040287,
        /* 77 */ 0x7f04028a,
        /* 78 */ 0x7f04028b,
        /* 79 */ 0x7f04028c,
        /* 80 */ 0x7f04028d,
        /* 81 */ 0x7f04028e,
        /* 82 */ 0x7f04028f,
        /* 83 */ 0x7f040290,
        /* 84 */ 0x7f040291,
        /* 85 */ 0x7f040292,
        /* 86 */ 0x7f04030b,
        /* 87 */ 0x7f04030c,
        /* 88 */ 0x7f04030d,
        /* 89 */ 0x7f040322,
        /* 90 */ 0x7f040324,
        /* 91 */ 0x7f04033c,
        /* 92 */ 0x7f04033e,
        /* 93 */ 0x7f04033f,
        /* 94 */ 0x7f040340,
        /* 95 */ 0x7f040357,
        /* 96 */ 0x7f04035a,
        /* 97 */ 0x7f04035c,
        /* 98 */ 0x7f04035d,
        /* 99 */ 0x7f040395,
        /* 100 */ 0x7f040396,
        /* 101 */ 0x7f0403c3,
        /* 102 */ 0x7f0403f1,
        /* 103 */ 0x7f0403f3,
        /* 104 */ 0x7f0403f4,
        /* 105 */ 0x7f0403f5,
        /* 106 */ 0x7f0403f7,
        /* 107 */ 0x7f0403f8,
        /* 108 */ 0x7f0403f9,
        /* 109 */ 0x7f0403fa,
        /* 110 */ 0x7f040402,
        /* 111 */ 0x7f040403,
        /* 112 */ 0x7f040434,
        /* 113 */ 0x7f040435,
        /* 114 */ 0x7f040437,
        /* 115 */ 0x7f040438,
        /* 116 */ 0x7f040458,
        /* 117 */ 0x7f04046b,
        /* 118 */ 0x7f04046c,
        /* 119 */ 0x7f04046d,
        /* 120 */ 0x7f04046e,
        /* 121 */ 0x7f04046f,
        /* 122 */ 0x7f040470,
        /* 123 */ 0x7f040471,
        /* 124 */ 0x7f040472,
        /* 125 */ 0x7f040473,
        /* 126 */ 0x7f040474
    };
    public static final int[] STYLEABLE_019 = {
        /* 0 */ 0x7f04004c,
        /* 1 */ 0x7f040056,
        /* 2 */ 0x7f040058,
        /* 3 */ 0x7f0401db,
        /* 4 */ 0x7f0402b4,
        /* 5 */ 0x7f0402f6,
        /* 6 */ 0x7f040457
    };
    /**
     * STYLEABLE_020 has 9 entries. Positions 6, 7 and 8 hold 0x7f04043f, 0x7f040442 and
     * 0x7f040444, and 0x7f04043f also sits at STYLEABLE_106[18].
     */
    public static final int[] STYLEABLE_020 = {
        /* 0 */ 0x01010139,
        /* 1 */ 0x7f0401d1,
        /* 2 */ 0x7f0401f4,
        /* 3 */ 0x7f0402c1,
        /* 4 */ 0x7f04037c,
        /* 5 */ 0x7f04037e,
        /* 6 */ 0x7f04043f,
        /* 7 */ 0x7f040442,
        /* 8 */ 0x7f040444
    };
    /**
     * STYLEABLE_021 has 11 entries; its last three, 0x7f040304, 0x7f040306 and 0x7f040307, match
     * the first three of STYLEABLE_054.
     */
    public static final int[] STYLEABLE_021 = {
        /* 0 */ 0x7f040054,
        /* 1 */ 0x7f04016e,
        /* 2 */ 0x7f040193,
        /* 3 */ 0x7f040194,
        /* 4 */ 0x7f040195,
        /* 5 */ 0x7f040196,
        /* 6 */ 0x7f040197,
        /* 7 */ 0x7f0401d4,
        /* 8 */ 0x7f040304,
        /* 9 */ 0x7f040306,
        /* 10 */ 0x7f040307
    };
    /**
     * STYLEABLE_022 has a single entry, 0x7f04020e, so STYLEABLE_022_INDEX_0 is the only position
     * that reads it without throwing.
     */
    public static final int[] STYLEABLE_022 = {
        /* 0 */ 0x7f04020e
    };
    /**
     * STYLEABLE_023 has 18 entries. Positions 3 to 10 run from 0x7f04005f to 0x7f040067, rising by
     * one except between positions 7 and 8, where 0x7f040064 is skipped; that value is the only
     * entry of STYLEABLE_102.
     */
    public static final int[] STYLEABLE_023 = {
        /* 0 */ 0x0101011f,
        /* 1 */ 0x01010440,
        /* 2 */ 0x7f040054,
        /* 3 */ 0x7f04005f,
        /* 4 */ 0x7f040060,
        /* 5 */ 0x7f040061,
        /* 6 */ 0x7f040062,
        /* 7 */ 0x7f040063,
        /* 8 */ 0x7f040065,
        /* 9 */ 0x7f040066,
        /* 10 */ 0x7f040067,
        /* 11 */ 0x7f0401c7,
        /* 12 */ 0x7f040304,
        /* 13 */ 0x7f040306,
        /* 14 */ 0x7f040307,
        /* 15 */ 0x7f04030a,
        /* 16 */ 0x7f040361,
        /* 17 */ 0x7f040364
    };
    public static final int[] STYLEABLE_024 = {
        /* 0 */ 0x7f040035
    };
    /**
     * STYLEABLE_025 has 13 entries. Positions 0 and 1 hold 0x0101013f and 0x01010140, a pair also
     * found at STYLEABLE_123[3] and [4] and at STYLEABLE_035[11] and [12].
     */
    public static final int[] STYLEABLE_025 = {
        /* 0 */ 0x0101013f,
        /* 1 */ 0x01010140,
        /* 2 */ 0x7f04008f,
        /* 3 */ 0x7f040090,
        /* 4 */ 0x7f040091,
        /* 5 */ 0x7f040093,
        /* 6 */ 0x7f040094,
        /* 7 */ 0x7f040095,
        /* 8 */ 0x7f040111,
        /* 9 */ 0x7f040112,
        /* 10 */ 0x7f040114,
        /* 11 */ 0x7f040115,
        /* 12 */ 0x7f040117
    };
    /**
     * STYLEABLE_026 has 42 entries in rising order, and its constants name every position but 38.
     * A mismatched lookup such as STYLEABLE_026[STYLEABLE_120_INDEX_64] throws
     * ArrayIndexOutOfBoundsException, since 64 is past this array's last position, 41.
     */
    public static final int[] STYLEABLE_026 = {
        /* 0 */ 0x01010034,
        /* 1 */ 0x01010095,
        /* 2 */ 0x01010098,
        /* 3 */ 0x010100ab,
        /* 4 */ 0x0101011f,
        /* 5 */ 0x0101014f,
        /* 6 */ 0x010101e5,
        /* 7 */ 0x7f0400a6,
        /* 8 */ 0x7f0400a7,
        /* 9 */ 0x7f0400aa,
        /* 10 */ 0x7f0400ab,
        /* 11 */ 0x7f0400ad,
        /* 12 */ 0x7f0400ae,
        /* 13 */ 0x7f0400af,
        /* 14 */ 0x7f0400b1,
        /* 15 */ 0x7f0400b2,
        /* 16 */ 0x7f0400b3,
        /* 17 */ 0x7f0400b4,
        /* 18 */ 0x7f0400b5,
        /* 19 */ 0x7f0400b6,
        /* 20 */ 0x7f0400b7,
        /* 21 */ 0x7f0400bc,
        /* 22 */ 0x7f0400bd,
        /* 23 */ 0x7f0400be,
        /* 24 */ 0x7f0400c0,
        /* 25 */ 0x7f0400cf,
        /* 26 */ 0x7f0400d0,
        /* 27 */ 0x7f0400d1,
        /* 28 */ 0x7f0400d2,
        /* 29 */ 0x7f0400d3,
        /* 30 */ 0x7f0400d4,
        /* 31 */ 0x7f0400d5,
        /* 32 */ 0x7f04017c,
        /* 33 */ 0x7f0401d2,
        /* 34 */ 0x7f0401de,
        /* 35 */ 0x7f0401e3,
        /* 36 */ 0x7f04034b,
        /* 37 */ 0x7f040361,
        /* 38 */ 0x7f040364,
        /* 39 */ 0x7f040383,
        /* 40 */ 0x7f040404,
        /* 41 */ 0x7f04040d
    };
    /**
     * STYLEABLE_027 has 7 entries; positions 1 to 3 run from 0x7f0400b8 to 0x7f0400ba, directly
     * above 0x7f0400b7, which is STYLEABLE_026[20].
     */
    public static final int[] STYLEABLE_027 = {
        /* 0 */ 0x7f0400a5,
        /* 1 */ 0x7f0400b8,
        /* 2 */ 0x7f0400b9,
        /* 3 */ 0x7f0400ba,
        /* 4 */ 0x7f04035e,
        /* 5 */ 0x7f04038a,
        /* 6 */ 0x7f04038c
    };
    public static final int[] STYLEABLE_028 = {
        /* 0 */ 0x7f0401f5,
        /* 1 */ 0x7f0401f7,
        /* 2 */ 0x7f0401f8
    };
    public static final int[] STYLEABLE_029 = {
        /* 0 */ 0x7f0400cb,
        /* 1 */ 0x7f0400ce
    };
    public static final int[] STYLEABLE_030 = {
        /* 0 */ 0x7f0400cc,
        /* 1 */ 0x7f0402ac,
        /* 2 */ 0x7f04035f
    };
    /**
     * STYLEABLE_031 has 20 entries. Positions 3 to 9 rise by one from 0x7f040189 to 0x7f04018f, so
     * within that run the entry is 0x7f040186 plus the index; position 5 is 0x7f04018b.
     */
    public static final int[] STYLEABLE_031 = {
        /* 0 */ 0x7f0400db,
        /* 1 */ 0x7f0400dc,
        /* 2 */ 0x7f040118,
        /* 3 */ 0x7f040189,
        /* 4 */ 0x7f04018a,
        /* 5 */ 0x7f04018b,
        /* 6 */ 0x7f04018c,
        /* 7 */ 0x7f04018d,
        /* 8 */ 0x7f04018e,
        /* 9 */ 0x7f04018f,
        /* 10 */ 0x7f040192,
        /* 11 */ 0x7f0401c2,
        /* 12 */ 0x7f0402b8,
        /* 13 */ 0x7f040352,
        /* 14 */ 0x7f040354,
        /* 15 */ 0x7f0403ad,
        /* 16 */ 0x7f040426,
        /* 17 */ 0x7f040428,
        /* 18 */ 0x7f040429,
        /* 19 */ 0x7f040433
    };
    public static final int[] STYLEABLE_032 = {
        /* 0 */ 0x7f040234,
        /* 1 */ 0x7f040235
    };
    /**
     * STYLEABLE_033 has 3 entries; its first two values, 0x010101a5 and 0x0101031f, open
     * STYLEABLE_052 and STYLEABLE_055 in that order.
     */
    public static final int[] STYLEABLE_033 = {
        /* 0 */ 0x010101a5,
        /* 1 */ 0x0101031f,
        /* 2 */ 0x7f040036
    };
    /**
     * STYLEABLE_034 has 4 entries; position 2, 0x7f04008c, is position 0 of both STYLEABLE_073 and
     * STYLEABLE_074.
     */
    public static final int[] STYLEABLE_034 = {
        /* 0 */ 0x01010107,
        /* 1 */ 0x7f040082,
        /* 2 */ 0x7f04008c,
        /* 3 */ 0x7f04008d
    };
    /**
     * STYLEABLE_035 has 123 entries, positions 0 to 122. STYLEABLE_038 holds many of the same
     * values at other positions. For instance, 0x0101031f is STYLEABLE_035[13] but
     * STYLEABLE_038[15], because STYLEABLE_038 has 0x010101b5 and 0x010101b6 at positions 13 and
     * 14.
     */
    public static final int[] STYLEABLE_035 = {
        /* 0 */ 0x010100c4,
        /* 1 */ 0x010100d0,
        /* 2 */ 0x010100dc,
        /* 3 */ 0x010100f4,
        /* 4 */ 0x010100f5,
        /* 5 */ 0x010100f7,
        /* 6 */ 0x010100f8,
        /* 7 */ 0x010100f9,
        /* 8 */ 0x010100fa,
        /* 9 */ 0x0101011f,
        /* 10 */ 0x01010120,
        /* 11 */ 0x0101013f,
        /* 12 */ 0x01010140,
        /* 13 */ 0x0101031f,
        /* 14 */ 0x01010320,
        /* 15 */ 0x01010321,
        /* 16 */ 0x01010322,
        /* 17 */ 0x01010323,
        /* 18 */ 0x01010324,
        /* 19 */ 0x01010325,
        /* 20 */ 0x01010326,
        /* 21 */ 0x01010327,
        /* 22 */ 0x01010328,
        /* 23 */ 0x010103b5,
        /* 24 */ 0x010103b6,
        /* 25 */ 0x010103fa,
        /* 26 */ 0x01010440,
        /* 27 */ 0x7f040039,
        /* 28 */ 0x7f04003a,
        /* 29 */ 0x7f04005a,
        /* 30 */ 0x7f04005b,
        /* 31 */ 0x7f04005c,
        /* 32 */ 0x7f0400a1,
        /* 33 */ 0x7f040106,
        /* 34 */ 0x7f040107,
        /* 35 */ 0x7f04015b,
        /* 36 */ 0x7f0401a3,
        /* 37 */ 0x7f0401a4,
        /* 38 */ 0x7f0401a5,
        /* 39 */ 0x7f0401a6,
        /* 40 */ 0x7f0401a7,
        /* 41 */ 0x7f0401a8,
        /* 42 */ 0x7f0401a9,
        /* 43 */ 0x7f0401aa,
        /* 44 */ 0x7f0401ab,
        /* 45 */ 0x7f0401ac,
        /* 46 */ 0x7f0401ad,
        /* 47 */ 0x7f0401ae,
        /* 48 */ 0x7f0401af,
        /* 49 */ 0x7f0401b1,
        /* 50 */ 0x7f0401b2,
        /* 51 */ 0x7f0401b3,
        /* 52 */ 0x7f0401b4,
        /* 53 */ 0x7f0401b5,
        /* 54 */ 0x7f040236,
        /* 55 */ 0x7f040237,
        /* 56 */ 0x7f040238,
        /* 57 */ 0x7f040239,
        /* 58 */ 0x7f04023a,
        /* 59 */ 0x7f04023b,
        /* 60 */ 0x7f04023c,
        /* 61 */ 0x7f04023d,
        /* 62 */ 0x7f04023e,
        /* 63 */ 0x7f04023f,
        /* 64 */ 0x7f040240,
        /* 65 */ 0x7f040241,
        /* 66 */ 0x7f040242,
        /* 67 */ 0x7f040243,
        /* 68 */ 0x7f040244,
        /* 69 */ 0x7f040245,
        /* 70 */ 0x7f040246,
        /* 71 */ 0x7f040247,
        /* 72 */ 0x7f040248,
        /* 73 */ 0x7f040249,
        /* 74 */ 0x7f04024a,
        /* 75 */ 0x7f04024b,
        /* 76 */ 0x7f04024c,
        /* 77 */ 0x7f04024d,
        /* 78 */ 0x7f04024e,
        /* 79 */ 0x7f04024f,
        /* 80 */ 0x7f040250,
        /* 81 */ 0x7f040251,
        /* 82 */ 0x7f040252,
        /* 83 */ 0x7f040253,
        /* 84 */ 0x7f040254,
        /* 85 */ 0x7f040255,
        /* 86 */ 0x7f040256,
        /* 87 */ 0x7f040257,
        /* 88 */ 0x7f040258,
        /* 89 */ 0x7f040259,
        /* 90 */ 0x7f04025a,
        /* 91 */ 0x7f04025b,
        /* 92 */ 0x7f04025c,
        /* 93 */ 0x7f04025d,
        /* 94 */ 0x7f04025e,
        /* 95 */ 0x7f04025f,
        /* 96 */ 0x7f040260,
        /* 97 */ 0x7f040261,
        /* 98 */ 0x7f040262,
        /* 99 */ 0x7f040263,
        /* 100 */ 0x7f040265,
        /* 101 */ 0x7f040266,
        /* 102 */ 0x7f04026a,
        /* 103 */ 0x7f04026b,
        /* 104 */ 0x7f04026c,
        /* 105 */ 0x7f04026d,
        /* 106 */ 0x7f04026e,
        /* 107 */ 0x7f04026f,
        /* 108 */ 0x7f040270,
        /* 109 */ 0x7f040273,
        /* 110 */ 0x7f04027d,
        /* 111 */ 0x7f0402e2,
        /* 112 */ 0x7f0402e3,
        /* 113 */ 0x7f040313,
        /* 114 */ 0x7f04031b,
        /* 115 */ 0x7f040320,
        /* 116 */ 0x7f040336,
        /* 117 */ 0x7f040337,
        /* 118 */ 0x7f040338,
        /* 119 */ 0x7f040447,
        /* 120 */ 0x7f040449,
        /* 121 */ 0x7f04044b,
        /* 122 */ 0x7f04045d
    };
    /**
     * STYLEABLE_036 has 114 entries. Positions 56 to 101 hold 0x7f040236 to 0x7f040263, the same
     * run STYLEABLE_035 holds at positions 54 to 99, so each of those shared values sits two
     * places later here.
     */
    public static final int[] STYLEABLE_036 = {
        /* 0 */ 0x010100c4,
        /* 1 */ 0x010100d5,
        /* 2 */ 0x010100d6,
        /* 3 */ 0x010100d7,
        /* 4 */ 0x010100d8,
        /* 5 */ 0x010100d9,
        /* 6 */ 0x010100dc,
        /* 7 */ 0x010100f4,
        /* 8 */ 0x010100f5,
        /* 9 */ 0x010100f6,
        /* 10 */ 0x010100f7,
        /* 11 */ 0x010100f8,
        /* 12 */ 0x010100f9,
        /* 13 */ 0x010100fa,
        /* 14 */ 0x0101011f,
        /* 15 */ 0x01010120,
        /* 16 */ 0x0101013f,
        /* 17 */ 0x01010140,
        /* 18 */ 0x010103b3,
        /* 19 */ 0x010103b4,
        /* 20 */ 0x010103b5,
        /* 21 */ 0x010103b6,
        /* 22 */ 0x01010440,
        /* 23 */ 0x0101053b,
        /* 24 */ 0x0101053c,
        /* 25 */ 0x7f04005a,
        /* 26 */ 0x7f04005b,
        /* 27 */ 0x7f04005c,
        /* 28 */ 0x7f0400a1,
        /* 29 */ 0x7f0400c4,
        /* 30 */ 0x7f0400c5,
        /* 31 */ 0x7f0400c6,
        /* 32 */ 0x7f0400c7,
        /* 33 */ 0x7f0400c8,
        /* 34 */ 0x7f040103,
        /* 35 */ 0x7f040106,
        /* 36 */ 0x7f040107,
        /* 37 */ 0x7f0401a3,
        /* 38 */ 0x7f0401a4,
        /* 39 */ 0x7f0401a5,
        /* 40 */ 0x7f0401a6,
        /* 41 */ 0x7f0401a7,
        /* 42 */ 0x7f0401a8,
        /* 43 */ 0x7f0401a9,
        /* 44 */ 0x7f0401aa,
        /* 45 */ 0x7f0401ab,
        /* 46 */ 0x7f0401ac,
        /* 47 */ 0x7f0401ad,
        /* 48 */ 0x7f0401ae,
        /* 49 */ 0x7f0401af,
        /* 50 */ 0x7f0401b1,
        /* 51 */ 0x7f0401b2,
        /* 52 */ 0x7f0401b3,
        /* 53 */ 0x7f0401b4,
        /* 54 */ 0x7f0401b5,
        /* 55 */ 0x7f04022d,
        /* 56 */ 0x7f040236,
        /* 57 */ 0x7f040237,
        /* 58 */ 0x7f040238,
        /* 59 */ 0x7f040239,
        /* 60 */ 0x7f04023a,
        /* 61 */ 0x7f04023b,
        /* 62 */ 0x7f04023c,
        /* 63 */ 0x7f04023d,
        /* 64 */ 0x7f04023e,
        /* 65 */ 0x7f04023f,
        /* 66 */ 0x7f040240,
        /* 67 */ 0x7f040241,
        /* 68 */ 0x7f040242,
        /* 69 */ 0x7f040243,
        /* 70 */ 0x7f040244,
        /* 71 */ 0x7f040245,
        /* 72 */ 0x7f040246,
        /* 73 */ 0x7f040247,
        /* 74 */ 0x7f040248,
        /* 75 */ 0x7f040249,
        /* 76 */ 0x7f04024a,
        /* 77 */ 0x7f04024b,
        /* 78 */ 0x7f04024c,
        /* 79 */ 0x7f04024d,
        /* 80 */ 0x7f04024e,
        /* 81 */ 0x7f04024f,
        /* 82 */ 0x7f040250,
        /* 83 */ 0x7f040251,
        /* 84 */ 0x7f040252,
        /* 85 */ 0x7f040253,
        /* 86 */ 0x7f040254,
        /* 87 */ 0x7f040255,
        /* 88 */ 0x7f040256,
        /* 89 */ 0x7f040257,
        /* 90 */ 0x7f040258,
        /* 91 */ 0x7f040259,
        /* 92 */ 0x7f04025a,
        /* 93 */ 0x7f04025b,
        /* 94 */ 0x7f04025c,
        /* 95 */ 0x7f04025d,
        /* 96 */ 0x7f04025e,
        /* 97 */ 0x7f04025f,
        /* 98 */ 0x7f040260,
        /* 99 */ 0x7f040261,
        /* 100 */ 0x7f040262,
        /* 101 */ 0x7f040263,
        /* 102 */ 0x7f040265,
        /* 103 */ 0x7f040266,
        /* 104 */ 0x7f04026a,
        /* 105 */ 0x7f04026b,
        /* 106 */ 0x7f04026c,
        /* 107 */ 0x7f04026d,
        /* 108 */ 0x7f04026e,
        /* 109 */ 0x7f04026f,
        /* 110 */ 0x7f040270,
        /* 111 */ 0x7f040273,
        /* 112 */ 0x7f040278,
        /* 113 */ 0x7f04027d
    };
    public static final int[] STYLEABLE_037 = {
        /* 0 */ 0x7f040109,
        /* 1 */ 0x7f04031f
    };
    /**
     * STYLEABLE_038 has 121 entries. Its values rise by one from 0x7f040236 at position 58 to
     * 0x7f040247 at 75, then jump to 0x7f040249 at 76, skipping 0x7f040248, which STYLEABLE_035
     * holds at position 72.
     */
    public static final int[] STYLEABLE_038 = {
        /* 0 */ 0x010100c4,
        /* 1 */ 0x010100d0,
        /* 2 */ 0x010100dc,
        /* 3 */ 0x010100f4,
        /* 4 */ 0x010100f5,
        /* 5 */ 0x010100f7,
        /* 6 */ 0x010100f8,
        /* 7 */ 0x010100f9,
        /* 8 */ 0x010100fa,
        /* 9 */ 0x0101011f,
        /* 10 */ 0x01010120,
        /* 11 */ 0x0101013f,
        /* 12 */ 0x01010140,
        /* 13 */ 0x010101b5,
        /* 14 */ 0x010101b6,
        /* 15 */ 0x0101031f,
        /* 16 */ 0x01010320,
        /* 17 */ 0x01010321,
        /* 18 */ 0x01010322,
        /* 19 */ 0x01010323,
        /* 20 */ 0x01010324,
        /* 21 */ 0x01010325,
        /* 22 */ 0x01010326,
        /* 23 */ 0x01010327,
        /* 24 */ 0x01010328,
        /* 25 */ 0x010103b5,
        /* 26 */ 0x010103b6,
        /* 27 */ 0x010103fa,
        /* 28 */ 0x01010440,
        /* 29 */ 0x7f040039,
        /* 30 */ 0x7f04003a,
        /* 31 */ 0x7f04005a,
        /* 32 */ 0x7f04005b,
        /* 33 */ 0x7f04005c,
        /* 34 */ 0x7f0400a1,
        /* 35 */ 0x7f040102,
        /* 36 */ 0x7f040106,
        /* 37 */ 0x7f040107,
        /* 38 */ 0x7f040145,
        /* 39 */ 0x7f04015b,
        /* 40 */ 0x7f0401a3,
        /* 41 */ 0x7f0401a4,
        /* 42 */ 0x7f0401a5,
        /* 43 */ 0x7f0401a6,
        /* 44 */ 0x7f0401a7,
        /* 45 */ 0x7f0401a8,
        /* 46 */ 0x7f0401a9,
        /* 47 */ 0x7f0401aa,
        /* 48 */ 0x7f0401ab,
        /* 49 */ 0x7f0401ac,
        /* 50 */ 0x7f0401ad,
        /* 51 */ 0x7f0401ae,
        /* 52 */ 0x7f0401af,
        /* 53 */ 0x7f0401b1,
        /* 54 */ 0x7f0401b2,
        /* 55 */ 0x7f0401b3,
        /* 56 */ 0x7f0401b4,
        /* 57 */ 0x7f0401b5,
        /* 58 */ 0x7f040236,
        /* 59 */ 0x7f040237,
        /* 60 */ 0x7f040238,
        /* 61 */ 0x7f040239,
        /* 62 */ 0x7f04023a,
        /* 63 */ 0x7f04023b,
        /* 64 */ 0x7f04023c,
        /* 65 */ 0x7f04023d,
        /* 66 */ 0x7f04023e,
        /* 67 */ 0x7f04023f,
        /* 68 */ 0x7f040240,
        /* 69 */ 0x7f040241,
        /* 70 */ 0x7f040242,
        /* 71 */ 0x7f040243,
        /* 72 */ 0x7f040244,
        /* 73 */ 0x7f040245,
        /* 74 */ 0x7f040246,
        /* 75 */ 0x7f040247,
        /* 76 */ 0x7f040249,
        /* 77 */ 0x7f04024a,
        /* 78 */ 0x7f04024b,
        /* 79 */ 0x7f04024c,
        /* 80 */ 0x7f04024d,
        /* 81 */ 0x7f04024e,
        /* 82 */ 0x7f04024f,
        /* 83 */ 0x7f040250,
        /* 84 */ 0x7f040251,
        /* 85 */ 0x7f040252,
        /* 86 */ 0x7f040253,
        /* 87 */ 0x7f040254,
        /* 88 */ 0x7f040255,
        /* 89 */ 0x7f040256,
        /* 90 */ 0x7f040257,
        /* 91 */ 0x7f040258,
        /* 92 */ 0x7f040259,
        /* 93 */ 0x7f04025a,
        /* 94 */ 0x7f04025b,
        /* 95 */ 0x7f04025c,
        /* 96 */ 0x7f04025d,
        /* 97 */ 0x7f04025e,
        /* 98 */ 0x7f040260,
        /* 99 */ 0x7f040261,
        /* 100 */ 0x7f040262,
        /* 101 */ 0x7f040263,
        /* 102 */ 0x7f040265,
        /* 103 */ 0x7f040266,
        /* 104 */ 0x7f04026a,
        /* 105 */ 0x7f04026b,
        /* 106 */ 0x7f04026c,
        /* 107 */ 0x7f04026d,
        /* 108 */ 0x7f04026e,
        /* 109 */ 0x7f04026f,
        /* 110 */ 0x7f040270,
        /* 111 */ 0x7f040273,
        /* 112 */ 0x7f04027d,
        /* 113 */ 0x7f0402e2,
        /* 114 */ 0x7f0402e3,
        /* 115 */ 0x7f040313,
        /* 116 */ 0x7f04031b,
        /* 117 */ 0x7f040320,
        /* 118 */ 0x7f040338,
        /* 119 */ 0x7f040449,
        /* 120 */ 0x7f04044b
    };
    public static final int[] STYLEABLE_039 = {
        /* 0 */ 0x7f040227,
        /* 1 */ 0x7f0403ab
    };
    public static final int[] STYLEABLE_040 = {
        /* 0 */ 0x010100b3,
        /* 1 */ 0x7f040231,
        /* 2 */ 0x7f040232,
        /* 3 */ 0x7f040233,
        /* 4 */ 0x7f040264,
        /* 5 */ 0x7f040271,
        /* 6 */ 0x7f040272
    };
    /**
     * STYLEABLE_041 has 11 entries. Positions 1 to 6 rise by one from 0x7f040130 to 0x7f040135,
     * and position 7 is 0x7f040137, so 0x7f040136, which is STYLEABLE_001[9], is not in this
     * array.
     */
    public static final int[] STYLEABLE_041 = {
        /* 0 */ 0x7f040041,
        /* 1 */ 0x7f040130,
        /* 2 */ 0x7f040131,
        /* 3 */ 0x7f040132,
        /* 4 */ 0x7f040133,
        /* 5 */ 0x7f040134,
        /* 6 */ 0x7f040135,
        /* 7 */ 0x7f040137,
        /* 8 */ 0x7f040138,
        /* 9 */ 0x7f040139,
        /* 10 */ 0x7f0402be
    };
    public static final int[] STYLEABLE_042 = {
        /* 0 */ 0x7f04003f,
        /* 1 */ 0x7f040040,
        /* 2 */ 0x7f040059,
        /* 3 */ 0x7f0400de,
        /* 4 */ 0x7f040160,
        /* 5 */ 0x7f0401c6,
        /* 6 */ 0x7f040394,
        /* 7 */ 0x7f040414
    };
    /**
     * STYLEABLE_043 has 6 entries; 0x7f04016e sits at position 1 here, one more placement of a
     * value that appears in many arrays at different positions.
     */
    public static final int[] STYLEABLE_043 = {
        /* 0 */ 0x7f0400da,
        /* 1 */ 0x7f04016e,
        /* 2 */ 0x7f040190,
        /* 3 */ 0x7f0401d2,
        /* 4 */ 0x7f040383,
        /* 5 */ 0x7f040388
    };
    public static final int[] STYLEABLE_044 = {
        /* 0 */ 0x7f04005d,
        /* 1 */ 0x7f04005e
    };
    /**
     * STYLEABLE_045 has 17 entries; positions 1 and 2 hold 0x7f040054 and 0x7f040055, the pair
     * STYLEABLE_108 holds at positions 4 and 5.
     */
    public static final int[] STYLEABLE_045 = {
        /* 0 */ 0x0101000e,
        /* 1 */ 0x7f040054,
        /* 2 */ 0x7f040055,
        /* 3 */ 0x7f04006b,
        /* 4 */ 0x7f04016e,
        /* 5 */ 0x7f04017c,
        /* 6 */ 0x7f040198,
        /* 7 */ 0x7f040199,
        /* 8 */ 0x7f0401d2,
        /* 9 */ 0x7f0401dc,
        /* 10 */ 0x7f0402b6,
        /* 11 */ 0x7f040333,
        /* 12 */ 0x7f04034b,
        /* 13 */ 0x7f040361,
        /* 14 */ 0x7f040364,
        /* 15 */ 0x7f040383,
        /* 16 */ 0x7f040453
    };
    public static final int[] STYLEABLE_046 = {
        /* 0 */ 0x7f04005d
    };
    public static final int[] STYLEABLE_047 = {
        /* 0 */ 0x7f04021c,
        /* 1 */ 0x7f040282
    };
    /**
     * STYLEABLE_048 has 7 entries that rise by one from 0x7f0401b8, so entry k equals 0x7f0401b8
     * plus k; position 6 is 0x7f0401be.
     */
    public static final int[] STYLEABLE_048 = {
        /* 0 */ 0x7f0401b8,
        /* 1 */ 0x7f0401b9,
        /* 2 */ 0x7f0401ba,
        /* 3 */ 0x7f0401bb,
        /* 4 */ 0x7f0401bc,
        /* 5 */ 0x7f0401bd,
        /* 6 */ 0x7f0401be
    };
    /**
     * STYLEABLE_049 has 10 entries. Positions 6 and 7 hold 0x7f0401bf and 0x7f0401c0, just above
     * STYLEABLE_048's last value, and 0x7f0401c0 is also STYLEABLE_017[16].
     */
    public static final int[] STYLEABLE_049 = {
        /* 0 */ 0x01010532,
        /* 1 */ 0x01010533,
        /* 2 */ 0x0101053f,
        /* 3 */ 0x0101056f,
        /* 4 */ 0x01010570,
        /* 5 */ 0x7f0401b6,
        /* 6 */ 0x7f0401bf,
        /* 7 */ 0x7f0401c0,
        /* 8 */ 0x7f0401c1,
        /* 9 */ 0x7f040450
    };
    public static final int[] STYLEABLE_050 = {
        /* 0 */ 0x01010109,
        /* 1 */ 0x01010200,
        /* 2 */ 0x7f0401c3
    };
    /**
     * STYLEABLE_051 has 12 entries, all starting 0x0101; positions 8 to 11 rise by one from
     * 0x01010510 to 0x01010513.
     */
    public static final int[] STYLEABLE_051 = {
        /* 0 */ 0x0101019d,
        /* 1 */ 0x0101019e,
        /* 2 */ 0x010101a1,
        /* 3 */ 0x010101a2,
        /* 4 */ 0x010101a3,
        /* 5 */ 0x010101a4,
        /* 6 */ 0x01010201,
        /* 7 */ 0x0101020b,
        /* 8 */ 0x01010510,
        /* 9 */ 0x01010511,
        /* 10 */ 0x01010512,
        /* 11 */ 0x01010513
    };
    public static final int[] STYLEABLE_052 = {
        /* 0 */ 0x010101a5,
        /* 1 */ 0x01010514
    };
    /**
     * STYLEABLE_053 has 14 entries; positions 5 to 7 rise by one from 0x7f0401ed, and position 8
     * is 0x7f0401f1, not 0x7f0401f0.
     */
    public static final int[] STYLEABLE_053 = {
        /* 0 */ 0x7f040038,
        /* 1 */ 0x7f040068,
        /* 2 */ 0x7f04007c,
        /* 3 */ 0x7f040119,
        /* 4 */ 0x7f04012d,
        /* 5 */ 0x7f0401ed,
        /* 6 */ 0x7f0401ee,
        /* 7 */ 0x7f0401ef,
        /* 8 */ 0x7f0401f1,
        /* 9 */ 0x7f040302,
        /* 10 */ 0x7f04034d,
        /* 11 */ 0x7f04034e,
        /* 12 */ 0x7f04034f,
        /* 13 */ 0x7f04045f
    };
    public static final int[] STYLEABLE_054 = {
        /* 0 */ 0x7f040304,
        /* 1 */ 0x7f040306,
        /* 2 */ 0x7f040307,
        /* 3 */ 0x7f04030a
    };
    /**
     * STYLEABLE_055 has 19 entries. Positions 0 to 9 rise by one from 0x0101031f to 0x01010328, so
     * there position k holds 0x0101031f plus k.
     */
    public static final int[] STYLEABLE_055 = {
        /* 0 */ 0x0101031f,
        /* 1 */ 0x01010320,
        /* 2 */ 0x01010321,
        /* 3 */ 0x01010322,
        /* 4 */ 0x01010323,
        /* 5 */ 0x01010324,
        /* 6 */ 0x01010325,
        /* 7 */ 0x01010326,
        /* 8 */ 0x01010327,
        /* 9 */ 0x01010328,
        /* 10 */ 0x010103fa,
        /* 11 */ 0x01010440,
        /* 12 */ 0x7f04012f,
        /* 13 */ 0x7f0401c5,
        /* 14 */ 0x7f0402e2,
        /* 15 */ 0x7f0402e4,
        /* 16 */ 0x7f040447,
        /* 17 */ 0x7f040449,
        /* 18 */ 0x7f04044b
    };
    /**
     * STYLEABLE_056 and STYLEABLE_058 both have 21 entries and match through position 15. From
     * position 16, STYLEABLE_058 starts at 0x7f040460 while STYLEABLE_056 starts at 0x7f040461, so
     * a shared value such as 0x7f040461 is STYLEABLE_056[16] but STYLEABLE_058[17].
     */
    public static final int[] STYLEABLE_056 = {
        /* 0 */ 0x0101031f,
        /* 1 */ 0x01010322,
        /* 2 */ 0x01010323,
        /* 3 */ 0x01010324,
        /* 4 */ 0x01010325,
        /* 5 */ 0x01010326,
        /* 6 */ 0x01010327,
        /* 7 */ 0x01010328,
        /* 8 */ 0x010103fa,
        /* 9 */ 0x01010440,
        /* 10 */ 0x7f04012f,
        /* 11 */ 0x7f0401c5,
        /* 12 */ 0x7f0402e2,
        /* 13 */ 0x7f0402e4,
        /* 14 */ 0x7f040449,
        /* 15 */ 0x7f04044b,
        /* 16 */ 0x7f040461,
        /* 17 */ 0x7f040462,
        /* 18 */ 0x7f040463,
        /* 19 */ 0x7f040464,
        /* 20 */ 0x7f040465
    };
    /**
     * STYLEABLE_057 has 12 entries; positions 6 to 9 rise by one from 0x7f040315 to 0x7f040318.
     */
    public static final int[] STYLEABLE_057 = {
        /* 0 */ 0x7f04012f,
        /* 1 */ 0x7f04015b,
        /* 2 */ 0x7f0401c5,
        /* 3 */ 0x7f040225,
        /* 4 */ 0x7f0402e4,
        /* 5 */ 0x7f040313,
        /* 6 */ 0x7f040315,
        /* 7 */ 0x7f040316,
        /* 8 */ 0x7f040317,
        /* 9 */ 0x7f040318,
        /* 10 */ 0x7f04038d,
        /* 11 */ 0x7f040449
    };
    /**
     * In STYLEABLE_058, positions 16 to 20 rise by one from 0x7f040460 to 0x7f040464, each one
     * lower than the value at the same position in STYLEABLE_056.
     */
    public static final int[] STYLEABLE_058 = {
        /* 0 */ 0x0101031f,
        /* 1 */ 0x01010322,
        /* 2 */ 0x01010323,
        /* 3 */ 0x01010324,
        /* 4 */ 0x01010325,
        /* 5 */ 0x01010326,
        /* 6 */ 0x01010327,
        /* 7 */ 0x01010328,
        /* 8 */ 0x010103fa,
        /* 9 */ 0x01010440,
        /* 10 */ 0x7f04012f,
        /* 11 */ 0x7f0401c5,
        /* 12 */ 0x7f0402e2,
        /* 13 */ 0x7f0402e4,
        /* 14 */ 0x7f040449,
        /* 15 */ 0x7f04044b,
        /* 16 */ 0x7f040460,
        /* 17 */ 0x7f040461,
        /* 18 */ 0x7f040462,
        /* 19 */ 0x7f040463,
        /* 20 */ 0x7f040464
    };
    /**
     * STYLEABLE_059 has 13 entries; its last three rise by one from 0x7f04045a to 0x7f04045c.
     */
    public static final int[] STYLEABLE_059 = {
        /* 0 */ 0x7f0401c5,
        /* 1 */ 0x7f0402e4,
        /* 2 */ 0x7f0402e5,
        /* 3 */ 0x7f0402e6,
        /* 4 */ 0x7f0402f8,
        /* 5 */ 0x7f0402fa,
        /* 6 */ 0x7f0402fb,
        /* 7 */ 0x7f04044d,
        /* 8 */ 0x7f04044e,
        /* 9 */ 0x7f04044f,
        /* 10 */ 0x7f04045a,
        /* 11 */ 0x7f04045b,
        /* 12 */ 0x7f04045c
    };
    /**
     * STYLEABLE_060 has 75 entries. Its values rise by one from 0x7f040236 at position 15 to
     * 0x7f040257 at 48, and then position 49 is 0x7f040259, so entries after 48 are not 0x7f040227
     * plus the index.
     */
    public static final int[] STYLEABLE_060 = {
        /* 0 */ 0x010100c4,
        /* 1 */ 0x010100f4,
        /* 2 */ 0x010100f5,
        /* 3 */ 0x010100f7,
        /* 4 */ 0x010100f8,
        /* 5 */ 0x010100f9,
        /* 6 */ 0x010100fa,
        /* 7 */ 0x010103b5,
        /* 8 */ 0x010103b6,
        /* 9 */ 0x7f04005a,
        /* 10 */ 0x7f04005b,
        /* 11 */ 0x7f04005c,
        /* 12 */ 0x7f0400a1,
        /* 13 */ 0x7f040106,
        /* 14 */ 0x7f040107,
        /* 15 */ 0x7f040236,
        /* 16 */ 0x7f040237,
        /* 17 */ 0x7f040238,
        /* 18 */ 0x7f040239,
        /* 19 */ 0x7f04023a,
        /* 20 */ 0x7f04023b,
        /* 21 */ 0x7f04023c,
        /* 22 */ 0x7f04023d,
        /* 23 */ 0x7f04023e,
        /* 24 */ 0x7f04023f,
        /* 25 */ 0x7f040240,
        /* 26 */ 0x7f040241,
        /* 27 */ 0x7f040242,
        /* 28 */ 0x7f040243,
        /* 29 */ 0x7f040244,
        /* 30 */ 0x7f040245,
        /* 31 */ 0x7f040246,
        /* 32 */ 0x7f040247,
        /* 33 */ 0x7f040248,
        /* 34 */ 0x7f040249,
        /* 35 */ 0x7f04024a,
        /* 36 */ 0x7f04024b,
        /* 37 */ 0x7f04024c,
        /* 38 */ 0x7f04024d,
        /* 39 */ 0x7f04024e,
        /* 40 */ 0x7f04024f,
        /* 41 */ 0x7f040250,
        /* 42 */ 0x7f040251,
        /* 43 */ 0x7f040252,
        /* 44 */ 0x7f040253,
        /* 45 */ 0x7f040254,
        /* 46 */ 0x7f040255,
        /* 47 */ 0x7f040256,
        /* 48 */ 0x7f040257,
        /* 49 */ 0x7f040259,
        /* 50 */ 0x7f04025a,
        /* 51 */ 0x7f04025b,
        /* 52 */ 0x7f04025c,
        /* 53 */ 0x7f04025d,
        /* 54 */ 0x7f04025e,
        /* 55 */ 0x7f04025f,
        /* 56 */ 0x7f040260,
        /* 57 */ 0x7f040261,
        /* 58 */ 0x7f040262,
        /* 59 */ 0x7f040263,
        /* 60 */ 0x7f040265,
        /* 61 */ 0x7f040266,
        /* 62 */ 0x7f04026a,
        /* 63 */ 0x7f04026b,
        /* 64 */ 0x7f04026c,
        /* 65 */ 0x7f04026d,
        /* 66 */ 0x7f04026e,
        /* 67 */ 0x7f04026f,
        /* 68 */ 0x7f040270,
        /* 69 */ 0x7f040273,
        /* 70 */ 0x7f04027d,
        /* 71 */ 0x7f0402b5,
        /* 72 */ 0x7f0402ba,
        /* 73 */ 0x7f0402c0,
        /* 74 */ 0x7f0402c4
    };
    /**
     * STYLEABLE_061 has 9 entries; position 0 is 0x010100af, which is also position 0 of
     * STYLEABLE_122.
     */
    public static final int[] STYLEABLE_061 = {
        /* 0 */ 0x010100af,
        /* 1 */ 0x010100c4,
        /* 2 */ 0x01010126,
        /* 3 */ 0x01010127,
        /* 4 */ 0x01010128,
        /* 5 */ 0x7f040151,
        /* 6 */ 0x7f040156,
        /* 7 */ 0x7f0402bb,
        /* 8 */ 0x7f040382
    };
    public static final int[] STYLEABLE_062 = {
        /* 0 */ 0x010100b3,
        /* 1 */ 0x010100f4,
        /* 2 */ 0x010100f5,
        /* 3 */ 0x01010181
    };
    public static final int[] STYLEABLE_063 = {
        /* 0 */ 0x7f0401f2,
        /* 1 */ 0x7f0401f6
    };
    public static final int[] STYLEABLE_064 = {
        /* 0 */ 0x010102ac,
        /* 1 */ 0x010102ad
    };
    /**
     * STYLEABLE_065 has 4 entries rising by one from 0x7f04004d, so position k holds 0x7f04004d
     * plus k.
     */
    public static final int[] STYLEABLE_065 = {
        /* 0 */ 0x7f04004d,
        /* 1 */ 0x7f04004e,
        /* 2 */ 0x7f04004f,
        /* 3 */ 0x7f040050
    };
    /**
     * STYLEABLE_066 has 5 entries rising by one from 0x7f040295, so position 4 holds 0x7f040299.
     */
    public static final int[] STYLEABLE_066 = {
        /* 0 */ 0x7f040295,
        /* 1 */ 0x7f040296,
        /* 2 */ 0x7f040297,
        /* 3 */ 0x7f040298,
        /* 4 */ 0x7f040299
    };
    public static final int[] STYLEABLE_067 = {
        /* 0 */ 0x01010220
    };
    /**
     * STYLEABLE_068 has 21 entries. Positions 11 to 13 rise by one from 0x7f0401df, while position
     * 10 is 0x7f0401dd, a value that is also STYLEABLE_001[17].
     */
    public static final int[] STYLEABLE_068 = {
        /* 0 */ 0x010100d4,
        /* 1 */ 0x010101b7,
        /* 2 */ 0x010101b8,
        /* 3 */ 0x010101b9,
        /* 4 */ 0x010101ba,
        /* 5 */ 0x010101e5,
        /* 6 */ 0x7f040054,
        /* 7 */ 0x7f040055,
        /* 8 */ 0x7f040121,
        /* 9 */ 0x7f04016e,
        /* 10 */ 0x7f0401dd,
        /* 11 */ 0x7f0401df,
        /* 12 */ 0x7f0401e0,
        /* 13 */ 0x7f0401e1,
        /* 14 */ 0x7f0401e4,
        /* 15 */ 0x7f0401e5,
        /* 16 */ 0x7f04034b,
        /* 17 */ 0x7f040361,
        /* 18 */ 0x7f040364,
        /* 19 */ 0x7f0403ae,
        /* 20 */ 0x7f0403af
    };
    public static final int[] STYLEABLE_069 = {
        /* 0 */ 0x7f0400a4,
        /* 1 */ 0x7f04035e,
        /* 2 */ 0x7f04038c
    };
    /**
     * STYLEABLE_070 has 10 entries; positions 7 to 9 rise by one from 0x7f040475, the value just
     * above STYLEABLE_018's last entry, 0x7f040474.
     */
    public static final int[] STYLEABLE_070 = {
        /* 0 */ 0x0101020d,
        /* 1 */ 0x7f04013a,
        /* 2 */ 0x7f04013b,
        /* 3 */ 0x7f04013c,
        /* 4 */ 0x7f04013d,
        /* 5 */ 0x7f0402f5,
        /* 6 */ 0x7f04033d,
        /* 7 */ 0x7f040475,
        /* 8 */ 0x7f040476,
        /* 9 */ 0x7f040477
    };
    /**
     * STYLEABLE_071 ends with 0x7f040222 at position 9, but that value is at position 8 of
     * STYLEABLE_089 and position 19 of STYLEABLE_091. Each array therefore has to be read with its
     * own position for it.
     */
    public static final int[] STYLEABLE_071 = {
        /* 0 */ 0x010101b7,
        /* 1 */ 0x010101b8,
        /* 2 */ 0x010101b9,
        /* 3 */ 0x010101ba,
        /* 4 */ 0x7f04020c,
        /* 5 */ 0x7f040215,
        /* 6 */ 0x7f040216,
        /* 7 */ 0x7f04021d,
        /* 8 */ 0x7f04021e,
        /* 9 */ 0x7f040222
    };
    /**
     * STYLEABLE_072 has 12 entries; it shares 0x7f0400a6 and 0x7f0400aa with STYLEABLE_026, at
     * positions 2 and 5 here and 7 and 9 there.
     */
    public static final int[] STYLEABLE_072 = {
        /* 0 */ 0x010101e5,
        /* 1 */ 0x7f040092,
        /* 2 */ 0x7f0400a6,
        /* 3 */ 0x7f0400a8,
        /* 4 */ 0x7f0400a9,
        /* 5 */ 0x7f0400aa,
        /* 6 */ 0x7f04034b,
        /* 7 */ 0x7f040361,
        /* 8 */ 0x7f040364,
        /* 9 */ 0x7f0403a8,
        /* 10 */ 0x7f0403ae,
        /* 11 */ 0x7f0403af
    };
    public static final int[] STYLEABLE_073 = {
        /* 0 */ 0x7f04008c,
        /* 1 */ 0x7f040454
    };
    public static final int[] STYLEABLE_074 = {
        /* 0 */ 0x7f04008c,
        /* 1 */ 0x7f040454
    };
    public static final int[] STYLEABLE_075 = {
        /* 0 */ 0x7f040361,
        /* 1 */ 0x7f040364
    };
    public static final int[] STYLEABLE_076 = {
        /* 0 */ 0x010104b6,
        /* 1 */ 0x0101057f,
        /* 2 */ 0x7f040281
    };
    public static final int[] STYLEABLE_077 = {
        /* 0 */ 0x01010034,
        /* 1 */ 0x0101057f,
        /* 2 */ 0x7f040281
    };
    public static final int[] STYLEABLE_078 = {
        /* 0 */ 0x7f0400cd,
        /* 1 */ 0x7f040226
    };
    public static final int[] STYLEABLE_079 = {
        /* 0 */ 0x7f0402ee,
        /* 1 */ 0x7f0403b3,
        /* 2 */ 0x7f040427
    };
    /**
     * STYLEABLE_080 has 6 entries, all starting 0x0101; positions 3 and 4 hold 0x010101de and
     * 0x010101df, the same pair as STYLEABLE_081[5] and [6].
     */
    public static final int[] STYLEABLE_080 = {
        /* 0 */ 0x0101000e,
        /* 1 */ 0x010100d0,
        /* 2 */ 0x01010194,
        /* 3 */ 0x010101de,
        /* 4 */ 0x010101df,
        /* 5 */ 0x010101e0
    };
    /**
     * STYLEABLE_081 has 23 entries. Positions 7 to 11 rise by one from 0x010101e1 to 0x010101e5,
     * and 0x010101e5 is also STYLEABLE_026[6] and STYLEABLE_068[5].
     */
    public static final int[] STYLEABLE_081 = {
        /* 0 */ 0x01010002,
        /* 1 */ 0x0101000e,
        /* 2 */ 0x010100d0,
        /* 3 */ 0x01010106,
        /* 4 */ 0x01010194,
        /* 5 */ 0x010101de,
        /* 6 */ 0x010101df,
        /* 7 */ 0x010101e1,
        /* 8 */ 0x010101e2,
        /* 9 */ 0x010101e3,
        /* 10 */ 0x010101e4,
        /* 11 */ 0x010101e5,
        /* 12 */ 0x0101026f,
        /* 13 */ 0x7f04000f,
        /* 14 */ 0x7f040023,
        /* 15 */ 0x7f040025,
        /* 16 */ 0x7f040037,
        /* 17 */ 0x7f04010a,
        /* 18 */ 0x7f0401e4,
        /* 19 */ 0x7f0401e5,
        /* 20 */ 0x7f0402f7,
        /* 21 */ 0x7f04037d,
        /* 22 */ 0x7f04043a
    };
    /**
     * STYLEABLE_082 has 9 entries; positions 1 to 6 rise by one from 0x0101012c to 0x01010131.
     */
    public static final int[] STYLEABLE_082 = {
        /* 0 */ 0x010100ae,
        /* 1 */ 0x0101012c,
        /* 2 */ 0x0101012d,
        /* 3 */ 0x0101012e,
        /* 4 */ 0x0101012f,
        /* 5 */ 0x01010130,
        /* 6 */ 0x01010131,
        /* 7 */ 0x7f040332,
        /* 8 */ 0x7f0403b0
    };
    /**
     * STYLEABLE_083 has 6 entries rising by one from 0x7f0402c5, so position k holds 0x7f0402c5
     * plus k.
     */
    public static final int[] STYLEABLE_083 = {
        /* 0 */ 0x7f0402c5,
        /* 1 */ 0x7f0402c6,
        /* 2 */ 0x7f0402c7,
        /* 3 */ 0x7f0402c8,
        /* 4 */ 0x7f0402c9,
        /* 5 */ 0x7f0402ca
    };
    /**
     * STYLEABLE_084 has 10 entries; positions 6 to 8 rise by one from 0x7f040336, values that
     * STYLEABLE_035 holds at positions 116 to 118.
     */
    public static final int[] STYLEABLE_084 = {
        /* 0 */ 0x7f040039,
        /* 1 */ 0x7f04003a,
        /* 2 */ 0x7f04015b,
        /* 3 */ 0x7f0402e1,
        /* 4 */ 0x7f0402e3,
        /* 5 */ 0x7f040313,
        /* 6 */ 0x7f040336,
        /* 7 */ 0x7f040337,
        /* 8 */ 0x7f040338,
        /* 9 */ 0x7f040449
    };
    public static final int[] STYLEABLE_085 = {
        /* 0 */ 0x7f0402f9,
        /* 1 */ 0x7f0402fc
    };
    /**
     * STYLEABLE_086 has 6 entries; 0x7f04022d at position 2 is also STYLEABLE_036[55].
     */
    public static final int[] STYLEABLE_086 = {
        /* 0 */ 0x7f04003d,
        /* 1 */ 0x7f04012e,
        /* 2 */ 0x7f04022d,
        /* 3 */ 0x7f0402cb,
        /* 4 */ 0x7f0402e2,
        /* 5 */ 0x7f040384
    };
    public static final int[] STYLEABLE_087 = {
        /* 0 */ 0x7f04013e,
        /* 1 */ 0x7f04022e
    };
    /**
     * STYLEABLE_088 has three entries rising by one from 0x7f0403e3; the value after its last,
     * 0x7f0403e6, is STYLEABLE_118[14].
     */
    public static final int[] STYLEABLE_088 = {
        /* 0 */ 0x7f0403e3,
        /* 1 */ 0x7f0403e4,
        /* 2 */ 0x7f0403e5
    };
    /**
     * STYLEABLE_089 has 11 entries, each with a constant; positions 6 to 8 rise by one from
     * 0x7f040220 to 0x7f040222.
     */
    public static final int[] STYLEABLE_089 = {
        /* 0 */ 0x7f040054,
        /* 1 */ 0x7f04016e,
        /* 2 */ 0x7f04020b,
        /* 3 */ 0x7f040210,
        /* 4 */ 0x7f040211,
        /* 5 */ 0x7f040214,
        /* 6 */ 0x7f040220,
        /* 7 */ 0x7f040221,
        /* 8 */ 0x7f040222,
        /* 9 */ 0x7f04022a,
        /* 10 */ 0x7f0402bc
    };
    /**
     * STYLEABLE_090 has two entries; its first, 0x7f0401cb, is also STYLEABLE_091[4].
     */
    public static final int[] STYLEABLE_090 = {
        /* 0 */ 0x7f0401cb,
        /* 1 */ 0x7f0402bd
    };
    /**
     * STYLEABLE_091 has 23 entries. Positions 11 to 17 rise by one from 0x7f040215 to 0x7f04021b,
     * and 0x7f040215 and 0x7f040216 are STYLEABLE_071[5] and [6].
     */
    public static final int[] STYLEABLE_091 = {
        /* 0 */ 0x010100d4,
        /* 1 */ 0x010100dd,
        /* 2 */ 0x0101011f,
        /* 3 */ 0x7f04016e,
        /* 4 */ 0x7f0401cb,
        /* 5 */ 0x7f04020b,
        /* 6 */ 0x7f04020d,
        /* 7 */ 0x7f04020f,
        /* 8 */ 0x7f040210,
        /* 9 */ 0x7f040211,
        /* 10 */ 0x7f040212,
        /* 11 */ 0x7f040215,
        /* 12 */ 0x7f040216,
        /* 13 */ 0x7f040217,
        /* 14 */ 0x7f040218,
        /* 15 */ 0x7f040219,
        /* 16 */ 0x7f04021a,
        /* 17 */ 0x7f04021b,
        /* 18 */ 0x7f04021f,
        /* 19 */ 0x7f040222,
        /* 20 */ 0x7f0402bc,
        /* 21 */ 0x7f040361,
        /* 22 */ 0x7f040364
    };
    public static final int[] STYLEABLE_092 = {
        /* 0 */ 0x7f0400ca,
        /* 1 */ 0x7f0403e2
    };
    /**
     * STYLEABLE_093 has 19 entries; positions 11 to 15 rise by one from 0x7f040398, and positions
     * 16 to 18 from 0x7f04043b.
     */
    public static final int[] STYLEABLE_093 = {
        /* 0 */ 0x7f040042,
        /* 1 */ 0x7f040158,
        /* 2 */ 0x7f040159,
        /* 3 */ 0x7f04015a,
        /* 4 */ 0x7f040280,
        /* 5 */ 0x7f0402b1,
        /* 6 */ 0x7f0402b9,
        /* 7 */ 0x7f0402e7,
        /* 8 */ 0x7f0402f3,
        /* 9 */ 0x7f0402fe,
        /* 10 */ 0x7f04034c,
        /* 11 */ 0x7f040398,
        /* 12 */ 0x7f040399,
        /* 13 */ 0x7f04039a,
        /* 14 */ 0x7f04039b,
        /* 15 */ 0x7f04039c,
        /* 16 */ 0x7f04043b,
        /* 17 */ 0x7f04043c,
        /* 18 */ 0x7f04043d
    };
    /**
     * STYLEABLE_094 has 3 entries; 0x01010176 at position 0 is also STYLEABLE_109[1].
     */
    public static final int[] STYLEABLE_094 = {
        /* 0 */ 0x01010176,
        /* 1 */ 0x010102c9,
        /* 2 */ 0x7f040301
    };
    public static final int[] STYLEABLE_095 = {
        /* 0 */ 0x7f0403a5
    };
    /**
     * STYLEABLE_096 has 5 entries; 0x7f04045d at position 4 is also the last entry of
     * STYLEABLE_035, at position 122.
     */
    public static final int[] STYLEABLE_096 = {
        /* 0 */ 0x010100dc,
        /* 1 */ 0x0101031f,
        /* 2 */ 0x7f040258,
        /* 3 */ 0x7f0402e2,
        /* 4 */ 0x7f04045d
    };
    public static final int[] STYLEABLE_097 = {
        /* 0 */ 0x7f0402ac
    };
    public static final int[] STYLEABLE_098 = {
        /* 0 */ 0x7f0402c2,
        /* 1 */ 0x7f040456
    };
    public static final int[] STYLEABLE_099 = {
        /* 0 */ 0x7f040303,
        /* 1 */ 0x7f040309
    };
    /**
     * STYLEABLE_100 has 12 entries; positions 3 to 7 rise by one from 0x7f04019a to 0x7f04019e.
     */
    public static final int[] STYLEABLE_100 = {
        /* 0 */ 0x010100c4,
        /* 1 */ 0x010100eb,
        /* 2 */ 0x010100f1,
        /* 3 */ 0x7f04019a,
        /* 4 */ 0x7f04019b,
        /* 5 */ 0x7f04019c,
        /* 6 */ 0x7f04019d,
        /* 7 */ 0x7f04019e,
        /* 8 */ 0x7f04022f,
        /* 9 */ 0x7f04034a,
        /* 10 */ 0x7f040393,
        /* 11 */ 0x7f04039e
    };
    public static final int[] STYLEABLE_101 = {
        /* 0 */ 0x7f0401fb
    };
    public static final int[] STYLEABLE_102 = {
        /* 0 */ 0x7f040064
    };
    /**
     * STYLEABLE_103 has 17 entries; 0x7f0400cf at position 4 is also STYLEABLE_026[25].
     */
    public static final int[] STYLEABLE_103 = {
        /* 0 */ 0x010100da,
        /* 1 */ 0x0101011f,
        /* 2 */ 0x01010220,
        /* 3 */ 0x01010264,
        /* 4 */ 0x7f0400cf,
        /* 5 */ 0x7f040101,
        /* 6 */ 0x7f04013f,
        /* 7 */ 0x7f0401c8,
        /* 8 */ 0x7f0401e6,
        /* 9 */ 0x7f04022c,
        /* 10 */ 0x7f040339,
        /* 11 */ 0x7f04033a,
        /* 12 */ 0x7f040355,
        /* 13 */ 0x7f040356,
        /* 14 */ 0x7f0403b1,
        /* 15 */ 0x7f0403ba,
        /* 16 */ 0x7f04045e
    };
    /**
     * The run of STYLEABLE_104 values starting at 0x7f04011c steps over 0x7f040121, which
     * STYLEABLE_068 holds at position 8.
     */
    public static final int[] STYLEABLE_104 = {
        /* 0 */ 0x7f04011c,
        /* 1 */ 0x7f04011d,
        /* 2 */ 0x7f04011e,
        /* 3 */ 0x7f04011f,
        /* 4 */ 0x7f040120,
        /* 5 */ 0x7f040122,
        /* 6 */ 0x7f040123,
        /* 7 */ 0x7f040124,
        /* 8 */ 0x7f040125,
        /* 9 */ 0x7f040126
    };
    /**
     * STYLEABLE_105 has 11 entries. Positions 0 to 6 rise by one from 0x7f040111, so there
     * position k holds 0x7f040111 plus k; k = 5 gives 0x7f040116.
     */
    public static final int[] STYLEABLE_105 = {
        /* 0 */ 0x7f040111,
        /* 1 */ 0x7f040112,
        /* 2 */ 0x7f040113,
        /* 3 */ 0x7f040114,
        /* 4 */ 0x7f040115,
        /* 5 */ 0x7f040116,
        /* 6 */ 0x7f040117,
        /* 7 */ 0x7f040361,
        /* 8 */ 0x7f040364,
        /* 9 */ 0x7f0403ae,
        /* 10 */ 0x7f0403af
    };
    /**
     * STYLEABLE_106 has 22 entries in rising order. Positions 9 to 13 rise by one from 0x7f040415
     * to 0x7f040419, and positions 14 to 16 from 0x7f04041d to 0x7f04041f. The values in between,
     * 0x7f04041a to 0x7f04041c, are STYLEABLE_114[8] to [10].
     */
    public static final int[] STYLEABLE_106 = {
        /* 0 */ 0x0101000e,
        /* 1 */ 0x01010024,
        /* 2 */ 0x01010146,
        /* 3 */ 0x010102de,
        /* 4 */ 0x010102df,
        /* 5 */ 0x7f0401c9,
        /* 6 */ 0x7f0401ca,
        /* 7 */ 0x7f040228,
        /* 8 */ 0x7f040229,
        /* 9 */ 0x7f040415,
        /* 10 */ 0x7f040416,
        /* 11 */ 0x7f040417,
        /* 12 */ 0x7f040418,
        /* 13 */ 0x7f040419,
        /* 14 */ 0x7f04041d,
        /* 15 */ 0x7f04041e,
        /* 16 */ 0x7f04041f,
        /* 17 */ 0x7f040423,
        /* 18 */ 0x7f04043f,
        /* 19 */ 0x7f040440,
        /* 20 */ 0x7f040441,
        /* 21 */ 0x7f040443
    };
    /**
     * STYLEABLE_107 has three entries rising by one from 0x7f04038f.
     */
    public static final int[] STYLEABLE_107 = {
        /* 0 */ 0x7f04038f,
        /* 1 */ 0x7f040390,
        /* 2 */ 0x7f040391
    };
    /**
     * STYLEABLE_108 has 8 entries; position 0 is 0x0101011f, which STYLEABLE_023, STYLEABLE_026
     * and STYLEABLE_091 also hold, at positions 0, 4 and 2.
     */
    public static final int[] STYLEABLE_108 = {
        /* 0 */ 0x0101011f,
        /* 1 */ 0x7f040024,
        /* 2 */ 0x7f04003b,
        /* 3 */ 0x7f040051,
        /* 4 */ 0x7f040054,
        /* 5 */ 0x7f040055,
        /* 6 */ 0x7f04016e,
        /* 7 */ 0x7f0402b2
    };
    /**
     * STYLEABLE_109 has 5 entries; 0x7f040323 at position 4 is also STYLEABLE_001[22] and
     * STYLEABLE_122[17].
     */
    public static final int[] STYLEABLE_109 = {
        /* 0 */ 0x010100b2,
        /* 1 */ 0x01010176,
        /* 2 */ 0x0101017b,
        /* 3 */ 0x01010262,
        /* 4 */ 0x7f040323
    };
    /**
     * STYLEABLE_110 holds 0x010100d0 and 0x7f040108; the second value also opens STYLEABLE_126.
     */
    public static final int[] STYLEABLE_110 = {
        /* 0 */ 0x010100d0,
        /* 1 */ 0x7f040108
    };
    /**
     * Same six values as STYLEABLE_008, in a separate array object.
     */
    public static final int[] STYLEABLE_111 = {
        /* 0 */ 0x0101011c,
        /* 1 */ 0x01010194,
        /* 2 */ 0x01010195,
        /* 3 */ 0x01010196,
        /* 4 */ 0x0101030c,
        /* 5 */ 0x0101030d
    };
    public static final int[] STYLEABLE_112 = {
        /* 0 */ 0x01010199
    };
    public static final int[] STYLEABLE_113 = {
        /* 0 */ 0x7f040140
    };
    public static final int[] STYLEABLE_114 = {
        /* 0 */ 0x01010124,
        /* 1 */ 0x01010125,
        /* 2 */ 0x01010142,
        /* 3 */ 0x7f040386,
        /* 4 */ 0x7f040397,
        /* 5 */ 0x7f0403bf,
        /* 6 */ 0x7f0403c0,
        /* 7 */ 0x7f0403c4,
        /* 8 */ 0x7f04041a,
        /* 9 */ 0x7f04041b,
        /* 10 */ 0x7f04041c,
        /* 11 */ 0x7f04043e,
        /* 12 */ 0x7f040445,
        /* 13 */ 0x7f040446
    };
    /**
     * STYLEABLE_115's single value, 0x7f040454, is position 1 of both STYLEABLE_073 and
     * STYLEABLE_074.
     */
    public static final int[] STYLEABLE_115 = {
        /* 0 */ 0x7f040454
    };
    /**
     * STYLEABLE_116 has three entries; 0x01010002 at position 0 also opens STYLEABLE_081.
     */
    public static final int[] STYLEABLE_116 = {
        /* 0 */ 0x01010002,
        /* 1 */ 0x010100f2,
        /* 2 */ 0x0101014f
    };
    /**
     * STYLEABLE_117 has 26 entries, every one named by a constant. The entries are 0x7f0403c7 to
     * 0x7f0403dd at positions 0 to 22 and 0x7f0403df to 0x7f0403e1 at positions 23 to 25.
     */
    public static final int[] STYLEABLE_117 = {
        /* 0 */ 0x7f0403c7,
        /* 1 */ 0x7f0403c8,
        /* 2 */ 0x7f0403c9,
        /* 3 */ 0x7f0403ca,
        /* 4 */ 0x7f0403cb,
        /* 5 */ 0x7f0403cc,
        /* 6 */ 0x7f0403cd,
        /* 7 */ 0x7f0403ce,
        /* 8 */ 0x7f0403cf,
        /* 9 */ 0x7f0403d0,
        /* 10 */ 0x7f0403d1,
        /* 11 */ 0x7f0403d2,
        /* 12 */ 0x7f0403d3,
        /* 13 */ 0x7f0403d4,
        /* 14 */ 0x7f0403d5,
        /* 15 */ 0x7f0403d6,
        /* 16 */ 0x7f0403d7,
        /* 17 */ 0x7f0403d8,
        /* 18 */ 0x7f0403d9,
        /* 19 */ 0x7f0403da,
        /* 20 */ 0x7f0403db,
        /* 21 */ 0x7f0403dc,
        /* 22 */ 0x7f0403dd,
        /* 23 */ 0x7f0403df,
        /* 24 */ 0x7f0403e0,
        /* 25 */ 0x7f0403e1
    };
    /**
     * STYLEABLE_118 has 16 entries in rising order; positions 0 to 3 run from 0x01010095 to
     * 0x01010098, and positions 6 to 9 from 0x01010161 to 0x01010164.
     */
    public static final int[] STYLEABLE_118 = {
        /* 0 */ 0x01010095,
        /* 1 */ 0x01010096,
        /* 2 */ 0x01010097,
        /* 3 */ 0x01010098,
        /* 4 */ 0x0101009a,
        /* 5 */ 0x0101009b,
        /* 6 */ 0x01010161,
        /* 7 */ 0x01010162,
        /* 8 */ 0x01010163,
        /* 9 */ 0x01010164,
        /* 10 */ 0x010103ac,
        /* 11 */ 0x01010585,
        /* 12 */ 0x7f0401b7,
        /* 13 */ 0x7f0401c0,
        /* 14 */ 0x7f0403e6,
        /* 15 */ 0x7f040408
    };
    public static final int[] STYLEABLE_119 = {
        /* 0 */ 0x7f040406
    };
    /**
     * STYLEABLE_120 has 65 entries in rising order. Positions 5 to 15 rise by one from 0x7f040071
     * to 0x7f04007b, so there position k holds 0x7f04006c plus k; k = 10 gives 0x7f040076, the
     * value STYLEABLE_120_INDEX_10 reaches.
     */
    public static final int[] STYLEABLE_120 = {
        /* 0 */ 0x0101000e,
        /* 1 */ 0x0101009a,
        /* 2 */ 0x0101011f,
        /* 3 */ 0x0101013f,
        /* 4 */ 0x01010150,
        /* 5 */ 0x7f040071,
        /* 6 */ 0x7f040072,
        /* 7 */ 0x7f040073,
        /* 8 */ 0x7f040074,
        /* 9 */ 0x7f040075,
        /* 10 */ 0x7f040076,
        /* 11 */ 0x7f040077,
        /* 12 */ 0x7f040078,
        /* 13 */ 0x7f040079,
        /* 14 */ 0x7f04007a,
        /* 15 */ 0x7f04007b,
        /* 16 */ 0x7f040127,
        /* 17 */ 0x7f040128,
        /* 18 */ 0x7f040129,
        /* 19 */ 0x7f04012a,
        /* 20 */ 0x7f04012b,
        /* 21 */ 0x7f04012c,
        /* 22 */ 0x7f040174,
        /* 23 */ 0x7f040175,
        /* 24 */ 0x7f040176,
        /* 25 */ 0x7f040177,
        /* 26 */ 0x7f040178,
        /* 27 */ 0x7f040179,
        /* 28 */ 0x7f04017f,
        /* 29 */ 0x7f040180,
        /* 30 */ 0x7f040181,
        /* 31 */ 0x7f040182,
        /* 32 */ 0x7f040183,
        /* 33 */ 0x7f040184,
        /* 34 */ 0x7f040185,
        /* 35 */ 0x7f040188,
        /* 36 */ 0x7f0401cd,
        /* 37 */ 0x7f0401ce,
        /* 38 */ 0x7f0401cf,
        /* 39 */ 0x7f0401d0,
        /* 40 */ 0x7f0401d5,
        /* 41 */ 0x7f0401d6,
        /* 42 */ 0x7f0401d7,
        /* 43 */ 0x7f0401d8,
        /* 44 */ 0x7f04030e,
        /* 45 */ 0x7f04030f,
        /* 46 */ 0x7f040310,
        /* 47 */ 0x7f040311,
        /* 48 */ 0x7f040312,
        /* 49 */ 0x7f04031c,
        /* 50 */ 0x7f04031d,
        /* 51 */ 0x7f04031e,
        /* 52 */ 0x7f04032f,
        /* 53 */ 0x7f040330,
        /* 54 */ 0x7f040331,
        /* 55 */ 0x7f040361,
        /* 56 */ 0x7f040364,
        /* 57 */ 0x7f0403a0,
        /* 58 */ 0x7f0403a1,
        /* 59 */ 0x7f0403a2,
        /* 60 */ 0x7f0403a3,
        /* 61 */ 0x7f0403a4,
        /* 62 */ 0x7f0403b7,
        /* 63 */ 0x7f0403b8,
        /* 64 */ 0x7f0403b9
    };
    public static final int[] STYLEABLE_121 = {
        /* 0 */ 0x01010034,
        /* 1 */ 0x7f04017a,
        /* 2 */ 0x7f04017b
    };
    /**
     * STYLEABLE_122 has 30 entries; positions 22 to 29 rise by one from 0x7f04042a to 0x7f040431,
     * and the next value, 0x7f040432, is the last entry of STYLEABLE_001.
     */
    public static final int[] STYLEABLE_122 = {
        /* 0 */ 0x010100af,
        /* 1 */ 0x01010140,
        /* 2 */ 0x7f040084,
        /* 3 */ 0x7f0400d8,
        /* 4 */ 0x7f0400d9,
        /* 5 */ 0x7f04010b,
        /* 6 */ 0x7f04010c,
        /* 7 */ 0x7f04010d,
        /* 8 */ 0x7f04010e,
        /* 9 */ 0x7f04010f,
        /* 10 */ 0x7f040110,
        /* 11 */ 0x7f040293,
        /* 12 */ 0x7f040294,
        /* 13 */ 0x7f0402b3,
        /* 14 */ 0x7f0402bc,
        /* 15 */ 0x7f0402ec,
        /* 16 */ 0x7f0402ed,
        /* 17 */ 0x7f040323,
        /* 18 */ 0x7f0403b2,
        /* 19 */ 0x7f0403b4,
        /* 20 */ 0x7f0403b5,
        /* 21 */ 0x7f040426,
        /* 22 */ 0x7f04042a,
        /* 23 */ 0x7f04042b,
        /* 24 */ 0x7f04042c,
        /* 25 */ 0x7f04042d,
        /* 26 */ 0x7f04042e,
        /* 27 */ 0x7f04042f,
        /* 28 */ 0x7f040430,
        /* 29 */ 0x7f040431
    };
    /**
     * STYLEABLE_123 has 7 entries, each named by a constant; position 1, 0x010100d5, is also
     * STYLEABLE_036[1].
     */
    public static final int[] STYLEABLE_123 = {
        /* 0 */ 0x01010034,
        /* 1 */ 0x010100d5,
        /* 2 */ 0x010100f6,
        /* 3 */ 0x0101013f,
        /* 4 */ 0x01010140,
        /* 5 */ 0x0101014f,
        /* 6 */ 0x7f040054
    };
    /**
     * STYLEABLE_124 has 12 entries; positions 0 to 8 rise by one from 0x01010320 to 0x01010328,
     * the same run that STYLEABLE_055 holds at positions 1 to 9.
     */
    public static final int[] STYLEABLE_124 = {
        /* 0 */ 0x01010320,
        /* 1 */ 0x01010321,
        /* 2 */ 0x01010322,
        /* 3 */ 0x01010323,
        /* 4 */ 0x01010324,
        /* 5 */ 0x01010325,
        /* 6 */ 0x01010326,
        /* 7 */ 0x01010327,
        /* 8 */ 0x01010328,
        /* 9 */ 0x010103fa,
        /* 10 */ 0x01010440,
        /* 11 */ 0x7f040447
    };
    /**
     * STYLEABLE_125 has 11 entries. Positions 9 and 10 hold 0x7f040448 and 0x7f04044a, so
     * 0x7f040449, which STYLEABLE_055 holds at position 17, is not in this array.
     */
    public static final int[] STYLEABLE_125 = {
        /* 0 */ 0x010100d0,
        /* 1 */ 0x7f040049,
        /* 2 */ 0x7f040104,
        /* 3 */ 0x7f040105,
        /* 4 */ 0x7f040169,
        /* 5 */ 0x7f04022e,
        /* 6 */ 0x7f0402df,
        /* 7 */ 0x7f040313,
        /* 8 */ 0x7f04039f,
        /* 9 */ 0x7f040448,
        /* 10 */ 0x7f04044a
    };
    /**
     * STYLEABLE_126 has 5 entries; positions 1 to 4 rise by one from 0x7f040346 to 0x7f040349.
     */
    public static final int[] STYLEABLE_126 = {
        /* 0 */ 0x7f040108,
        /* 1 */ 0x7f040346,
        /* 2 */ 0x7f040347,
        /* 3 */ 0x7f040348,
        /* 4 */ 0x7f040349
    };
    /**
     * STYLEABLE_127 has 5 entries; 0x01010000 at position 0 is the smallest value in any of these
     * arrays.
     */
    public static final int[] STYLEABLE_127 = {
        /* 0 */ 0x01010000,
        /* 1 */ 0x010100da,
        /* 2 */ 0x7f040305,
        /* 3 */ 0x7f040308,
        /* 4 */ 0x7f040412
    };
    /**
     * STYLEABLE_128 has 3 entries: 0x010100d4, then the pair 0x7f040054 and 0x7f040055, which
     * STYLEABLE_108 holds at positions 4 and 5.
     */
    public static final int[] STYLEABLE_128 = {
        /* 0 */ 0x010100d4,
        /* 1 */ 0x7f040054,
        /* 2 */ 0x7f040055
    };
    /**
     * STYLEABLE_129's only entry, 0x010100c4, is position 0 of STYLEABLE_035, STYLEABLE_036,
     * STYLEABLE_038, STYLEABLE_060 and STYLEABLE_100.
     */
    public static final int[] STYLEABLE_129 = {
        /* 0 */ 0x010100c4
    };
    /**
     * STYLEABLE_130 has 3 entries; 0x010100d0 at position 0 is also position 0 of STYLEABLE_009,
     * STYLEABLE_110 and STYLEABLE_125.
     */
    public static final int[] STYLEABLE_130 = {
        /* 0 */ 0x010100d0,
        /* 1 */ 0x010100f2,
        /* 2 */ 0x010100f3
    };

}
