// Stand-in for Kawa 1.x's gnu.mapping.Values (not served): only the no-value result.
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
}
