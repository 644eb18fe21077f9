package com.ralremex.passenger.jobs.history;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: transfers a user made earlier (from another device), made through the backend
 * stand-in's own transfer API (quotation, its completion, the transfer), as the app's send-money
 * steps call it.
 */
public final class Transfers {
    private Transfers() {
    }

    /** Sends this amount (THB) to a recipient of this mobile's profile by mobile banking; returns the transfer id. */
    public static String send(String mobile, String beneficiaryId, String amount) throws Exception {
        String token = token(mobile);
        String quotation = post(token, "api/generate-quotation",
                "{\"destination_id\":\"PH-BANK\",\"fixed_side\":\"sending\",\"sending_amount\":\"" + amount + "\"}");
        String signature = field(quotation, "signature");
        post(token, "api/generate-quotation", "{\"signature\":\"" + signature + "\",\"beneficiary_id\":\"" + beneficiaryId
                + "\",\"beneficiary_type\":\"individual\",\"payin_method\":\"mobile_banking\","
                + "\"purpose_of_remittance\":\"family_support\",\"source_of_fund\":\"salary\"}");
        return field(post(token, "api/create-outbound-transfer", "{\"quotation_signature\":\"" + signature + "\"}"), "id");
    }

    /** A session the backend issues for the profile of this mobile (another device of the user). */
    private static String token(String mobile) throws Exception {
        Class<?> state = Class.forName("backend.BackendState");
        Field lock = state.getDeclaredField("LOCK");
        lock.setAccessible(true);
        Field profiles = state.getDeclaredField("PROFILES");
        profiles.setAccessible(true);
        synchronized (lock.get(null)) {
            for (Object p : ((Map<?, ?>) profiles.get(null)).values()) {
                Field m = p.getClass().getDeclaredField("mobile");
                m.setAccessible(true);
                if (((String) m.get(p)).endsWith(mobile.replaceFirst("^0", ""))) {
                    Method issue = state.getDeclaredMethod("issue", p.getClass(), String.class);
                    issue.setAccessible(true);
                    Object session = issue.invoke(null, p, "engine");
                    Field t = session.getClass().getDeclaredField("token");
                    t.setAccessible(true);
                    return (String) t.get(session);
                }
            }
        }
        throw new AssertionError("no profile for " + mobile);
    }

    private static String post(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ralremex.backend.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        String text = body.toString(StandardCharsets.UTF_8);
        if (status >= 400) {
            throw new AssertionError(path + " -> " + status + " " + text);
        }
        return text;
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!m.find()) {
            throw new AssertionError("no " + name + " in " + json);
        }
        return m.group(1);
    }
}
