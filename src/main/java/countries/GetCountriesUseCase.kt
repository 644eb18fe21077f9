package countries

// The use case the passport confirmation screen asks for the
// list of countries is the one the recipient form takes (GET /geography/countries): the entries are
// CountryResponses, as CountryOfIssueWatcher reads them.
typealias GetCountriesUseCase = usecase.GetCountryListUseCase
