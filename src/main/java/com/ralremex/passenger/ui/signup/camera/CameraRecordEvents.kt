package com.ralremex.passenger.ui.signup.camera

import com.ralremex.passenger.data.error.camera.CameraRecordError
import io.reactivex.rxjava3.core.Observable

/** The payloads of CameraRecordViewModel's navigation events (the errors the screen is sent). */
fun Observable<CameraRecordError>.mapPayload(): Observable<CameraRecordError> = this
