/*
 * Applies a fixed QualitySelector to each VideoSpec.Builder it receives.
 */
package unnamed;

import androidx.camera.video.QualitySelector;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class QualitySelectorConsumer implements Consumer
{
    public final QualitySelector qualitySelector;
    
    public QualitySelectorConsumer(final QualitySelector qualitySelector) {
        super();
        this.qualitySelector = qualitySelector;
    }
    
    /**
     * The argument must be a VideoSpec.Builder, or a ClassCastException is thrown. The builder is
     * changed in place.
     */
    @Override
    public final void accept(final Object o) {
        ((VideoSpec.Builder)o).setQualitySelector(this.qualitySelector);
    }
}
