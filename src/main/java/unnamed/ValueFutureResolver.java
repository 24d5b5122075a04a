package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Hands the completer of the future made by LatestValueHolder.setValue back to the holder.
 */
public final class ValueFutureResolver implements CallbackToFutureAdapter.Resolver<Void> {
    public final LatestValueHolder holder;
    public final Object value;

    public ValueFutureResolver(LatestValueHolder holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        holder.completer = completer;
        return "setValue " + value;
    }
}
