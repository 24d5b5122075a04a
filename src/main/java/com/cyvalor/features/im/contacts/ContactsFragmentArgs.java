/*
 * Carries one integer navigation argument, sectionIndex, for a contacts screen, and holds it in a
 * map keyed by argument name. It can read that map from, or write it back to, a Bundle or a
 * SavedStateHandle. Both static readers fill the map and use 0 when the key is absent. The getter,
 * equality, hash and string form all read that same map entry. The nested Builder either copies an
 * existing instance's map or starts empty, and build passes its map to the private constructor,
 * which copies it.
 */
package com.cyvalor.features.im.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import unnamed.ArgumentChecker;

public class ContactsFragmentArgs implements NavArgs {
    /**
     * Only the key "sectionIndex" is ever stored here, as a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    private ContactsFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so later setSectionIndex calls on a
     * Builder do not change an instance that was already built.
     */
    private ContactsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ContactsFragmentArgs __result = new ContactsFragmentArgs();
        // When the key is absent the default 0 is stored, so fromBundle(new
        // Bundle()).getSectionIndex() returns 0.
        if (ArgumentChecker.hasArgument(ContactsFragmentArgs.class, bundle, "sectionIndex")) {
            int sectionIndex;
            sectionIndex = bundle.getInt("sectionIndex");
            __result.arguments.put("sectionIndex", sectionIndex);
        } else {
            __result.arguments.put("sectionIndex", 0);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactsFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        ContactsFragmentArgs __result = new ContactsFragmentArgs();
        // Uses the same default rule as fromBundle: a handle without the key gives section 0.
        if (savedStateHandle.contains("sectionIndex")) {
            int sectionIndex;
            sectionIndex = savedStateHandle.get("sectionIndex");
            __result.arguments.put("sectionIndex", sectionIndex);
        } else {
            __result.arguments.put("sectionIndex", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getSectionIndex() {
        // The cast unboxes the stored Integer; both static readers always store an entry before
        // returning.
        return (int) arguments.get("sectionIndex");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactsFragmentArgs that = (ContactsFragmentArgs) object;
        // Both sides must agree on whether the key is stored before their values are compared.
        if (arguments.containsKey("sectionIndex") != that.arguments.containsKey("sectionIndex")) {
            return false;
        }
        return getSectionIndex() == that.getSectionIndex();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, sectionIndex 2 hashes to 31 * 1 + 2 = 33.
        result = 31 * result + getSectionIndex();
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("sectionIndex")) {
            int sectionIndex = (int) arguments.get("sectionIndex");
            __result.putInt("sectionIndex", sectionIndex);
        } else {
            // Writes 0 when there is no entry, which matches the readers' default, so toBundle
            // followed by fromBundle keeps the index (3 stays 3).
            __result.putInt("sectionIndex", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("sectionIndex")) {
            int sectionIndex = (int) arguments.get("sectionIndex");
            __result.set("sectionIndex", sectionIndex);
        } else {
            __result.set("sectionIndex", 0);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "ContactsFragmentArgs{"
            + "sectionIndex=" + getSectionIndex()
            + "}";
    }

    /**
     * Assembles an instance step by step; nothing is stored until setSectionIndex is called or an
     * original is copied.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ContactsFragmentArgs original) {
            // Copies the original's entries, so editing the builder leaves the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public ContactsFragmentArgs build() {
            ContactsFragmentArgs result = new ContactsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSectionIndex(int sectionIndex) {
            this.arguments.put("sectionIndex", sectionIndex);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getSectionIndex() {
            return (int) arguments.get("sectionIndex");
        }
    }
}
