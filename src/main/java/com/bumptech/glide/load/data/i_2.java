package com.bumptech.glide.load.data;

import app.social.auth.b_2;
import app.social.auth.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app
 * events waiting to be sent, grouped by the access token and application id they were logged
 * under (ke.f_2.a holds the one instance).
 */
public final class i_2 {
    private final Map<b_2, List<e_2>> events = new HashMap<>();

    public synchronized void add(b_2 accessTokenAppId, e_2 event) {
        List<e_2> list = events.get(accessTokenAppId);
        if (list == null) {
            list = new ArrayList<>();
            events.put(accessTokenAppId, list);
        }
        list.add(event);
    }

    /** The application ids with events waiting. */
    public synchronized Set<String> applicationIds() {
        Set<String> ids = new HashSet<>();
        for (b_2 key : events.keySet()) {
            ids.add(key.b);
        }
        return ids;
    }
}
