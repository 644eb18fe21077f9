/*
 * Holds six fixed int arrays of attribute ids, each grouped under the view kind its field is named
 * for. The arrays are shared static objects, so a write by one caller is seen by every other.
 */
package app.context.mapping;

public abstract class AttrIds {
    public static final int[] attrsForFont = {16842960, 16843233, 16843234};
    public static final int[] attrsForTextView = {16843088, 2130969120, 2130969520, 2130969534, 2130969685};
    public static final int[] attrsForCompound = {16843044, 16843045, 16843087, 16843088};
    public static final int[] attrsForSeekBar = {16843233, 16843473, 2130969680, 2130969817};
    public static final int[] attrsForButton = {2130969396};
    public static final int[] attrsForContentDescription = {16843379};
}
