/*
 * Checks FavoriteRecipientsFilter: with true it keeps only the recipients marked favourite, in
 * input order, and with false it hands back the very list it was given.
 */
package app.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.common.service.response.payout.PayoutResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The favourite rule of the recipient lists: favourites only, in their order, or all. */
public class FavoriteRecipientsFilterTest {

    /**
     * Only the id and the favourite flag vary; every other field gets the same fixed value, so
     * list equality turns on those two.
     */
    private static BeneficiaryResponse recipient(String id, boolean favorite) {
        PayoutResponse payout = new PayoutResponse("THB", "123", "bank", null, null, null, null, null,
                null, null, null, null, null, null);
        BeneficiaryResponse.Address address = new BeneficiaryResponse.Address(Collections.emptyList(), "1",
                "TH", 1, "Bangkok", null, null, "Road", null, "Bangkok", "home");
        BeneficiaryResponse.Destination destination = new BeneficiaryResponse.Destination("dest-th", true, "bank");
        return new BeneficiaryResponse(id, "active", "123", favorite, null, null, "friend", payout, address,
                Collections.emptyList(), Collections.emptyList(), destination);
    }

    @Test
    public void favoritesOnlyKeepsFavoritesInTheirOrder() {
        BeneficiaryResponse a = recipient("a", true);
        BeneficiaryResponse b = recipient("b", false);
        BeneficiaryResponse c = recipient("c", true);
        // From a, b, c with b not a favourite, the result must be a then c, neither reordered nor
        // missing a favourite.
        Object result = new FavoriteRecipientsFilter(true).apply(Arrays.asList(a, b, c));
        assertEquals(Arrays.asList(a, c), result);
        // An empty input must give an empty list rather than fail.
        assertEquals(Collections.emptyList(), new FavoriteRecipientsFilter(true).apply(Collections.emptyList()));
    }

    @Test
    public void allRecipientsPassTheSameListThrough() {
        List<BeneficiaryResponse> all = Arrays.asList(recipient("a", false), recipient("b", true));
        // assertSame rather than assertEquals: the false filter must return the same instance, not
        // a copy.
        assertSame(all, new FavoriteRecipientsFilter(false).apply(all));
    }
}
