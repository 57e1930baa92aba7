/*
 * Wraps every request outcome in one type, so LiveData observers can branch on its status or on
 * its subclass.
 */
package app.analytics

import com.solsalia.doost.data.model.response.ErrorsV2

/**
 * The state of one request: its status, the data on success, and on failure the throwable and the
 * parsed error body. Success, Failure and Loading are the same states as subclasses, for callers
 * that switch on the type.
 */
open class Resource<out T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?,
    val errorV2: ErrorsV2?
) {

    /**
     * The same value as errorV2; message prefers its errorMessage, so a body whose message is null
     * falls back to the throwable's.
     */
    val errors: ErrorsV2?
        get() = errorV2

    /**
     * The server's message when the error body had one, otherwise the throwable's.
     */
    val message: String?
        get() = errorV2?.errorMessage ?: throwable?.message

    enum class Status {
        /**
         * Success, Failure and Loading always carry SUCCESS, ERROR and LOADING; any other status
         * needs the constructor directly.
         */
        SUCCESS, ERROR, API_ERROR, LOADING, COMPLETE, FAILED, IN_PROGRESS, SUCCESS_LANDING;

        companion object {
            /**
             * An error the server answered with an error body: the same state as API_ERROR.
             */
            val THROWABLE = API_ERROR
        }
    }

    class Success<T>(data: T) : Resource<T>(Status.SUCCESS, data, null, null)

    /**
     * Both throwable and errorV2 may be null, and message then returns null.
     */
    class Failure<T>(throwable: Throwable?, errorV2: ErrorsV2?) :
        Resource<T>(Status.ERROR, null, throwable, errorV2)

    class Loading<T> : Resource<T>(Status.LOADING, null, null, null)

    companion object {
        /**
         * Returns the Success subclass, typed as Resource<T>.
         */
        fun <T> success(data: T): Resource<T> = Success(data)
    }
}
