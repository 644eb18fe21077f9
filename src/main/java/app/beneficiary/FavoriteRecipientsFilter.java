/*
 * An RxJava mapping function over a list of BeneficiaryResponse. When favoritesOnly is false, it
 * returns the incoming list unchanged. When it is true, it returns a new list holding only the
 * entries whose isFavorite() is true.
 */
package app.beneficiary;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only favorite recipients when {@link #favoritesOnly} is set.
 */
public final class FavoriteRecipientsFilter implements io.reactivex.rxjava3.functions.Function {

    public final boolean favoritesOnly;

    public FavoriteRecipientsFilter(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    @Override
    public final Object apply(Object obj) {
        List recipients = (List) obj;
        // Without the flag, the very same list instance passes through and no null check is made.
        if (favoritesOnly) {
            // Throws if the upstream emitted null, but only on the filtering path.
            Intrinsics.checkNotNullExpressionValue(recipients, "recipients");
            Iterable iterable = recipients;

            // The new list keeps the original order, and the input list is never modified. For
            // example, [A fav, B, C fav] becomes [A, C].
            ArrayList destination = new ArrayList();
            for (Object element : iterable) {
                if (((BeneficiaryResponse) element).isFavorite()) {
                    destination.add(element);
                }
            }
            recipients = destination;
        }
        return recipients;
    }
}
