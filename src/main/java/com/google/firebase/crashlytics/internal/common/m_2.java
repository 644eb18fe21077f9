package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import reportconfig.ReportSettings;

/** The report sender step of b_2 kind 6: a(sender, settings) sends with those settings. */
public abstract class m_2 {
    public abstract Task<Object> send(ReportSettings settings);

    public static Task<Object> a(m_2 sender, ReportSettings settings) {
        return sender.send(settings);
    }
}
