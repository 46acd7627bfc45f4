// Stands in for material3's SwitchColors under its R8 name mw1: the 16 colours (checked thumb, track, border, icon; unchecked; disabled ...).
package unnamed;

public final class mw1 {
    public final long[] colors;

    public mw1(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder,
            long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
            long disabledUncheckedIcon) {
        colors = new long[] {checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack};
    }
}
