/*
 * Keeps three dotted mapping keys for wallet provider, cash location and cash provider.
 */
package com.ralremex.passenger.data.model.form;

public final class PayoutFormInputKt {

    private static final String MAPPING_WALLET_PROVIDER = "wallet.provider";

    private static final String MAPPING_CASH_LOCATION = "cash.location";

    private static final String MAPPING_CASH_PROVIDER = "cash.provider";

}
