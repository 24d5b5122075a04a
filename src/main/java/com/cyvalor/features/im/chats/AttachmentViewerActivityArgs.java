/*
 * Carries the single required ChatFile navigation argument for the attachment viewer, held in a
 * raw HashMap under the key "chatFile". Instances come from fromBundle or fromSavedStateHandle,
 * which reject a missing or null value, or from Builder. They are written back with toBundle or
 * toSavedStateHandle, which pick Parcelable or Serializable storage by checking ChatFile's type at
 * runtime. equals, hashCode and toString all read through getChatFile, so they agree on the same
 * map state. The private constructors leave the static factories and the Builder as the only ways
 * to create an instance.
 */
package com.cyvalor.features.im.chats;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.cyvalor.core.domain.model.ChatFile;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ArgumentChecker;

@SuppressWarnings("unused")
public class AttachmentViewerActivityArgs implements NavArgs {

    /**
     * The map is the only state. Whether a key is present decides what toBundle and
     * toSavedStateHandle write and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    @NonNull
    public static AttachmentViewerActivityArgs fromBundle(@NonNull Bundle bundle) {
        // Starts empty; the steps below fill the map or throw, so a returned instance always holds
        // a non-null chatFile.
        AttachmentViewerActivityArgs __result = new AttachmentViewerActivityArgs();
        // chatFile argument
        if (!ArgumentChecker.hasArgument(AttachmentViewerActivityArgs.class, bundle, "chatFile")) {
            throw new IllegalArgumentException("Required argument \"chatFile\" is missing and does not have an android:defaultValue");
        }
        // ChatFile must be Parcelable or Serializable to travel in a Bundle. This is checked
        // before the read so that an unsupported type fails with a clear message.
        if (!Parcelable.class.isAssignableFrom(ChatFile.class) && !Serializable.class.isAssignableFrom(ChatFile.class)) {
            throw new UnsupportedOperationException(ChatFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        //noinspection unchecked
        ChatFile chatFile = (ChatFile) bundle.get("chatFile");
        // A key that is present but mapped to null passes the presence check above, so null has to
        // be rejected separately here.
        if (chatFile == null) {
            throw new IllegalArgumentException("Argument \"chatFile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("chatFile", chatFile);
        return __result;
    }

    @NonNull
    public static AttachmentViewerActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, this path checks only that the key is present and does no Parcelable
        // or Serializable type check.
        AttachmentViewerActivityArgs __result = new AttachmentViewerActivityArgs();
        // chatFile argument
        if (!savedStateHandle.contains("chatFile")) {
            throw new IllegalArgumentException("Required argument \"chatFile\" is missing and does not have an android:defaultValue");
        }
        //noinspection unchecked
        ChatFile chatFile = savedStateHandle.get("chatFile");
        if (chatFile == null) {
            throw new IllegalArgumentException("Argument \"chatFile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("chatFile", chatFile);
        return __result;
    }

    @SuppressWarnings("StringConcatenationInFormat")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttachmentViewerActivityArgs that = (AttachmentViewerActivityArgs) obj;
        // Key presence is compared first, then the values. Two instances that both lack the key
        // are equal because both getters return null.
        if (arguments.containsKey("chatFile") != that.arguments.containsKey("chatFile")) {
            return false;
        }
        if (getChatFile() != null ? !getChatFile().equals(that.getChatFile()) : that.getChatFile() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int __result = 1;
        // Example: a chatFile whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null chatFile gives
        // 31. This matches equals because both read getChatFile.
        __result = 31 * __result + (getChatFile() != null ? getChatFile().hashCode() : 0);
        return __result;
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("chatFile")) {
            ChatFile chatFile = (ChatFile) arguments.get("chatFile");
            // The Parcelable branch is also taken when the value is null, so a null is stored
            // through putParcelable; casting null never fails.
            if (Parcelable.class.isAssignableFrom(ChatFile.class) || chatFile == null) {
                __result.putParcelable("chatFile", (Parcelable) Parcelable.class.cast(chatFile));
            } else if (Serializable.class.isAssignableFrom(ChatFile.class)) {
                __result.putSerializable("chatFile", (Serializable) Serializable.class.cast(chatFile));
            } else {
                throw new UnsupportedOperationException(ChatFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, but writes into a new SavedStateHandle with set instead of the typed
        // Bundle putters.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("chatFile")) {
            ChatFile chatFile = (ChatFile) arguments.get("chatFile");
            if (Parcelable.class.isAssignableFrom(ChatFile.class) || chatFile == null) {
                __result.set("chatFile", (Parcelable) Parcelable.class.cast(chatFile));
            } else if (Serializable.class.isAssignableFrom(ChatFile.class)) {
                __result.set("chatFile", (Serializable) Serializable.class.cast(chatFile));
            } else {
                throw new UnsupportedOperationException(ChatFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("StringConcatenationInFormat")
    @Override
    public String toString() {
        return "AttachmentViewerActivityArgs{"
                + "chatFile=" + getChatFile()
                + "}";
    }

    /**
     * Used by the static factories, which then fill the map themselves.
     */
    private AttachmentViewerActivityArgs() {
    }

    /**
     * Used by Builder.build. putAll copies the entries, so later changes to the Builder's map do
     * not reach an instance that is already built.
     */
    private AttachmentViewerActivityArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public ChatFile getChatFile() {
        // The cast is unchecked against the map, and the result is null if the key is absent.
        // Every construction path shown stores the key.
        return (ChatFile) arguments.get("chatFile");
    }

    /**
     * Starts either from an existing args object, copying its map, or from a ChatFile. It can be
     * changed and built more than once.
     */
    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder(@NonNull AttachmentViewerActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull ChatFile chatFile) {
            // @NonNull is not enforced at runtime, so null is checked explicitly.
            if (chatFile == null) {
                throw new IllegalArgumentException("Argument \"chatFile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatFile", chatFile);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AttachmentViewerActivityArgs build() {
            // Each build call copies the current map into a new, independent instance.
            AttachmentViewerActivityArgs result = new AttachmentViewerActivityArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setChatFile(@NonNull ChatFile chatFile) {
            if (chatFile == null) {
                throw new IllegalArgumentException("Argument \"chatFile\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("chatFile", chatFile);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ChatFile getChatFile() {
            return (ChatFile) arguments.get("chatFile");
        }
    }
}
