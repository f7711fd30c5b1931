/*
 * Gathers several callback interfaces into one final class, with the int kind fixed at
 * construction choosing what g rebuilds from a Bundle; the other methods act the same for every
 * kind. g reads Bundle keys into new objects, onSuccess logs a location settings response, and
 * apply reads a single long from a Cursor. d, i and e hand off to static helpers, and f ignores
 * the exception it receives.
 */
package com.caltalio.krishidoctor.ui.home;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.camera.core.h0_2;

import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.j0_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.t_2;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.collect.k0_2;
import com.google.common.collect.r_2;


import g8.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q8.m_2;

import timber.log.Timber;

import w9.m0_2;

import z8.i_2;
import z8.n_2;

public final class HomeCallbacks implements
		OnSuccessListener,
		h_2,
		m_2.b_2,
		g_2.a_2,
		n_2,
		jd.a_2.a_3 {
	
	/**
	 * Shared instances for kinds 0, 1, 3 and 6; only kind 3 has its own branch in g, and the
	 * others fall to the default branch.
	 */
	public static final HomeCallbacks
	  CURSOR_READER = new HomeCallbacks(0),
	  DEFAULT_READER = new HomeCallbacks(1),
	  PLAYER_READER = new HomeCallbacks(3),
	  OTHER_READER = new HomeCallbacks(6);

	public final int kind;

	public HomeCallbacks(int kind) { this.kind = kind; }

	@Override
	public g_2 g(Bundle bundle) {
		int kind = this.kind;
		int i = 0;
		switch (kind) {
			// Copies each value present in the Bundle into a builder and builds the result; every
			// key is t_2.b applied to a field number.
			case 3: {
				t_2.b_2 builder = new t_2.b_2();
				builder.a = bundle.getCharSequence(t_2.b(0));
				builder.b = bundle.getCharSequence(t_2.b(1));
				builder.c = bundle.getCharSequence(t_2.b(2));
				builder.d = bundle.getCharSequence(t_2.b(3));
				builder.e = bundle.getCharSequence(t_2.b(4));
				builder.f = bundle.getCharSequence(t_2.b(5));
				builder.g = bundle.getCharSequence(t_2.b(6));
				builder.h = (Uri) bundle.getParcelable(t_2.b(7));
				byte[] byteArray = bundle.getByteArray(t_2.b(10));
				// Key 29 gives a boxed Integer, so an absent key stays null instead of the 0 that
				// getInt would return.
				Integer integer = bundle.containsKey(t_2.b(29)) ? bundle.getInt(t_2.b(29)) : null;
				// The byte array is cloned so the builder does not share the Bundle's array.
				builder.k = byteArray != null ? (byte[]) byteArray.clone() : null;
				builder.l = integer;
				builder.m = (Uri) bundle.getParcelable(t_2.b(11));
				builder.x = bundle.getCharSequence(t_2.b(22));
				builder.y = bundle.getCharSequence(t_2.b(23));
				builder.z = bundle.getCharSequence(t_2.b(24));
				builder.C = bundle.getCharSequence(t_2.b(27));
				builder.D = bundle.getCharSequence(t_2.b(28));
				builder.E = bundle.getCharSequence(t_2.b(30));
				builder.F = bundle.getBundle(t_2.b(1000));
				// Keys 8 and 9 hold nested Bundles, each decoded through c0_2.j's g; a missing or
				// null nested Bundle leaves the field unset.
				if (bundle.containsKey(t_2.b(8))) {
					Bundle ratingBundle = bundle.getBundle(t_2.b(8));
					if (ratingBundle != null) {
						builder.i = (c0_2) ((h0_2) c0_2.j).g(ratingBundle);
					}
				}
				if (bundle.containsKey(t_2.b(9))) {
					Bundle ratingBundle = bundle.getBundle(t_2.b(9));
					if (ratingBundle != null) {
						builder.j = (c0_2) ((h0_2) c0_2.j).g(ratingBundle);
					}
				}
				// Primitive keys are read only when present, so absent ones keep the builder's
				// defaults rather than 0 or false.
				if (bundle.containsKey(t_2.b(12))) {
					builder.n = bundle.getInt(t_2.b(12));
				}
				if (bundle.containsKey(t_2.b(13))) {
					builder.o = bundle.getInt(t_2.b(13));
				}
				if (bundle.containsKey(t_2.b(14))) {
					builder.p = bundle.getInt(t_2.b(14));
				}
				if (bundle.containsKey(t_2.b(15))) {
					builder.q = bundle.getBoolean(t_2.b(15));
				}
				if (bundle.containsKey(t_2.b(16))) {
					builder.r = bundle.getInt(t_2.b(16));
				}
				if (bundle.containsKey(t_2.b(17))) {
					builder.s = bundle.getInt(t_2.b(17));
				}
				if (bundle.containsKey(t_2.b(18))) {
					builder.t = bundle.getInt(t_2.b(18));
				}
				if (bundle.containsKey(t_2.b(19))) {
					builder.u = bundle.getInt(t_2.b(19));
				}
				if (bundle.containsKey(t_2.b(20))) {
					builder.v = bundle.getInt(t_2.b(20));
				}
				if (bundle.containsKey(t_2.b(21))) {
					builder.w = bundle.getInt(t_2.b(21));
				}
				if (bundle.containsKey(t_2.b(25))) {
					builder.A = bundle.getInt(t_2.b(25));
				}
				if (bundle.containsKey(t_2.b(26))) {
					builder.B = bundle.getInt(t_2.b(26));
				}
				return builder.a();
			}
			case 4: {
				r_2 windows = j0_2.a(j0_2.d_2.D, bundle.getBinder(j0_2.s(0)));
				r_2 periods = j0_2.a(j0_2.b_2.q, bundle.getBinder(j0_2.s(1)));
				int[] shuffledIndices = bundle.getIntArray(j0_2.s(2));
				// Without stored indices the order is the identity over the window count, e.g.
				// three windows give {0, 1, 2}.
				if (shuffledIndices == null) {
					// default to the identity order of the windows
					int count = ((k0_2) windows).m;
					shuffledIndices = new int[count];
					for (; i < count; i++) {
						shuffledIndices[i] = i;
					}
				}
				return new j0_2.c_2(windows, periods, shuffledIndices);
			}
			// Every kind other than 3 and 4 lands here: the parcelable list under key 0 is passed
			// to ta.a_2.b with p_2.Q, and a missing id becomes the empty string.
			default: {
				g_2.a_2 formatCreator = p_2.Q;
				ArrayList parcelableArrayList = bundle.getParcelableArrayList(m0_2.b(0));
				List formats = ta.a_2.b(formatCreator, parcelableArrayList, k0_2.n);
				String id = bundle.getString(m0_2.b(1), "");
				p_2[] formatArray = (p_2[]) formats.toArray(new p_2[0]);
				return new m0_2(id, formatArray);
			}
		}
	}

	@Override
	public void onSuccess(Object o) {
		LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) o;
		Timber.d("gps success!: %s", locationSettingsResponse);
	}

	@Override
	public Object d(JsonReader reader) {
		return jd.a_2.a(reader);
	}

	@Override
	public i_2[] i(Uri uri, Map map) {
		return z8.m_2.a(this, uri, map);
	}

	@Override
	public i_2[] e() { return z8.m_2.b(); }

	/**
	 * Returns the first column of the next row as a Long, or 0 when the cursor has no further row,
	 * as with an empty result.
	 */
	@Override
	public Object apply(Object o1) {
		Cursor cursor = (Cursor) o1;
		g8.b_2 playbackState = m_2.o;
		return cursor.moveToNext()
				? Long.valueOf(cursor.getLong(0))
				: Long.valueOf(0L);
	}

	@Override
	public void f(Exception e) {
		// nop
	}

}
