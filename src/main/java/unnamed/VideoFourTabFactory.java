/*
 * Lets one stateless object serve as several unrelated media3, Material tabs and commons-lang
 * callbacks. The predicate rejects every int, and its combinators go through
 * FailableIntPredicateUtils. The bundle creator rebuilds a PlaybackException, and the extractor
 * factory offers only an MP4 extractor. The tab strategy labels tabs through VideoFourFragment,
 * and the consumer releases a sample-queue entry.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvalor.features.call.video.VideoFourFragment;

import java.util.Map;

import org.apache.commons.lang3.function.FailableIntPredicate;

public final class VideoFourTabFactory implements Bundleable.Creator, Consumer, ExtractorsFactory, TabLayoutMediator.TabConfigurationStrategy, FailableIntPredicate {
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicateUtils.and(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final boolean test(int value) {
        // Returns false for every value, so this predicate never accepts anything.
        return false;
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate negate() {
        return FailableIntPredicateUtils.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicateUtils.or(this, failableIntPredicate);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Any failure while rebuilding the exception from the bundle is rethrown as it is, not
        // wrapped.
        try {
            return new PlaybackException(bundle);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        VideoFourFragment.setTabLabel(tab, position);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // A new MP4 extractor is made on each call, so callers never share extractor state.
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and response-header map go to ExtractorFactoryUtils together with this factory.
        return ExtractorFactoryUtils.createExtractors(this, uri, map);
    }

    /**
     * The entry must be a SampleQueue.b; any other type fails with ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object entry) {
        ((SampleQueue.b) entry).b.release();
    }

    /**
     * T is erased at run time, so the cast never checks anything and a checked exception escapes
     * without a throws clause. The method never returns; the caller's throw keyword only satisfies
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
