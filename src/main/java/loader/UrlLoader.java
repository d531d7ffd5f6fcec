package loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Adapts java.net.URL by wrapping it in GlideUrl and handing all loading to a loader for
 * GlideUrl to InputStream.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {

  private final ModelLoader<GlideUrl, InputStream> loader;

  public UrlLoader(ModelLoader<GlideUrl, InputStream> loader) {
    this.loader = loader;
  }

  @Override public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height,
      @NonNull com.bumptech.glide.load.Options options) {
    return loader.buildLoadData(new GlideUrl(model), width, height, options);
  }

  /**
   * Accepts every URL; whether one can actually be fetched is left to the delegate.
   */
  @Override public boolean handles(@NonNull URL url) {
    return true;
  }

  /**
   * The default factory for {@link UrlLoader}s.
   */
  public static class Factory implements ModelLoaderFactory<URL, InputStream> {

    @NonNull @Override public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Uses whichever loader multiFactory has registered for GlideUrl to InputStream.
      return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override public void teardown() {
      // Do nothing.
    }
  }
}
