package app.identity;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface IdentityFragmentInjector extends thaiid.ThaiIdInformationEntryPoint, idcard.ThaiIdInstructionFragment_GeneratedInjector {
}
