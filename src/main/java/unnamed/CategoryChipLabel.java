package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: a category chip's label, the category's name. */
public final class CategoryChipLabel implements Function2 {
    public final CategorySummary category;

    public CategoryChipLabel(int kind, CategorySummary category) {
        this.category = category;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        cp composer = (cp) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            a02.b(category.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((l32) composer.k(m32.a)).m, composer, 0, 0, 65534);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
