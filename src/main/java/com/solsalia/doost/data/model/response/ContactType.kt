/*
 * Contact kinds with fixed integer codes; the value is not the ordinal, since EMAIL has ordinal 1
 * but value 6.
 */
package com.solsalia.doost.data.model.response

enum class ContactType(val value: Int) {
    
    PHONE_NUMBER(1),

    EMAIL(6);
}
