/*
 * Describes, for Retrofit, the calls the app makes to the profile service, each returned as an
 * RxJava Single or Completable that sends its request only when subscribed. Retrofit builds the
 * implementation from the annotations, and the default methods at the end only pass their
 * arguments on to the annotated calls. Paths that start with a slash resolve against the host root
 * of the base URL, and the others against the base URL's own path. Calls declared as Response hand
 * the caller the status and headers, and a non-2xx reply arrives as a value. Only getProfile and
 * exchangeToken take an Authorization argument; createCredential takes its uploadToken as that
 * header.
 */
package app.passenger.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import com.ralremex.passenger.common.service.adapter.Enveloped;
import com.ralremex.passenger.common.service.request.address.AddressRequest;
import com.ralremex.passenger.common.service.request.auth.SetupProfileRequest;
import com.ralremex.passenger.common.service.request.auth.VerifyTransactionalRequest;
import com.ralremex.passenger.common.service.request.consent.CreateConsentRequest;
import com.ralremex.passenger.common.service.request.consent.UpdateConsentRequest;
import com.ralremex.passenger.common.service.request.contact.CreateContactRequest;
import com.ralremex.passenger.common.service.request.contact.UpdateContactRequest;
import com.ralremex.passenger.common.service.request.credential.CreateCredentialRequest;
import com.ralremex.passenger.common.service.request.device.CreateDeviceRequest;
import com.ralremex.passenger.common.service.request.identification.CreateIdentificationRequest;
import com.ralremex.passenger.common.service.request.identification.UpdateIdentificationRequest;
import com.ralremex.passenger.common.service.request.metadata.CreateMetadataRequest;
import com.ralremex.passenger.common.service.request.person.CreatePersonRequest;
import com.ralremex.passenger.common.service.request.person.UpdatePersonRequest;
import com.ralremex.passenger.common.service.request.pin.ResetPinRequest;
import com.ralremex.passenger.common.service.request.pin.UpdatePinRequest;
import com.ralremex.passenger.common.service.request.profile.UpdateProfileRequest;
import com.ralremex.passenger.common.service.request.registration.CreateRegistrationRequest;
import com.ralremex.passenger.common.service.request.registration.UpdateRegistrationRequest;
import com.ralremex.passenger.common.service.request.wallet.bankaccount.CreateWalletBeneficiaryRequest;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.archive.RawArchivedTransactionsResponse;
import com.ralremex.passenger.common.service.response.auth.ExchangeTokenResponse;
import com.ralremex.passenger.common.service.response.auth.SetupProfileResponse;
import com.ralremex.passenger.common.service.response.auth.VerifyTransactionalResponse;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.common.service.response.completion.CompletionResponse;
import com.ralremex.passenger.common.service.response.consent.ConsentResponse;
import com.ralremex.passenger.common.service.response.constant.RawTicketBoothConstantResponse;
import com.ralremex.passenger.common.service.response.country.CountryResponse;
import com.ralremex.passenger.common.service.response.country.CountrySubdivisionResponse;
import com.ralremex.passenger.common.service.response.credential.CreateCredentialResponse;
import com.ralremex.passenger.common.service.response.device.DeviceResponse;
import com.ralremex.passenger.common.service.response.document.DocumentResponse;
import com.ralremex.passenger.common.service.response.identification.CreateIdentificationResponse;
import com.ralremex.passenger.common.service.response.identification.UpdateIdentificationResponse;
import com.ralremex.passenger.common.service.response.membership.MembershipResponse;
import com.ralremex.passenger.common.service.response.metadata.MetadataResponse;
import com.ralremex.passenger.common.service.response.notification.RawNotificationResponse;
import com.ralremex.passenger.common.service.response.notification.RawNotificationsByTypeResponse;
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse;
import com.ralremex.passenger.common.service.response.person.PersonResponse;
import com.ralremex.passenger.common.service.response.pin.ResetPinResponse;
import com.ralremex.passenger.common.service.response.profile.ContactResponse;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.common.service.response.registration.CreateRegistrationResponse;
import com.ralremex.passenger.common.service.response.registration.UpdateRegistrationResponse;
import com.ralremex.passenger.common.service.response.uploadtoken.UploadTokenResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Profiling endpoints
 */
public interface ProfilingApi {

