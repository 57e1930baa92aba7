/*
 * loadRequestDetail builds a request for one case id, adds the session id and user name from
 * preferences, and runs it through the inherited use case with this view model as receiver.
 * showRequest then copies one GetRsaRequestInfo into the observable fields. It takes only the
 * first rsaInfo and the first payment entry. Each nested value may be missing, in which case its
 * field becomes null.
 */
package app.di.provider.search

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.location.ResourceProvider
import app.rsa.requestinfo.GetRsaRequestInfoUseCase
import app.storage.PreferenceHelper
import app.ui.requests.RequestsViewModel
import com.solsalia.doost.data.model.request.GetRsaRequestInfoRequest
import com.solsalia.doost.data.model.response.GetRsaRequestInfo
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * One roadside request, loaded by its case id through the same use case as the request list; the
 * result arrives in requests and showRequest puts it into the fields the layout binds.
 */
class RequestDetailViewModel(
    getRsaRequestInfoUseCase: GetRsaRequestInfoUseCase,
    mResourceProvider: ResourceProvider,
    private val preferenceHelper: PreferenceHelper
) : RequestsViewModel(mResourceProvider, getRsaRequestInfoUseCase) {

    @JvmField val requestTitleText = ObservableField<String>()
    @JvmField val requestSubtitleText = ObservableField<String>()
    @JvmField val requestStatusText = ObservableField<String>()
    @JvmField val requestDateText = ObservableField<String>()
    @JvmField val caseIdText = ObservableField<String>()
    @JvmField val referenceText = ObservableField<String>()
    @JvmField val userNameText = ObservableField<String>()
    @JvmField val descriptionText = ObservableField<String>()
    @JvmField val statusMessageText = ObservableField<String>()
    @JvmField val amountText = ObservableField<String>()
    @JvmField val errorText = ObservableField<String>()
    @JvmField val caseIdFilter = ObservableField<Boolean>(false)
    @JvmField val pageIndexState = ObservableField<Boolean>(false)
    @JvmField val isEmpty = ObservableBoolean(false)

    fun loadRequestDetail(caseId: String?) {
        val request = GetRsaRequestInfoRequest(0, 20, caseId, 1, 1)
        // Both values are read from preferences on every call, so a changed session is picked up
        // on the next load.
        request.sessionId = preferenceHelper.sessionId
        request.userName = preferenceHelper.userName
        getRsaRequestInfoUseCase.execute(
            this, getRsaRequestInfoUseCase.repository.myRequestsRemoteService.rsaService.fetchRsaRequestInfo(request)
        )
    }

    /**
     * A null request (no case with that id) shows the empty view instead of the detail.
     */
    fun showRequest(request: GetRsaRequestInfo?) {
        isEmpty.set(request == null)
        // caseIdFilter is always the opposite of isEmpty.
        caseIdFilter.set(request != null)
        if (request == null) return
        val rsaInfo = request.details?.assistanceInfo?.rsaInfo?.firstOrNull()
        requestTitleText.set(request.rsaTypeName)
        requestStatusText.set(request.rsaStatusName)
        // Falls back to the raw rsaStatusDate whenever rsaDate is null or does not parse.
        requestDateText.set(formatDate(request.details?.rsaDate) ?: request.rsaStatusDate)
        caseIdText.set(request.details?.caseNumber)
        // True only when a case number is present and non-empty; null details count as empty.
        pageIndexState.set(!request.details?.caseNumber.isNullOrEmpty())
        referenceText.set(request.plate)
        userNameText.set(request.details?.vehicleAndDriver?.driverName)
        // Address type 1 is where the help was given, 2 where the vehicle was taken.
        descriptionText.set(rsaInfo?.locationInfo?.firstOrNull { it.rsaAddressType == 1 }?.addressText)
        statusMessageText.set(rsaInfo?.locationInfo?.firstOrNull { it.rsaAddressType == 2 }?.addressText)
        requestSubtitleText.set(rsaInfo?.paymentInfo?.firstOrNull()?.cardNo)
        // A null price prints as zero. String.format uses the default locale, so 12.5 becomes
        // 12.50 TL or 12,50 TL depending on the device.
        amountText.set(String.format("%.2f %s", request.price ?: 0.0, "TL"))
    }

    // The request dates come in UTC and are shown in the device's zone, as in the request list.
    private fun formatDate(date: String?): String? = try {
        // A new formatter is built on each call, since SimpleDateFormat keeps mutable state.
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        parser.timeZone = TimeZone.getTimeZone("UTC")
        // parse(null) throws, and the catch turns that into null, just as it does for a malformed
        // string. parse ignores any text after the seconds.
        SimpleDateFormat("dd.MM.yyyy-HH:mm").format(parser.parse(date))
    } catch (e: Exception) {
        null
    }
}
