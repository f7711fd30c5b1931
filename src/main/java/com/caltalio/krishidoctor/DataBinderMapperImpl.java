/*
 * Lets the androidx data-binding runtime, through DataBinderMapper, find the binding classes for
 * six layouts. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local
 * index. getDataBinder then checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the matching BindingImpl. InnerLayoutIdLookup maps those same tags back
 * to resource ids, and InnerBrLookup maps binding variable ids to their names. collectDependencies
 * supplies the base-adapters mapper and the cointech module's mapper.
 */
package com.caltalio.krishidoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.krishe.nidaan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.binding.CameraPermissionBindingImpl;
import app.binding.DialogYoutubeLocalBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.LayoutWeatherBindingImpl;
import app.binding.ReferralBindingImpl;
import app.binding.SplashBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
     * a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYMAINV4 = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_DIALOGRATIONALPERMISSION = 3;
    private static final int LAYOUT_DIALOGREFERRALCODE = 4;
    private static final int LAYOUT_DIALOGYOUTUBELOCAL = 5;
    private static final int LAYOUT_LAYOUTWEATHER = 6;

    /**
     * Keyed by R.layout id and sized for the six layouts listed below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v4, LAYOUT_ACTIVITYMAINV4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rational_permission, LAYOUT_DIALOGRATIONALPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_referral_code, LAYOUT_DIALOGREFERRALCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_local, LAYOUT_DIALOGYOUTUBELOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather, LAYOUT_LAYOUTWEATHER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // For example, R.layout.activity_splash gives 2 and reaches the splash case, while an id
        // not in the lookup gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A missing tag throws RuntimeException; a tag that does not match the layout's
            // expected string throws IllegalArgumentException naming the layout and the tag
            // received.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its layout's tag ending in "_0" and builds that layout's
            // binding class; for example, activity_main_v4 is served by HomeBindingImpl.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAINV4: {
                    if ("layout/activity_main_v4_0".equals(tag)) {
                        return new HomeBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_v4 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATIONALPERMISSION: {
                    if ("layout/dialog_rational_permission_0".equals(tag)) {
                        return new CameraPermissionBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rational_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGREFERRALCODE: {
                    if ("layout/dialog_referral_code_0".equals(tag)) {
                        return new ReferralBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_referral_code is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGYOUTUBELOCAL: {
                    if ("layout/dialog_youtube_local_0".equals(tag)) {
                        return new DialogYoutubeLocalBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_youtube_local is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTWEATHER: {
                    if ("layout/layout_weather_0".equals(tag)) {
                        return new LayoutWeatherBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_weather is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids not in the lookup, so callers get null instead of an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // No layout here is handled through this multi-view overload: it returns null on null or
        // empty input and returns null otherwise, after throwing only if a known layout's first
        // view has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag gives 0; for example, "layout/layout_weather_0" gives
        // R.layout.layout_weather.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 6; for example, 5 gives "tabno".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added, with the base-adapters mapper first.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caltalio.android.sdk.cointech.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "amount");
            sKeys.put(2, "isloading");
            sKeys.put(3, "offerItem");
            sKeys.put(4, "showHandCTA");
            sKeys.put(5, "tabno");
            sKeys.put(6, "title");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_main_v4_0", R.layout.activity_main_v4);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/dialog_rational_permission_0", R.layout.dialog_rational_permission);
            sKeys.put("layout/dialog_referral_code_0", R.layout.dialog_referral_code);
            sKeys.put("layout/dialog_youtube_local_0", R.layout.dialog_youtube_local);
            sKeys.put("layout/layout_weather_0", R.layout.layout_weather);
        }
    }
}
