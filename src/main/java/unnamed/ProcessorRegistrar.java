/*
 * Consumer that registers its Processor under each String key it receives, in the map held by
 * ArchUtils, and throws IllegalStateException when the key is already present.
 */
package unnamed;

import j$.util.function.Consumer;

import java.util.HashMap;

import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.arch.Processor;

public final class ProcessorRegistrar implements Consumer {
    public final Processor processor;

    public ProcessorRegistrar(Processor processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(Object value) {
        Processor processor = this.processor;
        String key = (String) value;
        HashMap processorMap = ArchUtils.a;
        // Passing the same key twice keeps the first processor and makes the second call throw.
        if (!processorMap.containsKey(key)) {
            processorMap.put(key, processor);
            return;
        }
        throw new IllegalStateException(MessageFormatter.format("Key ", key, " already exists in processor map"));
    }
}