    /**
     * The result is not wrapped in Response, so a non-2xx reply reaches the subscriber as an error
     * rather than as a value.
     */
    @POST("/profiling/services/wallet/beneficiaries")
    @Enveloped
    Single<BeneficiaryResponse> createWalletBeneficiary(
            @Body CreateWalletBeneficiaryRequest createPinMfaRequest
    );


    /**
     * A null forOperation leaves for_operation off the URL, so the request goes out as a bare GET
     * /profiling/services/wallet/beneficiaries.
     */
    @GET("/profiling/services/wallet/beneficiaries")
    @Enveloped
    Single<List<BeneficiaryResponse>> listWalletBeneficiaries(
            @Query("for_operation") String forOperation
    );

    /**
     * Rooted under /profile rather than /profiling, like registrations and passwords below, and
     * resolved against the host root because of the leading slash.
     */
    @POST("/profile/identifications")
    @Enveloped
    Single<CreateIdentificationResponse> createIdentification(
            @Body CreateIdentificationRequest createIdentificationRequest
    );

    /**
     * identificationId is percent-encoded as one path segment, and a null id makes Retrofit throw
     * while building the call. The Response wrapper lets the caller check the status of the PATCH.
     */
    @PATCH("/profile/identifications/{identificationId}")
    @Enveloped
    Single<Response<UpdateIdentificationResponse>> updateIdentification(
            @Path("identificationId") String identificationId,
            @Body UpdateIdentificationRequest updateIdentificationRequest
    );

    /**
     * Takes no arguments and adds no header of its own.
     */
    @GET("/profiling/documents")
    @Enveloped
    Single<List<DocumentResponse>> listDocuments();

    @GET("/geography/countries")
    @Enveloped
    Single<List<CountryResponse>> listCountries();

    /**
     * countryCode fills one path segment, so "MX" gives /geography/countries/MX/subdivisions, and
     * a slash in the value becomes %2F.
     */
    @GET("/geography/countries/{countryCode}/subdivisions")
    @Enveloped
    Single<List<CountrySubdivisionResponse>> listCountrySubdivisions(
            @Path("countryCode") String countryCode
    );


    /**
     * A null segmentType leaves the type parameter off the query string.
     */
    @GET("/segments")
    @Enveloped
    Single<List<SegmentResponse>> listSegments(
            @Query("type") String segmentType
    );

    /**
     * Add authorization header
     */
    @GET("/profiling/profile")
    @Enveloped
    Single<ProfileResponse> getProfile(
            @Header("Authorization") String authorization
    );

    /**
     * Get the person
     */
    @GET("profiling/person")
    @Enveloped
    Single<PersonResponse> getPerson();

    /**
     * Patch and return the person
     */
    @PATCH("profiling/person")
    @Enveloped
    Single<PersonResponse> updatePerson(
            @Body UpdatePersonRequest updatePersonRequest
    );

    /**
     * Create and return the person
     */
    @POST("profiling/person")
    @Enveloped
    Single<PersonResponse> createPerson(
        @Body CreatePersonRequest createPersonRequest
    );

    /**
     * Same path as getProfile, but sent as a PATCH with a body and without getProfile's
     * Authorization argument.
     */
    @PATCH("/profiling/profile")
    @Enveloped
    Single<ProfileResponse> updateProfile(
            @Body UpdateProfileRequest updateProfileRequest
    );


    @POST("/profiling/completion")
    @Enveloped
    Single<CompletionResponse> createCompletion();

    @GET("/profiling/tokens/upload") //GET
    @Enveloped
    Single<UploadTokenResponse> getUploadToken();

    /**
     * uploadToken is sent as the Authorization header exactly as given, so any scheme prefix must
     * already be in the string; a null value leaves the header off.
     */
    @POST("/profiling/registrations/{registrationId}/credentials") //POST
    @Enveloped
    Single<CreateCredentialResponse> createCredential(
            @Path("registrationId") String registrationId,
            @Header("Authorization") String uploadToken,
            @Body CreateCredentialRequest createCredentialRequest
    );

    /**
     * A relative path with no leading slash, so it is appended to the base URL's path, while
     * listContacts uses the rooted form.
     */
    @POST("profiling/contacts")
    @Enveloped
    Single<ContactResponse> createContact(
            @Body CreateContactRequest createContactRequest
    );

