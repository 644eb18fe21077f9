package app.resources.ids;

// Styleable attribute arrays, given as raw attr resource ids.
public abstract class AttributeIds {
    /**
     * Ids stay in ascending order, as styled-attribute lookups expect; both arrays end with the
     * same id.
     */
    public static final int[] styleableAttrs = new int[]{
            2130968627,
            2130968919,
            2130969817
    };

    public static final int[] supportAttrs = new int[]{
            2130968628,
            2130969055,
            2130969175,
            2130969551,
            2130969723,
            2130969817
    };
}
