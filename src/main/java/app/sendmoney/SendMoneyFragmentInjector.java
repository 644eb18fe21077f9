package app.sendmoney;

/**
 * Fragment-component injector of the send money screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface SendMoneyFragmentInjector extends sendmoney.SendMoneyComponent {
}
