// Stand-in for the app's backend: the neo host (TransferApi in app.passenger.api) - destinations,
// payin methods, quotations computed from the rate table, outbound transfers, beneficiaries and
// questionnaires - served by the local BackendServer from BackendState.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Req;
import backend.BackendState.Profile;

import static backend.BackendServer.plain;
import static backend.BackendState.nextId;
import static backend.Json.list;
import static backend.Json.money;
import static backend.Json.obj;
import static backend.Json.str;

final class TransferService {
    static final long QUOTATION_LIFETIME_MS = 15L * 60 * 1000;
    static final long PAYIN_LIFETIME_MS = 30L * 60 * 1000;
    static final BigDecimal MAX_SEND = new BigDecimal("50000");
    /** The corridors' least send amount (THB), as the engine's rails have it. */
    static final BigDecimal MIN_SEND = new BigDecimal("100");

    private TransferService() {
    }

    static void register() {
        plain("POST", "/api/list-destinations", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] d : BackendState.DESTINATIONS) out.add(destination(d));
            return out;
        });
        plain("POST", "/api/list-payin-methods", false, r -> {
            List<Object> out = new ArrayList<>();
            for (String[] m : BackendState.PAYIN_METHODS) out.add(obj("payin_method", m[0], "payin_type", m[1]));
            return out;
        });
        plain("POST", "/api/get-destination-requirement", false, r -> {
            Object[] d = destinationOf(Json.need(r.json(), "destination_id"));
            String country = (String) d[2];
            List<Object> reqs = new ArrayList<>();
            if (d[1].equals("account_credit")) {
                // The bank itself is picked from the destination's bank collection (fin_collection_id).
                reqs.add(requirement(2, "account_number", "Account number", "bank.account", "^[0-9]{6,20}$"));
            } else if (d[1].equals("wallet")) {
                reqs.add(requirement(1, "wallet_identifier", "Wallet number", "wallet.identifier", "^[0-9]{10,12}$"));
            } else {
                reqs.add(requirement(1, "contact_number", "Contact number", "cash.contact_number", "^[0-9]{8,12}$"));
            }
            // Bank payouts to Vietnam and Cambodia also pay companies; every other payout pays individuals only.
            boolean companies = d[1].equals("account_credit") && (country.equals("VN") || country.equals("KH"));
            return obj("beneficiary_options", companies ? list("individual", "company") : list("individual"),
                    "fin_collection_id", d[1].equals("account_credit") ? country + "-BANKS" : null,
                    "require_branch", false, "payout_requirements", reqs,
                    "purpose_of_remittance_options", list((Object[]) BackendState.PURPOSES),
                    "source_of_fund_options", list((Object[]) BackendState.SOURCES_OF_FUND));
        });
        plain("POST", "/api/generate-public-quotation", false, r -> quotation(null, r));
        // generateQuotation and updateQuotation share the path; an update carries a signature.
        plain("POST", "/api/generate-quotation", true, r -> Json.str(r.json(), "signature") == null ? quotation(r.profile(), r) : updateQuotation(r));
        plain("POST", "/api/create-outbound-transfer", true, TransferService::createTransfer);
        plain("POST", "/api/list-outbound-transfers", true, r -> {
            Profile p = r.profile();
            String status = str(r.json(), "status"), cursor = str(r.json(), "cursor");
            List<Map<String, Object>> matching = new ArrayList<>();
            for (int i = p.transfers.size() - 1; i >= 0; i--) {
                Map<String, Object> t = refresh(p.transfers.get(i));
                if (status == null || status.isEmpty() || status.equals(t.get("status"))) matching.add(t);
            }
            int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor), end = Math.min(matching.size(), start + 20);
            return obj("data", new ArrayList<Object>(matching.subList(Math.min(start, end), end)),
                    "meta", obj("cursor", end < matching.size() ? String.valueOf(end) : null));
        });
        plain("POST", "/api/get-outbound-transfer", true, r -> transfer(r.profile(), Json.need(r.json(), "id")));

        // ---- beneficiaries ----
        plain("POST", "/api/create-beneficiary", true, r -> {
            Map<String, Object> b = beneficiary(r.part("beneficiary"), BackendState.uuid(), null);
            r.profile().beneficiaries.put((String) b.get("id"), b);
            return b;
        });
        plain("POST", "/api/list-beneficiaries", true, r -> new ArrayList<Object>(r.profile().beneficiaries.values()));
        plain("POST", "/api/get-beneficiary", true, r -> beneficiaryOf(r.profile(), Json.need(r.json(), "id")));
        plain("POST", "/api/update-beneficiary", true, r -> {
            Map<String, Object> existing = beneficiaryOf(r.profile(), Json.need(r.json(), "id"));
            return beneficiary(r.part("beneficiary"), (String) existing.get("id"), existing);
        });
        plain("POST", "/api/delete-beneficiary", true, r -> {
            beneficiaryOf(r.profile(), Json.need(r.json(), "id"));
            r.profile().beneficiaries.remove(Json.str(r.json(), "id"));
            return obj();
        });

        // ---- questionnaires ----
        plain("POST", "/api/list-questionnaires", true, r -> {
            String status = str(r.json(), "status");
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, String[][]> q : BackendState.QUESTIONNAIRES.entrySet()) {
                String st = r.profile().questionnaireStatus.get(q.getKey());
                if (status != null && !status.isEmpty() && !status.equals(st)) continue;
                List<Object> questions = new ArrayList<>();
                for (String[] x : q.getValue()) questions.add(obj("choices", list((Object[]) x[2].split("\\|")), "question", x[1], "question_id", x[0], "type", "single_choice"));
                out.add(obj("id", q.getKey(), "questions", questions, "status", st));
            }
            return out;
        });
        plain("POST", "/api/submit-questionnaire-answers", true, r -> {
            String id = Json.need(r.json(), "id");
            String[][] questions = BackendState.QUESTIONNAIRES.get(id);
            if (questions == null) throw HttpError.notFound("questionnaire");
            List<Object> answers = Json.array(r.json(), "answers");
            if (answers == null) throw HttpError.invalid("answers", "is missing");
            List<Object> out = new ArrayList<>();
            int score = 0;
            for (Object a : answers) {
                String qid = Json.need(a, "question_id"), choice = str(a, "single_choice");
                String[] q = null;
                for (String[] x : questions) if (x[0].equals(qid)) q = x;
                if (q == null) throw HttpError.invalid("question_id", "is unknown: " + qid);
                boolean correct = q[3].equals(choice);
                if (correct) score++;
                out.add(obj("question_id", qid, "single_choice", choice, "is_correct", correct));
            }
            r.profile().questionnaireStatus.put(id, score == questions.length ? "passed" : "failed");
            return obj("answers", out, "id", id, "from_total_score", questions.length, "total_score", score);
        });
    }

    static Map<String, Object> destination(Object[] d) {
        return obj("id", d[0], "payout_method", d[1], "receiving_country", d[2], "receiving_currency", d[3],
                "time_to_money", d[6], "time_to_money_unit", "hour");
    }

    static Object[] destinationOf(String id) {
        Object[] d = BackendState.destination(id);
        if (d == null) throw HttpError.invalid("destination_id", "is unknown");
        return d;
    }

    private static Map<String, Object> requirement(int rank, String name, String label, String mapping, String pattern) {
        return obj("rank", rank, "name", name, "label", label, "mapping", mapping, "pattern", pattern, "masking", null,
                "value", null, "validatable", pattern != null, "validate_on", pattern != null ? list("submit") : list(), "allow_case", null);
    }

    /** A quotation from the destination's rate and fee; kept under the profile when signed in. */
    private static Map<String, Object> quotation(Profile p, Req r) {
        Object req = r.json();
        Object[] d = destinationOf(Json.need(req, "destination_id"));
        String fixedSide = str(req, "fixed_side") == null ? "sending" : str(req, "fixed_side");
        BigDecimal rate = new BigDecimal((String) d[4]), send, receive;
        if (fixedSide.equals("receiving")) {
            receive = Json.decimal(req, "receiving_amount");
            if (receive == null) throw HttpError.invalid("receiving_amount", "can't be blank");
            send = receive.divide(rate, 2, RoundingMode.UP);
        } else if (fixedSide.equals("sending")) {
            send = Json.decimal(req, "sending_amount");
            if (send == null) throw HttpError.invalid("sending_amount", "can't be blank");
            receive = send.multiply(rate).setScale(2, RoundingMode.DOWN);
        } else {
            throw HttpError.invalid("fixed_side", "must be sending or receiving");
        }
        if (send.compareTo(MIN_SEND) < 0) throw limit("minimum_sending_amount", MIN_SEND);
        if (send.compareTo(MAX_SEND) > 0) throw limit("maximum_sending_amount", MAX_SEND);
        String beneficiaryId = str(req, "beneficiary_id");
        if (beneficiaryId != null && p != null) beneficiaryOf(p, beneficiaryId);
        BigDecimal fee = new BigDecimal((String) d[5]);
        BigDecimal vat = fee.multiply(new BigDecimal(BackendState.VAT_PERCENT)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal discount = BigDecimal.ZERO;
        String promo = str(req, "promo_code");
        if (promo != null && !promo.isEmpty()) {
            if (!promo.equalsIgnoreCase("FIRSTFREE")) throw HttpError.invalid("promo_code", "is invalid");
            discount = fee;
        }
        // converted_amount is the THB amount converted at the rate (the send amount; the fees come on
        // top), as the app shows it in THB; receiving_amount is what the recipient gets.
        Map<String, Object> q = obj("id", BackendState.uuid(), "beneficiary_id", beneficiaryId, "payin_method", null,
                "payout_method", d[1], "converted_amount", money(send), "sending_amount", money(send), "sending_currency", "THB",
                "receiving_amount", money(receive), "receiving_country", d[2], "receiving_currency", d[3],
                "fee_ralremex", money(fee), "fee_discount", money(discount), "fee_total", money(fee.add(vat).subtract(discount)),
                "fee_vat", money(vat), "fee_vat_percent", BackendState.VAT_PERCENT, "rate", rate.toPlainString(),
                "purpose_of_remittance", null, "source_of_fund", null, "destination_id", d[0], "fixed_side", fixedSide,
                "signature", p == null ? null : BackendState.randomHex(20), "rate_updated_at", System.currentTimeMillis() / 1000,
                "time_to_money", d[6], "time_to_money_unit", "hour", "promo_code", promo);
        if (p != null) {
            q.put("expires", System.currentTimeMillis() + QUOTATION_LIFETIME_MS);
            p.quotations.put((String) q.get("signature"), q);
            Map<String, Object> view = obj();
            view.putAll(q);
            view.remove("expires");
            return view;
        }
        return q;
    }

    /** A send amount outside the corridor's limits: the limit passed, under the code the app maps (with the corridor's minimum). */
    private static HttpError limit(String code, BigDecimal amount) {
        return new HttpError(422, obj("code", code, "details", obj("amount", money(amount), "minimum_sending_amount", money(MIN_SEND))));
    }

    private static Map<String, Object> updateQuotation(Req r) {
        Profile p = r.profile();
        Object req = r.json();
        Map<String, Object> q = p.quotations.get(Json.need(req, "signature"));
        if (q == null) throw HttpError.notFound("quotation");
        beneficiaryOf(p, Json.need(req, "beneficiary_id"));
        String payin = Json.need(req, "payin_method");
        boolean known = false;
        for (String[] m : BackendState.PAYIN_METHODS) known |= m[0].equals(payin);
        if (!known) throw HttpError.invalid("payin_method", "is unknown");
        q.put("beneficiary_id", str(req, "beneficiary_id"));
        q.put("beneficiary_type", Json.need(req, "beneficiary_type"));
        q.put("payin_method", payin);
        q.put("purpose_of_remittance", Json.need(req, "purpose_of_remittance"));
        q.put("source_of_fund", Json.need(req, "source_of_fund"));
        Json.copy(req, q, "invoice_date", "invoice_number");
        q.put("expires", System.currentTimeMillis() + QUOTATION_LIFETIME_MS);
        Map<String, Object> view = obj();
        view.putAll(q);
        view.remove("expires");
        return view;
    }

    private static Object createTransfer(Req r) {
        Profile p = r.profile();
        String signature = Json.need(r.json(), "quotation_signature");
        Map<String, Object> q = p.quotations.get(signature);
        if (q == null) throw HttpError.notFound("quotation");
        if (System.currentTimeMillis() > (Long) q.get("expires")) throw HttpError.invalid("quotation_signature", "has expired");
        if (q.get("beneficiary_id") == null || q.get("payin_method") == null) throw HttpError.invalid("quotation_signature", "is incomplete: beneficiary and payin method are required");
        Map<String, Object> b = beneficiaryOf(p, (String) q.get("beneficiary_id"));
        BigDecimal total = new BigDecimal((String) q.get("sending_amount")).add(new BigDecimal((String) q.get("fee_total")));
        // Transfer times are epoch seconds, as the app formats them.
        long now = System.currentTimeMillis() / 1000;
        String id = BackendState.uuid();
        String payinMethod = (String) q.get("payin_method");
        Map<String, Object> payin;
        String status = "unpaid";
        Long paidAt = null;
        if (payinMethod.equals("thai_qr")) {
            payin = obj("type", "qr", "data", promptPayBill(id, money(total)), "url", null, "error", null);
        } else if (payinMethod.equals("kplus")) {
            // K PLUS: the bank pushes a payment request to the user's K PLUS app; nothing to open here.
            payin = obj("type", "payment_request", "data", null, "url", null, "error", null);
        } else {
            payin = obj("type", "deeplink", "data", null, "url", BackendState.baseUrl + "pay/" + id, "error", null);
        }
        Map<String, Object> t = obj("benefactor_name", p.person == null ? p.mobile : personName(obj("person", p.person)),
                "beneficiary_id", b.get("id"), "beneficiary_name", personName(b), "beneficiary_type", q.get("beneficiary_type") == null ? "individual" : q.get("beneficiary_type"),
                "converted_amount", q.get("converted_amount"), "created_at", now, "destination_id", q.get("destination_id"),
                "fee_ralremex", q.get("fee_ralremex"), "fee_discount", q.get("fee_discount"), "fee_total", q.get("fee_total"),
                "fee_vat", q.get("fee_vat"), "fee_vat_percent", q.get("fee_vat_percent"), "id", id, "paid_at", paidAt,
                "payin", payin, "payin_method", payinMethod, "payin_valid_until", now + PAYIN_LIFETIME_MS / 1000,
                "payout_method", q.get("payout_method"), "promo_code", q.get("promo_code"), "rate", q.get("rate"),
                "receiving_amount", q.get("receiving_amount"), "receiving_country", q.get("receiving_country"),
                "receiving_currency", q.get("receiving_currency"), "sending_amount", q.get("sending_amount"),
                "sending_currency", q.get("sending_currency"), "sla", q.get("time_to_money") + " hours", "status", status);
        Json.copy(q, t, "purpose_of_remittance", "source_of_fund");
        p.transfers.add(t);
        p.quotations.remove(signature);
        BackendState.notify(p, "ticket", id, "Transfer created", "Your transfer of " + q.get("sending_amount") + " THB to " + personName(b) + " was created.");
        return obj("id", id, "sending_amount", money(total), "sending_currency", "THB",
                "payin_valid_until", t.get("payin_valid_until"), "payin", payin, "payin_method", payinMethod);
    }

    /** The payee's PromptPay biller id (tax id and suffix) the transfers' QR payments go to. */
    static final String PROMPTPAY_BILLER_ID = "010555901234501";

    /**
     * The EMVCo (Thai QR) payload of a PromptPay bill payment for this transfer: the biller, the
     * transfer id as references 1 and 2 (without dashes, 20 + 12 characters), the baht amount, and
     * the CRC-16/CCITT of the whole payload.
     */
    static String promptPayBill(String id, String amount) {
        String ref = id.replace("-", "").toUpperCase();
        String account = tlv("00", "A000000677010112") + tlv("01", PROMPTPAY_BILLER_ID) + tlv("02", ref.substring(0, 20)) + tlv("03", ref.substring(20));
        String payload = tlv("00", "01") + tlv("01", "12") + tlv("30", account) + tlv("53", "764") + tlv("54", amount) + tlv("58", "TH") + "6304";
        int crc = 0xFFFF;
        for (byte b : payload.getBytes(java.nio.charset.StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
        }
        return payload + String.format("%04X", crc);
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    /** Marks an unpaid transfer expired once its pay-in window has passed. */
    private static Map<String, Object> refresh(Map<String, Object> t) {
        if ("unpaid".equals(t.get("status")) && System.currentTimeMillis() / 1000 > (Long) t.get("payin_valid_until")) {
            t.put("status", "expired");
            t.put("payin", null);
        }
        return t;
    }

    private static Map<String, Object> transfer(Profile p, String id) {
        Map<String, Object> t = transferOrNull(p, id);
        if (t == null) throw HttpError.notFound("transfer");
        return t;
    }

    static Map<String, Object> transferOrNull(Profile p, String id) {
        for (Map<String, Object> t : p.transfers) if (t.get("id").equals(id)) return refresh(t);
        return null;
    }

    /** The bank's side of a transfer's pay-in deep link: the unpaid transfer is paid and its payout is processing; null when no transfer has this id. */
    static Object pay(String id) {
        for (Profile p : BackendState.PROFILES.values()) {
            Map<String, Object> t = transferOrNull(p, id);
            if (t == null) continue;
            if (!"unpaid".equals(t.get("status"))) throw HttpError.invalid("transfer", "is not waiting for payment");
            t.put("status", "processing");
            t.put("paid_at", System.currentTimeMillis() / 1000);
            // A paid transfer has no pay-in left to offer (the receipt shows Pay now only for one).
            t.put("payin", null);
            BackendState.notify(p, "ticket", id, "Transfer paid", "Your transfer of " + t.get("sending_amount") + " THB to " + t.get("beneficiary_name") + " was paid.");
            return obj("id", id, "status", "processing");
        }
        return null;
    }

    /** The back office has paid a paid (processing) transfer out to its recipient: it is completed. */
    static void complete(Profile p, Map<String, Object> t) {
        if (!"processing".equals(t.get("status"))) throw new IllegalStateException("transfer " + t.get("id") + " is " + t.get("status") + ", not paid");
        t.put("status", "completed");
        BackendState.notify(p, "ticket", (String) t.get("id"), "Transfer completed", "Your transfer of " + t.get("sending_amount") + " THB to " + t.get("beneficiary_name") + " was completed.");
    }

    /** A completed transfer's invoice: a one-page PDF listing the transfer; 422 before it is completed. */
    static byte[] invoice(Map<String, Object> t) {
        if (!"completed".equals(t.get("status"))) throw HttpError.invalid("transfer", "has no invoice until it is completed");
        List<String> lines = new ArrayList<>();
        lines.add("Invoice");
        lines.add("Transfer " + t.get("id"));
        lines.add("Paid " + java.time.Instant.ofEpochSecond((Long) t.get("paid_at")));
        lines.add("Sender " + t.get("benefactor_name"));
        lines.add("Recipient " + t.get("beneficiary_name"));
        lines.add("Amount " + t.get("sending_amount") + " " + t.get("sending_currency"));
        lines.add("Fee " + t.get("fee_ralremex") + " THB, VAT " + t.get("fee_vat") + " THB, discount " + t.get("fee_discount") + " THB");
        lines.add("Rate 1 " + t.get("sending_currency") + " = " + t.get("rate") + " " + t.get("receiving_currency"));
        lines.add("Received " + t.get("receiving_amount") + " " + t.get("receiving_currency"));
        return Pdf.page(lines);
    }

    static Map<String, Object> beneficiaryOf(Profile p, String id) {
        Map<String, Object> b = p.beneficiaries.get(id);
        if (b == null) throw HttpError.notFound("beneficiary");
        return b;
    }

    static String personName(Map<String, Object> b) {
        Map<String, Object> person = Json.map(b, "person");
        if (person != null) {
            String first = str(person, "first_name"), last = str(person, "last_name");
            return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        }
        Map<String, Object> org = Json.map(b, "organization");
        return org == null ? "" : String.valueOf(org.get("legal_name"));
    }

    /** A beneficiary answer built from a request beneficiary, kept fields of existing overwritten. */
    static Map<String, Object> beneficiary(Map<String, Object> b, String id, Map<String, Object> existing) {
        Map<String, Object> out = existing != null ? existing
                : obj("id", id, "current_state", "active", "identifier", id, "favorite", false, "relationship", "other",
                "contacts", new ArrayList<Object>(), "documents", new ArrayList<Object>());
        String destId = str(b, "destination_id");
        Object[] d = destId == null ? null : destinationOf(destId);
        if (str(b, "identifier") != null) out.put("identifier", str(b, "identifier"));
        if (Json.bool(b, "favorite") != null) out.put("favorite", Json.bool(b, "favorite"));
        if (str(b, "relationship") != null) out.put("relationship", str(b, "relationship"));
        Map<String, Object> person = Json.map(b, "person");
        if (person != null) {
            Map<String, Object> old = Json.map(out, "person");
            Map<String, Object> pr = obj("id", old == null ? nextId() : old.get("id"));
            Json.copy(person, pr, "first_name", "middle_name", "last_name");
            String iso = str(person, "nationality_iso_code");
            if (iso != null) pr.put("nationality", obj("iso_code", iso, "name", BackendState.countryName(iso) == null ? iso : BackendState.countryName(iso)));
            out.put("person", pr);
        }
        Map<String, Object> org = Json.map(b, "organization");
        if (org != null) {
            String iso = str(org, "nationality_iso_code");
            out.put("organization", obj("legal_name", str(org, "legal_name"), "legal_document_number", str(org, "legal_document_number"),
                    "registered_on", str(org, "registered_on"), "nationality", obj("iso_code", iso, "name", iso == null ? null : BackendState.countryName(iso))));
        }
        Map<String, Object> address = Json.map(b, "address");
        if (address != null || out.get("address") == null) {
            Map<String, Object> a = obj("address_lines", new ArrayList<Object>(), "building_number", "", "country", d == null ? "TH" : d[2],
                    "id", nextId(), "country_sub_division", "", "department", null, "post_code", null, "street_name", "",
                    "sub_department", null, "town_name", "", "type", "permanent");
            if (address != null) for (Map.Entry<String, Object> e : address.entrySet()) if (e.getValue() != null) a.put(e.getKey(), e.getValue());
            out.put("address", a);
        }
        Map<String, Object> payout = obj();
        if (Json.map(out, "payout") != null) payout.putAll(Json.map(out, "payout"));
        Map<String, Object> newPayout = Json.map(b, "payout");
        if (newPayout != null) payout.putAll(newPayout);
        if (d != null) {
            payout.put("currency", d[3]);
            payout.put("method", d[1]);
            payout.put("region", obj("iso_code", d[2], "name", BackendState.countryName((String) d[2])));
        }
        payout.putIfAbsent("currency", "THB");
        payout.putIfAbsent("method", "account_credit");
        Map<String, Object> bank = Json.map(payout, "bank");
        if (bank != null && str(bank, "code") != null) {
            Object[] known = BackendState.bankByCode(str(bank, "code"));
            if (known == null) throw HttpError.invalid("bank.code", "is unknown");
            bank.putIfAbsent("name", known[2]);
        }
        out.put("payout", payout);
        Map<String, Object> dest = Json.map(out, "destination");
        if (d != null || dest == null) out.put("destination", obj("id", d == null ? "" : d[0], "is_active", true, "payout_method", payout.get("method")));
        return out;
    }
}
