package app.widget

import android.content.Context
import android.widget.FrameLayout

/** The frame that holds a scrolling banner row on the home screen. */
class BannerFrameLayout(context: Context) : FrameLayout(context)
