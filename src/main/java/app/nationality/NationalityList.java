/*
 * Holds the fixed, ordered list of nationality choices for the signup identity check. Each choice
 * pairs a nationality constant with Android resource ids for its name, its flag or background
 * image, its document image and its texts.
 */
package app.nationality;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.signup.ekyc.nationality.uimodel.NationalityUiModel$Nationality;

import java.util.List;

import app.util2.CollectionUtils;

public abstract class NationalityList {

    /**
     * Entries run Thai, foreigner, Myanmar. The constructor supplies the shared title itself, so
     * the fifth argument fills description. Only the Thai entry passes a null detail.
     */
    public static final List nationalities =
            CollectionUtils.listOf(new NationalityUiModel[]{
                    new NationalityUiModel(
                            NationalityUiModel$Nationality.TH,
                            R.string.select_nationality_thai,
                            R.drawable.th,
                            R.drawable.ic_thai_id_card,
                            R.string.select_nationality_thai_description,
                            null),
                    new NationalityUiModel(
                            NationalityUiModel$Nationality.FOREIGNER,
                            R.string.e_kyc_onboarding_foreigner,
                            R.drawable.bg_world_wide,
                            R.drawable.ic_passport,
                            R.string.select_nationality_foreigner_description,
                            Integer.valueOf(R.string.select_nationality_foreigner_detail)),
                    new NationalityUiModel(
                            NationalityUiModel$Nationality.MYANMAR,
                            R.string.e_kyc_onboarding_myanmar,
                            R.drawable.mm,
                            R.drawable.ic_ci,
                            R.string.select_nationality_myanmar,
                            Integer.valueOf(R.string.select_nationality_myanmar_description))});
}
