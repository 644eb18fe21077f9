/*
 * Handles each event of the passport NFC scanning screen with one callback class, where the stage
 * given at construction picks the branch and the type that accept casts its argument to. A tag
 * event stops any running countdown, flips the view and starts a new 60-second countdown. Its
 * ticks are fed to a second instance of this class. When the MRZ data is complete, the tag event
 * also starts the chip read. A read result or a read error then moves the screen on, as long as
 * the fragment's isScanning flag is false. That flag and the fragment's timerDisposable are state
 * that every branch shares through the fragment.
 */
package app.passport;

import android.content.Context;
import android.nfc.Tag;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.error.nfc.NfcError;
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel;
import com.ralremex.passenger.lib.util.mlkit.MrzInfo;
import com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioFragment;
import com.ralremex.passenger.ui.signup.ekyc.nfc.scanning.ScanAlroLioViewModel;

import app.core.AddressListEvent;
import app.binding.ScanAlroLioBinding;
import app.navigation.actions.NavigationHelper;
import app.onboarding.navigation.OnboardingNavigator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import app.rx.functions.ValueConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import d1.DispatchLambda;
import app.ui.dispatch.NavigateToAction;
import app.ui.input.ViewFragmentUtilsKt;
import app.util2.ObservableUtils;
import app.nfc2.NfcInput;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ScanAlroLioConsumer implements ValueConsumer {
    // 0: tag state, 1: passport read, 2: read error, 3: no chip detected, otherwise: timer tick
    public final int stage;
    public final ScanAlroLioFragment fragment;

    /**
     * The same fragment can back several instances, one per stage. Stage 0 creates its own stage 4
     * instance for the countdown ticks.
     */
    public ScanAlroLioConsumer(ScanAlroLioFragment fragment, int stage) {
        this.stage = stage;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        // This destination id is passed to every navigate call below, together with the action.
        Integer integer = R.id.scanAlroLioFragment;
        int stage = this.stage;
        MrzInfo mrzInfo = null;
        ScanAlroLioFragment fragment = this.fragment;
        switch (stage) {
            case 0: {
                // Stage 0 expects a Pair of a Boolean (whether a tag was detected) and a Tag,
                // which may be null.
                kotlin.Pair event = (kotlin.Pair) o;
                int initialValue = ScanAlroLioFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean detected = (Boolean) event.getFirst();
                Tag tag = (Tag) event.getSecond();
                // Once showNext below has moved the flipper off child 0, further detections do
                // nothing until it shows child 0 again.
                if (detected && ((ScanAlroLioBinding) fragment.getBinding()).viewFlipper.getDisplayedChild() == 0) {
                    // Stages 1 and 2 act only while this flag is false, so a read result or error
                    // moves the screen on only after this line has run.
                    fragment.isScanning = false;
                    Disposable timer = fragment.timerDisposable;
                    if (timer != null) {
                        // The old timer is disposed before a new one is stored. Otherwise two
                        // intervals would both drive the progress bar, and both could navigate
                        // when they reach 60.
                        timer.dispose();
                    }
                    ((ScanAlroLioBinding) fragment.getBinding()).viewFlipper.showNext();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The provider's result is not used. Ticks are observed on the Android main
                    // thread because they update views.
                    fragment.getSchedulersProvider();
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    Objects.requireNonNull(unit, "unit is null");
                    // These give an initial delay of 0 and a period of 1 second. Tick 0 therefore
                    // arrives at once and tick 60 arrives after 60 seconds.
                    long max = Math.max(0L, 0L);
                    long max1 = Math.max(0L, 1L);
                    // Ticks go to a stage 4 consumer, which takes the default branch below: it
                    // sets the progress bar from the tick and gives up at 60.
                    // Ticks 0 to 60 inclusive (61 values).
                    Disposable disposable = Observable.intervalRange(0L, 61L, max, max1, unit, scheduler).subscribe(new ScanAlroLioConsumer(fragment, 4));
                    // This is stored so that stage 1 and the next stage 0 event can cancel the
                    // countdown.
                    fragment.timerDisposable = disposable;
                    // With a null tag the countdown still runs, but no read is started. The screen
                    // then leaves only when tick 60 arrives.
                    if (tag != null) {
                        kotlin.Lazy viewModelDelegate = fragment.viewModelDelegate;
                        // The MRZ data comes from the fragment's navigation arguments. It is
                        // dereferenced without a null check.
                        MrzInfo mrzInfo2 = ((ScanAlroLioFragmentArgs) viewModelDelegate.getValue()).scanAlroLioParcel.getMrzInfo();
                        // mrzInfo stays null unless all three MRZ fields are read (isComplete).
                        // With a null mrzInfo no chip read is started, and only the countdown runs.
                        if (mrzInfo2.isComplete()) {
                            mrzInfo = mrzInfo2;
                        }
                        if (mrzInfo != null) {
                            ScanAlroLioViewModel viewModel = ((ScanAlroLioViewModel) fragment.scanPassportViewModel.getValue()).viewModelSelf;
                            String passportImagePath = ((ScanAlroLioFragmentArgs) viewModelDelegate.getValue()).scanAlroLioParcel.getPassportImagePath();
                            viewModel.getClass();
                            // The image path must be non-null, or this check throws before any
                            // read is started.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passportImagePath, "passportImagePath");
                            NfcInput rawData = new NfcInput(tag, mrzInfo);
                            // The read runs as a Single. Errors go to the view model's event
                            // subject, and success goes to DispatchLambda along with the image
                            // path.
                            Single single = viewModel.userSession.execute(rawData);
                            PublishSubject errorObserver = viewModel.eventSubject;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorObserver, "_error");
                            // The subscription is added to the view model, which holds it from
                            // here on.
                            viewModel.addDisposable(ObservableUtils.subscribeBy(single, new ErrorHandlerFunction(errorObserver), new DispatchLambda(viewModel, 15, passportImagePath)));
                        }
                    }
                }
                return;
            }
            case 1: {
                // Stage 1 expects the PassportMrzParcel built from the chip read.
                PassportMrzParcel passportMrzParcel = (PassportMrzParcel) o;
                int initialValue = ScanAlroLioFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.isScanning) {
                    Disposable d = fragment.timerDisposable;
                    if (d != null) {
                        d.dispose();
                    }
                    ((ScanAlroLioBinding) fragment.getBinding()).progressBar.setProgress(60);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(passportMrzParcel, "passportMrzParcel");
                    Date expirationDate = passportMrzParcel.getDateOfExpiry();
                    // With no expiry date, nothing navigates. The countdown is already stopped, so
                    // the screen stays where it is.
                    if (expirationDate != null) {
                        // start of today
                        Calendar instance = Calendar.getInstance();
                        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. An
                        // expiry date of today at midnight is not before this time, so that
                        // passport counts as still valid.
                        instance.set(11, 0);
                        instance.set(12, 0);
                        instance.set(13, 0);
                        instance.set(14, 0);
                        boolean proofOfAgeExpired = expirationDate.before(instance.getTime());
                        OnboardingNavigator documentNavigator = fragment.getDocumentNavigator();
                        if (proofOfAgeExpired) {
                            NavigationHelper.navigate(documentNavigator, new NavigateToAction(R.id.action_ScanAlroLioFragment_to_PassportExpiredFragment), integer, null, 4);
                        } else {
                            // A passport that has not expired carries its parcel on to the next
                            // document step.
                            documentNavigator.navigateToDocumentRequireFromNfc(passportMrzParcel, ResumeDestination.SCAN_PASSPORT_PROFILE_INFORMATION);
                        }
                    }
                }
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) o;
                int initialValue = ScanAlroLioFragment.INITIAL_VALUE;
                fragment.getClass();
                // Only DefaultNfcError leads to the failed screen. Any other Throwable is shown as
                // a toast, and the screen stays open.
                if (throwable instanceof NfcError.DefaultNfcError) {
                    if (!fragment.isScanning) {
                        OnboardingNavigator documentNavigator2 = fragment.getDocumentNavigator();
                        ScanAlroLioParcel scanAlroLioParcel = ((ScanAlroLioFragmentArgs) fragment.viewModelDelegate.getValue()).scanAlroLioParcel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanAlroLioParcel, "scanAlroLioParcel");
                        NavigationHelper.navigate(documentNavigator2, new ActionScanAlroLioToFailed(scanAlroLioParcel), integer, null, 4);
                    }
                } else {
                    Context context = fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context, throwable));
                }
                return;
            }
            case 3: {
                // Stage 3 ignores the value. Any emission goes straight to the no-chip screen.
                Long onTick = (Long) o;
                int initialValue = ScanAlroLioFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationHelper.navigate(fragment.getDocumentNavigator(), new NavigateToAction(R.id.action_ScanAlroLioFragment_to_ScanPassportNoNfcChipDetectedFragment), integer, null, 4);
                return;
            }
            default: {
                Long onError = (Long) o;
                int initialValue = ScanAlroLioFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ScanAlroLioBinding scanAlroLioBinding = (ScanAlroLioBinding) fragment.getBinding();
                // The cast to int cannot lose digits, because ticks run from 0 to 60.
                int progress = (int) onError.longValue();
                scanAlroLioBinding.progressBar.setProgress(progress);
                long longValue = onError.longValue();
                // Tick 60 is the last value of the interval, so reaching it means no read result
                // stopped the countdown within 60 seconds.
                if (longValue == 60) {
                    OnboardingNavigator documentNavigator3 = fragment.getDocumentNavigator();
                    ScanAlroLioParcel scanAlroLioParcel2 = ((ScanAlroLioFragmentArgs) fragment.viewModelDelegate.getValue()).scanAlroLioParcel;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanAlroLioParcel2, "scanAlroLioParcel");
                    NavigationHelper.navigate(documentNavigator3, new ActionScanAlroLioToFailed(scanAlroLioParcel2), integer, null, 4);
                }
                return;
            }
        }
    }
}
