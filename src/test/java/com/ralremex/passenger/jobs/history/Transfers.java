package com.ralremex.passenger.jobs.history;

import com.ralremex.passenger.jobs.OtherDevice;

/**
 * Test helper: transfers a user made earlier from another device, through the backend stand-in's
 * transfer API (quotation, its completion, the transfer), as the app's send-money steps call it.
 */
public final class Transfers {
    private Transfers() {
    }

    /** Sends this amount (THB) to a recipient of this mobile's profile with the SCB EASY app; returns the transfer id. */
    public static String send(String mobile, String beneficiaryId, String amount) throws Exception {
        OtherDevice device = OtherDevice.of(mobile);
        String quotation = device.send("POST", "api/generate-quotation",
                "{\"destination_id\":\"PH-BANK\",\"fixed_side\":\"sending\",\"sending_amount\":\"" + amount + "\"}");
        String signature = OtherDevice.field(quotation, "signature");
        device.send("POST", "api/generate-quotation", "{\"signature\":\"" + signature + "\",\"beneficiary_id\":\"" + beneficiaryId
                + "\",\"beneficiary_type\":\"individual\",\"payin_method\":\"scb\","
                + "\"purpose_of_remittance\":\"family_support\",\"source_of_fund\":\"salary\"}");
        return OtherDevice.field(device.send("POST", "api/create-outbound-transfer", "{\"quotation_signature\":\"" + signature + "\"}"), "id");
    }

    /** The bank's side: the user pays the transfer in the bank app, which opens the transfer's pay-in link. */
    public static void pay(String transferId) throws Exception {
        java.net.HttpURLConnection bank = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("ralremex.backend.url") + "pay/" + transferId).openConnection();
        if (bank.getResponseCode() != 200) throw new AssertionError("the bank could not pay " + transferId + ": " + bank.getResponseCode());
    }

    /** The transfer's id as a history row shows it: its last eight characters. */
    public static String shortId(String id) {
        return id.substring(id.length() - 8);
    }
}
