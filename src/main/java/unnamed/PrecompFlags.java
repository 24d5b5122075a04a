/*
 * Bouncy Castle precomputation record holding three flags, all false until set.
 */
package unnamed;

import org.bouncycastle.math.ec.PreCompInfo;

public final class PrecompFlags
        implements PreCompInfo
{
    public boolean precomputed = false;
    public boolean isSquared = false;
    public boolean isNegated = false;
}
