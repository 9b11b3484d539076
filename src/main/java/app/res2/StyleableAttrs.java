/*
 * Holds two kinds of static data: int index fields whose value is the number in their name
 * (attrIndex14a = 14, and the attrIndex0 names have no initializer and so read 0), and int arrays
 * whose attrSet name gives their length (attrSet22a has 22 entries, attrSet0a none). Nothing in
 * this class ties an index field to a particular array, so an index is usable only with an array
 * longer than its value; otherwise Java throws ArrayIndexOutOfBoundsException. Array values fall
 * in two ranges, 16842752–16844165 (lower) and 2130903042–2130904235 (upper), and every array
 * lists its values in ascending order.
 */
package app.res2;

/**
 * Abstract with only static members, so it is never instantiated and every field is read through
 * the class name; no field is final, and each array object is shared, so a write through any field
 * is seen by all later readers.
 */
public abstract class StyleableAttrs {
    /**
     * Index 21 fits only arrays with at least 22 entries: attrSet22a (where it is the last slot),
     * RunnerTypes, attrSet29a, attrSet30a and attrSet127a; attrIndex21b has the same reach.
     */
    public static int attrIndex21a = 21;

    /**
     * Many index fields share a value; attrIndex2a through attrIndex2s all equal 2 and differ only
     * in their letter suffix, which carries no number.
     */
    public static int attrIndex2a = 2;

    public static int attrIndex2b = 2;

    public static int attrIndex2c = 2;

    public static int attrIndex7a = 7;

    /**
     * No initializer, so Java sets it to 0, the first slot of any non-empty array; the same holds
     * for every attrIndex0 field from attrIndex0b to attrIndex0x.
     */
    public static int attrIndex0a;

    public static int attrIndex14a = 14;

    /**
     * 119 is beyond the 30-entry attrSet30a, so among the arrays here only the 127-entry
     * attrSet127a can take it; attrIndex116a to attrIndex126a are bound to that array by size
     * alone.
     */
    public static int attrIndex119a = 119;

    public static int attrIndex0b;

    public static int attrIndex10a = 10;

    public static int attrIndex13a = 13;

    public static int attrIndex12a = 12;

    public static int attrIndex1a = 1;

    public static int attrIndex13b = 13;

    public static int attrIndex3a = 3;

    public static int attrIndex1b = 1;

    /**
     * With attrSet127a, index 116 reads 2130904212, while indices 117 to 126 read the consecutive
     * values 2130904226 to 2130904235, i.e. 2130904109 plus the index.
     */
    public static int attrIndex116a = 116;

    public static int attrIndex12b = 12;

    /**
     * In attrSet127a slot 124 holds 2130904233; on any other array here this index throws.
     */
    public static int attrIndex124a = 124;

    public static int attrIndex1c = 1;

    public static int attrIndex2d = 2;

    public static int attrIndex1d = 1;

    public static int attrIndex0c;

    public static int attrIndex4a = 4;

    public static int attrIndex1e = 1;

    public static int attrIndex15a = 15;

    public static int attrIndex9a = 9;

    public static int attrIndex0d;

    public static int attrIndex1f = 1;

    public static int attrIndex0e;

    public static int attrIndex11a = 11;

    public static int attrIndex3b = 3;

    public static int attrIndex4b = 4;

    public static int attrIndex2e = 2;

    public static int attrIndex3c = 3;

    public static int attrIndex11b = 11;

    public static int attrIndex0f;

    public static int attrIndex0g;

    public static int attrIndex4c = 4;

    public static int attrIndex0h;

    public static int attrIndex2f = 2;

    public static int attrIndex1g = 1;

    public static int attrIndex0i;

    /**
     * With attrSet127a this selects the fourth-from-last slot, 2130904232.
     */
    public static int attrIndex123a = 123;

    public static int attrIndex0j;

    public static int attrIndex13c = 13;

    public static int attrIndex11c = 11;

    public static int attrIndex3d = 3;

    public static int attrIndex1h = 1;

    public static int attrIndex7b = 7;

    public static int attrIndex7c = 7;

    public static int attrIndex7d = 7;

    public static int attrIndex19a = 19;

    /**
     * With attrSet127a, index 120 gives 2130904229.
     */
    public static int attrIndex120a = 120;

    public static int attrIndex2g = 2;

    public static int attrIndex5a = 5;

    public static int attrIndex4d = 4;

    public static int attrIndex7e = 7;

    /**
     * Index 29 is one past the end of the 29-entry attrSet29a, so it fits only attrSet30a, where
     * it is the last slot (2130904168), and attrSet127a.
     */
    public static int attrIndex29a = 29;

