/*
 * Runnable base holding a name and priority; init() sets both and returns this for chaining, and
 * run() only logs the name unless overridden.
 */
package com.cyvalor.sdk.call

import com.cyvalor.sdk.VmLogger

open class RunnableX : Runnable {

    @JvmField
    var mName: String? = null

    @JvmField
    var priority: Int = 0

    fun init(name: String?, priority: Int) : RunnableX {
        mName = name
        this.priority = priority
        return this
    }

    override fun run() {
        VmLogger.logSimple(TAG, "Run runnable $mName")
    }

    companion object {
        private val TAG: String = Runnable::class.java.simpleName
    }
}
