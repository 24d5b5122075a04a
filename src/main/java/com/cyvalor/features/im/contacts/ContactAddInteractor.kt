/*
 * Callback the contact-add view model uses to report a sent request.
 */
package com.cyvalor.features.im.contacts

interface ContactAddInteractor {
    fun contactRequestSent(name: String)
}