    public static int attrIndex17a = 17;

    public static int attrIndex18a = 18;

    public static int attrIndex6a = 6;

    public static int attrIndex0k;

    public static int attrIndex20a = 20;

    public static int attrIndex5b = 5;

    public static int attrIndex8a = 8;

    public static int attrIndex2h = 2;

    /**
     * Index 25 fits attrSet29a, attrSet30a and attrSet127a; in attrSet29a it reads 2130904024.
     */
    public static int attrIndex25a = 25;

    public static int attrIndex4e = 4;

    public static int attrIndex21b = 21;

    /**
     * The same index reaches different values per array: 2130904156 in attrSet29a but 2130904165
     * in attrSet30a.
     */
    public static int attrIndex27a = 27;

    public static int attrIndex6b = 6;

    public static int attrIndex17b = 17;

    public static int attrIndex27b = 27;

    public static int attrIndex19b = 19;

    public static int attrIndex8b = 8;

    public static int attrIndex4f = 4;

    public static int attrIndex12c = 12;

    public static int attrIndex16a = 16;

    public static int attrIndex5c = 5;

    public static int attrIndex12d = 12;

    public static int attrIndex8c = 8;

    public static int attrIndex3e = 3;

    public static int attrIndex1i = 1;

    public static int attrIndex10b = 10;

    public static int attrIndex15b = 15;

    public static int attrIndex8d = 8;

    public static int attrIndex6c = 6;

    public static int attrIndex2i = 2;

    public static int attrIndex1j = 1;

    public static int attrIndex0l;

    public static int attrIndex2j = 2;

    public static int attrIndex19c = 19;

    public static int attrIndex2k = 2;

    public static int attrIndex6d = 6;

    public static int attrIndex5d = 5;

    public static int attrIndex1k = 1;

    public static int attrIndex5e = 5;

    public static int attrIndex0m;

    /**
     * 86 exceeds every array but attrSet127a, where slot 86 holds 2130903881.
     */
    public static int attrIndex86a = 86;

    public static int attrIndex10c = 10;

    public static int attrIndex4g = 4;

    public static int attrIndex4h = 4;

    public static int attrIndex13d = 13;

    public static int attrIndex16b = 16;

    public static int attrIndex18b = 18;

    public static int attrIndex6e = 6;

    public static int attrIndex3f = 3;

    public static int attrIndex2l = 2;

    public static int attrIndex2m = 2;

    public static int attrIndex14b = 14;

    public static int attrIndex8e = 8;

    public static int attrIndex24a = 24;

    public static int attrIndex13e = 13;

    public static int attrIndex1l = 1;

    public static int attrIndex3g = 3;

    public static int attrIndex10d = 10;

    public static int attrIndex2n = 2;

    public static int attrIndex7f = 7;

    public static int attrIndex3h = 3;

    public static int attrIndex9b = 9;

    public static int attrIndex5f = 5;

    public static int attrIndex0n;

    public static int attrIndex10e = 10;

    public static int attrIndex1m = 1;

    /**
     * Index 22 is past the end of attrSet22a (slots 0–21) but is the last slot of the 23-entry
     * RunnerTypes, holding 2130904179.
     */
    public static int attrIndex22a = 22;

    public static int attrIndex12e = 12;

    /**
     * Index 28 is the last slot of attrSet29a, 2130904170, and is also valid in attrSet30a and
     * attrSet127a.
     */
    public static int attrIndex28a = 28;

    public static int attrIndex2o = 2;

    public static int attrIndex1n = 1;

    public static int attrIndex16c = 16;

    public static int attrIndex1o = 1;

    public static int attrIndex0o;

    public static int attrIndex1p = 1;

    public static int attrIndex3i = 3;

    public static int attrIndex117a = 117;

    public static int attrIndex11d = 11;

    public static int attrIndex0p;

    public static int attrIndex1q = 1;

    public static int attrIndex3j = 3;

    public static int attrIndex9c = 9;

    public static int attrIndex13f = 13;

    public static int attrIndex17c = 17;

    public static int attrIndex15c = 15;

    public static int attrIndex4i = 4;

    public static int attrIndex8f = 8;

    public static int attrIndex2p = 2;

    public static int attrIndex28b = 28;

    public static int attrIndex5g = 5;

    public static int attrIndex0q;

    public static int attrIndex18c = 18;

    public static int attrIndex1r = 1;

    public static int attrIndex125a = 125;

    public static int attrIndex20b = 20;

