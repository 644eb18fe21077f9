package app.sendmoney2;

/**
 * Fragment-component injector of the source of funds screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface SendMoneyConfirmFragmentInjector {
}
