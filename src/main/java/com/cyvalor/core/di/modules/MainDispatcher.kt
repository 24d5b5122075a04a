/*
 * Dagger qualifier that tells apart bindings of one type; it is retained in compiled class files.
 */
package com.cyvalor.core.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
