/*
 * Routes calls from the Kawa runtime to the methods of a Show form, keyed by the integer selector
 * each ModuleMethod carries. Each arity comes as a pair: a matchK method stores the arguments, the
 * method and an arity code in a CallContext, sometimes after checking argument types. An applyK
 * method then casts the arguments where needed and invokes the target method on $main or a static
 * Show lambda. Selectors not handled at a given arity fall to ModuleBody's own implementation.
 * Targets that produce no result are answered with Values.empty, so every apply path yields an
 * object.
 */
package com.veltalin.app;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Show$frame extends ModuleBody {
    /**
     * The form instance that each non-static case calls into; nothing here assigns it, so it must
     * be set before applying any selector that uses it, or the call throws NullPointerException.
     */
    Show $main;

    /**
     * Runs a one-argument call by switching on method.selector. Cases whose target needs a
     * specific type (Bundle or Symbol) cast first and turn a ClassCastException into a WrongType
     * naming the procedure and the 1-based argument position. All other cases pass arg through
     * unchanged.
     */
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            // Selectors not listed here, including those this class handles only at other arities,
            // go to ModuleBody.apply1.
            default:
                return super.apply1(method, arg);
            // The target returns nothing usable, so Values.empty is the call's result; the same
            // applies to selectors 13 and 14.
            case 12:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                this.$main.sendError(arg);
                return Values.empty;
            case 14:
                this.$main.processException(arg);
                return Values.empty;
            // The result of getSimpleName is returned as is, with no check on arg.
            case 1:
                return this.$main.getSimpleName(arg);
            case 2: {
                Bundle bundle;
                // The cast sits in its own try, so only a failed conversion becomes WrongType; an
                // exception thrown inside onCreate itself propagates unchanged. A null arg passes
                // the cast and reaches onCreate as null.
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "onCreate", 1, arg);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            // Logging call with arg unchecked and no result.
            case 3:
                this.$main.androidLogForm(arg);
                return Values.empty;
            // Selector 5 also appears in apply2, so lookup-in-form-environment accepts one or two
            // arguments. This one-argument form calls the single-parameter overload.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, arg);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            // A non-Symbol arg, for example a String, raises WrongType for
            // is-bound-in-form-environment at argument 1.
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, arg);
                }
                // The primitive boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE
                // constant so the caller receives an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // These handlers on $main take the single argument unchecked, and their return value
            // is passed back as the call's result.
            case 67:
                return this.$main.AdmobInterstitial1$AdFailedToLoad(arg);
            case 68:
                return this.$main.AdmobInterstitial1$AdFailedToShow(arg);
            case 73:
                return this.$main.MaxInterstitial1$AdLoadFailed(arg);
            case 75:
                return this.$main.MaxInterstitial1$AdFailedToDisplay(arg);
        }
    }

    /**
     * Checks whether a one-argument call can go ahead for the given selector. On success it stores
     * arg in context.value1, the method in context.proc and 1 in context.pc, then returns 0. On a
     * failed type check it returns a negative code and leaves the context untouched.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        switch (method.selector) {
            default:
                return super.match1(method, arg, context);
            // No type check: any object, including null, is accepted and stored.
            case 12:
                // value1 holds the argument until the call runs; proc and pc let the caller find
                // this method and its arity later.
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 13:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 14:
                if (arg instanceof Show) {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
                return -786431;
            case 1:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 2:
                if (arg instanceof Show) {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
                return -786431;
            case 3:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            // Only a Symbol is accepted, matching the cast apply1 performs for this selector, so
            // that cast cannot fail after this match succeeds. A null arg fails instanceof and is
            // rejected here with -786431.
            case 5:
                if (arg instanceof Symbol) {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
                return -786431;
            // Same Symbol check as selector 5, for is-bound-in-form-environment.
            case 7:
                if (arg instanceof Symbol) {
                    context.value1 = arg;
                    context.proc = method;
                    context.pc = 1;
                    return 0;
                }
                return -786431;
            case 67:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 68:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 73:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
            case 75:
                context.value1 = arg;
                context.proc = method;
                context.pc = 1;
                return 0;
        }
    }

    /**
     * Runs a two-argument call. For selectors 4, 5 and 8 only arg1 is cast to Symbol; arg2 is
     * passed through unchecked. Every case returns Values.empty except selectors 5 and 17, which
     * return the target's result.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply2(method, arg1, arg2);
            // A failed cast becomes WrongType for add-to-form-environment with argument index 1.
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Two-argument form of selector 5; the one-argument form is in apply1 and calls a
            // different overload.
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            // Same Symbol check on arg1 as selector 4, with its own procedure name in the error.
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            // No casts: both arguments go straight to $main for selectors 9, 11 and 17.
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
        }
    }

    /**
     * Same protocol as match1, storing arg1 and arg2 in value1 and value2 and setting pc to 2.
     * Only arg1 is type-checked, and only for selectors 4, 5 and 8.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        switch (method.selector) {
            default:
                return super.match2(method, arg1, arg2, context);
            // A non-Symbol arg1, null included, returns -786431, the same code match1 uses for a
            // rejected first argument.
            case 4:
                if (arg1 instanceof Symbol) {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                if (arg1 instanceof Symbol) {
                    context.value1 = arg1;
                    context.value2 = arg2;
                    context.proc = method;
                    context.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 9, 11 and 17 accept any pair of values, null included.
            case 9:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 11:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
            case 17:
                context.value1 = arg1;
                context.value2 = arg2;
                context.proc = method;
                context.pc = 2;
                return 0;
        }
    }

    /**
     * Runs a four-argument call. Selectors 15 and 16 cast the arguments in order, so the first
     * failing cast decides which position WrongType reports. For example, a valid Component with
     * an Integer as arg2 reports dispatchEvent argument 2, and arg3 and arg4 are never inspected.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
            // Registration takes its four arguments unchecked and returns Values.empty.
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // Each cast is wrapped separately so WrongType names the exact position that failed.
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, arg1);
                }
                // A null componentName passes the cast and reaches dispatchEvent as null.
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 3, arg3);
                }
                // args must be an Object[] or null; a List or other collection fails the cast and
                // reports argument 4.
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 4, arg4);
                }
                // The boolean from dispatchEvent is boxed to the shared Boolean constants.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 2, arg2);
                }
                // Any value other than Boolean.FALSE counts as true, including null, 0 and an
                // empty string. For example, arg3 = 0 gives notAlreadyHandled = true.
                boolean notAlreadyHandled = (arg3 != Boolean.FALSE);
                // Same array rule as dispatchEvent's fourth argument, reported under
                // dispatchGenericEvent.
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchGenericEvent", 4, arg4);
                }
                // dispatchGenericEvent's own result is not used; the call returns Values.empty.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            // These handlers get all four arguments unchecked, and their result is returned as is.
            case 55:
                return this.$main.MaxNative1$FailedToLoad(arg1, arg2, arg3, arg4);
            case 60:
                return this.$main.AirtableAsync1$GotColumn(arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Four-argument counterpart of match1. On success the arguments go into value1 through value4,
     * pc becomes 4 and 0 is returned.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            default:
                return super.match4(method, arg1, arg2, arg3, arg4, context);
            // Selectors 10, 55 and 60 accept any four values.
            case 10:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Arguments are checked one at a time, and each is stored only after its own check
            // passes. A rejection at a later position can therefore leave earlier value slots
            // filled while proc and pc stay unset. The returned code rises by one per position,
            // from -786431 for the first to -786428 for the fourth.
            case 15:
                if (!(arg1 instanceof Show))
                    return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                context.value3 = arg3;
                if (!(arg4 instanceof String))
                    return -786428;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            // Checks the first three positions like selector 15, but stores arg4 without any
            // check, so only positions one to three can be rejected.
            case 16:
                if (!(arg1 instanceof Show))
                    return -786431;
                context.value1 = arg1;
                if (!(arg2 instanceof Component))
                    return -786430;
                context.value2 = arg2;
                if (!(arg3 instanceof String))
                    return -786429;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 55:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
            case 60:
                context.value1 = arg1;
                context.value2 = arg2;
                context.value3 = arg3;
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
        }
    }

    /**
     * Runs a zero-argument call. Each case calls either a static Show lambda, which needs no
     * instance, or an event or setup method on $main. Every case returns the target's result
     * except selector 19, which returns Values.empty.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply0(method);
            case 18:
                return Show.lambda2();
            // $define is run only for its effect.
            case 19:
                this.$main.$define();
                return Values.empty;
            case 20:
                return Show.lambda3();
            case 21:
                // Event handlers like this one are instance methods and need $main set; the static
                // lambdas around them do not.
                return this.$main.Show$BackPressed();
            case 22:
                return this.$main.Show$Initialize();
            case 23:
                return Show.lambda4();
            case 24:
                return Show.lambda5();
            case 25:
                return Show.lambda6();
            case 26:
                return Show.lambda7();
            case 27:
                return Show.lambda8();
            case 28:
                return Show.lambda9();
            case 29:
                return this.$main.back_button_image$Click();
            case 30:
                return Show.lambda10();
            case 31:
                return Show.lambda11();
            case 32:
                return Show.lambda12();
            case 33:
                return Show.lambda13();
            case 34:
                return Show.lambda14();
            case 35:
                return Show.lambda15();
            case 36:
                return Show.lambda16();
            case 37:
                return Show.lambda17();
            case 38:
                return Show.lambda18();
            case 39:
                return Show.lambda19();
            case 40:
                return Show.lambda20();
            case 41:
                return Show.lambda21();
            case 42:
                return Show.lambda22();
            case 43:
                return Show.lambda23();
            case 44:
                return Show.lambda24();
            case 45:
                return Show.lambda25();
            case 46:
                return Show.lambda26();
            case 47:
                return Show.lambda27();
            case 48:
                return this.$main.copy_button$Click();
            case 49:
                return Show.lambda28();
            case 50:
                return Show.lambda29();
            case 51:
                return this.$main.Share_button$Click();
            case 52:
                return Show.lambda30();
            case 53:
                return Show.lambda31();
            case 56:
                return Show.lambda32();
            case 57:
                return Show.lambda33();
            case 58:
                return Show.lambda34();
            case 59:
                return Show.lambda35();
            case 61:
                return Show.lambda36();
            case 62:
                return Show.lambda37();
            case 63:
                // Network availability handlers also go through $main and return whatever the
                // handler returns.
                return this.$main.NetworkTools1$onAvailable();
            case 64:
                return this.$main.NetworkTools1$onLost();
            case 65:
                return Show.lambda38();
            case 66:
                return Show.lambda39();
            case 69:
                return this.$main.AdmobInterstitial1$AdLoaded();
            case 70:
                return this.$main.AdmobInterstitial1$AdShowed();
            case 71:
                return Show.lambda40();
            case 72:
                return Show.lambda41();
            case 74:
                return this.$main.MaxInterstitial1$AdLoaded();
            case 76:
                return this.$main.MaxInterstitial1$AdDisplayed();
        }
    }

    /**
     * Zero-argument match: with no arguments to type-check, every listed selector succeeds,
     * recording only the method and pc 0. The listed set is the same as the set apply0 handles.
     */
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            // Any other selector goes to ModuleBody.match0.
            default:
                return super.match0(method, context);
            case 18:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 19:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 20:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 21:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 22:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 23:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 24:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 25:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 26:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 27:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 28:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 29:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 30:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 31:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 32:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 33:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 34:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 35:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 36:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 37:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 38:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 39:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 40:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 41:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 42:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 43:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 44:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 45:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 46:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 47:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 48:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 49:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 50:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 51:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 52:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 53:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 56:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 57:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 58:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 59:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 61:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 62:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 63:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 64:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 65:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 66:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 69:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 70:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 71:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 72:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 74:
                context.proc = method;
                context.pc = 0;
                return 0;
            case 76:
                context.proc = method;
                context.pc = 0;
                return 0;
        }
    }

    /**
     * Only selector 54 is handled, passing the first seven array elements to the handler. The
     * array must hold at least seven entries, or an ArrayIndexOutOfBoundsException is thrown, and
     * any entries past the seventh are ignored.
     */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        return (method.selector == 54) ? this.$main.MaxNative1$Loaded(args[0], args[1], args[2], args[3], args[4], args[5], args[6]) : super.applyN(method, args);
    }

    /**
     * Accepts selector 54 without checking the array's length or contents. It stores the array
     * itself in context.values rather than the value1 to value4 slots, and sets pc to 5 instead of
     * an argument count.
     */
    public int matchN(ModuleMethod method, Object[] args, CallContext context) {
        if (method.selector == 54) {
            context.values = args;
            context.proc = method;
            context.pc = 5;
            return 0;
        }
        // Other selectors use ModuleBody's variable-arity matching.
        return super.matchN(method, args, context);
    }
}
