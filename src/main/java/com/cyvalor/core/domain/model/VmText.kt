/*
 * Carries two forms of text: a simple string and an HTML string.
 */
package com.cyvalor.core.domain.model

class VmText(val simpleText: String, val htmlText: String)
