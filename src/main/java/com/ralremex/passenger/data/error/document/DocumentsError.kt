package com.ralremex.passenger.data.error.document

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

/**
 * Класс, представляющий типы ошибок, которые могут возникнуть при работе с документами пользователя.
 *
 * Наследуется от [AppError], позволяя хранить техническую причину, сообщение и ресурс строки.
 *
 * Каждый объект обозначает конкретную ошибку, например, отсутствие паспорта, визы или селфи.
 */
sealed class DocumentsError(
    cause: Throwable? = null,
    readableMessage: String? = null,
    messageRes: Int = R.string.error_generic,
) : AppError(
    cause = cause,
    readableMessage = readableMessage,
    readableMessageRes = messageRes
) {

    /**
     * Общая ошибка при работе с документами.
     *
     * @property cause Причина исключения
     */
    data class DefaultDocumentsError(
        override val cause: Throwable,
    ) : DocumentsError(cause = cause)

    /**
     * Ошибка: документ "Passport" не был найден у пользователя.
     */
    object PassportNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: фото пользователя (селфи) не найдено.
     */
    object SelfieNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: отсутствует загруженный документ с типом "ThaiId".
     */
    object ThaiIdNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: документ "Visa" не найден или отсутствует.
     */
    object VisaNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: документ "WORK_PERMIT" не найден или не загружен.
     */
    object WorkPermitNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: водительское удостоверение ("DRIVING_LICENSE") отсутствует в системе.
     */
    object DrivingLicenseNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: иностранное удостоверение личности ("FOREIGNER_ID_CARD") не найдено.
     */
    object ForeignerIdCardNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: документ "MYANMAR_WORK_PERMIT" отсутствует.
     */
    object MyanmarWorkPermitNotFoundDocumentsError : DocumentsError()

    /**
     * Ошибка: финансовые документы отсутствуют.
     */
    object FinancialDocumentsNotFoundError : DocumentsError()

    /**
     * Ошибка: документ "CI_CERTIFICATE" отсутствует.
     */
    object CICertificateNotFoundDocumentsError : DocumentsError()
}
