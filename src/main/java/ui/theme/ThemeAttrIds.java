/*
 * Pairs fixed int arrays with int position constants, so that another class can read one slot of
 * an array by name: a constant named ATTR_SET_n_INDEX_k is a subscript into ATTR_SET_n, and its
 * value always equals k. The class has no methods and no instance state, and every member is
 * public static final; being abstract, it cannot be created with new. Every index constant falls
 * inside the length of its array; for example, ATTR_SET_132_INDEX_71 reaches the last of
 * ATTR_SET_132's 72 entries. Most arrays have no index constant at all, and some arrays leave
 * positions unnamed.
 */
package ui.theme;

// Styleable attribute arrays and the indices of single attributes within them.
public abstract class ThemeAttrIds {
  /**
   * This is a subscript into ATTR_SET_20 only: ATTR_SET_20[6] is 2130968671, the seventh of its 22
   * entries. The number 6 also names positions in ATTR_SET_129 and ATTR_SET_24, so a constant used
   * with the wrong array still compiles but quietly reads a different value.
   */
  public static final int ATTR_SET_20_INDEX_6 = 6;
  /**
   * ATTR_SET_24[21] is 2130969626. ATTR_SET_24 has 24 entries, and its constants name 0 to 21 and
   * 23, so position 22 (2130969634) is the one slot without a name.
   */
  public static final int ATTR_SET_24_INDEX_21 = 21;
  /**
   * ATTR_SET_32 has two entries: index 0 reads 2130968825, and the paired ATTR_SET_32_INDEX_1
   * reads 2130968828.
   */
  public static final int ATTR_SET_32_INDEX_0 = 0;
  /**
   * ATTR_SET_76 is named at 1 to 4 and 6 to 9, and ATTR_SET_76[3] is 2130968990. Positions 0
   * (16843277) and 5 (2130969517) have no constant.
   */
  public static final int ATTR_SET_76_INDEX_3 = 3;
  public static final int ATTR_SET_129_INDEX_6 = 6;
  public static final int ATTR_SET_132_INDEX_14 = 14;
  /**
   * ATTR_SET_132[68] is 2130969706. The ATTR_SET_132 names cover 0 to 59 and 62 to 71, so
   * positions 60 and 61 of this 72-entry array stay unnamed.
   */
  public static final int ATTR_SET_132_INDEX_68 = 68;

  public static final int ATTR_SET_20_INDEX_7 = 7;
  public static final int ATTR_SET_24_INDEX_23 = 23;
  public static final int ATTR_SET_32_INDEX_1 = 1;
  public static final int ATTR_SET_76_INDEX_4 = 4;
  /**
   * ATTR_SET_86[0] is 16842804. ATTR_SET_85 and ATTR_SET_86 share their last two entries, so index
   * 1 or 2 reads the same value from either array. Index 0 differs: 16843958 against 16842804.
   */
  public static final int ATTR_SET_86_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_7 = 7;
  public static final int ATTR_SET_132_INDEX_15 = 15;
  public static final int ATTR_SET_132_INDEX_69 = 69;

  public static final int ATTR_SET_20_INDEX_8 = 8;
  public static final int ATTR_SET_76_INDEX_6 = 6;
  public static final int ATTR_SET_86_INDEX_1 = 1;
  public static final int ATTR_SET_129_INDEX_8 = 8;
  public static final int ATTR_SET_132_INDEX_16 = 16;
  public static final int ATTR_SET_132_INDEX_70 = 70;

  public static final int ATTR_SET_20_INDEX_9 = 9;
  /**
   * ATTR_SET_33 has three entries, all named by indices 0 to 2, and index 0 reads 2130968826. Its
   * middle entry, 2130969417, is also the only entry of ATTR_SET_107.
   */
  public static final int ATTR_SET_33_INDEX_0 = 0;
  public static final int ATTR_SET_76_INDEX_7 = 7;
  public static final int ATTR_SET_86_INDEX_2 = 2;
  /**
   * ATTR_SET_112 holds one value, so 0 is its only valid subscript, and ATTR_SET_112[0] is
   * 2130968691.
   */
  public static final int ATTR_SET_112_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_9 = 9;
  public static final int ATTR_SET_132_INDEX_17 = 17;
  public static final int ATTR_SET_132_INDEX_71 = 71;

  public static final int ATTR_SET_20_INDEX_10 = 10;
  public static final int ATTR_SET_33_INDEX_1 = 1;
  public static final int ATTR_SET_76_INDEX_8 = 8;
  public static final int ATTR_SET_129_INDEX_10 = 10;
  public static final int ATTR_SET_132_INDEX_18 = 18;

  public static final int ATTR_SET_20_INDEX_11 = 11;
  /**
   * This is the only index constant for ATTR_SET_27, whose other twelve entries go unnamed.
   * ATTR_SET_27[3] is 2130968746.
   */
  public static final int ATTR_SET_27_INDEX_3 = 3;
  public static final int ATTR_SET_33_INDEX_2 = 2;
  public static final int ATTR_SET_76_INDEX_9 = 9;
  public static final int ATTR_SET_129_INDEX_11 = 11;
  public static final int ATTR_SET_132_INDEX_19 = 19;
  /**
   * ATTR_SET_133[0] is 16842804, the same value found at position 0 of ATTR_SET_17, ATTR_SET_18,
   * ATTR_SET_29, ATTR_SET_86, ATTR_SET_113, ATTR_SET_114 and ATTR_SET_135. Because the values
   * match there, reading index 0 from the wrong one of these arrays gives no visible difference.
   */
  public static final int ATTR_SET_133_INDEX_0 = 0;

  public static final int ATTR_SET_20_INDEX_12 = 12;
  /**
   * ATTR_SET_88 has five entries, all named. Index 0 reads 2130969358, and ATTR_SET_88_INDEX_4
   * reads the last, 2130969865.
   */
  public static final int ATTR_SET_88_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_12 = 12;
  public static final int ATTR_SET_132_INDEX_20 = 20;
  public static final int ATTR_SET_133_INDEX_1 = 1;

  public static final int ATTR_SET_20_INDEX_13 = 13;
  /**
   * ATTR_SET_77 has ten entries, named 0 to 9 with no gaps, and index 0 reads 16843191. That same
   * value sits at position 1 of ATTR_SET_74, so equal values do not imply equal subscripts across
   * arrays.
   */
  public static final int ATTR_SET_77_INDEX_0 = 0;
  public static final int ATTR_SET_88_INDEX_1 = 1;
  /**
   * ATTR_SET_115 also has ten entries, all named. Index 0 reads 2130968955, and index 9 reads
   * 2130968965.
   */
  public static final int ATTR_SET_115_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_13 = 13;
  public static final int ATTR_SET_132_INDEX_21 = 21;
  public static final int ATTR_SET_133_INDEX_2 = 2;

  public static final int ATTR_SET_20_INDEX_14 = 14;
  /**
   * ATTR_SET_29 has 42 entries and a constant for every position except 38, which holds
   * 2130969634. Index 0 reads 16842804.
   */
  public static final int ATTR_SET_29_INDEX_0 = 0;
  public static final int ATTR_SET_77_INDEX_1 = 1;
  public static final int ATTR_SET_88_INDEX_2 = 2;
  public static final int ATTR_SET_115_INDEX_1 = 1;
  public static final int ATTR_SET_129_INDEX_14 = 14;
  public static final int ATTR_SET_132_INDEX_22 = 22;

  public static final int ATTR_SET_20_INDEX_15 = 15;
  public static final int ATTR_SET_29_INDEX_1 = 1;
  public static final int ATTR_SET_77_INDEX_2 = 2;
  public static final int ATTR_SET_88_INDEX_3 = 3;
  public static final int ATTR_SET_115_INDEX_2 = 2;
  public static final int ATTR_SET_129_INDEX_15 = 15;
  public static final int ATTR_SET_132_INDEX_23 = 23;

  public static final int ATTR_SET_20_INDEX_16 = 16;
  public static final int ATTR_SET_29_INDEX_2 = 2;
  public static final int ATTR_SET_77_INDEX_3 = 3;
  public static final int ATTR_SET_88_INDEX_4 = 4;
  public static final int ATTR_SET_115_INDEX_3 = 3;
  public static final int ATTR_SET_129_INDEX_16 = 16;
  public static final int ATTR_SET_132_INDEX_24 = 24;

