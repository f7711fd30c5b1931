/*
 * Provides stateless static helpers for analytics reporting, getter-name to property-name
 * conversion, date formatting and parsing, slash-separated paths, little-endian byte reads and
 * argument checks. logEvent trims the string parameters of a bundle copy and sends it to Firebase
 * Analytics, then passes the untrimmed bundle to MathUtils.recordEvent, which trims to its own
 * limits for CleverTap. The propertyNameFrom methods strip a prefix and hand the rest to
 * uncapitalizeBean or uncapitalizeFrom, depending on the beanNaming flag. No state is kept between
 * calls, so the methods can be called in any order.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import logging.Logger2;

import beans.PropertyInfo;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Response;
import okhttp3.ResponseBody;

import reflection.ClassNames;

import stream.StreamState;

public class AnalyticsUtils {
    /**
     * The key is checked before the value, so an entry with both null reports the key. The message
     * shows the other half through String.valueOf: key "a" with a null value gives "null value in
     * entry: a=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            String obj = String.valueOf(value);
            // The extra capacity of 24 is exactly the length of the literal, so the builder never
            // has to grow.
            throw new NullPointerException(new StringBuilder(obj.length() + 24).append("null key in entry: null=").append(obj).toString());
        } else if (value == null) {
            String obj2 = String.valueOf(key);
            throw new NullPointerException(new StringBuilder(obj2.length() + 26).append("null value in entry: ").append(obj2).append("=null").toString());
        }
    }

    /**
     * Returns the count unchanged when it is zero or more, so the call can wrap an argument
     * inline. A count of -1 named "size" throws with "size cannot be negative but was: -1".
     */
    public static int checkNonNegative(int count, String name) {
        if (count >= 0) {
            return count;
        }
        throw new IllegalArgumentException(new StringBuilder(name.length() + 40).append(name).append(" cannot be negative but was: ").append(count).toString());
    }

    /**
     * Closes the body's source only when the status is not 4 and a response is present. Any
     * exception from close is swallowed, so cleanup never throws to the caller.
     */
    public static void closeStream(Response source, StreamState value) {
        if (value.status != 4 && source != null) {
            ResponseBody body = source.body();
            if (body != null && body.source() != null) {
                try {
                    source.body().source().close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds a new formatter on each call with an English locale, so month and day names do not
     * follow the device locale. When key is true the zone is UTC, otherwise the default zone is
     * used. For example, 0 with "yyyy-MM-dd" and key true gives "1970-01-01".
     */
    public static String formatDate(long millis, String simpleDateFormat, boolean key) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(simpleDateFormat, Locale.ENGLISH);
        if (key) {
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return simpleDateFormat1.format(millis);
    }

    /**
     * The message is formatted only on failure, so the formatting cost is paid only then.
     * AssertionError is an Error, so handlers that catch Exception do not catch it.
     */
    public static void hardAssert(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: ".concat(String.format(message, args)));
        }
    }

    /**
     * Returns the text from index ic with its leading run of letters lowercased, stopping at the
     * first char that toLowerCase leaves unchanged. Returns null when ic equals the length.
     * Example: "getURLValue" with 3 lowercases U, R, L and V, then copies "alue", giving
     * "urlvalue".
     */
    public static String uncapitalizeFrom(String ic_data, int ic) {
        int length = ic_data.length();
        if (length == ic) {
            return null;
        }
        char charAt = ic_data.charAt(ic);
        char lowerCase = Character.toLowerCase(charAt);
        // If the first char is already lowercase, the substring is returned as is.
        if (charAt == lowerCase) {
            return ic_data.substring(ic);
        }
        StringBuilder sb = new StringBuilder(length - ic);
        sb.append(lowerCase);
        for (int i = ic + 1; i < length; i++) {
            char charAt2 = ic_data.charAt(i);
            char lowerCase2 = Character.toLowerCase(charAt2);
            if (charAt2 == lowerCase2) {
                // Once the run ends, the rest of the text is copied in one call.
                sb.append((CharSequence) ic_data, i, length);
                return sb.toString();
            }
            sb.append(lowerCase2);
        }
        return sb.toString();
    }

    /**
     * String parameters have their keys cut to 36 chars and their values cut to 100 before
     * Firebase logging. Non-string values pass through unchanged from putAll. The loop walks the
     * original bundle's keys while it edits the copy, so the set being iterated is never changed.
     */
    public static void logEvent(final Context context, final String key, final Bundle bundle) {
        Logger2.log("Analytics.logEvent %s", key);
        Bundle data = null;
        if (bundle != null) {
            data = new Bundle();
            data.putAll(bundle);
            for (String key2 : bundle.keySet()) {
                if ((bundle.get(key2) instanceof String)) {
                    String str = (String) bundle.get(key2);
                    String truncatedKey = key2.substring(0, Math.min(36, key2.length()));
                    String truncatedValue = str == null ? null : str.substring(0, Math.min(100, str.length()));
                    // The old key is removed first, because a key over 36 chars would otherwise
                    // remain beside its truncated form. A 40-char key is stored under its first 36
                    // chars.
                    data.remove(key2);
                    data.putString(truncatedKey, truncatedValue);
                }
            }
        }
        // Firebase receives the trimmed copy, or null when no bundle was given.
        FirebaseAnalytics.getInstance(context).logEvent(key, data);
        // CleverTap receives the original bundle, because recordEvent applies its own larger
        // limits of 120 and 512.
        MathUtils.recordEvent(context, key, bundle);
    }

    /**
     * An Integer is widened and a Long is returned as is. Any other type, and null, gives null.
     */
    public static Long toLong(Object o) {
        if (o instanceof Integer) {
            return (long) ((Integer) o).intValue();
        }
        if (o instanceof Long) {
            return (Long) o;
        }
        return null;
    }

    /**
     * The "is" prefix counts only when the raw type is boolean or Boolean. For example, "isActive"
     * gives "active", but with a String type it gives null.
     */
    public static String propertyNameFromIs(PropertyInfo is, String uncapitalizeBean, boolean beanNaming) {
        if (uncapitalizeBean.startsWith("is")) {
            Class type = is.getRawType();
            if (type == Boolean.class || type == Boolean.TYPE) {
                if (beanNaming) {
                    return uncapitalizeBean(uncapitalizeBean, 2);
                }
                return uncapitalizeFrom(uncapitalizeBean, 2);
            }
        }
        return null;
    }

    /**
     * The name is read from the PropertyInfo itself, with any prefix the caller gives. For
     * example, "setFoo" with "set" gives "foo".
     */
    public static String propertyNameFromName(PropertyInfo name, String string2, boolean beanNaming) {
        String methodName = name.getName();
        if (methodName.startsWith(string2)) {
            if (beanNaming) {
                return uncapitalizeBean(methodName, string2.length());
            }
            return uncapitalizeFrom(methodName, string2.length());
        }
        return null;
    }

    /**
     * Any name starting with "get" is converted after the three chars are dropped, so "getName"
     * gives "name". There are two exceptions. "getCallbacks" gives null when its raw type is an
     * array whose component class sits under one of three cglib packages. "getMetaClass" gives
     * null when its raw type is a non-array class in groovy.lang.
     */
    public static String propertyNameFromGet(PropertyInfo get, String uncapitalizeBean, boolean beanNaming) {
        boolean b = false;
        if (!uncapitalizeBean.startsWith("get")) {
            return null;
        }
        // Ordinary getters take this first branch. Only the two special names reach the type
        // checks.
        if (!"getCallbacks".equals(uncapitalizeBean)) {
            if (!"getMetaClass".equals(uncapitalizeBean)) {
                if (beanNaming) {
                    return uncapitalizeBean(uncapitalizeBean, 3);
                }
                return uncapitalizeFrom(uncapitalizeBean, 3);
            }
            Class cls = get.getRawType();
            if (cls != null) {
                if (!cls.isArray()) {
                    String className = ClassNames.nameOf(cls);
                    if (className != null && className.startsWith("groovy.lang")) {
                        b = true;
                    }
                }
            }
            if (b) {
                return null;
            }
            if (beanNaming) {
                return uncapitalizeBean(uncapitalizeBean, 3);
            }
            return uncapitalizeFrom(uncapitalizeBean, 3);
        }
        Class cls = get.getRawType();
        if (cls != null) {
            if (cls.isArray()) {
                String className = ClassNames.nameOf(cls.getComponentType());
                // The contains test is a cheap filter before the three package-prefix tests.
                if (className != null && className.contains(".cglib")) {
                    if (className.startsWith("net.sf.cglib")) {
                        b = true;
                    } else if (className.startsWith("org.hibernate.repackage.cglib")) {
                        b = true;
                    } else if (className.startsWith("org.springframework.cglib")) {
                        b = true;
                    }
                }
            }
        }
        if (b) {
            return null;
        }
        if (beanNaming) {
            return uncapitalizeBean(uncapitalizeBean, 3);
        }
        return uncapitalizeFrom(uncapitalizeBean, 3);
    }

    /**
     * Returns epoch milliseconds. On a ParseException it prints the trace and returns 0, which
     * callers cannot tell apart from a real result: "1970-01-01" with utc true also parses to 0.
     */
    public static long parseDate(String date, String simpleDateFormat, boolean utc) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(simpleDateFormat, Locale.ENGLISH);
        if (utc) {
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return simpleDateFormat1.parse(date).getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
            return 0L;
        }
    }

    /**
     * An empty list gives "/". Otherwise the segments are joined with "/" and no leading slash, so
     * ["a","b"] gives "a/b". Round-tripping "/a/b" through splitPath and this method therefore
     * yields "a/b".
     */
    public static String joinPath(List<String> list) {
        if (list.isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = list.iterator();
        boolean z = true;
        while (it.hasNext()) {
            String str = it.next();
            if (!z) {
                sb.append("/");
            }
            sb.append(str);
            z = false;
        }
        return sb.toString();
    }

    /**
     * Firebase always receives the property. CleverTap receives it as a one-entry profile map only
     * when a default instance exists.
     */
    public static void setUserProperty(Context context, String key, String value) {
        Logger2.log("Analytics.setUserProperty %s = %s", key, value);
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value);
        CleverTapAPI clevertapInstance = CleverTapAPI.getDefaultInstance(context);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(key, value);
        if (clevertapInstance != null) {
            clevertapInstance.pushProfile(hashMap);
        }
    }

    /**
     * Lowercases only the first char after index z, unless the next char is also uppercase; in
     * that case the rest is returned as is. So "getName" gives "name", "getX" gives "x" and
     * "getURL" gives "URL". Null is returned when z equals the length.
     */
    public static String uncapitalizeBean(String analyticUtils, int z) {
        int length = analyticUtils.length();
        if (length == z) {
            return null;
        }
        char charAt = analyticUtils.charAt(z);
        char lowerCase = Character.toLowerCase(charAt);
        if (charAt == lowerCase) {
            return analyticUtils.substring(z);
        }
        int i = z + 1;
        if (i >= length || !Character.isUpperCase(analyticUtils.charAt(i))) {
            return new StringBuilder(length - z).append(lowerCase).append((CharSequence) analyticUtils, i, length).toString();
        }
        return analyticUtils.substring(z);
    }

    /**
     * Empty segments from leading, doubled or trailing slashes are dropped, so "//a//b/" gives [a,
     * b].
     */
    public static List<String> splitPath(String path) {
        ArrayList<String> arrayList = new ArrayList<>();
        String[] split = path.split("/", -1);
        for (String segment : split) {
            if (segment.length() > 0) {
                arrayList.add(segment);
            }
        }
        return arrayList;
    }

    // Reads a little-endian unsigned 16-bit value.
    public static int readUnsignedShort(byte[] bytes, int offset) {
        // Masking with 255 turns each signed byte into 0 to 255 before the shift. Bytes 0x34 then
        // 0x12 give 0x1234.
        int lowByte = (bytes[offset] & 255);
        int highByte = (bytes[offset + 1] & 255);
        return (highByte << 8) | lowByte;
    }

    /**
     * The low 16 bits come from offset and the high 16 bits from offset + 2. The long arithmetic
     * and the mask keep the result unsigned, so four 0xFF bytes give 4294967295.
     */
    public static long readUnsignedInt(byte[] bytes, int offset) {
        int readShort = AnalyticsUtils.readUnsignedShort(bytes, offset);
        return ((((long) AnalyticsUtils.readUnsignedShort(bytes, offset + 2)) << 16) | readShort) & 4294967295L;
    }
}
