/*
 * Immutable contact value: an id, a name and ordered string pairs.
 */
package com.cyvalor.core.domain.model

data class SharedContact(
    val id: String,
    val name: String,
    val data: List<Pair<String, String>>,
)
