/*
 * Holds the state of a card payment screen and publishes each remote result as LiveData. The UI
 * writes the card fields and observable flags. The injected use cases run the calls and write back
 * into the matching result field. The inherited rsaData carries the amounts and location the
 * payment needs. rsaData and installmentPrices must be filled before selectInstalment, which sets
 * the price and instalment count that createPayment then sends.
 */
package app.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.Resource
import app.payment.usecase.CreatePaymentUseCase
import app.payment.usecase.CreateRsaUseCase
import app.payment.usecase.DistanceSellingContractUseCase
import app.payment.usecase.InstalmentAndCardInfoUseCase
import app.payment.usecase.PreliminaryInformationFormUseCase
import app.payment.usecase.ThreedsInitializePaymentUseCase
import app.location.ResourceProvider
import app.storage.PreferenceHelper
import app.ui.util2.unformatPhoneNumber
import com.solsalia.doost.data.model.request.CreatePaymentRequest
import com.solsalia.doost.data.model.response.ContactType
import com.solsalia.doost.data.model.response.CreatePaymentResponse
import com.solsalia.doost.data.model.response.InstallmentPrice
import com.solsalia.doost.data.model.response.InstalmentAndCardInfoResponse
import com.solsalia.doost.data.model.response.ThreedsInitializePaymentResponse
import app.util.getIpAddress
import okhttp3.ResponseBody
import androidx.lifecycle.MutableLiveData

class PaymentViewModel(
    val createPaymentUseCase: CreatePaymentUseCase,
    createRsaServiceUseCase: CreateRsaUseCase,
    val threedsInitializePaymentUseCase: ThreedsInitializePaymentUseCase,
    val instalmentAndCardInfoUseCase: InstalmentAndCardInfoUseCase,
    val distanceSellingContract: DistanceSellingContractUseCase,
    val preliminaryInformationForm: PreliminaryInformationFormUseCase,
    var preferenceHelper: PreferenceHelper,
    resourceProvider: ResourceProvider
) : CreateRsaViewModel(resourceProvider, createRsaServiceUseCase) {
    var cardNumber: String? = null
    var cardHolderName: String? = null
    var cvc: String? = null

    /**
     * Each result field here is set by the handleResponse of its use case, and LiveData's value
     * setter must run on the main thread.
     */
    val createPaymentResult =
        MutableLiveData<Resource<CreatePaymentResponse>>()
    val instalmentAndCardInfoResult =
        MutableLiveData<Resource<InstalmentAndCardInfoResponse>>()
    val threedsInitializePaymentResult =
        MutableLiveData<Resource<ThreedsInitializePaymentResponse>>()
    val installmentIndexResult = MutableLiveData<Int>()
    val totalAmountResult = MutableLiveData<Double?>()
    val preliminaryInformationResult = MutableLiveData<Resource<ResponseBody>>()
    val distanceSellingContractResult = MutableLiveData<Resource<ResponseBody>>()
    /**
     * The length of the typed card number, without spaces; the card number field posts it.
     */
    @JvmField
    var cardNumberLength = MutableLiveData<Int>()

    /**
     * Set once the instalments of the typed BIN are asked for, cleared when the number is shortened.
     */
    @JvmField
    var binRequested: ObservableBoolean? = ObservableBoolean(false)

    var selectedInstalmentIndex: Int = -1

    var installmentPrices: List<InstallmentPrice>? = null

    var isCardHolderNameValid = ObservableBoolean(false)
    var isCardNumberValid = ObservableBoolean(false)
    /**
     * Both stay -1 until a month and year are chosen, and createPayment sends them as their
     * decimal text.
     */
    var expireMonth: ObservableInt? = ObservableInt(-1)
    var expireYear: ObservableInt? = ObservableInt(-1)
    var expiredMonthAndYear: ObservableField<String>? = ObservableField<String>("")
    var isContractAccepted: ObservableBoolean? = ObservableBoolean(false)
    var isCvcValid = ObservableBoolean(false)

    /**
     * Only selectInstalment changes this; it stays -1 until then, or when the chosen entry has no
     * instalment number.
     */
    var selectedInstalmentCount: Int = -1
        private set


    /**
     * The index must lie inside installmentPrices, or get throws; if the list is null, the paid
     * price becomes null and the count -1. Example: index 2 takes the third entry, posts its total
     * price as a Double and stores its instalment number, such as 3.
     */
    fun selectInstalment(index: Int) {
        rsaData?.paidPrice = installmentPrices?.get(index)?.totalPrice?.toDouble()
        totalAmountResult.value = rsaData?.paidPrice
        selectedInstalmentCount = installmentPrices?.get(index)?.installmentNumber ?: -1
    }

    /**
     * Returns without any call when personal info has no contact whose type equals the email type
     * value, or when that contact has no content.
     */
    fun createPayment() {
        val contact = preferenceHelper.personalInfo?.contacts?.find { contact ->
            contact.contactType == ContactType.EMAIL.value
        }.let { contact ->
            contact?.contactContent
        } ?: return
        // The result arrives through createPaymentUseCase into createPaymentResult. The four !!
        // throw if rsaData or that field is null, so rsaData must already hold paid price, price,
        // province and district; paid price comes from selectInstalment.
        createPaymentUseCase.createPayment(
            this,
            CreatePaymentRequest(
                cardHolderName ?: "",
                cardNumber?.unformatPhoneNumber() ?: "",
                1,
                rsaData?.conversationId.toString(),
                0,
                cvc ?: "",
                expireMonth?.get().toString(),
                expireYear?.get().toString(),
                "",
                selectedInstalmentCount,
                getIpAddress(true),
                1,
                rsaData?.paidPrice!!,
                rsaData?.price!!,
                0,
                rsaData?.province!!,
                rsaData?.district!!,
                contact
            )
        )
    }

    /**
     * Checks only that each card field is non-empty and the contract is accepted;
     * isCardNumberValid, isCvcValid and isCardHolderNameValid are not read here.
     * expiredMonthAndYear and isContractAccepted must stay non-null, as !! throws otherwise.
     */
    fun isFormValid(): Boolean {
        if (cardHolderName.isNullOrEmpty()) return false
        if (cardNumber.isNullOrEmpty()) return false
        if (expiredMonthAndYear?.get()!!.isEmpty()) return false
        if (cvc.isNullOrEmpty()) return false
        if (!isContractAccepted?.get()!!) return false
        return true
    }

}
