/*
 * Supplies ChatFilesAdapter instances. The adapter has no dependencies, so create always returns
 * the same factory held in InstanceHolder, while get and newInstance build a new adapter on every
 * call.
 */
package com.cyvalor.features.im.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFilesAdapter_Factory implements Factory<ChatFilesAdapter> {
  @Override
  public ChatFilesAdapter get() {
    return newInstance();
  }

  public static ChatFilesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatFilesAdapter newInstance() {
    return new ChatFilesAdapter();
  }

  // The holder class is initialised only on first access to INSTANCE, which gives lazy,
  // thread-safe creation of the single factory under Java class-initialisation rules.
  public static final class InstanceHolder {
    private static final ChatFilesAdapter_Factory INSTANCE = new ChatFilesAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
