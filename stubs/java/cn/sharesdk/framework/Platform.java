// Stand-in for a share target of an outside share service; this build reaches no share service.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;

/**
 * One share target. This build has no share service and no client app behind it, so the client
 * is never valid and every share ends in onError on the main thread, with nothing shared.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final Context context;
    private final String name;
    private PlatformActionListener platformActionListener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener listener = platformActionListener;
        if (listener == null) {
            return;
        }
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(Platform.this, ACTION_SHARE,
                        new UnsupportedOperationException("no share service for " + name + " in this build"));
            }
        });
    }

    /**
     * What to share. It is kept, though no service receives it.
     */
    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imagePath;
        private String imageUrl;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
