package scene2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class Node extends BaseRequestOptions<Node> {
  public static Node diskCacheStrategyOf(DiskCacheStrategy strategy) {
    return new Node().diskCacheStrategy(strategy);
  }

  public static Node signatureOf(Key signature) {
    return new Node().signature(signature);
  }

  public static Node ofClass(Class type) {
    return new Node().decode(type);
  }

  @Override
  public boolean equals(Object other) {
    // Only Node instances can be equal, and then BaseRequestOptions decides. Its hashCode stays, so
    // equal nodes still hash alike.
    return other instanceof Node && super.equals(other);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
