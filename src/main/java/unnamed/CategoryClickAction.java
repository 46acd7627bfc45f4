package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A category chip's click: kind 0 selects the one category (again: none), kind 1 adds or removes it from the selected set. */
public final class CategoryClickAction implements Function0 {
    public final Function1 scope;
    public final CategorySummary category;
    public final MutableState selection;
    public final int kind;

    public CategoryClickAction(Function1 scope, CategorySummary category, MutableState selection, int kind) {
        this.scope = scope;
        this.category = category;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Object slug = category.slug.equals(selection.getValue()) ? null : category.slug;
            selection.setValue(slug);
            scope.invoke(slug);
        } else {
            Set<String> selected = new LinkedHashSet<>((Set<String>) selection.getValue());
            if (!selected.remove(category.slug)) {
                selected.add(category.slug);
            }
            scope.invoke(selected);
        }
        return Unit.INSTANCE;
    }
}
