/*
 * Holds one STUN server entry: optional credentials plus two alternative address lists.
 */
package com.cyvalor.core.data.datasource.api.entity

import java.util.Arrays

data class StunServer(
    val credential: String?,
    val username: String?,
    val urls: Array<String>?,
    val stun: Array<String>?
) {
    /**
     * Returns urls when set, else stun; if both are null, the !! throws NullPointerException.
     */
    fun getServers() = urls ?: stun!!

    /**
     * Arrays.toString prints the array contents instead of the array's identity hash.
     */
    override fun toString(): String {
        return "StunServer(credential=$credential, username=$username, urls=${
            Arrays.toString(
                urls
            )
        }, stun=${Arrays.toString(stun)})"
    }
}
