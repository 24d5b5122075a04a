/*
 * Holds two required navigation arguments for the chat files screen: a non-null login String and a
 * group flag. Both are kept in a raw HashMap. fromBundle and fromSavedStateHandle validate and
 * load both keys, and toBundle and toSavedStateHandle write back whichever keys are present.
 * Builder creates or edits a set of arguments. equals, hashCode and toString go through the
 * getters, so they treat the same map state in the same way.
 */
package com.cyvalor.features.im.chats;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

@SuppressWarnings("unused")
public class ChatFilesFragmentArgs implements NavArgs {

    /**
     * Keys "login" (String) and "group" (boxed Boolean). A missing key makes getGroup throw on
     * unboxing.
     */
    private final HashMap arguments = new HashMap();

    @NonNull
    public static ChatFilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChatFilesFragmentArgs __result = new ChatFilesFragmentArgs();
        // login argument
        if (!ArgumentChecker.hasArgument(ChatFilesFragmentArgs.class, bundle, "login")) {
            throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
        }
        String login = bundle.getString("login");
        // A present key mapped to null still passes the presence check, so null is rejected here.
        if (login == null) {
            throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("login", login);
        // group argument
        if (!bundle.containsKey("group")) {
            throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
        }
        boolean group = bundle.getBoolean("group");
        __result.arguments.put("group", group);
        return __result;
    }

    @NonNull
    public static ChatFilesFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ChatFilesFragmentArgs __result = new ChatFilesFragmentArgs();
        // login argument
        if (!savedStateHandle.contains("login")) {
            throw new IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue");
        }
        String login = savedStateHandle.get("login");
        if (login == null) {
            throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("login", login);
        // group argument
        if (!savedStateHandle.contains("group")) {
            throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
        }
        // Unboxing the stored value throws NullPointerException if it is null and
        // ClassCastException if it is not a Boolean.
        boolean group = (Boolean) savedStateHandle.get("group");
        __result.arguments.put("group", group);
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
        ChatFilesFragmentArgs that = (ChatFilesFragmentArgs) obj;
        // For each key, presence is compared before the value, so an instance missing a key
        // differs from one that has it.
        if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
            return false;
        }
        if (getLogin() != null ? !getLogin().equals(that.getLogin()) : that.getLogin() != null) {
            return false;
        }
        if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
            return false;
        }
        // group is compared as a primitive; getGroup unboxes, so both instances must hold the key
        // by this point, which the presence check above ensures.
        if (getGroup() != that.getGroup()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: login "a" (hashCode 97) with group true gives 31 + 97 = 128, then 31 * 128 + 1
        // = 3969.
        result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
        result = 31 * result + (getGroup() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys that are present are written. An instance built by the factories or by
        // Builder(login, group) always has both keys.
        if (arguments.containsKey("login")) {
            String login = (String) arguments.get("login");
            __result.putString("login", login);
        }
        if (arguments.containsKey("group")) {
            // Unboxes the stored Boolean into the primitive needed by putBoolean.
            boolean group = (boolean) arguments.get("group");
            __result.putBoolean("group", group);
        }
        return __result;
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("login")) {
            String login = (String) arguments.get("login");
            __result.set("login", login);
        }
        if (arguments.containsKey("group")) {
            boolean group = (boolean) arguments.get("group");
            // The primitive is autoboxed again when it is stored in the handle.
            __result.set("group", group);
        }
        return __result;
    }

    @SuppressWarnings("StringConcatenationInFormat")
    @Override
    public String toString() {
        return "ChatFilesFragmentArgs{"
                + "login=" + getLogin()
                + ", group=" + getGroup()
                + "}";
    }

    private ChatFilesFragmentArgs() {
    }

    /**
     * Used by Builder.build; the entries are copied, so the new instance does not share the
     * Builder's map.
     */
    private ChatFilesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public String getLogin() {
        // Returns null if the key is absent, despite @NonNull.
        return (String) arguments.get("login");
    }

    public boolean getGroup() {
        // Throws NullPointerException if "group" was never stored, because the null is unboxed.
        return (boolean) arguments.get("group");
    }

    public static final class Builder {

        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing args object so that single fields can be changed.
         */
        public Builder(@NonNull ChatFilesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Sets both keys at once, so build after this constructor always yields a complete set of
         * arguments.
         */
        public Builder(@NonNull String login, boolean group) {
            if (login == null) {
                throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("login", login);
            this.arguments.put("group", group);
        }

        @NonNull
        public ChatFilesFragmentArgs build() {
            ChatFilesFragmentArgs result = new ChatFilesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setLogin(@NonNull String login) {
            if (login == null) {
                throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("login", login);
            return this;
        }

        @NonNull
        public Builder setGroup(boolean group) {
            // Overwrites the existing value; no null check is needed because a primitive can never
            // be null.
            this.arguments.put("group", group);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLogin() {
            return (String) arguments.get("login");
        }

        @SuppressWarnings("unchecked")
        public boolean getGroup() {
            return (boolean) arguments.get("group");
        }
    }
}
