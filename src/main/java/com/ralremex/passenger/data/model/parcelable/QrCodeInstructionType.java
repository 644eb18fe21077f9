/*
 * Fixed catalogue of seven QR payment instruction entries, each tying together three Android
 * resource ids: a string resource for its title, a drawable for its logo and a drawable for the
 * instruction image. The constructor sets the ids once and final getters read them, so a screen
 * can take one constant and pull all three matching resources from it. The enum holds only ids;
 * turning them into text or images needs an Android Context elsewhere.
 */
package com.ralremex.passenger.data.model.parcelable;

import com.ralremex.passenger.R;

public enum QrCodeInstructionType {
    SCB_EASY(
            R.string.qr_code_instruction_scb,
            R.drawable.ic_scb_logo_large,
            R.drawable.img_qr_code_instruction_scb_easy
    ),

    KMA(
            R.string.qr_code_instruction_kma,
            R.drawable.ic_bay_logo_large,
            R.drawable.img_qr_code_instruction_kma
    ),

    K_PLUS(
            R.string.qr_code_instruction_k_plus,
            R.drawable.ic_k_plus_logo_large,
            R.drawable.img_qr_code_instruction_k_plus
    ),

    TTB_TOUCH(
            R.string.qr_code_instruction_ttb_touch,
            R.drawable.ic_ttb_logo_large,
            R.drawable.img_qr_code_instruction_ttb_touch
    ),

    KRUNGTHAI_NEXT(
            R.string.qr_code_instruction_krungthai_next,
            R.drawable.ic_ktb_logo_large,
            R.drawable.img_qr_code_instruction_krungthai_next
    ),

    BUALUANG_MBANKING(
            R.string.qr_code_instruction_bualuang_mbanking,
            R.drawable.ic_bbl_logo_large,
            R.drawable.img_qr_code_instruction_bualuang_mbanking
    ),

    MYMO_GSB(
            R.string.qr_code_instruction_mymo_gsb,
            R.drawable.ic_gsb_logo_large,
            R.drawable.img_qr_code_instruction_mymo_gsb
    );

    /**
     * Stored as plain ints, so nothing at compile time checks that title names a string and the
     * other two name drawables; the constant list above is the only place the three are paired.
     */
    private final int title;
    private final int logoRes;
    private final int instructionImageRes;

    QrCodeInstructionType(int title, int logoRes, int instructionImageRes) {
        this.title = title;
        this.logoRes = logoRes;
        this.instructionImageRes = instructionImageRes;
    }

    public final int getInstructionImageRes() {
        return instructionImageRes;
    }

    public final int getLogoRes() {
        return logoRes;
    }

    public final int getTitle() {
        return title;
    }
}
