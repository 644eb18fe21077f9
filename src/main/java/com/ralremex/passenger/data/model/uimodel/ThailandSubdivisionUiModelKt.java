/*
 * Turns a Thailand subdivision response into a UI model. The sub-district, district and province
 * each become a Constituent pair, and the zipcode is copied across unchanged.
 */
package com.ralremex.passenger.data.model.uimodel;

import com.ralremex.passenger.common.service.response.address.ThailandSubdivision;
import kotlin.jvm.internal.Intrinsics;

public final class ThailandSubdivisionUiModelKt {
    public static final ThailandSubdivisionUiModel toThailandSubdivisionUiModel(ThailandSubdivision thailandSubdivisionResponse, String language) {
        Intrinsics.checkNotNullParameter(thailandSubdivisionResponse, "<this>");
        Intrinsics.checkNotNullParameter(language, "language");
        // Only the exact value "th" puts the Thai name first and the English name second. Any
        // other value, including "TH" or "en", fills both slots with the English name, so English
        // users never see Thai text.
        return Intrinsics.areEqual(language, "th") ? new ThailandSubdivisionUiModel(new ThailandSubdivisionUiModel.Constituent(thailandSubdivisionResponse.getSubDistrict(), thailandSubdivisionResponse.getSubDistrictEn()), new ThailandSubdivisionUiModel.Constituent(thailandSubdivisionResponse.getDistrict(), thailandSubdivisionResponse.getDistrictEn()), new ThailandSubdivisionUiModel.Constituent(thailandSubdivisionResponse.getProvince(), thailandSubdivisionResponse.getProvinceEn()), thailandSubdivisionResponse.getZipcode()) : new ThailandSubdivisionUiModel(new ThailandSubdivisionUiModel.Constituent(thailandSubdivisionResponse.getSubDistrictEn(), thailandSubdivisionResponse.getSubDistrictEn()), new ThailandSubdivisionUiModel.Constituent(thailandSubdivisionResponse.getDistrictEn(), thailandSubdivisionResponse.getDistrictEn()), new ThailandSubdivisionUiModel.Constituent(thailandSubdivisionResponse.getProvinceEn(), thailandSubdivisionResponse.getProvinceEn()), thailandSubdivisionResponse.getZipcode());
    }
}
