/*
 * Declares the Retrofit endpoints for roadside assistance cases, partners, pricing, payments, card
 * updates, and subscription, package and campaign-code details and histories. Most paths sit under
 * the roadside-assistance prefix and several use the other v1 prefix. Two paths climb out of the
 * base URL with ../ and return unparsed raw bodies. Each method is a single POST with a @Body
 * request and an Observable result, and the interface itself holds no state or call order.
 */
package j.a.a.f.l.api

import com.solsalia.doost.data.model.request.CalculateRsaPriceRequest
import com.solsalia.doost.data.model.request.CheckUserRsaCaseRequest
import com.solsalia.doost.data.model.request.CreatePaymentRequest
import com.solsalia.doost.data.model.request.CreateRsaRequest
import com.solsalia.doost.data.model.request.GetPartnerListRequest
import com.solsalia.doost.data.model.request.GetPartnerParameterRequest
import com.solsalia.doost.data.model.request.GetRsaHistoryRequest
import com.solsalia.doost.data.model.request.GetRsaRequestInfoRequest
import com.solsalia.doost.data.model.request.GetRsaTrackingRequest
import com.solsalia.doost.data.model.request.InstalmentAndCardInfoRequest
import com.solsalia.doost.data.model.request.SubsPaymentRetryRequest
import com.solsalia.doost.data.model.request.ThreedsInitializePaymentRequest
import com.solsalia.doost.data.model.request.UpdateCreditCardRequest
import com.solsalia.doost.data.model.response.CalculateRsaPriceResponse
import com.solsalia.doost.data.model.response.CheckUserRsaCaseResponse
import com.solsalia.doost.data.model.response.CreatePaymentResponse
import com.solsalia.doost.data.model.response.CreateRsaResponse
import com.solsalia.doost.data.model.response.GetPartnerListResponse
import com.solsalia.doost.data.model.response.GetPartnerParameterResponse
import com.solsalia.doost.data.model.response.GetRsaHistoryResponse
import com.solsalia.doost.data.model.response.GetRsaPriceRequest
import com.solsalia.doost.data.model.response.GetRsaPriceResponse
import com.solsalia.doost.data.model.response.GetRsaRequestInfo
import com.solsalia.doost.data.model.response.GetRsaTrackingResponse
import com.solsalia.doost.data.model.response.InstalmentAndCardInfoResponse
import com.solsalia.doost.data.model.response.SubsPaymentRetryResponse
import com.solsalia.doost.data.model.response.ThreedsInitializePaymentResponse
import com.solsalia.doost.data.model.response.UpdateCreditCardResponse
import com.solsalia.doost.ui.mycampaigncodes.data.request.BravaLorCodeRequest
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse
import com.solsalia.doost.ui.payment.data.request.DistanceSellingContractRequest
import com.solsalia.doost.ui.solvalio.data.request.DoostPackageDetailRequest
import com.solsalia.doost.ui.solvalio.data.request.SubscriptionDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.request.DoostPackageHistoryRequest
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.request.SubscriptionHistoryRequest
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.response.DoostPackageHistoryResponse
import com.solsalia.doost.ui.subscriptionpaymenthistory.data.response.SubscriptionHistoryResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

import java.util.ArrayList

interface RoadsideApi {
    @POST("v1/RoadsideAssistance/GetRsaTracking")
    fun fetchRsaTracking(@Body request: GetRsaTrackingRequest): Observable<GetRsaTrackingResponse>

    @POST("v1/RoadsideAssistance/CreateRsaService")
    fun createRsaService(@Body request: CreateRsaRequest): Observable<CreateRsaResponse>

    /**
     * Uses the other v1 prefix, shared with the subscription, package and campaign-history calls
     * here, not the roadside-assistance one.
     */
    @POST("v1/Onlia/UpdateSubscriptionCard")
    fun updateSubscriptionCard(@Body request: UpdateCreditCardRequest): Observable<UpdateCreditCardResponse>

    @POST("v1/RoadsideAssistance/GetPartnerList")
    fun fetchPartnerList(@Body request: GetPartnerListRequest): Observable<GetPartnerListResponse>

