/*
 * Holds typed references to the home screen's views, including the child binding of an included
 * weather layout. The constructor takes 23 views in a fixed order and passes the component, root
 * and observable-field count to ViewDataBinding. It keeps ten of the views as public final fields;
 * the others are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomNavLayout,
            ConstraintLayout cardInAppDialog, ConstraintLayout clCropPicker, ConstraintLayout constraintLayout,
            ConstraintLayout cropPickerLayout, LinearLayout containerHistoryNav, ConstraintLayout homeContainer,
            RelativeLayout campaignDialogCard, Guideline centerGuideline, ImageView communityImage,
            ConstraintLayout containerHome, NestedScrollView contentLayout, RelativeLayout inAppDialogLayout,
            View takePhotoCard, LinearLayout videoTileLayout, LayoutWeatherBinding layoutWeather,
            RecyclerView campaignList, RecyclerView campaignBottomList, RecyclerView cropSelectorList,
            RecyclerView recentList, TextView recentTitle, TextView selectCropTitle, View takePhotoCenter) {
        // HomeBindingImpl passes 1 here, which matches the single observed child binding,
        // layoutWeather.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInAppDialog = cardInAppDialog;
        this.cropPickerLayout = cropPickerLayout;
        this.campaignDialogCard = campaignDialogCard;
        this.communityImage = communityImage;
        this.containerHome = containerHome;
        this.inAppDialogLayout = inAppDialogLayout;
        this.videoTileLayout = videoTileLayout;
        this.layoutWeather = layoutWeather;
        this.campaignList = campaignList;
        this.campaignBottomList = campaignBottomList;
    }


    public final androidx.constraintlayout.widget.ConstraintLayout cardInAppDialog;
    public final androidx.constraintlayout.widget.ConstraintLayout cropPickerLayout;
    public final android.widget.RelativeLayout campaignDialogCard;
    public final android.widget.ImageView communityImage;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHome;
    public final android.widget.RelativeLayout inAppDialogLayout;
    public final android.widget.LinearLayout videoTileLayout;
    /**
     * Child binding of the included weather layout. HomeBindingImpl registers it as a contained
     * binding and forwards invalidation, the pending check, the lifecycle owner and the binding
     * pass to it.
     */
    public final  app.binding.LayoutWeatherBinding layoutWeather;
    public final androidx.recyclerview.widget.RecyclerView campaignList;
    public final androidx.recyclerview.widget.RecyclerView campaignBottomList;

}
