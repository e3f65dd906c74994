/*
 * Single-method callback that receives the tapped Announce banner.
 */
package home;

import com.selvetia.totogaming.model.rest.data.response.home.Announce;

/**
 * Tap on a home banner.
 */
public interface AnnounceHandler {

    void onAnnounceClick(Announce announce);
}
