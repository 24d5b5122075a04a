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
 * Use case to validate the login.
 * This operation takes more time because the minimum length of login is determined by the server
 */
class ValidateLoginUseCase @Inject constructor(
    private val resources: ResourcesProvider,
    private val serverSettingsRepository: ServerSettingsRepository,
) : SuspendUseCase<Unit>() {

    /**
     * The minimum length comes from the server settings, so the validator is built inside
     * SuspendLazy rather than at construction.
     */
    private val loginValidator = SuspendLazy {
        val minLength = serverSettingsRepository.getServerSettings().getOrElse {
            // Any settings error is replaced by a generic validation message, and the original
            // cause is dropped.
            throw Failure.MessageFailure(resources.getString(R.string.validation_error))
        }.loginMinLength

        // The not-empty check is chained before the length check. The plural uses minLength both
        // as the count and as the argument, for example 6 and 6.
        StringNotEmptyValidator(
            resources.getString(R.string.enter_email_or_login)
        ).plus(StringMinLengthValidator(minLength, resources.getQuantityString(R.plurals.min_length_symbols, minLength, minLength)))
    }

    /**
     * Validate login.
     *
     * @param login The input login to be validated.
     *
     * @return The [Result] of operation, which will either be
     *         correct or contain an error. This is determined by [Failure].
     */
    suspend operator fun invoke(login: String) = runCatchingOnIo {
        // get() may suspend on the settings lookup, so it runs inside runCatchingOnIo along with
        // validate.
        loginValidator.get().validate(login)
    }
}
