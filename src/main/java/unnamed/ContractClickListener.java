/*
 * Handles the click on one of two payment documents. Mode 0 requests the distance-selling contract
 * and mode 1 the preliminary information form, both for the PaymentActivity held in target. Each
 * branch reads the total amount and card number from the activity's view model. It then builds a
 * DistanceSellingContractRequest from a fixed service title, the masked card number and the
 * amount, and adds the stored user name. Finally it hands the matching remote call, together with
 * the view model, to the use case's execute. Nothing is requested while the total amount is null.
 */
package unnamed;

import android.view.View;

import app.payment.PaymentViewModel;
import app.payment.usecase.DistanceSellingContractUseCase;
import app.payment.usecase.PreliminaryInformationFormUseCase;
import app.di.factory.m.PaymentRemoteDataSource;
import app.di.factory.m.PaymentRemoteService;
import app.ui.util2.TextExtensionsKt;
import com.solsalia.doost.ui.payment.PaymentActivity;
import com.solsalia.doost.ui.payment.data.request.DistanceSellingContractRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class ContractClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 and 1 are handled; any other value reaches throw null
     * and so raises a NullPointerException.
     */
    public final int mode;
    /**
     * Both branches cast this to PaymentActivity, so any other type fails with a
     * ClassCastException on the first click.
     */
    public final Object target;

    public ContractClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when the view model has no card number, and the request is then built with a
        // null card field.
        String simplyResubmissionFormat = null;
        switch (this.mode) {
            case 0:
                PaymentViewModel viewModel = ((PaymentActivity) this.target).getViewModel();
                Double totalAmount = viewModel.getTotalAmountResult().getValue();
                // When getTotalAmountResult() holds no value yet, the click returns without
                // building or sending anything.
                if (totalAmount != null) {
                    DistanceSellingContractUseCase distanceSellingContractUseCase = viewModel.getDistanceSellingContract();
                    String str = viewModel.getCardNumber();
                    // Kotlin's replaceRange needs at least twelve characters after
                    // unformatPhoneNumber, or it throws IndexOutOfBoundsException. For
                    // 1234567812345678 the result is ************5678.
                    if (str != null) {
                        // Masks the first twelve characters of the card number
                        simplyResubmissionFormat = StringsKt.replaceRange(
                                TextExtensionsKt.unformatPhoneNumber(str),
                                new IntRange(0, 11),
                                "************").toString();
                    }
                    Intrinsics.checkNotNullExpressionValue(totalAmount, "it");
                    DistanceSellingContractRequest request = new DistanceSellingContractRequest("Yol Yard\u0131m Hizmeti",
                            simplyResubmissionFormat, totalAmount);
                    request.setUserName(distanceSellingContractUseCase.getPreferenceHelper().getUserName());
                    PaymentRemoteDataSource remoteDataSource = distanceSellingContractUseCase.getRepository();
                    PaymentRemoteService remoteService = remoteDataSource.getPaymentRemoteService();
                    // The request is only assembled here. execute receives the call returned by
                    // fetchDistanceSalesContract and reports into viewModel.
                    distanceSellingContractUseCase.execute(viewModel, remoteService.getRsaService().fetchDistanceSalesContract(request));
                    return;
                }
                return;
            case 1:
                PaymentViewModel viewModel2 = ((PaymentActivity) this.target).getViewModel();
                Double totalAmount2 = viewModel2.getTotalAmountResult().getValue();
                if (totalAmount2 != null) {
                    PreliminaryInformationFormUseCase preliminaryInformationFormUseCase = viewModel2.getPreliminaryInformationForm();
                    String str2 = viewModel2.getCardNumber();
                    if (str2 != null) {
                        // Same masking as mode 0, so both documents carry the card number in the
                        // same form.
                        simplyResubmissionFormat = StringsKt.replaceRange(
                                TextExtensionsKt.unformatPhoneNumber(str2),
                                new IntRange(0, 11),
                                "************").toString();
                    }
                    Intrinsics.checkNotNullExpressionValue(totalAmount2, "it");
                    DistanceSellingContractRequest request2 = new DistanceSellingContractRequest("Yol Yard\u0131m Hizmeti",
                            simplyResubmissionFormat, totalAmount2);
                    request2.setUserName(preliminaryInformationFormUseCase.getPreferenceHelper().getUserName());
                    PaymentRemoteDataSource remoteDataSource2 = preliminaryInformationFormUseCase.getRepository();
                    PaymentRemoteService remoteService2 = remoteDataSource2.getPaymentRemoteService();
                    // Differs from mode 0 only in the use case and in calling
                    // fetchInformationForm. The request type is the same
                    // DistanceSellingContractRequest.
                    preliminaryInformationFormUseCase.execute(viewModel2, remoteService2.getRsaService().fetchInformationForm(request2));
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
