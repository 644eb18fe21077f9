package profileform

/**
 * The contract of the eKYC profile form's view model (EKycProfileFormViewModel implements it). Its
 * screen and callbacks reach the view model itself, through its inputs and outputs, so the
 * contract declares no members of its own.
 */
interface EKycProfileFormContract
