package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsLogger;
import com.ralremex.passenger.data.model.data.Corridor;
import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent;
import com.ralremex.passenger.usecase.tracking.FacebookEvent;
import com.ralremex.passenger.usecase.tracking.FirebaseEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import analytics.AppsFlyerTracker;
import app.analytics.AnalyticsProvider;
import app.auth.session.LoggedInNonVerified;
import app.auth.session2.AuthTokens;
import app.binding.TransactionReceiptBinding;
import app.data.repository.RequestUseCase;
import app.device.EnvironmentHelper;
import app.device.helpers.DeviceHelper;
import app.error.mapper.AppActionTask;
import app.navigation2.ResumeStepResolver;
import app.preferences.AppPreferenceKeys;
import app.profile.UserProfileInput;
import app.security.prefs.EncryptedPrefsHolder;
import app.session.SessionTimer;
import app.session.TimerRegistry;
import app.settings.Input;
import app.settings.SettingsCompletableUseCase;
import app.tracking.AppsFlyerEventUseCase;
import app.ui3.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import platform.ContextComponent;
import storage.DataStoreWrites;

/**
 * The R8-merged Callable with two captured values and a kind, as
 * its callers build it (new f_2(a, kind, b)); run by Single.fromCallable or a Completable built on
 * it. Each kind reads the captured values as its caller passes them:
 * 2 (ResultMapper): the callback and its value; the callback's result.
 * 3 (ReceiptImageShareReference): the receipt binding and the fragment; the receipt drawn to a PNG
 *   in the cache directory, as a content uri.
 * 4 / 5 (SettingsCompletableUseCase): the corridor input / the language code, stored in the
 *   settings.
 * 6, 7, 8 (ResumeStepResolver): the session (or profile input) and the resolver; the resume
 *   destination of the user's profile.
 * 9 (AppActionTask variant 3): the validated token, kept as the session's auth token.
 * 10 (RequestUseCase type 1): the session's tokens, kept in memory and in the secured storage, and
 *   the session timer started until they expire.
 * 11, 12, 13: an AppsFlyer, Facebook or Firebase event, logged.
 */
public final class f_2 implements Callable<Object> {
    public final Object a;
    public final int kind;
    public final Object b;

    public f_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 2:
                return ((Function1) a).invoke(b);
            case 3: {
                TransactionReceiptBinding binding = (TransactionReceiptBinding) a;
                Context context = ((Fragment) b).requireContext();
                View content = binding.receiptContent;
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                content.draw(new Canvas(bitmap));
                File file = new File(context.getCacheDir(), EnvironmentHelper.generateFileName());
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            }
            case 4: {
                Input input = (Input) a;
                AppPreferenceKeys settings = ((SettingsCompletableUseCase) b).settingsStorage;
                Corridor corridor = new Corridor(input.countryCode, input.currency, input.termination);
                DataStoreWrites.writeBlocking(settings.dataStore, settings.getCorridorForHomeKey(), corridor.toString());
                return Unit.INSTANCE;
            }
            case 5: {
                AppPreferenceKeys settings = ((SettingsCompletableUseCase) a).settingsStorage;
                DataStoreWrites.writeBlocking(settings.dataStore, settings.languageKey, (String) b);
                return Unit.INSTANCE;
            }
            case 6:
            case 8:
                return ((ResumeStepResolver) b).resolveDestination(((LoggedInNonVerified) a).userProfile);
            case 7:
                return ((ResumeStepResolver) b).resolveDestination(((UserProfileInput) a).userProfile);
            case 9:
                ((DeviceHelper) ((AppActionTask) a).dependency).setAuthToken((String) b);
                return Unit.INSTANCE;
            case 10: {
                RequestUseCase owner = (RequestUseCase) a;
                AuthTokens tokens = (AuthTokens) b;
                // The auth host's (ticket-booth) token is the one its client sends
                // (AuthHeaderInterceptor reads fileTemplate); the engine's (grand-central) token is
                // the one handed to the engine and wallet calls (authToken, as AppActionTask kind 3
                // sets it from POST /auth/sessions).
                DeviceHelper.fileTemplate = tokens.ticketBoothAuthenticationToken;
                DeviceHelper.authToken = tokens.grandCentralAuthenticationToken;
                android.content.SharedPreferences.Editor editor = ((EncryptedPrefsHolder) owner.service).prefs.edit();
                // Refreshed tokens carry no session id: the stored one stays.
                if (tokens.sessionId != null) {
                    editor.putString("PREF_SESSION_ID", tokens.sessionId);
                }
                editor.putString("PREF_REFRESH_TOKEN", tokens.refreshToken).apply();
                if (TimerRegistry.timer != null) {
                    TimerRegistry.timer.cancel();
                }
                TimerRegistry.timer = new SessionTimer(tokens.tokensExpireAt - System.currentTimeMillis()).start();
                return Unit.INSTANCE;
            }
            case 11: {
                AppsFlyerTracker tracker = ((AppsFlyerEventUseCase) a).tracker;
                tracker.appsFlyer.logEvent(tracker.context, ((AppsFlyerEvent) b).getEventName(), null);
                return Unit.INSTANCE;
            }
            case 12: {
                ValueHolder holder = (ValueHolder) ((AppActionTask) a).dependency;
                AppEventsLogger.newLogger(((ContextComponent) holder.value).context).logEvent(((FacebookEvent) b).getEventName());
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsProvider provider = (AnalyticsProvider) ((AppActionTask) a).dependency;
                provider.analytics.logEvent(((FirebaseEvent) b).getEventName(), null);
                return Unit.INSTANCE;
            }
        }
    }
}
