package country

/**
 * The input of the by-country request: the ISO code of the country asked about. Without one it
 * asks about Thailand ("TH"), the country the app sends from.
 */
open class CountryCodeRequest @JvmOverloads constructor(@JvmField val countryCode: String = "TH") {

    override fun equals(other: Any?): Boolean = other is CountryCodeRequest && other.countryCode == countryCode

    override fun hashCode(): Int = countryCode.hashCode()

    override fun toString(): String = "CountryCodeRequest(countryCode=$countryCode)"
}