  public static final int ATTR_SET_20_INDEX_17 = 17;
  public static final int ATTR_SET_29_INDEX_3 = 3;
  /**
   * ATTR_SET_69 has two entries, 2130969203 and 2130969207, read through this constant and
   * ATTR_SET_69_INDEX_1.
   */
  public static final int ATTR_SET_69_INDEX_0 = 0;
  public static final int ATTR_SET_77_INDEX_4 = 4;
  public static final int ATTR_SET_115_INDEX_4 = 4;
  public static final int ATTR_SET_129_INDEX_17 = 17;
  public static final int ATTR_SET_132_INDEX_25 = 25;

  public static final int ATTR_SET_20_INDEX_18 = 18;
  public static final int ATTR_SET_29_INDEX_4 = 4;
  public static final int ATTR_SET_69_INDEX_1 = 1;
  public static final int ATTR_SET_77_INDEX_5 = 5;
  public static final int ATTR_SET_115_INDEX_5 = 5;
  public static final int ATTR_SET_129_INDEX_18 = 18;
  public static final int ATTR_SET_132_INDEX_26 = 26;

  public static final int ATTR_SET_20_INDEX_19 = 19;
  public static final int ATTR_SET_29_INDEX_5 = 5;
  public static final int ATTR_SET_77_INDEX_6 = 6;
  public static final int ATTR_SET_115_INDEX_6 = 6;
  public static final int ATTR_SET_129_INDEX_19 = 19;
  public static final int ATTR_SET_132_INDEX_27 = 27;

  public static final int ATTR_SET_20_INDEX_20 = 20;
  public static final int ATTR_SET_29_INDEX_6 = 6;
  public static final int ATTR_SET_77_INDEX_7 = 7;
  public static final int ATTR_SET_115_INDEX_7 = 7;
  public static final int ATTR_SET_129_INDEX_20 = 20;
  public static final int ATTR_SET_132_INDEX_28 = 28;

  public static final int ATTR_SET_20_INDEX_21 = 21;
  public static final int ATTR_SET_29_INDEX_7 = 7;
  public static final int ATTR_SET_77_INDEX_8 = 8;
  public static final int ATTR_SET_115_INDEX_8 = 8;
  public static final int ATTR_SET_129_INDEX_21 = 21;
  public static final int ATTR_SET_132_INDEX_29 = 29;

  public static final int ATTR_SET_29_INDEX_8 = 8;
  public static final int ATTR_SET_77_INDEX_9 = 9;
  public static final int ATTR_SET_115_INDEX_9 = 9;
  public static final int ATTR_SET_129_INDEX_22 = 22;
  public static final int ATTR_SET_132_INDEX_30 = 30;

  /**
   * ATTR_SET_21 is named only from position 1 to 8, so position 0 (16843065) has no constant.
   * ATTR_SET_21[1] is 2130969171.
   */
  public static final int ATTR_SET_21_INDEX_1 = 1;
  public static final int ATTR_SET_29_INDEX_9 = 9;
  /**
   * ATTR_SET_73 has six entries, named 0 to 5, and index 0 reads 16843296.
   */
  public static final int ATTR_SET_73_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_23 = 23;
  public static final int ATTR_SET_132_INDEX_31 = 31;

  public static final int ATTR_SET_21_INDEX_2 = 2;
  public static final int ATTR_SET_29_INDEX_10 = 10;
  public static final int ATTR_SET_73_INDEX_1 = 1;
  /**
   * ATTR_SET_78 has 13 entries. Constants name 0 to 7, 11 and 12, which leaves 8 to 10 unnamed.
   * Index 0 reads 16843237.
   */
  public static final int ATTR_SET_78_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_24 = 24;
  public static final int ATTR_SET_132_INDEX_32 = 32;

  public static final int ATTR_SET_21_INDEX_3 = 3;
  public static final int ATTR_SET_29_INDEX_11 = 11;
  public static final int ATTR_SET_73_INDEX_2 = 2;
  public static final int ATTR_SET_78_INDEX_1 = 1;
  /**
   * ATTR_SET_117 has eight entries, but only positions 2 to 6 are named. ATTR_SET_117[2] is
   * 16843840, and positions 0, 1 and 7 have no constant.
   */
  public static final int ATTR_SET_117_INDEX_2 = 2;
  public static final int ATTR_SET_129_INDEX_25 = 25;
  public static final int ATTR_SET_132_INDEX_33 = 33;

  public static final int ATTR_SET_21_INDEX_4 = 4;
  public static final int ATTR_SET_29_INDEX_12 = 12;
  public static final int ATTR_SET_73_INDEX_3 = 3;
  public static final int ATTR_SET_78_INDEX_2 = 2;
  public static final int ATTR_SET_117_INDEX_3 = 3;
  public static final int ATTR_SET_129_INDEX_26 = 26;
  public static final int ATTR_SET_132_INDEX_34 = 34;

  public static final int ATTR_SET_21_INDEX_5 = 5;
  public static final int ATTR_SET_29_INDEX_13 = 13;
  /**
   * ATTR_SET_48 holds 2130968684 and 2130968685, while ATTR_SET_50 holds only the first of these.
   * Index 0 therefore reads the same value in both arrays, and index 1 exists only in ATTR_SET_48.
   */
  public static final int ATTR_SET_48_INDEX_0 = 0;
  public static final int ATTR_SET_73_INDEX_4 = 4;
  public static final int ATTR_SET_78_INDEX_3 = 3;
  /**
   * ATTR_SET_98 has five entries, all named, running from 16843093 at index 0 to 2130969626 at
   * index 4.
   */
  public static final int ATTR_SET_98_INDEX_0 = 0;
  public static final int ATTR_SET_117_INDEX_4 = 4;
  public static final int ATTR_SET_132_INDEX_35 = 35;

  public static final int ATTR_SET_21_INDEX_6 = 6;
  public static final int ATTR_SET_29_INDEX_14 = 14;
  public static final int ATTR_SET_48_INDEX_1 = 1;
  public static final int ATTR_SET_73_INDEX_5 = 5;
  public static final int ATTR_SET_78_INDEX_4 = 4;
  public static final int ATTR_SET_98_INDEX_1 = 1;
  public static final int ATTR_SET_117_INDEX_5 = 5;
  /**
   * ATTR_SET_130 has 16 entries. Constants name 0 to 10, 12 and 14, so 11, 13 and 15 have no
   * constant. Index 0 reads 16842901.
   */
  public static final int ATTR_SET_130_INDEX_0 = 0;
  public static final int ATTR_SET_132_INDEX_36 = 36;

  public static final int ATTR_SET_21_INDEX_7 = 7;
  public static final int ATTR_SET_29_INDEX_15 = 15;
  public static final int ATTR_SET_78_INDEX_5 = 5;
  public static final int ATTR_SET_98_INDEX_2 = 2;
  public static final int ATTR_SET_117_INDEX_6 = 6;
  public static final int ATTR_SET_130_INDEX_1 = 1;
  public static final int ATTR_SET_132_INDEX_37 = 37;

  public static final int ATTR_SET_21_INDEX_8 = 8;
  public static final int ATTR_SET_29_INDEX_16 = 16;
  /**
   * ATTR_SET_49 has 17 entries, named at 0 to 12, 15 and 16. The skipped positions 13 and 14 hold
   * 2130969626 and 2130969634. The same pair also sits unnamed at positions 60 and 61 of
   * ATTR_SET_132 and at 17 and 18 of ATTR_SET_74.
   */
  public static final int ATTR_SET_49_INDEX_0 = 0;
  /**
   * ATTR_SET_74 has 22 entries, and index 0 reads 16842964. Its named range stops at 16 and
   * resumes at 19.
   */
  public static final int ATTR_SET_74_INDEX_0 = 0;
  public static final int ATTR_SET_78_INDEX_6 = 6;
  public static final int ATTR_SET_98_INDEX_3 = 3;
  public static final int ATTR_SET_130_INDEX_2 = 2;
  public static final int ATTR_SET_132_INDEX_38 = 38;

  public static final int ATTR_SET_29_INDEX_17 = 17;
  public static final int ATTR_SET_49_INDEX_1 = 1;
  public static final int ATTR_SET_74_INDEX_1 = 1;
  public static final int ATTR_SET_78_INDEX_7 = 7;
  public static final int ATTR_SET_98_INDEX_4 = 4;
  public static final int ATTR_SET_130_INDEX_3 = 3;
  public static final int ATTR_SET_132_INDEX_39 = 39;

