/*
 * Fills the injected fields of PlanMeetingAdvancedOptionsFragment. injectMembers asks each of the
 * two providers for a value and writes the values into the fragment. The view-model factory goes
 * in through BaseFragment_MembersInjector, which owns the base fragment's field. The adapter goes
 * in through this class's static injectAdapter, which tests and other callers can also use
 * directly.
 */
package com.cyvalor.features.im.meetings.plan;

import androidx.lifecycle.ViewModelProvider;

import com.cyvalor.core.presentation.BaseFragment_MembersInjector;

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
public final class PlanMeetingAdvancedOptionsFragment_MembersInjector implements MembersInjector<PlanMeetingAdvancedOptionsFragment> {
  // Supplies the factory that the base fragment uses to create view models. Read once per
  // injectMembers call.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MeetingAdvancedOptionsAdapter> adapterProvider;

  public PlanMeetingAdvancedOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetingAdvancedOptionsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PlanMeetingAdvancedOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MeetingAdvancedOptionsAdapter> adapterProvider) {
    return new PlanMeetingAdvancedOptionsFragment_MembersInjector(viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PlanMeetingAdvancedOptionsFragment instance) {
    // The base class field is filled before the subclass field. A provider may return a new object
    // on each get(), so a second injection can replace both values.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.cyvalor.features.im.meetings.plan.PlanMeetingAdvancedOptionsFragment.adapter")
  public static void injectAdapter(PlanMeetingAdvancedOptionsFragment instance,
      MeetingAdvancedOptionsAdapter adapter) {
    // A plain field write, so the fragment's adapter field must be visible to this package. Null
    // is stored as given, with no check.
    instance.adapter = adapter;
  }
}
