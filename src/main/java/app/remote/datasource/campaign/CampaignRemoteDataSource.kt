package app.remote.datasource.campaign

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class CampaignRemoteDataSource(val campaignRemoteService: CampaignRemoteService) : BaseRemoteDataSource(campaignRemoteService) {

}
