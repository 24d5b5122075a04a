/*
 * IOException subtype without a message, so IOException handlers also catch it.
 */
package com.cyvalor.core.domain.model.exception

import java.io.IOException

class NoInternetConnectionException : IOException()