  public static final int ATTR_SET_29_INDEX_18 = 18;
  public static final int ATTR_SET_49_INDEX_2 = 2;
  public static final int ATTR_SET_74_INDEX_2 = 2;
  /**
   * The ATTR_SET_78 names jump here from 7 to 11. ATTR_SET_78[11] is 2130969719, and positions 8,
   * 9 and 10 (2130969626, 2130969634 and 2130969710) stay unnamed.
   */
  public static final int ATTR_SET_78_INDEX_11 = 11;
  public static final int ATTR_SET_130_INDEX_4 = 4;
  public static final int ATTR_SET_132_INDEX_40 = 40;

  /**
   * ATTR_SET_23 has three entries, 16843072, 2130968927 and 2130969221, named by indices 0 to 2.
   */
  public static final int ATTR_SET_23_INDEX_0 = 0;
  public static final int ATTR_SET_29_INDEX_19 = 19;
  public static final int ATTR_SET_49_INDEX_3 = 3;
  public static final int ATTR_SET_74_INDEX_3 = 3;
  public static final int ATTR_SET_78_INDEX_12 = 12;
  /**
   * ATTR_SET_99 has 14 entries, each named from 0 to 13, and index 0 reads 2130968663.
   */
  public static final int ATTR_SET_99_INDEX_0 = 0;
  /**
   * ATTR_SET_120 has ten entries, all named. Index 0 reads 16843039, and index 9 reads 2130969634.
   */
  public static final int ATTR_SET_120_INDEX_0 = 0;
  public static final int ATTR_SET_130_INDEX_5 = 5;
  public static final int ATTR_SET_132_INDEX_41 = 41;

  public static final int ATTR_SET_23_INDEX_1 = 1;
  public static final int ATTR_SET_29_INDEX_20 = 20;
  public static final int ATTR_SET_49_INDEX_4 = 4;
  public static final int ATTR_SET_74_INDEX_4 = 4;
  public static final int ATTR_SET_99_INDEX_1 = 1;
  public static final int ATTR_SET_120_INDEX_1 = 1;
  public static final int ATTR_SET_130_INDEX_6 = 6;
  public static final int ATTR_SET_132_INDEX_42 = 42;

  public static final int ATTR_SET_23_INDEX_2 = 2;
  public static final int ATTR_SET_29_INDEX_21 = 21;
  public static final int ATTR_SET_49_INDEX_5 = 5;
  public static final int ATTR_SET_74_INDEX_5 = 5;
  /**
   * ATTR_SET_79 has 11 entries, and constants cover 0 to 4 and 6 to 10. The value 2130968734 at
   * position 5 therefore has no name. Index 0 reads 16843015.
   */
  public static final int ATTR_SET_79_INDEX_0 = 0;
  public static final int ATTR_SET_99_INDEX_2 = 2;
  public static final int ATTR_SET_120_INDEX_2 = 2;
  public static final int ATTR_SET_130_INDEX_7 = 7;
  public static final int ATTR_SET_132_INDEX_43 = 43;

  public static final int ATTR_SET_29_INDEX_22 = 22;
  public static final int ATTR_SET_49_INDEX_6 = 6;
  public static final int ATTR_SET_74_INDEX_6 = 6;
  public static final int ATTR_SET_79_INDEX_1 = 1;
  public static final int ATTR_SET_99_INDEX_3 = 3;
  public static final int ATTR_SET_120_INDEX_3 = 3;
  public static final int ATTR_SET_130_INDEX_8 = 8;
  public static final int ATTR_SET_132_INDEX_44 = 44;

  /**
   * This starts the ATTR_SET_24 run, which continues without gaps to index 20; the names for 21
   * and 23 appear in the opening groups. Index 0 reads 16843039.
   */
  public static final int ATTR_SET_24_INDEX_0 = 0;
  public static final int ATTR_SET_29_INDEX_23 = 23;
  public static final int ATTR_SET_49_INDEX_7 = 7;
  public static final int ATTR_SET_74_INDEX_7 = 7;
  public static final int ATTR_SET_79_INDEX_2 = 2;
  public static final int ATTR_SET_99_INDEX_4 = 4;
  public static final int ATTR_SET_120_INDEX_4 = 4;
  public static final int ATTR_SET_130_INDEX_9 = 9;
  public static final int ATTR_SET_132_INDEX_45 = 45;

  public static final int ATTR_SET_24_INDEX_1 = 1;
  public static final int ATTR_SET_29_INDEX_24 = 24;
  public static final int ATTR_SET_49_INDEX_8 = 8;
  public static final int ATTR_SET_74_INDEX_8 = 8;
  public static final int ATTR_SET_79_INDEX_3 = 3;
  public static final int ATTR_SET_99_INDEX_5 = 5;
  public static final int ATTR_SET_120_INDEX_5 = 5;
  public static final int ATTR_SET_130_INDEX_10 = 10;
  public static final int ATTR_SET_132_INDEX_46 = 46;

  public static final int ATTR_SET_24_INDEX_2 = 2;
  public static final int ATTR_SET_29_INDEX_25 = 25;
  public static final int ATTR_SET_49_INDEX_9 = 9;
  public static final int ATTR_SET_74_INDEX_9 = 9;
  public static final int ATTR_SET_79_INDEX_4 = 4;
  public static final int ATTR_SET_99_INDEX_6 = 6;
  public static final int ATTR_SET_120_INDEX_6 = 6;
  /**
   * The ATTR_SET_130 names skip 11 after index 10. ATTR_SET_130[12] is 2130969141, and
   * ATTR_SET_130_INDEX_14 below reads 2130969774.
   */
  public static final int ATTR_SET_130_INDEX_12 = 12;
  public static final int ATTR_SET_132_INDEX_47 = 47;

  public static final int ATTR_SET_24_INDEX_3 = 3;
  public static final int ATTR_SET_29_INDEX_26 = 26;
  public static final int ATTR_SET_49_INDEX_10 = 10;
  public static final int ATTR_SET_74_INDEX_10 = 10;
  /**
   * This skips position 5 of ATTR_SET_79: ATTR_SET_79[6] is 2130968765.
   */
  public static final int ATTR_SET_79_INDEX_6 = 6;
  public static final int ATTR_SET_99_INDEX_7 = 7;
  public static final int ATTR_SET_120_INDEX_7 = 7;
  public static final int ATTR_SET_130_INDEX_14 = 14;
  public static final int ATTR_SET_132_INDEX_48 = 48;

  public static final int ATTR_SET_24_INDEX_4 = 4;
  public static final int ATTR_SET_29_INDEX_27 = 27;
  public static final int ATTR_SET_49_INDEX_11 = 11;
  public static final int ATTR_SET_74_INDEX_11 = 11;
  public static final int ATTR_SET_79_INDEX_7 = 7;
  public static final int ATTR_SET_99_INDEX_8 = 8;
  public static final int ATTR_SET_120_INDEX_8 = 8;
  public static final int ATTR_SET_132_INDEX_49 = 49;

  public static final int ATTR_SET_24_INDEX_5 = 5;
  public static final int ATTR_SET_29_INDEX_28 = 28;
  public static final int ATTR_SET_49_INDEX_12 = 12;
  public static final int ATTR_SET_74_INDEX_12 = 12;
  public static final int ATTR_SET_79_INDEX_8 = 8;
  public static final int ATTR_SET_99_INDEX_9 = 9;
  public static final int ATTR_SET_120_INDEX_9 = 9;
  /**
   * ATTR_SET_131 holds the single value 2130969824, so this is its only valid subscript.
   */
  public static final int ATTR_SET_131_INDEX_0 = 0;
  public static final int ATTR_SET_132_INDEX_50 = 50;

  public static final int ATTR_SET_24_INDEX_6 = 6;
  public static final int ATTR_SET_29_INDEX_29 = 29;
  /**
   * The ATTR_SET_49 names resume here after the unnamed 13 and 14: ATTR_SET_49[15] is 2130969663.
   */
  public static final int ATTR_SET_49_INDEX_15 = 15;
  public static final int ATTR_SET_74_INDEX_13 = 13;
  public static final int ATTR_SET_79_INDEX_9 = 9;
  public static final int ATTR_SET_99_INDEX_10 = 10;
  public static final int ATTR_SET_132_INDEX_51 = 51;

