/*
 * An RxJava Consumer that feeds the passport view model's subjects, with action picking both the
 * input type and the subject. Code 0 expects a Disposable and emits true on uploadStateSubject.
 * Any other code expects a PassportMrzParcel and emits on loadingSubject whether that parcel has a
 * date of issue.
 */
package app.signup.passport;

import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScanPassportProfileInformationViewModelConsumer implements Consumer {
    public final int action;
    public final ScanPassportProfileInformationViewModel viewModel;

    public ScanPassportProfileInformationViewModelConsumer(ScanPassportProfileInformationViewModel scanPassportProfileInformationViewModel, int i) {
        this.action = i;
        this.viewModel = scanPassportProfileInformationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // obj is only cast, so an argument that is not a Disposable throws
                // ClassCastException before anything is emitted.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.uploadStateSubject.onNext(Boolean.TRUE);
                return;
            default:
                PassportMrzParcel passportMrzParcel = (PassportMrzParcel) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                boolean z = true;
                // A parcel whose getDateOfIssue() returns null emits false, and any non-null date
                // emits true. A null parcel throws NullPointerException at this call.
                if (passportMrzParcel.getDateOfIssue() == null) {
                    z = false;
                }
                this.viewModel.loadingSubject.onNext(Boolean.valueOf(z));
                return;
        }
    }
}
