// Stand-in for App Inventor's runtime (not served): the screen, an Activity that builds its root
// view, has the subclass define its components and events, then fires Initialize.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class Form extends Activity implements ComponentContainer {
    /** Event name to the component names registered for it, kept by EventDispatcher. */
    final HashMap<String, LinkedHashSet<String>> registeredEvents = new HashMap<>();
    private LinearLayout root;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
            super.onBackPressed();
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public abstract void sendError(Object message);

    /** The text this screen was opened with, from the intent's "start" extra; "" when none. */
    public String getStartValue() {
        String start = getIntent().getStringExtra("start");
        return start == null ? "" : start;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void BackgroundColor(int argb) {
        root.setBackgroundColor(argb);
    }

    public Form $form() {
        return this;
    }

    public void $add(View view) {
        root.addView(view);
    }
}
