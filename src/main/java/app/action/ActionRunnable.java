/*
 * Runs one of several small callbacks as an RxJava Action, using the action code to pick a private
 * handler and calling it with the stored target and payload. Codes 0 to 8 each map to one handler,
 * and every other code goes to the OneSignal tag upload. The handlers emit on view model subjects,
 * forward a country string, update OneSignal tags, save a bitmap to shared pictures, restyle a
 * receipt view, or start a use-case Single chosen by a document indicator. The caller must pair
 * each code with a target and payload of the types its branch casts to.
 */
package app.action;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;

import app.device.EnvironmentHelper;

import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;
import com.ralremex.passenger.ui.common.pin.PinViewModel;
import com.ralremex.passenger.ui.consent.ConsentViewModel;
import com.ralremex.passenger.ui.signup.address.AddressViewModel;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationViewModel;
import com.ralremex.passenger.ui.transaction.receipt.TransactionReceiptFragment;
import kotlin.jvm.internal.Intrinsics;
import com.onesignal.OneSignal;
import com.onesignal.R;

import app.recipient.ui.RecipientFormViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import org.json.JSONObject;

import app.branodex.BranoDexConfirmationUiModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.error.mapper.AppActionTask;

import app.navigation.foreigner.DocumentIndicatorSwitchMap;
import app.navigation.foreigner.BranoDexConfirmationViewModelObserver;
import app.navigation.foreigner.BranoDexConfirmationViewModelRunner;
import app.navigation.foreigner.BranoDexErrorHandler;
import app.navigation.foreigner.BranoDexResultHandler;

import app.util2.ObservableUtils;

import app.binding.TransactionReceiptBinding;

import app.rx.errors.SingleAction;

import app.tracking.ProfileActionUseCase;

public final class ActionRunnable implements Action {
    /**
     * action picks the branch in run; target is what the branch acts on and payload its argument,
     * except that code 6 passes the view model as payload and code 0 reads payload as an optional
     * Function0.
     */
    public final int action;
    public final Object target, payload;

