// Stands in for the Compose runtime's ComposerImpl: a plain slot table of groups that composes Android Views and never skips.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Groups are matched by key in order: a group whose key is found further on drops the groups before it, and the
 * groups not reached by the end of their parent are dropped (their views are removed and their RememberObservers
 * forgotten). Any snapshot write composes the whole root again on the main looper.
 */
public class Composer extends cp {
    private static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;

    /** Whether the current group is being inserted; always equal to cp.O. */
    public boolean inserting;
    /** The compound key hash of the current group; always equal to cp.P. */
    public int compoundKeyHash;

    private static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final int depth;
        final int hash;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        boolean fresh = true;
        View node;
        ug1 scope;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
            this.depth = parent == null ? 0 : parent.depth + 1;
            this.hash = parent == null ? 0 : Integer.rotateLeft(parent.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        }
    }

    private static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewApplier applier;
    private final Group root = new Group(0, null, null);
    private Group current = root;
    private LocalValuesMap locals = LocalValuesMap.EMPTY;
    private final ArrayDeque<LocalValuesMap> providers = new ArrayDeque<>();
    private final ArrayDeque<Integer> nodeIndexes = new ArrayDeque<>();
    private int nodeIndex;
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final List<Function0<Unit>> sideEffects = new ArrayList<>();
    private Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> content;
    private ObserverHandle writeObserver;
    private ObserverHandle applyObserver;
    private volatile boolean scheduled;
    private boolean composing;
    private boolean append;

    public Composer(ViewGroup rootView) {
        applier = new ViewApplier(rootView);
        root.node = rootView;
    }

    /** Composes content into the root view now, and again after every snapshot write until dispose(). */
    public void setContent(Function2<? super androidx.compose.runtime.Composer, ? super Integer, ?> content) {
        this.content = content;
        if (writeObserver == null) {
            writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                invalidate();
                return Unit.INSTANCE;
            });
            applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                invalidate();
                return Unit.INSTANCE;
            });
        }
        recompose();
    }

    /** Drops the whole composition: its views are removed and its RememberObservers forgotten. */
    public void dispose() {
        if (writeObserver != null) {
            writeObserver.dispose();
            applyObserver.dispose();
            writeObserver = null;
        }
        content = null;
        drop(root.children);
        root.slots.clear();
        root.fresh = true;
        dispatch();
    }

    /** Asks for a pass on the main looper; a write made by the pass itself on the main thread asks for none. */
    void invalidate() {
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    private void recompose() {
        Snapshot.Companion.sendApplyNotifications();
        scheduled = false;
        if (content == null) {
            return;
        }
        composing = true;
        try {
            current = root;
            root.slot = 0;
            root.child = 0;
            locals = LocalValuesMap.EMPTY;
            providers.clear();
            nodeIndexes.clear();
            nodeIndex = 0;
            setState();
            content.invoke(this, 0);
            end();
        } finally {
            composing = false;
        }
        dispatch();
    }

    private void dispatch() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        List<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        for (Function0<Unit> effect : effects) {
            effect.invoke();
        }
    }

    private void setState() {
        O = inserting = current.fresh;
        P = compoundKeyHash = current.hash;
    }

    private void start(int key, Object dataKey) {
        Group parent = current;
        Group group = null;
        List<Group> rest = parent.children.subList(parent.child, parent.children.size());
        for (int i = 0; i < rest.size(); i++) {
            Group candidate = rest.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                group = candidate;
                drop(rest.subList(0, i));
                break;
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, parent);
            parent.children.add(parent.child, group);
        }
        parent.child++;
        group.slot = 0;
        group.child = 0;
        current = group;
        setState();
    }

    private void end() {
        Group group = current;
        drop(group.children.subList(group.child, group.children.size()));
        List<Object> stale = group.slots.subList(group.slot, group.slots.size());
        forgetSlots(stale);
        stale.clear();
        group.fresh = false;
        if (group.parent != null) {
            current = group.parent;
            setState();
        }
    }

    private void drop(List<Group> groups) {
        for (Group group : groups) {
            forget(group, true);
        }
        groups.clear();
    }

    private void forget(Group group, boolean removeView) {
        if (removeView && group.node != null) {
            applier.remove(((ViewGroup) applier.getCurrent()).indexOfChild(group.node), 1);
        }
        forgetSlots(group.slots);
        for (Group child : group.children) {
            forget(child, removeView && group.node == null);
        }
    }

    private void forgetSlots(List<Object> slots) {
        for (Object value : slots) {
            if (value instanceof Remembered) {
                forgotten.add(((Remembered) value).observer);
            }
        }
    }

    private Object nextSlot() {
        Group group = current;
        append = inserting || group.slot >= group.slots.size();
        return append ? EMPTY : group.slots.get(group.slot++);
    }

    private void updateValue(Object value) {
        Group group = current;
        Object old = null;
        if (append || inserting) {
            group.slots.add(group.slot++, value);
        } else {
            old = group.slots.set(group.slot - 1, value);
        }
        append = false;
        if (old != value) {
            if (old instanceof Remembered) {
                forgotten.add(((Remembered) old).observer);
            }
            if (value instanceof Remembered) {
                remembered.add(((Remembered) value).observer);
            }
        }
    }

    private ug1 scope() {
        for (Group group = current; group != null; group = group.parent) {
            if (group.scope != null) {
                return group.scope;
            }
        }
        return null;
    }

    private void down(View node) {
        nodeIndexes.push(nodeIndex + 1);
        nodeIndex = 0;
        applier.down(node);
    }

    // The renamed members the decompiled code calls.

    public final boolean shouldExecute(int flags, boolean changed) {
        return K(flags, changed);
    }

    public final void end(boolean isNode) {
        p(isNode);
    }

    public final LocalValuesMap currentLocals() {
        return locals;
    }

    // androidx.compose.runtime.Composer

    @Override
    public ViewApplier getApplier() {
        return applier;
    }

    @Override
    public boolean getInserting() {
        return inserting;
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    /**
     * Handed out only while inserting: the runtime's ComposableLambdaImpl keeps every scope it is given that is not
     * its own scope class, and this composer recomposes from the root anyway.
     */
    @Override
    public RecomposeScope getRecomposeScope() {
        return inserting ? scope() : null;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return scope();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return compoundKeyHash;
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    @Override
    public void endReplaceableGroup() {
        end();
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null);
    }

    @Override
    public void endReplaceGroup() {
        end();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        // Reordered keyed groups lose the state of the groups passed over, where ComposerImpl
        // moves a keyed group with its state intact.
        start(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        end();
    }

    @Override
    public void startDefaults() {
        start(DEFAULTS_KEY, null);
    }

    @Override
    public void endDefaults() {
        end();
    }

    @Override
    public Composer startRestartGroup(int key) {
        start(key, null);
        if (current.scope == null) {
            current.scope = new ug1(this);
        }
        return this;
    }

    @Override
    public ug1 endRestartGroup() {
        ug1 scope = current.scope;
        end();
        return scope;
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> value, Object parameter) {
        // Throws, so movableContentOf content cannot be placed here, unlike ComposerImpl.
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public void insertMovableContentReferences(List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> references) {
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void disableSourceInformation() {
    }

    @Override
    public void collectParameterInformation() {
    }

    /** Keeps what is left of the current group as it is. */
    @Override
    public void skipToGroupEnd() {
        current.slot = current.slots.size();
        current.child = current.children.size();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        // Throws, where ComposerImpl deactivates the rest of the group so its nodes can be reused.
        throw new UnsupportedOperationException("reusable content");
    }

    @Override
    public void skipCurrentGroup() {
        // Throws, where ComposerImpl skips the group and keeps its contents.
        throw new UnsupportedOperationException("skipCurrentGroup");
    }

    @Override
    public void startNode() {
        start(NODE_KEY, null);
    }

    @Override
    public void startReusableNode() {
        startNode();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        // The view is created and inserted at once, where ComposerImpl records the insertion and
        // applies it after composition ends.
        View node = (View) factory.invoke();
        current.node = node;
        applier.insertTopDown(nodeIndex, node);
        down(node);
    }

    @Override
    public void useNode() {
        down(current.node);
    }

    @Override
    public void endNode() {
        end();
        applier.up();
        nodeIndex = nodeIndexes.pop();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        end();
    }

    @Override
    public void disableReusing() {
    }

    @Override
    public void enableReusing() {
    }

    @Override
    public int getCurrentMarker() {
        return current.depth;
    }

    @Override
    public void endToMarker(int marker) {
        while (current.depth > marker) {
            if (current.node != null) {
                endNode();
            } else {
                end();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // Runs the update on the current view during composition, where ComposerImpl queues it
        // with the other changes to apply afterwards.
        block.invoke((T) applier.getCurrent(), value);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return Arrays.asList(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object value = nextSlot();
        return value instanceof Remembered ? ((Remembered) value).observer : value;
    }

    /** A remembered RememberObserver is kept in a holder: only those are told when they leave, not values that changed() compares. */
    @Override
    public void updateRememberedValue(Object value) {
        updateValue(value instanceof RememberObserver ? new Remembered((RememberObserver) value) : value);
    }

    @Override
    public boolean changed(Object value) {
        if (Objects.equals(nextSlot(), value)) {
            return false;
        }
        updateValue(value);
        return true;
    }

    // The runtime's primitive overloads call themselves; each compares its boxed value.
    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changedInstance(Object value) {
        if (nextSlot() == value) {
            return false;
        }
        updateValue(value);
        return true;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    @Override
    public LocalValuesMap getCurrentCompositionLocalMap() {
        return locals;
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return locals.get(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        providers.push(locals);
        for (ProvidedValue<?> value : values) {
            locals = locals.plus(value);
        }
    }

    @Override
    public void endProviders() {
        locals = providers.pop();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        providers.push(locals);
        locals = locals.plus(value);
    }

    @Override
    public void endProvider() {
        locals = providers.pop();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data");
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        // Throws, so rememberCompositionContext and everything built on it (SubcomposeLayout, lazy
        // lists, Dialog, Popup) fails here, where ComposerImpl returns a child context.
        throw new UnsupportedOperationException("subcomposition");
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        // Plain Dispatchers.Main with no MonotonicFrameClock, unlike the recomposer's effect
        // context, so withFrameNanos in a LaunchedEffect has no clock to use.
        return Dispatchers.getMain();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        throw new UnsupportedOperationException("composition");
    }
}
