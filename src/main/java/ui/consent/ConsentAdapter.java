/*
 * Shows consent models as switch rows and passes switch changes through a callback.
 * onCreateViewHolder inflates item_consent_management, wraps its switch view in a ListItemBinding
 * and gives each holder the onConsentChanged callback. onBindViewHolder fills the title,
 * description and checked state from the model at that position and sets the switch's change
 * listener. New lists arrive through update or setItems, and both submit them to the ListAdapter
 * diff.
 */
package ui.consent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function2;
import app.ui.binding.ListItemBinding;
import d1.DispatchLambda;
import app.ui.input.ViewFragmentUtilsKt;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.service.request.profile.enum_.ConsentType;
import com.ralremex.passenger.ui.custom.OptionTitleDetailsSwitchView;

import kotlin.collections.CollectionsKt;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function2;

public final class ConsentAdapter extends ListAdapter {

    /**
     * Handed unchanged to every ViewHolder created here; the adapter itself does not invoke it.
     */
    public final Function2 onConsentChanged;

    public ConsentAdapter(Function2 consentChangeListener) {
        super(new QuestionDiffCallback(7));
        this.onConsentChanged = consentChangeListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String string;
        View view = ((ConsentViewHolder) holder).itemView;
        Object item = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        CyvoTraModel cyvoTraModel = (CyvoTraModel) item;
        // The description depends on which ConsentType name matches identifier: marketing contact
        // and third-party marketing each get their own string resource, and any other identifier
        // gets an empty description.
        if (kotlin.jvm.internal.Intrinsics.areEqual(cyvoTraModel.identifier, ConsentType.ALLOW_MARKETING_CONTACT.getConsentName())) {
            string = view.getContext().getString(R.string.consent_management_marketing_communications_description);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026mmunications_description)");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(cyvoTraModel.identifier, ConsentType.ALLOW_MARKETING_THIRD_PARTY.getConsentName())) {
            string = view.getContext().getString(R.string.consent_management_marketing_third_party_description);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026_third_party_description)");
        } else {
            string = "";
        }
        ListItemBinding listItemBinding = ((ConsentViewHolder) holder).binding;
        ((OptionTitleDetailsSwitchView) listItemBinding.contentView).setTitle(CollectionsKt.first(cyvoTraModel.clauses).title);
        OptionTitleDetailsSwitchView optionTitleDetailsSwitchView = (OptionTitleDetailsSwitchView) listItemBinding.contentView;
        optionTitleDetailsSwitchView.setDescription(string);
        optionTitleDetailsSwitchView.setChecked(cyvoTraModel.isAllowed);
        // A fresh DispatchLambda is built on each bind from this holder, the value 7 and the
        // current model, so it carries the model shown now rather than one from an earlier bind.
        optionTitleDetailsSwitchView.setOnCheckedChangedListener(new DispatchLambda((ConsentViewHolder) holder, 7, cyvoTraModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Function2 onConsentChanged = this.onConsentChanged;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConsentChanged, "onConsentChanged");
        View view = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_consent_management, recyclerView, false);
        // The switch is looked up by R.id.otdsvConsentManagement; a null result means the layout
        // lacks it, and the exception below names the missing resource.
        OptionTitleDetailsSwitchView switchView = (OptionTitleDetailsSwitchView) ViewFragmentUtilsKt.findChildViewById(R.id.otdsvConsentManagement, view);
        if (switchView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.otdsvConsentManagement));
            throw new NullPointerException(message);
        }
        // The inflated root must be a ConstraintLayout, since the binding is built around it.
        ConstraintLayout layout = (ConstraintLayout) view;
        ListItemBinding listItemBinding = new ListItemBinding(layout, switchView, 6);
        return new ConsentViewHolder(listItemBinding, onConsentChanged);
    }

    /** The consents to list, as ConsentManagementFragment hands them over. */
    @SuppressWarnings("unchecked")
    public final void update(java.util.List<CyvoTraModel> consents) {
        // submitList diffs the new list against the current one with the QuestionDiffCallback
        // given in the constructor and dispatches the resulting change notifications.
        submitList(consents);
    }

    /** The same, under the name ConsentResultConsumer kind 0 uses. */
    @SuppressWarnings("unchecked")
    public final void setItems(java.util.List consents) {
        submitList(consents);
    }
}
