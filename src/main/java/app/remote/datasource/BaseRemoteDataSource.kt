package app.remote.datasource

import app.storage.PreferenceHelper
import javax.inject.Inject

// The remote service is only taken for the constructor contract; it is not stored here.
open class BaseRemoteDataSource(baseRemoteDataSource: BaseRemoteService) {

    /**
     * Filled by field injection after construction, so reading it inside a constructor throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

}
