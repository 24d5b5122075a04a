/*
 * Defines a private answers callback that ignores the map it receives.
 */
package com.cyvalor.features.call.polling

private val onAnswers: (Map<String, String>) -> Unit = {}
