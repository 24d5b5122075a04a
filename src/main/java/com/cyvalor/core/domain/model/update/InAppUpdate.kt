/*
 * Sealed root for update results, so a when over it can be exhaustive without an else branch.
 */
package com.cyvalor.core.domain.model.update

sealed class InAppUpdate
