// Stand-in for App Inventor's runtime (not served): a component shown as an Android view in its
// container. Width and Height take pixels or Android's MATCH_PARENT and WRAP_CONTENT.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    private final Form form;
    public final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        form = container.$form();
        this.view = view;
        container.$add(view);
    }

    public Form $form() {
        return form;
    }

    /**
     * This stub sets the value as given; App Inventor's own Width reads -1 as automatic and -2 as
     * fill parent.
     */
    public void Width(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
