/*
 * Runs Show under Robolectric with the start extra set and checks, through Android shadows, what
 * the screen shows and does. The tests cover the chosen item, the error for a bad start value,
 * back, copy, share, losing and regaining the network, and the ad fallbacks. They also check how
 * dispatch and the frame treat a wrong component, selector or argument. The assertions expect the
 * text column of the Texts table to hold The first text., The second text. and The third text., in
 * that order.
 */
package com.veltalin.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    static Show open(String start) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Show.class).putExtra("start", start);
        // setup runs onCreate, which defines the screen and fires Initialize.
        Show show = Robolectric.buildActivity(Show.class, intent).setup().get();
        // Idling runs the events posted to the main looper, such as GotColumn, so the label holds
        // the chosen item when this returns.
        idle();
        return show;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeShowsTheItemNumberedByTheStartValue() {
        assertEquals("The second text.", open("2").text_label.Text());
    }

    @Test
    public void startValuePastTheEndShowsTheErrorAndTheScreenStays() {
        Show show = open("4");
        // Start 4 against three records trips the range check; the error toast is the only effect,
        // and the screen does not finish.
        assertEquals("Select list item: Attempt to get item number 4 of a list of length 3", ShadowToast.getTextOfLatestToast());
        assertFalse(show.isFinishing());
        // Fed by hand, a one-record column still cannot satisfy start 4, so the handler throws and
        // dispatchEvent answers false.
        Object[] gotColumn = {"text", List.of("only"), 1, "Texts"};
        assertFalse(show.dispatchEvent(show.AirtableAsync1, "AirtableAsync1", "GotColumn", gotColumn));
    }

    @Test
    public void theBackImageAndTheBackKeyCloseTheScreen() {
        Show show = open("1");
        show.back_button_image.view.performClick();
        assertTrue(show.isFinishing());
        // A second screen is opened because the first one is already finishing.
        show = open("1");
        show.onBackPressed();
        assertTrue(show.isFinishing());
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboardAndTellsTheUser() {
        Show show = open("3");
        show.copy_button.view.performClick();
        ClipboardManager clipboard = show.getSystemService(ClipboardManager.class);
        assertEquals("The third text.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheShownTextToOtherApps() {
        Show show = open("1");
        show.Share_button.view.performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("The first text.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void losingTheNetworkTellsTheUserAndItsReturnShowsTheTextAgain() {
        Show show = open("1");
        // Blanking the label proves that the final text comes from the reload, not from the first
        // load.
        show.text_label.Text("");
        for (ConnectivityManager.NetworkCallback callback : shadowOf(show.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onLost(null);
            // Idling lets anything the callback posted run before the toast is read.
            idle();
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
            callback.onAvailable(null);
        }
        // This runs the GotColumn posted by the reload that onAvailable started.
        idle();
        assertEquals("The first text.", show.text_label.Text());
    }

    @Test
    public void adMobFailingToLoadFallsBackToMaxWhoseFailureIsLogged() {
        open("1");
        // Opening the screen is enough: Initialize starts the AdMob load, its failure loads the
        // MAX interstitial, and that failure is logged under the Show tag.
        assertTrue(ShadowLog.getLogsForTag("Show").stream().anyMatch(l -> l.msg.equals("MAX interstitial failed to load: no ad network for max-interstitial-unit")));
    }

    @Test
    public void theNativeAdShowsWhenLoadedAndHidesWhenItFails() throws Throwable {
        Show show = open("1");
        // Selector 54 with seven values is the handler $define binds as MaxNative1$Loaded;
        // applying it directly skips the dispatcher.
        new ModuleMethod(show.frame, 54, "MaxNative1$Loaded", 7).applyN("An ad", "", "", "", "", 5, "");
        assertEquals(View.VISIBLE, show.MaxNative1.view.getVisibility());
        assertEquals("An ad", show.MaxNative1.Text());
        // This call goes through the dispatcher, with the four values FailedToLoad takes.
        EventDispatcher.dispatchEvent(show.MaxNative1, "FailedToLoad", "native-ad-unit", -1, "none", 0);
        assertEquals(View.GONE, show.MaxNative1.view.getVisibility());
    }

    @Test
    public void aHandlerRunsOnlyForTheComponentBoundUnderItsName() {
        Show show = open("1");
        // Share_button is not the component bound as copy_button, so no copy happens and the
        // clipboard stays empty.
        assertFalse(show.dispatchEvent(show.Share_button, "copy_button", "Click", new Object[0]));
        assertNull(show.getSystemService(ClipboardManager.class).getPrimaryClip());
    }

    @Test
    public void theFrameMatchesThenAppliesWithWhatTheMatchStored() throws Throwable {
        Show show = open("1");
        ModuleMethod lookup = new ModuleMethod(show.frame, 5, "lookup-in-form-environment", 1);
        // Selector 5 reaches the form-environment lookup; given a second value, it uses that value
        // as the default.
        assertSame(show.text_label, lookup.applyN(Symbol.valueOf("text_label")));
        assertEquals("default", lookup.applyN(Symbol.valueOf("nothing"), "default"));
        // A String where a Symbol is needed is refused by apply1 as WrongType, naming argument #1
        // and the procedure. match1 reports the same mismatch as a negative code and leaves
        // context.proc unset.
        WrongType wrong = assertThrows(WrongType.class, () -> show.frame.apply1(lookup, "text_label"));
        assertTrue(wrong.getMessage().contains("#1") && wrong.getMessage().contains("'lookup-in-form-environment'"));
        CallContext context = new CallContext();
        assertTrue(show.frame.match1(lookup, "text_label", context) < 0);
        assertNull(context.proc);
    }

    @Test
    public void selectorsAndAritiesTheFrameDoesNotListFallToModuleBody() {
        Show show = open("1");
        // An unknown selector, and a known one called with the wrong number of arguments, both end
        // in an IllegalArgumentException that names the method.
        Exception unknown = assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(show.frame, 99, "nothing", 0).applyN());
        assertTrue(unknown.getMessage().contains("nothing"));
        Exception arity = assertThrows(IllegalArgumentException.class, () -> show.frame.apply1(new ModuleMethod(show.frame, 29, "back_button_image$Click", 0), null));
        assertTrue(arity.getMessage().contains("back_button_image$Click"));
    }
}
