// Stands in for Modifier.Companion as HomeScreenContent names it (the same object as ry0.b).
package unnamed;

public interface EmptyModifier extends EmptyUiModifier {
    EmptyModifier INSTANCE = ry0.b;
}
