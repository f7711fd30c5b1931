/*
 * Collects unrelated static helpers: integer-code predicates, Android trace sections, color
 * blending in linear light, coroutine cancellation and exception routing, and CleverTap event
 * reporting. It also holds flat float-array operations: concatenation, transpose, axis
 * permutation, one-dimensional convolution, max pooling, matrix multiply with bias, bias addition
 * and ReLU. The array operations take row-major arrays plus explicit dimensions, and callers must
 * pass lengths that match those dimensions. recordEvent is reached from AnalyticsUtils.logEvent
 * after Firebase logging. No state is shared between methods.
 */
package analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import logging.Logger2;

import com.clevertap.android.sdk.CleverTapAPI;

import coroutinecontext.CoroutineContext;

import coroutines.CoroutineExceptionHandler;
import coroutines.ExceptionHandlers;
import coroutines.Job;

import exceptions.SuppressionHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import logging.LogConfig;
import logging.LogFrame;
import logging.LogRecord;

import kotlin.jvm.internal.Intrinsics;

public class MathUtils {
    /**
     * Returns false when either value is Integer.MIN_VALUE, when i exceeds 512 or when i2 exceeds
     * 384. Other negative values pass, so (512, 384) and (-1, 0) are true and (513, 1) is false.
     */
    public static boolean isWithinMaxSize(int i, int i2) {
        if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
            return false;
        }
        return true;
    }

    public static boolean isTwoThreeOrSeven(int i) {
        if (i == 2 || i == 7 || i == 3) {
            return true;
        }
        return false;
    }

    /**
     * For i of 5, 6 or 4 the result is true unless i2 equals i; for 6, an i2 of 5 also gives
     * false. For i of 3 the result is true when i2 is 1, 2, 7 or 8. For i of 2 it is true when i2
     * is 1 or 8. Every other i gives false. Example: (3, 7) is true, (2, 3) is false and (6, 5) is
     * false.
     */
    public static boolean isChangeRequired(int i, int i2) {
        if (i == 5) {
            if (i2 != 5) {
                return true;
            }
            i = 5;
        }
        if (i == 6) {
            if (i2 != 6 && i2 != 5) {
                return true;
            }
            i = 6;
        }
        if (i == 4 && i2 != 4) {
            return true;
        }
        if (i == 3 && (i2 == 2 || i2 == 7 || i2 == 1 || i2 == 8)) {
            return true;
        }
        return i == 2 && (i2 == 1 || i2 == 8);
    }

    /**
     * Trace exists only from API 18, so older devices skip tracing silently.
     */
    public static void beginTrace(String sectionName) {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static float[] concatArrays(float[] a, float[] b) {
        float[] ans = new float[a.length + b.length];
        System.arraycopy(a, 0, ans, 0, a.length);
        System.arraycopy(b, 0, ans, a.length, b.length);
        return ans;
    }

    /**
     * Reads an i by i2 row-major matrix and writes its i2 by i transpose. With i = 2 and i2 = 3,
     * input[5], which is row 1 and column 2, lands at out[5], which is row 2 and column 1.
     */
    public static float[] transpose2d(float[] input, int i, int i2) {
        float[] out = new float[(i * i2)];
        for (int i3 = 0; i3 < i; i3++) {
            for (int i4 = 0; i4 < i2; i4++) {
                out[(i4 * i) + i3] = input[(i3 * i2) + i4];
            }
        }
        return out;
    }

    /**
     * Math.hypot avoids the intermediate overflow or underflow that squaring the differences could
     * cause.
     */
    public static float distance(float f, float y1, float f2, float y2) {
        float dx = f2 - f;
        return (float) Math.hypot((double) dx, (double) (y2 - y1));
    }

    /**
     * Cancels the Job held in the context with the given cause. A context without a Job is left
     * untouched.
     */
    public static void cancelCoroutine(CoroutineContext context, CancellationException cause, int mask, Object obj) {
        int id = Job.i;
        Job job = context.get(Job.Key.j);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Must follow a beginTrace on the same thread, because Trace.endSection closes the most recent
     * open section.
     */
    public static void endTrace() {
        if (Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    // Blends two ARGB colors, interpolating the RGB channels in linear color space.
    public static int interpolateColor(float f, int i, int i2) {
        // Equal colors are returned directly, which avoids the rounding drift of a round trip
        // through linear space.
        if (i == i2) {
            return i;
        }
        float alpha1 = ((float) ((i >> 24) & 255)) / 255.0f;
        float red1 = srgbToLinear(((float) ((i >> 16) & 255)) / 255.0f);
        float green1 = srgbToLinear(((float) ((i >> 8) & 255)) / 255.0f);
        float blue1 = srgbToLinear(((float) (i & 255)) / 255.0f);
        float red2 = srgbToLinear(((float) ((i2 >> 16) & 255)) / 255.0f);
        float green2 = srgbToLinear(((float) ((i2 >> 8) & 255)) / 255.0f);
        float blue2 = srgbToLinear(((float) (i2 & 255)) / 255.0f);
        // Alpha is interpolated on its raw 0 to 1 value. Only the RGB channels pass through
        // srgbToLinear.
        float alpha2 = LerpUtils.lerp(((float) ((i2 >> 24) & 255)) / 255.0f, alpha1, f, alpha1);
        float red = LerpUtils.lerp(red2, red1, f, red1);
        float green = LerpUtils.lerp(green2, green1, f, green1);
        float blue = LerpUtils.lerp(blue2, blue1, f, blue1);
        // Each channel is converted back to sRGB, scaled to 0 to 255 and rounded before being
        // packed as ARGB.
        int ans = (Math.round(linearToSrgb(red) * 255.0f) << 16) | (Math.round(alpha2 * 255.0f) << 24) | (Math.round(linearToSrgb(green) * 255.0f) << 8);
        return Math.round(linearToSrgb(blue) * 255.0f) | ans;
    }

    /**
     * Uses the context's CoroutineExceptionHandler when one exists. If that handler throws
     * something other than the original exception, the failure is wrapped, the original is added
     * as suppressed, and the wrapper goes to ExceptionHandlers.handle. With no handler, the
     * original goes there directly.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            int id = CoroutineExceptionHandler.h;
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key.j);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable th) {
            if (exception != th) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                addSuppressedException(runtimeException, exception);
                exception = runtimeException;
            }
            ExceptionHandlers.handle(context, exception);
            return;
        }
        ExceptionHandlers.handle(context, exception);
    }

    public static boolean isFlippedOrientation(int i) {
        return i == 5 || i == 6 || i == 4;
    }

    /**
     * Keys are cut to 120 chars and string values to 512 before the params are copied into a
     * HashMap for pushEvent. A null bundle sends null props. The event is dropped when no default
     * CleverTap instance exists.
     */
    public static void recordEvent(final Context appContext, final String eventName, final Bundle bundle) {
        Logger2.log("Clevertap_Event: %s", eventName);
        Bundle truncatedParams = null;
        if (bundle != null) {
            truncatedParams = new Bundle();
            truncatedParams.putAll(bundle);
            for (String key : bundle.keySet()) {
                if ((bundle.get(key) instanceof String)) {
                    String value = (String) bundle.get(key);
                    String truncatedKey = key.substring(0, Math.min(120, key.length()));
                    String truncatedValue = value == null ? null : value.substring(0, Math.min(512, value.length()));
                    truncatedParams.remove(key);
                    truncatedParams.putString(truncatedKey, truncatedValue);
                }
            }
        }
        Map<String, Object> props = null;
        if (truncatedParams != null) {
            props = new HashMap<>();
            for (String key : truncatedParams.keySet()) {
                props.put(key, truncatedParams.get(key));
            }
        }
        CleverTapAPI cleverTapApi = CleverTapAPI.getDefaultInstance(appContext);
        if (cleverTapApi != null) {
            cleverTapApi.pushEvent(eventName, props);
        }
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Keeps only the first entry the iterator returns. An empty map throws NoSuchElementException,
     * and for larger maps the entry chosen depends on iteration order.
     */
    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * f = 0 gives y and f = 1 gives y2, so lerp(2, 4, 0.5) is 3. Values of f outside 0 to 1
     * extrapolate.
     */
    public static float lerp(float y, float y2, float f) {
        return f * y2 + ((1.0f - f) * y);
    }

    /**
     * Only the first count elements are clamped. Later elements are left as they are.
     */
    public static void reluInPlace(float[] values, int count) {
        for (int i = 0; i < count; i++) {
            if (values[i] < 0.0f) {
                values[i] = 0.0f;
            }
        }
    }

    /**
     * Applies the sRGB decoding curve: a linear segment near black and a 2.4 power above it. For
     * example, 0.5 maps to about 0.214.
     */
    public static float srgbToLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear, which lets interpolateColor return to display values.
     */
    public static float linearToSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) (Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Treats the input as shape (i, i2, i3) and writes shape (i3, i2, i), reversing the axis
     * order. Element (a, b, c) moves to index c*i*i2 + b*i + a.
     */
    public static float[] permute3d(float[] input, int i, int i2, int i3) {
        float[] out = new float[i * i2 * i3];
        for (int a = 0; a < i; a++) {
            for (int b = 0; b < i2; b++) {
                for (int c = 0; c < i3; c++) {
                    out[(b * i) + (c * i * i2) + a] = input[(b * i3) + (a * i2 * i3) + c];
                }
            }
        }
        return out;
    }

    /**
     * Computes a valid stride-1 convolution with no padding. The input is i batches of i2 steps by
     * i3 channels. The kernel is i4 taps by i3 channels by i5 filters. The output is i by (i2 - i4
     * + 1) by i5, so 10 steps with a 3-tap kernel give 8. No bias is added here.
     */
    public static float[] convolve(float[] input, float[] kernel, int i, int i2, int i3, int i4, int i5) {
        float[] out = new float[i * (i2 - i4 + 1) * i5];
        for (int b = 0; b < i; b++) {
            for (int filter = 0; filter < i5; filter++) {
                for (int l = 0; l < i2 - i4 + 1; l++) {
                    float sum = 0.0f;
                    for (int k = 0; k < i4; k++) {
                        for (int j = 0; j < i3; j++) {
                            sum += input[((k + l) * i3) + (b * i2 * i3) + j] * kernel[(j + (k * i3)) * i5 + filter];
                        }
                    }
                    out[(i5 * (i2 - i4 + 1) * b) + (i5 * l) + filter] = sum;
                }
            }
        }
        return out;
    }

    // Values start at zero, so each pooled result is never below 0.
    public static float[] maxPool1d(float[] input, int i, int i2, int i3) {
        // The window slides one row at a time, so 5 rows with a window of 2 give 4 output rows.
        int i4 = (i - i3) + 1;
        float[] out = new float[(i4 * i2)];
        for (int c = 0; c < i2; c++) {
            for (int r = 0; r < i4; r++) {
                for (int k = r; k < r + i3; k++) {
                    int index = (r * i2) + c;
                    out[index] = Math.max(out[index], input[(k * i2) + c]);
                }
            }
        }
        return out;
    }

    /**
     * Multiplies an i by i2 input with an i2 by i3 weight matrix, then adds the length-i3 bias to
     * every row in a second pass.
     */
    public static float[] linearForward(float[] input, float[] weights, float[] bias, int i, int i2, int i3) {
        float[] out = new float[(i * i3)];
        for (int i4 = 0; i4 < i; i4++) {
            for (int i5 = 0; i5 < i3; i5++) {
                int i6 = (i4 * i3) + i5;
                out[i6] = 0.0f;
                for (int i7 = 0; i7 < i2; i7++) {
                    out[i6] = out[i6] + (input[(i4 * i2) + i7] * weights[(i7 * i3) + i5]);
                }
            }
        }
        for (int i8 = 0; i8 < i; i8++) {
            for (int i9 = 0; i9 < i3; i9++) {
                int i10 = (i8 * i3) + i9;
                out[i10] = out[i10] + bias[i9];
            }
        }
        return out;
    }

    /**
     * Changes values in place and returns the same array. It adds the i3-long bias to each of the
     * i*i2 rows.
     */
    public static float[] addBias(float[] values, float[] bias, int i, int i2, int i3) {
        for (int i4 = 0; i4 < i * i2; i4++) {
            for (int i5 = 0; i5 < i3; i5++) {
                int i6 = (i4 * i3) + i5;
                values[i6] = values[i6] + bias[i5];
            }
        }
        return values;
    }

    /**
     * Rejects null arguments, and skips the call when both are the same object, since a throwable
     * cannot suppress itself.
     */
    public static final void addSuppressedException(Throwable e, Throwable th) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        Intrinsics.checkNotNullParameter(th, "exception");
        if (e != th) {
            SuppressionHandler.instance.addSuppressed(e, th);
        }
    }

    /**
     * Sizes a hash map so that i entries fit under a 0.75 load factor. For example, 2 gives 3 and
     * 3 gives 5. Negative input is returned unchanged, and 2^30 or more gives Integer.MAX_VALUE to
     * avoid overflow.
     */
    public static final int mapCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                i += 1;
            } else if (i < 1073741824) {
                i = (int) ((((float) i) / 0.75f) + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }

    public static final void logMessage(LogRecord logRecord, LogFrame logFrame, String str) {
        LogConfig.Key key = LogConfig.key;
        Logger logger = LogConfig.logger;
        String name = logFrame.name;
        // The label is left-aligned in 22 columns, so records logged at FINE level line up.
        String padded = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(padded, "java.lang.String.format(format, *args)");
        logger.fine(name + " " + padded + ": " + logRecord.name);
    }

    // Formats a nanosecond duration as a right-aligned value in s, ms or \u00b5s.
    public static final String formatDuration(long nanos) {
        String value;
        // Each branch adds or subtracts half a unit before integer division, which rounds half
        // away from zero. The 999500 thresholds move values that would round to 1000 into the next
        // unit. So 999499 ns gives "999 µs", 1499999 ns gives "  1 ms", and 0 gives "  0 µs".
        if (nanos <= -999500000) {
            value = ((nanos - 500000000) / 1000000000) + " s ";
        } else if (nanos <= -999500) {
            value = ((nanos - 500000) / 1000000) + " ms";
        } else if (nanos <= 0) {
            value = ((nanos - 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500) {
            value = ((nanos + 500) / 1000) + " \u00b5s";
        } else if (nanos < 999500000) {
            value = ((nanos + 500000) / 1000000) + " ms";
        } else {
            value = ((nanos + 500000000) / 1000000000) + " s ";
        }
        // The trailing space after "s" gives all units two chars, so the six-wide padding aligns
        // them.
        String formatted = String.format("%6s", Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }
}
