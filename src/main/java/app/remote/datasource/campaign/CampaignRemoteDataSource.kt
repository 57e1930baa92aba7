package app.remote.datasource.campaign

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class CampaignRemoteDataSource(private val campaignRemoteDataSource: CampaignRemoteService) : BaseRemoteDataSource(campaignRemoteDataSource) {

}
