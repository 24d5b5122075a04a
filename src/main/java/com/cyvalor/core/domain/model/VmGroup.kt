/*
 * Describes a group, its participants, avatar and the current user's affiliation.
 */
package com.cyvalor.core.domain.model

import android.graphics.Bitmap

data class VmGroup(
    val id: String,
    val name: String,
    val isFavorite: Boolean,
    val myAffiliation: GroupParticipant.Affiliation,
    val participants: List<GroupParticipant>,
    val avatar: Bitmap
) {

    /**
     * True only when that affiliation is OWNER.
     */
    val isIamOwner: Boolean
        get() = myAffiliation == GroupParticipant.Affiliation.OWNER
}
