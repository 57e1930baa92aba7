package app.remote.datasource.dashboard

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class DashboardRemoteDataSource(
    val dashboardRemoteService: DashboardRemoteService
) : BaseRemoteDataSource(dashboardRemoteService) {



}
