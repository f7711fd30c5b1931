/*
 * Base Glide resource holding one non-null Drawable: initialize warms bitmap data before display,
 * and get hands out a fresh copy from the drawable's constant state when it has one. Subclasses
 * supply the resource class, size and recycle behaviour.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
  public final T drawable;

  public DrawableResource(@NonNull T drawable) {
    Objects.requireNonNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  @Override public void initialize() {
    // Only BitmapDrawable and GifDrawable are warmed, and for a GIF only the first frame is
    // prepared; other drawable types are left as they are.
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
      return;
    }
    if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  @NonNull @Override public Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    // A drawable made from the constant state shares its state but has its own bounds, so callers
    // don't disturb each other; without a constant state every caller gets the same object.
    return constantState != null ? constantState.newDrawable() : drawable;
  }
}
