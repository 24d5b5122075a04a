/*
 * Builds the bottom-sheet menus for call participants: one for the whole call, one for a banned
 * user, one for the local user, and one for a moderator acting on another user. Each method
 * returns a fresh list of BottomMenuItem, built from an icon, a label resolved through
 * ResourcesProvider, and a click action. The label and the action of each toggle are chosen from
 * the user state at build time, so a menu kept open while that state changes still offers the
 * earlier choice. Remote actions launch a coroutine in the view model's viewModelScope, call a use
 * case that returns a Result, and pass any failure to viewModel.handleFailure.
 */
package com.cyvalor.features.call.users.users_menu

import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.calls.users.BanUserTemporaryUseCase
import com.cyvalor.core.domain.usecase.calls.users.BanUserUseCase
import com.cyvalor.core.domain.usecase.calls.users.KickUserUseCase
import com.cyvalor.core.domain.usecase.calls.users.LetMeShareUseCase
import com.cyvalor.core.domain.usecase.calls.users.LetMeSpeakUseCase
import com.cyvalor.core.domain.usecase.calls.users.LowerAllUsersHandsUseCase
import com.cyvalor.core.domain.usecase.calls.users.LowerHandUseCase
import com.cyvalor.core.domain.usecase.calls.users.SetAllUsersVideoAndSoundEnableUseCase
import com.cyvalor.core.domain.usecase.calls.users.SetAsPresenterUseCase
import com.cyvalor.core.domain.usecase.calls.users.SetModeratorRightsUseCase
import com.cyvalor.core.domain.usecase.calls.users.SetUserChatEnabledUseCase
import com.cyvalor.core.domain.usecase.calls.users.SetUserSoundEnabledUseCase
import com.cyvalor.core.domain.usecase.calls.users.SetUserVideoEnabledUseCase
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase
import com.cyvalor.core.domain.usecase.calls.users.UnBanUserUseCase
import com.cyvalor.features.call.users.UsersViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected factory with no mutable state of its own, so one instance can build menus for any
 * number of view models and users.
 */
