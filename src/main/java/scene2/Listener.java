package scene2;

import core.Event;
import core.Host;
import tags.Tag;

public interface Listener {
  Object getTarget();

  void onEvent(Event event, Tag tag, boolean flag);

  void onDetach(Host host);
}
