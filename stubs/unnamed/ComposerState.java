// Stands in for the runtime Composer under the name foundation/b.java gives it (the same object as cp and Composer).
package unnamed;

public interface ComposerState {
    void startGroup(int key);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void endGroup(boolean isNode);
}
