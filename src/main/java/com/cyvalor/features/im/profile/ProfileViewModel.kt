/*
 * Keeps a profile screen's name and email fields in step with the current user. It fetches user
 * info on creation and after each successful edit, and copies the result into four LiveDataField
 * holders. Failures from both the fetch and the edit go to the inherited handleFailure.
 */
package com.cyvalor.features.im.profile

import androidx.lifecycle.viewModelScope
import com.cyvalor.core.domain.model.UserInfo
import com.cyvalor.core.domain.usecase.profile.EditProfileUseCase
import com.cyvalor.core.domain.usecase.profile.GetCurrentUserInfoUseCase
import com.cyvalor.core.presentation.BaseViewModel
import com.cyvalor.core.util.LiveDataField
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val getCurrentUserInfoUseCase: GetCurrentUserInfoUseCase,
    private val editProfileUseCase: EditProfileUseCase
) : BaseViewModel() {

    init {
        updateProfile()
    }

    val userName = LiveDataField("")
    val firstName = LiveDataField("")
    val lastName = LiveDataField("")
    val emailLive = LiveDataField<String>()

    /**
     * Copies each UserInfo field into its matching holder, so observers of all four see values
     * from the same fetch.
     */
    private fun handleProfile(userInfo: UserInfo) {
        firstName.value = userInfo.firstname
        lastName.value = userInfo.lastname
        userName.value = userInfo.username
        emailLive.value = userInfo.email
    }

    /**
     * Only the first and last name are sent. On success the whole profile is fetched again rather
     * than set locally, so the fields show what the fetch returns.
     */
    fun editProfile(firstName: String, lastName: String) {
        viewModelScope.launch {
            editProfileUseCase.invoke(firstName, lastName).onFailure {
                handleFailure(it)
            }.onSuccess {
                updateProfile()
            }
        }
    }

    private fun updateProfile() {
        viewModelScope.launch {
            getCurrentUserInfoUseCase.invoke().onSuccess {
                handleProfile(it)
            }.onFailure {
                handleFailure(it)
            }
        }
    }
}
