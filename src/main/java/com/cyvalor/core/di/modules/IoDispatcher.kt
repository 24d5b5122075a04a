/*
 * Dagger qualifier that separates bindings sharing a type; BINARY retention keeps it in class
 * files.
 */
package com.cyvalor.core.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
