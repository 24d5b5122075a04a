/*
 * IOException subtype that passes its message unchanged to IOException.
 */
package com.cyvalor.core.domain.model.exception

import java.io.IOException

class NotTranslatedException(message: String) : IOException(message)
