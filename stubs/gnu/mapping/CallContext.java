// Stand-in for Kawa 1.x's gnu.mapping.CallContext (not served): what a match stores for the apply.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1, value2, value3, value4;
    public Object[] values;
    public ModuleMethod proc;
    /** How many valueN fields hold the arguments; 5 means the values array. */
    public int pc;
}
