/*
 * Resolves Android data-binding requests for this module's layouts. It turns a layout resource id
 * into the matching ViewDataBinding object, a view's tag string back into its layout resource id,
 * and a small numeric binding-variable id into its name. getDataBinder first translates the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 48, then switches
 * on that id and checks the root view's tag before constructing the binding. getLayoutId reads the
 * reverse table InnerLayoutIdLookup, whose keys are the same tag strings the switch compares
 * against, and convertBrIdToString reads InnerBrLookup. All three tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.caltalio.android.sdk.cointech;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltalio.android.sdk.cointech.databinding.ActivityOrderDetailsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityReferAndEarnSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityReferralHistorySdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsFaqSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsHistoryBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityRewardsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivitySelectMultipleContactSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityStorePageSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ActivityWebViewSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.AvailableKrisheCoinsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.CustomDialogLoadingSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogAudioPlaybackSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogCongratsSmsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogExitSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogFabBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogFragmentContactPermissionSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogImageCtaSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogImageSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogInAppBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogLoadingMapsDialogSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogRationalPermissionSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogRewardSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubePreviewSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.DialogYoutubeSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.FragmentClaimedRewardsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.FragmentOffersSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.FragmentWebviewSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.InternetUnavailableLayoutSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemBannerSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemBestOffersSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemClaimedOffersSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemCoinChannelSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemCropOfferSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemMenuWalletSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemPendingRewardsSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsFaqSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemRewardsHistorySdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemScrollingItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemSingleBannerSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileHorizontalBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileSquareBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileVerticalBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.LayoutCustomErrorToastSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.LayoutScrollingBannerSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewMultipleContactListItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferEarnFaqItemSdkBindingImpl;
import com.caltalio.android.sdk.cointech.databinding.RecyclerviewReferHistoryItemSdkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Subclass of the androidx DataBinderMapper for this package. A null or 0 result from its lookups
 * means the request does not match one of the layouts listed here. The four lookups share no
 * mutable state beyond the static tables, so they can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that to treat 0 as "layout not known here". The ids must stay
   * distinct, since each one selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAILSSDK = 1;

  private static final int LAYOUT_ACTIVITYREFERANDEARNSDK = 2;

  private static final int LAYOUT_ACTIVITYREFERRALHISTORYSDK = 3;

  private static final int LAYOUT_ACTIVITYREWARDSFAQSDK = 4;

  private static final int LAYOUT_ACTIVITYREWARDSHISTORY = 5;

  private static final int LAYOUT_ACTIVITYREWARDSSDK = 6;

  private static final int LAYOUT_ACTIVITYSELECTMULTIPLECONTACTSDK = 7;

  private static final int LAYOUT_ACTIVITYSTOREPAGESDK = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEWSDK = 9;

  /**
   * The constants run consecutively from 1 to 48 in the same order as the lookup entries and the
   * switch cases, which makes it easy to check that a constant, its put and its case line up.
   */
  private static final int LAYOUT_AVAILABLEKRISHECOINSSDK = 10;

  private static final int LAYOUT_CUSTOMDIALOGLOADINGSDK = 11;

  private static final int LAYOUT_DIALOGAUDIOPLAYBACKSDK = 12;

  private static final int LAYOUT_DIALOGCONGRATSSDK = 13;

  private static final int LAYOUT_DIALOGCONGRATSSMSSDK = 14;

  private static final int LAYOUT_DIALOGEXITSDK = 15;

  private static final int LAYOUT_DIALOGFAB = 16;

  private static final int LAYOUT_DIALOGFRAGMENTCONTACTPERMISSIONSDK = 17;

  private static final int LAYOUT_DIALOGIMAGECTASDK = 18;

  private static final int LAYOUT_DIALOGIMAGESDK = 19;

  private static final int LAYOUT_DIALOGINAPP = 20;

  private static final int LAYOUT_DIALOGLOADINGMAPSDIALOGSDK = 21;

  private static final int LAYOUT_DIALOGRATIONALPERMISSIONSDK = 22;

  private static final int LAYOUT_DIALOGREWARDSDK = 23;

  private static final int LAYOUT_DIALOGYOUTUBEPREVIEWSDK = 24;

  private static final int LAYOUT_DIALOGYOUTUBESDK = 25;

  private static final int LAYOUT_FRAGMENTCLAIMEDREWARDSSDK = 26;

  private static final int LAYOUT_FRAGMENTOFFERSSDK = 27;

  private static final int LAYOUT_FRAGMENTWEBVIEWSDK = 28;

  private static final int LAYOUT_INTERNETUNAVAILABLELAYOUTSDK = 29;

  private static final int LAYOUT_ITEMBANNERSDK = 30;

  private static final int LAYOUT_ITEMBESTOFFERSSDK = 31;

  private static final int LAYOUT_ITEMCLAIMEDOFFERSSDK = 32;

  private static final int LAYOUT_ITEMCOINCHANNELSDK = 33;

  private static final int LAYOUT_ITEMCROPOFFERSDK = 34;

  private static final int LAYOUT_ITEMMENUWALLETSDK = 35;

  private static final int LAYOUT_ITEMPENDINGREWARDSSDK = 36;

  private static final int LAYOUT_ITEMREWARDSFAQSDK = 37;

  private static final int LAYOUT_ITEMREWARDSHISTORYSDK = 38;

  private static final int LAYOUT_ITEMSCROLLINGITEMSDK = 39;

  private static final int LAYOUT_ITEMSINGLEBANNERSDK = 40;

  private static final int LAYOUT_ITEMVIDEOTILEHORIZONTAL = 41;

  private static final int LAYOUT_ITEMVIDEOTILESQUARE = 42;

  private static final int LAYOUT_ITEMVIDEOTILEVERTICAL = 43;

  private static final int LAYOUT_LAYOUTCUSTOMERRORTOASTSDK = 44;

  private static final int LAYOUT_LAYOUTSCROLLINGBANNERSDK = 45;

  private static final int LAYOUT_RECYCLERVIEWMULTIPLECONTACTLISTITEMSDK = 46;

  private static final int LAYOUT_RECYCLERVIEWREFEREARNFAQITEMSDK = 47;

  /**
   * 48 is the highest local id and matches the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. A new layout needs a new constant, a put in the static block below,
   * a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the lookups will
   * disagree.
   */
  private static final int LAYOUT_RECYCLERVIEWREFERHISTORYITEMSDK = 48;

  // Maps layout resource ids to the local ids used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs an R.layout resource id with one local constant. Resource ids are large
    // values assigned by the Android build, so mapping them to small constants lets the switch in
    // getDataBinder use fixed case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details_sdk, LAYOUT_ACTIVITYORDERDETAILSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_and_earn_sdk, LAYOUT_ACTIVITYREFERANDEARNSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_history_sdk, LAYOUT_ACTIVITYREFERRALHISTORYSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_faq_sdk, LAYOUT_ACTIVITYREWARDSFAQSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_history, LAYOUT_ACTIVITYREWARDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_sdk, LAYOUT_ACTIVITYREWARDSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_multiple_contact_sdk, LAYOUT_ACTIVITYSELECTMULTIPLECONTACTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_page_sdk, LAYOUT_ACTIVITYSTOREPAGESDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_sdk, LAYOUT_ACTIVITYWEBVIEWSDK);
    // For instance, after this put
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.available_krishe_coins_sdk) yields 10, which
    // getDataBinder routes to the AvailableKrisheCoinsSdkBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.available_krishe_coins_sdk, LAYOUT_AVAILABLEKRISHECOINSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_loading_sdk, LAYOUT_CUSTOMDIALOGLOADINGSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_playback_sdk, LAYOUT_DIALOGAUDIOPLAYBACKSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congrats_sdk, LAYOUT_DIALOGCONGRATSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congrats_sms_sdk, LAYOUT_DIALOGCONGRATSSMSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_sdk, LAYOUT_DIALOGEXITSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fab, LAYOUT_DIALOGFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_contact_permission_sdk, LAYOUT_DIALOGFRAGMENTCONTACTPERMISSIONSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_cta_sdk, LAYOUT_DIALOGIMAGECTASDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_sdk, LAYOUT_DIALOGIMAGESDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_app, LAYOUT_DIALOGINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_maps_dialog_sdk, LAYOUT_DIALOGLOADINGMAPSDIALOGSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rational_permission_sdk, LAYOUT_DIALOGRATIONALPERMISSIONSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_sdk, LAYOUT_DIALOGREWARDSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_preview_sdk, LAYOUT_DIALOGYOUTUBEPREVIEWSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_youtube_sdk, LAYOUT_DIALOGYOUTUBESDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claimed_rewards_sdk, LAYOUT_FRAGMENTCLAIMEDREWARDSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_sdk, LAYOUT_FRAGMENTOFFERSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_sdk, LAYOUT_FRAGMENTWEBVIEWSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_unavailable_layout_sdk, LAYOUT_INTERNETUNAVAILABLELAYOUTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_sdk, LAYOUT_ITEMBANNERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_offers_sdk, LAYOUT_ITEMBESTOFFERSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claimed_offers_sdk, LAYOUT_ITEMCLAIMEDOFFERSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_channel_sdk, LAYOUT_ITEMCOINCHANNELSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_offer_sdk, LAYOUT_ITEMCROPOFFERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_wallet_sdk, LAYOUT_ITEMMENUWALLETSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_rewards_sdk, LAYOUT_ITEMPENDINGREWARDSSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_faq_sdk, LAYOUT_ITEMREWARDSFAQSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rewards_history_sdk, LAYOUT_ITEMREWARDSHISTORYSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrolling_item_sdk, LAYOUT_ITEMSCROLLINGITEMSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_banner_sdk, LAYOUT_ITEMSINGLEBANNERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tile_horizontal, LAYOUT_ITEMVIDEOTILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tile_square, LAYOUT_ITEMVIDEOTILESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tile_vertical, LAYOUT_ITEMVIDEOTILEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_error_toast_sdk, LAYOUT_LAYOUTCUSTOMERRORTOASTSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scrolling_banner_sdk, LAYOUT_LAYOUTSCROLLINGBANNERSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_multiple_contact_list_item_sdk, LAYOUT_RECYCLERVIEWMULTIPLECONTACTLISTITEMSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_refer_earn_faq_item_sdk, LAYOUT_RECYCLERVIEWREFEREARNFAQITEMSDK);
    // This is the last of 48 entries. A layout left out of this block is never bound by
    // getDataBinder even if it has a switch case, because its lookup returns 0 and the method
    // returns null before the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_refer_history_item_sdk, LAYOUT_RECYCLERVIEWREFERHISTORYITEMSDK);
  }

  /**
   * Reports the other mappers this one depends on. The returned list is a fresh ArrayList on every
   * call, so callers may keep it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl here would
    // refer to this class itself rather than to the androidx base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when the layout is known but the
   * view's tag is missing or differs from the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_fab maps to 16 (LAYOUT_DIALOGFAB). Any resource id absent from the
    // table maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is never used as a local id, so this test separates known layouts from unknown ones.
    // Unknown ones skip the tag check entirely and fall through to return null.
    if(localizedLayoutId > 0) {
      // The view is dereferenced here with no null check, so callers must pass a non-null view
      // whenever layoutId is one of this module's layouts.
      final Object tag = view.getTag();
      // A known layout with no tag cannot match any expected string. That case fails with a plain
      // RuntimeException, distinct from the IllegalArgumentException used for a tag that is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the literal "layout/<layout
      // name>_0" using equals on the literal, which gives false rather than an exception for a
      // non-String tag, and on a match constructs that layout's binding class from the component
      // and view. Any other tag reaches an IllegalArgumentException that names the layout and
      // echoes the received tag.
      switch(localizedLayoutId) {
        // Trace: layoutId = R.layout.activity_order_details_sdk gives local id 1. A tag of
        // "layout/activity_order_details_sdk_0" returns a new ActivityOrderDetailsSdkBindingImpl.
        // A tag of "layout/activity_refer_and_earn_sdk_0" reaches the throw below, even though it
        // is a valid tag for another layout.
        case  LAYOUT_ACTIVITYORDERDETAILSSDK: {
          if ("layout/activity_order_details_sdk_0".equals(tag)) {
            return new ActivityOrderDetailsSdkBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, reports at once a view whose tag disagrees
          // with the requested layoutId. The message includes the received tag so the mismatching
          // layout can be identified.
          throw new IllegalArgumentException("The tag for activity_order_details_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERANDEARNSDK: {
          if ("layout/activity_refer_and_earn_sdk_0".equals(tag)) {
            return new ActivityReferAndEarnSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_and_earn_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALHISTORYSDK: {
          if ("layout/activity_referral_history_sdk_0".equals(tag)) {
            return new ActivityReferralHistorySdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_history_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSFAQSDK: {
          if ("layout/activity_rewards_faq_sdk_0".equals(tag)) {
            return new ActivityRewardsFaqSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_faq_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSHISTORY: {
          if ("layout/activity_rewards_history_0".equals(tag)) {
            return new ActivityRewardsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSSDK: {
          if ("layout/activity_rewards_sdk_0".equals(tag)) {
            return new ActivityRewardsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMULTIPLECONTACTSDK: {
          if ("layout/activity_select_multiple_contact_sdk_0".equals(tag)) {
            return new ActivitySelectMultipleContactSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_multiple_contact_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPAGESDK: {
          if ("layout/activity_store_page_sdk_0".equals(tag)) {
            return new ActivityStorePageSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_page_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWSDK: {
          if ("layout/activity_web_view_sdk_0".equals(tag)) {
            return new ActivityWebViewSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_sdk is invalid. Received: " + tag);
        }
        // Local id 10. The binding is constructed only after the tag check passes, so a wrong tag
        // never reaches the AvailableKrisheCoinsSdkBindingImpl constructor.
        case  LAYOUT_AVAILABLEKRISHECOINSSDK: {
          if ("layout/available_krishe_coins_sdk_0".equals(tag)) {
            return new AvailableKrisheCoinsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_krishe_coins_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGLOADINGSDK: {
          if ("layout/custom_dialog_loading_sdk_0".equals(tag)) {
            return new CustomDialogLoadingSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_loading_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOPLAYBACKSDK: {
          if ("layout/dialog_audio_playback_sdk_0".equals(tag)) {
            return new DialogAudioPlaybackSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_playback_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATSSDK: {
          if ("layout/dialog_congrats_sdk_0".equals(tag)) {
            return new DialogCongratsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congrats_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGRATSSMSSDK: {
          if ("layout/dialog_congrats_sms_sdk_0".equals(tag)) {
            return new DialogCongratsSmsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congrats_sms_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITSDK: {
          if ("layout/dialog_exit_sdk_0".equals(tag)) {
            return new DialogExitSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_sdk is invalid. Received: " + tag);
        }
        // Local id 16. Round trip: getLayoutId("layout/dialog_fab_0") returns R.layout.dialog_fab.
        // Passing that id back here with a view tagged "layout/dialog_fab_0" constructs
        // DialogFabBindingImpl.
        case  LAYOUT_DIALOGFAB: {
          if ("layout/dialog_fab_0".equals(tag)) {
            return new DialogFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCONTACTPERMISSIONSDK: {
          if ("layout/dialog_fragment_contact_permission_sdk_0".equals(tag)) {
            return new DialogFragmentContactPermissionSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_contact_permission_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGECTASDK: {
          if ("layout/dialog_image_cta_sdk_0".equals(tag)) {
            return new DialogImageCtaSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_cta_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESDK: {
          if ("layout/dialog_image_sdk_0".equals(tag)) {
            return new DialogImageSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_sdk is invalid. Received: " + tag);
        }
        // Local id 20. The layout name and the tag literal must stay identical to the key in
        // InnerLayoutIdLookup, "layout/dialog_in_app_0", for the reverse lookup and this check to
        // agree.
        case  LAYOUT_DIALOGINAPP: {
          if ("layout/dialog_in_app_0".equals(tag)) {
            return new DialogInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGMAPSDIALOGSDK: {
          if ("layout/dialog_loading_maps_dialog_sdk_0".equals(tag)) {
            return new DialogLoadingMapsDialogSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_maps_dialog_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATIONALPERMISSIONSDK: {
          if ("layout/dialog_rational_permission_sdk_0".equals(tag)) {
            return new DialogRationalPermissionSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rational_permission_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDSDK: {
          if ("layout/dialog_reward_sdk_0".equals(tag)) {
            return new DialogRewardSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTUBEPREVIEWSDK: {
          if ("layout/dialog_youtube_preview_sdk_0".equals(tag)) {
            return new DialogYoutubePreviewSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube_preview_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTUBESDK: {
          if ("layout/dialog_youtube_sdk_0".equals(tag)) {
            return new DialogYoutubeSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youtube_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMEDREWARDSSDK: {
          if ("layout/fragment_claimed_rewards_sdk_0".equals(tag)) {
            return new FragmentClaimedRewardsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claimed_rewards_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSSDK: {
          if ("layout/fragment_offers_sdk_0".equals(tag)) {
            return new FragmentOffersSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWSDK: {
          if ("layout/fragment_webview_sdk_0".equals(tag)) {
            return new FragmentWebviewSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_sdk is invalid. Received: " + tag);
        }
        // Local id 29. As in every case, the component argument is handed to the binding
        // constructor unchanged. This method never inspects it, so it may be whatever the caller
        // supplies.
        case  LAYOUT_INTERNETUNAVAILABLELAYOUTSDK: {
          if ("layout/internet_unavailable_layout_sdk_0".equals(tag)) {
            return new InternetUnavailableLayoutSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_unavailable_layout_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERSDK: {
          if ("layout/item_banner_sdk_0".equals(tag)) {
            return new ItemBannerSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBESTOFFERSSDK: {
          if ("layout/item_best_offers_sdk_0".equals(tag)) {
            return new ItemBestOffersSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_offers_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLAIMEDOFFERSSDK: {
          if ("layout/item_claimed_offers_sdk_0".equals(tag)) {
            return new ItemClaimedOffersSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claimed_offers_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINCHANNELSDK: {
          if ("layout/item_coin_channel_sdk_0".equals(tag)) {
            return new ItemCoinChannelSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_channel_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPOFFERSDK: {
          if ("layout/item_crop_offer_sdk_0".equals(tag)) {
            return new ItemCropOfferSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_offer_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUWALLETSDK: {
          if ("layout/item_menu_wallet_sdk_0".equals(tag)) {
            return new ItemMenuWalletSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_wallet_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGREWARDSSDK: {
          if ("layout/item_pending_rewards_sdk_0".equals(tag)) {
            return new ItemPendingRewardsSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_rewards_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSFAQSDK: {
          if ("layout/item_rewards_faq_sdk_0".equals(tag)) {
            return new ItemRewardsFaqSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_faq_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDSHISTORYSDK: {
          if ("layout/item_rewards_history_sdk_0".equals(tag)) {
            return new ItemRewardsHistorySdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewards_history_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCROLLINGITEMSDK: {
          if ("layout/item_scrolling_item_sdk_0".equals(tag)) {
            return new ItemScrollingItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scrolling_item_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEBANNERSDK: {
          if ("layout/item_single_banner_sdk_0".equals(tag)) {
            return new ItemSingleBannerSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_banner_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTILEHORIZONTAL: {
          if ("layout/item_video_tile_horizontal_0".equals(tag)) {
            return new ItemVideoTileHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tile_horizontal is invalid. Received: " + tag);
        }
        // The three video tile layouts are separate resources with separate tags and binding
        // classes. A view tagged "layout/item_video_tile_horizontal_0" passed with
        // R.layout.item_video_tile_square lands in this case, fails the comparison and throws.
        case  LAYOUT_ITEMVIDEOTILESQUARE: {
          if ("layout/item_video_tile_square_0".equals(tag)) {
            return new ItemVideoTileSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tile_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTILEVERTICAL: {
          if ("layout/item_video_tile_vertical_0".equals(tag)) {
            return new ItemVideoTileVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tile_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMERRORTOASTSDK: {
          if ("layout/layout_custom_error_toast_sdk_0".equals(tag)) {
            return new LayoutCustomErrorToastSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_error_toast_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCROLLINGBANNERSDK: {
          if ("layout/layout_scrolling_banner_sdk_0".equals(tag)) {
            return new LayoutScrollingBannerSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scrolling_banner_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWMULTIPLECONTACTLISTITEMSDK: {
          if ("layout/recyclerview_multiple_contact_list_item_sdk_0".equals(tag)) {
            return new RecyclerviewMultipleContactListItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_multiple_contact_list_item_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWREFEREARNFAQITEMSDK: {
          if ("layout/recyclerview_refer_earn_faq_item_sdk_0".equals(tag)) {
            return new RecyclerviewReferEarnFaqItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_refer_earn_faq_item_sdk is invalid. Received: " + tag);
        }
        // This is the last case, local id 48. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has
        // a case, so a positive local id always either returns a binding or throws inside the
        // switch.
        case  LAYOUT_RECYCLERVIEWREFERHISTORYITEMSDK: {
          if ("layout/recyclerview_refer_history_item_sdk_0".equals(tag)) {
            return new RecyclerviewReferHistoryItemSdkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_refer_history_item_sdk is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for a layoutId not registered in this
    // class. A known layout never gets here.
    return null;
  }

  /**
   * Array form of getDataBinder for one layout id. Only the first element's tag is inspected, and
   * the remaining elements are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which keeps views[0] below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation, and the same rule that 0 means an unknown layout, as the
    // single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on views[0] throws a RuntimeException, and views[0]
      // itself must be non-null. The tag is not compared against any expected string here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw returns null.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, using the same tag strings
   * getDataBinder expects. A result of 0 means the tag is not one of this module's 48 layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a miss, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. "layout/dialog_fab_0" yields R.layout.dialog_fab, while
    // "layout/dialog_fab_1" or "dialog_fab" finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly on a miss would throw a
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 through 6 are present,
   * so 3 gives "offerItem", while 7 or -1 gives null, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so no default value is substituted here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for binding variables. It is public and static so one shared table
   * is filled when the class is first initialized and then only read.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". Ids 1 to 6 follow the alphabetical order of their names, from
      // "amount" to "title".
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "isloading");
      sKeys.put(3, "offerItem");
      sKeys.put(4, "showHandCTA");
      sKeys.put(5, "tabno");
      sKeys.put(6, "title");
    }

    /**
     * The private constructor keeps the class from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys must match the literals in
   * getDataBinder's cases character for character. Otherwise getLayoutId would return a layout id
   * whose binding then fails the tag check and throws.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 rounds up to a 64-slot table with a resize threshold of 48 at
     * HashMap's default 0.75 load factor, so the 48 puts below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses. A result of
      // getLayoutId can therefore be passed straight into getDataBinder as layoutId.
      sKeys.put("layout/activity_order_details_sdk_0", R.layout.activity_order_details_sdk);
      sKeys.put("layout/activity_refer_and_earn_sdk_0", R.layout.activity_refer_and_earn_sdk);
      sKeys.put("layout/activity_referral_history_sdk_0", R.layout.activity_referral_history_sdk);
      sKeys.put("layout/activity_rewards_faq_sdk_0", R.layout.activity_rewards_faq_sdk);
      // A duplicate key among these puts would silently replace the earlier value, leaving one
      // layout unreachable through getLayoutId. Every key here is distinct.
      sKeys.put("layout/activity_rewards_history_0", R.layout.activity_rewards_history);
      sKeys.put("layout/activity_rewards_sdk_0", R.layout.activity_rewards_sdk);
      sKeys.put("layout/activity_select_multiple_contact_sdk_0", R.layout.activity_select_multiple_contact_sdk);
      sKeys.put("layout/activity_store_page_sdk_0", R.layout.activity_store_page_sdk);
      sKeys.put("layout/activity_web_view_sdk_0", R.layout.activity_web_view_sdk);
      sKeys.put("layout/available_krishe_coins_sdk_0", R.layout.available_krishe_coins_sdk);
      sKeys.put("layout/custom_dialog_loading_sdk_0", R.layout.custom_dialog_loading_sdk);
      sKeys.put("layout/dialog_audio_playback_sdk_0", R.layout.dialog_audio_playback_sdk);
      sKeys.put("layout/dialog_congrats_sdk_0", R.layout.dialog_congrats_sdk);
      sKeys.put("layout/dialog_congrats_sms_sdk_0", R.layout.dialog_congrats_sms_sdk);
      sKeys.put("layout/dialog_exit_sdk_0", R.layout.dialog_exit_sdk);
      sKeys.put("layout/dialog_fab_0", R.layout.dialog_fab);
      sKeys.put("layout/dialog_fragment_contact_permission_sdk_0", R.layout.dialog_fragment_contact_permission_sdk);
      sKeys.put("layout/dialog_image_cta_sdk_0", R.layout.dialog_image_cta_sdk);
      sKeys.put("layout/dialog_image_sdk_0", R.layout.dialog_image_sdk);
      sKeys.put("layout/dialog_in_app_0", R.layout.dialog_in_app);
      sKeys.put("layout/dialog_loading_maps_dialog_sdk_0", R.layout.dialog_loading_maps_dialog_sdk);
      sKeys.put("layout/dialog_rational_permission_sdk_0", R.layout.dialog_rational_permission_sdk);
      sKeys.put("layout/dialog_reward_sdk_0", R.layout.dialog_reward_sdk);
      sKeys.put("layout/dialog_youtube_preview_sdk_0", R.layout.dialog_youtube_preview_sdk);
      sKeys.put("layout/dialog_youtube_sdk_0", R.layout.dialog_youtube_sdk);
      sKeys.put("layout/fragment_claimed_rewards_sdk_0", R.layout.fragment_claimed_rewards_sdk);
      sKeys.put("layout/fragment_offers_sdk_0", R.layout.fragment_offers_sdk);
      sKeys.put("layout/fragment_webview_sdk_0", R.layout.fragment_webview_sdk);
      sKeys.put("layout/internet_unavailable_layout_sdk_0", R.layout.internet_unavailable_layout_sdk);
      sKeys.put("layout/item_banner_sdk_0", R.layout.item_banner_sdk);
      sKeys.put("layout/item_best_offers_sdk_0", R.layout.item_best_offers_sdk);
      sKeys.put("layout/item_claimed_offers_sdk_0", R.layout.item_claimed_offers_sdk);
      sKeys.put("layout/item_coin_channel_sdk_0", R.layout.item_coin_channel_sdk);
      sKeys.put("layout/item_crop_offer_sdk_0", R.layout.item_crop_offer_sdk);
      sKeys.put("layout/item_menu_wallet_sdk_0", R.layout.item_menu_wallet_sdk);
      sKeys.put("layout/item_pending_rewards_sdk_0", R.layout.item_pending_rewards_sdk);
      sKeys.put("layout/item_rewards_faq_sdk_0", R.layout.item_rewards_faq_sdk);
      sKeys.put("layout/item_rewards_history_sdk_0", R.layout.item_rewards_history_sdk);
      sKeys.put("layout/item_scrolling_item_sdk_0", R.layout.item_scrolling_item_sdk);
      sKeys.put("layout/item_single_banner_sdk_0", R.layout.item_single_banner_sdk);
      sKeys.put("layout/item_video_tile_horizontal_0", R.layout.item_video_tile_horizontal);
      sKeys.put("layout/item_video_tile_square_0", R.layout.item_video_tile_square);
      sKeys.put("layout/item_video_tile_vertical_0", R.layout.item_video_tile_vertical);
      sKeys.put("layout/layout_custom_error_toast_sdk_0", R.layout.layout_custom_error_toast_sdk);
      sKeys.put("layout/layout_scrolling_banner_sdk_0", R.layout.layout_scrolling_banner_sdk);
      sKeys.put("layout/recyclerview_multiple_contact_list_item_sdk_0", R.layout.recyclerview_multiple_contact_list_item_sdk);
      sKeys.put("layout/recyclerview_refer_earn_faq_item_sdk_0", R.layout.recyclerview_refer_earn_faq_item_sdk);
      // This is the last of 48 entries, one for each local id in the outer class.
      sKeys.put("layout/recyclerview_refer_history_item_sdk_0", R.layout.recyclerview_refer_history_item_sdk);
    }

    /**
     * The private constructor keeps the class from being instantiated; only its static table is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
