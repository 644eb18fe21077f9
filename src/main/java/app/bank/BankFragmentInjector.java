package app.bank;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface BankFragmentInjector extends bankaccount.AddBankAccountComponent, completion.BankAccountCompletionComponent, confirmation.BankAccountConfirmationComponent, instruction.BankAccountInstructionComponent, management.BankAccountManagementComponent {
}
