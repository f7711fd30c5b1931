package com.caltalio.android.sdk.cointech.features.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.R
import com.caltalio.android.sdk.cointech.databinding.ItemSingleBannerSdkBinding
import com.caltalio.android.sdk.cointech.databinding.LayoutScrollingBannerSdkBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.features.ui.adapters.ScrollingItemAdapter
import com.caltalio.android.sdk.cointech.features.ui.adapters.VideoTileAdapter
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener
import com.caltalio.android.sdk.cointech.helper.DeepLinkingListener
import com.caltalio.android.sdk.cointech.utils.ViewUtilities
import com.caltalio.android.sdk.cointech.utils.ViewUtils
import com.caltalio.android.sdk.cointech.utils.SdkPreferenceUtil
import com.caltalio.android.sdk.cointech.utils.autoScrollBannerList
import com.caltalio.android.sdk.cointech.utils.cointechSdkHandleCampaignType
import com.caltalio.android.sdk.cointech.utils.gone
import com.caltalio.android.sdk.cointech.utils.loadBanner
import com.caltalio.android.sdk.cointech.utils.performAutoClick
import com.caltalio.android.sdk.cointech.utils.setBannerRatio
import com.caltalio.android.sdk.cointech.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

/**
 * Builds every section into layoutVideoTiles during construction, one view per matching visible
 * item, in itemPosition order. context must be a FragmentActivity, or the click handlers throw
 * ClassCastException.
 */
