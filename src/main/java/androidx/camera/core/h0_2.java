/*
 * Packs many unrelated single-method callbacks into one class, with the int j chosen at
 * construction deciding which behaviour apply and g perform. The static instances are preset modes
 * shared by callers; every other method ignores j. apply either discards a Boolean, concatenates
 * blob rows from a Cursor, or reads a database's write-ahead-logging flag. g rebuilds one of
 * several value types from a Bundle, falling back to defaults for absent keys. The remaining
 * methods build a file entry from JSON fields, match five-int tags, take a float max, supply
 * stream modules and complete a Task with null.
 */
package androidx.camera.core;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.caltalio.android.sdk.cointech.features.referral.ui.activities.SelectMultipleContactsActivity;
import com.caltalio.krishidoctor.ui.home.HomeCallbacks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import common.BundleFactory;
import common.FloatMath;
import config.IntSettings;
import display.Dimensions;
import extractor.Module;
import extractor.ModuleFactory;
import extractor.ModuleFactorySupport;
import files.FileEntry;
import format.StoreFormat;
import function.Mapper;
import json.JsonCodec;
import listener.ContactsListener;
import media.BundleDecoder;
import parser.TagReader;
import selection.SelectionOverrides;
import serialization.Serializer;
import source.GroupKey;
import data.sqlite.SupportDatabase;
import storage.BlobStore;
import storage.BundleParser;
import streams.StreamModule;
import streams.StreamReaderFactory;
import support.EntryChecks;
import tags.TagDecoder;
import util.BundleLists;
import util.TimeOffset;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class h0_2
    implements Mapper,
    FloatMath.Combiner,
    ContactsListener,
    BlobStore.Transform,
    com.google.android.exoplayer2.g_2.a_2,
    TagDecoder.TagPredicate,
    ModuleFactory,
    JsonCodec.ObjectReader,
    SuccessContinuation
{
    /**
     * Shared preset modes; no preset uses 4, 6, 9 or 13, so those modes are reachable only through
     * the public constructor.
     */
    public static final h0_2 k = new h0_2(0);
    public static final h0_2 l = new h0_2(1);
    public static final h0_2 m = new h0_2(2);
    public static final h0_2 n = new h0_2(3);
    public static final h0_2 o = new h0_2(5);

    public static final h0_2 p = new h0_2(7);
    public static final h0_2 q = new h0_2(8);
    public static final h0_2 r = new h0_2(10);
    public static final h0_2 s = new h0_2(11);
    public static final h0_2 t = new h0_2(12);

    public static final h0_2 u = new h0_2(14);
    public static final h0_2 v = new h0_2(15);

    // Selects which behaviour the shared methods perform.
    public final int j;
    /**
     * Any int is accepted; values without a matching case in apply or g take that method's default
     * branch.
     */
    public h0_2(int i) {
        this.j = i;
    }

    @Override
    public void onContactsSelected(Object object) {
        SelectMultipleContactsActivity.ignoreSearchResult((ArrayList)object);
    }

    /**
     * Java matches case labels before default regardless of source order, so mode 2 still reaches
     * its own branch although it is written after default; mode 0 returns null and every other
     * mode concatenates blobs.
     */
    @Override
    public Object apply(Object object) {
        switch (j) {
        case 0: {
            // The cast makes a non-Boolean argument fail with ClassCastException even though the
            // value is then dropped.
            Boolean ignoredFlag = (Boolean)object;
            m0_2.h_2 ignored = m0_2.z;
            return null;
        }
        default: {
            Cursor cursor = (Cursor)object;
            StoreFormat storeFormat = BlobStore.DEFAULT_FORMAT;
            ArrayList<byte[]> blobs = new ArrayList<byte[]>();
            int totalLength = 0;
            // First pass collects column 0 of each row and sums the lengths so the result can be
            // allocated once; an empty cursor yields a zero-length array.
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(0);
                blobs.add(blob);
                totalLength += blob.length;
            }
            byte[] result = new byte[totalLength];
            int offset = 0;
            // Second pass copies each chunk at the running offset: blobs of 3 and 2 bytes give a
            // 5-byte array with the second blob starting at index 3.
            for (int index = 0; index < blobs.size(); ++index) {
                byte[] chunk = blobs.get(index);
                System.arraycopy(chunk, 0, result, offset, chunk.length);
                offset += chunk.length;
            }
            return result;
        }
        case 2:
            // Autoboxed into a Boolean because apply returns Object.
            return ((SupportDatabase) object).isWriteAheadLoggingEnabled();
        }
    }

    @Override
    public boolean isMatchingTag(int i1, int i2, int i3, int i4, int i5) {
        TagDecoder.TagPredicate ignored = TagReader.TAG_FILTER;
        // && binds tighter than ||, so this is two alternatives: i2 to i4 equal one fixed triple,
        // and then either i5 equals that triple's fourth value or i1 is 2, which waives the i5
        // check.
        return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i1 == 2) || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i1 == 2);
    }

    @Override
    public float max(float value, float other) {
        // Math.max returns NaN if either argument is NaN and prefers 0.0 over -0.0.
        return Math.max(value, other);
    }
    @Override
    public Module[] createModules() {
        // Builds a new array holding one StreamModule on every call, so callers may keep or change
        // it.
        return new Module[] {
            new StreamModule(1, new TimeOffset(0L), new StreamReaderFactory(0), 112800),
        };
    }
    @Override
    public Module[] createExtractors(Uri uri, Map map) {
        // Passes this instance as the factory along with the uri and map.
        return ModuleFactorySupport.createFor(this, uri, map);
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        Serializer ignored = JsonCodec.SERIALIZER;
        String filename = null;
        byte[] contents = null;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            String key = Objects.requireNonNull(name);
            switch (key) {
                case "filename": {
            	    filename = jsonReader.nextString();
            	    Objects.requireNonNull(filename, "Null filename");
            	    break;
                }
                case "contents": {
            	    // Flag 2 is Android's Base64.NO_WRAP; malformed Base64 makes decode throw
            	    // IllegalArgumentException.
            	    contents = Base64.decode(jsonReader.nextString(), 2);
            	    Objects.requireNonNull(contents, "Null contents");
            	    break;
                }
                default: {
            	    jsonReader.skipValue();
            	    break;
                }
            }
        }
        jsonReader.endObject();

        // Missing names are collected before throwing, so an object with neither field yields
        // "Missing required properties: filename contents"; the check runs after endObject, so the
        // reader is past the object either way.
        String missing = "";
        if (filename == null) {
            missing = missing + " filename";
        }
        if (contents == null) {
            missing = missing + " contents";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FileEntry(filename, contents, null);
    }

    @Override
    public com.google.android.exoplayer2.g_2 g(Bundle bundle) {
        switch (this.j) {
            case 6: {
                // Each of the three ints reads 0 when its key is absent.
                int first = bundle.getInt(com.google.android.exoplayer2.j_2.a(0), 0);
                int second = bundle.getInt(com.google.android.exoplayer2.j_2.a(1), 0);
                int third = bundle.getInt(com.google.android.exoplayer2.j_2.a(2), 0);
                return new com.google.android.exoplayer2.j_2(first, second, third);
            }
            default: {
                int first = bundle.getInt(Dimensions.keyFor(0), 0);
                int second = bundle.getInt(Dimensions.keyFor(1), 0);
                int third = bundle.getInt(Dimensions.keyFor(2), 0);
                // The ratio alone defaults to 1.0 rather than 0 when absent.
                float ratio = bundle.getFloat(Dimensions.keyFor(3), 1.0f);
                return new Dimensions(first, second, third, ratio);
            }
            case 7: {
                // An absent name becomes an empty string; each of the three nested bundles is
                // optional, and an absent one is replaced by a predefined default instance instead
                // of being decoded.
                String name = bundle.getString(com.google.android.exoplayer2.s_2.c(0), "");
                String checkedName = Objects.requireNonNull(name);
                Bundle firstBundle = bundle.getBundle(com.google.android.exoplayer2.s_2.c(1));
                com.google.android.exoplayer2.s_2.g_2 firstValue = firstBundle == null ? com.google.android.exoplayer2.s_2.g_2.o : (com.google.android.exoplayer2.s_2.g_2)((BundleDecoder)com.google.android.exoplayer2.s_2.g_2.p).g(firstBundle);
                Bundle secondBundle = bundle.getBundle(com.google.android.exoplayer2.s_2.c(2));
                com.google.android.exoplayer2.t_2 secondValue = secondBundle == null ? com.google.android.exoplayer2.t_2.Q : (com.google.android.exoplayer2.t_2)((HomeCallbacks)com.google.android.exoplayer2.t_2.R).g(secondBundle);
                Bundle thirdBundle = bundle.getBundle(com.google.android.exoplayer2.s_2.c(3));
                // Constructor order differs from read order: name, the third bundle's value, null,
                // then the first and second values.
                return new com.google.android.exoplayer2.s_2(checkedName, thirdBundle == null ? com.google.android.exoplayer2.s_2.e_2.p : (com.google.android.exoplayer2.s_2.e_2)((BundleFactory)com.google.android.exoplayer2.s_2.d_2.o).g(thirdBundle), null, firstValue, secondValue);
            }
            case 8: {
                com.google.android.exoplayer2.c0_2 result;
                com.google.android.exoplayer2.g_2.a_2<com.google.android.exoplayer2.c0_2> ignored = com.google.android.exoplayer2.c0_2.j;
                // Integer.toString(0, 36) is the key "0"; the stored type picks one of four
                // decoders, each given the whole bundle, and a missing key yields -1, which throws
                // "Unknown RatingType: -1".
                int type = bundle.getInt(Integer.toString(0, 36), -1);
                switch (type) {
                    case 0: {
                        result = (com.google.android.exoplayer2.c0_2)((i0_2)com.google.android.exoplayer2.q_2.m).g(bundle);
                        break;
                    }
                    case 1: {
                        result = (com.google.android.exoplayer2.c0_2)((BundleParser)com.google.android.exoplayer2.x_2.l).g(bundle);
                        break;
                    }
                    case 2: {
                        result = (com.google.android.exoplayer2.c0_2)((BundleFactory)com.google.android.exoplayer2.g0_2.m).g(bundle);
                        break;
                    }
                    case 3: {
                        result = (com.google.android.exoplayer2.c0_2)((BundleDecoder)com.google.android.exoplayer2.i0_2.m).g(bundle);
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Unknown RatingType: " + type);
                    }
                }
                return result;
            }
            case 9: {
                // containsKey guards let the third and fourth fields default to 1 rather than the
                // 0 that getInt returns for an absent key; the five defaults are 0, 0, 1, 1, 0.
                int first = bundle.containsKey(IntSettings.keyFor(0)) ? bundle.getInt(IntSettings.keyFor(0)) : 0;
                int second = bundle.containsKey(IntSettings.keyFor(1)) ? bundle.getInt(IntSettings.keyFor(1)) : 0;
                int third = bundle.containsKey(IntSettings.keyFor(2)) ? bundle.getInt(IntSettings.keyFor(2)) : 1;
                int fourth = bundle.containsKey(IntSettings.keyFor(3)) ? bundle.getInt(IntSettings.keyFor(3)) : 1;
                int fifth = bundle.containsKey(IntSettings.keyFor(4)) ? bundle.getInt(IntSettings.keyFor(4)) : 0;
                return new IntSettings(first, second, third, fourth, fifth, null);
            }
            case 12: {
                SelectionOverrides defaultOverrides = SelectionOverrides.DEFAULT;
                com.google.android.exoplayer2.g_2.a_2 entryCreator = SelectionOverrides.Entry.CREATOR;
                // The list is stored under key "0" and converted to override entries before being
                // indexed by group.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.a_2<Object> ignoredCollection = com.google.common.collect.r_2.k;
                List entries = BundleLists.readList(entryCreator, parcelableArrayList, com.google.common.collect.k0_2.n);
                // Keys and values alternate in this array.
                Object[] keysAndValues = new Object[8];
                int size = 0;
                int i = 0;
                while (i < entries.size()) {
                    SelectionOverrides.Entry entry = (SelectionOverrides.Entry)entries.get(i);
                    GroupKey key = entry.group;
                    // The flat array starts with room for four pairs and grows only when the next
                    // pair would not fit: adding the fifth entry needs 10 slots, more than 8, so
                    // it is copied into a larger array.
                    int newSize = size + 1;
                    int required = newSize * 2;
                    if (required > keysAndValues.length) {
                        keysAndValues = Arrays.copyOf(keysAndValues, com.google.common.collect.p_2.b_2.a(keysAndValues.length, required));
                    }
                    // Key and entry are checked before being written, so a failing check leaves
                    // the array and size unchanged.
                    EntryChecks.checkNotNull(key, entry);
                    int slot = size * 2;
                    keysAndValues[slot] = key;
                    keysAndValues[slot + 1] = entry;
                    i++;
                    size = newSize;
                }
                // Only the first size pairs are filled; slots beyond them stay null, so the pair
                // count is passed alongside the array.
                return new SelectionOverrides(com.google.common.collect.l0_2.j(size, keysAndValues));
            }
        }
    }

    @Override
    public Task then(Object object) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 ignored = (com.google.firebase.remoteconfig.internal.c_2.a_2)object;
        return Tasks.forResult(null);
    }
}
