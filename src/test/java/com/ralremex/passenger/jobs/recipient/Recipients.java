package com.ralremex.passenger.jobs.recipient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper for the recipient and send-money jobs: the recipients a user already has on the
 * backend stand-in (as if added earlier), made by the stand-in's own beneficiary logic, and what
 * the stand-in keeps of them afterwards.
 */
public final class Recipients {
    private Recipients() {
    }

    /** Adds a Philippine bank-account recipient to the profile of this mobile number; returns its id. */
    public static String add(String mobile, String firstName, String lastName) throws Exception {
        Class<?> transfer = Class.forName("backend.TransferService");
        Method beneficiary = transfer.getDeclaredMethod("beneficiary", Map.class, String.class, Map.class);
        beneficiary.setAccessible(true);
        String id = java.util.UUID.randomUUID().toString();
        synchronized (lock()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> b = (Map<String, Object>) beneficiary.invoke(null, map("destination_id", "PH-BANK",
                    "person", map("first_name", firstName, "last_name", lastName, "nationality_iso_code", "PH"),
                    "payout", map("bank", map("code", "BDO", "account", "1234567890"))), id, null);
            stored(mobile).put(id, b);
        }
        return id;
    }

    /**
     * Adds a Philippine bank-account recipient with a nickname (the identifier), a relationship and
     * a full address (all the recipient form asks for); returns its id.
     */
    public static String addWithAddress(String mobile, String firstName, String lastName, String nickname) throws Exception {
        Class<?> transfer = Class.forName("backend.TransferService");
        Method beneficiary = transfer.getDeclaredMethod("beneficiary", Map.class, String.class, Map.class);
        beneficiary.setAccessible(true);
        String id = java.util.UUID.randomUUID().toString();
        synchronized (lock()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> b = (Map<String, Object>) beneficiary.invoke(null, map("destination_id", "PH-BANK",
                    "identifier", nickname, "relationship", "friend",
                    "person", map("first_name", firstName, "last_name", lastName, "nationality_iso_code", "PH"),
                    "address", map("building_number", "12", "street_name", "Rizal Street", "town_name", "Poblacion, Makati",
                            "country_sub_division", "Metro Manila", "post_code", "1200", "type", "residential"),
                    "payout", map("bank", map("code", "BDO"), "account_number", "1234567890")), id, null);
            stored(mobile).put(id, b);
        }
        return id;
    }

    /** The recipients the backend keeps for this mobile number, by id. */
    public static Map<String, Map<String, Object>> of(String mobile) throws Exception {
        synchronized (lock()) {
            return new LinkedHashMap<>(stored(mobile));
        }
    }

    /** The names ("first last") of the recipients the backend keeps for this mobile number. */
    public static List<String> names(String mobile) throws Exception {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> b : of(mobile).values()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> person = (Map<String, Object>) b.get("person");
            out.add(person.get("first_name") + " " + person.get("last_name"));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> stored(String mobile) throws Exception {
        Object profile = profile(mobile);
        Field f = profile.getClass().getDeclaredField("beneficiaries");
        f.setAccessible(true);
        return (Map<String, Map<String, Object>>) f.get(profile);
    }

    /** The backend profile whose mobile number ends with these digits (leading 0 dropped). */
    public static Object profile(String mobile) throws Exception {
        Field profiles = Class.forName("backend.BackendState").getDeclaredField("PROFILES");
        profiles.setAccessible(true);
        for (Object p : ((Map<?, ?>) profiles.get(null)).values()) {
            Field m = p.getClass().getDeclaredField("mobile");
            m.setAccessible(true);
            if (((String) m.get(p)).endsWith(mobile.replaceFirst("^0", ""))) {
                return p;
            }
        }
        throw new AssertionError("no profile for " + mobile);
    }

    public static Object lock() throws Exception {
        Field f = Class.forName("backend.BackendState").getDeclaredField("LOCK");
        f.setAccessible(true);
        return f.get(null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
