package com.ralremex.passenger.jobs.profile;

import app.device.helpers.DeviceHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Test helper for the profile/document jobs: a user who has signed up on the backend stand-in
 * (a profile for a verified mobile number) and whose access token the app holds, as it does after
 * the PIN step (DeviceHelper.fileTemplate, what the app's header interceptor sends).
 */
final class KycUser {
    final Object profile;
    final String token;

    private KycUser(Object profile, String token) {
        this.profile = profile;
        this.token = token;
    }

    static KycUser signIn(String mobile) throws Exception {
        Class<?> state = Class.forName("backend.BackendState");
        Method newProfile = state.getDeclaredMethod("newProfile", String.class);
        newProfile.setAccessible(true);
        Object lock = field(state, null, "LOCK");
        Object profile;
        Object session;
        synchronized (lock) {
            profile = newProfile.invoke(null, mobile);
            Method issue = state.getDeclaredMethod("issue", profile.getClass(), String.class);
            issue.setAccessible(true);
            session = issue.invoke(null, profile, "access");
        }
        String token = (String) field(session.getClass(), session, "token");
        DeviceHelper.fileTemplate = token;
        return new KycUser(profile, token);
    }

    /** A field of the user's backend profile (person, contacts, addresses, documents ...). */
    Object stored(String name) throws Exception {
        return field(profile.getClass(), profile, name);
    }

    static void setField(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }

    static Object field(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
