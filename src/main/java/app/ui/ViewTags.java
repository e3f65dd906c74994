/*
 * Re-exports two view-tag resource ids from the app's generated R class as constants.
 */
package app.ui;

import com.selvetia.totogaming.R;

public final class ViewTags {
    public static final int is_pooling_container_tag = R.id.is_pooling_container_tag;
    public static final int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
}
