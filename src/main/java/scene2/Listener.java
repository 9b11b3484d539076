/*
 * Callback tied to a target: receives a Glide resource with its data source and a flag, or a
 * GlideException on detach.
 */
package scene2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface Listener {
  Object getTarget();

  void onEvent(Resource resource, DataSource dataSource, boolean flag);

  void onDetach(GlideException exception);
}
