// Stand-in for ExoPlayer's Timeline (minified name used by the copied HomeCallbacks): a(creator,
// binder) reads a list shipped as a BundleListRetriever binder, s(field) the bundle key; d_2 is
// Window, b_2 Period, c_2 RemotableTimeline.
package com.google.android.exoplayer2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.collect.k0_2;
import com.google.common.collect.r_2;

import java.util.ArrayList;
import java.util.List;

public abstract class j0_2 implements g_2 {
    public static <T extends g_2> r_2<T> a(g_2.a_2<T> creator, IBinder binder) {
        List<T> items = new ArrayList<>();
        if (binder != null) {
            for (Bundle bundle : readBundles(binder)) {
                items.add(creator.g(bundle));
            }
        }
        return new k0_2<>(items);
    }

    private static List<Bundle> readBundles(IBinder binder) {
        List<Bundle> bundles = new ArrayList<>();
        int count = 1;
        while (count > 0) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInt(bundles.size());
                binder.transact(1, data, reply, 0);
                count = 0;
                while (reply.readInt() == 1) {
                    bundles.add(reply.readBundle(j0_2.class.getClassLoader()));
                    count++;
                }
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
        return bundles;
    }

    public static String s(int field) {
        return Creators.key(field);
    }

    public static final class d_2 implements g_2 {
        public static final g_2.a_2<d_2> D = bundle -> new d_2(bundle.getLong(Creators.key(5), -9223372036854775807L));

        public final long durationUs;

        public d_2(long durationUs) {
            this.durationUs = durationUs;
        }
    }

    public static final class b_2 implements g_2 {
        public static final g_2.a_2<b_2> q = bundle -> new b_2(bundle.getInt(Creators.key(0), 0), bundle.getLong(Creators.key(1), -9223372036854775807L));

        public final int windowIndex;
        public final long durationUs;

        public b_2(int windowIndex, long durationUs) {
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
        }
    }

    public static final class c_2 extends j0_2 {
        public final r_2 windows;
        public final r_2 periods;
        public final int[] shuffledWindowIndices;

        public c_2(r_2 windows, r_2 periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }
    }
}
