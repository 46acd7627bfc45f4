/*
 * Entry activity. onCreate loads theme and reader settings from the "ui" preferences into shared
 * holders, sets the offline folder, and records any article id from the launch intent. It then
 * enqueues a periodic news-check worker and, on API 33 and up, registers a result launcher whose
 * launch is delayed. Last it installs Compose content, reusing an existing content view when one
 * is present. onCreate and onNewIntent both write pendingArticleId from articleIdFromIntent, and
 * onDestroy cancels what handler still holds.
 */
package com.tellelix.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import unnamed.ComponentActivityBase;
import unnamed.ComposableBlock;
import unnamed.ComposeContentView;
import unnamed.ContentDefaults;
import unnamed.DeferredRunnable;
import unnamed.Failures;
import unnamed.LifecycleContainer;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;
import unnamed.MainContent;
import unnamed.NetworkRequestHolder;
import unnamed.OfflineStore;
import unnamed.PeriodicRequest;
import unnamed.PeriodicRequestBuilder;
import unnamed.ReaderSettings;
import unnamed.RegistrationObserver;
import unnamed.RequestBuilder;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwnerLookup;
import unnamed.SequenceSeeds;
import unnamed.SharedLambdas;
import unnamed.ThemeSettings;
import unnamed.ViewModelOwnerLookup;
import unnamed.WorkChain;
import unnamed.WorkConstraints;
import unnamed.WorkScheduler;
import unnamed.WorkSpecification;

