package app.net.json;

import static org.junit.Assert.assertEquals;

import com.ralremex.passenger.common.service.response.wallet.WalletResponse;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.Test;

/** The wallet list of GET /wallets names its keys with @field:Json; they reach the Kotlin properties. */
public class FieldJsonNamesTest {
    @Test
    public void walletKeysNamedOnTheFieldAreRead() throws Exception {
        Moshi moshi = new Moshi.Builder().add(new FieldJsonNames()).add(new KotlinJsonAdapterFactory()).build();
        WalletResponse wallet = moshi.adapter(WalletResponse.class).fromJson(
                "{\"available_amount\":\"1500.00\",\"clearing_amount\":\"0.00\",\"currency\":\"THB\",\"id\":\"W1\","
                        + "\"total_amount\":\"1500.00\",\"max_total_amount\":\"50000.00\"}");
        assertEquals("1500.00", wallet.getAvailableAmount());
        assertEquals("50000.00", wallet.getMaxTotalAmount());
        assertEquals("{\"available_amount\":\"1500.00\",\"clearing_amount\":\"0.00\",\"currency\":\"THB\",\"id\":\"W1\","
                + "\"total_amount\":\"1500.00\",\"max_total_amount\":\"50000.00\"}", moshi.adapter(WalletResponse.class).toJson(wallet));
    }
}
