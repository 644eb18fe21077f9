// Stand-in for the app's backend (three remote services that cannot be reached here): the state
// the local server keeps in memory (profiles, OTPs, sessions, transfers, wallets...) and the
// reference data it serves (countries, banks, rates, segments...). Tests read the OTPs here.
package backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Json.list;
import static backend.Json.obj;

public final class BackendState {
    static final Object LOCK = new Object();
    static final SecureRandom RANDOM = new SecureRandom();
    static final long TOKEN_LIFETIME_MS = 60L * 60 * 1000;
    static final long OTP_LIFETIME_MS = 10L * 60 * 1000;

    static String baseUrl;
    private static int nextId;

    /** One OTP the server sent: mobile, purpose (registration/identification/reset), request id, code. */
    public static final class Otp {
        public final String mobile, purpose, requestId, code;

        Otp(String mobile, String purpose, String requestId, String code) {
            this.mobile = mobile;
            this.purpose = purpose;
            this.requestId = requestId;
            this.code = code;
        }
    }

    static final List<Otp> OTP_LOG = new ArrayList<>();

    /** A registration, identification or PIN reset waiting for (or past) its OTP. */
    static final class Verification {
        String id, kind, mobile, otp, fingerprint;
        long expiresAt;
        boolean verified;
        int failures;
        Profile profile;
    }

    static final class Session {
        String token, kind;
        long expiresAt;
        Profile profile;
    }

    static final class Wallet {
        String id, currency;
        BigDecimal balance = BigDecimal.ZERO;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Profile {
        int id;
        String mobile, pin, state = "registered", riskSegmentId, eddStatus = "not_required";
        Map<String, Object> person;
        final List<Map<String, Object>> contacts = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> documents = new ArrayList<>();
        final Map<String, Map<String, Object>> consents = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> beneficiaries = new LinkedHashMap<>();
        final List<Map<String, Object>> walletBeneficiaries = new ArrayList<>();
        final Map<String, Map<String, Object>> quotations = new LinkedHashMap<>();
        final List<Map<String, Object>> transfers = new ArrayList<>();
        final Map<String, Map<String, Object>> invoices = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> tickets = new LinkedHashMap<>();
        final Map<String, Wallet> wallets = new LinkedHashMap<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<Map<String, Object>> archived = new ArrayList<>();
        final Map<String, String> questionnaireStatus = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    }

    static final Map<String, Verification> VERIFICATIONS = new LinkedHashMap<>();
    static final Map<Integer, Profile> PROFILES = new LinkedHashMap<>();
    static final Map<String, Session> SESSIONS = new LinkedHashMap<>();
    /** Uploaded files by id: content type and bytes. */
    static final Map<String, Object[]> FILES = new LinkedHashMap<>();
    /** The headers of the last request to each "METHOD path" (names in lower case, first values). */
    static final Map<String, Map<String, String>> LAST_HEADERS = new LinkedHashMap<>();

    private BackendState() {
    }

    static void reset() {
        synchronized (LOCK) {
            nextId = 1000;
            OTP_LOG.clear();
            VERIFICATIONS.clear();
            PROFILES.clear();
            SESSIONS.clear();
            FILES.clear();
            LAST_HEADERS.clear();
            ProfilingService.DEVICES.clear();
            ProfilingService.ASSEMBLIES.clear();
            PlatformService.ACTIVITIES.clear();
        }
    }

    // ---- accessors for tests ----

    /** The last OTP sent to this mobile number, or null. */
    public static String lastOtp(String mobile) {
        synchronized (LOCK) {
            for (int i = OTP_LOG.size() - 1; i >= 0; i--) {
                if (OTP_LOG.get(i).mobile.equals(mobile)) return OTP_LOG.get(i).code;
            }
            return null;
        }
    }

