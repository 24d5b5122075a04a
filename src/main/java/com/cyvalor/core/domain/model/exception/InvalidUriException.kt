package com.cyvalor.core.domain.model.exception

/**
 * A join link that lacks the named parts.
 */
class InvalidUriException(vararg val missing: String) :
    IllegalArgumentException("Invalid link, missing: ${missing.joinToString()}")