    /**
     * Unlike most calls here, the reply is parsed into an ArrayList of GetRsaRequestInfo, so the
     * server must send an array at the top level.
     */
    @POST("v1/RoadsideAssistance/GetRsaRequestInfo")
    fun fetchRsaRequestInfo(@Body request: GetRsaRequestInfoRequest): Observable<ArrayList<GetRsaRequestInfo>>

    @POST("v1/RoadsideAssistance/InstalmentAndCardInfo")
    fun fetchInstalmentAndCardInfo(@Body request: InstalmentAndCardInfoRequest): Observable<InstalmentAndCardInfoResponse>

    /**
     * Subscription and package histories use separate endpoints with separate request and response
     * types, so a screen showing both needs two calls.
     */
    @POST("v1/Onlia/GetSubscriptionPaymentHistory")
    fun fetchSubscriptionHistory(@Body request: SubscriptionHistoryRequest): Observable<SubscriptionHistoryResponse>

    @POST("v1/Onlia/GetPackagePaymentHistory")
    fun fetchPackageHistory(@Body request: DoostPackageHistoryRequest): Observable<DoostPackageHistoryResponse>

    @POST("v1/Onlia/GetCampaignCodeHistory")
    fun fetchCampaignCodeHistory(@Body request: BravaLorCodeRequest): Observable<BravaLorCodeResponse>

    @POST("v1/Onlia/SubscriptionPaymentRetry")
    fun retrySubscriptionPayment(@Body request: SubsPaymentRetryRequest): Observable<SubsPaymentRetryResponse>

    /**
     * The leading ../ removes the last path segment of the base URL during resolution: with a base
     * URL whose path is /api/, this becomes /Home/DistanceSalesContract. The result is an OkHttp
     * ResponseBody returned without conversion, so the subscriber reads it and must close it to
     * free the connection.
     */
    @POST("../Home/DistanceSalesContract")
    fun fetchDistanceSalesContract(@Body request: DistanceSellingContractRequest): Observable<ResponseBody>

    /**
     * Separate from calculateRsaPrice, which posts a CalculateRsaPriceRequest to its own path.
     * Their request and response types differ, so one cannot replace the other.
     */
    @POST("v1/RoadsideAssistance/GetRsaPrice")
    fun fetchRsaPrice(@Body request: GetRsaPriceRequest): Observable<GetRsaPriceResponse>

    @POST("v1/RoadsideAssistance/CheckUserRsaCase")
    fun checkUserRsaCase(@Body request: CheckUserRsaCaseRequest): Observable<CheckUserRsaCaseResponse>

    @POST("v1/RoadsideAssistance/CalculateRsaPrice")
    fun calculateRsaPrice(@Body request: CalculateRsaPriceRequest): Observable<CalculateRsaPriceResponse>

    /**
     * createPayment and initializeThreedsPayment are distinct endpoints with distinct types, and
     * nothing here links them, so any sequencing between them is up to the caller.
     */
    @POST("v1/RoadsideAssistance/CreatePayment")
    fun createPayment(@Body request: CreatePaymentRequest): Observable<CreatePaymentResponse>

    @POST("v1/Onlia/GetSubscriptionDetail")
    fun fetchSubscriptionDetail(@Body request: SubscriptionDetailRequest): Observable<SubscriptionDetailResponse>

    /**
     * Uses the same request type and ../Home resolution as fetchDistanceSalesContract and differs
     * only in the page path, so its raw body follows the same read-and-close rule.
     */
    @POST("../Home/InformationForm")
    fun fetchInformationForm(@Body request: DistanceSellingContractRequest): Observable<ResponseBody>

    @POST("v1/RoadsideAssistance/ThreedsInitializePayment")
    fun initializeThreedsPayment(@Body request: ThreedsInitializePaymentRequest): Observable<ThreedsInitializePaymentResponse>

    @POST("v1/RoadsideAssistance/GetRsaHistory")
    fun fetchRsaHistory(@Body request: GetRsaHistoryRequest): Observable<GetRsaHistoryResponse>

    @POST("v1/RoadsideAssistance/GetPartnerParameter")
    fun fetchPartnerParameter(@Body request: GetPartnerParameterRequest): Observable<GetPartnerParameterResponse>

    @POST("v1/Onlia/GetPackageDetail")
    fun fetchPackageDetail(@Body request: DoostPackageDetailRequest): Observable<DoostPackageDetailResponse>

}
