/*
 * Builds a logout request from fixed values, the device IP address and the stored user name and
 * session id. It then runs the logout use case with the view model and the remote logout call.
 */
package app.account.ui

import app.util.getIpAddress
import com.solsalia.doost.data.model.request.LogoutRequest

class LogoutAction internal constructor(private val fragment: AccountFragment) : Function0<Unit> {

    override fun invoke() {
        val logoutRequest = LogoutRequest(
                1,
                1,
                "",
                getIpAddress(true)
        ).apply {
            userName = fragment.accountViewModel.logoutUseCase.repository.preferenceHelper.userName
            sessionId = fragment.accountViewModel.logoutUseCase.repository.preferenceHelper.sessionId
        }

        with(fragment.accountViewModel){
            logoutUseCase.execute(this, logoutUseCase.repository.accountRemoteService.onliaService.logout(logoutRequest))
        }
    }

}
