/*
 * IOException with a caller-supplied message, separate from the Failure.TokenExpired object.
 */
package com.cyvalor.core.domain.model.exception

import java.io.IOException

class TokenExpiredException(message: String) : IOException(message)
