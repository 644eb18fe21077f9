package countrylist

import app.ui3.UiUtils
import app.world.WorldWrapper
import java.util.SortedMap

/**
 * The country groups (each country with its payout methods) built
 * from destinations sorted by country, every payout method carrying [promoCode], with no search
 * filter: UiUtils.toUiModels with the filter cleared (defaults bit 4).
 */
fun toPayoutCountryUiModels(map: SortedMap<*, *>, countryNames: WorldWrapper, promoCode: String?): List<*> =
    UiUtils.toUiModels(map, countryNames, promoCode, null, 4)
