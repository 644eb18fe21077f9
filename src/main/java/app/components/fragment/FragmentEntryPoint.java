package app.components.fragment;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface FragmentEntryPoint extends brinoza.BrinoZaFragmentComponent, mainnavigation.MainFragment_GeneratedInjector, aboutus.AboutUsComponent, app.lanvetia.BrinoZaComponent, sendsource.SourceComponent, driverlicense.ThaiDriverLicenseInstructionFragment_GeneratedInjector, app.introduction.IntroductionFragment_GeneratedInjector, sa.LaserNumberInformationFragment_GeneratedInjector, support.BillPaymentFragmentComponent {
}
