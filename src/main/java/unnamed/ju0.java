package unnamed;

import java.util.List;

public abstract class ju0 {
    /**
     * Joins the elements in list order, so an empty list gives "". The limit argument is only read
     * as a bit mask.
     */
    public static String a(List list, String separator, hd0 label, int limit) {
        boolean c;
        // Bit 0 of the mask restores the default separator, bit 5 drops the transform.
        if ((limit & 1) != 0) {
            separator = ", ";
        }
        if ((limit & 32) != 0) {
            label = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int size = list.size();
        int i = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean z = true;
            i++;
            // The separator goes before every element except the first, so none trails.
            if (i > 1) {
                sb.append(separator);
            }
            if (label != null) {
                sb.append((CharSequence) label.j(element));
            } else {
                // A null element takes the CharSequence path, and StringBuilder writes it as
                // "null".
                if (element == null) {
                    c = z;
                } else {
                    c = element instanceof CharSequence;
                }
                if (c) {
                    sb.append((CharSequence) element);
                } else if (element instanceof Character) {
                    sb.append(((Character) element).charValue());
                } else {
                    sb.append(String.valueOf(element));
                }
            }
        }
        sb.append("");
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Always throws, so callers never get past this call.
     */
    public static final void b(String message) {
        throw new UnsupportedOperationException(message);
    }
}
