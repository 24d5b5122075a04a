package com.cyvalor.core.domain.usecase.validation

import com.cyvalor.R
import com.cyvalor.core.domain.model.exception.Failure
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import com.cyvalor.core.domain.usecase.SuspendUseCase
import com.cyvalor.core.util.SuspendLazy
import com.cyvalor.core.util.validators.StringMinLengthValidator
import com.cyvalor.core.util.validators.StringNotEmptyValidator
import javax.inject.Inject

/**
 * Use case to validate the password.
 * This operation takes more time because the minimum length of the password is determined by the server
 */
class ValidatePasswordUseCase @Inject constructor(
    private val resources: ResourcesProvider,
    private val serverSettingsRepository: ServerSettingsRepository,
) : SuspendUseCase<Unit>() {

    /**
     * Built lazily because the password minimum length is only known after the server settings are
     * fetched.
     */
    private val passwordValidator = SuspendLazy {
        val minLength = serverSettingsRepository.getServerSettings().getOrElse {
            // A failed settings lookup becomes a MessageFailure with a generic text, and the
            // underlying error is not kept.
            throw Failure.MessageFailure(resources.getString(R.string.validation_error))
        }.passwordMinLength

        // An empty password gets its own message before the length rule applies. minLength is
        // passed as both the plural quantity and the format argument.
        StringNotEmptyValidator(
            resources.getString(R.string.enter_password)
        ).plus(StringMinLengthValidator(minLength, resources.getQuantityString(R.plurals.min_length_symbols, minLength, minLength)))
    }

    /**
     * Validate password.
     *
     * @param password The input password to be validated.
     *
     * @return The [Result] of operation, which will either be
     *         correct or contain an error. This is determined by [Failure].
     */
    suspend operator fun invoke(password: String) = runCatchingOnIo {
        // The settings fetch and any thrown MessageFailure happen here, inside runCatchingOnIo.
        passwordValidator.get().validate(password)
    }
}
