/*
 * Handles errors on a request stream. On an HTTP 401 it calls refreshToken on the token service
 * and, through TokenSaveMapper, resubscribes to source. Any other error is emitted again
 * unchanged.
 */
package app.usecase

import com.solsalia.doost.data.model.request.RefreshTokenRequest
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException

class RefreshOnUnauthorizedMapper<T>(
    val useCase: BaseUseCase<*, *, *, *>,
    val source: Observable<T>
) : Function<Throwable, Observable<T>> {
    override fun apply(t: Throwable): Observable<T> {
        // On 401 refresh the tokens and resubscribe to the original request
        return if ((t as? HttpException)?.code() == 401) {
            // The stored refresh token and session id must not be null. A null makes the !! throw,
            // and the request fails instead of retrying.
            useCase.baseRemoteDataSource.tokenService.refreshToken(
                RefreshTokenRequest(
                    "YOUR_CLIENT_ID", useCase.preferenceHelper.refreshToken!!,
                    useCase.preferenceHelper.sessionId!!
                )
            ).concatMap(TokenSaveMapper(this))
        } else
            Observable.error(t)
    }
}
