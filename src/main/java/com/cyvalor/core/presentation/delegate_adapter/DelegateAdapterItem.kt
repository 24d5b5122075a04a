package com.cyvalor.core.presentation.delegate_adapter

/**
 * Identity and content are compared separately, so an item with an unchanged id but changed
 * content is updated in place rather than replaced.
 */
interface DelegateAdapterItem {

    /**
     *  This value used to determine if the two hosts represent the same element.
     *  If the two hosts have the same id, then `content` values are compared to determine
     *  if they differ or not.
     */
    fun id(): Any

    /**
     *  Determine if the content of the two hosts are identical.
     *  This is only called if `id` values of the two hosts are equal.
     */
    fun content(): Any

    /**
     * When `id` values of the two hosts are equal, and result of `content` comparison is false,
     * this method is called to determine which changes happened.
     *
     * This determined value is then used to execute a partial update of `ViewHolder`.
     */
    fun payload(other: Any): Payloadable = Payloadable.None

    /**
     * Describes a partial change; the default is None, which binders receive when no finer change
     * is reported.
     */
    interface Payloadable {
        object None : Payloadable
    }
}
