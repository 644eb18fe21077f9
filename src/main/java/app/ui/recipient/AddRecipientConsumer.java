/*
 * Reactive callback bound to the add-recipient fragment. One switchId value turns a list of
 * recipient types into localized labels for the type picker. Any other value applies a single
 * chosen type: it sets the picker title, shows the matching info layout and passes the type back
 * to the fragment. The same class therefore serves two subscriptions, and the meaning of each
 * emitted object depends entirely on the switchId given at construction.
 */
package app.ui.recipient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientFragment;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FormBinding;
import app.ui2.ViewUtilsKt;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final
class AddRecipientConsumer implements Consumer {
	public final int switchId;
	public final AddRecipientFragment fragment;

	public AddRecipientConsumer(AddRecipientFragment fragment, int switchId) {
		this.switchId = switchId;
		this.fragment = fragment;
	}

	// switchId 0 fills the recipient type list, any other value applies the selected type
	@Override
	public final void accept(Object object) {
		int switchId = this.switchId;
		AddRecipientFragment fragment = this.fragment;
		switch (switchId) {
			case 0: {
				// In this branch the emitted object must be a List of RecipientType. A different
				// type fails at the cast or in the loop.
				List recipientTypes = (List)object;
				int defaultPosition = AddRecipientFragment.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				FormBinding binding = (FormBinding)fragment.getBinding();
				Intrinsics.checkNotNullExpressionValue(recipientTypes, "recipientTypes");
				Iterable<RecipientType> types = (Iterable)recipientTypes;
				// The list is pre-sized to the collection's size, falling back to 10 for a
				// non-collection iterable. Labels keep the same order as the types, so position i
				// in the picker matches type i.
				ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
				for (RecipientType type : types) {
					String label = fragment.getString(type.getLocalizedRes());
					Intrinsics.checkNotNullExpressionValue(label, "getString(it.localizedRes)");
					labels.add(label);
				}

				// An empty type list produces an empty adapter.
				binding.recipientTypeInput.setStringAdapter(labels);
				return;
			}
			default: {
				// In this branch the emitted object must be a single RecipientType.
				RecipientType type = (RecipientType)object;
				int defaultPosition = AddRecipientFragment.DEFAULT_POSITION;
				FormBinding binding = (FormBinding)fragment.getBinding();
				String label = fragment.getString(type.getLocalizedRes());
				Intrinsics.checkNotNullExpressionValue(label, "getString(recipientType.localizedRes)");
				binding.recipientTypeInput.setSelectedTitle(label);
				// Exactly one of the two info layouts ends up visible. INDIVIDUAL shows the
				// individual layout, and every other type shows the company layout.
				boolean isIndividual = type == RecipientType.INDIVIDUAL;
				ConstraintLayout individualLayout = (ConstraintLayout)(fragment.getInfoBinding()).clRecipientInfoIndividual;
				Intrinsics.checkNotNullExpressionValue(individualLayout, "recipientInfoBinding.clRecipientInfoIndividual");
				ViewUtilsKt.setViewVisible(individualLayout, isIndividual);
				ConstraintLayout companyLayout = (fragment.getInfoBinding()).clRecipientInfoCompany;
				Intrinsics.checkNotNullExpressionValue(companyLayout, "recipientInfoBinding.clRecipientInfoCompany");
				ViewUtilsKt.setViewVisible(companyLayout, !isIndividual);
				// The fragment receives the chosen type only after the title and layouts have been
				// updated.
				fragment.setRecipientTypeTitle(type);
				return;
			}
		}
	}
}