  public static final int ATTR_SET_24_INDEX_7 = 7;
  public static final int ATTR_SET_29_INDEX_30 = 30;
  public static final int ATTR_SET_49_INDEX_16 = 16;
  public static final int ATTR_SET_74_INDEX_14 = 14;
  public static final int ATTR_SET_79_INDEX_10 = 10;
  public static final int ATTR_SET_99_INDEX_11 = 11;
  /**
   * This begins the low end of the ATTR_SET_132 names. ATTR_SET_132[0] is 16842766, and the index
   * climbs by one per group down to 13 in the final group.
   */
  public static final int ATTR_SET_132_INDEX_0 = 0;
  public static final int ATTR_SET_132_INDEX_52 = 52;

  public static final int ATTR_SET_24_INDEX_8 = 8;
  public static final int ATTR_SET_29_INDEX_31 = 31;
  public static final int ATTR_SET_74_INDEX_15 = 15;
  public static final int ATTR_SET_99_INDEX_12 = 12;
  public static final int ATTR_SET_132_INDEX_1 = 1;
  public static final int ATTR_SET_132_INDEX_53 = 53;

  public static final int ATTR_SET_24_INDEX_9 = 9;
  public static final int ATTR_SET_29_INDEX_32 = 32;
  /**
   * ATTR_SET_50 has one entry, 2130968684, which is equal to ATTR_SET_48[0].
   */
  public static final int ATTR_SET_50_INDEX_0 = 0;
  public static final int ATTR_SET_74_INDEX_16 = 16;
  public static final int ATTR_SET_99_INDEX_13 = 13;
  public static final int ATTR_SET_132_INDEX_2 = 2;
  public static final int ATTR_SET_132_INDEX_54 = 54;

  public static final int ATTR_SET_24_INDEX_10 = 10;
  public static final int ATTR_SET_29_INDEX_33 = 33;
  /**
   * The ATTR_SET_74 names resume here after the unnamed 17 and 18: ATTR_SET_74[19] is 2130969719.
   */
  public static final int ATTR_SET_74_INDEX_19 = 19;
  public static final int ATTR_SET_132_INDEX_3 = 3;
  public static final int ATTR_SET_132_INDEX_55 = 55;

  public static final int ATTR_SET_24_INDEX_11 = 11;
  public static final int ATTR_SET_29_INDEX_34 = 34;
  public static final int ATTR_SET_74_INDEX_20 = 20;
  /**
   * ATTR_SET_82 holds 2130968734 and 2130969926. The second value is also the last entry of
   * ATTR_SET_79 and the only entry of ATTR_SET_127.
   */
  public static final int ATTR_SET_82_INDEX_0 = 0;
  public static final int ATTR_SET_132_INDEX_4 = 4;
  public static final int ATTR_SET_132_INDEX_56 = 56;

  public static final int ATTR_SET_24_INDEX_12 = 12;
  public static final int ATTR_SET_29_INDEX_35 = 35;
  public static final int ATTR_SET_74_INDEX_21 = 21;
  public static final int ATTR_SET_82_INDEX_1 = 1;
  public static final int ATTR_SET_132_INDEX_5 = 5;
  public static final int ATTR_SET_132_INDEX_57 = 57;

  public static final int ATTR_SET_24_INDEX_13 = 13;
  public static final int ATTR_SET_29_INDEX_36 = 36;
  public static final int ATTR_SET_132_INDEX_6 = 6;
  public static final int ATTR_SET_132_INDEX_58 = 58;

  public static final int ATTR_SET_24_INDEX_14 = 14;
  public static final int ATTR_SET_29_INDEX_37 = 37;
  /**
   * ATTR_SET_54, ATTR_SET_75 and ATTR_SET_83 each get their index 0 in this group. ATTR_SET_54[0]
   * is 16843017, ATTR_SET_75[0] is 16842766 and ATTR_SET_83[0] is 2130969626.
   */
  public static final int ATTR_SET_54_INDEX_0 = 0;
  public static final int ATTR_SET_75_INDEX_0 = 0;
  public static final int ATTR_SET_83_INDEX_0 = 0;
  public static final int ATTR_SET_132_INDEX_7 = 7;
  public static final int ATTR_SET_132_INDEX_59 = 59;

  /**
   * This is the first of the low ATTR_SET_20 names, 0 to 5, which sit here while 6 to 21 sit in
   * the opening groups. ATTR_SET_20[0] is 2130968655.
   */
  public static final int ATTR_SET_20_INDEX_0 = 0;
  public static final int ATTR_SET_24_INDEX_15 = 15;
  /**
   * This skips ATTR_SET_29 position 38: ATTR_SET_29[39] is 2130969663.
   */
  public static final int ATTR_SET_29_INDEX_39 = 39;
  public static final int ATTR_SET_54_INDEX_1 = 1;
  public static final int ATTR_SET_75_INDEX_1 = 1;
  public static final int ATTR_SET_83_INDEX_1 = 1;
  /**
   * ATTR_SET_129 has 27 entries, named 0 to 26 without a gap. Index 0 reads 2130969740, and index
   * 26 reads 2130969768.
   */
  public static final int ATTR_SET_129_INDEX_0 = 0;
  public static final int ATTR_SET_132_INDEX_8 = 8;
  /**
   * The ATTR_SET_132 names resume here after the unnamed 60 and 61: ATTR_SET_132[62] is
   * 2130969700.
   */
  public static final int ATTR_SET_132_INDEX_62 = 62;

  public static final int ATTR_SET_20_INDEX_1 = 1;
  public static final int ATTR_SET_24_INDEX_16 = 16;
  public static final int ATTR_SET_29_INDEX_40 = 40;
  public static final int ATTR_SET_54_INDEX_2 = 2;
  public static final int ATTR_SET_75_INDEX_2 = 2;
  public static final int ATTR_SET_129_INDEX_1 = 1;
  public static final int ATTR_SET_132_INDEX_9 = 9;
  public static final int ATTR_SET_132_INDEX_63 = 63;

  public static final int ATTR_SET_20_INDEX_2 = 2;
  public static final int ATTR_SET_24_INDEX_17 = 17;
  public static final int ATTR_SET_29_INDEX_41 = 41;
  public static final int ATTR_SET_75_INDEX_3 = 3;
  public static final int ATTR_SET_129_INDEX_2 = 2;
  public static final int ATTR_SET_132_INDEX_10 = 10;
  public static final int ATTR_SET_132_INDEX_64 = 64;

  public static final int ATTR_SET_20_INDEX_3 = 3;
  public static final int ATTR_SET_24_INDEX_18 = 18;
  /**
   * ATTR_SET_85[0] is 16843958, the one position where ATTR_SET_85 and ATTR_SET_86 differ.
   */
  public static final int ATTR_SET_85_INDEX_0 = 0;
  /**
   * ATTR_SET_107 holds only 2130969417, so 0 is its sole valid subscript.
   */
  public static final int ATTR_SET_107_INDEX_0 = 0;
  public static final int ATTR_SET_129_INDEX_3 = 3;
  public static final int ATTR_SET_132_INDEX_11 = 11;
  public static final int ATTR_SET_132_INDEX_65 = 65;

  public static final int ATTR_SET_20_INDEX_4 = 4;
  public static final int ATTR_SET_24_INDEX_19 = 19;
  /**
   * This is the lowest named position of ATTR_SET_76: ATTR_SET_76[1] is 2130968988.
   */
  public static final int ATTR_SET_76_INDEX_1 = 1;
  public static final int ATTR_SET_85_INDEX_1 = 1;
  public static final int ATTR_SET_129_INDEX_4 = 4;
  public static final int ATTR_SET_132_INDEX_12 = 12;
  public static final int ATTR_SET_132_INDEX_66 = 66;

  public static final int ATTR_SET_20_INDEX_5 = 5;
  public static final int ATTR_SET_24_INDEX_20 = 20;
  public static final int ATTR_SET_76_INDEX_2 = 2;
  public static final int ATTR_SET_85_INDEX_2 = 2;
  public static final int ATTR_SET_129_INDEX_5 = 5;
  public static final int ATTR_SET_132_INDEX_13 = 13;
  /**
   * This is the last index constant: ATTR_SET_132[67] is 2130969705. Its partner in the group,
   * ATTR_SET_132_INDEX_13, reads 2130968713.
   */
  public static final int ATTR_SET_132_INDEX_67 = 67;