    public static int attrIndex22b = 22;

    /**
     * 23 is too large for RunnerTypes (slots 0–22) and attrSet22a, which leaves attrSet29a,
     * attrSet30a and attrSet127a.
     */
    public static int attrIndex23a = 23;

    public static int attrIndex14c = 14;

    public static int attrIndex9d = 9;

    public static int attrIndex26a = 26;

    public static int attrIndex7g = 7;

    public static int attrIndex4j = 4;

    public static int attrIndex3k = 3;

    public static int attrIndex118a = 118;

    public static int attrIndex22c = 22;

    public static int attrIndex25b = 25;

    public static int attrIndex0r;

    public static int attrIndex2q = 2;

    public static int attrIndex15d = 15;

    public static int attrIndex3l = 3;

    public static int attrIndex15e = 15;

    public static int attrIndex0s;

    public static int attrIndex6f = 6;

    public static int attrIndex11e = 11;

    public static int attrIndex2r = 2;

    public static int attrIndex14d = 14;

    public static int attrIndex1s = 1;

    public static int attrIndex5h = 5;

    public static int attrIndex9e = 9;

    public static int attrIndex14e = 14;

    public static int attrIndex0t;

    public static int attrIndex1t = 1;

    public static int attrIndex10f = 10;

    public static int attrIndex5i = 5;

    public static int attrIndex3m = 3;

    public static int attrIndex6g = 6;

    public static int attrIndex0u;

    public static int attrIndex0v;

    public static int attrIndex0w;

    /**
     * 126 is the largest index any array here accepts: the last slot of attrSet127a, holding
     * 2130904235.
     */
    public static int attrIndex126a = 126;

    public static int attrIndex0x;

    public static int attrIndex5j = 5;

    public static int attrIndex4k = 4;

    public static int attrIndex121a = 121;

    public static int attrIndex2s = 2;

    public static int attrIndex26b = 26;

    public static int attrIndex3n = 3;

    public static int attrIndex15f = 15;

    public static int attrIndex14f = 14;

    public static int attrIndex12f = 12;

    public static int attrIndex3o = 3;

    public static int attrIndex7h = 7;

    public static int attrIndex20c = 20;

    /**
     * With attrSet127a, index 122 gives 2130904231; attrIndex121a just above gives 2130904230.
     */
    public static int attrIndex122a = 122;

    /**
     * Shares its first entry, 2130903104, with attrSet6a; the run 2130903314–2130903319 sits at
     * slots 3–8 here but at slots 5–10 in attrSet30a, so one index reaches different values in the
     * two arrays.
     */
    public static int[] attrSet29a = {2130903104, 2130903111, 2130903112, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903319, 2130903357, 2130903374, 2130903375, 2130903406, 2130903519, 2130903526, 2130903565, 2130903566, 2130903570, 2130903587, 2130903609, 2130903731, 2130903856, 2130903904, 2130903911, 2130903912, 2130904024, 2130904028, 2130904156, 2130904170};

    /**
     * Single entry, 16842931, which is also slot 0 of attrSet4e; only index 0 is valid here.
     */
    public static int[] attrSet1a = {16842931};

    public static int[] attrSet1b = {16843071};

    /**
     * Empty, so every index, 0 included, throws ArrayIndexOutOfBoundsException; attrSet0b is a
     * separate empty array, not the same object.
     */
    public static int[] attrSet0a = new int[0];

    public static int[] attrSet6a = {2130903104, 2130903111, 2130903251, 2130903519, 2130904028, 2130904170};

    public static int[] attrSet2a = {2130903430, 2130903593};

    public static int[] attrSet8a = {16842994, 2130903167, 2130903170, 2130903720, 2130903721, 2130903852, 2130903972, 2130903978};

    public static int[] attrSet0b = new int[0];

    public static int[] attrSet4a = {16843033, 2130903996, 2130904154, 2130904155};

    public static int[] attrSet4b = {16843074, 2130904150, 2130904151, 2130904152};

    public static int[] attrSet7a = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * One lower-range value, 16842804, then 21 upper-range ones; 16842804 also starts attrSet7a.
     */
    public static int[] attrSet22a = {16842804, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903387, 2130903388, 2130903389, 2130903390, 2130903392, 2130903393, 2130903394, 2130903395, 2130903410, 2130903462, 2130903498, 2130903507, 2130903635, 2130903713, 2130904069, 2130904124};

