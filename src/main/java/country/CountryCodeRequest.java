package country;

/**
 * Added (not in the first commit): the input of RemoteDataSource kind 5, the country code whose
 * destination is fetched.
 */
public final class CountryCodeRequest {
    public final String countryCode;

    public CountryCodeRequest(String countryCode) {
        this.countryCode = countryCode;
    }
}
