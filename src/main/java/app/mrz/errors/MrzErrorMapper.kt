package app.mrz.errors

import com.ralremex.passenger.data.error.textrecognition.MrzInfoError

/**
 * The default error of MultiActionUseCase's MRZ scanning variant: any failure becomes
 * MrzInfoError.DefaultGetMrzInfoError with the failure as its cause (the error the scan screen's handler,
 * ScanPassportErrorHandler, sends on to the no-MRZ screen).
 */
object MrzErrorMapper : Function1<Throwable, MrzInfoError.DefaultGetMrzInfoError> {
    override fun invoke(p1: Throwable): MrzInfoError.DefaultGetMrzInfoError = MrzInfoError.DefaultGetMrzInfoError(p1)
}
