/*
 * Declares no fields of its own, so it sends only what BaseRequest declares.
 */
package com.solsalia.doost.data.model.request

class GetTokenInfoRequest : BaseRequest()
