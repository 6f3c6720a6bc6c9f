/*
 * Pairs an int array of attribute identifiers with named index constants, so that each constant
 * picks out one slot of that array.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * The indices run from 0 to 12 with no gaps, matching the array's 13 entries; they are listed
     * here by name, not in index order.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_isScrollToTopEnabled = 8;
    public static final int RecyclerView_layoutManager = 9;
    public static final int RecyclerView_reverseLayout = 10;
    public static final int RecyclerView_spanCount = 11;
    public static final int RecyclerView_stackFromEnd = 12;
    /**
     * The entries are in ascending order, and each index constant above names one slot:
     * RecyclerView_spanCount = 11 selects the twelfth entry. Reordering this array would misalign
     * every constant that points past the change.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969414, 2130969465, 2130969856, 2130969942, 2130969963};
}
