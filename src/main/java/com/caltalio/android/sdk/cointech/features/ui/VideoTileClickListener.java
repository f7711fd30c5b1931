/*
 * Handles a click for one of three screens, chosen by which constructor built the listener:
 * selector 0 forwards a single-banner crop-channel click to LayoutVideoTiles, 1 opens the result
 * screen for a history row, and 2 validates a typed query and uploads it with the row's image as a
 * multipart request. Target, item and view are stored as Object and cast back in onClick according
 * to the selector. The constructors therefore fix both the selector and the types those casts
 * depend on.
 */
package com.caltalio.android.sdk.cointech.features.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.caltalio.android.sdk.cointech.databinding.ItemSingleBannerSdkBinding;
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel;
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener;
import com.caltalio.krishidoctor.ui.detail.DetailActivity;
import com.caltalio.krishidoctor.ui.disease.DiseaseActivityV4;
import com.krishe.nidaan.R;

import dialog.QueryResponseCallback;
import dialog.SendQueryDialogFragment;

import app.network.GatewayConfig;
import app.network.NetworkUtils2;
import app.network.ObjectRelayCallback;
import app.network.ViewUtils2;

import app.ui.adapter.HistoryChildAdapter;

import services.ServiceRegistry;

import prefs.SessionPrefs;
import logging.Logger2;
import com.caltalio.krishidoctor.data.entity.CameraImage;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.rx2androidnetworking.Rx2ANRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VideoTileClickListener implements View.OnClickListener {
  public final int selector;

  /**
   * Holds a CropChannelClickListener, SendQueryDialogFragment or HistoryChildAdapter, depending on
   * the selector; onClick casts it back without an instanceof check.
   */
  public final Object target;

  public final Object item;

  /**
   * Not the clicked View that onClick receives: it is the banner binding, the query EditText or
   * the history view holder.
   */
  public final Object view;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int action = this.selector;
    if (action != 0) {
      if (action != 1) {
        SendQueryDialogFragment sendQueryDialogFragment = (SendQueryDialogFragment) this.target;
        CameraImage cameraImage = (CameraImage) this.item;
        EditText editText = (EditText) this.view;
        int defaultIndex = SendQueryDialogFragment.DEFAULT_INDEX;
        Objects.requireNonNull(sendQueryDialogFragment);
        String queryText = editText.getText().toString();
        Context context = sendQueryDialogFragment.getContext();
        // Checks run in order: connectivity, then image path, then query text. The first one that
        // fails shows a short toast and stops, so nothing is sent.
        if (!NetworkUtils2.isConnected(context)) {
          Toast.makeText(context, sendQueryDialogFragment.getString(R.string.toast_no_internet), 0)
              .show();
        } else if (cameraImage.path == null || cameraImage.path.equals("")) {
          Toast.makeText(context, "Cannot submit query until image is available", 0).show();
        } else {
          // Only the trimmed text is checked and sent, so a query made only of spaces counts as
          // empty.
          String trim = queryText.trim();
          if (trim == null || trim.isEmpty()) {
            Toast.makeText(context, R.string.query_must_not_empty, 0).show();
          } else {
            Logger2.debug("Query: [%s]", trim);
            // Receives both the JSON error below and the network result that ObjectRelayCallback
            // relays.
            QueryResponseCallback queryResponseCallback =
                new QueryResponseCallback(sendQueryDialogFragment, context);
            // Only logged; the request itself sends the multipart fields below.
            JSONObject jsonObject = new JSONObject();
            // A JSONException here is passed to the callback's onError, but execution continues
            // and the request below is still built and sent.
            try {
              jsonObject.put("phone", SessionPrefs.getPhone(context));
              jsonObject.put("query", trim);
            } catch (JSONException e) {
              e.printStackTrace();
              queryResponseCallback.onError(e);
            }
            Logger2.debug("ASK QUERY: %s", jsonObject.toString());
            Rx2ANRequest.MultiPartBuilder builder =
                new Rx2ANRequest.MultiPartBuilder(GatewayConfig.buildUrl("/mahindra/ask_query/"));
            // The image goes up as a file part read from the stored path, which the earlier check
            // ensures is non-empty.
            builder.addMultipartFile("MAGIR", new File(cameraImage.path));
            String phone = SessionPrefs.getPhone(context);
            builder.addMultipartParameter("phone", phone);
            builder.addMultipartParameter("query", trim);
            builder.addMultipartParameter("crop",
                SessionPrefs.getCropName(cameraImage.crop));
            // The saved location must be "latitude,longitude": for "18.52,73.85" the parts are
            // "18.52" and "73.85". A value without a comma makes index 1 throw
            // ArrayIndexOutOfBoundsException.
            builder.addMultipartParameter("latitude",
                SessionPrefs.getUserLocation(context).split(",")[0]);
            builder.addMultipartParameter("longitude",
                SessionPrefs.getUserLocation(context).split(",")[1]);
            builder.addMultipartParameter("name",
                SessionPrefs.getUserName(context));
            // The disease part is added only when a confirmed disease is set, so the request
            // carries seven parts or eight.
            String disease = cameraImage.confirmedDisease;
            if (disease != null) {
              builder.addMultipartParameter("disease", disease);
            }
            // subscribeOn picks where the request runs and observeOn picks where the result is
            // delivered to ObjectRelayCallback.
            new Rx2ANRequest(builder).getJSONObjectObservable().subscribeOn(ServiceRegistry.provider)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectRelayCallback(queryResponseCallback));
          }
        }
      } else {
        HistoryChildAdapter historyChildAdapter = (HistoryChildAdapter) this.target;
        CameraImage cameraImage2 = (CameraImage) this.item;
        HistoryChildAdapter.HistoryChildViewHolder historyChildViewHolder =
            (HistoryChildAdapter.HistoryChildViewHolder) this.view;
        Objects.requireNonNull(historyChildAdapter);
        // A row not yet uploaded or with no result yet cannot open a detail screen, so it only
        // shows its status message.
        if (cameraImage2.resulted == 0 || cameraImage2.uploaded == 0) {
          // Shows the view holder's getStatusText for this row as a message anchored to the row's
          // item view.
          View itemView = historyChildViewHolder.itemView;
          int defaultValue = HistoryChildAdapter.HistoryChildViewHolder.defaultValue;
          ViewUtils2.showMessage(itemView, historyChildViewHolder.getStatusText(cameraImage2), false);
        } else {
          int source = cameraImage2.resulted;
          // Result 2 opens DetailActivity and result 1 (awaiting input) opens DiseaseActivityV4. Any
          // other non-zero result ignores the click.
          if (source == 2) {
            Intent intent = new Intent(historyChildAdapter.context, DetailActivity.class);
            intent.putExtra("com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY", "History");
            intent.putExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA", cameraImage2);
            historyChildAdapter.context.startActivity(intent);
          } else if (source == 1) {
            Intent intent2 = new Intent(historyChildAdapter.context, DiseaseActivityV4.class);
            intent2.putExtra("ci", cameraImage2);
            intent2.putExtra("fetchdi", true);
            historyChildAdapter.context.startActivity(intent2);
          }
        }
      }
    } else {
      // Selector 0: the listener, channel, binding and clicked view are all passed to
      // LayoutVideoTiles.onSingleBannerClick.
      CropChannelClickListener layoutVideoTiles$onCropChannelClickListener$1 =
          (CropChannelClickListener) this.target;
      BaseCampaignChannel baseCampaignChannel = (BaseCampaignChannel) this.item;
      ItemSingleBannerSdkBinding itemSingleBannerSdkBinding =
          (ItemSingleBannerSdkBinding) this.view;
      LayoutVideoTiles.onSingleBannerClick(layoutVideoTiles$onCropChannelClickListener$1, baseCampaignChannel, itemSingleBannerSdkBinding, view);
    }
  }

  /**
   * Each constructor sets the selector that matches its argument types (0 for a banner, 2 for a
   * query dialog, 1 for a history row), which keeps the casts in onClick valid.
   */
  public VideoTileClickListener(CropChannelClickListener target,
      BaseCampaignChannel item, ItemSingleBannerSdkBinding view) {
    this.selector = 0;
    this.target = target;
    this.item = item;
    this.view = view;
  }

  public VideoTileClickListener(SendQueryDialogFragment target, CameraImage item,
      EditText view) {
    this.selector = 2;
    this.target = target;
    this.item = item;
    this.view = view;
  }

  public VideoTileClickListener(HistoryChildAdapter target, CameraImage item,
      HistoryChildAdapter.HistoryChildViewHolder view) {
    this.selector = 1;
    this.target = target;
    this.item = item;
    this.view = view;
  }
}
