package adsclient;

import adsbase.MediaHolder;

/**
 * Stand-in for Google Mobile Ads: a native ad's media content.
 */
public final class MediaContentImpl {
    private final MediaHolder mediaHolder;

    public MediaContentImpl(MediaHolder mediaHolder) {
        this.mediaHolder = mediaHolder;
    }

    public final MediaHolder getMediaHolder() {
        return mediaHolder;
    }
}
