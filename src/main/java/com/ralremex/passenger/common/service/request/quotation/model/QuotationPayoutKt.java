/*
 * Holds a private constant for the "individual" benefactor type.
 */
package com.ralremex.passenger.common.service.request.quotation.model;

public final class QuotationPayoutKt {

    private static final String BENEFACTOR_TYPE_INDIVIDUAL = "individual";
}