    /**
     * The longest array here: two lower-range values at slots 0–1, then 125 upper-range values
     * from 2130903042 to 2130904235, so index 2 is the first upper-range slot.
     */
    public static int[] attrSet127a = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903097, 2130903140, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903171, 2130903172, 2130903198, 2130903209, 2130903264, 2130903265, 2130903266, 2130903268, 2130903269, 2130903270, 2130903271, 2130903289, 2130903291, 2130903301, 2130903329, 2130903371, 2130903372, 2130903373, 2130903377, 2130903382, 2130903399, 2130903400, 2130903403, 2130903404, 2130903405, 2130903565, 2130903581, 2130903716, 2130903717, 2130903718, 2130903719, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903881, 2130903882, 2130903883, 2130903903, 2130903905, 2130903919, 2130903921, 2130903922, 2130903923, 2130903946, 2130903947, 2130903948, 2130903949, 2130903988, 2130903989, 2130904035, 2130904092, 2130904094, 2130904095, 2130904096, 2130904098, 2130904099, 2130904100, 2130904101, 2130904112, 2130904113, 2130904173, 2130904174, 2130904176, 2130904177, 2130904212, 2130904226, 2130904227, 2130904228, 2130904229, 2130904230, 2130904231, 2130904232, 2130904233, 2130904234, 2130904235};

    public static int[] attrSet1c = {2130903083};

    public static int[] attrSet4c = {16843016, 2130903195, 2130903196, 2130903197};

    public static int[] attrSet4d = {16843015, 2130903164, 2130903173, 2130903174};

    public static int[] attrSet8b = {2130903093, 2130903094, 2130903121, 2130903263, 2130903391, 2130903512, 2130903987, 2130904135};

    public static int[] attrSet9a = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903375, 2130903380, 2130903790, 2130903968};

    public static int[] attrSet4e = {16842931, 16842996, 16842997, 16843137};

    public static int[] attrSet2b = {16843436, 16843437};

    public static int[] attrSet6b = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * 23 entries: 13 lower-range values at slots 0–12, then 10 upper-range values at slots 13–22.
     */
    public static int[] RunnerTypes = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903085, 2130903313, 2130903576, 2130903577, 2130903863, 2130903966, 2130904179};

    public static int[] attrSet9b = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903909, 2130904018};

    public static int[] attrSet3a = {16843126, 16843465, 2130903871};

    public static int[] attrSet1d = {2130904004};

    public static int[] attrSet2c = {2130903873, 2130903879};

    /**
     * Four lower-range values at slots 0–3, then thirteen upper-range ones; index 16 is its last
     * slot, 2130904218.
     */
    public static int[] attrSet17a = {16842970, 16843039, 16843296, 16843364, 2130903244, 2130903304, 2130903366, 2130903514, 2130903578, 2130903637, 2130903916, 2130903917, 2130903944, 2130903945, 2130904023, 2130904032, 2130904218};

    public static int[] attrSet5a = {16842930, 16843126, 16843131, 16843362, 2130903904};

    /**
     * Slot 2, 16843074, is also slot 0 of attrSet4b.
     */
    public static int[] attrSet14a = {16843044, 16843045, 16843074, 2130903971, 2130903990, 2130904033, 2130904034, 2130904036, 2130904144, 2130904145, 2130904146, 2130904184, 2130904194, 2130904195};

    /**
     * Twelve lower-range values, then four upper-range ones at slots 12–15 that reappear at slots
     * 16, 17, 20 and 21 of attrSet22a.
     */
    public static int[] attrSet16a = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903498, 2130903507, 2130904069, 2130904124};

    /**
     * Upper-range values start at slot 2; slot 17 holds 2130903904, which also ends attrSet5a and
     * is slot 22 of attrSet29a.
     */
    public static int[] attrSet30a = {16842927, 16843072, 2130903165, 2130903252, 2130903253, 2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903319, 2130903731, 2130903733, 2130903783, 2130903791, 2130903853, 2130903854, 2130903904, 2130904024, 2130904026, 2130904027, 2130904156, 2130904160, 2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904167, 2130904168};

    /**
     * Slot 0 holds the smallest value in the class, 16842752.
     */
    public static int[] attrSet5b = {16842752, 16842970, 2130903875, 2130903878, 2130904134};

    /**
     * Three entries, one lower-range at slot 0 and two upper-range at slots 1–2, so only indices 0
     * to 2 are valid.
     */
    public static int[] MultiListAdapters = {16842964, 2130903113, 2130903114};

    /**
     * All three entries are lower-range; 16842960 also appears in attrSet6b and RunnerTypes.
     */
    public static int[] attrSet3b = {16842960, 16842994, 16842995};
}
