package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/** Reads the view model store of the owner behind a lazy delegate; name says what is read, for errors. */
public final class LazyViewModelStoreAccess {
    private LazyViewModelStoreAccess() {
    }

    public static ViewModelStore viewModelStoreOf(Lazy<? extends ViewModelStoreOwner> owner, String name) {
        ViewModelStoreOwner value = owner.getValue();
        if (value == null) {
            throw new IllegalStateException(name + " has no owner");
        }
        return value.getViewModelStore();
    }
}
