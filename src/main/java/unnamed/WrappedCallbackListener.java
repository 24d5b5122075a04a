/*
 * Wraps one target object and acts as several camera, media3, concurrency and popup callbacks.
 * Each method casts target to a different type, so an instance works only through the method that
 * matches what it was built with; any other method throws ClassCastException. The methods share no
 * state beyond target.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;

import com.cyvalor.features.im.contacts.ContactsAdapter;

import kotlin.jvm.functions.Function1;

public final class WrappedCallbackListener implements CallbackToFutureAdapter.Resolver, PopupMenu.OnMenuItemClickListener, SurfaceRequest.TransformationInfoListener, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ListenerSet.Event {
    public final Object target;

    public WrappedCallbackListener(Object target) {
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.camera2.internal.j meteringControl = (androidx.camera.camera2.internal.j) this.target;
        // The cancel task is run on the executor in the target's b field, not on the caller's
        // thread. The returned string serves as the future's debug label.
        meteringControl.b.execute(new CancelFocusTask(0, meteringControl, completer));
        return "cancelFocusAndMetering";
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        Object target = this.target;
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) target;
        // getClass() here serves as a null check: a null target throws NullPointerException before
        // the selection is built.
        factory.getClass();
        // The new selection takes its group, tracks and type from the definition and adds the
        // factory's a field.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, ((RandomTrackSelection.Factory) target).a);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // ListenerSet calls this once per listener, so every registered Player.Listener receives
        // the same Metadata object.
        Metadata metadata = (Metadata) this.target;
        ((Player.Listener) listener).onMetadata(metadata);
    }

    /**
     * Each update overwrites the Recorder's q field, so only the latest transformation info is
     * kept.
     */
    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        ((Recorder) this.target).q = transformationInfo;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The target callback and the item go to the adapter's companion, and its result is
        // returned as whether the click was handled.
        return ContactsAdapter.ViewHolder.Companion.onPopupMenuItemClick((Function1) this.target, menuItem);
    }
}
