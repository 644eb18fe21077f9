/*
 * One class fills several unrelated roles, and a constructor picks the role by setting taskType
 * and stage and filling the shared owner and payload fields. Each method then casts those fields
 * to the types its role expects, so it is only valid on an instance built by the matching
 * constructor. Type 6 trims stack traces, type 2 encodes logs through encodeLogs, and type 1
 * reschedules an event through execute. Types 3 and 4 read and update the session map of an asset
 * pack manager through b(). The default branch of b() builds one of several service objects,
 * chosen by stage. The role of stage changes with taskType: it is a length limit, an attempt count
 * or a branch selector.
 */
package androidx.camera.camera2.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import components.ComponentStates;
import config.LogSettings;
import di.CachingProvider;
import di.LazyHolder;
import di.LazyValue;
import di.Provider;
import encoding.EncoderRegistry;
import encoding.FallbackEncoder;
import encoding.ReferenceAdapter;
import encoding.Setup;
import encoding.StatusReader;
import encoding.StreamEncoder;
import events.CompleterHolder;
import filters.StackTraceFilter;
import json.ConfigBuilder;
import keys.KeyBuilder;
import processors.StackTraceProcessor;
import requests.SessionRequest;
import scheduling.Scheduler;
import scheduling.SchedulerTask;
import sessions.SessionTask;
import state.RequestState;
import targets.EventTarget;
import tasks.PackTask;
import v2.RadiusSpec;

/**
 * Shared task whose behaviour is chosen by {@code taskType} and {@code stage}.
 */
public final class MultiModeTask implements StackTraceFilter, com.google.android.play.core.assetpacks.f0_2, Provider, StackTraceProcessor {
    /**
     * Fixed at 0, 1, 2, 5 or 6 by most constructors; the two generic constructors take it from the
     * caller, and b() relies on that for 3 and 4.
     */
    public final int taskType;
    /**
     * Not final, but only constructors assign it here: it is the trace length limit for type 6,
     * the attempt number for type 1, and the branch selector in b().
     */
    public int stage;
    /**
     * Holds a different type per role: RadiusSpec, RequestState, an event target, a Bundle, a list
     * of pack names or a provider.
     */
    public Object payload;
    /**
     * The second role-specific object: a processor array, completer holder, scheduler task, asset
     * pack manager or provider.
     */
    public final Object owner;

    /**
     * Traces longer than 1024 frames are passed through the given processors and then through
     * RadiusSpec(1024, 4).
     */
    public MultiModeTask(StackTraceProcessor[] stackTraceProcessorArr) {
        this.taskType = 6;
        this.stage = 1024;
        this.owner = stackTraceProcessorArr;
        this.payload = new RadiusSpec(1024, 4);
    }

    /**
     * Stage keeps i, but encodeLogs takes its own format argument and does not read it.
     */
    public MultiModeTask(CompleterHolder completerHolder, int i) {
        this.taskType = 2;
        this.payload = new RequestState();
        this.owner = completerHolder;
        Setup.ensureInitialized();
        this.stage = i;
    }

    /**
     * Stage holds the current attempt, which execute passes on incremented.
     */
    public MultiModeTask(SchedulerTask schedulerTask, EventTarget eventTarget, int i) {
        this.taskType = 1;
        this.owner = schedulerTask;
        this.payload = eventTarget;
        this.stage = i;
    }

    /**
     * Asks the owner's scheduler to schedule the same event with attempt stage + 1 and false as
     * the third argument. For example, stage 2 schedules attempt 3.
     */
    @Override
    public final Object execute() {
        SchedulerTask schedulerTask = (SchedulerTask) this.owner;
        EventTarget event = (EventTarget) this.payload;
        int i = this.stage;
        ((Scheduler) schedulerTask.scheduler).schedule(event, i + 1, false);
        return null;
    }

    /**
     * Unlike the stage 2 and 3 constructors, the context provider goes into payload and the
     * provider into owner; the stage 1 branch of b() reads them in this order.
     */
    public MultiModeTask(com.google.android.play.core.assetpacks.e1_2 contextProvider, Provider provider) {
        this.taskType = 5;
        this.stage = 1;
        this.payload = contextProvider;
        this.owner = provider;
    }

    /**
     * Owner is a fresh Object, so this instance shares it with nothing else.
     */
    public MultiModeTask(SessionRequest sessionRequest) {
        this.taskType = 0;
        this.owner = new Object();
        this.payload = sessionRequest;
        this.stage = 0;
    }

