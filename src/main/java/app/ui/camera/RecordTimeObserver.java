/*
 * Turns each elapsed-seconds tick into the record timer text and the recorded item to show,
 * splitting a fixed 15-second span evenly across the view model's recorded items.
 */
package app.ui.camera;

import com.ralremex.passenger.data.error.camera.CameraRecordError;
import com.ralremex.passenger.ui.signup.camera.CameraRecordViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.Utils;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Updates the record timer text and the current item for each elapsed second.
 *
 * @property viewModel The target view model.
 */
public final class RecordTimeObserver implements Consumer {
    public final CameraRecordViewModel viewModel;
    public final long segmentLength;

    public RecordTimeObserver(CameraRecordViewModel cameraRecordViewModel) {
        this.viewModel = cameraRecordViewModel;
        this.segmentLength = 15L;
    }

    @Override
    public final void accept(Object obj) {
        Long l = (Long) obj;
        CameraRecordViewModel cameraRecordViewModel = viewModel;
        Intrinsics.checkNotNullParameter(cameraRecordViewModel, "this$0");
        // Only seconds are formatted: 7 gives "00:07", and 75 gives "00:75".
        String strFormat = String.format("00:%02d", new Object[]{l});
        cameraRecordViewModel.progressSubject.onNext(strFormat);
        Intrinsics.checkNotNullExpressionValue(l, "it");
        long jLongValue = l.longValue();
        long j = this.segmentLength;
        if (j < 1) {
            CameraRecordError.DefaultCameraRecordError defaultCameraRecordError = new CameraRecordError.DefaultCameraRecordError(new IllegalStateException("Video length is too short"));
            cameraRecordViewModel.navigationEvent.onNext(defaultCameraRecordError);
            return;
        }
        List list = cameraRecordViewModel.recordedItems;
        // Seconds per item is 15 / size in integer division. With 3 items that is 5, so second 7
        // picks index 1, and second 15 gives 3, which is clamped to 2. recordedItems must hold
        // between 1 and 15 entries, or the divisor is zero and the division throws.
        int size = (int) (jLongValue / ((int) (j / list.size())));
        int iMin = Math.min(size, list.size() - 1);
        cameraRecordViewModel.resultSubject.onNext(list.get(iMin));
    }
}