  /**
   * Holds 29 values in ascending order, and no constant names any of its positions. Its entries 3
   * to 8, 2130968937 to 2130968942, recur in ATTR_SET_134 at different positions.
   */
  public static final int[] ATTR_SET_1 = new int[]{
    2130968654, 2130968661, 2130968662, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941,
    2130968942, 2130968982, 2130969006, 2130969007, 2130969038, 2130969166, 2130969174, 2130969180,
    2130969181, 2130969185, 2130969204, 2130969227, 2130969357, 2130969512, 2130969568, 2130969576,
    2130969577, 2130969727, 2130969731, 2130969864, 2130969878,
  };

  /**
   * Holds one value, 16842931, which also opens ATTR_SET_43, ATTR_SET_68 and ATTR_SET_101.
   */
  public static final int[] ATTR_SET_2 = new int[]{
    16842931,
  };

  /**
   * Holds one value, 16843071. It also appears in ATTR_SET_27, ATTR_SET_38, ATTR_SET_132 and
   * ATTR_SET_135, at position 0, 3 and 4 respectively in the last three of those that are counted
   * here.
   */
  public static final int[] ATTR_SET_3 = new int[]{
    16843071,
  };

  /**
   * Empty, with length 0: any subscript, even 0, throws ArrayIndexOutOfBoundsException, and a loop
   * over it runs zero times. ATTR_SET_14 is empty too, and no index constant refers to either
   * array.
   */
  public static final int[] ATTR_SET_4 = new int[]{
  };

  /**
   * Six values. Its first two, 2130968654 and 2130968661, are also the first two of ATTR_SET_1,
   * and 2130969166, 2130969731 and 2130969878 appear there as well, at other positions.
   */
  public static final int[] ATTR_SET_5 = new int[]{
    2130968654, 2130968661, 2130968836, 2130969166, 2130969731, 2130969878,
  };

  public static final int[] ATTR_SET_6 = new int[]{
    2130969067, 2130969210,
  };

  /**
   * Eight values, none named by an index constant. Position 0 holds 16842994, which also sits in
   * ATTR_SET_128 and ATTR_SET_142.
   */
  public static final int[] ATTR_SET_7 = new int[]{
    16842994, 2130968727, 2130968730, 2130969345, 2130969346, 2130969507, 2130969666, 2130969674,
  };

  /**
   * Holds the same six values, in the same order, as ATTR_SET_123, so either array yields the same
   * entry for any subscript from 0 to 5.
   */
  public static final int[] ATTR_SET_8 = new int[]{
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
  };

  public static final int[] ATTR_SET_9 = new int[]{
    16842960, 16843161,
  };

  /**
   * Begins with 16843161, which is the last entry of ATTR_SET_9 and the only entry of
   * ATTR_SET_124.
   */
  public static final int[] ATTR_SET_10 = new int[]{
    16843161, 16843849, 16843850, 16843851,
  };

  public static final int[] ATTR_SET_11 = new int[]{
    16842964, 16843919, 16844096, 2130969038, 2130969071, 2130969334, 2130969335, 2130969336,
    2130969717,
  };

  public static final int[] ATTR_SET_12 = new int[]{
    2130969708, 2130969709, 2130969713, 2130969714,
  };

  public static final int[] ATTR_SET_13 = new int[]{
    2130969330, 2130969331, 2130969332,
  };

  public static final int[] ATTR_SET_14 = new int[]{
  };

  public static final int[] ATTR_SET_15 = new int[]{
    16843033, 2130969696, 2130969861, 2130969862,
  };

  public static final int[] ATTR_SET_16 = new int[]{
    16843074, 2130969855, 2130969856, 2130969857,
  };

  public static final int[] ATTR_SET_17 = new int[]{
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
  };

  /**
   * Holds 22 values. Its last four, 2130969141, 2130969150, 2130969774 and 2130969829, are also
   * the last four of ATTR_SET_130. They sit at positions 18 to 21 here and at 12 to 15 there.
   */
  public static final int[] ATTR_SET_18 = new int[]{
    16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969019, 2130969020,
    2130969021, 2130969022, 2130969024, 2130969025, 2130969026, 2130969027, 2130969042, 2130969105,
    2130969141, 2130969150, 2130969254, 2130969338, 2130969774, 2130969829,
  };

  /**
   * Holds 127 values and no index constant. Two lower values, 16842839 and 16842926, come first,
   * followed by 125 higher ones in ascending order.
   */
  public static final int[] ATTR_SET_19 = new int[]{
    16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
    2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
    2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
    2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
    2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968646,
    2130968700, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968732, 2130968733,
    2130968771, 2130968782, 2130968850, 2130968851, 2130968852, 2130968854, 2130968855, 2130968856,
    2130968857, 2130968882, 2130968884, 2130968906, 2130968952, 2130969003, 2130969004, 2130969005,
    2130969009, 2130969014, 2130969031, 2130969032, 2130969035, 2130969036, 2130969037, 2130969180,
    2130969198, 2130969341, 2130969342, 2130969343, 2130969344, 2130969347, 2130969348, 2130969349,
    2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969539, 2130969540,
    2130969541, 2130969567, 2130969569, 2130969584, 2130969588, 2130969589, 2130969590, 2130969617,
    2130969620, 2130969621, 2130969622, 2130969684, 2130969685, 2130969738, 2130969797, 2130969799,
    2130969800, 2130969801, 2130969803, 2130969804, 2130969805, 2130969806, 2130969817, 2130969818,
    2130969881, 2130969882, 2130969884, 2130969885, 2130969931, 2130969945, 2130969946, 2130969947,
    2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954,
  };

  /**
   * Holds 22 values, and every position is named by an ATTR_SET_20 constant from 0 to 21. For
   * example, ATTR_SET_20_INDEX_15 reads 2130969182, the first of the last seven values.
   */
  public static final int[] ATTR_SET_20 = new int[]{
    2130968655, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672,
    2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130969182,
    2130969183, 2130969437, 2130969519, 2130969521, 2130969929, 2130969930,
  };

  /**
   * Nine values. ATTR_SET_21_INDEX_8 reads the last, 2130969901, and position 0 is the only one
   * without a constant.
   */
  public static final int[] ATTR_SET_21 = new int[]{
    16843065, 2130969171, 2130969205, 2130969451, 2130969659, 2130969661, 2130969893, 2130969896,
    2130969901,
  };

  /**
   * Seventeen values, none named. The value 2130969038 at position 2 recurs in many arrays below,
   * including ATTR_SET_46, where it is the only entry.
   */
  public static final int[] ATTR_SET_22 = new int[]{
    2130968618, 2130968663, 2130969038, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
    2130969094, 2130969095, 2130969175, 2130969446, 2130969511, 2130969532, 2130969534, 2130969535,
    2130969600,
  };

  public static final int[] ATTR_SET_23 = new int[]{
    16843072, 2130968927, 2130969221,
  };

  /**
   * Holds 24 values, and ATTR_SET_24_INDEX_23 reads the last, 2130969658. Entries 14 to 20, from
   * 2130969385 through 2130969538, equal all seven entries of ATTR_SET_60 in the same order, so
   * ATTR_SET_24[14] matches ATTR_SET_60[0].
   */
  public static final int[] ATTR_SET_24 = new int[]{
    16843039, 16843040, 16843840, 2130968663, 2130968686, 2130968687, 2130968688, 2130968689,
    2130968690, 2130968692, 2130968693, 2130968694, 2130968695, 2130969158, 2130969385, 2130969386,
    2130969387, 2130969532, 2130969534, 2130969535, 2130969538, 2130969626, 2130969634, 2130969658,
  };

  public static final int[] ATTR_SET_25 = new int[]{
    2130968623,
  };

  public static final int[] ATTR_SET_26 = new int[]{
    2130969583, 2130969657,
  };

