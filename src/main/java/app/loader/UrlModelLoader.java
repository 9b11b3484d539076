/*
 * Glide model loader for java.net.URL that wraps each URL in a GlideUrl and passes the request to
 * whichever GlideUrl-to-InputStream loader the registry supplies. The loader does no fetching of
 * its own.
 */
package app.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {

  private final ModelLoader<GlideUrl, InputStream> delegate;

  public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<InputStream> buildLoadData(
      URL model, int width, int height, Options options) {
    // Width, height and options are passed through unchanged.
    return delegate.buildLoadData(new GlideUrl(model), width, height, options);
  }

  @Override
  public boolean handles(URL model) {
    // Accepts every URL; whether a load is possible is left to the delegate.
    return true;
  }

  public static class Factory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // The delegate is looked up from the registry when each loader is built.
      return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