class LayoutVideoTiles @JvmOverloads constructor(
    val context: Context,
    val layoutVideoTiles: LinearLayout,
    val videoTilesList: List<BaseCampaignChannel>,
    val deepLinkingListener: DeepLinkingListener? = null,
    val removeViews: Boolean = true
) {
  private lateinit var tvTitle: TextView
  private lateinit var btnViewMore: TextView
  private lateinit var ivIcon: ImageView
  private lateinit var videoRecycler: RecyclerView
  private lateinit var rvMain: RelativeLayout
  private lateinit var videoTileAdapter: VideoTileAdapter

  // Declared before init, which passes it to the icon loads.
  private val imgListener = object : RequestListener<Drawable> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean {
      return false
    }

    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>?,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      return false
    }
  }

  init {
    val onCropChannelClickListener = object : CropChannelClickListener {
      override fun onCoinChannelClick(channel: BaseCampaignChannel) {
        cointechSdkHandleCampaignType(
          context as FragmentActivity, context, channel, deepLinkingListener
        )
      }
    }
    val scrollItemClickListener: (BaseCampaignChannel) -> Unit = {
      onCropChannelClickListener.onCoinChannelClick(
        it
      )
    }
    val tileBannerList = mutableListOf<BaseCampaignChannel>()
    // Clearing first keeps a rebuild into the same container from stacking a second copy of each
    // section.
    if (removeViews) {
      layoutVideoTiles.removeAllViews()
    }
    if (videoTilesList.isNotEmpty()) {
        // sortedBy is stable and returns a new list, so items with equal itemPosition keep their
        // input order and videoTilesList itself is not reordered.
        videoTilesList.sortedBy { it.itemPosition }.forEach { item ->
          when {
            // Infix or/and share one precedence and group left to right, so this reads
            // ((horizontal or vertical) or square) and visible. Neither short-circuits, so
            // visible!! is always evaluated.
            item.campaignType.contains("video_horizontal") or
                    item.campaignType.contains("video_vertical") or
                    item.campaignType.contains("video_square") and item.visible!! -> {
              val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
              // With a null parent the layout's root params are dropped, and addView gives the
              // view default LinearLayout params.
              val view = inflater.inflate(R.layout.layout_video_tiles, null)
              // These lateinit fields are reassigned for each video item, so after the loop they
              // point at the last video section.
              tvTitle = view.findViewById(R.id.tv_title)
              btnViewMore = view.findViewById(R.id.btn_view_more)
              ivIcon = view.findViewById(R.id.iv_icon)
              videoRecycler = view.findViewById(R.id.video_tiles_recycler)
              rvMain = view.findViewById(R.id.rv_main)
              val bgColor = item.sectionBg
              // A null sectionBg throws here. An empty one keeps the layout's own background, and
              // parseColor throws on any other unparseable string.
              if (bgColor!!.isNotEmpty()) {
                  rvMain.setBackgroundColor(Color.parseColor(bgColor))
              }
              // Copies the section's visibility flags onto every tile so each row follows its
              // section. This must run before the tiles are submitted to the adapter.
              item.tileData?.withIndex()!!.forEach { (index, _) ->
                  item.tileData!![index].titleVisibility = item.titleVisibility
                  item.tileData!![index].subTitleVisibility = item.subTitleVisibility
                  item.tileData!![index].viewTextVisibility = item.viewTextVisibility
              }
              layoutVideoTiles.addView(view)
              videoTileAdapter = VideoTileAdapter(
                  context,
                  item.campaignId, onCropChannelClickListener
              )
              tvTitle.text = ViewUtils.fromHtml(context.resources, item.title!!)
              val mediaUrl = item.imageUrl
              // A null URL leaves the icon as inflated, while an empty one hides it.
              if (mediaUrl != null) {
                val isMedia = mediaUrl.isNotEmpty()
                if (isMedia) {
                  ivIcon.visible()
                    ivIcon.loadBanner(mediaUrl, null, imgListener, item)
                } else {
                  ivIcon.gone()
                }
              }
              btnViewMore.text =
                  ViewUtils.fromHtml(context.resources, item.subTitle!!)
              btnViewMore.setOnClickListener { onSeeMoreClick(item, this@LayoutVideoTiles, it) }
              videoRecycler.adapter = videoTileAdapter
              // Runs before the next video item replaces videoTileAdapter, so the tiles reach this
              // section's adapter.
              item.tileData?.let { showVideoTileLayout(it) }
            }

            item.campaignType.contains("single_banner") && item.visible!! -> {
              val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
              val binding: ItemSingleBannerSdkBinding =
                ItemSingleBannerSdkBinding.inflate(inflater)
              val imageView = binding.ivBanner
              imageView.setBannerRatio(item.bannerRatio)
              val videoView = binding.ivVideoContent
              videoView.setBannerRatio(item.bannerRatio)
              // With a null imageUrl nothing is added for this banner.
              item.imageUrl?.let { imageUrl ->
                ViewUtilities.loadImageOrVideo(
                  binding.ivBanner,
                  binding.ivVideoContent,
                  imageUrl,
                  object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                      e: GlideException?,
                      model: Any?,
                      target: Target<Drawable>,
                      isFirstResource: Boolean
                    ): Boolean {
                      // Leaves the binding in its loading state when the media fails.
                      binding.isloading = true
                      return false // Allow Glide to handle the image loading failure
                    }

                    override fun onResourceReady(
                      resource: Drawable,
                      model: Any,
                      target: Target<Drawable>?,
                      dataSource: DataSource,
                      isFirstResource: Boolean
                    ): Boolean {
                      binding.isloading = false
                      // Returning false lets Glide set the resource on the target itself.
                      return false
                    }
                  },
                      item
                )

                // When titleVisibility is false both texts are hidden. A null subTitle leaves the
                // subtitle visible as shown above.
                if (item.titleVisibility) {
                  if (item.title.isNullOrEmpty()) {
                    binding.tvTaskTitle.gone()
                  } else {
                    binding.tvTaskTitle.visible()
                  }
                  binding.tvTaskSubTitle.visible()
                  item.title?.let {
                    binding.tvTaskTitle.text = ViewUtils.fromHtml(context.resources, it)
                  }

                  val subTitleVisibility = item.subTitleVisibility

                  if (subTitleVisibility) {
                    item.subTitle?.let {
                      if (it.isNotEmpty()) {
                        binding.tvTaskSubTitle.visible()
                        binding.tvTaskSubTitle.text = ViewUtils.fromHtml(context.resources, it)
                      } else {
                        binding.tvTaskSubTitle.gone()
                      }
                    }
                  } else {
                    binding.tvTaskSubTitle.gone()
                  }
                } else {
                  binding.tvTaskTitle.gone()
                  binding.tvTaskSubTitle.gone()
                }

                // The hand CTA shows only when handCta is set and checkCampaignId reports false
                // for this campaign.
                binding.showHandCTA =
                  !SdkPreferenceUtil.checkCampaignId(item.campaignId) && item.handCta

                binding.root.setOnClickListener { onSingleBannerClick(onCropChannelClickListener, item, binding, it) }
                binding.root.performAutoClick(item)
                layoutVideoTiles.addView(binding.root)
              }
            }

            item.campaignType.contains("scrolling_banner_list") && item.visible!! -> {

              val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
              val binding: LayoutScrollingBannerSdkBinding =
                LayoutScrollingBannerSdkBinding.inflate(inflater)

              // Uses the first tile with a positive scrollTime, or 2000 if there is none. For
              // example, tiles with 0, 3000 and 5000 give 3000. A null scrollTime before a
              // positive one throws.
              var scrollTime: Long = 2000
              tileBannerList.addAll(item.tileData!!)
              for (tile in tileBannerList) {
                if (tile.scrollTime!! <= 0) continue
                scrollTime = tile.scrollTime?.toLong()!!
                break
              }
              binding.scrollingRecyclerview.run {
                layoutManager =
                  LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                  )
                adapter = ScrollingItemAdapter(scrollItemClickListener)
              }
              binding.indicator.attachToPager(
                binding.scrollingRecyclerview,
                RecyclerViewAttacher()
              )
              (binding.scrollingRecyclerview.adapter as ScrollingItemAdapter).submitList(tileBannerList.sortedBy { it.itemPosition })

              val coroutineScope = CoroutineScope(Dispatchers.Main)
              // Runs on Dispatchers.Main because auto-scrolling moves the RecyclerView.
              coroutineScope.launch {
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenWidth = displayMetrics.widthPixels
                autoScrollBannerList(binding.scrollingRecyclerview, scrollTime)
              }

              layoutVideoTiles.addView(binding.root)
            }
            item.campaignType.contains("text") && item.visible!! -> {
              val textView = TextView(context)
              // When title is null, toString() gives the literal text "null".
              textView.text = ViewUtils.fromHtml(context.resources, item.title.toString())
              textView.gravity = Gravity.CENTER
              textView.setTextColor(context.resources.getColor(R.color.black))
              val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
              )
              // setMargins takes pixels, so this is a fixed 25 px top margin whatever the screen
              // density.
              params.setMargins(0, 5 * 5, 0, 0)
              textView.layoutParams = params
              layoutVideoTiles.addView(textView)
            }
          }
        }
      }
  }

  private fun showVideoTileLayout(videoTileList: List<BaseCampaignChannel>) {
    if (videoTileList.isNotEmpty()) {
      // Only tiles whose visible is exactly true are passed on, and null counts as hidden. An
      // empty list leaves the adapter untouched.
      videoTileAdapter.addList(videoTileList.filter { it.visible == true })
      videoTileAdapter.submitList(videoTileList.filter { it.visible == true }.toList())
    }
  }

  companion object {
    /** A single banner's click, also reached by VideoTileClickListener (selector 0). */
    @JvmStatic
    fun onSingleBannerClick(onCropChannelClickListener: CropChannelClickListener, item: BaseCampaignChannel, binding: ItemSingleBannerSdkBinding, view: View) {
      onCropChannelClickListener.onCoinChannelClick(item)
      SdkPreferenceUtil.checkCampaignId(item.campaignId, true)
      // Recomputed after the two-argument call so the CTA follows the stored state for
      // this campaign.
      binding.showHandCTA = !SdkPreferenceUtil.checkCampaignId(item.campaignId)
    }

    /** The section's "see more" click, also reached by ReferAndEarnActionListener (kind 4). */
    @JvmStatic
    fun onSeeMoreClick(item: BaseCampaignChannel, tiles: LayoutVideoTiles, view: View) = with(tiles) {
      val param = HashMap<String, String?>()
      param["user_id"] = CointechSdk.userID
      param["coin_id"] = item.campaignId
      param["screen_id"] = item.screen!!
      ViewUtils.logEvent(context, "section_see_more_click", param)
      cointechSdkHandleCampaignType(
        context as FragmentActivity,
        context,
        item,
        deepLinkingListener
      )
    }
  }
}
