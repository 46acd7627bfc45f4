package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Kind 1: the drawer's category cells (a FlowRow's content); a tap hands the category's slug to scope. */
public final class CategoryGridContent implements Function3 {
    public final List categories;
    public final Function1 scope;

    public CategoryGridContent(List categories, Function1 scope, int kind) {
        this.categories = categories;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object flowScope, Object composerArg, Object changedArg) {
        cp composer = (cp) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 17) != 16)) {
            for (CategorySummary category : (List<CategorySummary>) categories) {
                UiModifier cell = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(
                        ka2.u(new LayoutWeightElement(1.0f, true), ik1.a(10.0f)), im.b(0.08f, BrandColors.PRIMARY), hh1.a), false, null,
                        new BoundCallback(5, scope, category.slug), 7), 12.0f, 10.0f);
                a02.b(category.name, cell, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((l32) composer.k(m32.a)).m, composer, 0, 3072, 57340);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
