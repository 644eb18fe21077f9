package com.ralremex.passenger.common.ui.brinoza

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import app.ui.input.ViewFragmentUtilsKt
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

// The screen actions BrinoZaFragment calls. Each value is a string
// resource: the page to open, the email address to write to, the number to dial.

fun BaseViewBindingFragment<*>.launchInternetPage(urlResource: Int) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResource)))
    // Nothing starts if no browser resolves.
    if (intent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(intent)
    }
}

fun BaseViewBindingFragment<*>.openEmailApp(emailResource: Int) {
    ViewFragmentUtilsKt.sendEmail(this, arrayOf(getString(emailResource)))
}

fun BaseViewBindingFragment<*>.openPhoneApp(phoneResource: Int) {
    ViewFragmentUtilsKt.dialPhone(this, getString(phoneResource))
}

fun BaseViewBindingFragment<*>.showGeneralAlertDialog(error: Throwable) {
    AlertDialog.Builder(requireContext())
        .setMessage(com.bumptech.glide.e_2.p(requireContext(), error))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** `disposables += d` on the fragment's DisposableBag, as BrinoZaFragment writes it. */
operator fun disposables.DisposableBag.plusAssign(disposable: io.reactivex.rxjava3.disposables.Disposable) {
    add(disposable)
}
