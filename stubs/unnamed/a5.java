// Stands in for the R8-merged Function2 lambda class a5: the layout node setters (SetterLambda holds them) and o, the alignment of Arrangement.spacedBy.
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class a5 implements Function2 {
    /** Alignment.Start's align(size, layoutDirection): 0 (SetterLambda.ALIGN_START is the same). */
    public static final SetterLambda o = new SetterLambda(4);
    public static final SetterLambda ALIGN_START = o;
}
