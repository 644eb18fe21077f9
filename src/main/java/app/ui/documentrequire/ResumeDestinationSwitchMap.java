/*
 * When the class is initialised, builds two lookup tables that map enum ordinals to case numbers
 * starting at 1: one for ResumeDestination and one for EKycIndicator. A switch can index a table
 * with value.ordinal() and branch on the stored number. Any constant not listed here maps to 0.
 */
package app.ui.documentrequire;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

public abstract class ResumeDestinationSwitchMap
{

  public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination;

  public static final int[] $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator;

  static
  {
    // Sized from values(), so every ordinal is a valid index, including those of constants that
    // get no case number.
    int[] destinations = new int[ResumeDestination.values().length];
    destinations[ResumeDestination.ONBOARDING.ordinal()] = 1;
    destinations[ResumeDestination.PERMANENT_ADDRESS.ordinal()] = 2;
    destinations[ResumeDestination.WORKPLACE_ADDRESS.ordinal()] = 3;
    destinations[ResumeDestination.CONSENT.ordinal()] = 4;
    $SwitchMap$com$ralremex$passenger$data$model$parcelable$ResumeDestination = destinations;
    int[] indicators = new int[EKycIndicator.values().length];
    indicators[EKycIndicator.NFC.ordinal()] = 1;
    indicators[EKycIndicator.THAI.ordinal()] = 2;
    indicators[EKycIndicator.NORMAL.ordinal()] = 3;
    $SwitchMap$com$ralremex$passenger$data$model$parcelable$EKycIndicator = indicators;
  }
}
