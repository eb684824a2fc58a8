// Stand-in for App Inventor's runtime (not served): a row of components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.$form()));
    }

    /**
     * App Inventor's $add takes an AndroidViewComponent, while this stub takes a bare View.
     */
    public void $add(View child) {
        ((LinearLayout) view).addView(child);
    }
}
