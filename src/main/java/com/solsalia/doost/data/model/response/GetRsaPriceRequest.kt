/*
 * This request adds nothing to BaseRequest, so it carries only what BaseRequest defines.
 */
package com.solsalia.doost.data.model.response

import com.solsalia.doost.data.model.request.BaseRequest

class GetRsaPriceRequest : BaseRequest() {

}
