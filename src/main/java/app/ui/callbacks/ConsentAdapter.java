/*
 * Shows a list of CyvoTraModel consents, each with its first clause's title and content, and shows
 * or hides an accept/reject radio pair depending on the consent's identifier. onCreateViewHolder
 * builds a ConsentViewHolder over the item_consent_accept layout and hands it listener wrappers
 * created from this adapter. onBindViewHolder copies the adapter's locale into the holder and then
 * fills the row in one of three ways. Radio taps go through ConsentClickListener, which reports
 * the choice together with the consent identifier. locale must be set before rows are bound,
 * because the localized texts are read at bind time.
 */
package app.ui.callbacks;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConsentItemBinding;
import app.ui2.ViewUtilsKt;
import app.util.reflect.NationalityTextFormatter;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

/**
 * The {@link RecyclerView} adapter that manages the list of consents
 *
 * @property consentListener Listener that receives whether the consent is accepted or rejected
 * @property linkListener Callback kept by the adapter
 * @property locale The language used to pick the localized texts
 */
public final class ConsentAdapter extends ListAdapter {
    public final Function2 consentListener;
    public final Function1 linkListener;
    /**
     * Starts empty; each bind copies the current value into the holder, so a change shows only
     * after rows are bound again.
     */
    public String locale;

    public ConsentAdapter(Function1 linkListener, Function2 consentListener) {
        super(new awareness.QuestionDiffCallback(3));
        this.consentListener = consentListener;
        this.linkListener = linkListener;
        this.locale = "";
    }

    // The consents shown, handed to the list differ (submitList) under the name the
    // consent screen calls.
    public final void setConsents(java.util.List consents) {
        submitList(consents);
    }

