package app.remote.datasource.contactus

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi

/**
 * Holds the main API; the token API goes to the base class.
 */
class ContactUsRemoteService(val onliaService: OnliaApi, tokenService: TokenApi): BaseRemoteService(tokenService)  {

}
