package app.passenger.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.PATCH;
import com.ralremex.passenger.common.service.request.address.AddressRequest;
import com.ralremex.passenger.common.service.request.person.CreatePersonRequest;
import com.ralremex.passenger.common.service.request.person.UpdatePersonRequest;
import com.ralremex.passenger.common.service.response.address.AddressResponse;
import com.ralremex.passenger.common.service.response.person.PersonResponse;

import com.ralremex.passenger.common.service.adapter.Enveloped;
import com.ralremex.passenger.common.service.request.message.CreateMessageRequest;
import com.ralremex.passenger.common.service.request.pin.GrandCentralAuthenticationRequest;
import com.ralremex.passenger.common.service.request.quotation.QuotationRequest;
import com.ralremex.passenger.common.service.request.ticket.CreateWalletTopUpTicketRequest;
import com.ralremex.passenger.common.service.request.wallet.CreateWalletRequest;
import com.ralremex.passenger.common.service.request.wallet.ticket.CreateVelroBexTicketRequest;
import com.ralremex.passenger.common.service.request.wallet.ticket.CreateWithdrawTicketRequest;
import com.ralremex.passenger.common.service.response.action.ActionResponse;
import com.ralremex.passenger.common.service.response.action.ActionShowResponse;
import com.ralremex.passenger.common.service.response.campaign.OwnDeeResponse;
import com.ralremex.passenger.common.service.response.constant.RawGrandCentralConstantResponse;
import com.ralremex.passenger.common.service.response.contract.RawContractResponse;
import com.ralremex.passenger.common.service.response.fin.BankResponse;
import com.ralremex.passenger.common.service.response.fin.BranchResponse;
import com.ralremex.passenger.common.service.response.fin.BelmeVoResponse;
import com.ralremex.passenger.common.service.response.invoice.QuotationResponse;
import com.ralremex.passenger.common.service.response.message.CreateMessageResponse;
import com.ralremex.passenger.common.service.response.message.MessageResponse;
import com.ralremex.passenger.common.service.response.pin.GrandCentralAuthenticationResponse;
import com.ralremex.passenger.common.service.response.ticket.CreateWalletTicketResponse;
import com.ralremex.passenger.common.service.response.ticket.TicketDetailResponse;
import com.ralremex.passenger.common.service.response.wallet.WalletResponse;
import com.ralremex.passenger.common.service.response.wallet.transaction.RawTransactionResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Platform endpoints
 */
public interface PlatformApi {
    
    /**
     * Get contracts
     */
    @GET("/contracts")
    @Enveloped
    Single<List<RawContractResponse>> getContracts();

    /**
     * Get constants
     */
    @GET("/constants")
    @Enveloped
    Single<RawGrandCentralConstantResponse> getConstants();

    /**
     * List banks for country
     */
    @GET("/fin/countries/{countryCode}/banks")
    @Enveloped
    Single<List<BankResponse>> getBanks(
            @Path("countryCode") String countryCode
    );

    /**
     * List collection banks
     */
    @GET("/fin/collections/{finCollectionId}/banks")
    @Enveloped
    Single<List<BankResponse>> getCollectionBanks(
            @Path("finCollectionId") String finCollectionId
    );

    /**
     * List collection branches
     */
    @GET("/fin/collections/{finCollectionId}/banks/{bankId}/branches")
    @Enveloped
    Single<List<BranchResponse>> getBranches(
            @Path("finCollectionId") String finCollectionId, 
            @Path("bankId") int bankId
    );

    /**
     * Validate a fin code
     */
    @GET("/fin/validations/{finCodeType}/{finCode}")
    @Enveloped
    Single<BelmeVoResponse> getBelmeVo(
            @Header("Authorization") String authorization,
            @Path("finCodeType") String finCodeType, 
            @Path("finCode") String finCode,
            @QueryMap HashMap<String, String> fields
    );

    /**
     * Create quotation
     */
    @POST("/contracts/{contractId}/quotations")
    @Enveloped
    Single<QuotationResponse> createQuotation(
            @Header("Authorization") String authorization,
            @Path("contractId") String contractId, 
            @Body QuotationRequest quotationRequest
    );

    /**
     * Create a Grand Central wallet
     */
    @POST("/wallets")
    @Enveloped
    Completable createWallet(
            @Header("Authorization") String authorization,
            @Body CreateWalletRequest createWalletRequest
    );