    /**
     * Binds the consent at the given position to the views of the holder.
     *
     * @param holder The {@link ConsentViewHolder} instance to update.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this adapter returns nothing but
        // ConsentViewHolder instances, or throws.
        ConsentViewHolder holder1 = (ConsentViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        CyvoTraModel item2 = (CyvoTraModel) item;
        String locale = this.locale;
        // Throws if locale was set to null, so the holder always receives a non-null string.
        Intrinsics.checkNotNullParameter(locale, "locale");
        holder1.locale = locale;

        // areEqual tolerates a null identifier; a consent that matches neither name falls through
        // to the radio layout at the end.
        String consentName = ConsentType.READ_TERMS_AND_CONDITIONS.getConsentName();
        String str = item2.identifier;
        if (Intrinsics.areEqual(str, consentName)) {
            TextView tvConsentTitle = (AppCompatTextView) holder1.binding.titleView;
            ClauseUiModel clause = CollectionsKt.firstOrNull(item2.clauses);
            tvConsentTitle.setText(clause != null ? clause.title : null);

            // The content view is cleared first, so a recycled row keeps no old text when the
            // first clause or its content is missing.
            ClauseUiModel clause2 = CollectionsKt.firstOrNull(item2.clauses);
            ((TextView) holder1.binding.detailView).setText(null);
            if (clause2 != null) {
                String str2 = clause2.content;
                if (str2 != null) {
                    TextView tvConsentContent = (TextView) holder1.binding.detailView;
                    Intrinsics.checkNotNullExpressionValue(tvConsentContent, "tvConsentContent");
                    com.bumptech.glide.d_2.m(tvConsentContent, str2);
                }
            }

            RadioGroup rgConsent = (RadioGroup) holder1.binding.bodyView;
            Intrinsics.checkNotNullExpressionValue(rgConsent, "rgConsent");
            // The terms consent shows text only, and hiding the radio group leaves it with no
            // accept/reject choice.
            ViewUtilsKt.hideView(rgConsent);
            return;
        }

        if (Intrinsics.areEqual(str, ConsentType.DATA_PRIVACY_MANAGEMENT.getConsentName())) {
            // bindClauses sets the title and a first version of the content, which the spannable
            // built below then replaces in the content view.
            holder1.bindClauses(item2);
            RadioGroup rgConsent2 = (RadioGroup) holder1.binding.bodyView;
            Intrinsics.checkNotNullExpressionValue(rgConsent2, "rgConsent");
            ViewUtilsKt.hideView(rgConsent2);

            TextView tvConsentContent2 = (TextView) holder1.binding.detailView;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Context mContext = holder1.context;
            Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
            ClauseUiModel clause3 = CollectionsKt.firstOrNull(item2.clauses);
            String str3;
            // A missing clause or null content becomes an empty string, so the link part is still
            // appended after it.
            if (clause3 == null || (str3 = clause3.content) == null) {
                str3 = "";
            }
            NationalityTextFormatter.appendStyledText(spannableStringBuilder, mContext, str3, R.color.grey_bali_hai, 0, false, null, 120);

            // Only for the "en" locale does a space separate the content from the link text; other
            // locales join the two directly.
            if (Intrinsics.areEqual(holder1.locale, "en")) {
                Intrinsics.checkNotNullExpressionValue(spannableStringBuilder.append(" "), "append(\" \")");
            }
            Context mContext2 = tvConsentContent2.getContext();
            Intrinsics.checkNotNullExpressionValue(mContext2, "context");
            Context mContext3 = tvConsentContent2.getContext();
            Intrinsics.checkNotNullExpressionValue(mContext3, "context");
            String str4 = holder1.locale;
            // The localized link string is appended with every "/" removed, while the position of
            // the first "/" in the unmodified string is passed as an argument; for "read/this" the
            // text is "readthis" and the index is 4, and a string without "/" gives -1.
            String linkText = androidx.camera.core.c_2.c(mContext3, str4, R.string.consent_data_privacy_management_content_link).replace("/", "");
            Context mContext4 = tvConsentContent2.getContext();
            Intrinsics.checkNotNullExpressionValue(mContext4, "context");
            NationalityTextFormatter.appendStyledText(spannableStringBuilder, mContext2, linkText, R.color.colorPrimary, androidx.camera.core.c_2.c(mContext4, str4, R.string.consent_data_privacy_management_content_link).indexOf("/"), false, new androidx.work.n_2(holder1, 12), 16);

            // SpannedString copies the builder into immutable text, and LinkMovementMethod is
            // needed for clickable spans in it to react to taps.
            tvConsentContent2.setText(new SpannedString(spannableStringBuilder));
            tvConsentContent2.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }

        // Every other identifier gets the clause text plus a visible accept/reject pair.
        holder1.bindClauses(item2);

        RadioButton radioButton = (RadioButton) holder1.binding.toggleView;
        Context mContext5 = holder1.context;
        Intrinsics.checkNotNullExpressionValue(mContext5, "mContext");
        radioButton.setText(androidx.camera.core.c_2.c(mContext5, holder1.locale, R.string.consent_radio_button_consent));
        RadioButton rNotConsent = (RadioButton) holder1.binding.alternateView;
        rNotConsent.setText(androidx.camera.core.c_2.c(mContext5, holder1.locale, R.string.consent_radio_button_not_consent));
        RadioGroup rgConsent3 = (RadioGroup) holder1.binding.bodyView;
        Intrinsics.checkNotNullExpressionValue(rgConsent3, "rgConsent");
        ViewUtilsKt.showView(rgConsent3);

        // clearCheck removes any check a recycled row still carries before this item's state is
        // applied.
        rgConsent3.clearCheck();
        ConsentItemBinding this_with = holder1.binding;
        // The listeners are replaced on every bind, so they report the identifier of the item now
        // in this row; option 0 reports acceptance and 1 reports rejection.
        radioButton.setOnClickListener(new ConsentClickListener(holder1, item2, this_with, 0));
        rNotConsent.setOnClickListener(new ConsentClickListener(holder1, item2, this_with, 1));

        // accepted has three states: TRUE checks the consent button, FALSE checks the not-consent
        // button, and null leaves both unchecked after clearCheck. Setting the checks in code does
        // not fire the click listeners, so binding reports nothing.
        Boolean isAccepted = item2.accepted;
        radioButton.setChecked(Intrinsics.areEqual(isAccepted, Boolean.TRUE));
        rNotConsent.setChecked(Intrinsics.areEqual(isAccepted, Boolean.FALSE));
    }

    /**
     * Creates a new {@link app.ui.callbacks.ConsentViewHolder} for a consent item.
     *
     * @param parent The parent into which the new View will be added.
     * @param viewType The view type of the new View.
     *
     * @return A new ConsentViewHolder holding the inflated consent item view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The holder's consentListener is this DatePickedHandler over the adapter;
        // ConsentClickListener invokes the holder's listener, not the adapter's consentListener
        // field directly.
        DatePickedHandler consentListenerContainer = new DatePickedHandler(this, 0);
        androidx.work.n_2 linkListenerContainer = new androidx.work.n_2(this, 13);

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consent_accept, parent, false);

        // id tracks the view being looked up, so the exception names the first missing one; for
        // example, with no rgConsent the message ends in that resource name.
        int id = R.id.consentDivider;
        View consentDivider = ViewBindings.findChildViewById(view, R.id.consentDivider);
        if (consentDivider != null) {
            id = R.id.rConsent;
            RadioButton rConsent = (RadioButton) ViewBindings.findChildViewById(view, R.id.rConsent);
            if (rConsent != null) {
                id = R.id.rNotConsent;
                RadioButton rNotConsent = (RadioButton) ViewBindings.findChildViewById(view, R.id.rNotConsent);
                if (rNotConsent != null) {
                    id = R.id.rgConsent;
                    RadioGroup rgConsent = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rgConsent);
                    if (rgConsent != null) {
                        id = R.id.tvConsentContent;
                        TextView tvConsentContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvConsentContent);
                        if (tvConsentContent != null) {
                            id = R.id.tvConsentTitle;
                            AppCompatTextView tvConsentTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvConsentTitle);
                            if (tvConsentTitle != null) {
                                // The argument order fixes the binding slots: onBindViewHolder
                                // treats alternateView as rNotConsent, toggleView as rConsent,
                                // bodyView as the radio group and detailView as the content text.
                                ConsentItemBinding binding = new ConsentItemBinding((ConstraintLayout) view, consentDivider, rNotConsent, rConsent, rgConsent, tvConsentTitle, tvConsentContent);
                                return new ConsentViewHolder(binding, consentListenerContainer, linkListenerContainer);
                            }
                        }
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
