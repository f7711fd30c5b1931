/*
 * Routes clicks from many referral, reward, campaign, suggestion and dialog views through one
 * listener class. Each constructor fixes a kind code and stores two objects, and onClick casts
 * them back and calls the matching static handler. The constructors do not all store their
 * arguments in the same order, so owner is not always the screen: for kinds 4 and 9 it is the
 * channel, and for kind 12 it is the FAQ response. Two branches run their logic inline. Kind 18
 * uploads an unmatched suggestion query with its photo, and the default branch checks and confirms
 * a referral code dialog.
 */
package com.caltalio.android.sdk.cointech.features.referral.ui.activities;

import app.splash.SuggestionCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel;
import com.caltalio.android.sdk.cointech.features.data.vo.Cta;
import com.caltalio.android.sdk.cointech.features.referral.data.remote.response.ReferralListData;
import com.caltalio.android.sdk.cointech.features.rewards.data.Asset;
import com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment;
import com.caltalio.android.sdk.cointech.features.ui.LayoutVideoTiles;
import com.caltalio.android.sdk.cointech.features.ui.adapters.CropsAdapter;
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.FabDialog;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog;
import com.caltalio.android.sdk.cointech.features.ui.customdialog.InAppDialog;
import com.caltalio.android.sdk.cointech.features.wallet.data.Offer;
import com.caltalio.android.sdk.cointech.features.wallet.data.Reward;
import com.caltalio.android.sdk.cointech.features.wallet.data.RewardsFAQResponse;
import com.caltalio.android.sdk.cointech.features.wallet.ui.OffersAdapter;
import com.caltalio.android.sdk.cointech.features.wallet.ui.PendingRewardsAdapter;
import com.caltalio.android.sdk.cointech.features.wallet.ui.faq.RewardsFAQActivity;
import com.caltalio.android.sdk.cointech.utils.CustomViewHolder;
import com.caltalio.krishidoctor.ui.SuggestionActivity;
import com.krishe.nidaan.R;

import app.network.GatewayConfig;
import app.network.NetworkUtils2;
import app.network.ObjectRelayCallback;

import dialog.ReferralCodeDialog;

import services.ServiceRegistry;

import app.binding.ReferralBinding;

import com.caltalio.krishidoctor.data.entity.CameraImage;

import prefs.SessionPrefs;

import logging.Logger2;

import com.rx2androidnetworking.Rx2ANRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

/**
 * Click listener shared by several screens; {@code kind} selects the handler, while
 * {@code owner} and {@code payload} hold the values it is called with.
 */
public final class ReferAndEarnActionListener implements View.OnClickListener {

    /**
     * Set only by a constructor, to a value from 0 through 19. Value 19 has no case of its own and
     * is handled by the default branch.
     */
    public final int kind;
    /**
     * First object that the handler works on. Its type depends on kind: for example, it is the
     * activity for kinds 0 to 2, but the channel for kinds 4 and 9.
     */
    public final Object owner;
    /**
     * Second object for the handler. Its cast in onClick must match the constructor that set it,
     * or the click throws ClassCastException.
     */
    public final Object payload;

    public ReferAndEarnActionListener(ReferAndEarnActivity activity, String code) {
        this.kind = 0;
        this.owner = activity;
        this.payload = code;
    }

    public ReferAndEarnActionListener(ReferAndEarnActivity activity, ReferralListData data) {
        this.kind = 1;
        this.owner = activity;
        this.payload = data;
    }

    /**
     * The Cta comes first in the parameter list but is stored as payload, so case 2 passes payload
     * ahead of owner to onReferFriendsClick.
     */
    public ReferAndEarnActionListener(Cta cta, ReferAndEarnActivity activity) {
        this.kind = 2;
        this.payload = cta;
        this.owner = activity;
    }

