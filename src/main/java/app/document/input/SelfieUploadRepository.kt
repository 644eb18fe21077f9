package app.document.input

/**
 * Added (not in the first commit): the owner DocumentFlowFunction's selfie upload (kind 0) reads
 * its uploader from; DocumentSubmitUseCase (case 7 and above) builds that function with itself,
 * so the name stands for that use case.
 */
typealias SelfieUploadRepository = DocumentSubmitUseCase
