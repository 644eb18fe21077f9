/*
 * Static table that maps each NationalityUiModel$Nationality ordinal to a small case number, so
 * switch statements can branch on nationality.
 */
package app.signup.nationality;

import com.ralremex.passenger.ui.signup.ekyc.nationality.uimodel.NationalityUiModel$Nationality;

// Ordinal lookup used by switches over NationalityUiModel.Nationality
public abstract class NationalityMapping {
    public static final int[] $SwitchMap$com$ralremex$passenger$ui$signup$ekyc$nationality$uimodel$NationalityUiModel$Nationality;

    static {
        // The array is sized from values(), so every ordinal is a valid index. TH gives 1, MYANMAR
        // 2 and FOREIGNER 3. Any other constant keeps 0, which matches no case.
        int[] is = new int[NationalityUiModel$Nationality.values().length];
        is[NationalityUiModel$Nationality.TH.ordinal()] = 1;
        is[NationalityUiModel$Nationality.MYANMAR.ordinal()] = 2;
        is[NationalityUiModel$Nationality.FOREIGNER.ordinal()] = 3;
        $SwitchMap$com$ralremex$passenger$ui$signup$ekyc$nationality$uimodel$NationalityUiModel$Nationality = is;
    }
}
