/*
 * Gathers unrelated helpers behind one shared INSTANCE, and none of them share state.
 * sniffMp4Brand peeks at box headers within a bounded window to decide whether input is an
 * MP4-family file with an accepted brand and the expected fragmentation. loadEmojiConsistencySet
 * reads a platform set by reflection. then turns a Boolean task result into success or an
 * ApiException, and provideResult returns the value of zzms.zzb().
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.extractor.ExtractorInput;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzms;
import com.google.android.gms.measurement.internal.zzdw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class Mp4BrandSniffer implements ContinuationSource, Continuation {
    /**
     * Brand values compared against the ftyp brands; order does not matter, since the scan stops
     * at the first equal entry.
     */
    public static final int[] COMPATIBLE_BRANDS = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final Mp4BrandSniffer INSTANCE = new Mp4BrandSniffer();

    @SuppressLint("BanUncheckedReflection")
    @NonNull
    public static Set loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Only a set made up entirely of int[] entries is accepted.
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * Only peeks and never reads, so the read position is left for the caller while the peek
     * position moves. Returns false as soon as a box header is malformed or the ftyp holds no
     * accepted brand.
     */
    public static boolean sniffMp4Brand(ExtractorInput extractorInput, boolean fragmented, boolean acceptHeic) throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, CacheDataSink.CacheDataSinkException, EOFException, InterruptedIOException {
        long inputLength = extractorInput.getLength();
        boolean inputLengthKnown = inputLength != -1L;
        // Window size: an input of 1000 bytes gives 1000, while an input of 10000 bytes or of
        // unknown length (-1) gives 4096.
        int searchLength = (int) (inputLengthKnown && inputLength <= 4096L ? inputLength : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < searchLength) {
            buffer.reset(8);
            // Running out of input before a full header ends the scan instead of failing it.
            if (!extractorInput.peekFully(buffer.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize;
            if (atomSize == 1L) {
                // 64-bit extended size follows the header.
                extractorInput.peekFully(buffer.getData(), 8, 8);
                buffer.setLimit(16);
                atomSize = buffer.readLong();
                headerSize = 16;
            } else {
                if (atomSize == 0L) {
                    // The atom extends to the end of the input.
                    long endPosition = extractorInput.getLength();
                    if (endPosition != -1L) {
                        // The peek position is already past the 8-byte header, so adding 8 counts
                        // it back in: with length 500 and the header at 100, the peek position is
                        // 108 and the size is 500 - 108 + 8 = 400.
                        atomSize = endPosition - extractorInput.getPeekPosition() + 8;
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // Catches sizes smaller than their own header, including a to-end size left at 0 when
            // the length is unknown.
            if (atomSize < headerLength) {
                return false;
            }
            bytesSearched += headerSize;
            // 'moov'
            if (atomType == 1836019574) {
                // The moov data is not skipped: the window grows by its size and the next pass
                // reads its first child header.
                searchLength += (int) atomSize;
                if (inputLengthKnown && searchLength > inputLength) {
                    searchLength = (int) inputLength;
                }
                continue;
            }
            // 'moof' or 'mvex'
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // Stops when this box's data would reach the end of the window, leaving its contents
            // unread.
            if (bytesSearched + atomSize - headerLength >= searchLength) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            // 'ftyp'
            if (atomType == 1718909296) {
                // At least the major brand and the minor version must be present.
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                extractorInput.peekFully(buffer.getData(), 0, atomDataSize);
                // Brand slots: 16 bytes of data give 4 slots, with the major brand at 0, the minor
                // version at 1 and two compatible brands at 2 and 3; a trailing remainder under 4
                // bytes is ignored.
                int brandCount = atomDataSize / 4;
                for (int brandIndex = 0; brandIndex < brandCount; brandIndex++) {
                    if (brandIndex == 1) {
                        // Skip the minor version.
                        buffer.skipBytes(4);
                    } else {
                        int brand = buffer.readInt();
                        // '3gp' prefix, or 'heic' when accepted, or one of the known brands.
                        boolean compatible = brand >>> 8 == 3368816 || (brand == 1751476579 && acceptHeic);
                        if (!compatible) {
                            for (int compatibleBrand : COMPATIBLE_BRANDS) {
                                if (compatibleBrand == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                // An ftyp with no accepted brand rejects the input at once, without looking at
                // later boxes.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                extractorInput.advancePeekPosition(atomDataSize);
            }
        }
        // Both conditions must hold: a matching brand, and fragmentation seen exactly when the
        // caller asked for it; a moof found while fragmented is false gives false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    @Override
    public Object then(@NonNull Task task) throws ApiException {
        // A true result completes with null; false fails the continuation with status code 13 and
        // the given message.
        if (((Boolean) task.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }

    @Override
    public Object provideResult() {
        List list = zzdw.a;
        return zzms.zzb();
    }
}
