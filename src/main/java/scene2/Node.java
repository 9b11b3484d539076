package scene2;

import core.Template;
import tags.Anchor;

public class Node extends BaseNode {
  public static Node fromTemplate(Template template) {
    return (Node)(new Node()).withTemplate(template);
  }

  public static Node fromAnchor(Anchor anchor) {
    return (Node)(new Node()).withAnchor(anchor);
  }

  public static Node ofClass(Class type) {
    return (Node)(new Node()).withClass(type);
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