public final class MainActivity extends ComponentActivityBase {
    public static final int STABILITY = 0;
    /**
     * Observable snapshot state that is null when no article is pending. Under structural
     * equality, writing an equal id does not count as a change.
     */
    public final MutableState pendingArticleId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Bound to the main looper, so the delayed launch runs on the UI thread and can be cancelled
     * in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MutableState darkModeState = ThemeSettings.darkMode;
        SharedPreferences prefs = getSharedPreferences("ui", 0);
        ThemeSettings.prefs = prefs;
        // Tri-state: null when the "dark" key was never saved, which keeps an unset choice
        // distinct from an explicit false.
        ThemeSettings.darkMode.setValue(prefs != null && prefs.contains("dark") ? Boolean.valueOf(prefs.getBoolean("dark", false)) : null);
        SharedPreferences sharedPreferences = ThemeSettings.prefs;
        // Text scale falls back to 1.0 when prefs are null or the key is missing.
        ThemeSettings.textScale.setFloatValue(sharedPreferences != null ? sharedPreferences.getFloat("text", 1.0f) : 1.0f);
        SharedPreferences sharedPreferences2 = ReaderSettings.prefs;
        SharedPreferences prefs2 = getSharedPreferences("ui", 0);
        // Reader settings read the same "ui" file as theme settings. Data saver defaults to false
        // and speech rate to 0.95.
        ReaderSettings.prefs = prefs2;
        ReaderSettings.dataSaver.setValue(Boolean.valueOf(prefs2 != null ? prefs2.getBoolean("data_saver", false) : false));
        SharedPreferences sharedPreferences3 = ReaderSettings.prefs;
        ReaderSettings.speechRate.setFloatValue(sharedPreferences3 != null ? sharedPreferences3.getFloat("speech_rate", 0.95f) : 0.95f);
        OfflineStore.directory = new File(getFilesDir(), "offline");
        // Set on every create, so a launch without an id writes null here.
        this.pendingArticleId.setValue(articleIdFromIntent(getIntent()));
        // Periodic news check: 15 minute interval with a 5 minute flex window.
        RequestBuilder builder = new PeriodicRequestBuilder(NewsCheckWorker.class, 1);
        WorkSpecification spec = (WorkSpecification) builder.spec;
        spec.intervalDuration = 900000L;
        spec.flexDuration = RangesKt.coerceIn(900000L, 300000L, 900000L);
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
        Set triggerSet = CollectionsKt.toSet(triggers);
        WorkConstraints constraints = new WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
        ((WorkSpecification) builder.spec).constraints = constraints;
        // The spec and its constraints are changed before build, so build sees the final interval
        // and constraints.
        PeriodicRequest request = (PeriodicRequest) builder.build();
        WorkScheduler scheduler = WorkScheduler.getInstance(this);
        List requests = Collections.singletonList(request);
        // The single request goes into a chain named news-check. This step runs on every onCreate,
        // recreation included.
        new WorkChain(scheduler, "news-check", 2, requests, 0).enqueue();
        if (Build.VERSION.SDK_INT >= 33) {
            SharedLambdas callback = new SharedLambdas(15);
            ResultContract contract = new ResultContract(26);
            ResultRegistry registry = this.resultRegistry;
            registry.getClass();
            // The counter increments on every registration, so each call yields a new key.
            final String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
            LinkedHashMap linkedHashMap = registry.keyToLifecycleContainers;
            LifecycleTracker lifecycle = this.lifecycleRegistry;
            LifecycleStage stage = lifecycle.state;
            // Registration must come before STARTED. onCreate runs earlier, so this passes on the
            // normal path but throws if moved to onStart or later.
            if (stage.compareTo(LifecycleStage.STARTED) >= 0) {
                throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + stage + ". LifecycleOwners must call register before they are STARTED.").toString());
            }
            LinkedHashMap linkedHashMap2 = registry.keyToRequestCode;
            // A key that already owns a request code keeps it. Otherwise random codes are drawn
            // until one is found that is absent from requestCodeToKey.
            if (((Integer) linkedHashMap2.get(key)) == null) {
                // Pick the first random request code that is not taken yet.
                Iterator iterator = SequencesKt.generateSequence(SequenceSeeds.RANDOM_REQUEST_CODE).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        Failures.noSuchElement("Sequence contains no element matching the predicate.");
                        return;
                    }
                    Object next = iterator.next();
                    if (!registry.requestCodeToKey.containsKey(((Number) next).intValue())) {
                        int intValue = ((Number) next).intValue();
                        // Both maps are written together so code-to-key and key-to-code stay
                        // mirror images.
                        registry.requestCodeToKey.put(intValue, key);
                        linkedHashMap2.put(key, Integer.valueOf(intValue));
                        break;
                    }
                }
            }
            LifecycleContainer container = (LifecycleContainer) linkedHashMap.get(key);
            // Each key reuses its container, or gets a new one wrapped around this activity's
            // lifecycle on first registration.
            if (container == null) {
                container = new LifecycleContainer(lifecycle);
            }
            RegistrationObserver observer = new RegistrationObserver(registry, key, contract, callback);
            // The observer is attached to the lifecycle and is also kept in the container's list.
            container.lifecycle.addObserver(observer);
            container.observers.add(observer);
            linkedHashMap.put(key, container);
            // The launcher shares its key and callback with the registered observer, so results
            // come back through that same callback.
            final ResultLauncher launcher = new ResultLauncher(registry, key, callback);
            // The launch happens only on a fresh start, not when state is being restored. It is
            // posted to the main looper 2500 ms later, and dropped if the activity is destroyed first.
            if (bundle == null) {
                this.handler.postDelayed(new DeferredRunnable(8, launcher), 2500);
            }
        }
        ComposableBlock content = new ComposableBlock(67210312, new MainContent(this, bundle, 0), true);
        // If the content frame's first child is already a ComposeContentView, only its content is
        // replaced; no new view is made and no owner tags are set.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView existingView = childAt instanceof ComposeContentView ? (ComposeContentView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeContentView contentView = new ComposeContentView(this);
        contentView.setParentCompositionContext(null);
        contentView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each view-tree owner is tagged on the decor view only when lookup finds none. This
        // happens before setContentView attaches the content view.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(contentView, ContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    protected final void onDestroy() {
        // The registry lets the launcher's key go on destroy, so a request still waiting can't run.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Dereferences intent, so a null intent fails here with a NullPointerException before any
        // other work.
        intent.getClass();
        super.onNewIntent(intent);
        Integer articleIdFromIntent = articleIdFromIntent(intent);
        // Only a found id replaces the pending one. Unlike onCreate, an intent without an id
        // leaves the previous value in place.
        if (articleIdFromIntent != null) {
            this.pendingArticleId.setValue(Integer.valueOf(articleIdFromIntent.intValue()));
        }
    }

    /**
     * Checks a positive article_id extra first, then parses the last URI path segment as an
     * integer. Returns null when neither yields a number.
     */
    public static Integer articleIdFromIntent(Intent intent) {
        String url;
        if (intent != null) {
            Integer extraId = Integer.valueOf(intent.getIntExtra("article_id", 0));
            // Zero, the default for a missing extra, and negative values count as absent, so an
            // extra of -5 falls through to the URI.
            if (!(extraId.intValue() > 0)) {
                extraId = null;
            }
            if (extraId != null) {
                return extraId;
            }
        }
        Uri data;
        if (intent == null || (data = intent.getData()) == null) {
            url = null;
        } else {
            List<String> pathSegments = data.getPathSegments();
            // For a path a/b/42 the last segment "42" parses to 42. A segment such as "abc" makes
            // toIntOrNull return null.
            url = pathSegments != null ? (String) CollectionsKt.lastOrNull(pathSegments) : null;
        }
        if (url != null) {
            return StringsKt.toIntOrNull(url);
        }
        return null;
    }
}
