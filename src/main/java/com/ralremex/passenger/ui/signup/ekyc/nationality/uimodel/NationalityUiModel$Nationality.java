/*
 * Declares four nationality values, TH, FOREIGNER, MYANMAR and UNKNOWN, plus a companion object
 * reachable as Companion.
 */
package com.ralremex.passenger.ui.signup.ekyc.nationality.uimodel;

import nationalitymodel.NationalityCompanion;

public enum NationalityUiModel$Nationality {
    TH,
    FOREIGNER,
    MYANMAR,
    UNKNOWN;
    
    public static final NationalityCompanion Companion = new NationalityCompanion();

    private NationalityUiModel$Nationality() {
    }
}
