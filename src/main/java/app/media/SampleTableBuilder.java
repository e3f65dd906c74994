/*
 * Builds a sample table for fixed-size frames stored in chunks. Each chunk is split into reads of
 * whole frames totalling at most 8192 bytes. A first pass sizes the arrays, and a second fills
 * them while tracking the largest read and the running sample count that drives timestamps and
 * total duration.
 */
package app.media;

import com.google.android.exoplayer2.util.Util;

final class SampleTableBuilder {

    // Static

    public static SampleTable build(final int frameSize, final long[] chunkOffsets, final int[] chunkSamplesCount, final long frameDuration) {
        // Frames can be read only in full, i.e. single sample can not contain
        // its data in different blocks
        final int FRAMES_TO_READ_AT_ONCE = 8192 / frameSize;

        // Resolve array sizes required to store the data
        int arraysSize = 0;
        // frameSize must be 1 to 8192, or 8192 / frameSize or ceilDivide divides by zero. Example:
        // frameSize 2 allows 4096 frames per read, so a chunk of 10000 samples needs ceil(10000 /
        // 4096) = 3 entries.
        for (int count : chunkSamplesCount) {
            arraysSize += Util.ceilDivide(count, FRAMES_TO_READ_AT_ONCE);
        }

        final long[] offsets = new long[arraysSize];
        final int[] sizes = new int[arraysSize];
        final long[] timestamps = new long[arraysSize];
        final int[] flags = new int[arraysSize];

        int arrayIndex = 0, samplesInChunk, samplesToRead;
        int maximumSize = 0;
        int totalSampleCount = 0;
        // chunkOffsets needs at least as many entries as chunkSamplesCount; a chunk with 0 samples
        // adds no entry.
        for (int chunkIndex = 0; chunkIndex < chunkSamplesCount.length; chunkIndex++) {
            samplesInChunk = chunkSamplesCount[chunkIndex];
            long chunkOffset = chunkOffsets[chunkIndex];

            while (samplesInChunk > 0) {
                samplesToRead = Math.min(FRAMES_TO_READ_AT_ONCE, samplesInChunk);

                offsets[arrayIndex] = chunkOffset;
                sizes[arrayIndex] = frameSize * samplesToRead;
                maximumSize = Math.max(maximumSize, sizes[arrayIndex]);
                // In the example the three reads hold 4096, 4096 and 1808 frames, with sizes 8192,
                // 8192 and 3616, and start at sample counts 0, 4096 and 8192 times frameDuration.
                timestamps[arrayIndex] = totalSampleCount * frameDuration;
                flags[arrayIndex] = 1;

                // The next read in the same chunk starts right after this read's bytes.
                chunkOffset += sizes[arrayIndex];
                ++arrayIndex;
                samplesInChunk -= samplesToRead;
                totalSampleCount += samplesToRead;
            }
        }

        final long duration = frameDuration * totalSampleCount;
        return new SampleTable(offsets, sizes, maximumSize, timestamps, flags, duration);
    }

    // Inner classes

    public static final class SampleTable {

        //region Fields

        public final long[] offsets;
        public final int[] sizes;
        public final int maximumSize;
        public final long[] timesUs;
        public final int[] keyframes;
        public final long durationUs;

        //endregion

        //region Constructors

        private SampleTable(final long[] offsets, final int[] sizes, final int maximumSize, final long[] timestamps, final int[] flags, final long duration) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maximumSize = maximumSize;
            this.timesUs = timestamps;
            this.keyframes = flags;
            this.durationUs = duration;
        }

        //endregion

    }

}
