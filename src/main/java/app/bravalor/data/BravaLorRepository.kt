/*
 * Exposes its BravaLorRemoteDataSource and also passes that source to BaseRemoteDataSource.
 */
package app.bravalor.data

import app.remote.datasource.BaseRemoteDataSource

class BravaLorRepository(
    val bravaLorRemoteDataSource: BravaLorRemoteDataSource
) : BaseRemoteDataSource(bravaLorRemoteDataSource)
