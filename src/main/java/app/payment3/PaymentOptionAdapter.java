/*
 * Shows payment options in a RecyclerView, picking one of three row layouts per item from its
 * PaymentOptionType. getItemViewType reads the type's view type. onCreateViewHolder maps 1 to the
 * bank row, 2 to the QR row and any other value to the fallback row. onBindViewHolder then fills
 * the row according to which holder class it receives. Each created holder gets a handler built
 * from this adapter, which it attaches to its row's click listener.
 */
package app.payment3;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;

import app.model.PaymentOptionItemUiModel;
import app.payment2.PaymentOptionCallback;
import app.binding.NestedItemBinding;
import app.binding.SimpleTextItemBinding;
import app.ui.input.ViewFragmentUtilsKt;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function1;

public final class PaymentOptionAdapter extends ListAdapter {
    /**
     * Option callback given to the constructor, kept as a Kotlin single-argument function.
     */
    public final Function1 clickListener;

    public PaymentOptionAdapter(PaymentOptionCallback paymentOptionObserver) {
        super(new QuestionDiffCallback(11));
        this.clickListener = paymentOptionObserver;
    }

    /** ListAdapter's item lookup, public for the option kind switch (androidx.work.n_2). */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final int getItemViewType(int i) {
        // Every item must be a PaymentOptionItemUiModel or the cast throws; the number returned is
        // what onCreateViewHolder switches on, so getViewType must give 1 for bank rows and 2 for
        // QR rows to get those layouts.
        return ((PaymentOptionItemUiModel) getItem(i)).paymentOptionType.getViewType();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // Label text shared by the QR and fallback branches, set once the source is chosen.
        String string;
        // Branches on the holder's concrete class rather than the view type, so a holder of any
        // other class is left unbound.
        if (holder instanceof PaymentOptionBankViewHolder) {
            PaymentOptionBankViewHolder bankViewHolder = (PaymentOptionBankViewHolder) holder;
            Object item = getItem(i);
            // Kotlin null check that fails fast if the list holds null at this position, before
            // the cast.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            PaymentOptionItemUiModel model = (PaymentOptionItemUiModel) item;
            NestedItemBinding nestedItemBinding = bankViewHolder.binding;
            // Bank rows take both the logo drawable and the app-name string resource from the type
            // and never fall back to the model's own name.
            nestedItemBinding.icon.setImageResource(model.paymentOptionType.getLogo());
            TextView textView = nestedItemBinding.label;
            int appName = model.paymentOptionType.getAppName();
            Context context = textView.getContext();
            textView.setText(context.getString(appName));
        } else if (holder instanceof PaymentOptionQrViewHolder) {
            PaymentOptionQrViewHolder qrViewHolder = (PaymentOptionQrViewHolder) holder;
            Object item = getItem(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            PaymentOptionItemUiModel model = (PaymentOptionItemUiModel) item;
            TextView textView = qrViewHolder.binding.label;
            PaymentOptionType paymentOptionType = model.paymentOptionType;
            // For UNKNOWN the label is the model's name field, e.g. an UNKNOWN item named "X"
            // shows "X"; every other type shows the string resource from getAppName.
            if (paymentOptionType == PaymentOptionType.UNKNOWN) {
                string = model.name;
            } else {
                int appName = paymentOptionType.getAppName();
                Context context = textView.getContext();
                string = context.getString(appName);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(item.paymentOptionType.appName)");
            }
            textView.setText(string);
        } else if (holder instanceof PaymentOptionUnknownViewHolder) {
            PaymentOptionUnknownViewHolder unknownViewHolder = (PaymentOptionUnknownViewHolder) holder;
            Object item = getItem(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            PaymentOptionItemUiModel model = (PaymentOptionItemUiModel) item;
            TextView textView = unknownViewHolder.binding.label;
            PaymentOptionType paymentOptionType = model.paymentOptionType;
            // Same label rule as the QR row: UNKNOWN shows model.name, other types their app-name
            // string.
            if (paymentOptionType == PaymentOptionType.UNKNOWN) {
                string = model.name;
            } else {
                int appName = paymentOptionType.getAppName();
                Context context = textView.getContext();
                string = context.getString(appName);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(item.paymentOptionType.appName)");
            }
            textView.setText(string);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        NestedItemBinding nestedItemBinding;
        // Kotlin parameter check: a null parent throws before any view is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // A new handler built from this adapter for each holder created here; the holder's
        // constructor hands it to its click listener.
        n_2 clickHandler = new n_2(this, 23);
        // View type 1 falls through to the bank layout at the end, 2 selects the QR layout, and
        // every other value, including 0 or negatives, selects the fallback layout.
        if (i != 1) {
            if (i != 2) {
                View view = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_payment_option_unknown, recyclerView, false);
                // The root of item_payment_option_unknown must be a ConstraintLayout for this
                // cast; it serves as both root and content layout of the binding.
                ConstraintLayout layout = (ConstraintLayout) view;
                // missingId moves to each ID just before its lookup, so the exception below names
                // the first view not found; a layout lacking only tvPaymentOptionName reports that
                // ID.
                int missingId = R.id.ivPaymentOptionLogo;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivPaymentOptionLogo, view);
                if (appCompatImageView != null) {
                    missingId = R.id.tvPaymentOptionName;
                    TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPaymentOptionName, view);
                    if (textView != null) {
                        // The found logo and name views become icon and label; only label is
                        // written when a fallback row is bound.
                        nestedItemBinding = new NestedItemBinding(layout, layout, appCompatImageView, textView, 1);
                        return new PaymentOptionUnknownViewHolder(nestedItemBinding, clickHandler);
                    }
                }
                // Reached when either lookup returned null; the message carries the full resource
                // name resolved from missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            View view = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_payment_option_qr_code, recyclerView, false);
            ConstraintLayout layout = (ConstraintLayout) view;
            int missingId = R.id.fPaymentOption;
            // The QR layout must contain this Flow and the eight logo images checked below; they
            // are only tested for presence and are not kept in the binding.
            Flow flow = (Flow) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.fPaymentOption, view);
            if (flow != null) {
                missingId = R.id.ivPaymentOptionQrLogo;
                if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivPaymentOptionQrLogo, view)) != null) {
                    missingId = R.id.ivQrPaymentOptionBayLogo;
                    if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionBayLogo, view)) != null) {
                        missingId = R.id.ivQrPaymentOptionBblLogo;
                        if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionBblLogo, view)) != null) {
                            missingId = R.id.ivQrPaymentOptionGsbLogo;
                            if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionGsbLogo, view)) != null) {
                                missingId = R.id.ivQrPaymentOptionKPlusLogo;
                                if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionKPlusLogo, view)) != null) {
                                    missingId = R.id.ivQrPaymentOptionKtbLogo;
                                    if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionKtbLogo, view)) != null) {
                                        missingId = R.id.ivQrPaymentOptionScbLogo;
                                        if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionScbLogo, view)) != null) {
                                            missingId = R.id.ivQrPaymentOptionTtbLogo;
                                            if (((AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivQrPaymentOptionTtbLogo, view)) != null) {
                                                missingId = R.id.tvPaymentOptionQrCode;
                                                TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPaymentOptionQrCode, view);
                                                if (textView != null) {
                                                    // Only the root layout and the QR text view go into
                                                    // the binding, so binding can change just the label
                                                    // text.
                                                    return new PaymentOptionQrViewHolder(new SimpleTextItemBinding(layout, layout, textView, 0), clickHandler);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any logo image or the text view is missing; a missing Flow is
                // reported by the throw after this block.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Bank layout for view type 1, needing its logo image and app-name text view.
        View view = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_payment_option_bank, recyclerView, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = R.id.ivPaymentOptionBankLogo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivPaymentOptionBankLogo, view);
        if (appCompatImageView != null) {
            missingId = R.id.tvPaymentOptionAppName;
            TextView textView = (TextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvPaymentOptionAppName, view);
            if (textView != null) {
                nestedItemBinding = new NestedItemBinding(layout, layout, appCompatImageView, textView, 0);
                return new PaymentOptionBankViewHolder(nestedItemBinding, clickHandler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
