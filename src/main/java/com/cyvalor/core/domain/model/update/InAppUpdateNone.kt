/*
 * Singleton case of InAppUpdate, so every reference shares one instance and matches by identity.
 */
package com.cyvalor.core.domain.model.update

object InAppUpdateNone : InAppUpdate()