    /**
     * Get Grand Central wallets
     */
    @GET("/wallets")
    @Enveloped
    Single<List<WalletResponse>> getWallets(
            @Header("Authorization") String authorization
    );

    /**
     * Get Grand Central wallet transactions list
     */
    @GET("/wallets/{id}/transactions")
    Single<RawTransactionResponse> getWalletTransactions(
            @Header("Authorization") String authorization, 
            @Path("id") String id, 
            @Query("cursor[after]") String cursorAfter,
            @Query("types[]") List<String> types
    );

    /**
     * Authentication session creation
     */
    @POST("/auth/sessions")
    @Enveloped
    Single<Response<GrandCentralAuthenticationResponse>> createAuthSession(@Body GrandCentralAuthenticationRequest grandCentralAuthenticationRequest);

    /**
     * Authentication session creation, repeated attempt
     */
    @POST("/auth/sessions")
    @Enveloped
    Single<Response<GrandCentralAuthenticationResponse>> createAuthSessionAgain(@Body GrandCentralAuthenticationRequest grandCentralAuthenticationRequest);

    /**
     * Get activity message
     */
    @GET("/platform/dispatch/activities/{activityId}/message")
    @Enveloped
    Flowable<MessageResponse> getActivityMessage(@Header("Authorization") String authorization, @Path("activityId") String activityId);

    /**
     * Create a Grand Central ticket
     */
    @POST("/platform/contracts/{contractId}/tickets")
    @Enveloped
    Single<CreateWalletTicketResponse> createVelroBexTicket(
            @Header("Authorization") String authorization, 
            @Path("contractId") String contractId, 
            @Body CreateVelroBexTicketRequest createVelroBexTicketRequest
    );

    /**
     * Create a Grand Central ticket
     */
    @POST("/platform/contracts/{contractId}/tickets")
    @Enveloped
    Single<CreateWalletTicketResponse> createWalletTopUpTicket(
            @Header("Authorization") String authorization,
            @Path("contractId") String contractId,
            @Body CreateWalletTopUpTicketRequest createWalletTopUpTicketRequest
    );

    /**
     * Get a Grand Central ticket details
     */
    @GET("/platform/tickets/{ticketId}")
    @Enveloped
    Flowable<TicketDetailResponse> getTicketDetail(
            @Header("Authorization") String authorization, 
            @Path("ticketId") String ticketId
    );

    /**
     * Send message
     */
    @POST("/platform/dispatch/activities/{activityId}/message")
    @Enveloped
    Single<CreateMessageResponse> createActivityMessage(
            @Header("Authorization") String authorization,
            @Path("activityId") String activityId,
            @Body CreateMessageRequest messageRequest
    );

    /**
     * List activity actions
     */
    @GET("/platform/dispatch/activities/{activityId}/actions")
    @Enveloped
    Flowable<List<ActionResponse>> getActivityActions(
            @Header("Authorization") String authorization,
            @Path("activityId") String activityId
    );

    /**
     * Get an activity action
     */
    @GET("/platform/dispatch/activities/{activityId}/actions/{actionId}")
    @Enveloped
    Flowable<ActionShowResponse> getActivityAction(
            @Header("Authorization") String authorization,
            @Path("activityId") String activityId,
            @Path("actionId") String actionId
    );

    /**
     * This shares its POST path and its CreateWalletTicketResponse with
     * createVelroBexTicket and createWalletTopUpTicket. The three calls differ only in
     * the request body type, so a change to the path or the response type has to be made in all
     * three to keep them on one endpoint. contractId is a path segment, so Retrofit
     * percent-encodes it, and a slash in the value becomes %2F rather than a new segment. A null
     * contractId makes Retrofit throw while building the call, so no request is sent.
     */
    @POST("/platform/contracts/{contractId}/tickets")
    @Enveloped
    Single<CreateWalletTicketResponse> createWithdrawTicket(
            @Header("Authorization") String authorization,
            @Path("contractId") String contractId,
            @Body CreateWithdrawTicketRequest createWithdrawTicketRequest
    );

    /**
     * The fixed segment owndee sits under the same prefix as getTicketDetail's
     * /platform/tickets/{ticketId}, so a ticket id equal to that word would request this URL
     * instead. Unlike getTicketDetail, which returns a Flowable, this is a Single. It emits one
     * OwnDeeResponse or one error, and with the RxJava adapter a non-2xx status arrives as an
     * HttpException rather than a value. The Authorization value is sent exactly as given, so the
     * caller supplies any scheme prefix. Retrofit leaves the header out when the value is null.
     */
    @GET("/platform/tickets/owndee")
    @Enveloped
    Single<OwnDeeResponse> getOwnDeeTicket(
            @Header("Authorization") String authorization
    );

