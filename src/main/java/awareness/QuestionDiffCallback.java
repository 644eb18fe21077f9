/*
 * A DiffUtil item callback shared by several lists. areItemsTheSame and areContentsTheSame pick a
 * typed helper by the runtime class of both items; if the two items differ in type, or are of any
 * other type, plain equality decides. Inside the helpers, the kind switch changes the result in
 * only two places: kind 8 in areInfoPayloadsSame and kind 3 in areConsentItemsSame. Every other
 * branch runs the same code as its default.
 */
package awareness;

import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.model.PaymentOptionItemUiModel;

import app.ui.recipient2.SimpleRecipientUiModel;

import androidx.recyclerview.widget.DiffUtil;

/** Item comparisons for several list types; {@link #kind} selects the variant. */
public final class QuestionDiffCallback
extends DiffUtil.ItemCallback {
    /**
     * Only the values 3 and 8 change any comparison; other values, such as the 0 QuestionAdapter
     * passes, take the default branches.
     */
    public final int kind;

    public QuestionDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Pair equality compares both components, so a changed second value counts as changed content.
     */
    public final boolean areCountryContentsSame(Pair first, Pair second) {
        switch (this.kind) {
            case 1:
                return Intrinsics.areEqual(first, second);
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    /**
     * Reads only pair.first and casts it to CountryUiModel; pair.second is ignored. The same code
     * with different expanded flags gives true.
     */
    public final boolean areCountryPayloadsSame(Pair first, Pair second) {
        // Both pairs must hold a CountryUiModel as first, or the casts below throw
        // ClassCastException.
        Object firstValue = first.getFirst();
        Object secondValue = second.getFirst();
        switch (this.kind) {
            case 1: {
                CountryUiModel firstCountry = (CountryUiModel) firstValue;
                String countryCode = firstCountry.countryCode;
                CountryUiModel secondCountry = (CountryUiModel) secondValue;
                return Intrinsics.areEqual(countryCode, secondCountry.countryCode);
            }
            default: {
                CountryUiModel firstCountry = (CountryUiModel) firstValue;
                String countryCode = firstCountry.countryCode;
                CountryUiModel secondCountry = (CountryUiModel) secondValue;
                return Intrinsics.areEqual(countryCode, secondCountry.countryCode);
            }
        }
    }

    /**
     * Every kind compares the whole recipient by equals.
     */
    public final boolean areInfoContentsSame(SimpleRecipientUiModel first, SimpleRecipientUiModel second) {
        switch (this.kind) {
            case 8:
                return Intrinsics.areEqual(first, second);
            case 9:
                return Intrinsics.areEqual(first, second);
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    public final boolean areInfoPayloadsSame(SimpleRecipientUiModel first, SimpleRecipientUiModel second) {
        // For kind 9 and the default, equal ids "r1" with full names "A" and "B" give false; kind
        // 8 ignores these fields and compares whole objects.
        String firstName = first.fullName;
        String firstId = first.recipientId;
        String secondName = second.fullName;
        String secondId = second.recipientId;
        switch (this.kind) {
            case 8:
                return Intrinsics.areEqual(first, second);
            case 9:
                return Intrinsics.areEqual(firstId, secondId) && Intrinsics.areEqual(firstName, secondName);
            default:
                return Intrinsics.areEqual(firstId, secondId) && Intrinsics.areEqual(firstName, secondName);
        }
    }

    /**
     * Used as item identity; two null identifiers count as the same item, because areEqual treats
     * null as equal to null.
     */
    public final boolean areConsentContentsSame(CyvoTraModel first, CyvoTraModel second) {
        int kind = this.kind;
        String firstIdentifier = first.identifier;
        String secondIdentifier = second.identifier;
        switch (kind) {
            case 3:
                return Intrinsics.areEqual(firstIdentifier, secondIdentifier);
            default:
                return Intrinsics.areEqual(firstIdentifier, secondIdentifier);
        }
    }

    /**
     * Under kind 3, two consents with equal clauses count as unchanged even if other fields
     * differ.
     */
    public final boolean areConsentItemsSame(CyvoTraModel first, CyvoTraModel second) {
        switch (this.kind) {
            case 3:
                return Intrinsics.areEqual(first.clauses, second.clauses);
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    /**
     * Used as item identity: payment options with the same id are the same item.
     */
    public final boolean areLanguageContentsSame(PaymentOptionItemUiModel first, PaymentOptionItemUiModel second) {
        int kind = this.kind;
        String firstId = first.id;
        String secondId = second.id;
        switch (kind) {
            case 11:
                return Intrinsics.areEqual(firstId, secondId);
            default:
                return Intrinsics.areEqual(firstId, secondId);
        }
    }

    /**
     * Used for contents: any field difference counts as a change.
     */
    public final boolean areLanguageItemsSame(PaymentOptionItemUiModel first, PaymentOptionItemUiModel second) {
        switch (this.kind) {
            case 11:
                return Intrinsics.areEqual(first, second);
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    public final boolean areStringContentsSame(String first, String second) {
        switch (this.kind) {
            case 12:
                return Intrinsics.areEqual(first, second);
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    /**
     * For strings, identity and contents are the same test, so a string item is never shown as
     * changed in place.
     */
    public final boolean areStringItemsSame(String first, String second) {
        switch (this.kind) {
            case 12:
                return Intrinsics.areEqual(first, second);
            default:
                return Intrinsics.areEqual(first, second);
        }
    }
    /**
     * The list's item identity, chosen by the item type: the typed comparisons above that look at
     * ids (country code, recipient id and name, consent identifier, payment option id); other
     * items by equality.
     */
    @Override
    public final boolean areItemsTheSame(Object first, Object second) {
        // Both items must be Pairs; a Pair compared with a non-Pair, or a null item, falls through
        // to plain equality.
        if (first instanceof Pair && second instanceof Pair) {
            return areCountryPayloadsSame((Pair) first, (Pair) second);
        } else if (first instanceof SimpleRecipientUiModel && second instanceof SimpleRecipientUiModel) {
            return areInfoPayloadsSame((SimpleRecipientUiModel) first, (SimpleRecipientUiModel) second);
        } else if (first instanceof CyvoTraModel && second instanceof CyvoTraModel) {
            return areConsentContentsSame((CyvoTraModel) first, (CyvoTraModel) second);
        } else if (first instanceof PaymentOptionItemUiModel && second instanceof PaymentOptionItemUiModel) {
            return areLanguageContentsSame((PaymentOptionItemUiModel) first, (PaymentOptionItemUiModel) second);
        } else if (first instanceof String && second instanceof String) {
            return areStringItemsSame((String) first, (String) second);
        }
        // QuestionUiModel items from QuestionAdapter are compared here.
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The item's contents, chosen by the item type: the typed comparisons above that compare the
     * whole item (or a consent's clauses); other items by equality.
     */
    @Override
    public final boolean areContentsTheSame(Object first, Object second) {
        if (first instanceof Pair && second instanceof Pair) {
            return areCountryContentsSame((Pair) first, (Pair) second);
        } else if (first instanceof SimpleRecipientUiModel && second instanceof SimpleRecipientUiModel) {
            return areInfoContentsSame((SimpleRecipientUiModel) first, (SimpleRecipientUiModel) second);
        } else if (first instanceof CyvoTraModel && second instanceof CyvoTraModel) {
            return areConsentItemsSame((CyvoTraModel) first, (CyvoTraModel) second);
        } else if (first instanceof PaymentOptionItemUiModel && second instanceof PaymentOptionItemUiModel) {
            return areLanguageItemsSame((PaymentOptionItemUiModel) first, (PaymentOptionItemUiModel) second);
        } else if (first instanceof String && second instanceof String) {
            return areStringContentsSame((String) first, (String) second);
        }
        // Items of any other type are compared by plain equality here.
        return Intrinsics.areEqual(first, second);
    }
}
