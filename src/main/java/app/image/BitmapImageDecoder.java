/*
 * Base Glide decoder for platform ImageDecoder sources. decode reads the decode format, downsample
 * strategy, hardware flag and preferred color space from the Glide Options, then calls the
 * subclass's decodeBitmap with a header listener built from them. When the image header is read,
 * that listener picks the allocator, memory policy, target size and color space before pixels are
 * decoded, so subclasses must pass it to the platform decoder. handles accepts every source.
 */
package app.image;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes an {@link ImageDecoder.Source}, taking allocator, target size and color space from the options.
 * @param <T> type of the decoded resource
 */
public abstract class BitmapImageDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {

    /**
     * Glide's shared state that decides whether a hardware bitmap may be used for a given size.
     */
    final HardwareConfigState downsampler = HardwareConfigState.getInstance();

    protected abstract Resource<T> decodeBitmap(@NonNull ImageDecoder.Source source, final int width, final int height,
                                                @NonNull ImageDecoder.OnHeaderDecodedListener listener) throws IOException;

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        return true;
    }

    @Override
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, final int width, final int height,
                                           @NonNull Options options) throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // A missing hardware option counts as false instead of failing on unboxing null.
        boolean allowHardware = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        @Nullable final PreferredColorSpace colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

        return decodeBitmap(source, width, height, new ImageDecoder.OnHeaderDecodedListener() {
            @SuppressLint("Override")
            @Override
            public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                                        @NonNull ImageDecoder.Source source) {
                if (downsampler.isHardwareConfigAllowed(width, height, allowHardware, false)) {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                } else {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                }
                // Only an RGB_565 preference switches to the low-RAM policy; other formats keep
                // the decoder default.
                if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                }

                // Returning false rejects partial images, so a truncated or corrupt source makes
                // the decode throw instead of returning an incomplete bitmap.
                decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                        return false;
                    }
                });

                Size size = info.getSize();
                // Integer.MIN_VALUE requests the original dimension
                int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
                // The strategy scales the real size toward the target; for example, a factor of
                // 0.25 on a 4000x3000 image sets a 1000x750 target size below.
                float scaleFactor = downsampleStrategy.getScaleFactor(
                        size.getWidth(),
                        size.getHeight(),
                        targetWidth,
                        targetHeight);

                // Math.round keeps each side to the nearest pixel, so 1001 times 0.5 gives 501.
                int resizeWidth = Math.round(size.getWidth() * scaleFactor);
                int resizeHeight = Math.round(size.getHeight() * scaleFactor);

                // The message is built only when verbose logging is enabled for this tag.
                if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                    Log.v("ImageDecoder", "Resizing from [" + size.getWidth() + "x" + size.getHeight() + "]"
                            + " to [" + resizeWidth + "x" + resizeHeight + "]"
                            + " scaleFactor: " + scaleFactor);

                }

                decoder.setTargetSize(resizeWidth, resizeHeight);

                // From API 28, Display P3 is used only when it is requested and the source itself
                // is wide gamut; otherwise, and on API 26 and 27, sRGB is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    boolean isP3Eligible = colorSpace == PreferredColorSpace.DISPLAY_P3
                            && info.getColorSpace() != null
                            && info.getColorSpace().isWideGamut();

                    decoder.setTargetColorSpace(ColorSpace.get(
                            isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                }
            }
        });
    }
}
