/*
 * Glide model loader for MediaStore video URIs that fetches a thumbnail stream. Load data is built
 * only when the requested size counts as thumbnail size and the options ask for the default video
 * frame; otherwise buildLoadData returns null. The Uri is wrapped in an ObjectKey to serve as the
 * cache key.
 */
package app.loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.Options;
import app.signature.ObjectKey;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {
  private final Context context;

  public MediaStoreUriLoader(Context context) {
    // Only the application context is kept, so the loader does not hold the caller's context.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
    // Returns null unless the size counts as thumbnail size and the default frame is asked for.
    return MediaStoreUtil.isThumbnailSize(width, height) && isRequestingDefaultFrame(options)
            ? new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri)) : null;
  }

  @Override
  public boolean handles(Uri uri) {
    // Only URIs that MediaStoreUtil recognises as MediaStore video URIs are handled.
    return MediaStoreUtil.isMediaStoreVideoUri(uri);
  }

  private boolean isRequestingDefaultFrame(Options options) {
    Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
    // If TARGET_FRAME is absent, frameTimeMicros is null and this returns false, so buildLoadData
    // returns null; it returns true only when the option equals DEFAULT_FRAME.
    return frameTimeMicros != null && frameTimeMicros == VideoDecoder.DEFAULT_FRAME;
  }

  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
    private final Context context;

    public Factory(Context context) {
      // The context is kept as given; the conversion to the application context happens in the
      // loader's constructor.
      this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      return new MediaStoreUriLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
