package com.cyvalor.core.util.validators

import com.cyvalor.core.domain.model.JoinUri

/**
 * Accepts a conference join link; the display name the link carries, if any, goes to onDisplayName.
 */
class JoinLinkValidator(
    private val onDisplayName: (String) -> Unit
) : ChainedValidator<String>() {

    override fun internalValidate(data: String): Result<Unit> = try {
        JoinUri(data).displayName.takeIf(String::isNotEmpty)?.let(onDisplayName)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(ValidationException(e.message ?: "Invalid link"))
    }
}
