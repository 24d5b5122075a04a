package com.cyvalor.core.domain.model.exception

import java.io.IOException

//to save translated text in exceptions
class TranslatedException(message: String) : IOException(message)
