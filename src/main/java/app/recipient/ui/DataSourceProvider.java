package app.recipient.ui;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.core.Observable;

public interface DataSourceProvider {
    BehaviorSubject getPrimarySource();

    PublishSubject getSecondarySource();

    BehaviorSubject getTertiarySource();

    /**
     * An Observable, so subscribers may receive any number of updates over time, not one result.
     */
    Observable getUpdates();
}
