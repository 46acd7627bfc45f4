// Stands in for an R8-merged helper class; here androidx.tracing.Trace.isEnabled and its truncated section label, and iterator { } over a WindowedFlow.
package unnamed;

import android.os.Trace;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class PlatformHelpers {
    static final int MAX_TRACE_LABEL_LENGTH = 127;

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    public static String traceSectionName(String label) {
        return label.length() <= MAX_TRACE_LABEL_LENGTH ? label : label.substring(0, MAX_TRACE_LABEL_LENGTH);
    }

    /** kotlin.sequences.iterator { }: the windows a WindowedFlow yields. */
    public static Iterator iteratorOf(WindowedFlow flow) {
        return SequencesKt.iterator(flow);
    }
}
