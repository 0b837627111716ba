/*
 * A holder for one public static array of 28 int constants, stored in ascending order. The class
 * is abstract and has no members besides the array.
 */
package resourceids;

public abstract class ResourceIds {
    public static final int[] resourceIds = {2130968708, 2130968720, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734,
            2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744,
            2130968745, 2130968746, 2130969305, 2130969306, 2130969384, 2130969567, 2130969572, 2130969652, 2130969654,
            2130969953, 2130970117, 2130970118};
}
