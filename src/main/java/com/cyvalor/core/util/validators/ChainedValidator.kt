package com.cyvalor.core.util.validators

/**
 * Base for validators that can be linked so each runs only after the previous one passes.
 */
abstract class ChainedValidator<T> {

    private var next: ChainedValidator<T>? = null

    /**
     * Links next after the last validator of this chain and returns the left-hand validator, so
     * a + b + c runs a, b, then c.
     */
    operator fun plus(next: ChainedValidator<T>): ChainedValidator<T> {
        this.next?.plus(next) ?: run { this.next = next }
        return this
    }

    /**
     * Returns the first failure met, or success only if every linked validator passes.
     */
    fun validate(data: T): Result<Unit> {
        val result = internalValidate(data)
        return if (result.isFailure) {
            result
        } else {
            next?.validate(data) ?: Result.success(Unit)
        }
    }

    abstract fun internalValidate(data: T): Result<Unit>
}
