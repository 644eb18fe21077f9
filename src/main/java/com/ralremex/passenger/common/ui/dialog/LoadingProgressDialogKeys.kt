package com.ralremex.passenger.common.ui.dialog

/* Argument key under which LoadingProgressDialogFragment receives its DialogConfig (the key toggleLoadingDialog puts it under). */
const val KEY_DIALOG_CONFIG = "dialogConfig"
