/*
 * Checks that validators joined with + stop at the first failing link and report its message, pass
 * only when every link passes, and that the minimum-length check accepts a string of exactly that
 * length.
 */
package com.cyvalor.core.util.validators

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    @Test
    fun chainReturnsTheFirstFailureAndPassesOnlyWhenAllPass() {
        val validator = StringNotEmptyValidator("empty") + EmailValidator("bad email")

        // The empty string fails the first link, so its message wins over the email link's.
        assertEquals("empty", validator.validate("").exceptionOrNull()?.message)
        assertEquals("bad email", validator.validate("user@").exceptionOrNull()?.message)
        assertTrue(validator.validate("user@example.org").isSuccess)

        // A third link runs after the second one, which still runs.
        val three = StringNotEmptyValidator("empty") + EmailValidator("bad email") + StringMinLengthValidator(20)
        assertEquals("bad email", three.validate("user@").exceptionOrNull()?.message)
        assertTrue(three.validate("user@example.org").exceptionOrNull() is MinStringLengthValidationException)
    }

    @Test
    fun minLengthIsInclusive() {
        val validator = StringMinLengthValidator(3)

        // Three characters against a minimum of 3 pass; two fail.
        assertTrue(validator.validate("abc").isSuccess)
        assertTrue(validator.validate("ab").exceptionOrNull() is MinStringLengthValidationException)
    }
}
