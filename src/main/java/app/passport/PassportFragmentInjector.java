package app.passport;

/**
 * Fragment injector interface that app.di.FragmentModule implements (the fragment component as
 * Hilt would have generated it). It has no members; it joins the per-fragment injectors that the
 * Hilt_* fragments of this flow cast the component to.
 */
public interface PassportFragmentInjector extends passport.ScanPassportInformationFragment_GeneratedInjector, passport.ScanPassportInstructionFragment_GeneratedInjector, mrz.PassportMrzInformationInjector, mrz.ScanPassportNoMrzDetectedInjector, passport.PassportExpiredComponent, passport.ScanPassportNfcFailedComponent, passport.ScanPassportNoNfcChipComponent, passportinfo.ScanPassportProfileInformationFragment_GeneratedInjector, app.passport2.UserDataStore, app.ui.passport.PassportInstructionComponent {
}