    /**
     * Stage 4 reaches the last else of the default branch in b(), which reads payload's provider
     * and wraps owner lazily.
     */
    public MultiModeTask(Provider provider, LazyHolder lazyHolder) {
        this.taskType = 5;
        this.stage = 4;
        this.payload = provider;
        this.owner = lazyHolder;
    }

    /**
     * The unused obj argument only distinguishes this overload from the stage 2 one; the field
     * layout is the same.
     */
    public MultiModeTask(com.google.android.play.core.assetpacks.e1_2 contextProvider, Provider provider, Object obj) {
        this.taskType = 5;
        this.stage = 3;
        this.owner = contextProvider;
        this.payload = provider;
    }

    public MultiModeTask(com.google.android.play.core.assetpacks.e1_2 contextProvider, Provider provider, int i) {
        this.taskType = 5;
        this.stage = 2;
        this.owner = contextProvider;
        this.payload = provider;
    }

    /**
     * Used with taskType 3 or 4; stage 1 selects the update branch for 3 and the newest-session
     * lookup for 4.
     */
    public MultiModeTask(com.google.android.play.core.assetpacks.g0 assetPackManager, Object obj, int i) {
        this.taskType = i;
        this.stage = 1;
        this.owner = assetPackManager;
        this.payload = obj;
    }

    /**
     * Stage 0 selects the status check for type 3 and the per-pack status and cancel path for type
     * 4.
     */
    public MultiModeTask(Object obj, int i, Object payload) {
        this.taskType = i;
        this.stage = 0;
        this.owner = obj;
        this.payload = payload;
    }

