package app.analytics

import app.usecase.BaseUseCase

/**
 * An error resource together with the use case that produced it, so the receiver can call back
 * into the use case.
 */
class ErrorModel(val errorResponse: Resource<*>, val useCase: BaseUseCase<*, *, *, *>)
