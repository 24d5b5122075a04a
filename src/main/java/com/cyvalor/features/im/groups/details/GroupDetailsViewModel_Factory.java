/*
 * Creates GroupDetailsViewModel for Dagger from eight providers: a settings repository, a session
 * manager and six group use cases. create only stores the providers; get resolves each one when
 * called and passes the values to newInstance, which calls the view model constructor, so each get
 * returns a new view model. Whether the dependencies themselves are shared between view models
 * depends on how each provider is bound.
 */
package com.cyvalor.features.im.groups.details;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.groups.AddMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.GetGroupByIdUseCase;
import com.cyvalor.core.domain.usecase.groups.LeaveGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.RemoveGroupUseCase;
import com.cyvalor.core.domain.usecase.groups.RemoveMembersUseCase;
import com.cyvalor.core.domain.usecase.groups.SetGroupFavUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GroupDetailsViewModel_Factory implements Factory<GroupDetailsViewModel> {
  /**
   * One provider per constructor parameter, in the same order as the GroupDetailsViewModel
   * constructor.
   */
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<RemoveGroupUseCase> removeGroupUseCaseProvider;

  private final Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider;

  private final Provider<AddMembersUseCase> addMembersUseCaseProvider;

  private final Provider<RemoveMembersUseCase> removeMembersUseCaseProvider;

  private final Provider<SetGroupFavUseCase> setGroupFavUseCaseProvider;

  public GroupDetailsViewModel_Factory(Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<RemoveGroupUseCase> removeGroupUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
      Provider<AddMembersUseCase> addMembersUseCaseProvider,
      Provider<RemoveMembersUseCase> removeMembersUseCaseProvider,
      Provider<SetGroupFavUseCase> setGroupFavUseCaseProvider) {
    // The fields are final and set once, so a factory's providers cannot change after
    // construction.
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.removeGroupUseCaseProvider = removeGroupUseCaseProvider;
    this.leaveGroupUseCaseProvider = leaveGroupUseCaseProvider;
    this.addMembersUseCaseProvider = addMembersUseCaseProvider;
    this.removeMembersUseCaseProvider = removeMembersUseCaseProvider;
    this.setGroupFavUseCaseProvider = setGroupFavUseCaseProvider;
  }

  /**
   * Nothing is cached, so repeated calls never return the same view model.
   */
  @Override
  public GroupDetailsViewModel get() {
    // Calls every provider once per get, in field order; an exception from any provider stops
    // creation and no view model is returned.
    return newInstance(settingsProvider.get(), sessionManagerProvider.get(), getGroupByIdUseCaseProvider.get(), removeGroupUseCaseProvider.get(), leaveGroupUseCaseProvider.get(), addMembersUseCaseProvider.get(), removeMembersUseCaseProvider.get(), setGroupFavUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; no caching is added, so each call yields a separate factory.
   */
  public static GroupDetailsViewModel_Factory create(
      Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<RemoveGroupUseCase> removeGroupUseCaseProvider,
      Provider<LeaveGroupUseCase> leaveGroupUseCaseProvider,
      Provider<AddMembersUseCase> addMembersUseCaseProvider,
      Provider<RemoveMembersUseCase> removeMembersUseCaseProvider,
      Provider<SetGroupFavUseCase> setGroupFavUseCaseProvider) {
    return new GroupDetailsViewModel_Factory(settingsProvider, sessionManagerProvider, getGroupByIdUseCaseProvider, removeGroupUseCaseProvider, leaveGroupUseCaseProvider, addMembersUseCaseProvider, removeMembersUseCaseProvider, setGroupFavUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without going through providers; all eight parameter
   * types differ, so an argument passed in the wrong position fails to compile.
   */
  public static GroupDetailsViewModel newInstance(SettingsRepository settingsRepository,
      SessionManager sessionManager, GetGroupByIdUseCase getGroupByIdUseCase,
      RemoveGroupUseCase removeGroupUseCase, LeaveGroupUseCase leaveGroupUseCase,
      AddMembersUseCase addMembersUseCase, RemoveMembersUseCase removeMembersUseCase,
      SetGroupFavUseCase setGroupFavUseCase) {
    return new GroupDetailsViewModel(settingsRepository, sessionManager, getGroupByIdUseCase, removeGroupUseCase, leaveGroupUseCase, addMembersUseCase, removeMembersUseCase, setGroupFavUseCase);
  }
}
