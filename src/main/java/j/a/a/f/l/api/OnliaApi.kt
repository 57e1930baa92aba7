/*
 * Declares the Retrofit endpoints for account, sign-up, SMS code, profile, vehicle, rating,
 * campaign, picture, notification and app-info calls. Each one is a POST whose single @Body
 * argument is serialized by the converter on the Retrofit instance that builds this interface.
 * Every method returns an RxJava Observable, so that instance also needs an RxJava call adapter,
 * and paths without a leading slash resolve under its base URL. The interface holds no state and
 * sets no call order. Several methods share a request type, and two share one endpoint, so callers
 * pick the method whose types fit the reply they expect.
 */
package j.a.a.f.l.api

import com.solsalia.doost.data.model.request.ChangeAccountStateRequest
import com.solsalia.doost.data.model.request.ChangeNotificationInfoRequest
import com.solsalia.doost.data.model.request.CheckSmsRequest
import com.solsalia.doost.data.model.request.CityInformationRequest
import com.solsalia.doost.data.model.request.ContactUsRequest
import com.solsalia.doost.data.model.request.CreateDeepLinkingInfoRequest
import com.solsalia.doost.data.model.request.CreatePictureRequest
import com.solsalia.doost.data.model.request.CreateRatingInfoRequest
import com.solsalia.doost.data.model.request.CreateVehicleInfoRequest
import com.solsalia.doost.data.model.request.CustomRequest
import com.solsalia.doost.data.model.request.DeleteVehicleInfoRequest
import com.solsalia.doost.data.model.request.GetAppInfoRequest
import com.solsalia.doost.data.model.request.GetCampaignCodeRequest
import com.solsalia.doost.data.model.request.GetCampaignDetailRequest
import com.solsalia.doost.data.model.request.GetDiscountCampaignRequest
import com.solsalia.doost.data.model.request.GetInfoRequest
import com.solsalia.doost.data.model.request.GetMainMenuInfoRequest
import com.solsalia.doost.data.model.request.GetPictureRequest
import com.solsalia.doost.data.model.request.GetTokenInfoRequest
import com.solsalia.doost.data.model.request.LogoutRequest
import com.solsalia.doost.data.model.request.ReviewsRequest
import com.solsalia.doost.data.model.request.SendSmsRequest
import com.solsalia.doost.data.model.request.SignUpRequest
import com.solsalia.doost.data.model.request.UpdatePersonalInfoRequest
import com.solsalia.doost.data.model.response.CheckSmsResponse
import com.solsalia.doost.data.model.response.CreatePictureResponse
import com.solsalia.doost.data.model.response.CustomParameterSixResponse
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.data.model.response.GetAppInfoResponse
import com.solsalia.doost.data.model.response.GetCampaignCodeResponse
import com.solsalia.doost.data.model.response.GetCampaignDetailResponse
import com.solsalia.doost.data.model.response.GetDiscountCampaignResponse
import com.solsalia.doost.data.model.response.GetMainMenuInfoResponse
import com.solsalia.doost.data.model.response.GetNotificationResponse
import com.solsalia.doost.data.model.response.GetPersonalInfoResponse
import com.solsalia.doost.data.model.response.GetPictureResponse
import com.solsalia.doost.data.model.response.GetVehicleInfoResponse
import com.solsalia.doost.data.model.response.LoginResponse
import com.solsalia.doost.data.model.response.ReviewsResponse
import com.solsalia.doost.data.model.response.SendSmsResponse
import com.solsalia.doost.data.model.response.SignUpResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

import java.util.HashMap

interface OnliaApi {
    /**
     * The reply is parsed as an array of string-to-string maps rather than a model class, so
     * callers look values up by key and get null for a key that is absent.
     */
    @POST("v1/Onlia/CityInformation")
    fun fetchCityInformation(@Body request: CityInformationRequest): Observable<Array<HashMap<String, String>>>

    /**
     * The result is an array of GetPictureResponse, so callers index into it and must handle an
     * empty array.
     */
    @POST("v1/Onlia/GetPicture")
    fun fetchPicture(@Body request: GetPictureRequest): Observable<Array<GetPictureResponse>>

    /**
     * Uses the same GetInfoRequest type as fetchVehicleInfo and fetchPersonalInfo; only the path
     * and the parsed response type differ.
     */
    @POST("v1/Onlia/GetNotificationInfo")
    fun fetchNotificationInfo(@Body request: GetInfoRequest): Observable<GetNotificationResponse>

    /**
     * Shares the GetCustomParameter path and the CustomRequest type with fetchCustomParameterSix.
     * The two differ only in the type the reply is parsed into, so the caller must choose the
     * method whose response type matches what the request asks the server for.
     */
    @POST("v1/Onlia/GetCustomParameter")
    fun fetchCustomParameterFive(@Body request: CustomRequest): Observable<CustomResponseFive>