  /**
   * Thirteen values, with only index 3 named. Entries 2130968943, 2130968944, 2130968946,
   * 2130968947 and 2130968949 also appear in ATTR_SET_116, which adds 2130968945 and 2130968948
   * between them, so the same value lands at different subscripts in the two arrays.
   */
  public static final int[] ATTR_SET_27 = new int[]{
    16843071, 16843072, 2130968743, 2130968746, 2130968747, 2130968749, 2130968750, 2130968753,
    2130968943, 2130968944, 2130968946, 2130968947, 2130968949,
  };

  public static final int[] ATTR_SET_28 = new int[]{
    16843016, 2130968768, 2130968769, 2130968770,
  };

  /**
   * Holds 42 values, beginning with seven lower ones from 16842804 to 16843237 before the higher
   * range. ATTR_SET_29_INDEX_7 therefore reads the first higher value, 2130968774.
   */
  public static final int[] ATTR_SET_29 = new int[]{
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968774, 2130968775,
    2130968779, 2130968780, 2130968783, 2130968784, 2130968785, 2130968787, 2130968788, 2130968789,
    2130968790, 2130968791, 2130968792, 2130968793, 2130968798, 2130968799, 2130968800, 2130968802,
    2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130969054,
    2130969172, 2130969186, 2130969190, 2130969603, 2130969626, 2130969634, 2130969663, 2130969819,
    2130969834,
  };

  public static final int[] ATTR_SET_30 = new int[]{
    2130968773, 2130968794, 2130968795, 2130968796, 2130969623, 2130969675, 2130969676,
  };

  public static final int[] ATTR_SET_31 = new int[]{
    2130969206, 2130969208, 2130969209,
  };

  public static final int[] ATTR_SET_32 = new int[]{
    2130968825, 2130968828,
  };

  public static final int[] ATTR_SET_33 = new int[]{
    2130968826, 2130969417, 2130969624,
  };

  /**
   * Twenty-four values in ascending order, from 2130968841 to 2130969880, with no index constant
   * naming any of them.
   */
  public static final int[] ATTR_SET_34 = new int[]{
    2130968841, 2130968842, 2130968843, 2130968950, 2130969073, 2130969074, 2130969075, 2130969076,
    2130969077, 2130969078, 2130969079, 2130969080, 2130969088, 2130969152, 2130969441, 2130969611,
    2130969613, 2130969718, 2130969864, 2130969866, 2130969867, 2130969874, 2130969877, 2130969880,
  };

  public static final int[] ATTR_SET_35 = new int[]{
    2130969268, 2130969269,
  };

  public static final int[] ATTR_SET_36 = new int[]{
    16843173, 16843551, 16844359, 2130968625, 2130969250,
  };

  public static final int[] ATTR_SET_37 = new int[]{
    16843015, 2130968724, 2130968734, 2130968735,
  };

  /**
   * Holds well over a hundred values and shares the long run starting at 2130969270 with
   * ATTR_SET_39, ATTR_SET_41 and ATTR_SET_66. No constant names any of its positions.
   */
  public static final int[] ATTR_SET_38 = new int[]{
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635,
    2130968681, 2130968682, 2130968683, 2130968766, 2130968932, 2130968933, 2130969018, 2130969121,
    2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
    2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136, 2130969137, 2130969138,
    2130969139, 2130969162, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
    2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
    2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
    2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
    2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
    2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
    2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
    2130969325, 2130969328, 2130969333, 2130969501, 2130969502, 2130969547, 2130969554, 2130969560,
    2130969578, 2130969579, 2130969580, 2130969904, 2130969906, 2130969908, 2130969936,
  };

  /**
   * Contains 2130969329, which neither ATTR_SET_38 nor ATTR_SET_41 holds. It also ends at
   * 2130969333 and lacks their trailing values from 2130969501 on, so equal subscripts past the
   * shared run read different values in the three arrays.
   */
  public static final int[] ATTR_SET_39 = new int[]{
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683,
    2130968766, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968929, 2130968932,
    2130968933, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
    2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969135, 2130969136,
    2130969137, 2130969138, 2130969139, 2130969162, 2130969262, 2130969270, 2130969271, 2130969272,
    2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
    2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
    2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
    2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
    2130969313, 2130969314, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
    2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969329, 2130969333,
  };

  public static final int[] ATTR_SET_40 = new int[]{
    2130968935, 2130969559,
  };

  /**
   * Looks like ATTR_SET_38 but is not a copy. It adds 16843189, 16843190, 2130968928 and
   * 2130969001, and it omits 2130969288 and 2130969311, among others. The two arrays first diverge
   * at position 13, which reads 16843189 here and 16843551 there.
   */
  public static final int[] ATTR_SET_41 = new int[]{
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
    2130968632, 2130968635, 2130968681, 2130968682, 2130968683, 2130968766, 2130968928, 2130968932,
    2130968933, 2130969001, 2130969018, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
    2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
    2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969162, 2130969270, 2130969271,
    2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
    2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
    2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
    2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969312, 2130969313,
    2130969314, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
    2130969323, 2130969324, 2130969325, 2130969328, 2130969333, 2130969501, 2130969502, 2130969547,
    2130969554, 2130969560, 2130969580, 2130969906, 2130969908,
  };

  public static final int[] ATTR_SET_42 = new int[]{
    2130969249, 2130969716,
  };

  public static final int[] ATTR_SET_43 = new int[]{
    16842931, 2130969265, 2130969266, 2130969267, 2130969316, 2130969326, 2130969327,
  };

  public static final int[] ATTR_SET_44 = new int[]{
    2130968644, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983,
    2130968984, 2130968985, 2130969448,
  };

  public static final int[] ATTR_SET_45 = new int[]{
    2130968641, 2130968642, 2130968680, 2130968849, 2130969023, 2130969157, 2130969683, 2130969840,
  };

  /**
   * Single entry 2130969038. The same value appears in ATTR_SET_11, ATTR_SET_22, ATTR_SET_47,
   * ATTR_SET_74, ATTR_SET_99 and ATTR_SET_49, where ATTR_SET_49_INDEX_4 reads it.
   */
  public static final int[] ATTR_SET_46 = new int[]{
    2130969038,
  };

  public static final int[] ATTR_SET_47 = new int[]{
    2130968840, 2130969038, 2130969081, 2130969082, 2130969172, 2130969663, 2130969667,
  };

  public static final int[] ATTR_SET_48 = new int[]{
    2130968684, 2130968685,
  };

  /**
   * Seventeen values. The value 16842766 at position 0 also opens ATTR_SET_75, ATTR_SET_89,
   * ATTR_SET_118 and ATTR_SET_132.
   */
  public static final int[] ATTR_SET_49 = new int[]{
    16842766, 2130968663, 2130968664, 2130968699, 2130969038, 2130969054, 2130969096, 2130969097,
    2130969172, 2130969184, 2130969440, 2130969574, 2130969603, 2130969626, 2130969634, 2130969663,
    2130969924,
  };

  public static final int[] ATTR_SET_50 = new int[]{
    2130968684,
  };

  public static final int[] ATTR_SET_51 = new int[]{
    2130969238, 2130969339,
  };

  public static final int[] ATTR_SET_52 = new int[]{
    2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
  };

  /**
   * Ten values, none named: five lower ones, from 16844082 to 16844144, come before five higher
   * ones.
   */
  public static final int[] ATTR_SET_53 = new int[]{
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969140, 2130969149, 2130969150, 2130969151,
    2130969913,
  };

  public static final int[] ATTR_SET_54 = new int[]{
    16843017, 16843264, 2130969154,
  };

  /**
   * ATTR_SET_56 equals this array without its middle value 16842960. Index 0 therefore matches in
   * both, while ATTR_SET_55[1] is 16842960 and ATTR_SET_56[1] is 16842961.
   */
  public static final int[] ATTR_SET_55 = new int[]{
    16842755, 16842960, 16842961,
  };

  public static final int[] ATTR_SET_56 = new int[]{
    16842755, 16842961,
  };

  public static final int[] ATTR_SET_57 = new int[]{
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051,
  };

  public static final int[] ATTR_SET_58 = new int[]{
    16843173, 16844052,
  };

  public static final int[] ATTR_SET_59 = new int[]{
    2130968627, 2130968696, 2130968718, 2130968951, 2130968973, 2130969199, 2130969200, 2130969201,
    2130969202, 2130969530, 2130969605, 2130969606, 2130969608, 2130969938,
  };

