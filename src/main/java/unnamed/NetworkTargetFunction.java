/*
 * Maps an edge of a Guava Network to its target node, wherever a Guava Function is expected.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class NetworkTargetFunction implements Function<Object, Object>
{
    public final Network network;
    
    public NetworkTargetFunction(final Network network) {
        super();
        this.network = network;
    }
    
    /**
     * For an undirected network, Guava's target() throws UnsupportedOperationException.
     */
    @Override
    public final Object apply(final Object o) {
        return this.network.incidentNodes(o).target();
    }
}
