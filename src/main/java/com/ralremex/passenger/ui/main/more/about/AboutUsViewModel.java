package com.ralremex.passenger.ui.main.more.about;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;
import jo.EmptyValue;
import ln.ErrorObserver;
import ln.MutableValue;
import aboutus.AboutUsCallback;
import aboutus.AboutUsErrorHandler;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

/**
 * dataSource is not final and this constructor never assigns it, so it starts null.
 */
public final class AboutUsViewModel extends BaseViewModel implements AboutUsCallback {
    public OutputExternalUrls dataSource;
    public final MutableValue loadingState;
    public final AboutUsViewModel selfRef;
    public final AboutUsViewModel selfAlias;
    public final ErrorObserver eventSubject;

    public AboutUsViewModel(ResumeStepResolver resumeStepResolver) {
        super();
        this.loadingState = MutableValue.create();
        this.eventSubject = new ErrorObserver();
        this.selfRef = this;
        this.selfAlias = this;

        // The subscription is made last, once the final fields are set, because the
        // AboutUsErrorHandler instances hold this and may fire at once.
        addDisposable(ObservableUtils.subscribe(
                resumeStepResolver.execute(EmptyValue.INSTANCE),
                new AboutUsErrorHandler(this, 0),
                new AboutUsErrorHandler(this, 1)
        ));
    }
}
