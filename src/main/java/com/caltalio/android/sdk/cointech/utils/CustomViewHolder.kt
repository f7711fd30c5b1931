package com.caltalio.android.sdk.cointech.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltalio.android.sdk.cointech.CointechSdk
import com.caltalio.android.sdk.cointech.databinding.ItemBannerSdkBinding
import com.caltalio.android.sdk.cointech.databinding.ItemCoinChannelSdkBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileHorizontalBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileSquareBinding
import com.caltalio.android.sdk.cointech.databinding.ItemVideoTileVerticalBinding
import com.caltalio.android.sdk.cointech.features.data.vo.BaseCampaignChannel
import com.caltalio.android.sdk.cointech.helper.CropChannelClickListener

/**
 * A tile's click goes to the adapter's listener or, without one, to cointechSdkHandleCampaignType,
 * which needs context to be a FragmentActivity.
 */
private fun openTileCampaign(context: Context, listener: CropChannelClickListener?, crop: BaseCampaignChannel) {
    if (listener == null) {
        cointechSdkHandleCampaignType((context as FragmentActivity), context, crop)
    } else {
        listener.onCoinChannelClick(crop)
    }
}

/**
 * Only a namespace: the holders are nested, not inner, so none keeps a reference to a
 * CustomViewHolder instance.
 */