    /**
     * contactId is an int written in decimal, so 42 gives profiling/contacts/42, and it can never
     * be null.
     */
    @PATCH("profiling/contacts/{contactId}")
    @Enveloped
    Single<ContactResponse> updateContact(
            @Path("contactId") int contactId,
            @Body UpdateContactRequest updateContactRequest
    );

    @GET("/profiling/contacts")
    @Enveloped
    Single<List<ContactResponse>> listContacts();

    /**
     * Same relative path and body type as PlatformApi.sendSubmitAddressRequest; updateAddress and
     * listAddresses below use the rooted form.
     */
    @POST("profiling/addresses")
    @Enveloped
    Single<AddressResponse> createAddress(
            @Body AddressRequest addressRequest
    );

    /**
     * addressId is one encoded path segment, and a null value makes Retrofit throw before any
     * request is sent.
     */
    @PATCH("/profiling/addresses/{addressId}")
    @Enveloped
    Single<AddressResponse> updateAddress(
            @Path("addressId") String addressId,
            @Body AddressRequest addressRequest
    );

    @GET("/profiling/addresses")
    @Enveloped
    Single<List<AddressResponse>> listAddresses();

    /**
     * Same /constants path as PlatformApi.getConstants, but the reply is decoded into
     * RawTicketBoothConstantResponse, because each interface parses its reply by its own declared
     * type.
     */
    @GET("/constants")
    @Enveloped
    Single<RawTicketBoothConstantResponse> getConstants();

    @GET("/profiling/archive/transactions")
    Single<RawArchivedTransactionsResponse> listArchivedTransactions(
            @Query("after") String after
    );

    @GET("/profiling/archive/transactions/{archivedTransactionId}")
    @Streaming
    Single<ResponseBody> getArchivedTransaction(
            @Path("archivedTransactionId") String archivedTransactionId
    );

    /**
     * The int id is written in decimal, so 12 gives /profiling/notifications/12.
     */
    @GET("/profiling/notifications/{notificationId}")
    @Enveloped
    Single<RawNotificationResponse.NotificationResponse> getNotification(
            @Path("notificationId") int notificationId
    );

    @GET("/profiling/notifications")
    Single<RawNotificationsByTypeResponse> listNotificationsByType(
            @Query("type") String notificationType
    );

    /**
     * pageNumber is a path segment, so 3 gives /profiling/notifications/search/pages/3.
     */
    @GET("/profiling/notifications/search/pages/{pageNumber}")
    Single<RawNotificationResponse> getNotificationsPage(
            @Path("pageNumber") int pageNumber
    );

    /**
     * Shares /agreements with listAgreementsForService and PlatformApi.fetchContent.
     */
    @GET("/agreements")
    @Enveloped
    Single<List<ConsentResponse.AgreementResponse>> listAgreements(
            @Query("language") String language
    );

    /**
     * A null service drops that parameter, so listAgreementsForService("en", null) sends
     * /agreements?language=en, the same request as listAgreements("en").
     */
    @GET("/agreements")
    @Enveloped
    Single<List<ConsentResponse.AgreementResponse>> listAgreementsForService(
            @Query("language") String language,
            @Query("service") String service
    );

    /**
     * List consents
     */
    @GET("/profiling/consents")
    @Enveloped
    Single<List<ConsentResponse>> listConsents(
            @Query("language") String language
    );

    /**
     * Completable ignores any body of a 2xx reply and only signals completion or error.
     */
    @POST("/profiling/consents")
    @Enveloped
    Completable createConsent(
            @Body CreateConsentRequest updateConsentRequest
    );

    /**
     * consentId 7 gives /profiling/consents/7/events; the body carries the event.
     */
    @POST("/profiling/consents/{consentId}/events")
    @Enveloped
    Completable createConsentEvent(
            @Path("consentId") int consentId,
            @Body UpdateConsentRequest updateConsentRequest
    );

    /**
     * A DELETE with no body; the Completable completes on a 2xx reply.
     */
    @DELETE("/profiling/session")
    Completable deleteSession();

    @POST("/token/transactional")
    Single<VerifyTransactionalResponse> verifyTransactional(
            @Body VerifyTransactionalRequest verifyTransactionalRequest
    );

    @POST("/profiling/devices")
    @Enveloped
    Single<DeviceResponse> createDevice(
            @Body CreateDeviceRequest devicesRequest
    );

