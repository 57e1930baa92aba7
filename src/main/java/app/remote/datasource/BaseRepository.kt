package app.remote.datasource

/**
 * A repository over one remote data source.
 */
open class BaseRepository(remoteDataSource: BaseRemoteDataSource)
