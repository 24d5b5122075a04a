/*
 * Supplies MessageCipher objects through a factory with no dependencies, so create() hands out one
 * shared factory instance and every get() builds a fresh cipher through newInstance().
 */
package com.cyvalor.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageCipher_Factory implements Factory<MessageCipher> {
  @Override
  public MessageCipher get() {
    return newInstance();
  }

  public static MessageCipher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageCipher newInstance() {
    return new MessageCipher();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, which the JVM does once and thread-safely, so no
     * locking is needed here.
     */
    private static final MessageCipher_Factory INSTANCE = new MessageCipher_Factory();

    private InstanceHolder() {
    }
  }
}
