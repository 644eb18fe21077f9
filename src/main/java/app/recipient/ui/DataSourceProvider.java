/*
 * Declares four RxJava Observables: primary, secondary and tertiary sources plus an updates
 * stream.
 */
package app.recipient.ui;

import io.reactivex.rxjava3.core.Observable;

public interface DataSourceProvider {
    Observable getPrimarySource();

    Observable getSecondarySource();

    Observable getTertiarySource();

    Observable getUpdates();
}
