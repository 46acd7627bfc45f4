/*
 * Builds modifier chains for backgrounds, clicks, toggling, focus and scrolling containers. Each
 * method appends new elements to the receiver with then, so they land after whatever the caller
 * has already chained. In methods a, d and e, set bits of the int mask swap chosen parameters for
 * defaults before any other work. The click path c decides whether indication goes inside the
 * ClickableElement or is built separately through c.a.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

import unnamed.BringIntoViewHandler;
import unnamed.ClickableComposition;
import unnamed.ClipModifiers;
import unnamed.ClipSpecs;
import unnamed.ComposedModifiers;
import unnamed.EmptyUiModifier;
import unnamed.FlingHandler;
import unnamed.IndicationNodeSpec;
import unnamed.IndicationSpec;
import unnamed.InteractionSourceState;
import unnamed.KeyCodes;
import unnamed.KeyEventUtils;
import unnamed.OutlineShape;
import unnamed.OverscrollHandler;
import unnamed.PaintBrush;
import unnamed.RectangleShapes;
import unnamed.ScrollOrientation;
import unnamed.ScrollableModel;
import unnamed.SemanticRole;
import unnamed.SharedLambdas;
import unnamed.UiModifier;

public abstract class a {
    /**
     * Bit 2 of mask replaces shape with the rectangle default, so mask 2 ignores the given shape
     * and mask 0 keeps it. Color is passed as 0L and the brush fills its slot; b does the reverse.
     */
    public static UiModifier a(UiModifier backgroundBrush, PaintBrush brush, OutlineShape shape, int mask) {
        if ((mask & 2) != 0) {
            shape = RectangleShapes.RECTANGLE;
        }
        return backgroundBrush.then(new BackgroundElement(0L, brush, shape, 1));
    }

    /**
     * Solid-color variant of a: brush is null and there is no mask, so the caller must always
     * supply shape.
     */
    public static final UiModifier b(UiModifier backgroundColor, long color, OutlineShape shape) {
        return backgroundColor.then(new BackgroundElement(color, null, shape, 2));
    }

    public static final UiModifier c(UiModifier clickableImpl, InteractionSourceState interactionSource, IndicationSpec indication, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        UiModifier backgroundElement;
        // A node-based indication is handed straight to ClickableElement, so one element carries
        // both the click and the indication.
        if (indication instanceof IndicationNodeSpec) {
            IndicationNodeSpec nodeSpec = (IndicationNodeSpec) indication;
            backgroundElement = new ClickableElement(interactionSource, nodeSpec, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            backgroundElement = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            // Any other indication is built by c.a and chained ahead of a ClickableElement that
            // gets null, and both must share one interaction source. With no caller source, b
            // remembers one inside composition.
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            if (interactionSource != null) {
                backgroundElement = c.a(emptyModifier, interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
            } else {
                backgroundElement = ComposedModifiers.composed(emptyModifier, new b(indication, enabled, onClickLabel, role, onClick));
            }
        }
        return clickableImpl.then(backgroundElement);
    }

    public static UiModifier d(UiModifier clickable, InteractionSourceState interactionSource, IndicationSpec indication, boolean enabled, SemanticRole role, Function0 onClick, int mask) {
        // Bit 16 resets role to null. onClickLabel is always null on this path.
        if ((mask & 16) != 0) {
            role = null;
        }
        return c(clickable, interactionSource, indication, enabled, null, role, onClick);
    }

    public static UiModifier e(UiModifier toggleable, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        // Bit 1 defaults enabled to true and bit 2 clears the label. Mask 3 applies both, so a
        // call with false and a label acts as enabled with no label.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        return ComposedModifiers.composed(toggleable, new ClickableComposition(enabled, onClickLabel, onClick));
    }

    public static final UiModifier f(UiModifier focusable, boolean enabled, InteractionSourceState interactionSource) {
        // When disabled, no FocusableElement is added at all.
        return focusable.then(enabled ? new FocusableElement(interactionSource) : EmptyUiModifier.INSTANCE);
    }

    public static final boolean g(KeyEvent isSelectKey) {
        long key = KeyEventUtils.keyOf(isSelectKey);
        int marker = KeyCodes.STABILITY;
        // Directional center, Enter, numpad Enter and space each count as select. Any other key
        // reaches the space match and returns false.
        if (!KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER)) {
            if (!KeyCodes.matches(key, KeyCodes.ENTER)) {
                if (!KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                    return KeyCodes.matches(key, KeyCodes.SPACEBAR);
                }
            }
        }
        return true;
    }

    public static final UiModifier h(UiModifier scrollingContainer, ScrollableModel state, ScrollOrientation direction, boolean enabled, FlingHandler flingBehavior, InteractionSourceState interactionSource, boolean reverseScrolling, OverscrollHandler overscroll, BringIntoViewHandler bringIntoView) {
        ScrollOrientation vertical = ScrollOrientation.Vertical;
        EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
        // The clip is chained before the scrolling element. Vertical gets the vertical clip, and
        // every other orientation gets the horizontal one.
        UiModifier clipped = scrollingContainer.then(direction == vertical ? ClipModifiers.clip(emptyModifier, SharedLambdas.VERTICAL_CLIP) : ClipModifiers.clip(emptyModifier, ClipSpecs.HORIZONTAL_CLIP));
        return clipped.then(new ScrollingContainerElement(overscroll, bringIntoView, flingBehavior, interactionSource, direction, state, enabled, reverseScrolling));
    }
}
