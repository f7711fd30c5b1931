/*
 * Displays one saved diagnosis entry, passed in as a serializable CameraImage extra: a title, the
 * crop image, control and curative text rendered from HTML, an optional video link and three
 * navigation buttons. The crop image comes from a local file or a stored URL, and failing both
 * from a server lookup. That lookup's historyCallback starts a download, and imageDownloadCallback
 * decodes the file and saves the entry through the DAO. Back opens a rating dialog while the entry
 * is unrated, and the share item saves a screenshot of the window as a JPEG and offers it through
 * a FileProvider URI.
 */
package com.caltalio.krishidoctor.ui.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.splash.BaseActivity2;

import analytics.AnalyticsUtils;
import analytics.MathUtils;

import app.ui.dialog.DialogClickListener;

import detail.CancelClickListener;
import detail.NavClickListener;
import detail.RatingChangeListener;

import video.VideoIdUtils;

import com.google.gson.GsonBuilder;

import com.caltalio.krishidoctor.data.AppDatabase;
import com.clevertap.android.sdk.CleverTapAPI;
import com.krishe.nidaan.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.network.ApiCallback;
import app.network.CallbackDefaults;
import app.network.ImageHistoryCallback;
import app.network.ImageUtilsKt;
import app.network.KrishiApi;

import tracking.AnalyticsTracker;

import prefs.SessionPrefs;

