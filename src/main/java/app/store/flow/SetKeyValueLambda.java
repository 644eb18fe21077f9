/*
 * Two-argument suspend lambda that stores its fixed key and value into a DataStore
 * MutablePreferences.
 */
package app.store.flow;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ApplyActionListener;

public final class SetKeyValueLambda extends SuspendLambda implements ApplyActionListener {
    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Each call works on a fresh copy bound to these preferences, so this instance stays
        // unbound and can be reused. The first argument must be a MutablePreferences, or the cast
        // throws.
        SetKeyValueLambda lambda = (SetKeyValueLambda)this.create((MutablePreferences)preferences, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resume value. The lambda returns Unit whatever
        // the body produced.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        // Copies key and value into the new instance. Only the preferences binding differs between
        // copies.
        SetKeyValueLambda lambda = new SetKeyValueLambda(this.key, this.value, completion);
        lambda.preferences = preferences;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value is a failure, its exception is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences)this.preferences;
        Preferences.Key key = this.key;
        // Overwrites any earlier value stored under the same key.
        preferences.set(key, value);
        return Unit.INSTANCE;
    }

    public SetKeyValueLambda(Preferences.Key key, Object value, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    public Object preferences;

    public final Preferences.Key key;
    public final Object value;
}
