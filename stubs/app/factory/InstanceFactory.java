// Stand-in name for Glide's RequestManagerRetriever.RequestManagerFactory, the factory the lifecycle
// request manager lookup (app.lifecycle.ComponentHolder kind 0) keeps.
package app.factory;

import com.bumptech.glide.manager.RequestManagerRetriever;

public interface InstanceFactory extends RequestManagerRetriever.RequestManagerFactory {
}
