/*
 * Lookup table from each IntroductionPagerItemUiModel$Type ordinal to a small case number: WELCOME
 * 1, STEPS 2, OTHERS 3. Switches can then branch on fixed numbers.
 */
package introduction;

import com.ralremex.passenger.ui.signup.introduction.adapter.IntroductionPagerItemUiModel$Type;

public abstract class IntroductionPagerWhenMappings {
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$signup$introduction$adapter$IntroductionPagerItemUiModel$Type;

    static {
        // Sized to the number of enum constants so every ordinal has a slot; a constant that is
        // not assigned below keeps 0.
        int[] mapping = new int[IntroductionPagerItemUiModel$Type.values().length];
        mapping[IntroductionPagerItemUiModel$Type.WELCOME.ordinal()] = 1;
        mapping[IntroductionPagerItemUiModel$Type.STEPS.ordinal()] = 2;
        mapping[IntroductionPagerItemUiModel$Type.OTHERS.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$ui$signup$introduction$adapter$IntroductionPagerItemUiModel$Type = mapping;
    }
}
