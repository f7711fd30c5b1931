/*
 * Leaf drawable resource that reports the drawable's runtime class and estimates its memory use;
 * recycle does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class PlainDrawableResource extends DrawableResource<Drawable> {
  public PlainDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @NonNull
  @Override public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override public int getSize() {
    // Four bytes per intrinsic pixel, floored at 1: a 24x24 drawable gives 2304, while width -1
    // with height 10 gives -40, so 1 is reported.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override public void recycle() {}
}