    /**
     * deviceFingerprint is one encoded path segment, the same one getDeviceMemberships uses.
     */
    @POST("/profiling/devices/{deviceFingerprint}/metadata")
    @Enveloped
    Single<MetadataResponse> createDeviceMetadata(
            @Path("deviceFingerprint") String deviceFingerprint,
            @Body CreateMetadataRequest metadataRequest
    );

    /**
     * The Authorization value goes out as passed, and the Response wrapper lets the caller read
     * the exchange's status and headers even when it is not 2xx.
     */
    @POST("/auth/exchange")
    @Enveloped
    Single<Response<ExchangeTokenResponse>> exchangeToken(
            @Header("Authorization") String authorization
    );

    @POST("/profile/registrations")
    @Enveloped
    Single<CreateRegistrationResponse> createRegistration(
            @Body CreateRegistrationRequest createRegistrationRequest
    );

    /**
     * The Response wrapper hands the status of the PATCH to the caller instead of turning a
     * non-2xx reply into an error.
     */
    @PATCH("/profile/registrations/{registrationId}")
    @Enveloped
    Single<Response<UpdateRegistrationResponse>> updateRegistration(
            @Path("registrationId") String registrationId,
            @Body UpdateRegistrationRequest updateRegistrationRequest
    );

    @POST("/profile/passwords")
    @Enveloped
    Single<ResetPinResponse> resetPin(@Body ResetPinRequest resetPinRequest);

    /**
     * The fingerprint is sent in the x-device-fingerprint header, and a null fingerprint leaves
     * that header off. A null resetPinRequestId makes Retrofit throw while building the call.
     */
    @PATCH("/profile/passwords/{resetPinRequestId}")
    @Enveloped
    Completable updatePassword(
            @Path("resetPinRequestId") String resetPinRequestId,
            @Header("x-device-fingerprint") String fingerprint,
            @Body UpdatePinRequest updatePinRequest
    );

    /**
     * submitProfileSetup and submitProfileIdentity post the same request type and read the same
     * Response type; only the callback path differs.
     */
    @POST("/auth/profile_setup/callback")
    @Enveloped
    Single<Response<SetupProfileResponse>> submitProfileSetup(@Body SetupProfileRequest setupProfileRequest);

    @POST("/auth/profile_identity/callback")
    @Enveloped
    Single<Response<SetupProfileResponse>> submitProfileIdentity(@Body SetupProfileRequest setupProfileRequest);

    /**
     * Get device memberships from fingerprint
     */
    @POST("/profiling/devices/{deviceFingerprint}/memberships")
    @Enveloped
    Single<MembershipResponse> getDeviceMemberships(
            @Path("deviceFingerprint") String deviceFingerprint
    );

    // The names below are the ones the use cases call; each hands on to the endpoint above.

    /** listArchivedTransactions under the name the archive use case calls. */
    default Single<RawArchivedTransactionsResponse> fetchArchivedTransactions(String after) {
        // A null after is passed through, so the request goes out without the after parameter.
        return listArchivedTransactions(after);
    }

    /** createDeviceMetadata under the name the device metadata case calls. */
    default Single<MetadataResponse> createMetadata(String deviceFingerprint, CreateMetadataRequest metadataRequest) {
        return createDeviceMetadata(deviceFingerprint, metadataRequest);
    }

    /**
     * getArchivedTransaction under the name belmevo.BelmeVoUseCase (kind 2) calls: the archived
     * transactions screen hands it a row's id and saves the document it streams.
     */
    default Single<ResponseBody> validate(String archivedTransactionId) {
        // A null id makes Retrofit throw while building the call, so nothing is fetched, and the
        // subscriber must close the streamed body.
        return getArchivedTransaction(archivedTransactionId);
    }

    /** deleteSession under the name the logout use case calls. */
    default Completable logout() {
        // Returns the call unsubscribed; the DELETE is only sent when the caller subscribes.
        return deleteSession();
    }

    /**
     * listWalletBeneficiaries under the name the wallet operation mapper (mode 0, the withdrawal
     * services) calls with its operation: the user's bank accounts for withdrawals.
     */
    default Single<List<BeneficiaryResponse>> fetch(String forOperation) {
        // forOperation goes through unchanged, so null drops the query parameter here as well.
        return listWalletBeneficiaries(forOperation);
    }
}
