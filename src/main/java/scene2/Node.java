package scene2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class Node extends BaseRequestOptions<Node> {
  public static Node fromTemplate(DiskCacheStrategy template) {
    return (Node)(new Node()).diskCacheStrategy(template);
  }

  public static Node fromAnchor(Key anchor) {
    return (Node)(new Node()).signature(anchor);
  }

  public static Node ofClass(Class type) {
    return (Node)(new Node()).decode(type);
  }

  @Override
  public boolean equals(Object other) {
    // Only Node instances can be equal, and then BaseNode decides. hashCode stays BaseNode's, so
    // equal nodes still hash alike.
    return other instanceof Node && super.equals(other);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
