/*
 * Fills the injected fields of PlanMeetingFragment. injectMembers pulls a
 * ViewModelProvider.Factory and a SelectedContactsAdapter from their providers and writes them
 * into the fragment. The view-model factory goes in through BaseFragment_MembersInjector, which
 * handles the base fragment's field. The contacts adapter goes in through this class's own static
 * injectContactsAdapter.
 */
package com.cyvalor.features.im.meetings.plan;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;
import com.cyvalor.features.im.contacts.SelectedContactsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanMeetingFragment_MembersInjector implements MembersInjector<PlanMeetingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Source of the adapter for the selected-contacts list. Read once per injectMembers call.
  private final Provider<SelectedContactsAdapter> contactsAdapterProvider;

  public PlanMeetingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectedContactsAdapter> contactsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contactsAdapterProvider = contactsAdapterProvider;
  }

  public static MembersInjector<PlanMeetingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SelectedContactsAdapter> contactsAdapterProvider) {
    return new PlanMeetingFragment_MembersInjector(viewModelFactoryProvider, contactsAdapterProvider);
  }

  @Override
  public void injectMembers(PlanMeetingFragment instance) {
    // The base class field is set before the subclass field, and each value comes from a fresh
    // provider.get() call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContactsAdapter(instance, contactsAdapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.plan.PlanMeetingFragment.contactsAdapter")
  public static void injectContactsAdapter(PlanMeetingFragment instance,
      SelectedContactsAdapter contactsAdapter) {
    // A direct field write, so contactsAdapter must not be private in the fragment; null is stored
    // without a check.
    instance.contactsAdapter = contactsAdapter;
  }
}
