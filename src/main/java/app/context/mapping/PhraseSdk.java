/*
 * Static entry points that hold one shared locale manager and let callers change the locale, queue
 * translation updates and wrap Android contexts so that their resources go through a
 * ResourcesProvider or an n2_2 resources object. setLocale and enqueueUpdate need core to be set
 * first; otherwise they only log an error. Context wrapping first searches the ContextWrapper
 * chain for a context that is already wrapped and reuses it. Failing that, it wraps a
 * ContextWrapper in a ResourcesProvider, and as a last resort it replaces a plain context's
 * resources field by reflection.
 */
package app.context.mapping;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.appcompat.widget.n2_2;
import androidx.lifecycle.g_2;
import androidx.work.t_2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import app.events.AppEventsHelper;
import app.locale2.PhraseLocaleManager;
import app.util.reflect.ResourceFields;

import callbacks.OtaCallback;

import kotlin.Unit;

import wrappers.ResourcesProvider;

public abstract class PhraseSdk {
    /**
     * A null value here makes setLocale and enqueueUpdate log an error and do nothing else.
     */
    public static PhraseLocaleManager core;
    public static OtaCallback otaCallback;
    /**
     * Weak keys let entries drop out once their key objects are otherwise unreachable.
     */
    public static final WeakHashMap contextCache = new WeakHashMap();
    public static final String baseUrl = "https://ota.phraseapp.com";
    public static final AppEventsHelper mutex = new AppEventsHelper();
    // The loaded over-the-air translations QuestionAdapter reads (none until loaded).
    public static repository.TranslationRepository repository;

    /**
     * Recursively follows getBaseContext until it finds a ResourcesProvider, or a context whose
     * getResources() is an n2_2, and returns that context. A context that is not a wrapper, or a
     * null base context, ends the walk with null.
     */
    public static Context unwrapContext(Context context) {
        if ((context instanceof ResourcesProvider) || (context.getResources() instanceof n2_2)) {
            return context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            context = baseContext != null ? unwrapContext(baseContext) : null;
            if (context != null) {
                return context;
            }
        }
        return null;
    }

    /**
     * A null localeCode builds a bundle with no custom code, so the locale falls back to the JVM
     * default.
     */
    public static final void setLocale(String localeCode) {
        Unit unit;
        PhraseLocaleManager phraseLocaleManager = core;
        if (phraseLocaleManager != null) {
            LocaleBundle localeBundle = (LocaleBundle) phraseLocaleManager.localeBundle;
            String environment = localeBundle.environment;
            Intrinsics.checkNotNullParameter(environment, "environment");
            String distribution = localeBundle.distribution;
            Intrinsics.checkNotNullParameter(distribution, "distribution");
            // The bundle is swapped before updateLocale runs so that the update reads the new
            // code. environment and distribution carry over unchanged.
            phraseLocaleManager.localeBundle = new LocaleBundle(environment, distribution, localeCode);
            phraseLocaleManager.updateLocale();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            PhraseLogger.error("Phrase has not been initialized", null);
        }
    }

    /**
     * May return a different object than the one passed in: an inner context already wrapped
     * somewhere in the chain, a new ResourcesProvider, or the same context after its resources
     * were replaced.
     */
    public static final Context wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context unwrapContext = unwrapContext(context);
        if (unwrapContext == null) {
            if (context instanceof ContextWrapper) {
                unwrapContext = new ResourcesProvider(context);
            } else {
                // Swap the context's resources for the wrapping implementation via reflection.
                try {
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    n2_2 wrappedResources = new n2_2(resources);
                    Field field = ResourceFields.findResourcesField(context.getClass());
                    field.setAccessible(true);
                    field.set(context, wrappedResources);
                    // Access is turned off again after the write.
                    field.setAccessible(false);
                    return context;
                } catch (Exception ignored) {
                    return context;
                }
            }
        }
        return unwrapContext;
    }

    /**
     * The update runs on the manager's executor, and this method returns without waiting for it.
     */
    public static final void enqueueUpdate(phrase.UpdateCallback request) {
        Unit unit;
        PhraseLocaleManager phraseLocaleManager = core;
        if (phraseLocaleManager != null) {
            ((ExecutorService) phraseLocaleManager.executor).submit(new g_2(phraseLocaleManager, 10, request));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            PhraseLogger.error("Phrase has not been initialized", null);
        }
    }
}
