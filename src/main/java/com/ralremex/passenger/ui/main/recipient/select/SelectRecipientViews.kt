package com.ralremex.passenger.ui.main.recipient.select

import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuotationScreenBinding
import app.ui.binding.RecipientEmptyBinding
import com.ralremex.passenger.common.ui.custom.AppSearchInput
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView

/*
 * The views of fragment_select_recipient under their layout ids, as the fragment names them; each
 * is the QuotationScreenBinding field that createViewBinding fills with that view.
 */

val QuotationScreenBinding.asiSelectRecipientSearch: AppSearchInput get() = searchInput
val QuotationScreenBinding.atSelectRecipient: AppToolbar get() = toolbar
val QuotationScreenBinding.bgDim: View get() = divider
val QuotationScreenBinding.bsqvSelectRecipient: BottomSheetQuotationView get() = quotationSheet
val QuotationScreenBinding.flSelectRecipientBottomSheet: FrameLayout get() = container
val QuotationScreenBinding.gSelectRecipientVisible: Group get() = group
val QuotationScreenBinding.ivSelectRecipientAddMore: AppCompatImageView get() = leftIcon
val QuotationScreenBinding.ivSelectRecipientCountryFlag: AppCompatImageView get() = rightIcon
val QuotationScreenBinding.lRecipientListEmptyLayout: RecipientEmptyBinding get() = content
val QuotationScreenBinding.rvSelectRecipient: RecyclerView get() = recycler
val QuotationScreenBinding.tvSelectRecipientCountryCurrency: AppCompatTextView get() = title
val QuotationScreenBinding.vsSelectRecipient: ViewSwitcher get() = viewSwitcher

/** The add button of the empty-list layout (RecipientEmptyBinding keeps it as imageView). */
val RecipientEmptyBinding.ivRecipientListEmptyAdd: AppCompatImageView get() = imageView
