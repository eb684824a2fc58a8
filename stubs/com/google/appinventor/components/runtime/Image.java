// Stand-in for App Inventor's runtime (not served): an Image over an ImageView, showing a picture
// from the app's assets; a clickable one fires Click when tapped.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$form()));
    }

    /**
     * Only asset names load here, and a missing one throws IOException; App Inventor's Picture
     * also reads file paths and URLs.
     */
    public void Picture(String asset) throws IOException {
        try (InputStream in = $form().getAssets().open(asset)) {
            ((ImageView) view).setImageDrawable(Drawable.createFromStream(in, asset));
        }
    }

    public void Clickable(boolean clickable) {
        view.setOnClickListener(clickable ? v -> EventDispatcher.dispatchEvent(this, "Click") : null);
    }
}
