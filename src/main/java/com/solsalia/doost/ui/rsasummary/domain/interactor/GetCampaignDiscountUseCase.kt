/*
 * Requests a campaign discount for a priced request and reports it through a view model. invoke
 * copies Params into a GetDiscountCampaignRequest, adds the user name and session id from
 * preferences and passes the service call to execute. Both handleResponse and handleError post the
 * resulting Resource to discountCampaignResult, so one LiveData carries success and failure alike.
 * Params is Parcelable, and its fields are written and read in one fixed order.
 */
package com.solsalia.doost.ui.rsasummary.domain.interactor

import android.os.Parcel
import android.os.Parcelable
import app.analytics.Resource
import app.campaign.CampaignDiscountViewModel
import app.di.factory.r.RsaSummaryRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetDiscountCampaignRequest
import com.solsalia.doost.data.model.response.GetDiscountCampaignResponse

class GetCampaignDiscountUseCase constructor(val repository: RsaSummaryRemoteDataSource) : BaseUseCase<CampaignDiscountViewModel, GetCampaignDiscountUseCase.Params, GetDiscountCampaignResponse, GetDiscountCampaignRequest>(repository.service) {

    /**
     * discountCode is the only var field, so it can be changed on an existing Params.
     */
    data class Params(val amount: Double,
            val calculateId: String,
            val channel: Int,
            var discountCode: String,
            val goopUser: String,
            val ipAddress: String,
            val onliaUserType: Int,
            val rsaServiceType: Int,
            val vehicleId: Int) : Parcelable {
        override fun describeContents() = 0

        /**
         * The order and types here must match createFromParcel exactly; swapping two writes would
         * put values into the wrong fields when read back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeDouble(amount)
            writeString(calculateId)
            writeInt(channel)
            writeString(discountCode)
            writeString(goopUser)
            writeString(ipAddress)
            writeInt(onliaUserType)
            writeInt(rsaServiceType)
            writeInt(vehicleId)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * Each readString()!! throws if a null string comes back. The constructor's String
             * fields are non-null, so writeToParcel never writes one.
             */
            override fun createFromParcel(source: Parcel) = Params(
                    source.readDouble(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    /**
     * postValue lets the result be delivered from a background thread; observers receive it on the
     * main thread.
     */
    override fun handleResponse(result: Resource<GetDiscountCampaignResponse>) {
        viewModel.discountCampaignResult.postValue(result)
    }

    override fun handleError(result: Resource<GetDiscountCampaignResponse>) {
        viewModel.discountCampaignResult.postValue(result)
    }

    /**
     * Asks the server for the discount of params.discountCode on the priced request of params.
     */
    operator fun invoke(viewModel: CampaignDiscountViewModel, params: Params) {
        val request = GetDiscountCampaignRequest(
            params.amount, params.calculateId, params.channel, params.discountCode, params.goopUser,
            params.ipAddress, params.onliaUserType, params.rsaServiceType, params.vehicleId
        )
        // The user name and session id come from preferences at call time, not from Params.
        request.userName = repository.preferenceHelper.userName
        request.sessionId = repository.preferenceHelper.sessionId
        execute(viewModel, repository.service.onliaService.fetchCampaignDiscount(request))
    }
}