class CustomViewHolder {
    /**
     * Banner tile with optional HTML title and subtitle over an image or video. It tracks loading
     * state through binding.isloading.
     */
    class BannerViewHolder(
        val binding: ItemBannerSdkBinding, val context: Context, val cropList: MutableList<BaseCampaignChannel>, val cropItemClickListener: CropChannelClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * position indexes cropList directly, so the list must still hold that index when the
         * adapter binds.
         */
        fun bind(position : Int){
            val crop = cropList[position]
            // Set before the load starts. Both load callbacks clear it.
            binding.isloading = true

            binding.apply {
                if (crop.titleVisibility){
                    // An empty or null title hides the title view even when titleVisibility is on.
                    if (crop.title.isNullOrEmpty()){
                        tvTaskTitle.gone()
                    }else{
                        tvTaskTitle.visible()
                    }
                    crop.title?.let {
                        tvTaskTitle.text = ViewUtils.fromHtml(context.resources, it)
                    }

                    if (crop.subTitleVisibility){
                        // a null subtitle hides the view like an empty one
                        crop.subTitle.orEmpty().let {
                            if (it.isNotEmpty()){
                                tvTaskSubTitle.visible()
                                tvTaskSubTitle.text = ViewUtils.fromHtml(context.resources, it)
                            }else{
                                tvTaskSubTitle.gone()
                            }
                        }
                    }else{
                        tvTaskSubTitle.gone()
                    }
                }else{
                    tvTaskTitle.gone()
                    tvTaskSubTitle.gone()
                }

                // Both views get the same ratio before loading, so whichever one the load fills
                // already has its shape.
                ivBanner.setBannerRatio(crop.bannerRatio)
                ivVideoContent.setBannerRatio(crop.bannerRatio)

                binding.showHandCTA = false
                binding.root.setOnClickListener(null)
                crop.imageUrl?.let {

                    // Both callbacks return false, so Glide still delivers the result or error to
                    // the target as usual.
                    ViewUtilities.loadImageOrVideo(ivBanner,ivVideoContent,it,object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.isloading = false
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.isloading = false
                            return false
                        }
                    },crop)
                    // The hand hint shows only for a handCta item whose campaign id the check does
                    // not yet report.
                    binding.showHandCTA = !SdkPreferenceUtil.checkCampaignId(crop.campaignId) && crop.handCta
                    binding.root.setOnClickListener { handleItemClick(this@BannerViewHolder, crop, it) }
                    // Runs after the click listener is attached, so the listener is already in
                    // place when this is called.
                    binding.root.performAutoClick(crop)
                }
            }
        }

        companion object {
            /** The item's click, also reached by ReferAndEarnActionListener (kind 13). */
            @JvmStatic
            fun handleItemClick(holder: BannerViewHolder, crop: BaseCampaignChannel, view: View) = with(holder) {
                openTileCampaign(context, cropItemClickListener, crop)
                // Called with true before the read below, so the hint is worked out again
                // after the click.
                SdkPreferenceUtil.checkCampaignId(crop.campaignId,true)
                binding.showHandCTA = !SdkPreferenceUtil.checkCampaignId(crop.campaignId)
            }
        }
    }
    /**
     * Compact coin row: icon, plain-text title and subtitle, and a hand hint.
     */
    class CoinViewHolder(
        val binding: ItemCoinChannelSdkBinding, val context: Context, val cropList: MutableList<BaseCampaignChannel>, val cropItemClickListener: CropChannelClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position : Int){
            val crop = cropList[position]

            crop.imageUrl?.let {
                // A null imageUrl skips loading, so the icon keeps whatever the view already
                // showed.
                binding.ivIcon.loadBanner(it, campaignChannel = crop)
            }
            binding.apply {
                // Plain text, unlike the banner, so HTML markup in title or subtitle is shown as
                // written.
                tvCropTitle.text = crop.title
                tvCropSubTitle.text = crop.subTitle
                // Same rule as the banner's hint, but applied to ivHand directly. The click
                // handler updates binding.showHandCTA instead.
                if (!SdkPreferenceUtil.checkCampaignId(crop.campaignId) && crop.handCta) ivHand.visible() else ivHand.gone()
                binding.root.setOnClickListener { handleItemClick(this@CoinViewHolder, crop, it) }
                binding.root.performAutoClick(crop)
            }
        }

        companion object {
            /** The item's click, also reached by ReferAndEarnActionListener (kind 14). */
            @JvmStatic
            fun handleItemClick(holder: CoinViewHolder, crop: BaseCampaignChannel, view: View) = with(holder) {
                openTileCampaign(context, cropItemClickListener, crop)
                SdkPreferenceUtil.checkCampaignId(crop.campaignId,true)
                binding.showHandCTA = !SdkPreferenceUtil.checkCampaignId(crop.campaignId)
            }
        }
    }

    /**
     * Square video tile. parent_id is logged as parent_coin_id on click.
     */
    class VideoSquareTileViewHolder(
        val binding: ItemVideoTileSquareBinding,
        val context: Context,
        val cropList: MutableList<BaseCampaignChannel>,
        val parent_id: String,
        val cropItemClickListener: CropChannelClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val crop = cropList[position]
            binding.apply {
                if (crop.titleVisibility) {
                    if (crop.titleTop) {
                        // titleVisibility on with a null title throws here. The banner holder
                        // tolerates a null title, but the tiles do not.
                        tvTaskTitleTop.text = ViewUtils.fromHtml(context.resources, crop.title!!)
                        tvTaskTitleTop.visible()
                        tvTaskTitleBottom.gone()
                    } else {
                        tvTaskTitleBottom.text = ViewUtils.fromHtml(context.resources, crop.title!!)
                        tvTaskTitleBottom.visible()
                        tvTaskTitleTop.gone()
                    }
                } else {
                    tvTaskTitleTop.gone()
                    tvTaskTitleBottom.gone()
                }
                if (crop.subTitleVisibility) {
                    tvTaskSubTitle.visible()
                } else {
                    tvTaskSubTitle.gone()
                }
                if (crop.viewTextVisibility) {
                    tvViewCount.visible()
                } else {
                    tvViewCount.gone()
                }
                // Text is set whatever the visibility, so a hidden subtitle still holds this
                // item's value.
                tvTaskSubTitle.text = crop.subTitle
                tvViewCount.text = ViewUtils.fromHtml(context.resources, crop.viewText)

                crop.imageUrl?.let {
                    // No request listener, so tiles have no loading state or load callbacks.
                    ViewUtilities.loadImageOrVideo(
                        binding.ivBanner,
                        binding.ivVideoContent,
                        it,
                        null,
                        crop
                    )
                }


                binding.root.setOnClickListener { handleItemClick(this@VideoSquareTileViewHolder, crop, it) }
                binding.root.performAutoClick(crop)
            }
        }

        companion object {
            /** The item's click, also reached by ReferAndEarnActionListener (kind 16). */
            @JvmStatic
            fun handleItemClick(holder: VideoSquareTileViewHolder, crop: BaseCampaignChannel, view: View) = with(holder) {
                openTileCampaign(context, cropItemClickListener, crop)

                // Each !! below throws on a null field. This runs after the listener, so the
                // click is already handled when the throw stops the logging and the
                // checkCampaignId call.
                val eventProps = HashMap<String, Any?>()
                eventProps["user_id"] = CointechSdk.userID
                eventProps["journey_id"] = crop.journey
                eventProps["pos_id"] = crop.itemPosition!!
                eventProps["coin_id"] = crop.campaignId
                eventProps["tile_title"] = crop.title!!
                eventProps["campaign_type"] = crop.campaignType!!
                eventProps["screen_id"] = crop.screen!!
                eventProps["parent_coin_id"] = parent_id
                eventProps["click_type"] = crop.type!!
                eventProps["click_url"] = crop.clickUrl!!
                eventProps["screen_pos_id"] = crop.mainPosition!!

                // All three tile types share this event name. parent_coin_id and screen_pos_id
                // tell sections apart.
                ViewUtils.logEvent(context, "section_tile_click", eventProps)

                SdkPreferenceUtil.checkCampaignId(crop.campaignId,true)
            }
        }
    }

    /**
     * Horizontal video tile. Its binding matches the square tile, and a click without a listener
     * falls back to cointechSdkHandleCampaignType.
     */
    class VideoHorizontalTileViewHolder(
        val binding: ItemVideoTileHorizontalBinding,
        val context: Context,
        val cropList: MutableList<BaseCampaignChannel>,
        val parent_id: String,
        val cropItemClickListener: CropChannelClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val crop = cropList[position]
            binding.apply {
                if (crop.titleVisibility) {
                    if (crop.titleTop) {
                        // Throws if titleVisibility is on while title is null.
                        tvTaskTitleTop.text = ViewUtils.fromHtml(context.resources, crop.title!!)
                        tvTaskTitleTop.visible()
                        tvTaskTitleBottom.gone()
                    } else {
                        tvTaskTitleBottom.text = ViewUtils.fromHtml(context.resources, crop.title!!)
                        tvTaskTitleBottom.visible()
                        tvTaskTitleTop.gone()
                    }
                } else {
                    tvTaskTitleTop.gone()
                    tvTaskTitleBottom.gone()
                }
                if (crop.subTitleVisibility) {
                    tvTaskSubTitle.visible()
                } else {
                    tvTaskSubTitle.gone()
                }
                if (crop.viewTextVisibility) {
                    tvViewCount.visible()
                } else {
                    tvViewCount.gone()
                }
                tvTaskSubTitle.text = crop.subTitle
                tvViewCount.text = ViewUtils.fromHtml(context.resources, crop.viewText)

                crop.imageUrl?.let {
                    ViewUtilities.loadImageOrVideo(
                        binding.ivBanner,
                        binding.ivVideoContent,
                        it,
                        null,
                        crop
                    )
                }


                binding.root.setOnClickListener { handleItemClick(this@VideoHorizontalTileViewHolder, crop, it) }
                binding.root.performAutoClick(crop)
            }
        }

        companion object {
            /** The item's click, also reached by ReferAndEarnActionListener (kind 15). */
            @JvmStatic
            fun handleItemClick(holder: VideoHorizontalTileViewHolder, crop: BaseCampaignChannel, view: View) = with(holder) {
                openTileCampaign(context, cropItemClickListener, crop)

                // A null in any !! field throws after navigation has run, skipping both the
                // event and checkCampaignId.
                val eventProps = HashMap<String, Any?>()
                eventProps["user_id"] = CointechSdk.userID
                eventProps["journey_id"] = crop.journey
                eventProps["pos_id"] = crop.itemPosition!!
                eventProps["coin_id"] = crop.campaignId
                eventProps["tile_title"] = crop.title!!
                eventProps["campaign_type"] = crop.campaignType!!
                eventProps["screen_id"] = crop.screen!!
                eventProps["parent_coin_id"] = parent_id
                eventProps["click_type"] = crop.type!!
                eventProps["click_url"] = crop.clickUrl!!
                eventProps["screen_pos_id"] = crop.mainPosition!!

                ViewUtils.logEvent(context, "section_tile_click", eventProps)

                SdkPreferenceUtil.checkCampaignId(crop.campaignId,true)
            }
        }
    }

    /**
     * Vertical video tile. Its bind and click flow match the horizontal tile's, with a different
     * layout binding.
     */
    class VideoVerticalTileViewHolder(
        val binding: ItemVideoTileVerticalBinding,
        val context: Context,
        val cropList: MutableList<BaseCampaignChannel>,
        val parent_id: String,
        val cropItemClickListener: CropChannelClickListener? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val crop = cropList[position]
            binding.apply {
                if (crop.titleVisibility) {
                    if (crop.titleTop) {
                        // Throws if titleVisibility is on while title is null.
                        tvTaskTitleTop.text = ViewUtils.fromHtml(context.resources, crop.title!!)
                        tvTaskTitleTop.visible()
                        tvTaskTitleBottom.gone()
                    } else {
                        tvTaskTitleBottom.text = ViewUtils.fromHtml(context.resources, crop.title!!)
                        tvTaskTitleBottom.visible()
                        tvTaskTitleTop.gone()
                    }
                } else {
                    tvTaskTitleTop.gone()
                    tvTaskTitleBottom.gone()
                }
                if (crop.subTitleVisibility) {
                    tvTaskSubTitle.visible()
                } else {
                    tvTaskSubTitle.gone()
                }
                if (crop.viewTextVisibility) {
                    tvViewCount.visible()
                } else {
                    tvViewCount.gone()
                }
                tvTaskSubTitle.text = crop.subTitle
                tvViewCount.text = ViewUtils.fromHtml(context.resources, crop.viewText)

                crop.imageUrl?.let {
                    ViewUtilities.loadImageOrVideo(
                        binding.ivBanner,
                        binding.ivVideoContent,
                        it,
                        null,
                        crop
                    )
                }


                binding.root.setOnClickListener { handleItemClick(this@VideoVerticalTileViewHolder, crop, it) }
                binding.root.performAutoClick(crop)
            }
        }

        companion object {
            /** The item's click, also reached by ReferAndEarnActionListener (kind 17). */
            @JvmStatic
            fun handleItemClick(holder: VideoVerticalTileViewHolder, crop: BaseCampaignChannel, view: View) = with(holder) {
                openTileCampaign(context, cropItemClickListener, crop)

                // A null in any !! field throws after navigation has run, skipping both the
                // event and checkCampaignId.
                val eventProps = HashMap<String, Any?>()
                eventProps["user_id"] = CointechSdk.userID
                eventProps["journey_id"] = crop.journey
                eventProps["pos_id"] = crop.itemPosition!!
                eventProps["coin_id"] = crop.campaignId
                eventProps["tile_title"] = crop.title!!
                eventProps["campaign_type"] = crop.campaignType!!
                eventProps["screen_id"] = crop.screen!!
                eventProps["parent_coin_id"] = parent_id
                eventProps["click_type"] = crop.type!!
                eventProps["click_url"] = crop.clickUrl!!
                eventProps["screen_pos_id"] = crop.mainPosition!!

                ViewUtils.logEvent(context, "section_tile_click", eventProps)

                SdkPreferenceUtil.checkCampaignId(crop.campaignId,true)
            }
        }
    }
}