    public ReferAndEarnActionListener(com.caltalio.android.sdk.cointech.features.rewards.ui.RewardDialogFragment fragment, com.caltalio.android.sdk.cointech.features.rewards.data.Asset asset) {
        this.kind = 3;
        this.owner = fragment;
        this.payload = asset;
    }

    /**
     * The channel is stored as owner and the holder as payload, the reverse of kinds 5 to 7, so
     * case 4 casts owner to BaseCampaignChannel.
     */
    public ReferAndEarnActionListener(BaseCampaignChannel channel, LayoutVideoTiles holder) {
        this.kind = 4;
        this.owner = channel;
        this.payload = holder;
    }

    /**
     * Uses kind 9 even though it is declared among the low kinds. It has the same channel-as-owner
     * layout as kind 4.
     */
    public ReferAndEarnActionListener(BaseCampaignChannel channel, InAppDialog dialog) {
        this.kind = 9;
        this.owner = channel;
        this.payload = dialog;
    }

    public ReferAndEarnActionListener(CropsAdapter adapter, BaseCampaignChannel channel) {
        this.kind = 5;
        this.owner = adapter;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(ScrollingItemAdapter adapter, BaseCampaignChannel channel) {
        this.kind = 6;
        this.owner = adapter;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(FabDialog dialog, BaseCampaignChannel channel) {
        this.kind = 7;
        this.owner = dialog;
        this.payload = channel;
    }

    /**
     * The FAQ response becomes owner and the activity becomes payload, matching the argument order
     * of onContactClick.
     */
    public ReferAndEarnActionListener(RewardsFAQResponse faq, RewardsFAQActivity activity) {
        this.kind = 12;
        this.owner = faq;
        this.payload = activity;
    }

    public ReferAndEarnActionListener(OffersAdapter adapter, Offer offer) {
        this.kind = 10;
        this.owner = adapter;
        this.payload = offer;
    }

    public ReferAndEarnActionListener(PendingRewardsAdapter adapter, Reward reward) {
        this.kind = 11;
        this.owner = adapter;
        this.payload = reward;
    }

    /**
     * The CTA type string is stored as payload and is passed to onCtaClick ahead of the dialog.
     */
    public ReferAndEarnActionListener(String ctaType, com.caltalio.android.sdk.cointech.features.ui.customdialog.ImageCtaDialog dialog) {
        this.kind = 8;
        this.payload = ctaType;
        this.owner = dialog;
    }

    public ReferAndEarnActionListener(CustomViewHolder.BannerViewHolder holder, BaseCampaignChannel channel) {
        this.kind = 13;
        this.owner = holder;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(CustomViewHolder.CoinViewHolder holder, BaseCampaignChannel channel) {
        this.kind = 14;
        this.owner = holder;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(CustomViewHolder.VideoHorizontalTileViewHolder holder, BaseCampaignChannel channel) {
        this.kind = 15;
        this.owner = holder;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(CustomViewHolder.VideoSquareTileViewHolder holder, BaseCampaignChannel channel) {
        this.kind = 16;
        this.owner = holder;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(CustomViewHolder.VideoVerticalTileViewHolder holder, BaseCampaignChannel channel) {
        this.kind = 17;
        this.owner = holder;
        this.payload = channel;
    }

    public ReferAndEarnActionListener(com.caltalio.krishidoctor.ui.SuggestionActivity activity, CameraImage image) {
        this.kind = 18;
        this.owner = activity;
        this.payload = image;
    }

    /**
     * Kind 19 has no case label, so these clicks reach the default branch. The context is used
     * only to look up toast messages.
     */
    public ReferAndEarnActionListener(ReferralCodeDialog dialog, android.content.Context context) {
        this.kind = 19;
        this.owner = dialog;
        this.payload = context;
    }

    /**
     * Forwards the click to the handler selected by {@code kind}.
     */
    @Override
    public final void onClick(View view) {
        // Each case casts owner and payload back to the types its constructor stored and forwards
        // the clicked view unchanged.
        switch (kind) {
            case 0: {
        {
            ReferAndEarnActivity.onHelpVideoClick((ReferAndEarnActivity) owner, (String) payload, view);
        }
                break;
            }
            case 1: {
        {
            ReferAndEarnActivity.onViewAllHistoryClick((ReferAndEarnActivity) owner, (ReferralListData) payload, view);
        }
                break;
            }
            case 2: {
        {
            ReferAndEarnActivity.onReferFriendsClick((Cta) payload, (ReferAndEarnActivity) owner, view);
        }
                break;
            }
            case 3: {
        {
            RewardDialogFragment.onDeepLinkActionClick((RewardDialogFragment) owner, (Asset) payload, view);
        }
                break;
            }
            case 4: {
        {
            LayoutVideoTiles.onSeeMoreClick((BaseCampaignChannel) owner, (LayoutVideoTiles) payload, view);
        }
                break;
            }
            case 5: {
        {
            CropsAdapter.handleItemClick((CropsAdapter) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 6: {
        {
            ScrollingItemAdapter.handleItemClick((ScrollingItemAdapter) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 7: {
        {
            FabDialog.onChannelClick((FabDialog) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 8: {
        {
            ImageCtaDialog.onCtaClick((String) payload, (ImageCtaDialog) owner, view);
        }
                break;
            }
            case 9: {
        {
            InAppDialog.onBannerClick((BaseCampaignChannel) owner, (InAppDialog) payload, view);
        }
                break;
            }
            case 10: {
        {
            OffersAdapter.OffersViewHolder.onOfferClick((OffersAdapter) owner, (Offer) payload, view);
        }
                break;
            }
            case 11: {
        {
            PendingRewardsAdapter.PendingRewardsViewHolder.invokeBindClick((PendingRewardsAdapter) owner, (Reward) payload, view);
        }
                break;
            }
            case 12: {
        {
            RewardsFAQActivity.onContactClick((RewardsFAQResponse) owner, (RewardsFAQActivity) payload, view);
        }
                break;
            }
            case 13: {
        {
            CustomViewHolder.BannerViewHolder.handleItemClick((CustomViewHolder.BannerViewHolder) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 14: {
        {
            CustomViewHolder.CoinViewHolder.handleItemClick((CustomViewHolder.CoinViewHolder) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 15: {
        {
            CustomViewHolder.VideoHorizontalTileViewHolder.handleItemClick((CustomViewHolder.VideoHorizontalTileViewHolder) owner, (BaseCampaignChannel) payload, view);
        }
            }
                // This break sits after the case block's closing brace, but it still ends case 15
                // before case 16.
                break;
            case 16: {
        {
            CustomViewHolder.VideoSquareTileViewHolder.handleItemClick((CustomViewHolder.VideoSquareTileViewHolder) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 17: {
        {
            CustomViewHolder.VideoVerticalTileViewHolder.handleItemClick((CustomViewHolder.VideoVerticalTileViewHolder) owner, (BaseCampaignChannel) payload, view);
        }
                break;
            }
            case 18: {
        {
            com.caltalio.krishidoctor.ui.SuggestionActivity activity = (com.caltalio.krishidoctor.ui.SuggestionActivity) owner;
            CameraImage data = (CameraImage) payload;
            // The query is read from the text field at click time, not when the listener is built,
            // so it reflects what the user has typed.
            String query = activity.queryField.getText().toString();
            // Connectivity is checked first. When offline, the user sees a toast and nothing is
            // sent, even if the image or the query is also missing.
            if (!NetworkUtils2.isConnected(activity)) {
                Toast.makeText(activity, activity.getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            String filePath = data.path;
            // The image path must be non-null and non-empty. Otherwise control skips to the toast
            // at the end of this case.
            if (filePath != null && !filePath.equals("")) {
                if (query != null && !query.isEmpty()) {
                    SuggestionCallback callback = new SuggestionCallback(activity, activity);
                    // These params feed only the log line below. The upload builds its own fields
                    // through the multipart builder.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("phone", SessionPrefs.getPhone(activity));
                        params.put("query", query);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }
                    Logger2.log("NO MATCH: %s", params.toString());
                    Rx2ANRequest.MultiPartBuilder builder = new Rx2ANRequest.MultiPartBuilder(GatewayConfig.buildUrl("/partner/no_match/"));
                    // The image goes as a file part named "MAGIR"; the other values go as plain
                    // multipart parameters.
                    builder.addMultipartFile("MAGIR", new File(data.path));
                    builder.addMultipartParameter("phone", SessionPrefs.getPhone(activity));
                    builder.addMultipartParameter("query", query);
                    builder.addMultipartParameter("crop", SessionPrefs.getCropName(data.crop));
                    // The stored location is one comma-separated string. For example, "12.9,77.5"
                    // sends latitude "12.9" and longitude "77.5".
                    builder.addMultipartParameter("latitude", SessionPrefs.getUserLocation(activity).split(",")[0]);
                    builder.addMultipartParameter("longitude", SessionPrefs.getUserLocation(activity).split(",")[1]);
                    builder.addMultipartParameter("name", SessionPrefs.getUserName(activity));
                    // The request is subscribed on ServiceRegistry.provider and observed on
                    // AndroidSchedulers.mainThread(). ObjectRelayCallback passes the outcome to callback.
                    new Rx2ANRequest(builder)
                            .getJSONObjectObservable()
                            .subscribeOn(ServiceRegistry.provider)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ObjectRelayCallback(callback));
                    // The return happens right after subscribing. The upload finishes
                    // asynchronously, and the outcome arrives later through the callback.
                    return;
                }
                // Reached when an image is present but the query is null or empty.
                Toast.makeText(activity, R.string.suggestion_must_not_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached when the image path is null or empty, whatever the query holds.
            Toast.makeText(activity, "Cannot submit query until image is available", Toast.LENGTH_SHORT).show();
        }
                break;
            }
            default: {
        {
            ReferralCodeDialog reference = (ReferralCodeDialog) owner;
            Context context = (Context) payload;
            int i = ReferralCodeDialog.INITIAL_VALUE;
            // The same listener serves both the close and save buttons, and the view id decides
            // the action. A click from any other view does nothing.
            int id = view.getId();
            if (id == R.id.btn_close) {
                reference.dismiss();
            } else if (id == R.id.btn_save_referral) {
                ReferralBinding referralBinding = reference.binding;
                // Both fields are trimmed before validation, so surrounding spaces do not break
                // the length checks: " 9876543210 " becomes ten characters.
                String obj = StringsKt.trim(referralBinding.codeField.getText().toString()).toString();
                ReferralBinding referralBinding2 = reference.binding;
                String obj2 = StringsKt.trim(referralBinding2.phoneField.getText().toString()).toString();
                // The referral code needs at least one digit; the phone number must be ten digits only
                Pattern pattern = Pattern.compile("[0-9]");
                boolean validText = pattern.matcher(obj).find();
                boolean validPhone = obj2.length() == 10 && TextUtils.isDigitsOnly(obj2);
                // The code must be exactly ten characters long and contain a digit: "ABCDE12345"
                // passes, but "ABCDEFGHIJ" fails. The code is checked before the phone, so when
                // both are wrong only the code toast appears.
                if (!validText || obj.length() != 10) {
                    Toast.makeText(context, context != null ? context.getString(R.string.invalid_referral_code) : null, Toast.LENGTH_SHORT).show();
                } else if (!validPhone) {
                    Toast.makeText(context, context != null ? context.getString(R.string.invalid_phone_number) : null, Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when both checks pass. The confirm listener receives the
                    // dialog, the trimmed code and the trimmed phone, and this branch does not
                    // dismiss the dialog.
                    reference.onConfirmListener.invoke(reference, obj, obj2);
                }
            }
        }
            }
        }
    }
}
