/*
 * Describes, for Retrofit, the transfer service's calls for quotations, beneficiaries,
 * destinations, payment options, questionnaires and outbound transfers. Every call is a POST to a
 * path under /api, reads included, and the calls without @Body send an empty body. Four calls take
 * an Authorization argument and the rest add no header of their own. The default methods at the
 * end pass their arguments straight on to the annotated calls under the names the use cases call.
 */
package app.passenger.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.ralremex.passenger.common.service.request.beneficiary.CreateBeneficiaryRequest;
import com.ralremex.passenger.common.service.request.beneficiary.DeleteBeneficiaryRequest;
import com.ralremex.passenger.common.service.request.beneficiary.GetBeneficiaryRequest;
import com.ralremex.passenger.common.service.request.beneficiary.UpdateBeneficiaryRequest;
import com.ralremex.passenger.common.service.request.destination.DestinationRequest;
import com.ralremex.passenger.common.service.request.questionnaire.QuestionnaireRequest;
import com.ralremex.passenger.common.service.request.questionnaire.SubmitQuestionnairesRequest;
import com.ralremex.passenger.common.service.request.quotation.model.NeoQuotationRequest;
import com.ralremex.passenger.common.service.request.quotation.model.UpdateQuotationRequest;
import com.ralremex.passenger.common.service.request.ticket.CreateTransactionRequest;
import com.ralremex.passenger.common.service.request.ticket.GetTransactionRequest;
import com.ralremex.passenger.common.service.request.ticket.GetTransactionsRequest;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse;
import com.ralremex.passenger.common.service.response.destination.DestinationResponse;
import com.ralremex.passenger.common.service.response.invoice.NeoQuotationResponse;
import com.ralremex.passenger.common.service.response.paymentoption.PaymentOptionResponse;
import com.ralremex.passenger.common.service.response.questionnaire.QuestionnaireResponse;
import com.ralremex.passenger.common.service.response.questionnaire.SubmitQuestionnaireResponse;
import com.ralremex.passenger.common.service.response.ticket.CreateTransactionResponse;
import com.ralremex.passenger.common.service.response.ticket.TransactionResponse;
import com.ralremex.passenger.common.service.response.ticket.TransactionsResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Unit;

/**
 * Transfer endpoints
 */
public interface TransferApi {
    /**
     * The Authorization value is sent as given, and null leaves the header off;
     * generatePublicQuotation posts the same request type without it.
     */
    @POST("/api/generate-quotation")
    Single<NeoQuotationResponse> generateQuotation(
            @Header("Authorization") String authorization,
            @Body NeoQuotationRequest quotationRequest
    );

    /**
     * The path has no parameter, so the transfer to fetch is identified only by the request body.
     */
    @POST("/api/get-outbound-transfer")
    Single<TransactionResponse> getOutboundTransfer(
            @Body GetTransactionRequest rawTransaction
    );

    /**
     * Posts to the same /api/generate-quotation path as generateQuotation; only the body type
     * differs between the two calls.
     */
    @POST("/api/generate-quotation")
    Single<NeoQuotationResponse> updateQuotation(
            @Header("Authorization") String authorization,
            @Body UpdateQuotationRequest quotationRequest
    );

    /**
     * A POST with neither body nor header, so Retrofit sends an empty request body.
     */
    @POST("/api/list-payin-methods")
    Single<List<PaymentOptionResponse>> getPayinMethods();


    @POST("/api/get-destination-requirement")
    Single<DestinationRequirementResponse> getDestinationRequirement(
            @Body DestinationRequest destinationRequest
    );

    /**
     * The reply is read as kotlin Unit, so the caller learns only whether the call succeeded.
     */
    @POST("/api/delete-beneficiary")
    Single<Unit> deleteBeneficiary(
            @Body DeleteBeneficiaryRequest destinationRequest
    );

    @POST("/api/list-outbound-transfers")
    Single<TransactionsResponse> listOutboundTransfers(
            @Body GetTransactionsRequest rawTransaction
    );

    /**
     * createBeneficiary, updateBeneficiary and getBeneficiary all read a BeneficiaryResponse and
     * differ only in path and body type.
     */
    @POST("/api/create-beneficiary")
    Single<BeneficiaryResponse> createBeneficiary(
            @Body CreateBeneficiaryRequest destinationRequest
    );

