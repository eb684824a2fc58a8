/*
 * Prints as plain text what Show displays when opened with the -Dstart value, then what each tap
 * named in -Dtap changes: the clipboard, a started activity, a new toast or the screen closing. It
 * reuses ShowTest.open and idle, so posted events have run before anything is printed. For
 * example, with no -Dstart the start value is "", so the toast reads "Select list item: Attempt to
 * get item number  of a list of length" followed by the record count, and the label still reads
 * Loading….
 */
package com.veltalin.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.lang.reflect.Field;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command. Opens Show with -Dstart, prints what it shows, then taps
 * the components named in -Dtap in order and prints what each tap did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Show show = ShowTest.open(System.getProperty("start", ""));
        System.out.println("Show, started with \"" + show.getStartValue() + "\":");
        // Only visible leaf views are printed. Static and non-view fields fail the instanceof,
        // arrangements are ViewGroups and a hidden native ad is not shown; any non-text view is
        // assumed to be an ImageView.
        for (Field field : Show.class.getFields())
            if (field.get(show) instanceof AndroidViewComponent c && c.view.isShown() && !(c.view instanceof android.view.ViewGroup))
                System.out.println("  " + field.getName() + ": " + (c.view instanceof TextView t ? t.getText() : picture(((ImageView) c.view).getDrawable())));
        if (ShadowToast.getTextOfLatestToast() != null)
            System.out.println("  message: " + ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = show.getSystemService(ClipboardManager.class);
        for (String name : System.getProperty("tap", "").split(",")) {
            if (name.isBlank())
                continue;
            // The toast and the clip are read before the tap so that only what the tap changed is
            // printed; the clip is compared by reference.
            String message = ShadowToast.getTextOfLatestToast();
            ClipData clip = clipboard.getPrimaryClip();
            ((AndroidViewComponent) Show.class.getField(name.trim()).get(show)).view.performClick();
            ShowTest.idle();
            System.out.println("tap " + name.trim() + ":");
            if (clipboard.getPrimaryClip() != clip)
                System.out.println("  clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
            Intent started = shadowOf(show).getNextStartedActivity();
            if (started != null) {
                Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                System.out.println("  started: " + started.getAction() + " of " + offered.getAction() + " " + offered.getType() + ": " + offered.getStringExtra(Intent.EXTRA_TEXT));
            }
            if (!Objects.equals(message, ShadowToast.getTextOfLatestToast()))
                System.out.println("  message: " + ShadowToast.getTextOfLatestToast());
            if (show.isFinishing())
                System.out.println("  screen closed");
        }
    }

    static String picture(Drawable drawable) {
        // getIntrinsicWidth and getIntrinsicHeight give -1 for a drawable without a size of its
        // own.
        return drawable == null ? "no picture" : "picture " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
    }
}
