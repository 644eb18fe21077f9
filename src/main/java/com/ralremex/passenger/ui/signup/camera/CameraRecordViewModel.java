package com.ralremex.passenger.ui.signup.camera;

import app.base.BaseViewModel;

import schedulers.SchedulersProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import androidx.camera.video.VideoCapture;
import app.ui.camera.RecordTimeObserver;
import com.ralremex.passenger.data.error.camera.CameraRecordError;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Pair;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Each instance creates its own subjects and event observers. recordedItems is kept as passed in,
 * and self and viewModel both refer to this instance.
 */
public final class CameraRecordViewModel extends BaseViewModel {
    public final SchedulersProvider repository;
    public final List recordedItems;
    public final PublishSubject errorEvent;
    public final BehaviorSubject stateSubject;
    public final PublishSubject navigationEvent;
    public final BehaviorSubject progressSubject;
    public final BehaviorSubject resultSubject;
    public final CameraRecordViewModel self;
    public final CameraRecordViewModel viewModel;
    /** The same instance, as the camera callbacks (d2_2, g_2) reach it. */
    public final CameraRecordViewModel recordViewModel = this;

    /** eventState before prepareVideoRecording and after a recording ends. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARED = 1;
    public static final int STATE_RECORDING = 2;
    public int eventState = STATE_IDLE;
    /** The fragment reads its streams through outputs (this instance). */
    public final CameraRecordViewModel outputs;
    /** "00:ss" per elapsed second (progressSubject, fed by RecordTimeObserver). */
    public final Observable<String> timerText;
    /** The text of the current instruction item (resultSubject holds Pair(text res, icon res)). */
    public final Observable<String> instructionText;
    public final BehaviorSubject<Boolean> isRecording;
    public final BehaviorSubject<Boolean> isRecordedAndSaved;
    public final PublishSubject<CameraRecordError> _navigationEvent;
    // The names the video capture callback uses: camera errors (the error events the
    // screen gets), the recording flag, and the "video saved" signal.
    public final PublishSubject<CameraRecordError> errorEvents;
    public final BehaviorSubject<Boolean> recordingState;
    public final PublishSubject<Object> videoSavedEvents = PublishSubject.create();
    private Context context;
    private Disposable timer;

    public CameraRecordViewModel(SchedulersProvider repository, 
            List recordedItems) {
        super();
        this.repository = repository;
        this.recordedItems = recordedItems;
        this.errorEvent = PublishSubject.create();
        this.stateSubject = BehaviorSubject.create();
        this.navigationEvent = PublishSubject.create();
        this.progressSubject = BehaviorSubject.create();
        this.resultSubject = BehaviorSubject.create();
        this.viewModel = this;
        this.self = this;
        this.outputs = this;
        this.timerText = progressSubject;
        this.instructionText = resultSubject.map(item -> context.getString((Integer) ((Pair) item).getFirst()));
        this.isRecording = stateSubject;
        this.isRecordedAndSaved = BehaviorSubject.createDefault(Boolean.FALSE);
        this._navigationEvent = navigationEvent;
        this.errorEvents = navigationEvent;
        this.recordingState = stateSubject;
    }

    /** Shows the first instruction and the zero timer; the view model is then ready to record. */
    public final void prepareVideoRecording(Context context) {
        this.context = context.getApplicationContext();
        eventState = STATE_PREPARED;
        progressSubject.onNext("00:00");
        resultSubject.onNext(recordedItems.get(0));
        stateSubject.onNext(Boolean.FALSE);
    }

    /**
     * Runs the 15-second timer (one tick a second, 16 ticks from 0) that moves through the
     * instruction items; the recording ends when it completes.
     */
    public final void startRecording(VideoCapture videoCapture) {
        if (eventState == STATE_RECORDING) {
            return;
        }
        eventState = STATE_RECORDING;
        timer = Observable.interval(0L, 1L, TimeUnit.SECONDS, repository.computation())
                .take(16L)
                .doOnSubscribe(d -> stateSubject.onNext(Boolean.TRUE))
                .subscribe(new RecordTimeObserver(this), error -> navigationEvent.onNext(
                        new CameraRecordError.DefaultCameraRecordError(error)), this::stopRecording);
        addDisposable(timer);
    }

    /** Ends an active recording: the timer stops and the recording counts as saved. */
    public final void stopRecording() {
        if (eventState != STATE_RECORDING) {
            return;
        }
        timer.dispose();
        eventState = STATE_IDLE;
        stateSubject.onNext(Boolean.FALSE);
        isRecordedAndSaved.onNext(Boolean.TRUE);
    }

    /** An error sent to the screen ends the recording without saving it. */
    public final void onNavigationEvent(CameraRecordError error) {
        if (timer != null) {
            timer.dispose();
        }
        eventState = STATE_IDLE;
        stateSubject.onNext(Boolean.FALSE);
    }
}