    /** The PIN the backend stored for the profile whose mobile ends with these digits (leading 0 dropped), or null. */
    public static String pinOf(String mobile) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile != null && p.mobile.endsWith(mobile.replaceFirst("^0", ""))) return p.pin;
            }
            return null;
        }
    }

    /** Whether the profile of this mobile number (as pinOf) allows the consent of this type; null when it has not answered it. */
    public static Boolean consentOf(String mobile, String type) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile != null && p.mobile.endsWith(mobile.replaceFirst("^0", ""))) {
                    Map<String, Object> c = p.consents.get(type);
                    return c == null ? null : (Boolean) c.get("is_allowed");
                }
            }
            return null;
        }
    }

    /** The last OTP sent to anyone, or null. */
    public static String lastOtp() {
        synchronized (LOCK) {
            return OTP_LOG.isEmpty() ? null : OTP_LOG.get(OTP_LOG.size() - 1).code;
        }
    }

    /** Every OTP sent since the server started, oldest first. */
    public static List<Otp> otpLog() {
        synchronized (LOCK) {
            return new ArrayList<>(OTP_LOG);
        }
    }

    /** The back office sends an announcement (the app's "marketing" notifications) to the profile of this mobile. */
    public static void announce(String mobile, String title, String content) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile != null && p.mobile.endsWith(mobile.replaceFirst("^0", ""))) notify(p, "marketing", "", title, content);
            }
        }
    }

    /** The live sessions (any kind) of the profile whose mobile ends with these digits. */
    public static int sessionsOf(String mobile) {
        synchronized (LOCK) {
            int n = 0;
            for (Session s : SESSIONS.values()) {
                if (s.profile.mobile != null && s.profile.mobile.endsWith(mobile.replaceFirst("^0", ""))
                        && System.currentTimeMillis() <= s.expiresAt) n++;
            }
            return n;
        }
    }

    /** A user who accepted every agreement earlier: the profile of this mobile consents to all of them. */
    public static void acceptAgreements(String mobile) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile == null || !p.mobile.endsWith(mobile.replaceFirst("^0", ""))) continue;
                for (Object[] a : AGREEMENTS) {
                    Map<String, Object> c = ProfilingService.consent(p, (String) a[0]);
                    c.put("is_allowed", true);
                    c.put("current_state", "allowed");
                }
            }
        }
    }

    /** The back office has verified the documents of the profile of this mobile: it may send money. */
    public static void verify(String mobile) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile != null && p.mobile.endsWith(mobile.replaceFirst("^0", ""))) p.state = "verified";
            }
        }
    }

    /** The back office has taken the profile of this mobile under review (the app's "reviewing"): it is not verified yet. */
    public static void review(String mobile) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile != null && p.mobile.endsWith(mobile.replaceFirst("^0", ""))) p.state = "reviewing";
            }
        }
    }

    /** The balance of the wallet in this currency of the profile of this mobile, or null while it has none. */
    public static String walletBalanceOf(String mobile, String currency) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile == null || !p.mobile.endsWith(mobile.replaceFirst("^0", ""))) continue;
                Wallet w = p.wallets.get(currency);
                if (w != null) return Json.money(w.balance);
            }
            return null;
        }
    }

    // ---- helpers ----

    static int nextId() {
        return ++nextId;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String uuid() {
        String h = randomHex(16);
        return h.substring(0, 8) + "-" + h.substring(8, 12) + "-" + h.substring(12, 16) + "-" + h.substring(16, 20) + "-" + h.substring(20);
    }

    static String now() {
        return Instant.now().toString();
    }

    static String isoIn(long ms) {
        return Instant.ofEpochMilli(System.currentTimeMillis() + ms).toString();
    }

    /** Makes up a 6-digit OTP for the verification, logs it and records it. */
    static void sendOtp(Verification v) {
        v.otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        v.expiresAt = System.currentTimeMillis() + OTP_LIFETIME_MS;
        v.verified = false;
        v.failures = 0;
        OTP_LOG.add(new Otp(v.mobile, v.kind, v.id, v.otp));
        BackendServer.LOG.info("OTP for " + v.mobile + " (" + v.kind + " " + v.id + "): " + v.otp);
    }

    /** Checks the OTP: 422 when wrong or expired; marks the verification verified when right. */
    static void checkOtp(Verification v, String otp) {
        if (v.otp == null || System.currentTimeMillis() > v.expiresAt) throw HttpError.invalid("otp", "has expired");
        if (v.failures >= 5) throw HttpError.invalid("otp", "too many attempts");
        if (!v.otp.equals(otp)) {
            v.failures++;
            throw HttpError.invalid("otp", "is invalid");
        }
        v.verified = true;
        v.otp = null;
    }

    static Profile profileByMobile(String mobile) {
        for (Profile p : PROFILES.values()) if (p.mobile.equals(mobile)) return p;
        return null;
    }

    static Session issue(Profile p, String kind) {
        Session s = new Session();
        s.token = randomHex(24);
        s.kind = kind;
        s.profile = p;
        s.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        SESSIONS.put(s.token, s);
        return s;
    }

    /** The live session of an Authorization value ("Bearer x" or "x"), refresh tokens excepted. */
    static Session session(String authorization) {
        Session s = lookup(authorization);
        return s == null || s.kind.equals("refresh") ? null : s;
    }

    static Session lookup(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        while (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Session s = SESSIONS.get(t);
        if (s == null) return null;
        if (System.currentTimeMillis() > s.expiresAt) {
            SESSIONS.remove(t);
            return null;
        }
        return s;
    }

    /**
     * Ends every session of the profile: its tokens, and the session ids its devices keep to sign in
     * again with the PIN (the verified registrations, credentials and identifications), so the next
     * PIN sign-in with one of them is refused (401) and needs a new identification.
     */
    static void revokeAll(Profile p) {
        SESSIONS.values().removeIf(s -> s.profile == p);
        VERIFICATIONS.values().removeIf(v -> v.profile == p && v.verified && !v.kind.equals("reset"));
    }

    /** A new profile for a verified mobile number, with the data every profile starts with. */
    static Profile newProfile(String mobile) {
        Profile p = new Profile();
        p.id = nextId();
        p.mobile = mobile;
        PROFILES.put(p.id, p);
        Map<String, Object> contact = obj("endpoint", mobile, "id", nextId(), "type", "mobile");
        p.contacts.add(contact);
        for (String q : QUESTIONNAIRES.keySet()) p.questionnaireStatus.put(q, "pending");
        notify(p, "profile", String.valueOf(p.id), "Welcome", "Your account for " + mobile + " is ready.");
        // Transactions of the earlier system, kept read-only in the archive.
        String[][] old = {{"PH", "PHP", "5000.00", "JUAN DELA CRUZ", "completed"},
                {"MM", "MMK", "302500.00", "AUNG KO", "completed"},
                {"VN", "VND", "3600000.00", "NGUYEN VAN AN", "cancelled"}};
        for (int i = 0; i < old.length; i++) {
            p.archived.add(obj("id", "AR" + p.id + "-" + (i + 1), "country", old[i][0],
                    "created_time", Instant.parse("2022-0" + (i + 3) + "-15T09:30:00Z").toString(),
                    "currency", old[i][1], "document_number", "DOC" + (7000 + p.id * 10 + i),
                    "receive_amount", old[i][2], "receiver_name", old[i][3], "remit_state", old[i][4]));
        }
        return p;
    }

    static void notify(Profile p, String resourceType, String resourceId, String title, String content) {
        int id = nextId();
        p.notifications.add(0, obj("id", id, "resource", obj("id", resourceId, "type", resourceType),
                "content", content, "inserted_at", now(), "title", title, "views", 0,
                "category", resourceType.equals("marketing") ? "marketing" : "transaction"));
    }

    // ---- reference data ----

    static final String[][] COUNTRIES = {
            {"TH", "Thailand"}, {"PH", "Philippines"}, {"MM", "Myanmar"}, {"VN", "Vietnam"},
            {"KH", "Cambodia"}, {"LA", "Laos"}, {"ID", "Indonesia"}, {"IN", "India"},
            {"NP", "Nepal"}, {"CN", "China"}, {"JP", "Japan"}, {"US", "United States"}};

    static String countryName(String iso) {
        for (String[] c : COUNTRIES) if (c[0].equalsIgnoreCase(iso)) return c[1];
        return null;
    }

    static final Map<String, String[][]> SUBDIVISIONS = new LinkedHashMap<>();
    static {
        SUBDIVISIONS.put("TH", new String[][]{{"TH-10", "Bangkok"}, {"TH-50", "Chiang Mai"}, {"TH-20", "Chon Buri"}, {"TH-83", "Phuket"}, {"TH-30", "Nakhon Ratchasima"}});
        SUBDIVISIONS.put("PH", new String[][]{{"PH-00", "Metro Manila"}, {"PH-CEB", "Cebu"}, {"PH-DAV", "Davao del Sur"}});
        SUBDIVISIONS.put("MM", new String[][]{{"MM-06", "Yangon"}, {"MM-04", "Mandalay"}, {"MM-18", "Naypyidaw"}});
        SUBDIVISIONS.put("VN", new String[][]{{"VN-HN", "Ha Noi"}, {"VN-SG", "Ho Chi Minh"}, {"VN-DN", "Da Nang"}});
    }

    /** Banks: id, code, name, country, fin collection. */
    static final Object[][] BANKS = {
            {1, "002", "Bangkok Bank", "TH", "TH-BANKS"}, {2, "004", "Kasikornbank", "TH", "TH-BANKS"},
            {3, "014", "Siam Commercial Bank", "TH", "TH-BANKS"},
            {11, "BDO", "BDO Unibank", "PH", "PH-BANKS"}, {12, "BPI", "Bank of the Philippine Islands", "PH", "PH-BANKS"},
            {13, "MBTC", "Metrobank", "PH", "PH-BANKS"},
            {21, "KBZ", "KBZ Bank", "MM", "MM-BANKS"}, {22, "CB", "CB Bank", "MM", "MM-BANKS"}, {23, "AYA", "AYA Bank", "MM", "MM-BANKS"},
            {31, "VCB", "Vietcombank", "VN", "VN-BANKS"}, {32, "TCB", "Techcombank", "VN", "VN-BANKS"},
            {41, "ABA", "ABA Bank", "KH", "KH-BANKS"}, {51, "BCEL", "BCEL", "LA", "LA-BANKS"}};

    static Map<String, Object> bank(Object[] b) {
        return obj("id", b[0], "code", b[1], "name", b[2]);
    }

    static Object[] bankById(int id) {
        for (Object[] b : BANKS) if ((Integer) b[0] == id) return b;
        return null;
    }

    static Object[] bankByCode(String code) {
        for (Object[] b : BANKS) if (b[1].equals(code)) return b;
        return null;
    }

    /** Destinations: id, payout method, country, currency, rate per THB, flat fee THB, hours to money. */
    static final Object[][] DESTINATIONS = {
            {"PH-BANK", "account_credit", "PH", "PHP", "1.6120", "150", 24},
            {"PH-CASH", "cash", "PH", "PHP", "1.6050", "120", 1},
            {"PH-WALLET", "wallet", "PH", "PHP", "1.6080", "100", 1},
            {"MM-BANK", "account_credit", "MM", "MMK", "60.5000", "100", 24},
            {"MM-CASH", "cash", "MM", "MMK", "60.2000", "90", 2},
            {"VN-BANK", "account_credit", "VN", "VND", "720.0000", "150", 48},
            {"KH-BANK", "account_credit", "KH", "KHR", "115.0000", "120", 24},
            {"LA-BANK", "account_credit", "LA", "LAK", "610.0000", "120", 24}};

    static Object[] destination(String id) {
        for (Object[] d : DESTINATIONS) if (d[0].equals(id)) return d;
        return null;
    }

    static final String VAT_PERCENT = "7";

    /** Rates of the engine (wallet) contracts: from/to currency, rate. */
    static final String[][] RATES = {{"THB", "THB", "1"}, {"THB", "PHP", "1.6120"}, {"THB", "MMK", "60.5000"}, {"THB", "USD", "0.0280"}};

    static BigDecimal rate(String from, String to) {
        for (String[] r : RATES) if (r[0].equals(from) && r[1].equals(to)) return new BigDecimal(r[2]);
        return null;
    }

    /** Pay-in methods of a transfer, under the app's codes (PaymentOptionTypes: thai_qr, scb, kplus) and their pay-in types. */
    static final String[][] PAYIN_METHODS = {{"thai_qr", "qr"}, {"scb", "deeplink"}, {"kplus", "payment_request"}};

    static final String[] PURPOSES = {"family_support", "education", "savings", "medical", "business"};
    static final String[] SOURCES_OF_FUND = {"salary", "savings", "business_income", "gift"};

    /** Segments by type: id, title. */
    static final Map<String, String[][]> SEGMENTS = new LinkedHashMap<>();
    static {
        SEGMENTS.put("occupation", new String[][]{{"101", "Office worker"}, {"102", "Factory worker"}, {"103", "Domestic worker"}, {"104", "Construction worker"}, {"105", "Business owner"}, {"106", "Other"}});
        SEGMENTS.put("income", new String[][]{{"201", "Below 15,000 THB"}, {"202", "15,000 - 30,000 THB"}, {"203", "Above 30,000 THB"}});
        SEGMENTS.put("purpose", new String[][]{{"301", "Family support"}, {"302", "Education"}, {"303", "Savings"}});
        SEGMENTS.put("risk", new String[][]{{"401", "Low"}, {"402", "Medium"}, {"403", "High"}});
    }

    static Map<String, Object> constants() {
        List<Object> salary = list(obj("from", 0, "to", 15000), obj("from", 15001, "to", 30000), obj("from", 30001, "to", 100000));
        return obj(
                // engine constants
                "company_sources_of_fund", list("business_income", "investment"),
                "conversion_types", list("fixed_send", "fixed_receive"),
                "deposit_methods", list("account_credit", "cash_pickup", "wallet"),
                "employee_roles", list("owner", "director", "staff"),
                "fee_types", list("flat", "percentage"),
                "identity_types", list("passport", "national_id", "work_permit"),
                "individual_sources_of_fund", list((Object[]) SOURCES_OF_FUND),
                "possible_contract_states", list("active", "inactive"),
                "possible_ticket_states", list("pending", "processing", "completed", "failed", "cancelled"),
                "relationships", list("self", "spouse", "parent", "child", "sibling", "friend"),
                "terminations", list("account_credit", "bill_payment", "cash_pickup"),
                "reasons", list((Object[]) PURPOSES),
                // auth (profile) constants
                "address_types", list("residential", "commercial"),
                "genders", list("male", "female"),
                "marital_statuses", list("single", "married", "divorced", "widowed"),
                "occupations", list("office_worker", "factory_worker", "domestic_worker", "construction_worker", "business_owner", "other"),
                "residential_status_types", list("resident", "non_resident"),
                "relationship_types", obj("company", list("employer", "supplier"), "individual", list("self", "spouse", "parent", "child", "sibling", "friend")),
                "salary_ranges", salary);
    }

    /** Agreements: identifier, service (null = sign-up), required, rank, title. */
    static final Object[][] AGREEMENTS = {
            {"read_terms_and_conditions", null, true, 1, "Terms and conditions"},
            {"read_pdpa_company_policy", null, true, 2, "Privacy policy"},
            {"allow_use_of_private_data", null, false, 3, "Use of personal data"},
            {"allow_marketing_contact", null, false, 4, "Marketing contact"},
            {"allow_marketing_3rd_party", null, false, 5, "Marketing by partners"},
            // The wallet terms screen shows the identifier as its title.
            {"Wallet terms and conditions", "wallet", true, 1, "Wallet terms and conditions", "\n1. The wallet holds Thai baht only."
                    + "\n2. The balance may not exceed the wallet maximum.\n3. Top-ups are credited when the bank confirms the payment."
                    + "\n4. Withdrawals go to a bank account in your own name.\n5. Bill payments and transfers are taken from the available balance with their fees."
                    + "\n6. Each transaction has a receipt in the wallet history.\n7. We may close a wallet that breaks these terms."
                    + "\n8. These terms may change; you will be asked to accept the new version."}};

    static Map<String, Object> agreement(Object[] a, String language) {
        String lang = language == null ? "en" : language;
        return obj("clauses", list(obj("content", a[4] + " (" + lang + "), version 1." + (a.length > 5 ? a[5] : ""), "language", lang, "title", a[4])),
                "current_state", "published", "identifier", a[0], "is_required", a[2], "rank", a[3]);
    }

    /** Questionnaires: id -> questions {id, question, choices..., correct choice}. */
    static final Map<String, String[][]> QUESTIONNAIRES = new LinkedHashMap<>();
    static {
        QUESTIONNAIRES.put("awareness_test", new String[][]{
                {"q1", "May you send money for someone you do not know?", "yes|no", "no"},
                {"q2", "Must the recipient's name match their ID?", "yes|no", "yes"},
                {"q3", "May you tell your PIN to the agent?", "yes|no", "no"}});
    }

    /**
     * The back office has verified the profile of this mobile (as pinOf): it holds the person's
     * name and an address of each purpose (current, permanent, workplace), and its state is verified.
     */
    public static void verify(String mobile, String firstName, String lastName) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile == null || !p.mobile.endsWith(mobile.replaceFirst("^0", ""))) continue;
                ProfilingService.applyPerson(p, Json.obj("first_name", firstName, "last_name", lastName));
                for (String purpose : new String[]{"current", "permanent", "workplace"}) {
                    Map<String, Object> a = Json.obj("id", nextId(), "inserted_at", now());
                    p.addresses.add(ProfilingService.applyAddress(a, Json.obj("purpose", purpose, "type", "residential",
                            "street_name", "Sukhumvit Road", "town_name", "Bangkok", "post_code", "10110")));
                }
                p.state = "verified";
            }
        }
    }

    /** The transfers of the profile of this mobile (as pinOf), oldest first, each a copy of what the neo service stores. */
    public static List<Map<String, Object>> transfersOf(String mobile) {
        synchronized (LOCK) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Profile p : PROFILES.values()) {
                if (p.mobile == null || !p.mobile.endsWith(mobile.replaceFirst("^0", ""))) continue;
                for (Map<String, Object> t : p.transfers) out.add(new LinkedHashMap<>(t));
            }
            return out;
        }
    }

    /** The headers (names in lower case, first values) of the last request the app sent with this method to this path, or null. */
    public static Map<String, String> headersOf(String method, String path) {
        synchronized (LOCK) {
            Map<String, String> h = LAST_HEADERS.get(method + " " + path);
            return h == null ? null : new LinkedHashMap<>(h);
        }
    }

    /**
     * The devices the profile of this mobile is a member of (signed in on): each its "fingerprint",
     * the "metadata" it was registered with, "metadata_history" (what the app sent, newest last) and
     * "memberships".
     */
    public static List<Map<String, Object>> devicesOf(String mobile) {
        synchronized (LOCK) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Profile p : PROFILES.values()) {
                if (p.mobile == null || !p.mobile.endsWith(mobile.replaceFirst("^0", ""))) continue;
                for (Map<String, Object> d : p.devices.values()) out.add(new LinkedHashMap<>(d));
            }
            return out;
        }
    }

    /** The back office has paid this paid transfer (pay-in received, payout processing) out to its recipient: it is completed. */
    public static void completeTransfer(String transferId) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                for (Map<String, Object> t : p.transfers) {
                    if (t.get("id").equals(transferId)) {
                        TransferService.complete(p, t);
                        return;
                    }
                }
            }
            throw new IllegalArgumentException("no transfer " + transferId);
        }
    }

    /** The wallet's history entries in this currency (type, direction, amount, counterpart...) of the profile of this mobile, oldest first. */
    public static List<Map<String, Object>> walletHistoryOf(String mobile, String currency) {
        synchronized (LOCK) {
            for (Profile p : PROFILES.values()) {
                if (p.mobile == null || !p.mobile.endsWith(mobile.replaceFirst("^0", ""))) continue;
                Wallet w = p.wallets.get(currency);
                if (w != null) return new ArrayList<>(w.history);
            }
            return new ArrayList<>();
        }
    }
}
