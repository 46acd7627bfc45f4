// Stands in for material3's SwitchColors under its R8 name mw1 (16 colours in M3 order); the Switch view shows the thumb and track ones.
package unnamed;

public final class mw1 {
    /** Checked thumb, checked track, unchecked thumb, unchecked track. */
    public final long[] colors;

    public mw1(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        // Border, icon and disabled colours are dropped, though real SwitchColors keeps them for a
        // disabled switch.
        colors = new long[] {checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack};
    }
}
