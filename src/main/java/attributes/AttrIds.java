/*
 * Holds one shared table of thirteen integer attribute ids; the reference is final, but any caller
 * can still overwrite its entries.
 */
package attributes;

public abstract class AttrIds {

    public static final int[] attrIds = {
            16_843_071,
            16_843_072,
            2_130_968_722,
            2_130_968_723,
            2_130_968_724,
            2_130_968_726,
            2_130_968_727,
            2_130_968_728,
            2_130_968_890,
            2_130_968_891,
            2_130_968_893,
            2_130_968_894,
            2_130_968_896
    };

}
