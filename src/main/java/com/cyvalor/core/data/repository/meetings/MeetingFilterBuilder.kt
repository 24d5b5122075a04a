/*
 * Collects meeting search filters and turns them into request parameters. Each filter setter
 * stores one value in filterParams under a key made of an operator prefix, a hyphen and a field
 * name, then returns the builder for chaining. build wraps every key as filter[key] and takes the
 * value's string form. Sorting is held in its own field, and build leaves it out. Calling the same
 * setter twice keeps only the last value, since the key is the same.
 */
package com.cyvalor.core.data.repository.meetings

import java.util.Date
import java.util.concurrent.TimeUnit

class MeetingFilterBuilder {
    companion object {
        /**
         * Operator prefixes. Every key is one of these, then a hyphen, then a field name, for
         * example cl-startUTime.
         */
        private const val PREFIX_EXACT = "d"
        private const val PREFIX_CONTAINS = "l"
        private const val PREFIX_SMALLER = "cl"
        private const val PREFIX_GREATER = "cg"

        private const val CONF_ID = "confid"
        private const val OWNER = "owner"
        private const val USER_NAME = "username"
        private const val TOPIC = "topic"

        private const val START_TIME = "startTime"
        private const val START_U_TIME = "startUTime"
        private const val FINISH_TIME = "finishTime"
        private const val FINISH_U_TIME = "finishUTime"

        // values
        private const val SORTING_ASC = "ASC"
        private const val SORTING_DESC = "DESC"

        private const val STATUS = "status"
        private const val FINISHED = "isFinished"
        private const val PASSWORD = "password"
        private const val APP_DI = "app_id"
        private const val TIME_ZONE = "tzone"
        private const val USER_ID = "user_id"
        private const val PERIODIC = "periodic"
        private const val ENDLESS = "time_interval_end_disable"
    }

    var sorting: String? = null

    var filterParams: HashMap<String, Any> = hashMapOf()

    /**
     * Example: after topic("Plan") and activeState(true) the result is {filter[l-topic]=Plan,
     * filter[d-status]=1}. The order follows HashMap iteration, not call order.
     */
    fun build(): Map<String, String> {
        return filterParams.map { Pair(String.format("filter[%s]", it.key), it.value.toString()) }
            .toMap()
    }

    fun ownerLogin(login: String): MeetingFilterBuilder {
        filterParams["$PREFIX_CONTAINS-$OWNER"] = login
        return this
    }

    /**
     * Returns Unit rather than the builder, so it cannot sit in a chain. The value becomes
     * "startTime ASC".
     */
    fun setSortingStartDateAsc() {
        sorting = "$START_TIME $SORTING_ASC"
    }

    fun setSortingStartDateDesc() {
        sorting = "$START_TIME $SORTING_DESC"
    }

    fun confId(confId: String): MeetingFilterBuilder {
        filterParams["$PREFIX_CONTAINS-$CONF_ID"] = confId
        return this
    }

    fun ownerName(name: String): MeetingFilterBuilder {
        filterParams["$PREFIX_CONTAINS-$USER_NAME"] = name
        return this
    }


    /**
     * Dates are stored as whole epoch seconds. toSeconds truncates, so 1700000000999 ms becomes
     * 1700000000.
     */
    fun startDateBefore(date: Date): MeetingFilterBuilder {
        filterParams["$PREFIX_SMALLER-$START_U_TIME"] =
            TimeUnit.MILLISECONDS.toSeconds(date.time)
        return this
    }

    fun endDateAfter(date: Date): MeetingFilterBuilder {
        filterParams["$PREFIX_GREATER-$FINISH_U_TIME"] =
            TimeUnit.MILLISECONDS.toSeconds(date.time)
        return this
    }

    fun endDateBefore(date: Date): MeetingFilterBuilder {
        filterParams["$PREFIX_SMALLER-$FINISH_U_TIME"] =
            TimeUnit.MILLISECONDS.toSeconds(date.time)
        return this
    }

    fun startDateAfter(date: Date): MeetingFilterBuilder {
        filterParams["$PREFIX_GREATER-$START_U_TIME"] =
            TimeUnit.MILLISECONDS.toSeconds(date.time)
        return this
    }

    fun topic(topic: String): MeetingFilterBuilder {
        filterParams["$PREFIX_CONTAINS-$TOPIC"] = topic
        return this
    }

    fun activeState(active: Boolean): MeetingFilterBuilder {
        // Stored as the strings "1" and "0", so build sends digits rather than true or false.
        filterParams["$PREFIX_EXACT-$STATUS"] = when(active) {
            true -> "1"
            false -> "0"
        }
        return this
    }
}
