// Stand-in for App Inventor's runtime (not served): tells the user a message in a Toast.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier extends NonVisibleComponent {
    private int length = Toast.LENGTH_SHORT;

    public Notifier(ComponentContainer container) {
        super(container);
    }

    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public void NotifierLength(int length) {
        this.length = length;
    }

    public void ShowAlert(String message) {
        Toast.makeText(form, message, length).show();
    }
}
