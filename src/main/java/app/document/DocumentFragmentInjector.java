package app.document;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface DocumentFragmentInjector extends workpermit.OtherDocumentInstructionEntryPoint, myanmar.MyanmarDocumentSelectionInjector, myanmar.MyanmarDocumentTypeSelectionInjector, ekyctertiary.TertiaryComponent {
}