import com.androidnetworking.error.ANError;
import com.rx2androidnetworking.Rx2ANRequest;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import com.caltalio.krishidoctor.data.entity.CameraImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends BaseActivity2 {

	/**
	 * Used as the width for Picasso's resize; a zero dimension lets Picasso scale that side to
	 * keep the aspect ratio.
	 */
	public static final int ZERO = 0;
	public boolean isCompleted = true;
	public ImageView cropImage;
	public LinearLayout llOpenYoutubeVideo, containerHomeNav, containerAskQueryNav;
	/**
	 * The entry being shown; the network callbacks write remote and path into this same object
	 * before it is saved.
	 */
	public CameraImage detailData;
	/**
	 * Set only in onCreate's branch for a present extra, and used again by the share handler in
	 * onOptionsItemSelected.
	 */
	public CleverTapAPI cleverTap;
	public AnalyticsTracker analytics;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		setTitle(getResources().getString(R.string.title_details));

		// Without the detail extra nothing is set up and the screen closes at once through
		// onBackPressed.
		if (getIntent().hasExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA")) {

			detailData = (CameraImage) getIntent().getSerializableExtra("com.caltalio.krishidoctor.KEY_EXTRA_DETAIL_DATA");
			// requireNonNull throws if the extra is present but holds null. isCompleted is true
			// only for an entry already rated, and it decides whether back shows the rating dialog.
			isCompleted = Objects.requireNonNull(detailData).rated == 1;

			LinearLayout solutionLayout = findViewById(R.id.ll_solution);
			LinearLayout preventiveMeasuresLayout = findViewById(R.id.ll_preventive_measures);
			TextView title = findViewById(R.id.tv_title);
			TextView solution = findViewById(R.id.tv_solution);
			TextView preventiveMeasures = findViewById(R.id.tv_preventive_measures);
			cropImage = findViewById(R.id.iv_crop);
			llOpenYoutubeVideo = findViewById(R.id.ll_openYoutubeVideo);
			containerHomeNav = findViewById(R.id.container_home_nav);
			containerAskQueryNav = findViewById(R.id.container_ask_query_nav);

			String titleText = detailData.confirmedDiseaseCode;
			// A missing confirmed code shows the localized not-available string inside the title.
			if (titleText == null) titleText = getString(R.string.na);
			title.setText(getString(R.string.disease_video_title, titleText));

			// Images come from three sources, in order: a local file, then the stored URL, then a
			// server lookup. The lookup fills remote, downloads the file and saves path
			// through the DAO, so later opens take this first branch.
			if (detailData.path != null && !TextUtils.isEmpty(detailData.path)) {

				//
				// image has been downloaded already, and is stored in
				// local storage
				//
				Bitmap imageBitmap =
						ImageUtilsKt.decodeSampledBitmap(detailData.path, 200, 100);
				cropImage.setImageBitmap(imageBitmap);

			} else if (detailData.remote != null && !TextUtils.isEmpty(detailData.remote)) {

				//
				// image is not stored locally yet, load it from its url
				//
				RequestCreator requestCreator =
						Picasso.get()
								.load(detailData.remote);

				// Converts 100dp to pixels, e.g. 200 px at a display density of 2.0; the value is
				// passed as the target height, with width left at zero.
				int width =
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								100, getResources().getDisplayMetrics());
				requestCreator.resize(ZERO, width);
				requestCreator.placeholder(R.drawable.ic_hourglass_empty_48dp);
				requestCreator.error(R.drawable.ic_error_outline_48dp);
				requestCreator.into(cropImage, null);

			} else {
				//
				// no image url available:
				// fetch the image url from server
				//
				String imageName = detailData.imageName;
				// POSTs the session id, user id, token and image name; the work runs on the IO
				// scheduler and is observed on the main thread because historyCallback leads to
				// view changes.
				Timber.i("[IMAGE-HISTORY]: Request: %s", imageName);
				String url = KrishiApi.INSTANCE.buildUrl("/mahindra/get_history_img/");
				Rx2ANRequest.PostRequestBuilder requestBuilder = new Rx2ANRequest.PostRequestBuilder(url);
				requestBuilder.addHeaders("Content-Type", "application/json");
				requestBuilder.addBodyParameter("Version", "vr_cnt");
				requestBuilder.addBodyParameter("SESSION_ID", SessionPrefs.getSessionId(this));
				requestBuilder.addBodyParameter("User Id", SessionPrefs.getUserId(this));
				requestBuilder.addBodyParameter("token", SessionPrefs.getToken(this));
				requestBuilder.addBodyParameter("Image Name", imageName);
				requestBuilder.build().getJSONObjectObservable()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new ImageHistoryCallback(historyCallback));
			}

			// A field that is null or only whitespace hides both its section container and its
			// text view; otherwise the text is parsed as HTML.
			if (detailData.controlMeasures == null || detailData.controlMeasures.trim().equals("")) {
				solutionLayout.setVisibility(View.GONE);
				solution.setVisibility(View.GONE);
			} else {
				solutionLayout.setVisibility(View.VISIBLE);
				solution.setVisibility(View.VISIBLE);
				solution.setText(Html.fromHtml(detailData.controlMeasures));
			}

			if (detailData.curative == null || detailData.curative.trim().equals("")) {
				preventiveMeasuresLayout.setVisibility(View.GONE);
				preventiveMeasures.setVisibility(View.GONE);
			} else {
				preventiveMeasuresLayout.setVisibility(View.VISIBLE);
				preventiveMeasures.setVisibility(View.VISIBLE);
				preventiveMeasures.setText(Html.fromHtml(detailData.curative));
			}

			// The video row stays visible only when others is non-empty and a video id can be
			// extracted from it.
			boolean videoUrlOk = false;
			String youtubeUrl = detailData.others;
			if (youtubeUrl != null && !youtubeUrl.isEmpty())
				if (VideoIdUtils.extractVideoId(youtubeUrl) != null) videoUrlOk = true;

			if (!videoUrlOk) llOpenYoutubeVideo.setVisibility(View.GONE);

			// Each container gets its own NavClickListener, told apart by the index 0, 1 or 2.
			containerAskQueryNav.setOnClickListener(new NavClickListener(this, 0));
			containerHomeNav.setOnClickListener(new NavClickListener(this, 1));
			llOpenYoutubeVideo.setOnClickListener(new NavClickListener(this, 2));

			// Clears key_show_detail_activity in the user-details preferences each time an entry
			// opens with data; apply writes asynchronously.
			SharedPreferences.Editor editor = getSharedPreferences("com.caltalio.krishidoctor.USER_DETAILS", MODE_PRIVATE).edit();
			editor.putBoolean("key_show_detail_activity", false);
			editor.apply();

			cleverTap = CleverTapAPI.getDefaultInstance(getApplicationContext());
			analytics = AnalyticsTracker.getInstance(this);

			Timber.d("onCreate: cameraImage_Str: %s", toJson(detailData));

			// Source is Auto when no starting activity was passed; if the extra exists but holds
			// null, null is recorded as the source.
			String source = "Auto";
			if (getIntent().hasExtra("com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY")) {
				source = getIntent().getStringExtra("com.caltalio.krishidoctor.KEY_EXTRA_STARTING_ACTIVITY");
			}

			Bundle controlMeasureOpenedBundle = new Bundle();
			controlMeasureOpenedBundle.putString("Source", source);
			MathUtils.recordEvent(this, "ControlMeasureOpened", controlMeasureOpenedBundle);

			AnalyticsUtils.setUserProperty(this, "Result", "Success");

		} else {
			onBackPressed();
		}
	}

	/**
	 * Gson output keeps null fields and is pretty printed, so the debug log shows every field of
	 * the entry.
	 */
	public static String toJson(Object object) {
		GsonBuilder builder = new GsonBuilder();
		builder.serializeNulls();
		builder.setPrettyPrinting();
		return builder.create().toJson(object);
	}

	/**
	 * Handles the server's image lookup. Only the Image URL key is read; if it is missing the
	 * JSONException is printed and no download starts. remote changes in memory here and reaches
	 * the database only with the update after the download.
	 */
	public ApiCallback historyCallback = new ApiCallback() {

		@Override
		public void onSuccess(Object object) {
			JSONObject responseJson = (JSONObject) object;
			try {
				String imageUrl = responseJson.getString("Image URL");
				detailData.remote = imageUrl;
				Timber.d("image url: %s", imageUrl);

				//
				// now, let's download the image from the
				// fetched url
				//
				KrishiApi.INSTANCE.downloadImage(
				  imageDownloadCallback, DetailActivity.this,
				  imageUrl, detailData.imageName
				);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// A failed lookup is ignored, so the image view stays empty.
		@Override
		public void onError(Throwable e) {
		}

		@Override
		public void onComplete() {
		}

		@Override
		public void onApiError(ANError error) {
			CallbackDefaults.onApiError(this, error);
		}

	};

	/**
	 * Receives the directory the download was written to, not the full file path.
	 */
	public ApiCallback imageDownloadCallback = new ApiCallback() {

		@Override
		public void onSuccess(Object object) {
			String downloadPath = (String) object;
			Timber.d("image download success, path: %s", downloadPath);

			// The file path is the directory plus the image name, e.g. /data/pics and leaf.jpg
			// give /data/pics/leaf.jpg; it is decoded with the same 200 by 100 sampling as the
			// local-file branch.
			String fullPath = downloadPath + "/" + detailData.imageName;
			detailData.path = fullPath;
			Bitmap imageBitmap =
					ImageUtilsKt.decodeSampledBitmap(fullPath, 200, 100);

			cropImage.setImageBitmap(imageBitmap);

			// Saving path lets the next open decode the local file instead of fetching the
			// image again.
			AppDatabase.getDatabase(getApplicationContext())
					.imageDao().update(detailData);
		}

		@Override
		public void onError(Throwable e) {
			Timber.d("image download error: %s", e.getMessage());
		}

		@Override
		public void onComplete() {
			CallbackDefaults.onComplete(this);
		}

		@Override
		public void onApiError(ANError error) {
			CallbackDefaults.onApiError(this, error);
		}

	};

	@Override
	public void onBackPressed() {
		// The rating prompt appears only for entries not rated yet. Otherwise back works as usual.
		// isCompleted starts true, so this branch is skipped when onCreate found no detail extra
		// and detailData is still null.
		if (!isCompleted) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			LayoutInflater inflater = getLayoutInflater();
			builder.setTitle(getString(R.string.rating_title));

			View dialogView = inflater.inflate(R.layout.dialog_rating, null);
			final RatingBar rb = dialogView.findViewById(R.id.ratingBar);
			// Starts at zero stars so the user has to pick a rating.
			rb.setRating(0);

			builder.setView(dialogView);
			builder.setPositiveButton(getString(R.string.ok), new DialogClickListener(this, rb));
			builder.setNegativeButton(getString(R.string.cancel), new CancelClickListener(this));

			// Not cancelable, so back or an outside touch cannot dismiss it; one of the two
			// buttons must be used.
			builder.setCancelable(false);
			AlertDialog dialog = builder.show();
			// getButton returns null until the dialog is shown, so OK can only be disabled after
			// show(); RatingChangeListener receives the dialog to react to rating changes.
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
			rb.setOnRatingBarChangeListener(new RatingChangeListener(dialog));
			AnalyticsUtils.logEvent(this, "Ratings", null);

		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.details_screen_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.share_details) {

			File imageFile = null;
			try {

				//
				// start building the filename on a timestamp basis
				//
				String imageDir = ImageUtilsKt.resolvePicturePath(
						System.currentTimeMillis() + ".jpg", this);

				View v1 = getWindow().getDecorView().getRootView();
				// The drawing cache is enabled only long enough to copy it; createBitmap makes the
				// copy before disabling releases the cache.
				v1.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);

				imageFile = new File(imageDir);
				// try-with-resources closes the stream even if compress throws.
				try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
					int quality = 100;
					bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
					outputStream.flush();
				}
			} catch (Throwable e) {
				e.printStackTrace();
				imageFile = null;
			}

			if (imageFile == null) return super.onOptionsItemSelected(item);
			Intent share = new Intent(Intent.ACTION_SEND);
			// The authority must match the FileProvider declared for the app, or getUriForFile
			// throws IllegalArgumentException.
			Uri shareUri = FileProvider.getUriForFile(
			  DetailActivity.this,
			  "com.krishe.nidaan.fileprovider", imageFile);
			share.putExtra(Intent.EXTRA_STREAM, shareUri);
			share.setType("image/png");
			startActivity(Intent.createChooser(share, "Share image using"));

			String eventName = "details-share";
			// The share event goes to both CleverTap and the tracker's delegate under the same
			// name.
			cleverTap.pushEvent(eventName);
			analytics.delegate.logEvent(eventName, null);
		}

		// Every item, shared or not, is also passed to the superclass.
		return super.onOptionsItemSelected(item);
	}

}