class UserMenuFactory @Inject constructor(
    private val resources: ResourcesProvider,
    private val letMeSpeakUseCase: LetMeSpeakUseCase,
    private val letMeShareUseCase: LetMeShareUseCase,
    private val setModeratorRightsUseCase: SetModeratorRightsUseCase,
    private val setAsPresenterUseCase: SetAsPresenterUseCase,
    private val setUserSoundEnabledUseCase: SetUserSoundEnabledUseCase,
    private val setUserVideoEnabledUseCase: SetUserVideoEnabledUseCase,
    private val setUserChatEnabledUseCase: SetUserChatEnabledUseCase,
    private val unBanUserUseCase: UnBanUserUseCase,
    private val banUserUseCase: BanUserUseCase,
    private val banUserTemporaryUseCase: BanUserTemporaryUseCase,
    private val kickUserUseCase: KickUserUseCase,
    private val setAllUsersVideoAndSoundEnableUseCase: SetAllUsersVideoAndSoundEnableUseCase,
    private val turnOffSoundForAllUsersUseCase: TurnOffSoundForAllUsersUseCase,
    private val lowerAllUsersHandsUseCase: LowerAllUsersHandsUseCase,
    private val lowerHandUseCase: LowerHandUseCase
) {

    /**
     * Lower-all-hands is always the first item, and the invite item is added only when
     * showInviteButton is true. For example, false returns one item and true returns two, in that
     * order.
     */
    fun getMenuForAll(
        viewModel: UsersViewModel,
        users: List<CallUser>,
        isPresentation: Boolean,
        showInviteButton: Boolean
    ): List<BottomMenuItem> {
        val items = mutableListOf<BottomMenuItem>()
        items.add(
            BottomMenuItem(
                R.drawable.ic_hand_active_24,
                resources.getString(R.string.users_other_options_menu__lower_all_hands)
            ) {
                // The click does not wait for the coroutine, and the coroutine ends when the view
                // model's scope is cancelled. The users list passed on is the one captured when
                // the menu was built, not a list read at click time.
                viewModel.viewModelScope.launch {
                    lowerAllUsersHandsUseCase.invoke(users)
                        .onFailure { error -> viewModel.handleFailure(error) }
                }
            }
        )

        // Returning early here is what keeps the invite item out when the button is disabled. Any
        // item added after this point would be skipped in that case too.
        if (showInviteButton.not()) {
            return items
        }

        items.add(
            BottomMenuItem(
                R.drawable.ic_add_person,
                resources.getString(R.string.invite_contact_to_conference),
                onClick = {
                    viewModel.showInviteContactsDialog()
                }
            )
        )
        return items
    }

    /**
     * The menu always holds a single unban item for the given banned user.
     */
    fun getMenuForBannedUser(
        viewModel: UsersViewModel,
        bannedUser: BannedUser
    ): List<BottomMenuItem> {
        val items = mutableListOf<BottomMenuItem>()
        items.add(
            BottomMenuItem(
                R.drawable.ic_baseline_done_24,
                resources.getString(R.string.o_unban),
                onClick = {
                    viewModel.viewModelScope.launch {
                        val result = unBanUserUseCase.invoke(bannedUser)
                        // A failure is reported to the view model, and the coroutine then goes on
                        // to the success check below.
                        result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        // The banned users are refreshed only after a successful unban. On failure
                        // the list is left unchanged and only the error is shown.
                        if (result.isSuccess) {
                            viewModel.updateBannedUsers()
                        }
                    }
                }
            )
        )

        return items
    }

    /**
     * Always returns exactly two items, a mic toggle and then a camera toggle. Each offers the
     * opposite of the current state. For example, mic = true and cam = false gives "speaker off"
     * (sets false) and "visible" (sets true). These go through view model methods rather than the
     * use cases.
     */
    fun getMenuForSelfUser(
        viewModel: UsersViewModel,
        selfUser: CallUser
    ): List<BottomMenuItem> {
        val items = mutableListOf<BottomMenuItem>()
        // A mic that is on offers turning it off. A mic that is off offers turning it on.
        if (selfUser.camMicState.mic) {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_mic_off,
                    resources.getString(R.string.o_speaker_off),
                    onClick = { viewModel.onSelfMicStateSet(false) }
                )
            )
        } else {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_mic_on,
                    resources.getString(R.string.o_speaker),
                    onClick = { viewModel.onSelfMicStateSet(true) }
                )
            )
        }

        // The camera toggle follows the same pattern as the mic, reading camMicState.cam.
        if (selfUser.camMicState.cam) {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_camera_off,
                    resources.getString(R.string.o_visible_off),
                    onClick = { viewModel.onSelfVideoStateSet(false) }
                )
            )
        } else {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_camera_on,
                    resources.getString(R.string.o_visible),
                    onClick = { viewModel.onSelfVideoStateSet(true) }
                )
            )
        }
        return items
    }

    /**
     * Builds three toggles for every user: sound, video and chat. For a user who is not the owner
     * it adds three more, giving six items: ban or unban, permanent ban and kick. For the owner it
     * stops at the three toggles.
     */
    fun getModerationMenuForUser(
        viewModel: UsersViewModel,
        user: CallUser
    ): List<BottomMenuItem> {
        val items = mutableListOf<BottomMenuItem>()
        // When isCanSpeak is false, the item enables sound by passing true. Otherwise it disables
        // sound by passing false.
        if (user.isCanSpeak.not()) {
            items.add(
                BottomMenuItem(R.drawable.ic_mic_on,
                               resources.getString(R.string.o_speaker),
                               onClick = {
                                   viewModel.viewModelScope.launch {
                                       // The call passes the same CallUser captured at build time,
                                       // along with the target state. Errors are only reported,
                                       // and nothing is refreshed afterwards.
                                       val result = setUserSoundEnabledUseCase.invoke(user, true)
                                       result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                                   }
                               })
            )
        } else {
            items.add(
                BottomMenuItem(R.drawable.ic_mic_off,
                               resources.getString(R.string.o_speaker_off),
                               onClick = {
                                   viewModel.viewModelScope.launch {
                                       val result = setUserSoundEnabledUseCase.invoke(user, false)
                                       result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                                   }
                               })
            )
        }

        // Visible users are offered disabling video, and hidden users are offered enabling it,
        // through the same use case with the opposite flag.
        if (user.isVisible) {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_camera_off,
                    resources.getString(R.string.o_visible_off),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            val result = setUserVideoEnabledUseCase.invoke(user, false)
                            result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        }
                    }
                )
            )
        } else {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_camera_on,
                    resources.getString(R.string.o_visible),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            val result = setUserVideoEnabledUseCase.invoke(user, true)
                            result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        }
                    }
                )
            )
        }

        // Chat permission toggles the same way, based on isWriter.
        if (user.isWriter) {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_chat_off,
                    resources.getString(R.string.o_writer_off),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            val result = setUserChatEnabledUseCase.invoke(user, false)
                            result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        }
                    }
                )
            )
        } else {
            items.add(
                BottomMenuItem(
                    R.drawable.ic_chat,
                    resources.getString(R.string.o_writer),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            val result = setUserChatEnabledUseCase.invoke(user, true)
                            result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        }
                    }
                )
            )
        }

        // The owner gets no ban, unban or kick items, so these actions cannot be triggered from
        // this menu against the owner.
        if (user.isOwner.not()) {
            // A user who is already banned gets unban in place of the temporary ban. That item
            // refreshes the banned users on success, in the same way as getMenuForBannedUser.
            if (user.isBanned) {
                items.add(
                    BottomMenuItem(
                        R.drawable.ic_baseline_done_24,
                        resources.getString(R.string.o_banned1_off),
                        onClick = {
                            viewModel.viewModelScope.launch {
                                val result = unBanUserUseCase.invoke(user)
                                result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                                if (result.isSuccess) {
                                    viewModel.updateBannedUsers()
                                }
                            }
                        }
                    )
                )
            } else {
                items.add(
                    BottomMenuItem(
                        R.drawable.ic_delete,
                        resources.getString(R.string.o_banned1),
                        onClick = {
                            viewModel.viewModelScope.launch {
                                // A temporary ban reports failures but does not refresh the banned
                                // users afterwards.
                                val result = banUserTemporaryUseCase.invoke(user)
                                result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                            }
                        }
                    )
                )
            }

            // The permanent ban is offered to every non-owner, whether or not isBanned is already
            // true.
            items.add(
                BottomMenuItem(
                    R.drawable.ic_close,
                    resources.getString(R.string.o_banned2),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            val result = banUserUseCase.invoke(user)
                            result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        }
                    }
                )
            )

            // Kick is the last item for non-owners. Like the other actions, it only reports a
            // failure and triggers no refresh here.
            items.add(
                BottomMenuItem(
                    R.drawable.ic_leave,
                    resources.getString(R.string.o_kick),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            val result = kickUserUseCase.invoke(user)
                            result.exceptionOrNull()?.let { viewModel.handleFailure(it) }
                        }
                    }
                )
            )
        }

        // The order of items is fixed by the order of the add calls above: sound, video, chat,
        // then the ban or unban item, permanent ban and kick.
        return items
    }
}
