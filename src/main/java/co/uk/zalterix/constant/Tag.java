/*
 * Holds a single shared string constant, T.
 */
package co.uk.zalterix.constant;

public class Tag {

    public static final String T = "tttt";
}
