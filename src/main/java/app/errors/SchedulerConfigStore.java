/*
 * Keeps the shared TimerRegistry instance as a TimerListener, along with a SchedulersProvider, on
 * top of a BaseViewModelHolder built with DefaultViewModelHolder.INSTANCE. It has no behavior of
 * its own.
 */
package app.errors;

import base.BaseViewModelHolder;

import app.security.prefs.TimerListener;

import app.session.TimerRegistry;

import app.schedulers.SchedulersProvider;

public final class SchedulerConfigStore extends BaseViewModelHolder {
    public final TimerListener timerListener;
    public final SchedulersProvider schedulersProvider;

    public SchedulerConfigStore(SchedulersProvider schedulersProvider) {
        super(DefaultViewModelHolder.INSTANCE);
        this.timerListener = TimerRegistry.instance;
        this.schedulersProvider = schedulersProvider;
    }
}
