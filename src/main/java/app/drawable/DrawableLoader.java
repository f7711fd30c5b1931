/*
 * Loads a drawable resource, preferring AppCompatResources with the optional theme wrapped around
 * the target context and otherwise reading it through ResourcesCompat. The static enabled flag is
 * shared by all callers: once a NoClassDefFoundError is thrown it is cleared for the rest of the
 * process, and every later call goes straight to the ResourcesCompat path. A resource that
 * AppCompat reports as not found also falls through to that path.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
  /**
   * Volatile so that a switch-off made on one thread is seen by calls on other threads.
   */
  public static volatile boolean enabled = true;

  @Nullable
  public static Drawable loadDrawable(
          @NonNull Context appContext,
          @NonNull Context cxt,
          @DrawableRes int resId,
          @Nullable Resources.Theme theme) {
    try {
      if (enabled) {
        Context wrappedCtx = (theme != null ? new ContextThemeWrapper(cxt, theme) : cxt);
        return AppCompatResources.getDrawable(wrappedCtx, resId);
      }
    } catch (NoClassDefFoundError e) {
      enabled = false;
    } catch (IllegalStateException e) {
      // The exception is absorbed only when the target context belongs to a different package than
      // the app; ContextCompat then loads the drawable without AppCompat. For the app's own
      // package it is rethrown.
      if (!appContext.getPackageName().equals(cxt.getPackageName())) {
        return ContextCompat.getDrawable(cxt, resId);
      } else {
        throw e;
      }
    } catch (Resources.NotFoundException ignored) {}
    // Fall back to loading straight from the target context's resources.
    return ResourcesCompat.getDrawable(cxt.getResources(), resId, theme == null ? cxt.getTheme() : theme);
  }
}
