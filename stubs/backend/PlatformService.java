// Stand-in for the app's backend: the engine host (PlatformApi in app.passenger.api) - PIN
// sessions, contracts and quotations, wallets with top-up/withdrawal/bill-payment tickets and
// their history, activities, banks and branches, fin-code validation - served by the local
// BackendServer from BackendState.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.BackendState.Profile;
import backend.BackendState.Session;
import backend.BackendState.Verification;
import backend.BackendState.Wallet;

import static backend.BackendServer.plain;
import static backend.BackendServer.route;
import static backend.BackendServer.withHeaders;
import static backend.BackendState.nextId;
import static backend.BackendState.now;
import static backend.Json.list;
import static backend.Json.money;
import static backend.Json.obj;
import static backend.Json.str;

final class PlatformService {
    static final String TOP_UP = "Topup Deposit", WITHDRAWAL = "Wallet Withdrawal", BILL_PAYMENT = "Bill Payment", REMITTANCE = "Remittance";
    static final BigDecimal MAX_WALLET = new BigDecimal("100000");

    private PlatformService() {
    }

    static void register() {
        route("POST", "/auth/sessions", false, r -> {
            Map<String, Object> auth = r.part("auth");
            Profile p;
            String refresh = str(auth, "refresh_token");
            if (refresh != null && !refresh.isEmpty()) {
                Session s = BackendState.lookup(refresh);
                if (s == null || !s.kind.equals("refresh")) throw new HttpError(401, "refresh token is invalid or expired");
                p = s.profile;
            } else {
                Verification v = BackendState.VERIFICATIONS.get(str(auth, "session_id"));
                if (v == null || !v.verified || v.profile == null) throw new HttpError(401, "identification is not verified");
                p = v.profile;
                if (p.pin == null || !p.pin.equals(str(auth, "pin"))) throw ProfilingService.pinError();
                // The auth host's token, when sent, must be a live session of the same profile.
                String token = str(r.json(), "token");
                Session t = token == null || token.isEmpty() ? null : BackendState.session(token);
                if (token != null && !token.isEmpty() && (t == null || t.profile != p)) throw new HttpError(401, "token is invalid or expired");
            }
            Session s = BackendState.issue(p, "access");
            return withHeaders(obj("expires_at", ProfilingService.iso(s), "id", BackendState.uuid()), "Authorization", "Bearer " + s.token);
        });
        route("GET", "/contracts", false, r -> contracts());
        route("GET", "/fin/countries/{cc}/banks", false, r -> banks(r.param(0).toUpperCase(), null));
        route("GET", "/fin/collections/{id}/banks", false, r -> banks(null, r.param(0)));
        route("GET", "/fin/collections/{id}/banks/{bank}/branches", false, r -> {
            Object[] b = BackendState.bankById(Integer.parseInt(r.param(1)));
            if (b == null || !b[4].equals(r.param(0))) throw HttpError.notFound("bank");
            List<Object> out = new ArrayList<>();
            String[] names = {"Head Office", "Main Branch", "City Branch"};
            for (int i = 0; i < names.length; i++) out.add(obj("code", b[1] + "-" + String.format("%03d", i + 1), "name", b[2] + " " + names[i]));
            return out;
        });
        route("GET", "/fin/validations/{type}/{code}", true, r -> {
            String type = r.param(0), code = r.param(1);
            if (!code.matches("[0-9]{6,20}")) throw HttpError.invalid("fin_code", "is not a valid " + type);
            String name = "ACCOUNT HOLDER " + code.substring(code.length() - 4);
            String encoded = Base64.getEncoder().encodeToString(Json.write(obj("type", type, "code", code, "name", name, "fields", r.query)).getBytes(StandardCharsets.UTF_8));
            return obj("result", "valid", "name", name, "account", code, "amount", r.query("amount"), "prn", null,
                    "sss_number", null, "transaction_date", now(), "encoded_vendor_validation", encoded, "type", type);
        });
        route("POST", "/contracts/{id}/quotations", true, PlatformService::quotation);
        route("POST", "/wallets", true, r -> {
            String currency = Json.need(r.json(), "currency");
            Profile p = r.profile();
            if (p.wallets.containsKey(currency)) throw HttpError.invalid("currency", "wallet already exists");
            Wallet w = new Wallet();
            w.id = "W" + nextId();
            w.currency = currency;
            p.wallets.put(currency, w);
            return wallet(w);
        });
        route("GET", "/wallets", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Wallet w : r.profile().wallets.values()) out.add(wallet(w));
            return out;
        });
        plain("GET", "/wallets/{id}/transactions", true, r -> {
            Wallet w = walletById(r.profile(), r.param(0));
            List<String> types = r.query.get("types[]");
            List<Map<String, Object>> matching = new ArrayList<>();
            for (int i = w.history.size() - 1; i >= 0; i--) {
                Map<String, Object> t = w.history.get(i);
                if (types == null || types.isEmpty() || types.contains((String) t.get("type"))) matching.add(t);
            }
            String after = r.query("cursor[after]");
            int start = 0;
            if (after != null && !after.isEmpty()) for (int i = 0; i < matching.size(); i++) if (matching.get(i).get("ticket_id").equals(after)) start = i + 1;
            int end = Math.min(matching.size(), start + 20);
            return obj("data", new ArrayList<Object>(matching.subList(start, end)), "meta", obj("cursor", obj(
                    "before", start > 0 ? matching.get(start - 1).get("ticket_id") : null,
                    "after", end < matching.size() ? matching.get(end - 1).get("ticket_id") : null)));
        });
        route("POST", "/platform/contracts/{id}/tickets", true, PlatformService::ticket);
        route("GET", "/platform/tickets/owndee", true, r -> {
            int completed = 0;
            for (Map<String, Object> t : r.profile().tickets.values()) if ("completed".equals(t.get("current_state"))) completed++;
            return obj("type", "ticket_count", "value", completed);
        });
        route("GET", "/platform/tickets/{id}", true, r -> ticketOf(r.profile(), r.param(0)));
        route("GET", "/platform/dispatch/activities/{id}/message", true, r -> {
            Map<String, Object> a = activity(r.profile(), r.param(0));
            if (a.get("message") == null) throw HttpError.notFound("message");
            return a.get("message");
        });
        route("POST", "/platform/dispatch/activities/{id}/message", true, r -> {
            Map<String, Object> a = activity(r.profile(), r.param(0));
            String service = Json.need(r.part("message"), "service_id");
            Map<String, Object> ticket = r.profile().tickets.get((String) a.get("ticket_id"));
            String actionId = "AC" + nextId();
            Map<String, Object> action = obj("id", actionId, "identifier", "payment_" + service, "state", "completed",
                    "response", obj("detail", "payment request for ticket " + ticket.get("id"),
                            "emvco", "000201010212" + ticket.get("id") + "5303764" + "5802TH",
                            "deeplink_url", BackendState.baseUrl + "pay/" + ticket.get("id"),
                            "external_reference", ticket.get("id"), "response_msg", "accepted"),
                    "services", list(obj("id", service, "name", service)));
            String id = "MS" + nextId();
            Map<String, Object> message = obj("child_message", obj("actions", list(action), "id", "CM" + nextId()),
                    "id", id, "service", obj("module", service));
            a.put("message", message);
            a.put("actions", list(action));
            return obj("id", id, "inserted_at", now());
        });
        route("GET", "/platform/dispatch/activities/{id}/actions", true, r -> {
            List<Object> out = new ArrayList<>();
            @SuppressWarnings("unchecked") List<Object> actions = (List<Object>) activity(r.profile(), r.param(0)).get("actions");
            if (actions != null) for (Object a : actions) out.add(obj("id", str(a, "id"), "identifier", str(a, "identifier"), "state", str(a, "state")));
            return out;
        });
        route("GET", "/platform/dispatch/activities/{id}/actions/{action}", true, r -> {
            @SuppressWarnings("unchecked") List<Object> actions = (List<Object>) activity(r.profile(), r.param(0)).get("actions");
            if (actions != null) for (Object a : actions) {
                if (r.param(1).equals(str(a, "id"))) return obj("id", str(a, "id"), "identifier", str(a, "identifier"),
                        "response", obj("services", Json.array(a, "services")), "state", str(a, "state"));
            }
            throw HttpError.notFound("action");
        });
        route("GET", "/pay/{ticket}", false, r -> pay(r.param(0)));
        plain("GET", "/document/tickets/{id}", true, r -> {
            // A neo transfer's id gives its invoice, which a transfer has once it is completed.
            Map<String, Object> transfer = TransferService.transferOrNull(r.profile(), r.param(0));
            if (transfer != null) return new Raw(200, "application/pdf", TransferService.invoice(transfer));
            Map<String, Object> t = ticketOf(r.profile(), r.param(0));
            Map<String, Object> inv = Json.map(t, "invoice");
            return new Raw(200, "application/pdf", Pdf.page(List.of("Receipt", "Ticket: " + t.get("id"), "State: " + t.get("current_state"),
                    "Contract: " + str(Json.map(inv, "contract"), "identifier"),
                    "Amount: " + str(Json.map(inv, "deposit_amount"), "amount") + " " + str(Json.map(inv, "deposit_amount"), "currency"),
                    "Date: " + t.get("inserted_at"))));
        });
    }

    // ---- contracts ----

    private static List<Object> contracts() {
        List<Object> out = new ArrayList<>();
        out.add(contract("C-TOPUP", TOP_UP, list(corridor("C-TOPUP", TOP_UP, "THB", "account_credit", "TH", "TH-BANKS", list()))));
        out.add(contract("C-WITHDRAW", WITHDRAWAL, list(corridor("C-WITHDRAW", WITHDRAWAL, "THB", "account_credit", "TH", "TH-BANKS", list()))));
        Map<String, Object> reference = obj("rank", 1, "name", "reference_1", "label", "Reference number", "mapping", "ticket.reference",
                "pattern", "^[0-9]{6,20}$", "masking", null, "value", null, "validatable", true, "validate_on", list("submit"), "allow_case", null);
        List<Object> services = list(
                obj("metadata", obj("fin_collection_id", "TH-BILLERS", "descriptors", list(reference), "vendor_specific_descriptors", list()), "name", "electricity", "label", "Electricity"),
                obj("metadata", obj("fin_collection_id", "TH-BILLERS", "descriptors", list(reference), "vendor_specific_descriptors", list()), "name", "water", "label", "Water"));
        Map<String, Object> bill = contract("C-BILL", BILL_PAYMENT, list(corridor("C-BILL", BILL_PAYMENT, "THB", "bill_payment", "TH", "TH-BILLERS", services)));
        // Billers are companies: the bill-payment rail's limit is its company maximum.
        Json.array(Json.array(bill, "starting_rails").get(0), "maximums").add(obj("beneficiary_type", "company", "per_day_amount", "100000.00", "per_transaction_amount", "50000.00"));
        out.add(bill);
        out.add(contract("C-REMIT", REMITTANCE, list(
                corridor("C-REMIT", "PH Bank", "PHP", "account_credit", "PH", "PH-BANKS", list()),
                corridor("C-REMIT", "MM Bank", "MMK", "account_credit", "MM", "MM-BANKS", list()))));
        return out;
    }

    private static Map<String, Object> contract(String id, String identifier, List<Object> corridors) {
        return obj("id", id, "corridors", corridors, "identifier", identifier, "starting_rails", list(obj("deposit_method", "account_credit",
                "maximums", list(maximum()), "minimum_amount", obj("amount", "100.00", "currency", "THB"))));
    }

    private static Map<String, Object> maximum() {
        return obj("beneficiary_type", "individual", "per_day_amount", "100000.00", "per_transaction_amount", "50000.00");
    }

    private static Map<String, Object> corridor(String contractId, String identifier, String currency, String termination, String country, String collection, List<Object> services) {
        return obj("contract_id", contractId, "currency", currency, "identifier", identifier, "termination", termination,
                "current_rendering", rendering(currency), "deposit_method", "account_credit", "reasons", list((Object[]) BackendState.PURPOSES),
                "services", services, "countries", list(obj("iso_code", country, "name", BackendState.countryName(country))),
                "metadata", obj("fin_collection_id", collection, "descriptors", list(), "vendor_specific_descriptors", list()),
                "maximums", list(maximum()));
    }

    /** When the rate table took effect (this server's start), as the engine writes its times with milliseconds. */
    private static final String RATES_AT = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());

    /** A corridor's current rate: units of its currency for one THB, from the rate table (none without a rate). */
    private static Map<String, Object> rendering(String currency) {
        BigDecimal rate = BackendState.rate("THB", currency);
        return rate == null ? null : obj("value", rate.toPlainString(), "updated_at", RATES_AT);
    }

    private static String contractIdentifier(String id) {
        for (Object c : contracts()) if (id.equals(str(c, "id")) || id.equals(str(c, "identifier"))) return str(c, "identifier");
        throw HttpError.notFound("contract");
    }

    private static List<Object> banks(String country, String collection) {
        List<Object> out = new ArrayList<>();
        for (Object[] b : BackendState.BANKS) if (b[3].equals(country) || b[4].equals(collection)) out.add(BackendState.bank(b));
        if (out.isEmpty() && (country == null ? !collection.endsWith("-BANKS") : BackendState.countryName(country) == null)) throw HttpError.notFound("bank list");
        return out;
    }

    // ---- quotations and tickets ----

    /** Fee in THB by contract; tax is VAT on the fee. */
    private static BigDecimal fee(String contract) {
        switch (contract) {
            case TOP_UP: return BigDecimal.ZERO;
            case WITHDRAWAL: return new BigDecimal("15");
            case BILL_PAYMENT: return new BigDecimal("10");
            default: return new BigDecimal("100");
        }
    }

    private static Object quotation(Req r) {
        String contract = contractIdentifier(r.param(0));
        Map<String, Object> q = r.part("quotation");
        Map<String, Object> payout = Json.map(q, "payout");
        if (payout == null) throw HttpError.invalid("payout", "is missing");
        String to = Json.need(payout, "currency"), from = "THB";
        BigDecimal rate = BackendState.rate(from, to);
        if (rate == null) throw HttpError.invalid("payout.currency", "is not supported");
        BigDecimal send = Json.decimal(q, "send_amount"), receive = Json.decimal(q, "receive_amount");
        if (send == null && receive == null) throw HttpError.invalid("send_amount", "can't be blank");
        if (send == null) send = receive.divide(rate, 2, RoundingMode.UP);
        receive = send.multiply(rate).setScale(2, RoundingMode.DOWN);
        if (send.signum() <= 0) throw HttpError.invalid("send_amount", "must be greater than 0");
        if (send.compareTo(new BigDecimal("50000")) > 0) throw HttpError.invalid("send_amount", "must be at most 50000");
        BigDecimal fee = fee(contract);
        BigDecimal tax = fee.multiply(new BigDecimal(BackendState.VAT_PERCENT)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal deposit = send.add(fee).add(tax);
        String region = str(payout, "region_iso_code");
        Map<String, Object> payoutResponse = obj("currency", to, "identifier", str(payout, "identifier"),
                "method", str(payout, "method") == null ? "account_credit" : str(payout, "method"),
                "region", region == null ? null : obj("iso_code", region, "name", BackendState.countryName(region)),
                "benefactor_type", str(payout, "benefactor_type"), "beneficiary_type", str(payout, "beneficiary_type"),
                "deposit_currency", from, "deposit_method", str(payout, "deposit_method"));
        Map<String, Object> invoice = obj("contract", obj("id", r.param(0), "identifier", contract),
                "deposit_amount", amount(deposit, from), "rates", obj(to, rate.toPlainString()),
                "send_amount", amount(send, from), "receive_amount", amount(receive, to), "fee_amount", amount(fee, from),
                "tax_amount", amount(tax, from), "payout", payoutResponse, "modifiers", list(),
                "fees_with_taxes", list(obj("fee", amount(fee, from), "taxes", list(obj("amount", amount(tax, from), "name", "VAT", "rate", BackendState.VAT_PERCENT)))));
        String signature = BackendState.randomHex(20);
        Map<String, Object> stored = obj();
        stored.putAll(invoice);
        stored.put("expires_at", BackendState.isoIn(TransferService.QUOTATION_LIFETIME_MS));
        stored.put("expires", System.currentTimeMillis() + TransferService.QUOTATION_LIFETIME_MS);
        stored.put("codes", Json.array(q, "codes"));
        r.profile().invoices.put(signature, stored);
        return obj("invoice", invoice, "original", null, "signature", signature);
    }

    private static Object ticket(Req r) {
        Profile p = r.profile();
        String contract = contractIdentifier(r.param(0));
        Map<String, Object> t = r.part("ticket");
        String signature = Json.need(t, "quotation");
        Map<String, Object> invoice = p.invoices.get(signature);
        if (invoice == null) throw HttpError.invalid("quotation", "is unknown");
        if (!contract.equals(str(Json.map(invoice, "contract"), "identifier"))) throw HttpError.invalid("quotation", "belongs to another contract");
        if (System.currentTimeMillis() > (Long) invoice.get("expires")) throw HttpError.invalid("quotation", "has expired");
        Map<String, Object> metadata = Json.map(t, "metadata");
        if (metadata == null || str(metadata, "reason") == null) throw HttpError.invalid("metadata.reason", "can't be blank");
        Wallet w = p.wallets.get("THB");
        if (w == null) throw HttpError.invalid("wallet", "does not exist");
        BigDecimal deposit = new BigDecimal(str(Json.map(invoice, "deposit_amount"), "amount"));
        BigDecimal send = new BigDecimal(str(Json.map(invoice, "send_amount"), "amount"));
        String id = "TK" + nextId();
        Map<String, Object> beneficiary = null;
        String counterpart;
        switch (contract) {
            case TOP_UP:
                // The top-up waits for its pay-in: the bank settles it through the payment's deep link (/pay/{ticket}).
                if (w.balance.add(send).compareTo(MAX_WALLET) > 0) throw HttpError.invalid("amount", "exceeds the wallet maximum");
                counterpart = null;
                break;
            case WITHDRAWAL:
            case BILL_PAYMENT:
                if (contract.equals(WITHDRAWAL)) {
                    // The app names the account as "beneficiary:<id>" (its ticket-booth uid).
                    String uid = str(t, "beneficiary_ticket_booth_uid");
                    if (uid != null && uid.startsWith("beneficiary:")) uid = uid.substring("beneficiary:".length());
                    for (Map<String, Object> b : p.walletBeneficiaries) if (b.get("id").equals(uid)) beneficiary = b;
                    if (beneficiary == null) throw HttpError.invalid("beneficiary_ticket_booth_uid", "is unknown");
                }
                if (w.balance.compareTo(deposit) < 0) throw HttpError.invalid("amount", "insufficient wallet balance");
                w.balance = w.balance.subtract(deposit);
                counterpart = beneficiary != null ? TransferService.personName(beneficiary)
                        : str(t, "wallet_service_name") != null ? str(t, "wallet_service_name") : "Biller";
                history(w, deposit, "out", id, contract.equals(WITHDRAWAL) ? "withdrawal" : "bill_payment", counterpart, "wallet");
                break;
            default:
                throw HttpError.invalid("contract", "does not take wallet tickets");
        }
        String at = now();
        if (contract.equals(TOP_UP)) return pendingTopUp(p, id, t, detailOf(invoice, contract), metadata, signature, at);
        Map<String, Object> activity = obj("current_state", "completed", "events", list(obj("comment", "ticket created", "id", "EV" + nextId(),
                "inserted_at", at, "name", "created", "updated_at", at), obj("comment", "settled from wallet " + w.id, "id", "EV" + nextId(),
                "inserted_at", at, "name", "completed", "updated_at", at)), "id", "AV" + nextId(), "inserted_at", at, "name", "payment",
                "rank", 1, "updated_at", at);
        Map<String, Object> bank = beneficiary == null ? null : Json.map(Json.map(beneficiary, "payout"), "bank");
        Map<String, Object> person = beneficiary == null ? null : Json.map(beneficiary, "person");
        Map<String, Object> detailInvoice = detailOf(invoice, contract);
        Map<String, Object> ticket = obj("activities", list(activity),
                "beneficiary", obj("address", obj("address_lines", list(), "building_number", "", "country", "TH", "country_sub_division", "",
                        "department", "", "post_code", "", "street_name", "", "sub_department", "", "town_name", "", "type", "permanent"),
                        "bank", obj("account", bank == null ? "" : str(bank, "account"), "branch", null, "code", bank == null ? "" : str(bank, "code"),
                                "country", "TH", "name", bank == null ? "" : str(bank, "name"), "routing", null),
                        "date_of_birth", "", "first_name", person == null ? counterpart : str(person, "first_name"),
                        "last_name", person == null ? "" : str(person, "last_name"), "middle_name", null,
                        "provider", str(t, "wallet_service_name") == null ? "" : str(t, "wallet_service_name"), "type", "individual",
                        "uid", beneficiary == null ? "" : beneficiary.get("id")),
                "current_state", "completed", "id", id, "inserted_at", at, "invoice", detailInvoice,
                "metadata", metadata, "wallet_service_account", str(t, "wallet_service_account"));
        p.tickets.put(id, ticket);
        ACTIVITIES.put((String) activity.get("id"), obj("ticket_id", id, "profile", p.id));
        p.invoices.remove(signature);
        BackendState.notify(p, "wallet_ticket", id, contract, contract + " of " + money(contract.equals(TOP_UP) ? send : deposit) + " THB completed.");
        return obj("id", id);
    }

    private static Map<String, Object> detailOf(Map<String, Object> invoice, String contract) {
        Map<String, Object> detailInvoice = obj();
        detailInvoice.putAll(invoice);
        detailInvoice.remove("expires");
        detailInvoice.remove("codes");
        detailInvoice.put("journey", obj("id", "J" + nextId(), "identifier", contract));
        return detailInvoice;
    }

    /** Pay-in services a top-up's deposit activity offers (the bank apps). */
    static final String[] PAY_IN_SERVICES = {"kplus_payment", "scb_app_payment"};

    /** A top-up ticket whose deposit activity waits for the pay-in, offering the bank apps as its action's services. */
    private static Object pendingTopUp(Profile p, String id, Map<String, Object> t, Map<String, Object> invoice, Map<String, Object> metadata, String signature, String at) {
        List<Object> services = new ArrayList<>();
        for (String s : PAY_IN_SERVICES) services.add(obj("id", s, "name", s));
        Map<String, Object> activity = obj("current_state", "pending", "events", list(obj("comment", "ticket created", "id", "EV" + nextId(),
                "inserted_at", at, "name", "created", "updated_at", at)), "id", "AV" + nextId(), "inserted_at", at, "name", "deposit",
                "rank", 1, "updated_at", at);
        Map<String, Object> ticket = obj("activities", list(activity),
                "beneficiary", obj("address", obj("address_lines", list(), "building_number", "", "country", "TH", "country_sub_division", "",
                        "department", "", "post_code", "", "street_name", "", "sub_department", "", "town_name", "", "type", "permanent"),
                        "bank", obj("account", "", "branch", null, "code", "", "country", "TH", "name", "", "routing", null),
                        "date_of_birth", "", "first_name", "", "last_name", "", "middle_name", null, "provider", "", "type", "individual", "uid", ""),
                "current_state", "pending", "id", id, "inserted_at", at, "invoice", invoice, "metadata", metadata);
        p.tickets.put(id, ticket);
        ACTIVITIES.put((String) activity.get("id"), obj("ticket_id", id, "profile", p.id,
                "actions", list(obj("id", "AC" + nextId(), "identifier", "payment_options", "state", "completed", "services", services))));
        p.invoices.remove(signature);
        return obj("id", id);
    }

    /** The bank's side of a pay-in deep link: pays the pending top-up, which credits the wallet, or an unpaid transfer. */
    static Object pay(String ticketId) {
        for (Profile p : BackendState.PROFILES.values()) {
            Map<String, Object> t = p.tickets.get(ticketId);
            if (t == null) continue;
            if (!"pending".equals(t.get("current_state"))) throw HttpError.invalid("ticket", "is not waiting for payment");
            Wallet w = p.wallets.get("THB");
            BigDecimal send = new BigDecimal(str(Json.map(Json.map(t, "invoice"), "send_amount"), "amount"));
            if (w.balance.add(send).compareTo(MAX_WALLET) > 0) throw HttpError.invalid("amount", "exceeds the wallet maximum");
            w.balance = w.balance.add(send);
            String at = now();
            @SuppressWarnings("unchecked") Map<String, Object> activity = (Map<String, Object>) Json.array(t, "activities").get(0);
            activity.put("current_state", "completed");
            activity.put("updated_at", at);
            Json.array(activity, "events").add(obj("comment", "paid into wallet " + w.id, "id", "EV" + nextId(), "inserted_at", at, "name", "completed", "updated_at", at));
            t.put("current_state", "completed");
            String counterpart = p.person == null ? p.mobile : TransferService.personName(obj("person", p.person));
            history(w, send, "in", ticketId, "deposit", counterpart, "promptpay");
            BackendState.notify(p, "wallet_ticket", ticketId, TOP_UP, TOP_UP + " of " + money(send) + " THB completed.");
            return obj("id", ticketId, "state", "completed");
        }
        Object transfer = TransferService.pay(ticketId);
        if (transfer != null) return transfer;
        throw HttpError.notFound("ticket");
    }

    static final Map<String, Map<String, Object>> ACTIVITIES = new java.util.LinkedHashMap<>();

    private static Map<String, Object> activity(Profile p, String id) {
        Map<String, Object> a = ACTIVITIES.get(id);
        if (a == null || !Integer.valueOf(p.id).equals(a.get("profile"))) throw HttpError.notFound("activity");
        return a;
    }

    private static Map<String, Object> ticketOf(Profile p, String id) {
        Map<String, Object> t = p.tickets.get(id);
        if (t == null) throw HttpError.notFound("ticket");
        return t;
    }

    private static Map<String, Object> amount(BigDecimal v, String currency) {
        return obj("amount", money(v), "currency", currency);
    }

    static Map<String, Object> wallet(Wallet w) {
        return obj("available_amount", money(w.balance), "clearing_amount", "0.00", "currency", w.currency, "id", w.id,
                "total_amount", money(w.balance), "max_total_amount", money(MAX_WALLET));
    }

    private static Wallet walletById(Profile p, String id) {
        for (Wallet w : p.wallets.values()) if (w.id.equals(id)) return w;
        throw HttpError.notFound("wallet");
    }

    /** Adds an entry to the wallet's transaction history. */
    static void history(Wallet w, BigDecimal amount, String direction, String ticketId, String type, String counterpart, String method) {
        String[] names = counterpart == null ? new String[]{""} : counterpart.split(" ", 2);
        w.history.add(obj("amount", money(amount), "beneficiary", obj("first_name", names[0], "last_name", names.length > 1 ? names[1] : "", "middle_name", null),
                "currency", w.currency, "direction", direction, "ticket_id", ticketId, "type", type, "created_at", now(),
                "extra", obj("payment_method", method, "payment_provider", "ralremex"), "balance_after", money(w.balance)));
    }
}
