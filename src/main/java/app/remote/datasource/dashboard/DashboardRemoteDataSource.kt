package app.remote.datasource.dashboard

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class DashboardRemoteDataSource(
    private val dashboardRemoteDataSource: DashboardRemoteService
) : BaseRemoteDataSource(dashboardRemoteDataSource) {



}
