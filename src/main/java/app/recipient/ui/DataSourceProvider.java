package app.recipient.ui;

import app.util.ErrorObserver;
import app.util.MutableValue;

import io.reactivex.rxjava3.core.Observable;

public interface DataSourceProvider {
    MutableValue getPrimarySource();

    ErrorObserver getSecondarySource();

    MutableValue getTertiarySource();

    /**
     * An Observable, so subscribers may receive any number of updates over time, not one result.
     */
    Observable getUpdates();
}
