package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

import r3.w_2;

/**
 * Wraps an already decoded drawable; width, height and options are ignored.
 */
public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public w_2 decode(
          @NonNull Drawable source, int width, int height, @NonNull o3.e_2 options) throws IOException {
    // A null source yields null instead of a resource.
    return source != null ? new PlainDrawableResource(source) : null;
  }

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull o3.e_2 options) throws IOException {
    // Accepts every drawable, whatever the options.
    return true;
  }
}
