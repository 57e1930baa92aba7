/*
 * Runs a request on behalf of a view model and routes its outcome. Both execute variants store the
 * view model, wrap the request with processRequest, observe it on the main thread, and call
 * handleResponse on SUCCESS or handleError on ERROR and API_ERROR. processRequest refreshes the
 * tokens and resubscribes once on an HTTP 401, and it turns every other failure into a Resource,
 * so subscribers see an error status instead of onError.
 */
package app.usecase

import app.analytics.BaseViewModel
import app.analytics.ErrorModel
import app.analytics.Resource
import app.analytics.Status
import app.network.applyLoading
import app.remote.datasource.BaseRemoteService
import app.storage.PreferenceHelper
import com.solsalia.doost.data.model.response.Errors
import com.solsalia.doost.data.model.response.ErrorsV2
import com.google.gson.Gson
import app.util.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

abstract class BaseUseCase<VM : BaseViewModel, Params, RESPONSE : Any, REQUEST>(
    val baseRemoteDataSource: BaseRemoteService)
     : ResponseHandler<VM, Params, RESPONSE, REQUEST> {

    /**
     * Each execute call replaces it, and the handlers read it, so it must be set before any
     * handler runs.
     */
    lateinit var viewModel: VM
    /**
     * Only handleError assigns it here, so reading it before the first error throws.
     */
    lateinit var apiResponse: Resource<RESPONSE>

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    /**
     * The subscription goes to viewModel.navigator through plusAssign. The work runs on the io
     * scheduler and results arrive on the main thread.
     */
    fun execute(vm: VM, request: Observable<RESPONSE>) {
        this.viewModel = vm
        request.processRequest()
            .compose(applyLoading())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every emitted Resource is published here, even one whose status matches neither
                // handler.
                this.viewModel.resource = it
                when (it.status) {
                    Status.SUCCESS -> {
                        handleResponse(it)
                    }
                    Status.ERROR, Status.API_ERROR -> {
                        handleError(it)
                    }
                    else -> Unit
                }
            }.let { this.viewModel.navigator += it }
    }


    open fun reset() {}

    /**
     * An override replaces both the post and the apiResponse update unless it calls super.
     */
    open fun handleError(response: Resource<RESPONSE>) {
        viewModel.errorLiveData.postValue(ErrorModel(response, this))
        apiResponse = response
    }


    /**
     * Same dispatch as execute, but without applyLoading and without writing viewModel.resource.
     */
    fun executeWithoutLoading(vm: VM, request: Observable<RESPONSE>) {
        this.viewModel = vm
        request.processRequest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it.status) {
                    Status.SUCCESS -> {
                        handleResponse(it)
                    }
                    Status.ERROR, Status.API_ERROR -> {
                        handleError(it)
                    }
                    else -> Unit
                }
            }.let { this.viewModel.navigator += it }
    }


    fun Observable<RESPONSE>.processRequest(): Observable<Resource<RESPONSE>> {
        // Only the first failure reaches the mapper. If the request fails again after the refresh,
        // that error goes straight to onErrorReturn.
        return this.onErrorResumeNext(RefreshOnUnauthorizedMapper(this@BaseUseCase, this))
            .map { Resource.success(it) }
            .onErrorReturn {
                // An API error is an HTTP error that carries an error body
                val isApiError = try {
                    // The cast throws for anything that is not an HttpException, so a failure such
                    // as a connection error yields false.
                    val response = (it as HttpException).response()
                    response != null && response.errorBody() != null
                } catch (e: Exception) {
                    false
                }
                if (isApiError) {
                    try {
                        val errorJson = JSONObject((it as HttpException).response()?.errorBody()!!.string())
                        // Both the "errors" and "errorsV2" keys must be present and readable, or the
                        // generic message is used.
                        val errors = Gson().fromJson(errorJson.get("errors").toString(), Errors::class.java)
                        val errorsV2 = Gson().fromJson(errorJson.get("errorsV2").toString(), ErrorsV2::class.java)
                        // If errors.errorDetail is null, this Throwable has no message.
                        Resource<RESPONSE>(
                            Status.API_ERROR,
                            null,
                            Throwable(errors.errorDetail?.joinToString()),
                            errorsV2
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Used when the body is not JSON or lacks a key. ErrorsV2 then gets the
                        // HTTP code as text, for example "500", and a fixed user message.
                        Resource<RESPONSE>(
                            Status.API_ERROR,
                            null,
                            Throwable("Something went wrong"),
                            ErrorsV2(
                                (it as HttpException).response()?.code().toString(),
                                "Şu anda size hizmet veremiyoruz.\n Daha sonra tekrar deneyiniz.",
                                it
                            )
                        )
                    }
                } else {
                    // For a non-HTTP failure, or an HTTP error with no body, the original
                    // throwable is kept both as the cause and inside an ErrorsV2 with empty
                    // strings.
                    Resource<RESPONSE>(Status.ERROR, null, it, ErrorsV2("", "", it))
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
