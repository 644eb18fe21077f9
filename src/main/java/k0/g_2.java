package k0;

import java.util.Comparator;

import com.ralremex.passenger.common.service.response.consent.ConsentResponse;

/**
 * The R8-merged comparator its one caller constructs with a kind.
 * Kind 3 (SelectViewModelCombiner, the consents still to accept): consents in ascending order of
 * their agreement's rank. No caller passes another kind.
 */
public final class g_2 implements Comparator {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 3) {
            return kotlin.comparisons.ComparisonsKt.compareValues(
                    ((ConsentResponse) a).getAgreement().getRank(),
                    ((ConsentResponse) b).getAgreement().getRank());
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