    /**
     * Returns traces of at most stage frames unchanged and otherwise runs the processors, stopping
     * once a result fits. For example, with a limit of 1024 and a 3000-frame trace: if the first
     * processor returns 900 frames, those are returned. If it returns 2000 and the second returns
     * 1500, RadiusSpec trims the 1500.
     */
    @Override
    public final StackTraceElement[] filterStackTrace(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= this.stage) {
            return stackTraceElementArr;
        }
        StackTraceElement[] trimmed = stackTraceElementArr;
        // Trimmed only decides when the loop stops; the array returned is the output of the last
        // processor that ran.
        for (StackTraceProcessor stackTraceProcessor : (StackTraceProcessor[]) this.owner) {
            if (trimmed.length <= this.stage) {
                break;
            }
            // Each processor works on the original trace.
            trimmed = stackTraceProcessor.filterStackTrace(stackTraceElementArr);
        }
        if (trimmed.length <= this.stage) {
            return trimmed;
        }
        return ((RadiusSpec) this.payload).filterStackTrace(trimmed);
    }

    /**
     * An argument of 0 yields JSON text; any other value yields StreamEncoder output. In both
     * cases the request state is marked inactive and wrapped in a ReferenceAdapter on the holder
     * before encoding starts.
     */
    public final byte[] encodeLogs(int i) {
        ((RequestState) this.payload).jsonOutput = i == 0;
        RequestState requestState = (RequestState) this.payload;
        requestState.active = Boolean.FALSE;
        CompleterHolder completerHolder = (CompleterHolder) this.owner;
        completerHolder.adapter = new ReferenceAdapter(requestState);
        try {
            Setup.ensureInitialized();
            LogSettings logSettings = LogSettings.INSTANCE;
            if (i == 0) {
                StatusReader statusReader = new StatusReader(completerHolder);
                ConfigBuilder configBuilder = new ConfigBuilder();
                logSettings.configure(configBuilder);
                configBuilder.ignoreNullValues = true;
                // getBytes with a charset name is what can throw the UnsupportedEncodingException
                // that is rethrown below as UnsupportedOperationException.
                return new androidx.appcompat.app.t_2(configBuilder, 19).j(statusReader).getBytes("utf-8");
            }
            StatusReader statusReader = new StatusReader(completerHolder);
            EncoderRegistry registry = new EncoderRegistry();
            logSettings.configure(registry);
            // The registry's encoder maps are copied into new HashMaps before being given to the
            // StreamEncoder.
            HashMap objectEncoders = new HashMap<>(registry.objectEncoders);
            HashMap valueEncoders = new HashMap<>(registry.valueEncoders);
            FallbackEncoder fallbackEncoder = registry.fallbackEncoder;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                new StreamEncoder(stream, objectEncoders, valueEncoders, fallbackEncoder).encode(statusReader);
            } catch (IOException e) {
                // On failure the bytes written so far are returned.
            }
            return stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * Dispatches on taskType. Case 3 uses stage to choose between applying a session update and
     * checking one. Case 4 uses stage to choose between finding the newest session per pack and
     * reporting or cancelling by pack. Every other type takes the default branch.
     */
    @Override
    public final Object b() {
        int taskType = this.taskType;
        Object obj = this.owner;
        switch (taskType) {
            case 3: {
                com.google.android.play.core.assetpacks.g0 manager = (com.google.android.play.core.assetpacks.g0) obj;
                Boolean result;
                // A session id of 0 in the bundle makes this update branch return FALSE, while the
                // stage 0 check branch below returns TRUE for it.
                if (this.stage != 0) {
                    Bundle bundle = (Bundle) this.payload;
                    int sessionId = bundle.getInt("session_id");
                    if (sessionId == 0) {
                        result = Boolean.FALSE;
                    } else {
                        HashMap sessions = manager.e;
                        Integer sessionKey = sessionId;
                        if (sessions.containsKey(sessionKey)) {
                            com.google.android.play.core.assetpacks.c0_2 packState = manager.c(sessionId).c;
                            int status = bundle.getInt(KeyBuilder.packKey("status", packState.a));
                            boolean stale = com.google.android.play.core.assetpacks.l0_2.k(packState.c, status);
                            String packName = packState.a;
                            // When l0_2.k flags the bundle's status against the stored one, the
                            // stored status is kept and an action is taken on the object from
                            // manager.b, chosen by that status. Status 4 calls a with the id and
                            // pack name, 5 calls c with the id, 6 calls g with a one-element list
                            // of the name, and any other status only logs.
                            if (stale) {
                                Object[] args = {sessionKey, packState.c};
                                com.google.android.play.core.assetpacks.g0.g.n(3,
                                        "Found stale update for session %s with status %d.", args);
                                int currentStatus = packState.c;
                                LazyValue lazyValue = manager.b;
                                if (currentStatus == 4) {
                                    ((com.google.android.play.core.assetpacks.f1_2) ((CachingProvider) lazyValue).b()).a(sessionId, packName);
                                } else if (currentStatus == 5) {
                                    ((com.google.android.play.core.assetpacks.f1_2) ((CachingProvider) lazyValue).b()).c(sessionId);
                                } else if (currentStatus == 6) {
                                    ((com.google.android.play.core.assetpacks.f1_2) ((CachingProvider) lazyValue).b())
                                            .g(Arrays.asList(new String[]{packName}));
                                }
                            } else {
                                // Statuses 4, 5 and 6 hand a SessionTask to the manager and call
                                // manager.c.a with the pack name; other statuses only refresh
                                // chunk flags.
                                packState.c = status;
                                if (status == 5 || status == 6 || status == 4) {
                                    manager.b(new SessionTask(manager, sessionId));
                                    manager.c.a(packName);
                                } else {
                                    for (com.google.android.play.core.assetpacks.e0_2 slice : (List<com.google.android.play.core.assetpacks.e0_2>) packState.e) {
                                        List<Intent> chunkIntents = bundle.getParcelableArrayList(KeyBuilder.sliceKey("chunk_intents",
                                                packName, slice.a));
                                        if (chunkIntents != null) {
                                            for (int j = 0; j < chunkIntents.size(); j++) {
                                                // The j-th intent in the list lines up with the j-th
                                                // chunk of the slice. A chunk is flagged only when
                                                // both the intent and its data are non-null, and
                                                // chunks without an intent keep their earlier flag.
                                                if (chunkIntents.get(j) != null
                                                        && chunkIntents.get(j).getData() != null) {
                                                    ((com.google.android.play.core.assetpacks.b0_2) slice.d.get(j)).a = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // An unknown session id causes the whole session to be rebuilt from
                            // bundle keys scoped to the pack name and each slice id.
                            String packName = com.google.android.play.core.assetpacks.g0.d(bundle);
                            long packVersion = bundle.getLong(KeyBuilder.packKey("pack_version", packName));
                            int status = bundle.getInt(KeyBuilder.packKey("status", packName));
                            long totalBytes = bundle.getLong(KeyBuilder.packKey("total_bytes_to_download", packName));
                            List<String> sliceIds = bundle.getStringArrayList(KeyBuilder.packKey("slice_ids", packName));
                            ArrayList slices = new ArrayList<>();
                            // A missing slice_ids list gives a pack with no slices, and a missing
                            // chunk list gives a slice with no chunks.
                            for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                                List<Intent> chunkIntents = bundle.getParcelableArrayList(KeyBuilder.sliceKey("chunk_intents", packName, sliceId));
                                ArrayList chunks = new ArrayList<>();
                                if (chunkIntents == null) {
                                    chunkIntents = Collections.emptyList();
                                }
                                for (Intent intent : chunkIntents) {
                                    // A chunk here is marked from a non-null intent alone, whereas
                                    // the update path above also requires intent data.
                                    chunks.add(new com.google.android.play.core.assetpacks.b0_2(intent != null));
                                }
                                String hash = bundle.getString(KeyBuilder.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                                long size = bundle.getLong(KeyBuilder.sliceKey("uncompressed_size", packName, sliceId));
                                int patchFormat = bundle.getInt(KeyBuilder.sliceKey("patch_format", packName, sliceId), 0);
                                com.google.android.play.core.assetpacks.e0_2 slice;
                                // A non-zero patch format takes precedence and compression format
                                // is not read; whichever is not used is stored as 0. For example,
                                // patch 2 with compression 1 gives compression 0 and patch 2.
                                if (patchFormat != 0) {
                                    slice = new com.google.android.play.core.assetpacks.e0_2(sliceId, hash, size, chunks, 0,
                                            patchFormat);
                                } else {
                                    int compressionFormat = bundle.getInt(KeyBuilder.sliceKey("compression_format", packName, sliceId), 0);
                                    slice = new com.google.android.play.core.assetpacks.e0_2(sliceId, hash, size, chunks,
                                            compressionFormat, 0);
                                }
                                slices.add(slice);
                            }
                            com.google.android.play.core.assetpacks.c0_2 packState = new com.google.android.play.core.assetpacks.c0_2(packName,
                                    packVersion, status, totalBytes, slices);
                            com.google.android.play.core.assetpacks.d0_2 session = new com.google.android.play.core.assetpacks.d0_2(sessionId,
                                    bundle.getInt("app_version_code"), packState);
                            sessions.put(sessionId, session);
                        }
                        // Any non-zero session id yields TRUE, whether the stored session was
                        // updated, left stale or newly added.
                        result = Boolean.TRUE;
                    }
                } else {
                    // Zero or unknown session ids yield TRUE. A stored pack status of 6 yields
                    // FALSE regardless of the bundle. Otherwise the result is the negation of
                    // l0_2.k on the stored and incoming statuses.
                    Bundle bundle = (Bundle) this.payload;
                    int sessionId = bundle.getInt("session_id");
                    if (sessionId != 0) {
                        HashMap sessions = manager.e;
                        Integer sessionKey = sessionId;
                        if (sessions.containsKey(sessionKey)) {
                            com.google.android.play.core.assetpacks.d0_2 session = (com.google.android.play.core.assetpacks.d0_2) sessions.get(sessionKey);
                            if (session.c.c == 6) {
                                return Boolean.FALSE;
                            }
                            int status = bundle.getInt(KeyBuilder.packKey("status", com.google.android.play.core.assetpacks.g0.d(bundle)));
                            return !com.google.android.play.core.assetpacks.l0_2.k(session.c.c, status);
                        }
                    }
                    result = Boolean.TRUE;
                }
                return result;
            }
            case 4: {
                com.google.android.play.core.assetpacks.g0 manager = (com.google.android.play.core.assetpacks.g0) obj;
                HashMap map;
                if (this.stage != 0) {
                    List packNames = (List) this.payload;
                    map = new HashMap<>();
                    for (com.google.android.play.core.assetpacks.d0_2 session : (Collection<com.google.android.play.core.assetpacks.d0_2>) manager.e.values()) {
                        String packName = session.c.a;
                        if (packNames.contains(packName)) {
                            // Each pack maps to the session with the largest a value; an absent
                            // entry counts as -1. Sessions with ids 3 and 7 for one pack leave 7,
                            // and on equal ids the first one seen stays because the comparison is
                            // strict.
                            com.google.android.play.core.assetpacks.d0_2 known = (com.google.android.play.core.assetpacks.d0_2) map.get(packName);
                            // Keeps the newest session for each pack.
                            if ((known == null ? -1 : known.a) < session.a) {
                                map.put(packName, session);
                            }
                        }
                    }
                } else {
                    List packNames = (List) this.payload;
                    // This builds a new instance with taskType 4 and stage 1 through the manager
                    // constructor, so the newest-session branch above supplies the map used here.
                    Map sessionsByPack = (Map) manager.b(new MultiModeTask(manager, packNames, 4));
                    map = new HashMap<>();
                    for (String packName : (List<String>) packNames) {
                        com.google.android.play.core.assetpacks.d0_2 session = (com.google.android.play.core.assetpacks.d0_2) sessionsByPack.get(packName);
                        int status;
                        // Names without a session map to status 8.
                        if (session == null) {
                            status = 8;
                        } else {
                            com.google.android.play.core.assetpacks.c0_2 packState = session.c;
                            int currentStatus = packState.c;
                            if (currentStatus == 1 || currentStatus == 7 || currentStatus == 2 || currentStatus == 3) {
                                try {
                                    // Statuses 1, 7, 2 and 3 are set to 6 before the PackTask is
                                    // submitted. A pack in status 2 therefore reports 6, even if a
                                    // w_2 exception is caught and logged, while a pack in status 4
                                    // reports 4 unchanged.
                                    packState.c = 6;
                                    ((Executor) ((CachingProvider) manager.d).b()).execute(new PackTask(manager, session, 19));
                                    manager.c.a(packName);
                                } catch (com.google.android.play.core.assetpacks.w_2 e) {
                                    Object[] args = {session.a, packName};
                                    com.google.android.play.core.assetpacks.g0.g.n(4,
                                            "Session %d with pack %s does not exist, no need to cancel.", args);
                                }
                            }
                            status = packState.c;
                        }
                        map.put(packName, status);
                    }
                }
                return map;
            }
            default: {
                int stage = this.stage;
                Object result;
                // Stage picks the object built: 0 returns owner's service after adjusting
                // components, 1 builds p_2, 2 builds j_2, 3 builds l_2, and any other value builds
                // u0_2.
                if (stage != 0) {
                    if (stage != 1) {
                        if (stage != 2) {
                            if (stage != 3) {
                                Object service = ((Provider) this.payload).b();
                                // The owner provider is passed wrapped by CachingProvider.lazy
                                // rather than having its b() called here.
                                LazyValue lazyValue = CachingProvider.lazy((Provider) obj);
                                result = new com.google.android.play.core.assetpacks.u0_2((com.google.android.play.core.assetpacks.l_2) service,
                                        lazyValue);
                            } else {
                                Context context = ((com.google.android.play.core.assetpacks.e1_2) obj).b();
                                Object service = ((Provider) this.payload).b();
                                result = new com.google.android.play.core.assetpacks.l_2(context,
                                        (com.google.android.play.core.assetpacks.s0_2) service);
                            }
                        } else {
                            Context context = ((com.google.android.play.core.assetpacks.e1_2) obj).b();
                            Object service = ((Provider) this.payload).b();
                            result = new com.google.android.play.core.assetpacks.j_2(context,
                                    (com.google.android.play.core.assetpacks.a0_2) service);
                        }
                    } else {
                        Context context = ((com.google.android.play.core.assetpacks.e1_2) this.payload).b();
                        Object service = ((Provider) obj).b();
                        result = new com.google.android.play.core.assetpacks.p_2(context,
                                (com.google.android.play.core.assetpacks.l_2) service);
                    }
                } else {
                    // Owner's service is fetched before the context, and the cast to c1_2 happens
                    // before any component state changes.
                    Object service = ((Provider) obj).b();
                    Context context = ((com.google.android.play.core.assetpacks.e1_2) this.payload).b();
                    result = (com.google.android.play.core.assetpacks.c1_2) service;
                    // All three components are addressed under the app's own package name: the two
                    // service names get state 4, the dialog activity gets state 1, and only then
                    // is ComponentStates.verify run on the result.
                    ComponentStates.setState(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                    ComponentStates.setState(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
                    // Reading the static field initialises the dialog activity class.
                    int dialogFlag = PlayCoreDialogWrapperActivity.b;
                    ComponentStates.setState(context.getPackageManager(),
                            new ComponentName(context.getPackageName(),
                            "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                    ComponentStates.verify(result);
                }
                return result;
            }
        }
    }
}
