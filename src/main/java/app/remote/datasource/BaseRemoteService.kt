/*
 * Base type for remote services that keeps the token API as a public read-only property.
 */
package app.remote.datasource

import j.a.a.f.l.api.TokenApi

open class BaseRemoteService(val tokenService: TokenApi)
