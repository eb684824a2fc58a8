// Stand-in for Kawa 1.x's gnu.expr.ModuleBody (not served): the defaults that a module's own
// apply and match methods fall to for selectors they do not list.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * This stub lacks the match3 and apply3 that Kawa's ModuleBody has, so a three-argument call
 * reaches matchN and applyN, and every default here fails outright.
 */
public abstract class ModuleBody {
    /** A match's answer for a call whose number of arguments no listed selector takes. */
    public static final int NO_MATCH_WRONG_NUMBER = -983040;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw method.wrongNumber(0);
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        throw method.wrongNumber(1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw method.wrongNumber(2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw method.wrongNumber(4);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw method.wrongNumber(args.length);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int match1(ModuleMethod method, Object arg, CallContext context) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int matchN(ModuleMethod method, Object[] args, CallContext context) {
        return NO_MATCH_WRONG_NUMBER;
    }
}
