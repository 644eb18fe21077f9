/*
 * Two RxJava subscriptions of the invoice detail screen share this Consumer, picked by kind. Kind
 * 0 copies a saved form into the invoice number and date inputs. Any other value applies a list of
 * per-field validation results to those same inputs and sets error text on the number input. The
 * date path also stores the date in the view model and then calls observeFormFields. The payload
 * is cast per branch, so kind must match the stream.
 */
package app.invoice;

import android.content.Context;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.main.sendmoney.invoice.InvoiceDetailFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.m_2;

import java.util.List;
import java.util.regex.Pattern;

import binding.FragmentInvoiceDetailBinding;

import app.util.reflect.NationalityTextFormatter;

import app.text.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;
public final class InvoiceDetailFieldConsumer implements Consumer {
    public final int kind;
    public final InvoiceDetailFragment fragment;

    public InvoiceDetailFieldConsumer(InvoiceDetailFragment invoiceDetailFragment, int i) {
        this.kind = i;
        this.fragment = invoiceDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        InvoiceDetailFragment invoiceDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                SendMoneyFormInput sendMoneyFormInput = (SendMoneyFormInput) obj;
                int i = InvoiceDetailFragment.ZERO;
                // Dereferences the fragment, so a null fragment fails here before any view is
                // touched.
                invoiceDetailFragment.getClass();
                // Each value is copied only when present, so a null invoice number leaves the
                // input's current text as it is.
                if (sendMoneyFormInput.getInvoiceNo() != null) {
                    invoiceDetailFragment.getBinding().invoiceNumberInput.setInput(sendMoneyFormInput.getInvoiceNo());
                }
                if (sendMoneyFormInput.getInvoiceDate() != null) {
                    // The date is shown as a four-digit year, two-digit month and two-digit day
                    // joined by hyphens. The same date object also goes to the view model.
                    invoiceDetailFragment.getBinding().invoiceDateInput.setInput(NationalityTextFormatter.format("yyyy-MM-dd", sendMoneyFormInput.getInvoiceDate()));
                    invoiceDetailFragment.getViewModel().setInvoiceDate(sendMoneyFormInput.getInvoiceDate());
                    // On this branch observeFormFields runs only when the form has a date. A form
                    // with a number but no date returns without calling it.
                    invoiceDetailFragment.observeFormFields();
                    return;
                }
                return;
            default:
                List list = (List) obj;
                int i2 = InvoiceDetailFragment.ZERO;
                invoiceDetailFragment.getClass();
                // Iterates over what o1_2.q returns for the emitted list, treating each element as
                // a form field. Fields that are neither InvoiceDate nor InvoiceNumber fall through
                // both checks and change nothing.
                for (SendMoneyFormInput.SendMoneyFormField sendMoneyFormField : (List<SendMoneyFormInput.SendMoneyFormField>) o1_2.q(7, (Iterable) list)) {
                    FragmentInvoiceDetailBinding invoiceDetailBinding = invoiceDetailFragment.getBinding();
                    // The number input's text is read again for each field. String.valueOf turns a
                    // null text into the four-letter string "null", which is not blank.
                    String valueOf = String.valueOf(invoiceDetailBinding.invoiceNumberInput.getEtEditTextInput().getText());
                    if (sendMoneyFormField instanceof SendMoneyFormInput.SendMoneyFormField.InvoiceDate) {
                        // The date input only mirrors the field's validity; no error text is set
                        // for it.
                        invoiceDetailBinding.invoiceDateInput.setValid(sendMoneyFormField.isValid());
                    } else if (sendMoneyFormField instanceof SendMoneyFormInput.SendMoneyFormField.InvoiceNumber) {
                        AppEditTextInputLayout invoiceNumberInput = invoiceDetailBinding.invoiceNumberInput;
                        // A valid number clears any earlier error, so a message from a previous
                        // emission does not stay on screen.
                        if (sendMoneyFormField.isValid()) {
                            invoiceNumberInput.setValid(sendMoneyFormField.isValid());
                            invoiceNumberInput.getInputLayout().setError((CharSequence) null);
                        } else {
                            invoiceNumberInput.setValid(Boolean.FALSE);
                            TextInputLayout inputLayout = invoiceNumberInput.getInputLayout();
                            Context context = invoiceDetailFragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            String string;
                            // The error is picked in order. Blank text gives the must-not-be-empty
                            // message. Otherwise, when m_2.p returns false, the text is checked
                            // for repeated whitespace; when it returns true, the error falls to
                            // the empty string.
                            if (StringUtils.isBlank(valueOf)) {
                                string = context.getString(R.string.validate_error_message_must_not_be_empty);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string,
                                        "{\n                getStr\u2026t_be_empty)\n            }");
                            } else if (!m_2.p(valueOf)) {
                                // \s{2,} finds any run of two or more whitespace characters
                                // anywhere in the text. "AB  12" gets the multiple-space message,
                                // while "AB 12" falls to the letters-and-numbers message. The
                                // pattern is compiled on every call.
                                Pattern pattern = Pattern.compile("\\s{2,}");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                                if (pattern.matcher(valueOf).find()) {
                                    string = context.getString(R.string.validate_error_message_no_multiple_space_allow);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string,
                                            "{\n                getStr\u2026pace_allow)\n            }");
                                } else {
                                    string = context.getString(R.string.validate_error_message_en_and_number_only);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string,
                                            "{\n                getStr\u2026mber_only)\n\n            }");
                                }
                            } else {
                                // Reached when the text is not blank and m_2.p returns true. The
                                // input stays marked invalid, and the empty string is passed to
                                // setError.
                                string = "";
                            }
                            inputLayout.setError(string);
                        }
                    }
                }
                return;
        }
    }
}