    /**
     * Download a ticket document
     */
    @GET("document/tickets/{ticketId}")
    @Streaming
    Single<ResponseBody> getTicketDocument(
            @Header("Authorization") String authorization,
            @Path("ticketId") String token
    );

    // The names below are the ones the use cases call. Those that name an endpoint declared above
    // hand on to it; the profile ones repeat the profiling service's paths.

    /** getBanks under the name the bank-list source calls. */
    default Single<List<BankResponse>> getByCountryCode(String countryCode) {
        return getBanks(countryCode);
    }

    /** getCollectionBanks under the name the bank-search source calls. */
    default Single<List<BankResponse>> searchDestinations(String finCollectionId) {
        return getCollectionBanks(finCollectionId);
    }

    /** getBranches under the name the branch source calls. */
    default Single<List<BranchResponse>> getDestinationByFinId(String finCollectionId, int bankId) {
        return getBranches(finCollectionId, bankId);
    }

    /**
     * The agreements of one service in a language, under the name the consent fetch calls
     * (DocumentFlowFunction, through PinValidationRepository.api); the request of
     * ProfilingApi.listAgreementsForService.
     */
    @GET("/agreements")
    @Enveloped
    Single<List<com.ralremex.passenger.common.service.response.consent.ConsentResponse.AgreementResponse>> fetchContent(
            @Query("language") String language,
            @Query("service") String service
    );

    /** getConstants under the name the send-money options call. */
    default Single<RawGrandCentralConstantResponse> getAddress() {
        return getConstants();
    }

    /** createActivityMessage under the name the message task calls. */
    default Single<CreateMessageResponse> createMessage(String authorization, String activityId, CreateMessageRequest messageRequest) {
        return createActivityMessage(authorization, activityId, messageRequest);
    }

    /** getActivityMessage, polled by the message submit task. */
    default Flowable<MessageResponse> submit(String authorization, String activityId) {
        return getActivityMessage(authorization, activityId);
    }

    /** getActivityMessage, polled by the wallet action use case. */
    default Flowable<MessageResponse> getWalletBalanceDetails(String authorization, String activityId) {
        return getActivityMessage(authorization, activityId);
    }

    /** getActivityActions, polled by the wallet action use case. */
    default Flowable<List<ActionResponse>> getWalletBalance(String authorization, String activityId) {
        return getActivityActions(authorization, activityId);
    }

    /** getActivityAction, polled by the wallet action use case. */
    default Flowable<ActionShowResponse> pollActionUrl(String authorization, String activityId, String actionId) {
        return getActivityAction(authorization, activityId, actionId);
    }

    /** getTicketDetail, polled by the ticket search sources. */
    default Flowable<TicketDetailResponse> search(String authorization, String ticketId) {
        return getTicketDetail(authorization, ticketId);
    }

    /** createQuotation under the name the wallet quotation use cases call. */
    default Single<QuotationResponse> getQuotation(String authorization, String contractId, QuotationRequest quotationRequest) {
        return createQuotation(authorization, contractId, quotationRequest);
    }

    /** getTicketDocument under the name the archive fetcher calls. */
    default Single<ResponseBody> fetchArchive(String authorization, String ticketId) {
        return getTicketDocument(authorization, ticketId);
    }

    /** getOwnDeeTicket under the name the ticket token use case calls. */
    default Single<OwnDeeResponse> getToken(String authorization) {
        return getOwnDeeTicket(authorization);
    }

    /** getWallets under the name the wallet summary source calls. */
    default Single<List<WalletResponse>> fetchWalletSummary(String authorization) {
        return getWallets(authorization);
    }

    /** The wallet transactions path, with the page the history source passes as the cursor. */
    default Single<RawTransactionResponse> fetchTransactionHistory(String authorization, String id, String page, List<String> types) {
        return getWalletTransactions(authorization, id, page, types);
    }

    @GET("profiling/person")
    @Enveloped
    Single<PersonResponse> sendSyncProfileRequest();

    @POST("profiling/addresses")
    @Enveloped
    Single<AddressResponse> sendSubmitAddressRequest(@Body AddressRequest addressRequest);

}
