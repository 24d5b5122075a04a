/*
 * Hands secure-input requests for a MediaCodec to a handler thread. queueSecureInput copies the
 * caller's CryptoInfo into a pooled QueueMessage and posts it as message 1. flushAndWait drops
 * posted work, posts message 2 and blocks until the shared ConditionVariable opens. QueueMessage
 * objects live in the static paramsPool: queueSecureInput takes them out under the pool's monitor
 * and recycleParams returns them, so one pool serves every instance. An error stored in
 * pendingError is thrown on the next queueSecureInput call, and both methods need the handler
 * field to be set before they post.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(23)
public final class AsyncCryptoEnqueuer {
    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    public static final ArrayDeque<QueueMessage> paramsPool = new ArrayDeque<>();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final ConditionVariable conditionVariable;
    public Handler handler;
    public final HandlerThread handlerThread;
    /**
     * Holds at most one exception for the queuing thread; queueSecureInput clears it with
     * getAndSet, so each stored error is thrown only once.
     */
    public final AtomicReference<RuntimeException> pendingError;
    /**
     * While false, flushAndWait returns without touching the handler.
     */
    public boolean started;

    /**
     * Mutable holder for one queue request; its CryptoInfo and arrays are reused from one use to
     * the next, so repeat requests can avoid new allocations.
     */
    public static final class QueueMessage {
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
        public int flags;
        public int index;
        public long presentationTimeUs;
        public int size;
        public int offset;
    }

    public AsyncCryptoEnqueuer(MediaCodec codec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * Returns a message to the shared pool; the caller must not touch it afterwards, since the
     * next queueSecureInput may overwrite its fields.
     */
    public static void recycleParams(QueueMessage queueMessage) {
        ArrayDeque<QueueMessage> pool = paramsPool;
        synchronized (pool) {
            pool.add(queueMessage);
        }
    }

    public final void flushAndWait() {
        if (this.started) {
            try {
                Handler pendingHandler = (Handler) Assertions.checkNotNull(this.handler);
                // Drops every message and callback still queued, so requests not yet handled are
                // discarded rather than run after the flush.
                pendingHandler.removeCallbacksAndMessages(null);
                ConditionVariable flushCondition = this.conditionVariable;
                // Closing before posting message 2 means an earlier open cannot release the wait
                // below; only an open after this point does.
                flushCondition.close();
                ((Handler) Assertions.checkNotNull(this.handler)).obtainMessage(2).sendToTarget();
                flushCondition.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping the exception, so code further up
                // can still see the interrupt.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    public final void queueSecureInput(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        // Reports a failure stored earlier before queuing anything; the request in this call is
        // then not posted.
        RuntimeException error = this.pendingError.getAndSet(null);
        if (error != null) {
            throw error;
        }
        ArrayDeque<QueueMessage> pool = paramsPool;
        QueueMessage queueMessage = null;
        // Reuses the oldest pooled message when one exists; otherwise one is allocated below.
        synchronized (pool) {
            if (!pool.isEmpty()) {
                queueMessage = pool.removeFirst();
            }
        }
        if (queueMessage == null) {
            queueMessage = new QueueMessage();
        }
        queueMessage.index = index;
        queueMessage.offset = offset;
        // Size is reset to zero on every request, so a value left from an earlier use never
        // carries over.
        queueMessage.size = 0;
        queueMessage.presentationTimeUs = presentationTimeUs;
        queueMessage.flags = flags;
        int numSubSamples = info.numSubSamples;
        MediaCodec.CryptoInfo frameworkInfo = queueMessage.cryptoInfo;
        frameworkInfo.numSubSamples = numSubSamples;
        // Each array is copied into the pooled one when it is large enough, otherwise a new copy is made;
        // a null source keeps the pooled array.
        int[] clearData = info.numBytesOfClearData;
        // Example: with a pooled array of length 4 and a source of length 2, the two values are
        // copied into the front and the last two keep values from an earlier use; a source of
        // length 6 gets a fresh copy instead.
        int[] targetClearData = frameworkInfo.numBytesOfClearData;
        if (clearData != null) {
            if (targetClearData == null || targetClearData.length < clearData.length) {
                targetClearData = Arrays.copyOf(clearData, clearData.length);
            } else {
                System.arraycopy(clearData, 0, targetClearData, 0, clearData.length);
            }
        }
        frameworkInfo.numBytesOfClearData = targetClearData;
        int[] encryptedData = info.numBytesOfEncryptedData;
        int[] targetEncryptedData = frameworkInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (targetEncryptedData == null || targetEncryptedData.length < encryptedData.length) {
                targetEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            } else {
                System.arraycopy(encryptedData, 0, targetEncryptedData, 0, encryptedData.length);
            }
        }
        frameworkInfo.numBytesOfEncryptedData = targetEncryptedData;
        byte[] key = info.key;
        byte[] targetKey = frameworkInfo.key;
        if (key != null) {
            if (targetKey == null || targetKey.length < key.length) {
                targetKey = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, targetKey, 0, key.length);
            }
        }
        // A key is required: if neither the source nor the pooled message has one, checkNotNull
        // throws and nothing is posted; the same holds for the IV below.
        frameworkInfo.key = Assertions.checkNotNull(targetKey);
        byte[] iv = info.iv;
        byte[] targetIv = frameworkInfo.iv;
        if (iv != null) {
            if (targetIv == null || targetIv.length < iv.length) {
                targetIv = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, targetIv, 0, iv.length);
            }
        }
        frameworkInfo.iv = Assertions.checkNotNull(targetIv);
        frameworkInfo.mode = info.mode;
        // The block pattern is set only on API 24 and above, where CryptoInfo.Pattern exists; on
        // API 23 only the mode is copied.
        if (Util.SDK_INT >= 24) {
            frameworkInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.clearBlocks));
        }
        ((Handler) Util.castNonNull(this.handler)).obtainMessage(1, queueMessage).sendToTarget();
    }
}
