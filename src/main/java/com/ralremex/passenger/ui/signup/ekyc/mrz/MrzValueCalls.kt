package com.ralremex.passenger.ui.signup.ekyc.mrz

import com.ralremex.passenger.lib.util.mlkit.MrzInfo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date

// For PassportMrzInformationViewModel: it reads and replaces the parcel held by its subject
// with get()/set(value), and edits the MRZ info with update(...), MrzInfo's copy with defaults
// (a field not given keeps its current value).

fun <T : Any> BehaviorSubject<T>.set(value: T) = onNext(value)

fun <T : Any> BehaviorSubject<T>.get(): T = value!!

fun MrzInfo.update(
    documentNumber: String? = null,
    dateOfBirth: Date? = null,
    dateOfExpiry: Date? = null,
): MrzInfo = MrzInfo.`copy$default`(
    this,
    documentNumber,
    dateOfBirth,
    dateOfExpiry,
    (if (documentNumber == null) 1 else 0) or (if (dateOfBirth == null) 2 else 0) or (if (dateOfExpiry == null) 4 else 0),
)
