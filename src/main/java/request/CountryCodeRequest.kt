package request

/** The by-country request for the app's own country (Thailand), as the bank-account screens make it. */
class CountryCodeRequest : country.CountryCodeRequest()
