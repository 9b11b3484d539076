/*
 * Glide model loader that turns a GlideUrl into load data fetched over HTTP with a configurable
 * timeout. If a cache is given, equal URLs are collapsed onto one stored GlideUrl instance before
 * the fetcher is built. The nested Factory hands every loader it builds the same cache, so the
 * deduplication spans all of them.
 */
package app.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /** Timeout option handed to the fetcher, 2500 by default. */
  public static final Option<Integer> TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
  /**
   * May be null, in which case buildLoadData uses the model as it is.
   */
  @Nullable private final ModelCache<GlideUrl, GlideUrl> cache;

  public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> cache) {
    this.cache = cache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      GlideUrl model, int width, int height, Options options) {
    // Reuse a cached equal model if there is one, otherwise cache this one.
    GlideUrl url = model;
    if (cache != null) {
      // The cache is keyed with width and height 0, so the same URL matches at any requested size.
      url = cache.get(model, /* width= */ 0, /* height= */ 0);
      if (url == null) {
        // On a miss the model stores itself, so a later equal URL gets this instance back.
        cache.put(model, /* width= */ 0, /* height= */ 0, model);
        url = model;
      }
    }
    // Falls back to 2500 when the option is not set in options.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(GlideUrl model) {
    // Accepts every GlideUrl.
    return true;
  }

  /** Factory for {@link HttpGlideUrlLoader}s sharing one model cache. */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One cache of size 500 per factory, shared by all loaders it builds.
     */
    private final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      return new HttpGlideUrlLoader(cache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