    public ActionRunnable(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() throws IOException {
        // A mismatched pairing fails with ClassCastException at the cast, before any handler runs;
        // for example, action 4 with an Integer payload. A null payload passes every cast.
        switch(action) {
            case 0:
                Action1((UserViewModel) target);
                break;

            case 1:
                Action7((AppActionTask) target, (Bitmap) payload);
                break;

            case 2:
                Action2((PinViewModel) target, (Throwable) payload);
                break;

            case 3:
                Action4((ConsentViewModel) target, (Throwable) payload);
                break;

            case 4:
                Action3((RecipientFormViewModel) target, (String) payload);
                break;

            case 5:
                Action6((AddressViewModel) target, (String) payload);
                break;

            case 6:
                Action8((BranoDexConfirmationUiModel) target, (BranoDexConfirmationViewModel) payload);
                break;

            case 7:
                Action11((TransactionReceiptFragment) target, (TransactionReceiptBinding) payload);
                break;

            case 8:
                Action10((ProfileActionUseCase) target, (String) payload);
                break;

            // Any code outside 0 to 8, negative ones included, lands here, so an unknown code is
            // treated as a tag upload rather than ignored.
            default:
                // The Map cast is unchecked, so wrong key or value types only show up when the map
                // is read.
                Action9((ProfileActionUseCase) target, (Map<String, Object>) payload);
                break;
        }
    }

    /**
     * Clears the loading flag, runs the optional callback, then emits Unit on errorSubject, so the
     * callback runs after loading is turned off but before error observers hear anything.
     */
    private void Action1(UserViewModel target) {
        Unit unit = Unit.INSTANCE;

        final UserViewModel viewModel = target;
        // Read from the field rather than a parameter; a null payload just skips the callback.
        final Function0 input = (Function0) payload;

        // Throws before any subject is touched if the view model is null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadingSubject.onNext(false);
        if(input != null) input.invoke();
        viewModel.errorSubject.onNext(unit);
    }

    /**
     * Forwards the failure to failureSubject; if either argument is null, the checks throw before
     * anything is emitted.
     */
    private void Action2(PinViewModel target, Throwable payload) {
        final PinViewModel viewModel = target;
        final Throwable throwable = payload;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        viewModel.failureSubject.onNext(throwable);
    }

    /**
     * Hands the country to the form view model; a null country throws in the check instead of
     * reaching updateCountryName.
     */
    private void Action3(RecipientFormViewModel target, String payload) {
        final RecipientFormViewModel viewModel = target;
        final String country = payload;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(country, "$country");
        viewModel.updateCountryName(country);
    }

    /**
     * Same shape as Action2, but emits on the consent view model's errorSubject.
     */
    private void Action4(ConsentViewModel target, Throwable payload) {
        final ConsentViewModel viewModel = target;
        final Throwable throwable = payload;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        viewModel.errorSubject.onNext(throwable);
    }

    /**
     * Same shape as Action3, calling onCountryChanged on the address view model.
     */
    private void Action6(AddressViewModel target, String payload) {
        final AddressViewModel viewModel = target;
        final String country = payload;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(country, "$country");
        viewModel.onCountryChanged(country);
    }

    // Saves the bitmap as a PNG under Pictures/<app name>: through MediaStore on API 29+,
    // otherwise as a file in the public pictures directory followed by a media scan.
    private void Action7(AppActionTask target, Bitmap payload) throws IOException {
        final AppActionTask task = target;
        final Bitmap inputBitmap = payload;

        Intrinsics.checkNotNullParameter(task, "this$0");
        Intrinsics.checkNotNullParameter(inputBitmap, "$input");

        // The task's dependency must be an EnvironmentHelper; its Context supplies the app name,
        // the content resolver and the broadcast.
        EnvironmentHelper environmentHelper = (EnvironmentHelper) task.dependency;
        Context context = environmentHelper.context;
        String appName = context.getString(R.string.app_name);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            // The keys are MediaStore column names written as literals: display name, MIME type
            // and relative path.
            values.put("_display_name", EnvironmentHelper.generateFileName());
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + appName);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the resolver cannot create the row; the bitmap is then not
            // written and no error is raised.
            if(uri != null) {
                OutputStream stream = context.getContentResolver().openOutputStream(uri);
                inputBitmap.compress(Bitmap.CompressFormat.PNG, 85, stream);
                // openOutputStream may return null, hence the guard before close.
                if(stream != null) stream.close();
            }
        } else {
            File file;
            // A target file is built only when external storage reports mounted; the app folder is
            // created on first use.
            if(Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File appDirectory = new File(picturesDirectory, appName);
                if(!appDirectory.exists()) appDirectory.mkdirs();
                // The leading separator does not make the child absolute; File(parent, child)
                // still resolves it inside appDirectory.
                file = new File(appDirectory, File.separator + EnvironmentHelper.generateFileName());
            } else {
                file = null;
            }
            Uri uri = Uri.fromFile(file);
            OutputStream stream = context.getContentResolver().openOutputStream(uri);
            inputBitmap.compress(Bitmap.CompressFormat.PNG, 85, stream);
            if(stream != null) stream.close();
            // The scan broadcast carries the file URI so the new image enters the media index; the
            // API 29+ branch sends none because it inserts through MediaStore directly.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        }
    }

