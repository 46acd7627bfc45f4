/*
 * Joins list elements into one string with a separator and an optional per-element label, and
 * offers a helper that always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class JoinHelpers {
    /**
     * Joins the elements in list order, so an empty list gives "".
     */
    public static String joinToString(List list, String separator, Function1 label, int mask) {
        boolean isCharSequence;
        // Bit 0 of the mask restores the default separator, bit 5 drops the transform.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 32) != 0) {
            label = null;
        }
        StringBuilder sb = new StringBuilder();
        // The prefix and suffix are both empty, so the result holds only the joined elements.
        sb.append("");
        int size = list.size();
        int i = 0;
        // The counter puts the separator before every element after the first. With ", " the list
        // [a, b, c] gives "a, b, c", and a one-element list gets no separator.
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            i++;
            if (i > 1) {
                sb.append(separator);
            }
            if (label != null) {
                // The label's result is cast to CharSequence, so any other return type throws
                // ClassCastException.
                sb.append((CharSequence) label.invoke(element));
            } else {
                // A null element takes the CharSequence path, and StringBuilder appends "null" for
                // it.
                if (element == null) {
                    isCharSequence = true;
                } else {
                    isCharSequence = element instanceof CharSequence;
                }
                if (isCharSequence) {
                    sb.append((CharSequence) element);
                } else if (element instanceof Character) {
                    sb.append(((Character) element).charValue());
                } else {
                    // Any other object is appended through String.valueOf, which uses its
                    // toString.
                    sb.append(String.valueOf(element));
                }
            }
        }
        sb.append("");
        return sb.toString();
    }

    public static final void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
