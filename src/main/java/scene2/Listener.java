package scene2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface Listener {
  Object getTarget();

  void onEvent(Resource event, DataSource tag, boolean flag);

  void onDetach(GlideException host);
}
