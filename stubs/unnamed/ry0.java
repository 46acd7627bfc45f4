// Stands in for Modifier.Companion (the empty modifier) under its R8 name ry0; the Kotlin companion, EmptyModifier and EmptyUiModifier are it.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public class ry0 implements EmptyModifier {
    public static final ry0 b = new ry0();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }
}
