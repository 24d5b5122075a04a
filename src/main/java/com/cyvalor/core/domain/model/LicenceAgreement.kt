/*
 * Wraps licence agreement text held as an HTML string.
 */
package com.cyvalor.core.domain.model

data class LicenceAgreement(val htmlString: String)
