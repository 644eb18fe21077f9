/*
 * Holds the QR payment option screen's RxJava state. generateQrImage turns an EMVCo string into a
 * bitmap through qrRepository and pushes it on resultRelay, or pushes the failure on errorRelay.
 * saveQrImageToStorage and decodeQrBitmap hand a bitmap to paymentRepository with two callback
 * objects built around this view model. errorRelay carries both Throwables and Unit, which
 * getError and getFinishSaveQrImageToStorage separate, and both subscriptions made here are
 * registered through addDisposable.
 */
package com.ralremex.passenger.ui.main.sendmoney.option.qr;

import android.graphics.Bitmap;

import app.asset.errors.LocalDataSource;
import app.base.BaseViewModel;
import app.error.mapper.AppActionTask;
import app.flow.ActionLambda;
import app.navigation.qrpayment.QrPaymentOptionViewModelCallback;
import app.util2.ObservableUtils;

import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

public final class QrPaymentOptionViewModel extends BaseViewModel {


    public final LocalDataSource qrRepository;
    public final AppActionTask paymentRepository;
    public final SchedulersProvider transactionManager;
    public final com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionViewModel selfReference;
    public final QrPaymentOptionViewModel outputReference;
    public final PublishSubject pendingRequests;
    /**
     * A PublishSubject, so a bitmap emitted before the screen subscribes is not replayed to it.
     */
    public final PublishSubject resultRelay;
    public final PublishSubject errorRelay;
    public boolean ready;

    public QrPaymentOptionViewModel(
            LocalDataSource qrRepository,
            AppActionTask paymentRepository,
            SchedulersProvider transactionManager
    ) {
        this.qrRepository = qrRepository;
        this.paymentRepository = paymentRepository;
        this.transactionManager = transactionManager;
        this.selfReference = this;
        this.outputReference = this;
        this.pendingRequests = PublishSubject.create();
        this.resultRelay = PublishSubject.create();
        this.errorRelay = PublishSubject.create();
        this.ready = true;


    }

    public final void decodeQrBitmap(final Bitmap bitmap) {
        // Fails with a NullPointerException named "bitmap" before any subscription is made.
        Objects.requireNonNull(bitmap, "bitmap");

        // Both callbacks are constructed with this view model, and the subscription is held by the
        // disposables from BaseViewModel.
        addDisposable(
                ObservableUtils.subscribeWithCallbacks(
                        paymentRepository.execute(bitmap),
                        new QrPaymentOptionViewModelCallback(this, 2),
                        new ActionLambda(this, 23)
                )
        );
    }

    // The input/output views and members under the names QrPaymentOptionFragment reads.
    public final QrPaymentOptionViewModel getInputs() {
        return this.selfReference;
    }

    public final QrPaymentOptionViewModel getOutputs() {
        return this.outputReference;
    }

    /** The failures on errorRelay (it also carries the saved-image signal, see below). */
    public final io.reactivex.rxjava3.core.Observable<Throwable> getError() {
        // ofType drops the Unit save marker and any other non-Throwable value, so error observers
        // never see a finished save.
        return this.errorRelay.ofType(Throwable.class);
    }

    /** The image was saved: saveQrImageToStorage's completion pushes Unit on errorRelay (ActionLambda kind 23). */
    public final io.reactivex.rxjava3.core.Observable<Object> getFinishSaveQrImageToStorage() {
        // Compared by identity with the Unit singleton, so only that exact object counts as a
        // finished save; a Throwable on the same relay goes to getError instead.
        return this.errorRelay.filter(event -> event == kotlin.Unit.INSTANCE);
    }

    public final void saveQrImageToStorage(Bitmap bitmap) {
        // Saving takes the same path as decoding, so it inherits the null check.
        decodeQrBitmap(bitmap);
    }

    /** Encodes the EMVCo data as a QR bitmap (qrRepository); the bitmap arrives on qrImage, a failure on error. */
    public final void generateQrImage(String emvco) {
        // Load failures are pushed as values on errorRelay rather than terminating it, so later
        // generateQrImage calls can still report errors.
        addDisposable(qrRepository.load(emvco).subscribe(resultRelay::onNext, errorRelay::onNext));
    }

    public final PublishSubject<Bitmap> getQrImage() {
        // The same object as resultRelay, cast to the Bitmap type its subscribers expect; the cast
        // is not checked at runtime.
        return (PublishSubject<Bitmap>) resultRelay;
    }

}