  public static final int[] ATTR_SET_60 = new int[]{
    2130969385, 2130969386, 2130969387, 2130969532, 2130969534, 2130969535, 2130969538,
  };

  public static final int[] ATTR_SET_61 = new int[]{
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968975, 2130969155, 2130969501, 2130969503, 2130969904, 2130969906,
    2130969908,
  };

  /**
   * Shares its first 16 values with ATTR_SET_64, then runs from 2130969940 to 2130969944 where
   * ATTR_SET_64 runs from 2130969939 to 2130969943. Position 16 therefore reads 2130969940 here
   * and 2130969939 there, and both arrays have 21 entries.
   */
  public static final int[] ATTR_SET_62 = new int[]{
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968975, 2130969155, 2130969501, 2130969503, 2130969906, 2130969908, 2130969940,
    2130969941, 2130969942, 2130969943, 2130969944,
  };

  public static final int[] ATTR_SET_63 = new int[]{
    2130968975, 2130969018, 2130969155, 2130969247, 2130969503, 2130969547, 2130969549, 2130969550,
    2130969551, 2130969552, 2130969677, 2130969906,
  };

  public static final int[] ATTR_SET_64 = new int[]{
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968975, 2130969155, 2130969501, 2130969503, 2130969906, 2130969908, 2130969939,
    2130969940, 2130969941, 2130969942, 2130969943,
  };

  public static final int[] ATTR_SET_65 = new int[]{
    2130969155, 2130969503, 2130969504, 2130969505, 2130969522, 2130969524, 2130969525, 2130969910,
    2130969911, 2130969912, 2130969933, 2130969934, 2130969935,
  };

  /**
   * Overlaps the run starting at 2130969270 that ATTR_SET_38, ATTR_SET_39 and ATTR_SET_41 share,
   * but it drops 2130969304. It ends with 2130969439 to 2130969454, values that none of those
   * three arrays holds.
   */
  public static final int[] ATTR_SET_66 = new int[]{
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
    2130968681, 2130968682, 2130968683, 2130968766, 2130968932, 2130968933, 2130969162, 2130969270,
    2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
    2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
    2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
    2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
    2130969303, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
    2130969312, 2130969313, 2130969314, 2130969315, 2130969317, 2130969318, 2130969319, 2130969320,
    2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969333, 2130969439,
    2130969443, 2130969450, 2130969454,
  };

  public static final int[] ATTR_SET_67 = new int[]{
    16842927, 16842948, 16843046, 16843047, 16843048, 2130969007, 2130969012, 2130969444, 2130969662,
  };

  public static final int[] ATTR_SET_68 = new int[]{
    16842931, 16842996, 16842997, 16843137,
  };

  public static final int[] ATTR_SET_69 = new int[]{
    2130969203, 2130969207,
  };

  public static final int[] ATTR_SET_70 = new int[]{
    16843436, 16843437,
  };

  public static final int[] ATTR_SET_71 = new int[]{
    2130968656, 2130968657, 2130968658, 2130968659,
  };

  public static final int[] ATTR_SET_72 = new int[]{
    2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
  };

  public static final int[] ATTR_SET_73 = new int[]{
    16843296, 16843916, 2130969670, 2130969671, 2130969672, 2130969673,
  };

  /**
   * Holds 22 values. Its entries 16843191 to 16843194 at positions 1 to 4 sit at positions 0 to 3
   * in ATTR_SET_77, so ATTR_SET_74_INDEX_1 and ATTR_SET_77_INDEX_0 read the same value.
   */
  public static final int[] ATTR_SET_74 = new int[]{
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968960,
    2130969038, 2130969185, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192, 2130969603,
    2130969626, 2130969634, 2130969719, 2130969720, 2130969879,
  };

  public static final int[] ATTR_SET_75 = new int[]{
    16842766, 2130968772, 2130969623, 2130969676,
  };

  public static final int[] ATTR_SET_76 = new int[]{
    16843277, 2130968988, 2130968989, 2130968990, 2130968991, 2130969517, 2130969587, 2130969955,
    2130969956, 2130969957,
  };

  public static final int[] ATTR_SET_77 = new int[]{
    16843191, 16843192, 16843193, 16843194, 2130969219, 2130969231, 2130969232, 2130969239,
    2130969240, 2130969244,
  };

  /**
   * Thirteen values. The values 2130968774 and 2130968779 sit at positions 2 and 6 here but at 7
   * and 9 in ATTR_SET_29, another case where the right subscript depends on the array.
   */
  public static final int[] ATTR_SET_78 = new int[]{
    16843237, 2130968748, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 2130969603,
    2130969626, 2130969634, 2130969710, 2130969719, 2130969720,
  };

  public static final int[] ATTR_SET_79 = new int[]{
    16843015, 2130968724, 2130968726, 2130968728, 2130968729, 2130968734, 2130968765, 2130968781,
    2130969056, 2130969063, 2130969926,
  };

  public static final int[] ATTR_SET_80 = new int[]{
    2130969711, 2130969712,
  };

  public static final int[] ATTR_SET_81 = new int[]{
    2130969008, 2130969010, 2130969011, 2130969013, 2130969255,
  };

  public static final int[] ATTR_SET_82 = new int[]{
    2130968734, 2130969926,
  };

  /**
   * Just the pair 2130969626 and 2130969634. This pair recurs at adjacent positions in larger
   * arrays here, such as positions 21 and 22 of ATTR_SET_24.
   */
  public static final int[] ATTR_SET_83 = new int[]{
    2130969626, 2130969634,
  };

  public static final int[] ATTR_SET_84 = new int[]{
    2130969843, 2130969844, 2130969845, 2130969897, 2130969898, 2130969899,
  };

  public static final int[] ATTR_SET_85 = new int[]{
    16843958, 16844159, 2130969338,
  };

  public static final int[] ATTR_SET_86 = new int[]{
    16842804, 16844159, 2130969338,
  };

  public static final int[] ATTR_SET_87 = new int[]{
    2130968827, 2130969248,
  };

  public static final int[] ATTR_SET_88 = new int[]{
    2130969358, 2130969360, 2130969511, 2130969728, 2130969865,
  };

  /**
   * Six values. ATTR_SET_90 also holds 16842766, 16842960, 16843156, 16843230 and 16843231, but it
   * puts 16842754 ahead of them and has no 16843232, so ATTR_SET_89[0] equals ATTR_SET_90[1].
   */
  public static final int[] ATTR_SET_89 = new int[]{
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
  };

  public static final int[] ATTR_SET_90 = new int[]{
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968626, 2130968936,
    2130969191, 2130969192, 2130969520, 2130969660, 2130969887,
  };

  public static final int[] ATTR_SET_91 = new int[]{
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969573, 2130969721,
  };

  public static final int[] ATTR_SET_92 = new int[]{
    2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
  };

  public static final int[] ATTR_SET_93 = new int[]{
    2130968632, 2130968635, 2130969018, 2130969500, 2130969502, 2130969547, 2130969578, 2130969579,
    2130969580, 2130969906,
  };

  public static final int[] ATTR_SET_94 = new int[]{
    2130969523, 2130969526,
  };

  public static final int[] ATTR_SET_95 = new int[]{
    2130968638, 2130968974, 2130969262, 2130969461, 2130969501, 2130969664,
  };

  public static final int[] ATTR_SET_96 = new int[]{
    2130968992, 2130969263,
  };

  public static final int[] ATTR_SET_97 = new int[]{
    2130969771, 2130969772, 2130969773,
  };

  public static final int[] ATTR_SET_98 = new int[]{
    16843093, 16843097, 16843173, 2130969384, 2130969626,
  };

  /**
   * Fourteen values, every position named by an ATTR_SET_99 constant. ATTR_SET_99_INDEX_13 reads
   * the last, 2130969445.
   */
  public static final int[] ATTR_SET_99 = new int[]{
    2130968663, 2130969038, 2130969217, 2130969218, 2130969223, 2130969224, 2130969228, 2130969229,
    2130969230, 2130969242, 2130969243, 2130969244, 2130969253, 2130969445,
  };

  public static final int[] ATTR_SET_100 = new int[]{
    2130969165, 2130969226, 2130969447, 2130969532, 2130969538,
  };

