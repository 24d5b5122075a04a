/*
 * Adapts a suspending block that receives a FlowCollector into a Flow, so collecting the flow
 * simply runs the block against the collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionFlow<T> extends AbstractFlow<T>
{
    @NotNull
    public final Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public FunctionFlow(@NotNull final Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
        super();
        // The double cast only widens the generic signature; the same block instance is stored.
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    /**
     * Passes COROUTINE_SUSPENDED through so that the caller suspends. Any other value the block
     * returns is discarded and replaced by Unit.
     */
    @Nullable
    @Override
    public final Object collectSafely(@NotNull final FlowCollector<? super T> flowCollector, @NotNull final Continuation<? super Unit> continuation) {
        final Object invoke = this.block.invoke(flowCollector, continuation);
        if (invoke == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
