/*
 * Holds a styleable attribute id array and named positions into it.
 */
package app.res;

public abstract class AttrResources {
   
    /**
     * attrIndex00 has no initializer and so is 0; the 34 fields run 0 through 33, one for each
     * element of styleableAttributes.
     */
    public static int attrIndex00, attrIndex01 = 1, attrIndex02 = 2, attrIndex03 = 3, attrIndex04 = 4,
     attrIndex05 = 5, attrIndex06 = 6, attrIndex07 = 7, attrIndex08 = 8, attrIndex09 = 9, attrIndex10 = 10,
     attrIndex11 = 11, attrIndex12 = 12, attrIndex13 = 13, attrIndex14 = 14, attrIndex15 = 15, attrIndex16 = 16,
     attrIndex17 = 17, attrIndex18 = 18, attrIndex19 = 19, attrIndex20 = 20, attrIndex21 = 21, attrIndex22 = 22,
     attrIndex23 = 23, attrIndex24 = 24, attrIndex25 = 25, attrIndex26 = 26, attrIndex27 = 27, attrIndex28 = 28,
     attrIndex29 = 29, attrIndex30 = 30, attrIndex31 = 31, attrIndex32 = 32, attrIndex33 = 33;
    /**
     * Values are resource ids kept in a fixed order, so reordering them would make the index
     * fields above point at different attributes.
     */
    public static int[] styleableAttributes = {2130903239, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537,
            2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555,
            2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564};
}
