/*
 * Checks two Glide model loaders. The loader from HttpGlideUrlLoader.Factory must reuse the first
 * GlideUrl it was given as the source key for a later equal URL, whatever size is asked for, and
 * must fetch with HttpUrlFetcher. MediaStoreUriLoader must decline when a video frame is
 * requested, and otherwise key on the Uri and fetch with ThumbFetcher.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.signature.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    @Test
    public void httpLoaderKeysOnTheFirstEqualUrlAndFetchesOverHttp() {
        // The factory is built with null, which this loader accepts.
        ModelLoader<GlideUrl, InputStream> loader = new HttpGlideUrlLoader.Factory().build(null);
        GlideUrl first = new GlideUrl("http://example.com/a.png");
        // This first call only primes the loader with this URL object; its result is discarded.
        loader.buildLoadData(first, 10, 10, new Options());
        ModelLoader.LoadData<InputStream> data =
                loader.buildLoadData(new GlideUrl("http://example.com/a.png"), 20, 20, new Options());
        // assertSame checks identity: the second URL is equal to the first but a different object,
        // at a different size.
        assertSame(first, data.sourceKey);
        assertTrue(data.fetcher instanceof HttpUrlFetcher);
    }

    @Test
    public void videoThumbLoaderAnswersOnlyForTheDefaultFrame() {
        MediaStoreUriLoader loader = new MediaStoreUriLoader(RuntimeEnvironment.getApplication());
        Uri uri = Uri.parse("content://media/external/video/media/1");
        // Setting any target frame, here 1000, must make the loader return null.
        Options frame = new Options().set(VideoDecoder.TARGET_FRAME, 1000L);
        assertNull(loader.buildLoadData(uri, 96, 96, frame));
        ModelLoader.LoadData<InputStream> data = loader.buildLoadData(uri, 96, 96, new Options());
        // The key is an app.signature ObjectKey over the Uri, compared by equality.
        assertEquals(new ObjectKey(uri), data.sourceKey);
        assertTrue(data.fetcher instanceof ThumbFetcher);
    }
}
