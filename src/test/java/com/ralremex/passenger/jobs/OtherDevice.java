package com.ralremex.passenger.jobs;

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
 * Test helper: what a user does from another device or what the back office does, through the
 * backend stand-in's own API (a session the stand-in issues for the user's profile) or on its
 * stored profile.
 */
public final class OtherDevice {
    public final String mobile;
    private final String token;

    private OtherDevice(String mobile, String token) {
        this.mobile = mobile;
        this.token = token;
    }

    /** A session of the profile of this mobile (the user signed in on another device). */
    public static OtherDevice of(String mobile) throws Exception {
        synchronized (field(state(), null, "LOCK")) {
            Object p = profile(mobile);
            Method issue = state().getDeclaredMethod("issue", p.getClass(), String.class);
            issue.setAccessible(true);
            Object session = issue.invoke(null, p, "engine");
            return new OtherDevice(mobile, (String) field(session.getClass(), session, "token"));
        }
    }

    /** Sends a request to the stand-in with this session; returns the answer's body, fails on an error status. */
    public String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ralremex.backend.url") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        String text = body.toString(StandardCharsets.UTF_8);
        if (status >= 400) {
            throw new AssertionError(method + " " + path + " -> " + status + " " + text);
        }
        return text;
    }

    /** The back office sets a field of the stored profile (e.g. its state after a review). */
    public void setStored(String name, Object value) throws Exception {
        synchronized (field(state(), null, "LOCK")) {
            Object p = profile(mobile);
            Field f = p.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(p, value);
        }
    }

    /**
     * What a verified user has: the personal details and the current address given in the sign-up's
     * KYC steps, and the back office's review of them (profile state "verified").
     */
    public OtherDevice verifiedWithAddress() throws Exception {
        send("POST", "profiling/person", "{\"person\":{\"first_name\":\"Somchai\",\"last_name\":\"Jaidee\",\"gender\":\"male\","
                + "\"date_of_birth\":\"1990-05-01\",\"nationality_iso_code\":\"TH\",\"occupation\":\"engineer\"}}");
        send("POST", "profiling/addresses", "{\"address\":{\"purpose\":\"current\",\"type\":\"residential\",\"building_number\":\"99/1\","
                + "\"street_name\":\"Sukhumvit Road\",\"town_name\":\"Khlong Toei\",\"country_sub_division\":\"Bangkok\","
                + "\"post_code\":\"10110\",\"country\":\"TH\"}}");
        setStored("state", "verified");
        return this;
    }

    /** The first string value of this field in a JSON text. */
    public static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!m.find()) {
            throw new AssertionError("no " + name + " in " + json);
        }
        return m.group(1);
    }

    private static Class<?> state() throws Exception {
        return Class.forName("backend.BackendState");
    }

    private static Object profile(String mobile) throws Exception {
        for (Object p : ((Map<?, ?>) field(state(), null, "PROFILES")).values()) {
            if (((String) field(p.getClass(), p, "mobile")).endsWith(mobile.replaceFirst("^0", ""))) {
                return p;
            }
        }
        throw new AssertionError("no profile for " + mobile);
    }

    private static Object field(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
