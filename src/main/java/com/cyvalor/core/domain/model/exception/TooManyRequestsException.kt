/*
 * IOException carrying a Duration timeout, a different type from Failure.TooManyRequestsException.
 */
package com.cyvalor.core.domain.model.exception

import java.io.IOException
import kotlin.time.Duration

class TooManyRequestsException(val timeout: Duration) : IOException()
