/*
 * Builds a screen that shows one text from a table column, picked by the number the screen was
 * opened with, and lets the user close it, copy or share the text while interstitial and native
 * ads load. $define records handlers, components, globals and setup steps as ModuleMethods on
 * frame. It then runs them in a fixed order: events registered, components built into their
 * containers, globals evaluated, screen steps run, then each component's property thunk. Events
 * come back through dispatchEvent, which finds the handler bound as component$Event and runs it
 * through frame. The static Show field is how the static property thunks reach the screen being
 * built.
 */
package com.veltalin.app;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The Show screen: one text of an Airtable column, the item numbered by the start value, with
 * back, copy and share, and ads. Every event and property thunk runs through Show$frame.
 */
public class Show extends Form {
    /** The screen being shown; the static property thunks reach it here. */
    public static Show Show;
    /**
     * Every handler and thunk is a ModuleMethod on this frame; $define points frame.$main at this
     * screen before any of them is applied.
     */
    final Show$frame frame = new Show$frame();
    /**
     * formEnvironment holds components and handlers under their names; globalVarEnvironment holds
     * the globals' values, read through globalVar.
     */
    private final HashMap<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
    /**
     * These lists are filled only during $define and read back there in the order entries were
     * added. events holds [component, event], components holds [container, type, name, thunk] and
     * globalVars holds [name, thunk].
     */
    private final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * These are public so that $define can set each one by reflection under its component name; a
     * field renamed without its component call breaks creation.
     */
    public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2;
    public Image back_button_image;
    public Label text_label;
    public Button copy_button, Share_button;
    public Notifier Notifier1;
    public Clipboard Clipboard1;
    public Sharing Sharing1;
    public MaxNative MaxNative1;
    public AirtableAsync AirtableAsync1;
    public NetworkTools NetworkTools1;
    public AdmobInterstitial AdmobInterstitial1;
    public MaxInterstitial MaxInterstitial1;

