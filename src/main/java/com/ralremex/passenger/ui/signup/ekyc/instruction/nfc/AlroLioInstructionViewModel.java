/*
 * Holds one mutable nfcChecked flag; inputs and outputs both point back at this instance.
 */
package com.ralremex.passenger.ui.signup.ekyc.instruction.nfc;

import app.base.BaseViewModel;

public final class AlroLioInstructionViewModel extends BaseViewModel {

  public boolean nfcChecked;

  public final AlroLioInstructionViewModel inputs = this;

  public final AlroLioInstructionViewModel outputs = this;
}
