// Stand-in for the app's backend: the auth host (ProfilingApi in app.passenger.api) - sign-up,
// sign-in and PIN reset with OTPs, PIN credentials and sessions, profile, person, contacts,
// addresses, documents (with the document upload service), consents, notifications, archive,
// devices and reference data - served by the local BackendServer from BackendState.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.BackendState.Profile;
import backend.BackendState.Session;
import backend.BackendState.Verification;

import static backend.BackendServer.NO_CONTENT;
import static backend.BackendServer.plain;
import static backend.BackendServer.route;
import static backend.BackendServer.withHeaders;
import static backend.BackendState.PROFILES;
import static backend.BackendState.VERIFICATIONS;
import static backend.BackendState.nextId;
import static backend.BackendState.now;
import static backend.Json.list;
import static backend.Json.obj;
import static backend.Json.str;

final class ProfilingService {
    private ProfilingService() {
    }

    static void register() {
        // ---- sign-up, sign-in, PIN reset ----
        route("POST", "/profile/registrations", false, r -> {
            String mobile = Json.need(r.part("registration"), "mobile");
            Profile existing = BackendState.profileByMobile(mobile);
            if (existing != null && existing.pin != null) throw HttpError.invalid("mobile", "has already been taken");
            Verification v = verification("registration", mobile);
            v.profile = existing;
            BackendState.sendOtp(v);
            return obj("id", v.id, "verified", false);
        });
        route("PATCH", "/profile/registrations/{id}", false, r -> {
            Verification v = verificationOf(r.param(0), "registration");
            BackendState.checkOtp(v, Json.need(r.part("registration"), "otp"));
            if (v.profile == null) v.profile = BackendState.newProfile(v.mobile);
            Session s = BackendState.issue(v.profile, "registration");
            // In whole seconds, as the app reads a registration's expiry (UpdateRegistrationKt:
            // yyyy-MM-dd'T'HH:mm:ss'Z'); the session timer runs to it after sign-up.
            return withHeaders(obj("expires_at", java.time.Instant.ofEpochSecond(s.expiresAt / 1000).toString(), "id", v.id,
                    "profile_id", v.profile.id, "verified", true), "Authorization", "Bearer " + s.token);
        });
        route("POST", "/profile/identifications", false, r -> {
            String mobile = Json.need(r.part("identification"), "mobile");
            Profile p = BackendState.profileByMobile(mobile);
            if (p == null || p.pin == null) throw HttpError.invalid("mobile", "is not registered");
            Verification v = verification("identification", mobile);
            v.profile = p;
            BackendState.sendOtp(v);
            return obj("id", v.id, "verified", false);
        });
        route("PATCH", "/profile/identifications/{id}", false, r -> {
            Verification v = verificationOf(r.param(0), "identification", "reset");
            BackendState.checkOtp(v, Json.need(r.part("identification"), "otp"));
            return obj("id", v.id, "verified", true);
        });
        route("POST", "/profile/passwords", false, r -> {
            String mobile = Json.need(r.json(), "uid");
            Profile p = BackendState.profileByMobile(mobile);
            if (p == null || p.pin == null) throw HttpError.invalid("uid", "is not registered");
            Verification v = verification("reset", mobile);
            v.profile = p;
            // Asked on a registered device, the reset is bound to its fingerprint (the one the app
            // sends it with); on another one, to a temporary fingerprint the answer gives it.
            String device = r.header("x-device-fingerprint");
            v.fingerprint = device != null && DEVICES.containsKey(device) ? device : BackendState.uuid();
            BackendState.sendOtp(v);
            return obj("temporary_refresh_device_fingerprint", v.fingerprint);
        });
        route("PATCH", "/profile/passwords/{id}", false, r -> {
            Verification v = VERIFICATIONS.get(r.param(0));
            Verification reset = null;
            for (Verification x : VERIFICATIONS.values()) {
                if (x.kind.equals("reset") && (x == v || x.fingerprint.equals(r.param(0)) || (v != null && x.profile == v.profile))) reset = x;
            }
            if (reset == null) {
                // The reset code the SMS carried, sent as the request id from the device the reset
                // was asked on (its temporary fingerprint): checked as the OTP.
                for (Verification x : VERIFICATIONS.values()) {
                    if (x.kind.equals("reset") && x.fingerprint.equals(r.header("x-device-fingerprint")) && x.otp != null) reset = x;
                }
                if (reset != null) BackendState.checkOtp(reset, r.param(0));
            }
            if (reset == null) throw HttpError.notFound("password reset");
            if (!reset.fingerprint.equals(r.header("x-device-fingerprint"))) throw new HttpError(403, "device fingerprint does not match");
            boolean verified = reset.verified || (v != null && v.verified && v.profile == reset.profile);
            if (!verified) throw HttpError.invalid("otp", "has not been verified");
            Map<String, Object> d = r.part("reset");
            reset.profile.pin = checkPin(Json.need(d, "pin"), str(d, "pin_confirmation"));
            BackendState.revokeAll(reset.profile);
            VERIFICATIONS.remove(reset.id);
            return NO_CONTENT;
        });
        route("POST", "/profiling/registrations/{id}/credentials", false, r -> {
            Verification v = verificationOf(r.param(0), "registration");
            if (!v.verified) throw HttpError.invalid("registration", "has not been verified");
            if (r.session != null && r.session.profile != v.profile) throw new HttpError(403, "registration of another profile");
            Map<String, Object> c = r.part("credential");
            v.profile.pin = checkPin(Json.need(c, "pin"), str(c, "pin_confirmation"));
            // A new profile's eKYC is a draft (the app's "draft") until its completion.
            v.profile.state = "draft";
            Verification credential = verification("credential", v.mobile);
            credential.profile = v.profile;
            credential.verified = true;
            return obj("id", nextId(), "uid", credential.id);
        });
        route("POST", "/auth/profile_setup/callback", false, r -> {
            Verification v = VERIFICATIONS.get(Json.need(r.json(), "session_id"));
            if (v == null || !v.verified || v.profile == null) throw new HttpError(401, "session is not verified");
            Profile p = v.profile;
            if (p.pin == null || !p.pin.equals(str(r.json(), "pin"))) throw pinError();
            return signIn(p, obj("credential_providers", list("pin"), "current_state", p.state, "id", p.id));
        });
        route("POST", "/auth/exchange", false, r -> {
            Session old = BackendState.lookup(r.header("Authorization"));
            // A refresh token that has expired or was revoked (signed out) is refused with 403, which
            // the app reads as "the refresh token has expired" (RefreshSessionUseCase's error mapper).
            if (old == null) throw new HttpError(403, "refresh token is invalid or expired");
            Session s = BackendState.issue(old.profile, "access");
            return withHeaders(obj("expires_at", iso(s)), "Authorization", "Bearer " + s.token);
        });
        route("DELETE", "/profiling/session", true, r -> {
            BackendState.revokeAll(r.profile());
            return NO_CONTENT;
        });
        plain("POST", "/token/transactional", true, r -> {
            Profile p = r.profile();
            Map<String, Object> verification = r.part("verification");
            if (p.pin == null || !p.pin.equals(str(verification, "pin"))) throw pinError();
            return obj("token", BackendState.issue(p, "transactional").token);
        });
        route("GET", "/profiling/tokens/upload", true, r -> obj("token", BackendState.issue(r.profile(), "upload").token));

        // ---- profile ----
        route("GET", "/profiling/profile", true, r -> profile(r.profile()));
        route("PATCH", "/profiling/profile", true, r -> {
            Profile p = r.profile();
            Map<String, Object> body = r.part("profile");
            if (Json.map(body, "person") != null) applyPerson(p, Json.map(body, "person"));
            List<Object> consents = Json.array(body, "consents");
            if (consents != null) for (Object c : consents) consent(p, Json.need(c, "type")).put("is_allowed", Boolean.TRUE.equals(Json.bool(c, "is_allowed")));
            if (str(body, "risk_segment_id") != null) p.riskSegmentId = str(body, "risk_segment_id");
            return profile(p);
        });
        route("GET", "/profiling/person", true, r -> {
            if (r.profile().person == null) throw HttpError.notFound("person");
            return r.profile().person;
        });
        route("POST", "/profiling/person", true, r -> {
            if (r.profile().person != null) throw HttpError.invalid("person", "already exists");
            return applyPerson(r.profile(), r.part("person"));
        });
        route("PATCH", "/profiling/person", true, r -> {
            if (r.profile().person == null) throw HttpError.notFound("person");
            return applyPerson(r.profile(), r.part("person"));
        });
        route("POST", "/profiling/completion", true, r -> {
            Profile p = r.profile();
            if (p.person == null) throw HttpError.invalid("person", "is missing");
            p.state = p.documents.isEmpty() ? "pending" : "completed";
            return obj("id", p.id, "current_state", p.state);
        });
        route("GET", "/profiling/contacts", true, r -> r.profile().contacts);
        route("POST", "/profiling/contacts", true, r -> {
            Map<String, Object> c = r.part("contact");
            Map<String, Object> contact = obj("endpoint", Json.need(c, "endpoint"), "id", nextId(), "type", str(c, "type") == null ? "email" : str(c, "type"));
            r.profile().contacts.add(contact);
            return contact;
        });
        route("PATCH", "/profiling/contacts/{id}", true, r -> {
            Map<String, Object> contact = byId(r.profile().contacts, r.param(0), "contact");
            Json.copy(r.part("contact"), contact, "endpoint", "type");
            return contact;
        });
        route("GET", "/profiling/addresses", true, r -> r.profile().addresses);
        route("POST", "/profiling/addresses", true, r -> {
            Map<String, Object> a = obj("id", nextId(), "inserted_at", now());
            applyAddress(a, r.part("address"));
            r.profile().addresses.add(a);
            return a;
        });
        route("PATCH", "/profiling/addresses/{id}", true, r -> applyAddress(byId(r.profile().addresses, r.param(0), "address"), r.part("address")));
        route("GET", "/profiling/documents", true, r -> r.profile().documents);
        route("GET", "/profiling/consents", true, r -> {
            List<Object> out = new ArrayList<>();
            // The profile's consent records only: an agreement with none is one the app creates
            // (POST /profiling/consents) once the user has answered it.
            for (Object[] a : BackendState.AGREEMENTS) {
                Map<String, Object> c = a[1] == null ? r.profile().consents.get((String) a[0]) : null;
                if (c == null) continue;
                out.add(obj("id", c.get("id"), "agreement", BackendState.agreement(a, r.query("language")),
                        "current_state", c.get("current_state"), "is_allowed", c.get("is_allowed")));
            }
            return out;
        });
        route("POST", "/profiling/consents", true, r -> {
            List<Object> consents = Json.array(r.json(), "consents");
            if (consents == null) throw HttpError.invalid("consents", "is missing");
            for (Object c : consents) {
                boolean allowed = Boolean.TRUE.equals(Json.bool(c, "is_allowed"));
                Map<String, Object> consent = consent(r.profile(), Json.need(c, "type"));
                consent.put("is_allowed", allowed);
                consent.put("current_state", allowed ? "allowed" : "revoked");
            }
            return NO_CONTENT;
        });
        route("POST", "/profiling/consents/{id}/events", true, r -> {
            Map<String, Object> c = null;
            for (Map<String, Object> x : r.profile().consents.values()) if (String.valueOf(x.get("id")).equals(r.param(0))) c = x;
            if (c == null) throw HttpError.notFound("consent");
            String event = Json.need(r.json(), "event_name");
            if (!event.equals("allow") && !event.equals("revoke")) throw HttpError.invalid("event_name", "is not allow or revoke");
            c.put("is_allowed", event.equals("allow"));
            c.put("current_state", event.equals("allow") ? "allowed" : "revoked");
            return NO_CONTENT;
        });
        route("GET", "/agreements", false, r -> {
            List<Object> out = new ArrayList<>();
            String service = r.query("service");
            for (Object[] a : BackendState.AGREEMENTS) {
                if (service == null ? a[1] == null : service.equals(a[1])) out.add(BackendState.agreement(a, r.query("language")));
            }
            return out;
        });

        // ---- notifications and archive ----
        plain("GET", "/profiling/notifications/search/pages/{n}", true, r -> {
            // Announcements are listed by type only, not among the activities.
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> n : r.profile().notifications) if (!"marketing".equals(n.get("category"))) all.add(n);
            int page = Math.max(1, Integer.parseInt(r.param(0))), size = 10;
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(notificationView(all.get(i)));
            return obj("data", data, "meta", obj("total_pages", Math.max(1, (all.size() + size - 1) / size)));
        });
        route("GET", "/profiling/notifications/{id}", true, r -> {
            Map<String, Object> n = byId(r.profile().notifications, r.param(0), "notification");
            n.put("views", (Integer) n.get("views") + 1);
            return notificationView(n);
        });
        plain("GET", "/profiling/notifications", true, r -> {
            String type = r.query("type");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : r.profile().notifications) {
                if (type != null && !type.isEmpty() && !type.equals(n.get("category"))) continue;
                long at = java.time.Instant.parse((String) n.get("inserted_at")).getEpochSecond();
                out.add(obj("id", String.valueOf(n.get("id")), "app_id", "ralremex", "name", n.get("title"),
                        "contents", obj("en", n.get("content"), "th", n.get("content")), "headings", obj("en", n.get("title")),
                        "data", obj("title", n.get("title"), "content", n.get("content"), "context", n.get("category")),
                        "completed_at", at, "queued_at", (int) at, "send_after", (int) at, "canceled", false,
                        "successful", 1, "failed", 0, "errored", 0, "converted", (Integer) n.get("views") > 0 ? 1 : 0, "remaining", 0));
            }
            return obj("limit", 50, "notifications", out, "offset", 0, "total_count", out.size());
        });
        plain("GET", "/profiling/archive/transactions", true, r -> {
            List<Map<String, Object>> all = r.profile().archived;
            int start = 0;
            String after = r.query("after");
            if (after != null && !after.isEmpty()) {
                for (int i = 0; i < all.size(); i++) if (all.get(i).get("id").equals(after)) start = i + 1;
            }
            int end = Math.min(all.size(), start + 20);
            return obj("data", new ArrayList<Object>(all.subList(start, end)), "metadata", obj(
                    "before", start > 0 ? all.get(start - 1).get("id") : null,
                    "after", end < all.size() ? all.get(end - 1).get("id") : null, "total_count", all.size()));
        });
        plain("GET", "/profiling/archive/transactions/{id}", true, r -> {
            Map<String, Object> t = null;
            for (Map<String, Object> x : r.profile().archived) if (x.get("id").equals(r.param(0))) t = x;
            if (t == null) throw HttpError.notFound("archived transaction");
            List<String> lines = new ArrayList<>();
            lines.add("Archived transaction receipt");
            for (Map.Entry<String, Object> e : t.entrySet()) lines.add(e.getKey() + ": " + e.getValue());
            return new Raw(200, "application/pdf", Pdf.page(lines));
        });

        // ---- devices ----
        // A device is registered under the fingerprint the stand-in gives it (with the metadata it
        // was created with); its metadata is kept as sent, newest last; the signed-in profiles that
        // used it are its members (a profile signed in when it registered is the first).
        route("POST", "/profiling/devices", false, r -> {
            Map<String, Object> device = r.part("device");
            String fingerprint = BackendState.randomHex(20);
            Map<String, Object> d = obj("fingerprint", fingerprint, "metadata", Json.map(device, "metadata"),
                    "metadata_history", new ArrayList<Object>(), "memberships", new ArrayList<Object>());
            DEVICES.put(fingerprint, d);
            if (r.session != null) membership(d, r.session.profile);
            return obj("fingerprint", fingerprint);
        });
        route("POST", "/profiling/devices/{fp}/metadata", false, r -> {
            Map<String, Object> d = DEVICES.get(r.param(0));
            if (d == null) throw HttpError.notFound("device");
            Map<String, Object> m = obj("id", nextId(), "metadata", r.part("metadata"), "inserted_at", now());
            @SuppressWarnings("unchecked") List<Object> history = (List<Object>) d.get("metadata_history");
            history.add(m);
            return obj("id", m.get("id"));
        });
        route("POST", "/profiling/devices/{fp}/memberships", true, r -> {
            Map<String, Object> d = DEVICES.get(r.param(0));
            if (d == null) throw HttpError.notFound("device");
            return obj("id", membership(d, r.profile()).get("id"));
        });

        // ---- reference data ----
        route("GET", "/geography/countries", false, r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : BackendState.COUNTRIES) out.add(obj("iso_code", c[0], "name", c[1]));
            return out;
        });
        route("GET", "/geography/countries/{cc}/subdivisions", false, r -> {
            String[][] subs = BackendState.SUBDIVISIONS.get(r.param(0).toUpperCase());
            if (subs == null && BackendState.countryName(r.param(0)) == null) throw HttpError.notFound("country");
            List<Object> out = new ArrayList<>();
            if (subs != null) for (String[] s : subs) out.add(obj("id", s[0], "name", s[1]));
            return out;
        });
        route("GET", "/segments", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, String[][]> e : BackendState.SEGMENTS.entrySet()) {
                if (r.query("type") != null && !r.query("type").equals(e.getKey())) continue;
                for (String[] s : e.getValue()) out.add(obj("id", Integer.parseInt(s[0]), "title", s[1], "type", e.getKey()));
            }
            return out;
        });
        // Both the engine and the auth host answer /constants; one answer carries both sets.
        route("GET", "/constants", false, r -> BackendState.constants());

        // ---- wallet beneficiaries (bank accounts of the wallet) ----
        route("POST", "/profiling/services/wallet/beneficiaries", true, r -> {
            Map<String, Object> b = r.part("beneficiary");
            // The app sends the payout as dotted fields ("bank.code", "bank.account"): nested here.
            Map<String, Object> payout = Json.map(b, "payout");
            if (payout != null) {
                for (String key : new ArrayList<>(payout.keySet())) {
                    int dot = key.indexOf('.');
                    if (dot < 0) continue;
                    @SuppressWarnings("unchecked") Map<String, Object> group = (Map<String, Object>) payout.computeIfAbsent(key.substring(0, dot), k -> obj());
                    group.put(key.substring(dot + 1), payout.remove(key));
                }
            }
            Map<String, Object> resp = TransferService.beneficiary(b, BackendState.uuid(), null);
            resp.put("for_operation", str(b, "for_operation"));
            r.profile().walletBeneficiaries.add(resp);
            return resp;
        });
        route("GET", "/profiling/services/wallet/beneficiaries", true, r -> {
            List<Object> out = new ArrayList<>();
            String op = r.query("for_operation");
            for (Map<String, Object> b : r.profile().walletBeneficiaries) {
                if (op == null || b.get("for_operation") == null || op.equals(b.get("for_operation"))) out.add(b);
            }
            return out;
        });

        // ---- document uploads (assembly service used by the app's uploader) ----
        plain("POST", "/assemblies", false, ProfilingService::upload);
        plain("GET", "/assemblies/{id}", false, r -> {
            Map<String, Object> a = ASSEMBLIES.get(r.param(0));
            if (a == null) throw HttpError.notFound("assembly");
            return a;
        });
        plain("GET", "/files/{id}", false, r -> {
            Object[] f = BackendState.FILES.get(r.param(0));
            if (f == null) throw HttpError.notFound("file");
            return new Raw(200, (String) f[0], (byte[]) f[1]);
        });
    }

    static final Map<String, Map<String, Object>> DEVICES = new java.util.LinkedHashMap<>();

    /** The membership of the profile in the device: the one it has, else a new one. */
    private static Map<String, Object> membership(Map<String, Object> device, Profile p) {
        @SuppressWarnings("unchecked") List<Map<String, Object>> memberships = (List<Map<String, Object>>) device.get("memberships");
        for (Map<String, Object> m : memberships) if (m.get("profile_id").equals(p.id)) return m;
        Map<String, Object> m = obj("id", nextId(), "profile_id", p.id, "inserted_at", now());
        memberships.add(m);
        p.devices.put((String) device.get("fingerprint"), device);
        return m;
    }
    static final Map<String, Map<String, Object>> ASSEMBLIES = new java.util.LinkedHashMap<>();

    private static Verification verification(String kind, String mobile) {
        Verification v = new Verification();
        v.id = BackendState.uuid();
        v.kind = kind;
        v.mobile = mobile;
        VERIFICATIONS.put(v.id, v);
        return v;
    }

    private static Verification verificationOf(String id, String... kinds) {
        Verification v = VERIFICATIONS.get(id);
        if (v != null) for (String k : kinds) if (k.equals(v.kind)) return v;
        throw HttpError.notFound(kinds[0]);
    }

    static String checkPin(String pin, String confirmation) {
        if (!pin.matches("\\d{6}")) throw HttpError.invalid("pin", "must be 6 digits");
        if (confirmation != null && !confirmation.equals(pin)) throw HttpError.invalid("pin_confirmation", "doesn't match pin");
        return pin;
    }

    static HttpError pinError() {
        return new HttpError(422, obj("errors", obj("pin", list("is invalid"), "detail", "pin is invalid")));
    }

    /** Issues access and refresh tokens: body with expires_at and refresh_token, Authorization header. */
    static Object signIn(Profile p, Map<String, Object> body) {
        Session access = BackendState.issue(p, "access");
        Session refresh = BackendState.issue(p, "refresh");
        refresh.expiresAt = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        body.put("expires_at", iso(access));
        body.put("refresh_token", refresh.token);
        return withHeaders(body, "Authorization", "Bearer " + access.token);
    }

    static String iso(Session s) {
        return java.time.Instant.ofEpochMilli(s.expiresAt).toString();
    }

    static Map<String, Object> profile(Profile p) {
        List<Object> consents = new ArrayList<>();
        for (Object[] a : BackendState.AGREEMENTS) {
            Map<String, Object> c = p.consents.get((String) a[0]);
            if (c != null) consents.add(obj("id", c.get("id"), "agreement", BackendState.agreement(a, "en"),
                    "current_state", c.get("current_state"), "is_allowed", c.get("is_allowed")));
        }
        return obj("id", p.id, "current_state", p.state, "consents", consents, "documents", p.documents,
                "contacts", p.contacts, "addresses", p.addresses, "person", p.person, "edd_status", p.eddStatus,
                "risk_segment_id", p.riskSegmentId);
    }

    static Map<String, Object> consent(Profile p, String type) {
        return p.consents.computeIfAbsent(type, t -> obj("id", nextId(), "current_state", "pending", "is_allowed", false));
    }

    /** Writes person fields (request Person or PersonRequest shape) into the profile's person. */
    static Map<String, Object> applyPerson(Profile p, Map<String, Object> src) {
        if (p.person == null) p.person = obj("id", nextId());
        Json.copy(src, p.person, "first_name", "middle_name", "last_name", "gender", "marital_status", "date_of_birth",
                "occupation", "occupation_freetext", "residential_status");
        for (String k : new String[]{"salary_from", "salary_to"}) if (src.containsKey(k)) p.person.put(k, str(src, k));
        String iso = str(src, "nationality_iso_code");
        if (iso == null) iso = str(Json.map(src, "nationality"), "iso_code");
        if (iso != null) {
            String name = BackendState.countryName(iso);
            p.person.put("nationality", obj("iso_code", iso, "name", name == null ? iso : name));
        }
        return p.person;
    }

    static Map<String, Object> applyAddress(Map<String, Object> a, Map<String, Object> src) {
        Json.copy(src, a, "type", "purpose", "country", "country_sub_division", "building_number", "department",
                "sub_department", "post_code", "street_name", "town_name", "organization_name", "address_lines");
        if (a.get("address_lines") == null) a.put("address_lines", new ArrayList<Object>());
        if (a.get("type") == null) a.put("type", "permanent");
        if (a.get("country") == null) a.put("country", "TH");
        if (a.get("post_code") == null) a.put("post_code", "");
        a.put("updated_at", now());
        return a;
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, String id, String what) {
        for (Map<String, Object> m : items) if (String.valueOf(m.get("id")).equals(id)) return m;
        throw HttpError.notFound(what);
    }

    private static Map<String, Object> notificationView(Map<String, Object> n) {
        Map<String, Object> v = obj();
        Json.copy(n, v, "id", "resource", "content", "inserted_at", "title", "views");
        return v;
    }

    /**
     * An assembly upload: multipart/form-data with a "params" field (JSON) and the file parts, or
     * a raw body with document_type and token in the query. The params may carry the upload token
     * and the document as {"params": {"token", "document": {"type", "metadata"}}} (the app's
     * UploadDocumentRequest), as {"token", "document"} or as {"fields": {"token" or "upload_token",
     * "document_type", "profile_id"}}; the Authorization header may carry the token too.
     */
    private static Object upload(Req r) {
        String contentType = r.header("Content-Type");
        Map<String, Object> params = null;
        List<Object[]> files = new ArrayList<>();
        if (contentType != null && contentType.startsWith("multipart/")) {
            for (Object[] part : Multipart.parse(contentType, r.body)) {
                if (part[1] == null) {
                    Object v = Json.parse(new String((byte[]) part[3], StandardCharsets.UTF_8));
                    if ("params".equals(part[0]) && v instanceof Map) {
                        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) v;
                        params = m;
                    }
                } else {
                    files.add(part);
                }
            }
        } else if (r.body.length > 0) {
            files.add(new Object[]{"file", r.query("filename") == null ? "upload" : r.query("filename"),
                    contentType == null ? "application/octet-stream" : contentType, r.body});
        }
        if (params == null) params = obj();
        Map<String, Object> inner = Json.map(params, "params") != null ? Json.map(params, "params") : params;
        Map<String, Object> fields = Json.map(params, "fields") != null ? Json.map(params, "fields") : obj();
        Map<String, Object> document = Json.map(inner, "document");
        String token = first(str(inner, "token"), str(fields, "token"), str(fields, "upload_token"), r.query("token"), r.header("Authorization"));
        Session s = BackendState.session(token);
        if (s == null) throw new HttpError(401, "upload token is invalid");
        String type = first(str(document, "type"), str(fields, "document_type"), r.query("document_type"));
        if (type == null) throw HttpError.invalid("document_type", "can't be blank");
        if (files.isEmpty()) throw HttpError.invalid("file", "is missing");
        Profile p = s.profile;
        Map<String, Object> metadata = Json.map(document, "metadata");
        List<Object> variations = new ArrayList<>();
        List<Object> uploads = new ArrayList<>();
        for (Object[] f : files) {
            String fileId = BackendState.uuid();
            BackendState.FILES.put(fileId, new Object[]{f[2], f[3]});
            String url = BackendState.baseUrl + "files/" + fileId;
            variations.add(obj("metadata", obj("mime", f[2]), "name", f[1] == null ? f[0] : f[1], "signed_url", url));
            uploads.add(obj("id", fileId, "name", f[1], "field", f[0], "mime", f[2], "size", ((byte[]) f[3]).length, "ssl_url", url));
        }
        Map<String, Object> doc = null;
        for (Map<String, Object> d : p.documents) if (type.equals(d.get("type"))) doc = d;
        if (doc == null) {
            doc = obj("id", nextId(), "type", type);
            p.documents.add(doc);
        }
        doc.put("current_state", "uploaded");
        doc.put("variations", variations);
        doc.put("metadata", documentMetadata(metadata));
        String id = BackendState.randomHex(16);
        // The assembly is answered as already completed, with its uploads and results filled in,
        // in the reply to the upload itself. A hosted assembly service can reply while the
        // assembly is still uploading or executing, and the client then polls assembly_ssl_url
        // until it completes. Here that URL (GET /assemblies/{id}) only returns this same stored,
        // finished answer.
        Map<String, Object> assembly = obj("ok", "ASSEMBLY_COMPLETED", "assembly_id", id,
                "assembly_ssl_url", BackendState.baseUrl + "assemblies/" + id, "uploads", uploads,
                "results", obj("original", uploads), "fields", fields, "document_id", doc.get("id"));
        ASSEMBLIES.put(id, assembly);
        return assembly;
    }

    private static Map<String, Object> documentMetadata(Map<String, Object> m) {
        Map<String, Object> out = obj();
        if (m != null) out.putAll(m);
        Object country = out.get("country");
        if (!(country instanceof Map)) out.put("country", obj("iso_code", "TH", "name", "Thailand"));
        for (String k : new String[]{"document_number", "expires_at", "date_of_birth", "issued_at"}) if (out.get(k) == null) out.put(k, "");
        if (out.get("address") == null) out.put("address", new ArrayList<Object>());
        return out;
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }
}
