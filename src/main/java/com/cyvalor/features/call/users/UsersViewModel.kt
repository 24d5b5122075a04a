/*
 * Drives the participant panel of an active call: it combines the live participant list, the local
 * user's own record and, for moderators, the banned-user list into StateFlows the view observes,
 * and sends one-off menu and dialog requests through a SharedFlow. setArguments must be called
 * first, because it stores the ActiveCallViewModel and conference id that later actions read, and
 * it starts both subscriptions. Each participant update is stored unfiltered and then passed
 * through the current UsersFilter, so a filter change re-filters the last server list without
 * waiting for new data. Banned-user collection runs in its own job, which starts or stops as the
 * local user's moderator flag changes.
 */
package com.cyvalor.features.call.users

import androidx.lifecycle.viewModelScope
import com.cyvalor.R
import com.cyvalor.core.domain.model.AppUiType
import com.cyvalor.core.domain.model.BannedUser
import com.cyvalor.core.domain.model.CallUser
import com.cyvalor.core.domain.model.ContactUser
import com.cyvalor.core.domain.model.conference.ConferenceType
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.usecase.calls.users.GetBannedUsersUseCase
import com.cyvalor.core.domain.usecase.calls.users.InviteUsersToCall
import com.cyvalor.core.domain.usecase.calls.users.SubscribeBannedUsersUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUserChangesUseCase
import com.cyvalor.core.domain.usecase.calls.users.SubscribeCallUsersChangesUseCase
import com.cyvalor.core.domain.usecase.calls.users.TurnOffSoundForAllUsersUseCase
import com.cyvalor.core.domain.usecase.contacts.GetMyContactsUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.features.call.ActiveCallViewModel
import com.cyvalor.features.call.users.users_filter.FilterByName
import com.cyvalor.features.call.users.users_filter.NoFilter
import com.cyvalor.features.call.users.users_filter.UsersFilter
import com.cyvalor.features.call.users.users_menu.BottomMenuItem
import com.cyvalor.features.call.users.users_menu.UserMenuFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class UsersViewModel @Inject constructor(
    private val resources: ResourcesProvider,
    private val subscribeCallUsersChangesUseCase: SubscribeCallUsersChangesUseCase,
    private val subscribeCallUserChangesUseCase: SubscribeCallUserChangesUseCase,
    private val getBannedUsersUseCase: GetBannedUsersUseCase,
    private val subscribeBannedUsersUseCase: SubscribeBannedUsersUseCase,
    private val turnOffSoundForAllUsersUseCase: TurnOffSoundForAllUsersUseCase,
    private val userMenuFactory: UserMenuFactory,
    private val getMyContactsUseCase: GetMyContactsUseCase,
    private val inviteToCall: InviteUsersToCall,
) : BaseViewModel() {

    /**
     * Assigned only in setArguments; the mic, video and other-options handlers throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var activeCallViewModel: ActiveCallViewModel

    /**
     * Keeps the banned-users collection so it can be cancelled when moderator rights are lost or
     * when a new subscription replaces it.
     */
    private var bannedUsersUpdateJob: Job? = null

    data class BannedUsersListState(
        val users: List<BannedUser> = listOf(),
        val expanded: Boolean = false,
    )

    /**
     * Also read by updateBannedUsers, which therefore throws if called before setArguments.
     */
    private lateinit var confId: String

    /**
     * usersInCallCount is the size of the unfiltered list: with 5 participants and a name filter
     * matching 2, users holds 2 entries while the count stays 5.
     */
    data class UsersListState(
        val users: List<CallUser> = listOf(),
        val usersInCallCount: Int = 0,
        val expanded: Boolean = false,
        val namesFilterVisibility: Boolean = false
    )

    /** События для передачи на уровень View через SharedFlow */
    sealed class UiStateEvent {
        class ShowBottomMenu(
            val title: String,
            val menuItems: List<BottomMenuItem>
        ) : UiStateEvent()

        class ShowInviteContactsDialog(
            val list: List<ContactUser>
        ) : UiStateEvent()
    }

    /**
     * With no replay, events emitted while nothing is collecting are lost. With a slow collector,
     * a newer event pushes out an unconsumed older one instead of suspending, so tryEmit in
     * sendUiEvent does not block.
     */
    private val _uiStateEvent = MutableSharedFlow<UiStateEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uiStateEvent: SharedFlow<UiStateEvent> = _uiStateEvent.asSharedFlow()

    private val _topMenuVisible = MutableStateFlow(false)
    val topMenuVisible = _topMenuVisible.asStateFlow()

    private val _usersListState = MutableStateFlow(UsersListState())
    val usersListState = _usersListState.asStateFlow()

    private val _bannedUsersListState = MutableStateFlow(BannedUsersListState())
    val bannedUsersListState = _bannedUsersListState.asStateFlow()

    /**
     * The latest own record from subscribeUserChanges. It stays null until the first emission, and
     * while null onUserClick opens no menu.
     */
    internal var selfUser: CallUser? = null
    /**
     * The full server list is kept so that filter changes can rebuild the shown users, and so that
     * bulk actions and invite checks ignore the filter.
     */
    private var usersFromServer = listOf<CallUser>()
    private var usersListFilter: UsersFilter = NoFilter()

    fun setArguments(activeCallViewModel: ActiveCallViewModel, confId: String) {
        this.activeCallViewModel = activeCallViewModel
        this.confId = confId
        subscribeUserChanges(confId)
        subscribeUsers()
    }

    /**
     * Only FilterByName makes the name search field visible. Other filters leave visibility
     * unchanged, and only onNameFilterCancel hides it again.
     */
    fun setUsersFilter(usersFilter: UsersFilter) {
        setUsersListFilter(usersFilter)
        if (usersFilter is FilterByName) _usersListState.update { state ->
            state.copy(namesFilterVisibility = true)
        }
    }

    fun toggleBannedUsersList() {
        _bannedUsersListState.update { it.copy(expanded = !it.expanded) }
    }

    fun toggleUsersList() {
        _usersListState.update { it.copy(expanded = !it.expanded) }
    }

    private fun sendUiEvent(event: UiStateEvent) {
        _uiStateEvent.tryEmit(event)
    }

    /**
     * Each emitted self record re-checks moderator status. While the user is a moderator, every
     * emission restarts the banned-users subscription, and subscribeBannedUsers cancels the
     * previous one first. Losing moderator rights cancels the collection and empties the list, so
     * no stale banned users remain visible.
     */
    private fun subscribeUserChanges(confId: String) {
        viewModelScope.launch {
            subscribeCallUserChangesUseCase()
                .onFailure { handleFailure(it) }
                .onSuccess { changes ->
                    changes.collect { user ->
                        selfUser = user
                        // The top menu is shown only to moderators and follows each change of the
                        // flag.
                        _topMenuVisible.value = user.isModerator
                        if (user.isModerator) subscribeBannedUsers(confId) else {
                            unSubscribeBannedUsers()
                            _bannedUsersListState.update { state -> state.copy(users = listOf()) }
                        }
                    }
                }
        }
    }

    private fun subscribeUsers() {
        viewModelScope.launch {
            subscribeCallUsersChangesUseCase()
                .onFailure { handleFailure(it) }
                .onSuccess { changes ->
                    changes.collect { users -> setUsersFromServer(users) }
                }
        }
    }

    private fun setUsersFromServer(people: List<CallUser>) {
        usersFromServer = people
        updateUsersList()
    }

    /** обновление списка участников встречи с учётом текущего фильтра */
    private fun updateUsersList() {
        EventsProducer.d(TAG, "updateUsersList()")

        // The filter always runs over the whole stored list, so turning a filter off brings back
        // participants it had hidden.
        _usersListState.update { state ->
            state.copy(
                users = usersListFilter.transform(usersFromServer),
                usersInCallCount = usersFromServer.size,
            )
        }
    }

    internal fun subscribeBannedUsers(confId: String) {
        // Cancelling before relaunching keeps a single collector writing the banned list.
        bannedUsersUpdateJob?.cancel()
        bannedUsersUpdateJob = viewModelScope.launch {
            // On failure the error goes to handleFailure and getOrNull yields null, so nothing is
            // collected. On success, collect suspends until this job is cancelled.
            subscribeBannedUsersUseCase(confId)
                .apply { exceptionOrNull()?.let { handleFailure(it) } }
                .apply {
                    getOrNull()?.collect { bannedUsersList ->
                        _bannedUsersListState.update { state ->
                            state.copy(users = bannedUsersList)
                        }
                    }
                }
        }
    }

    internal fun unSubscribeBannedUsers() {
        bannedUsersUpdateJob?.cancel()
        bannedUsersUpdateJob = null
    }

    /**
     * The launched coroutine belongs to viewModelScope, so an invite still pending when the
     * ViewModel is cleared is cancelled.
     */
    fun inviteContacts(list: List<ContactUser>) {
        viewModelScope.launch { inviteToCall(list) }
    }

    fun onSelfMicStateSet(enabled: Boolean) {
        activeCallViewModel.onMicButtonClick(enabled)
    }

    fun onSelfVideoStateSet(enabled: Boolean) {
        activeCallViewModel.onVideoButtonClick(enabled)
    }

    /**
     * The own record is excluded, so the moderator's own microphone is not affected.
     */
    fun onTurnOffAllMicsClick() {
        viewModelScope.launch {
            turnOffSoundForAllUsersUseCase(
                users = usersFromServer.filter { !it.isSelf }
            )
        }
    }

    /**
     * A contact is offered only if no participant's escaped id starts with its login, for example
     * login "anna" against id "anna@host". Because this is a prefix match, a login that is a
     * prefix of any participant id is also left out. If fetching contacts fails, no dialog event
     * is sent.
     */
    fun showInviteContactsDialog() {
        viewModelScope.launch {
            getMyContactsUseCase().getOrNull()?.let { myContacts ->
                val toInvite = myContacts.filter { contact ->
                    usersFromServer.none { it.escapedId().startsWith(contact.login) }
                }
                sendUiEvent(UiStateEvent.ShowInviteContactsDialog(toInvite))
            }
        }
    }

    private fun setUsersListFilter(value: UsersFilter) {
        this.usersListFilter = value
        updateUsersList()
    }

    private fun showBottomMenu(title: String, menuItems: List<BottomMenuItem>) {
        sendUiEvent(UiStateEvent.ShowBottomMenu(title, menuItems))
    }

    /** настройки для выбранного пользователя в списке забаненных */
    fun onBannedUserClick(bannedUser: BannedUser) {
        val menuForBannedUser = userMenuFactory.getMenuForBannedUser(
            viewModel = this,
            bannedUser = bannedUser,
        )
        showBottomMenu(title = bannedUser.name, menuItems = menuForBannedUser)
    }

    /**
     * A one-shot refresh that is separate from the subscription job. It overwrites the users list
     * with the fetched result and leaves expanded unchanged.
     */
    fun updateBannedUsers() {
        viewModelScope.launch {
            getBannedUsersUseCase(confId)
                .apply { exceptionOrNull()?.let { handleFailure(it) } }
                .apply {
                    getOrNull()?.let { list ->
                        _bannedUsersListState.update { it.copy(users = list) }
                    }
                }
        }
    }

    /**
     * Both the filter and the search field are reset, so the next update shows every participant.
     */
    fun onNameFilterCancel() {
        setUsersListFilter(NoFilter())
        _usersListState.update { it.copy(namesFilterVisibility = false) }
    }

    /**
     * Text changes are ignored unless a name filter is active, so late input after cancelling does
     * not bring the filter back.
     */
    fun onNameFilterTextChanged(text: String) {
        if (usersListFilter is FilterByName) setUsersListFilter(FilterByName(text))
    }

    /**
     * isWebinar is false when confSettings or confInfo is null. The invite button needs
     * authorised() to be exactly true and the messenger-enabled UI type.
     */
    fun onOtherOptionsClick() {
        val isWebinar = activeCallViewModel.confSettings?.confInfo?.conferenceType() ==
                ConferenceType.WEBINAR

        val showSimpleChat = activeCallViewModel.confSettings?.authorised() == true &&
                activeCallViewModel.appUiType == AppUiType.MessengerEnabled

        showBottomMenu(
            title = resources.getString(R.string.users_other_options_menu__title),
            menuItems = userMenuFactory.getMenuForAll(
                viewModel = this,
                users = usersFromServer.filter { !it.isSelf },
                isPresentation = isWebinar,
                showInviteButton = showSimpleChat,
            ),
        )
    }

    /**
     * Tapping your own entry always opens the self menu. Other entries open the moderation menu
     * only when the local user is a moderator, and otherwise do nothing. A null selfUser only logs
     * an error.
     */
    fun onUserClick(user: CallUser) {
        EventsProducer.d(TAG, "onUserClick()")
        selfUser?.let {
            if (user.isSelf) showBottomMenu(user.name, userMenuFactory.getMenuForSelfUser(this, user))
            else if (it.isModerator) showBottomMenu(user.name, userMenuFactory.getModerationMenuForUser(this, user))
        } ?: EventsProducer.e(TAG, "onUserClick() selfUser is null")
    }

    companion object {
        private const val TAG = "UsersViewModel"
    }
}