    public void $define() {
        frame.$main = this;
        // This is set before any thunk runs, because the static lambdas reach components through
        // this field; if several Show screens are alive, the lambdas act on the one defined last.
        Show = this;
        addToFormEnvironment(Symbol.valueOf("Show"), this);
        event("Show", "BackPressed", 21, 0);
        event("Show", "Initialize", 22, 0);
        // Each container is looked up when its children are built, so an arrangement must be
        // listed before the components it holds, as HorizontalArrangement1 is before
        // back_button_image.
        component("Show", HorizontalArrangement.class, "HorizontalArrangement1", 23);
        component("HorizontalArrangement1", Image.class, "back_button_image", 25);
        event("back_button_image", "Click", 29, 0);
        component("Show", Label.class, "text_label", 30);
        component("Show", HorizontalArrangement.class, "HorizontalArrangement2", 35);
        component("Show", Notifier.class, "Notifier1", 37);
        component("HorizontalArrangement2", Button.class, "copy_button", 40);
        event("copy_button", "Click", 48, 0);
        component("HorizontalArrangement2", Button.class, "Share_button", 49);
        // A selector of 0 gives no thunk, so these components keep their defaults and the last
        // loop skips them.
        component("Show", Clipboard.class, "Clipboard1", 0);
        component("Show", Sharing.class, "Sharing1", 0);
        event("Share_button", "Click", 51, 0);
        component("Show", MaxNative.class, "MaxNative1", 52);
        event("MaxNative1", "Loaded", 54, 7);
        event("MaxNative1", "FailedToLoad", 55, 4);
        component("Show", AirtableAsync.class, "AirtableAsync1", 57);
        event("AirtableAsync1", "GotColumn", 60, 4);
        component("Show", NetworkTools.class, "NetworkTools1", 0);
        event("NetworkTools1", "onAvailable", 63, 0);
        event("NetworkTools1", "onLost", 64, 0);
        component("Show", AdmobInterstitial.class, "AdmobInterstitial1", 65);
        event("AdmobInterstitial1", "AdFailedToLoad", 67, 1);
        event("AdmobInterstitial1", "AdFailedToShow", 68, 1);
        event("AdmobInterstitial1", "AdLoaded", 69, 0);
        event("AdmobInterstitial1", "AdShowed", 70, 0);
        component("Show", MaxInterstitial.class, "MaxInterstitial1", 71);
        event("MaxInterstitial1", "AdLoadFailed", 73, 1);
        event("MaxInterstitial1", "AdLoaded", 74, 0);
        event("MaxInterstitial1", "AdFailedToDisplay", 75, 1);
        event("MaxInterstitial1", "AdDisplayed", 76, 0);
        // Each global's thunk is applied once, in the try block below, so its value stays fixed
        // for the life of the screen.
        addToGlobalVars(Symbol.valueOf("column"), thunk(56));
        addToGlobalVars(Symbol.valueOf("copied_message"), thunk(38));
        addToGlobalVars(Symbol.valueOf("lost_message"), thunk(61));
        addToGlobalVars(Symbol.valueOf("admob_shown"), thunk(66));
        addToGlobalVars(Symbol.valueOf("max_shown"), thunk(72));
        // These screen-wide steps run after every component exists and every global has its value,
        // in the listed order.
        for (int selector : new int[] {18, 20, 24, 26, 27, 28, 31, 32, 33, 34, 36, 39, 41, 42, 43, 44, 45, 46, 47, 50, 53, 58, 59, 62})
            addToFormDoAfterCreation(thunk(selector));
        try {
            // Each listed pair tells EventDispatcher to hand that component's event to this form
            // under that name.
            for (Object[] e : events)
                EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
            for (Object[] c : components) {
                Object container = lookupInFormEnvironment((Symbol) c[0]);
                // Every component type needs a public constructor taking a ComponentContainer. The
                // container is the Form or an arrangement built earlier in this loop; a container
                // listed later is still unbound here and comes back as null.
                Object component = ((Class<?>) c[1]).getConstructor(ComponentContainer.class).newInstance(container);
                // The public field named like the component receives it. A name with no matching
                // field makes getField throw NoSuchFieldException, which ends $define in
                // processException.
                getClass().getField(c[2].toString()).set(this, component);
                addToFormEnvironment((Symbol) c[2], component);
            }
            for (Object[] g : globalVars)
                addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN());
            for (Object step : formDoAfterCreation)
                ((ModuleMethod) step).applyN();
            // Property thunks run last, in the order the components were listed.
            for (Object[] c : components)
                if (c[3] != null)
                    ((ModuleMethod) c[3]).applyN();
        } catch (Throwable e) {
            // Any failure, whether from reflection, a constructor or a thunk, skips the remaining
            // steps and is shown as a toast and logged; the screen stays open.
            processException(e);
        }
    }

    private ModuleMethod thunk(int selector) {
        // Selector 0 means no thunk; any other selector becomes a zero-argument ModuleMethod that
        // frame resolves when it is applied.
        return selector == 0 ? null : new ModuleMethod(frame, selector, "lambda", 0);
    }

    private void component(String container, Class<?> type, String name, int thunkSelector) {
        addToComponents(Symbol.valueOf(container), type, Symbol.valueOf(name), thunk(thunkSelector));
    }

    private void event(String component, String event, int selector, int args) {
        // Handler names join component and event with $, as in copy_button$Click, which is the
        // same key lookupHandler builds when the event arrives. args is the number of values the
        // event carries, for example seven for MaxNative1$Loaded.
        String name = component + "$" + event;
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name, args));
        addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
    }

    private Object globalVar(String name) {
        // Gives null for a global that $define never added.
        return globalVarEnvironment.get(Symbol.valueOf(name));
    }

    // The form's own procedures.

    public Object getSimpleName(Object object) {
        // Gives the class's simple name, such as Button, which dispatchGenericEvent turns into the
        // name any$Button.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        // Everything this screen logs goes under the tag Show at info level.
        Log.i("Show", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, null);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // The containsKey check makes a name that is bound to null give null rather than the
        // default.
        return isBoundInFormEnvironment(name) ? formEnvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object component, Object event) {
        events.add(new Object[] {component, event});
    }

    public void addToComponents(Object container, Object type, Object name, Object thunk) {
        components.add(new Object[] {container, type, name, thunk});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object message) {
        // Every error reaches the user as a long toast and is also logged.
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
        androidLogForm(message);
    }

    public void processException(Object exception) {
        Throwable e = (Throwable) exception;
        // A Throwable without a message is shown by its toString, for example
        // java.lang.NullPointerException.
        sendError(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The component bound under componentName must be this very instance, compared by
        // reference, so a Share_button click offered under the name copy_button gives false and
        // runs nothing.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
            return false;
        Object handler = lookupHandler(componentName, eventName);
        // The result is false when no handler is bound or the handler threw, and true only when
        // the handler ran to its end.
        return handler != null && runHandler(handler, args);
    }

    /** Runs an any-component handler, any$Type$Event, with the component, notAlreadyHandled and the event's values. */
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The only names bound in $define are component names and component$Event, and none of
        // them starts with any$, so with these bindings this returns at the lookup.
        Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
        if (handler == null)
            return;
        // The component and the flag go in front of the event's own values. For example, a Click
        // with no values becomes [component, notAlreadyHandled], and a one-value event becomes
        // three entries.
        Object[] all = new Object[args.length + 2];
        all[0] = component;
        all[1] = notAlreadyHandled;
        System.arraycopy(args, 0, all, 2, args.length);
        runHandler(handler, all);
    }

    /** Runs a handler; an exception it throws goes to processException, and the answer is false. */
    private boolean runHandler(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    // Event handlers.

    public Object Show$Initialize() {
        // The column does not come back from this call; it arrives later as GotColumn, and until
        // then the label keeps its Loading… text.
        AirtableAsync1.GetColumn((String) globalVar("column"));
        AdmobInterstitial1.LoadAd();
        MaxNative1.LoadAd();
        return Values.empty;
    }

    public Object Show$BackPressed() {
        finish();
        return Values.empty;
    }

    public Object back_button_image$Click() {
        // This does the same as the back key: it closes this screen.
        finish();
        return Values.empty;
    }

    public Object copy_button$Click() {
        // This copies whatever the label holds at the time of the click, which is Loading… if the
        // column has not arrived yet.
        Clipboard1.Copy(text_label.Text());
        Notifier1.ShowAlert((String) globalVar("copied_message"));
        return Values.empty;
    }

    public Object Share_button$Click() {
        Sharing1.ShareMessage(text_label.Text());
        return Values.empty;
    }

    /** Shows the item whose number is the start value; any other start value is an error. */
    public Object AirtableAsync1$GotColumn(Object column, Object values, Object count, Object table) {
        // trim lets spaces surround the number, so " 2 " picks item 2.
        String start = getStartValue().trim();
        int size = (Integer) count;
        // One to nine digits keep parseInt inside int range, at most 999999999. Anything else,
        // such as "", "-1" or "2a", becomes 0 and fails the check below.
        int item = start.matches("\\d{1,9}") ? Integer.parseInt(start) : 0;
        // Items are numbered from 1. Start "2" with count 3 shows values.get(1). Start "4" with
        // count 3 throws "…item number 4 of a list of length 3", which runHandler turns into a
        // toast while the label keeps its previous text.
        if (item < 1 || item > size)
            throw new IllegalArgumentException("Select list item: Attempt to get item number " + start + " of a list of length " + size);
        // values must be a List with at least count entries; count itself must be an Integer.
        text_label.Text(String.valueOf(((List<?>) values).get(item - 1)));
        return Values.empty;
    }

    public Object NetworkTools1$onLost() {
        // This only tells the user; the text already shown stays.
        Notifier1.ShowAlert((String) globalVar("lost_message"));
        return Values.empty;
    }

    public Object NetworkTools1$onAvailable() {
        // This reloads the column, so the next GotColumn picks the item again from the start value
        // and overwrites the label.
        AirtableAsync1.GetColumn((String) globalVar("column"));
        return Values.empty;
    }

    public Object AdmobInterstitial1$AdFailedToLoad(Object message) {
        // Both AdMob failures fall back to loading the MAX interstitial, whose AdLoaded then shows
        // it; the message is ignored.
        MaxInterstitial1.LoadAd();
        return Values.empty;
    }

    public Object AdmobInterstitial1$AdFailedToShow(Object message) {
        MaxInterstitial1.LoadAd();
        return Values.empty;
    }

    public Object AdmobInterstitial1$AdLoaded() {
        // The ad is shown as soon as it is loaded, with no further condition.
        AdmobInterstitial1.ShowAd();
        return Values.empty;
    }

    public Object AdmobInterstitial1$AdShowed() {
        // This logs the value of the admob_shown global, fixed once in $define.
        androidLogForm(globalVar("admob_shown"));
        return Values.empty;
    }

    public Object MaxInterstitial1$AdLoaded() {
        MaxInterstitial1.ShowAd();
        return Values.empty;
    }

    public Object MaxInterstitial1$AdLoadFailed(Object message) {
        androidLogForm("MAX interstitial failed to load: " + message);
        return Values.empty;
    }

    public Object MaxInterstitial1$AdFailedToDisplay(Object message) {
        androidLogForm("MAX interstitial failed to display: " + message);
        return Values.empty;
    }

    public Object MaxInterstitial1$AdDisplayed() {
        androidLogForm(globalVar("max_shown"));
        return Values.empty;
    }

    /** Values: title, advertiser, body, call to action, icon, star rating, price; the title shows. */
    public Object MaxNative1$Loaded(Object title, Object advertiser, Object body, Object callToAction, Object icon, Object starRating, Object price) {
        // Only the title reaches the component and the other six values are ignored;
        // String.valueOf turns a null title into "null".
        MaxNative1.Text(String.valueOf(title));
        MaxNative1.Visible(true);
        return Values.empty;
    }

    public Object MaxNative1$FailedToLoad(Object adUnitId, Object errorCode, Object message, Object latency) {
        // lambda27 hides the ad from the start, so it is visible only between a Loaded and the
        // next FailedToLoad.
        MaxNative1.Visible(false);
        return Values.empty;
    }

    // Property thunks: a step on the screen, a component's properties, or a global's value.

    static Object lambda2() {
        // Each thunk reaches the screen through the static Show set in $define, and a step returns
        // Values.empty because it has no result.
        Show.Title("Show");
        return Values.empty;
    }

    static Object lambda3() {
        // Colours are ARGB ints, and the leading FF alpha makes each one opaque.
        Show.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda4() {
        Show.HorizontalArrangement1.Width(ViewGroup.LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda5() {
        Show.HorizontalArrangement1.BackgroundColor(0xFF0D47A1);
        return Values.empty;
    }

    static Object lambda6() throws java.io.IOException {
        Show.back_button_image.Picture("back.png");
        return Values.empty;
    }

    static Object lambda7() {
        Show.back_button_image.Clickable(true);
        return Values.empty;
    }

    static Object lambda8() {
        Show.back_button_image.Width(144);
        return Values.empty;
    }

    static Object lambda9() {
        Show.back_button_image.Height(144);
        return Values.empty;
    }

    static Object lambda10() {
        Show.text_label.Width(ViewGroup.LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda11() {
        Show.text_label.FontSize(20);
        return Values.empty;
    }

    static Object lambda12() {
        Show.text_label.TextColor(0xFF212121);
        return Values.empty;
    }

    static Object lambda13() {
        // This text stays until GotColumn replaces it, and it is kept when the start value is out
        // of range.
        Show.text_label.Text("Loading…");
        return Values.empty;
    }

    static Object lambda14() {
        Show.text_label.BackgroundColor(0xFFFFF8E1);
        return Values.empty;
    }

    static Object lambda15() {
        Show.HorizontalArrangement2.Width(ViewGroup.LayoutParams.MATCH_PARENT);
        return Values.empty;
    }

    static Object lambda16() {
        Show.HorizontalArrangement2.BackgroundColor(0xFFEEEEEE);
        return Values.empty;
    }

    static Object lambda17() {
        Show.Notifier1.NotifierLength(Toast.LENGTH_LONG);
        return Values.empty;
    }

    static Object lambda18() {
        // This returns a value instead of Values.empty, so it can serve as a global's value rather
        // than as a step.
        return "Text copied";
    }

    static Object lambda19() {
        Show.Share_button.FontSize(18);
        return Values.empty;
    }

    static Object lambda20() {
        Show.copy_button.Text("Copy");
        return Values.empty;
    }

    static Object lambda21() {
        Show.copy_button.BackgroundColor(0xFFA5D6A7);
        return Values.empty;
    }

    static Object lambda22() {
        Show.copy_button.FontSize(18);
        return Values.empty;
    }

    static Object lambda23() {
        Show.copy_button.TextColor(0xFF1B5E20);
        return Values.empty;
    }

    static Object lambda24() {
        Show.copy_button.Width(360);
        return Values.empty;
    }

    static Object lambda25() {
        Show.Share_button.Width(360);
        return Values.empty;
    }

    static Object lambda26() {
        Show.Share_button.TextColor(0xFF0D47A1);
        return Values.empty;
    }

    static Object lambda27() {
        Show.MaxNative1.Visible(false);
        return Values.empty;
    }

    static Object lambda28() {
        Show.Share_button.Text("Share");
        return Values.empty;
    }

    static Object lambda29() {
        Show.Share_button.BackgroundColor(0xFF90CAF9);
        return Values.empty;
    }

    static Object lambda30() {
        Show.MaxNative1.AdUnitId("native-ad-unit");
        return Values.empty;
    }

    static Object lambda31() {
        Show.MaxNative1.BackgroundColor(0xFFFFE0B2);
        return Values.empty;
    }

    static Object lambda32() {
        return "text";
    }

    static Object lambda33() {
        Show.AirtableAsync1.BaseId("appVeltalin");
        return Values.empty;
    }

    static Object lambda34() {
        Show.AirtableAsync1.TableName("Texts");
        return Values.empty;
    }

    static Object lambda35() {
        Show.MaxNative1.TextColor(0xFF3E2723);
        return Values.empty;
    }

    static Object lambda36() {
        return "No internet connection";
    }

    static Object lambda37() {
        Show.MaxNative1.FontSize(16);
        return Values.empty;
    }

    static Object lambda38() {
        Show.AdmobInterstitial1.AdUnitId("admob-interstitial-unit");
        return Values.empty;
    }

    static Object lambda39() {
        return "AdMob interstitial shown";
    }

    static Object lambda40() {
        Show.MaxInterstitial1.AdUnitId("max-interstitial-unit");
        return Values.empty;
    }

    static Object lambda41() {
        return "MAX interstitial displayed";
    }
}
