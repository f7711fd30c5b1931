package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.Objects;

import r3.t_2;
import r3.w_2;

public abstract class DrawableResource<T extends Drawable> implements w_2, t_2 {
  public final T drawable;

  public DrawableResource(@NonNull T drawable) {
    Objects.requireNonNull(drawable, "Argument must not be null");
    this.drawable = drawable;
  }

  /**
   * Prepares the backing bitmap for drawing; drawables of any other type are left alone.
   */
  @Override public void a() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
      return;
    }
    if (drawable instanceof c4.c_2) {
      ((c4.c_2) drawable).b().prepareToDraw();
    }
  }

  /**
   * Hands out a new drawable from the constant state when there is one; without it, every caller
   * gets this same instance.
   */
  @NonNull @Override public Object get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    return constantState != null ? constantState.newDrawable() : drawable;
  }
}
