package app.branodex

/**
 * The Kotlin `copy` BranoDexConfirmationViewModel.loadProvinces calls on the Java model:
 * every field kept, only the birth-province options replaced.
 */
fun BranoDexConfirmationUiModel.copy(birthProvinceOptions: List<*>?): BranoDexConfirmationUiModel =
    BranoDexConfirmationUiModel(documentIndicator, frontDocument, backDocument).also {
        it.birthProvinceOptions = birthProvinceOptions
    }
