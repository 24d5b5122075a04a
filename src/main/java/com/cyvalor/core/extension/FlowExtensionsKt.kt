package com.cyvalor.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

// Emits the latest non-null values of all flows that have emitted so far, on every emission.
inline fun <reified T> Iterable<Flow<T>>.instantCombine(): Flow<List<T>> {
    val outerSequence = this
    return channelFlow {
        // The flag separates flows that have not emitted yet from ones that emitted null.
        val latestValues = Array(outerSequence.count()) { false to (null as T?) }
        outerSequence.forEachIndexed { innerFlowIndex, flowElement ->
            launch {
                flowElement.collect { value ->
                    latestValues[innerFlowIndex] = true to value
                    // Nulls and silent flows are dropped, so list positions need not match flow
                    // indexes.
                    send(latestValues.filter { it.first }.mapNotNull { it.second })
                }
            }
        }
    }
}