    @POST("/api/update-beneficiary")
    Single<BeneficiaryResponse> updateBeneficiary(
            @Body UpdateBeneficiaryRequest destinationRequest
    );

    @POST("/api/list-questionnaires")
    Single<List<QuestionnaireResponse>> listQuestionnaires(
            @Body QuestionnaireRequest rawTransaction
    );

    @POST("/api/get-beneficiary")
    Single<BeneficiaryResponse> getBeneficiary(
            @Body GetBeneficiaryRequest destinationRequest
    );

    /**
     * Only the Authorization header goes out, over a POST with an empty body.
     */
    @POST("/api/list-beneficiaries")
    Single<List<BeneficiaryResponse>> listBeneficiaries(
            @Header("Authorization") String authorization
    );

    /**
     * An empty POST like getPayinMethods, returning the whole destination list.
     */
    @POST("/api/list-destinations")
    Single<List<DestinationResponse>> listDestinations();

    @POST("/api/generate-public-quotation")
    Single<NeoQuotationResponse> generatePublicQuotation(
            @Body NeoQuotationRequest quotationRequest
    );

    /**
     * Besides the caller's Authorization, these three fixed header lines are attached to every
     * request this method makes and to no other call in this interface.
     */
    @Headers({
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:60000",
            "WRITE_TIMEOUT:60000"
    })
    @POST("/api/create-outbound-transfer")
    Single<CreateTransactionResponse> createOutboundTransfer(
            @Header("Authorization") String authorization,
            @Body CreateTransactionRequest rawTransaction
    );

    /**
     * The questionnaire answers travel only in the body; the path carries no id.
     */
    @POST("/api/submit-questionnaire-answers")
    Single<SubmitQuestionnaireResponse> submitQuestionnaireAnswers(
            @Body SubmitQuestionnairesRequest rawTransaction
    );

    // The names below are the ones the use cases call; each hands on to the endpoint above.

    /** generateQuotation under the name the quotation use case calls. */
    default Single<NeoQuotationResponse> getQuotation(String authorization, NeoQuotationRequest quotationRequest) {
        // Passes the Authorization string through unchanged, so null still leaves the header off.
        return generateQuotation(authorization, quotationRequest);
    }

    /** generatePublicQuotation under the name the guest quotation calls. */
    default Single<NeoQuotationResponse> getGuestQuotation(NeoQuotationRequest quotationRequest) {
        return generatePublicQuotation(quotationRequest);
    }

    /** listOutboundTransfers under the name the transactions use case calls. */
    default Single<TransactionsResponse> getTransactions(GetTransactionsRequest rawTransaction) {
        return listOutboundTransfers(rawTransaction);
    }

    /** getOutboundTransfer under the name the transactions use case calls. */
    default Single<TransactionResponse> getTransaction(GetTransactionRequest rawTransaction) {
        return getOutboundTransfer(rawTransaction);
    }

    /** createOutboundTransfer under the name the create-transaction use case calls. */
    default Single<CreateTransactionResponse> createTransaction(String authorization, CreateTransactionRequest rawTransaction) {
        // Keeps the fixed headers of createOutboundTransfer, since it calls that method rather
        // than redeclaring the endpoint.
        return createOutboundTransfer(authorization, rawTransaction);
    }

    /** getDestinationRequirement under the name the destination source calls. */
    default Single<DestinationRequirementResponse> requestDestination(DestinationRequest destinationRequest) {
        return getDestinationRequirement(destinationRequest);
    }

    /** getPayinMethods under the name the payment-option source calls. */
    default Single<List<PaymentOptionResponse>> getPaymentOptions() {
        // Subscribing sends the empty POST to /api/list-payin-methods.
        return getPayinMethods();
    }

    /** listDestinations under the name the destination source calls. */
    default Single<List<DestinationResponse>> loadAll() {
        return listDestinations();
    }

    /** listBeneficiaries under the name the favourite-recipients use case calls. */
    default Single<List<BeneficiaryResponse>> toggleFile(String authorization) {
        // Hands the Authorization string straight to listBeneficiaries, so the result is the
        // beneficiary list that call returns.
        return listBeneficiaries(authorization);
    }
}