  /**
   * Holds 35 values, none named. It shares many entries with ATTR_SET_99; for example, 2130969244
   * is ATTR_SET_99[11] but sits at position 25 here.
   */
  public static final int[] ATTR_SET_101 = new int[]{
    16842931, 16842964, 16842973, 16843039, 2130968702, 2130969010, 2130969011, 2130969029,
    2130969038, 2130969165, 2130969218, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225,
    2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
    2130969241, 2130969244, 2130969245, 2130969445, 2130969626, 2130969634, 2130969722, 2130969723,
    2130969724, 2130969725, 2130969888,
  };

  public static final int[] ATTR_SET_102 = new int[]{
    2130968824, 2130969769,
  };

  public static final int[] ATTR_SET_103 = new int[]{
    2130968645, 2130969015, 2130969016, 2130969017, 2130969337, 2130969434, 2130969442, 2130969506,
    2130969515, 2130969528, 2130969604, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695,
    2130969889, 2130969890, 2130969891,
  };

  public static final int[] ATTR_SET_104 = new int[]{
    16843126, 16843465, 2130969529,
  };

  public static final int[] ATTR_SET_105 = new int[]{
    2130969707,
  };

  /**
   * Five values: two lower ones, 16842972 and 16843551, then 2130969304, 2130969501 and
   * 2130969936. Every one of the five is also present in ATTR_SET_38.
   */
  public static final int[] ATTR_SET_106 = new int[]{
    16842972, 16843551, 2130969304, 2130969501, 2130969936,
  };

  public static final int[] ATTR_SET_107 = new int[]{
    2130969417,
  };

  public static final int[] ATTR_SET_108 = new int[]{
    2130969452, 2130969928,
  };

  public static final int[] ATTR_SET_109 = new int[]{
    2130969531, 2130969537,
  };

  public static final int[] ATTR_SET_110 = new int[]{
    16842948, 16842987, 16842993, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
    2130969264, 2130969602, 2130969682, 2130969697,
  };

  public static final int[] ATTR_SET_111 = new int[]{
    2130969211,
  };

  public static final int[] ATTR_SET_112 = new int[]{
    2130968691,
  };

  public static final int[] ATTR_SET_113 = new int[]{
    16842804, 16843087, 16843088, 2130968993, 2130968996, 2130969038, 2130969153, 2130969173,
    2130969511, 2130969719, 2130969720, 2130969863,
  };

  /**
   * Holds 27 values beginning with 16842804, none of them named. This array and ATTR_SET_113 both
   * hold 16843087 and 16843088, at positions 3 and 4 here but at 1 and 2 there.
   */
  public static final int[] ATTR_SET_114 = new int[]{
    16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634,
    2130968647, 2130968829, 2130968926, 2130968995, 2130969160, 2130969165, 2130969173, 2130969193,
    2130969261, 2130969581, 2130969582, 2130969614, 2130969615, 2130969616, 2130969726, 2130969735,
    2130969925, 2130969937,
  };

  public static final int[] ATTR_SET_115 = new int[]{
    2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968961, 2130968962, 2130968963,
    2130968964, 2130968965,
  };

  public static final int[] ATTR_SET_116 = new int[]{
    2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130969626,
    2130969634, 2130969719, 2130969720,
  };

  public static final int[] ATTR_SET_117 = new int[]{
    16843039, 16843040, 16843840, 2130968663, 2130968686, 2130968954, 2130969626, 2130969634,
  };

  public static final int[] ATTR_SET_118 = new int[]{
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969163, 2130969164, 2130969251, 2130969252,
    2130969453, 2130969841, 2130969842, 2130969846, 2130969847, 2130969848, 2130969852, 2130969853,
    2130969854, 2130969858, 2130969859, 2130969860, 2130969893, 2130969894, 2130969895, 2130969900,
  };

  public static final int[] ATTR_SET_119 = new int[]{
    2130969679, 2130969680, 2130969681,
  };

  public static final int[] ATTR_SET_120 = new int[]{
    16843039, 2130968613, 2130968636, 2130968660, 2130968663, 2130968664, 2130969038, 2130969435,
    2130969626, 2130969634,
  };

  public static final int[] ATTR_SET_121 = new int[]{
    16842930, 16843126, 16843131, 16843362, 2130969568,
  };

  public static final int[] ATTR_SET_122 = new int[]{
    16842960, 2130968934,
  };

  public static final int[] ATTR_SET_123 = new int[]{
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
  };

  public static final int[] ATTR_SET_124 = new int[]{
    16843161,
  };

  public static final int[] ATTR_SET_125 = new int[]{
    2130968997,
  };

  public static final int[] ATTR_SET_126 = new int[]{
    16843044, 16843045, 16843074, 2130969665, 2130969690, 2130969736, 2130969737, 2130969739,
    2130969849, 2130969850, 2130969851, 2130969892, 2130969902, 2130969903,
  };

  public static final int[] ATTR_SET_127 = new int[]{
    2130969926,
  };

  public static final int[] ATTR_SET_128 = new int[]{
    16842754, 16842994, 16843087,
  };

  /**
   * Ascending values from 2130969740 to 2130969768, consecutive except that 2130969762 and
   * 2130969765 are absent. ATTR_SET_129_INDEX_22 therefore reads 2130969763, not the value 22
   * above the first.
   */
  public static final int[] ATTR_SET_129 = new int[]{
    2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747,
    2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755,
    2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969763, 2130969764,
    2130969766, 2130969767, 2130969768,
  };

  public static final int[] ATTR_SET_130 = new int[]{
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969141, 2130969150, 2130969774, 2130969829,
  };

  public static final int[] ATTR_SET_131 = new int[]{
    2130969824,
  };

  /**
   * Holds 72 values, with seven lower ones first. ATTR_SET_132_INDEX_7 is therefore the first name
   * to read a higher value, 2130968707.
   */
  public static final int[] ATTR_SET_132 = new int[]{
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968707, 2130968708,
    2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
    2130968717, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969044,
    2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969057,
    2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969064, 2130969065, 2130969072,
    2130969167, 2130969168, 2130969169, 2130969170, 2130969176, 2130969177, 2130969178, 2130969179,
    2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969556, 2130969557, 2130969558,
    2130969570, 2130969571, 2130969572, 2130969626, 2130969634, 2130969700, 2130969701, 2130969702,
    2130969703, 2130969704, 2130969705, 2130969706, 2130969732, 2130969733, 2130969734,
  };

  public static final int[] ATTR_SET_133 = new int[]{
    16842804, 2130969052, 2130969053,
  };

  /**
   * Thirty values with no index constants. Six consecutive values, 2130968937 to 2130968942, that
   * also appear in ATTR_SET_1 sit at positions 5 to 10 here and at 3 to 8 there.
   */
  public static final int[] ATTR_SET_134 = new int[]{
    16842927, 16843072, 2130968725, 2130968837, 2130968838, 2130968937, 2130968938, 2130968939,
    2130968940, 2130968941, 2130968942, 2130969357, 2130969359, 2130969436, 2130969445, 2130969509,
    2130969510, 2130969568, 2130969727, 2130969729, 2130969730, 2130969864, 2130969868, 2130969869,
    2130969870, 2130969871, 2130969872, 2130969873, 2130969875, 2130969876,
  };

  public static final int[] ATTR_SET_135 = new int[]{
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663,
  };

  /**
   * Twelve values: eleven lower ones from 16843552 to 16843840, then 2130969904.
   */
  public static final int[] ATTR_SET_136 = new int[]{
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130969904,
  };

  public static final int[] ATTR_SET_137 = new int[]{
    16842960, 2130968653, 2130968930, 2130968931, 2130969033, 2130969263, 2130969498, 2130969547,
    2130969698, 2130969905, 2130969907,
  };

  public static final int[] ATTR_SET_138 = new int[]{
    2130968934, 2130969596, 2130969597, 2130969598, 2130969599,
  };

  public static final int[] ATTR_SET_139 = new int[]{
    16842752, 16842970, 2130969533, 2130969536, 2130969839,
  };

  public static final int[] ATTR_SET_140 = new int[]{
    16842964, 2130968663, 2130968664,
  };

  public static final int[] ATTR_SET_141 = new int[]{
    16842948,
  };

  /**
   * The last array holds three values, 16842960, 16842994 and 16842995. Like most arrays here, it
   * has no index constant naming its positions.
   */
  public static final int[] ATTR_SET_142 = new int[]{
    16842960, 16842994, 16842995,
  };
}
