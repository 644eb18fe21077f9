package binding

import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentSelectBillerCountryBinding
import databinding.FragmentSelectCountryBinding

/** The payout-country screen's binding under the name d1.DispatchLambda uses. */
typealias SelectCountryBinding = FragmentSelectCountryBinding

/** The country list of the payout-country screen. */
val FragmentSelectCountryBinding.rvCountries: RecyclerView
    get() = rvSelectPayoutMethodFlag

/** The country list of the biller-country screen. */
val FragmentSelectBillerCountryBinding.rvCountries: RecyclerView
    get() = recycler
