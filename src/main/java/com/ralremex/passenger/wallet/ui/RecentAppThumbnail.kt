package com.ralremex.passenger.wallet.ui

import android.view.View
import app.ui.binding.ListItemBinding

/** The recent-apps thumbnail image of the wallet activity (the root of its kind-2 binding). */
val ListItemBinding.ivRecentAppThumbnail: View
    get() = rootView
