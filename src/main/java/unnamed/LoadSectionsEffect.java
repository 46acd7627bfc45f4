package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Kind 2: the effect of SettingsScreens.drawSectionsSettings that loads the sections (the home page's categories). */
public final class LoadSectionsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState sections;
    public final int kind;
    private int label;

    public LoadSectionsEffect(MutableState sections, Continuation completion, int kind) {
        super(2, completion);
        this.sections = sections;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSectionsEffect(sections, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSectionsEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Without an answer the list stays as it is. */
    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = NewsApi.INSTANCE.fetchHome(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        HomePage home = (HomePage) result;
        if (home != null) {
            sections.setValue(home.getCategories());
        }
        return Unit.INSTANCE;
    }
}
