package app.document.input

/**
 * The owner DocumentFlowFunction's selfie upload (kind 0) reads
 * its uploader from; DocumentSubmitUseCase (case 7 and above) builds that function with itself,
 * so the name stands for that use case.
 */
typealias SelfieUploadRepository = DocumentSubmitUseCase
