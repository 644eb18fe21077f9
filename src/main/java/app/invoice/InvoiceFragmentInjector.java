package app.invoice;

/**
 * Fragment-component injector of the invoice detail screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface InvoiceFragmentInjector extends invoicedetail.InvoiceComponent {
}
