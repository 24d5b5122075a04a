/*
 * Sets the injected fields of a DrawerActivity. injectMembers takes one value from each of five
 * providers and sets the view model factory through the base activity's injector. It then assigns
 * navigator, settings, sessionManager and getCurrentOpenedChatIdUseCase through static helpers.
 * These helpers write the activity's fields directly, which works because each one is a Kotlin
 * lateinit var whose backing field has the property's visibility. Until injectMembers has run,
 * reading any of these lateinit properties throws.
 */
package com.cyvalor.features.im;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.data.datasource.SessionManager;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.domain.usecase.chats.GetCurrentOpenedChatIdUseCase;
import com.cyvalor.core.presentation.BaseActivity_MembersInjector;
import com.cyvalor.core.presentation.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  // One provider per injected field, plus one for the base class's view model factory. The order
  // here matches the constructor and create.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider;

  public DrawerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getCurrentOpenedChatIdUseCaseProvider = getCurrentOpenedChatIdUseCaseProvider;
  }

  public static MembersInjector<DrawerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider, Provider<SettingsRepository> settingsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetCurrentOpenedChatIdUseCase> getCurrentOpenedChatIdUseCaseProvider) {
    // Does the same as the constructor, with the providers in the same order.
    return new DrawerActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, settingsProvider, sessionManagerProvider, getCurrentOpenedChatIdUseCaseProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // The inherited field is set first, then the activity's own fields in the order they are
    // declared.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectGetCurrentOpenedChatIdUseCase(instance, getCurrentOpenedChatIdUseCaseProvider.get());
  }

  // The annotation names the field that each helper fills, and each helper can be called on its
  // own to set just that field.
  @InjectedFieldSignature("com.cyvalor.features.im.DrawerActivity.navigator")
  public static void injectNavigator(DrawerActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.DrawerActivity.settings")
  public static void injectSettings(DrawerActivity instance, SettingsRepository settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.DrawerActivity.sessionManager")
  public static void injectSessionManager(DrawerActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.cyvalor.features.im.DrawerActivity.getCurrentOpenedChatIdUseCase")
  public static void injectGetCurrentOpenedChatIdUseCase(
      DrawerActivity instance, GetCurrentOpenedChatIdUseCase getCurrentOpenedChatIdUseCase) {
    // The last field set, so after this call every injected property of the activity can be read.
    instance.getCurrentOpenedChatIdUseCase = getCurrentOpenedChatIdUseCase;
  }
}
