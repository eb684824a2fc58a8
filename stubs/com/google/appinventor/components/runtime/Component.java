// Stand-in for App Inventor's runtime (not served): a component of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
    Form $form();
}