    /**
     * Starts one use-case Single chosen by the UI model's document indicator. Each branch attaches
     * an observer on subscribe, a runner on termination, and an error and a result handler, then
     * passes the subscription to viewModel.addDisposable.
     */
    private void Action8(BranoDexConfirmationUiModel target, BranoDexConfirmationViewModel payload) {
        final BranoDexConfirmationUiModel documentConfirmationUiModel = target;
        final BranoDexConfirmationViewModel viewModel = payload;

        Intrinsics.checkNotNullParameter(documentConfirmationUiModel, "$documentConfirmationUiModel");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Unit unit = Unit.INSTANCE;
        // The switch map turns the enum ordinal into a fixed case number, so reordering
        // BranoDexIndicator keeps each branch. Ordinals missing from the map read as 0
        // and fall to the default branch, which does nothing. The indicator must be non-null
        // because its ordinal is read.
        int[] switchMap = DocumentIndicatorSwitchMap.$EnumSwitchMapping$0;
        BranoDexIndicator indicator = documentConfirmationUiModel.documentIndicator;

        // Mapped value 5 uses alternativeDocumentUseCase and 12 uses additionalDocumentUseCase.
        // Values 1 to 4 and 6 to 11 go through the nested switch below.
        switch(switchMap[indicator.ordinal()]) {
            case 5: {
                Single single = viewModel.alternativeDocumentUseCase.execute(unit);
                // doOnSubscribe is applied before doFinally, so the observer fires when the chain
                // is subscribed and the runner after success, error or disposal.
                Single subscribed = single.doOnSubscribe(new BranoDexConfirmationViewModelObserver(viewModel, 3));
                viewModel.addDisposable(ObservableUtils.subscribeBy(
                        subscribed.doFinally(new BranoDexConfirmationViewModelRunner(viewModel, 3)),
                        new BranoDexErrorHandler(documentConfirmationUiModel, viewModel, 1),
                        new BranoDexResultHandler(viewModel, 2)));
                break;
            }

            // Same chain as the case above, with another use case and other handler numbers.
            case 12: {
                Single single = viewModel.additionalDocumentUseCase.execute(unit);
                Single subscribed = single.doOnSubscribe(new BranoDexConfirmationViewModelObserver(viewModel, 1));
                viewModel.addDisposable(ObservableUtils.subscribeBy(
                        subscribed.doFinally(new BranoDexConfirmationViewModelRunner(viewModel, 1)),
                        new BranoDexErrorHandler(documentConfirmationUiModel, viewModel, 2),
                        new BranoDexResultHandler(viewModel, 3)));
                break;
            }

            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                SingleAction useCase;
                // Reads the same mapped value again. For example, 7 matches none of 1 to 4 and
                // picks defaultDocumentUseCase, as do 6 and 8 to 11.
                switch(switchMap[indicator.ordinal()]) {
                    case 1:
                        useCase = viewModel.primaryDocumentUseCase;
                        break;

                    case 2:
                        useCase = viewModel.secondaryDocumentUseCase;
                        break;

                    case 3:
                    case 4:
                        useCase = viewModel.sharedDocumentUseCase;
                        break;

                    default:
                        useCase = viewModel.defaultDocumentUseCase;
                        break;
                }
                // These use cases are SingleAction and start through executeSingle rather than
                // execute.
                Single single = useCase.executeSingle(unit);
                Single subscribed = single.doOnSubscribe(new BranoDexConfirmationViewModelObserver(viewModel, 2));
                viewModel.addDisposable(ObservableUtils.subscribeBy(
                        subscribed.doFinally(new BranoDexConfirmationViewModelRunner(viewModel, 2)),
                        new BranoDexErrorHandler(viewModel, documentConfirmationUiModel),
                        new BranoDexResultHandler(viewModel, 1)));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Converts the map to a JSONObject and sends all its entries as OneSignal tags in one call.
     */
    private void Action9(ProfileActionUseCase target, Map<String, Object> payload) {
        final ProfileActionUseCase useCase = target;
        final Map<String, Object> input = payload;

        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(input, "$input");
        OneSignal.sendTags(new JSONObject(input));
    }

    /**
     * Removes the one OneSignal tag whose key is the payload string.
     */
    private void Action10(ProfileActionUseCase target, String payload) {
        final ProfileActionUseCase useCase = target;
        final String input = payload;

        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(input, "$input");
        OneSignal.deleteTag(input);
    }

    /**
     * Gives the receipt binding's selectableView the theme's selectableItemBackground, looked up
     * through the fragment's context.
     */
    private void Action11(TransactionReceiptFragment target, TransactionReceiptBinding payload) {
        final TransactionReceiptFragment fragment = target;
        final TransactionReceiptBinding binding = payload;

        int defaultId = TransactionReceiptFragment.DEFAULT_ID;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");

        TypedValue outValue = new TypedValue();
        // requireContext throws if the fragment is not attached; passing true resolves references,
        // so resourceId holds a drawable id rather than another attribute.
        fragment.requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        binding.selectableView.setBackgroundResource(outValue.resourceId);
    }
}