    /**
     * The reply body is parsed as a single Int, not as a response object.
     */
    @POST("v1/Onlia/CreateVehicleInfo")
    fun createVehicleInfo(@Body request: CreateVehicleInfoRequest): Observable<Int>

    /**
     * Like the other Boolean-returning calls, a false reply still arrives as a normal emission, so
     * callers must check the emitted value itself.
     */
    @POST("v1/Onlia/CreateRatingInfo")
    fun createRatingInfo(@Body request: CreateRatingInfoRequest): Observable<Boolean>

    @POST("v1/Onlia/DeleteVehicleInfo")
    fun deleteVehicleInfo(@Body request: DeleteVehicleInfoRequest): Observable<Boolean>

    @POST("v1/Onlia/GetMainMenuInfo")
    fun fetchMainMenuInfo(@Body request: GetMainMenuInfoRequest): Observable<GetMainMenuInfoResponse>

    /**
     * Parses into LoginResponse, not the TokenDetails type that TokenApi.createToken and
     * refreshToken return, so these token-related calls are not interchangeable.
     */
    @POST("v1/Onlia/GetTokenInfo")
    fun fetchTokenInfo(@Body request: GetTokenInfoRequest): Observable<LoginResponse>

    @POST("v1/Onlia/SendSmsV2")
    fun sendSms(@Body request: SendSmsRequest): Observable<SendSmsResponse>

    @POST("v1/Onlia/GetRatingInfo")
    fun fetchRatingInfo(@Body request: ReviewsRequest): Observable<ReviewsResponse>

    @POST("v1/Onlia/UpdatePersonalInfo")
    fun updatePersonalInfo(@Body request: UpdatePersonalInfoRequest): Observable<Boolean>

    @POST("v1/Onlia/ChangeNotificationInfo")
    fun changeNotificationInfo(@Body request: ChangeNotificationInfoRequest): Observable<Boolean>

    /**
     * Counterpart of fetchCustomParameterFive on the same path. Retrofit fixes one response type
     * per method, so each reply shape needs its own method.
     */
    @POST("v1/Onlia/GetCustomParameter")
    fun fetchCustomParameterSix(@Body request: CustomRequest): Observable<CustomParameterSixResponse>

    @POST("v1/Onlia/GetCampaignDiscount")
    fun fetchCampaignDiscount(@Body request: GetDiscountCampaignRequest): Observable<GetDiscountCampaignResponse>

    @POST("v1/Onlia/CreatePicture")
    fun createPicture(@Body request: CreatePictureRequest): Observable<CreatePictureResponse>

    @POST("v1/Onlia/GetCampaignDetail")
    fun fetchCampaignDetail(@Body request: GetCampaignDetailRequest): Observable<GetCampaignDetailResponse>

    @POST("v1/Onlia/CheckCodeV2")
    fun checkSmsCode(@Body request: CheckSmsRequest): Observable<CheckSmsResponse>

    @POST("v1/Onlia/GetAppInfo")
    fun fetchAppInfo(@Body request: GetAppInfoRequest): Observable<GetAppInfoResponse>

    @POST("v1/Onlia/ChangeAccountState")
    fun changeAccountState(@Body request: ChangeAccountStateRequest): Observable<Boolean>

    @POST("v1/Onlia/ContactUs")
    fun contactUs(@Body request: ContactUsRequest): Observable<Boolean>

    @POST("v1/Onlia/SignUpV2")
    fun signUp(@Body request: SignUpRequest): Observable<SignUpResponse>

    @POST("v1/Onlia/CreateDeepLinkingInfo")
    fun createDeepLinkingInfo(@Body request: CreateDeepLinkingInfoRequest): Observable<Boolean>

    @POST("v1/Onlia/Logout")
    fun logout(@Body request: LogoutRequest): Observable<Boolean>

    /**
     * Shares GetInfoRequest with fetchNotificationInfo and fetchPersonalInfo, so one request
     * object can be passed to all three reads.
     */
    @POST("v1/Onlia/GetVehicleInfo")
    fun fetchVehicleInfo(@Body request: GetInfoRequest): Observable<GetVehicleInfoResponse>

    @POST("v1/Onlia/GetPersonalInfo")
    fun fetchPersonalInfo(@Body request: GetInfoRequest): Observable<GetPersonalInfoResponse>

    @POST("v1/Onlia/GetCampaignCode")
    fun fetchCampaignCode(@Body request: GetCampaignCodeRequest): Observable<GetCampaignCodeResponse>
}
