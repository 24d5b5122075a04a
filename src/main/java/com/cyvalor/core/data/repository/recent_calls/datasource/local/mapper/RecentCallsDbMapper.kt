/*
 * Copies recent call fields field by field between the data-source model and the Room entity, in
 * both directions, with a list overload that maps each element through the single-item method.
 */
package com.cyvalor.core.data.repository.recent_calls.datasource.local.mapper

import com.cyvalor.core.data.repository.recent_calls.datasource.local.model.RecentCallDbEntity
import com.cyvalor.core.data.repository.recent_calls.model.RecentCallDs
import javax.inject.Inject

class RecentCallsDbMapper @Inject constructor() {

    /**
     * No id is passed, so the entity keeps its default 0, which Room treats as unset and replaces
     * with a generated key on insert.
     */
    fun toRecentCallDbEntity(recentCallDs: RecentCallDs): RecentCallDbEntity {
        return RecentCallDbEntity(
            callId = recentCallDs.callId,
            userLogin = recentCallDs.userLogin,
            date = recentCallDs.date,
            isIncoming = recentCallDs.isIncoming,
            isVideoCall = recentCallDs.isVideoCall,
            isSuccessful = recentCallDs.isSuccessful,
        )
    }

    /**
     * The entity's id is not carried over.
     */
    fun toRecentCallDs(dbEntity: RecentCallDbEntity): RecentCallDs {
        return RecentCallDs(
            callId = dbEntity.callId,
            userLogin = dbEntity.userLogin,
            date = dbEntity.date,
            isIncoming = dbEntity.isIncoming,
            isVideoCall = dbEntity.isVideoCall,
            isSuccessful = dbEntity.isSuccessful,
        )
    }

    fun toRecentCallDs(dbEntityList: List<RecentCallDbEntity>): List<RecentCallDs> {
        return dbEntityList.map { toRecentCallDs(it) }
    }
}
