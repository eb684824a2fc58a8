// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (not served): a procedure that a module routes
// by selector. A call asks the module's match, then applies what the match stored.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Unlike Kawa's ModuleMethod, this class extends no Procedure and drops numArgs, so arity rests
 * wholly on the module's match and calls go only through applyN.
 */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    /** numArgs is Kawa's arity code; the module's match decides which calls are taken. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext c = new CallContext();
        int n = args.length;
        int code = n == 0 ? module.match0(this, c)
                : n == 1 ? module.match1(this, args[0], c)
                : n == 2 ? module.match2(this, args[0], args[1], c)
                : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], c)
                : module.matchN(this, args, c);
        if (code < 0)
            throw new IllegalArgumentException("call to " + name + " with " + n + " arguments not matched (" + code + ")");
        switch (c.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, c.value1);
            case 2: return module.apply2(this, c.value1, c.value2);
            case 4: return module.apply4(this, c.value1, c.value2, c.value3, c.value4);
            default: return module.applyN(this, c.values);
        }
    }

    RuntimeException wrongNumber(int n) {
        return new IllegalArgumentException("wrong number of arguments (" + n + ") to " + name);
    }
}
