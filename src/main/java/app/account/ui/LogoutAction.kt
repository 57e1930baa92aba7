package app.account.ui

import app.ui.binding.getDeviceId
import com.solsalia.doost.data.model.request.LogoutRequest

class LogoutAction internal constructor(private val fragment: AccountFragment) : Function0<Unit> {

    /**
     * Builds the logout request from stored credentials, then runs it through the view model's use
     * case.
     */
    override fun invoke() {
        val logoutRequest = LogoutRequest(
                1,
                1,
                "",
                getDeviceId(calledFromUI = true)
        ).apply {
            // User name and session id come from preferences, so they must still be stored when
            // this runs.
            userName = fragment.viewModel.logoutUseCase.repository.preferenceHelper.userName
            sessionId = fragment.viewModel.logoutUseCase.repository.preferenceHelper.sessionId
        }

        with(fragment.viewModel){
            // The view model is passed as the first argument alongside the logout call.
            logoutUseCase.execute(this, logoutUseCase.repository.logout(logoutRequest))
        }
    }

}
