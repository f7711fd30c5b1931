/*
 * Concrete transition-options type for Glide requests whose result is a Drawable; it adds no
 * behaviour.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public final class DrawableTransitionOptions extends TransitionOptions<DrawableTransitionOptions, Drawable> {}
